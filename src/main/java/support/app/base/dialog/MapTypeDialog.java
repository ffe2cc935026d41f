/*
 * Lists two map types as single-choice rows and reports the tapped one to the listener.
 */
package support.app.base.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Picks the map type: 2 normal, 3 satellite; the current one is checked.
 */
public class MapTypeDialog extends AlertDialog {

    public MapTypeDialog(Context context, OnMapTypeSelectedListener listener, int type) {
        super(context);
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, new String[]{"普通地图", "卫星地图"}));
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // Only type 2 checks the first row; every other value checks satellite.
        list.setItemChecked(type == 2 ? 0 : 1, true);
        list.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            // Row 0 maps to 2 and row 1 to 3; the dialog closes before the listener runs.
            listener.onSelected(position + 2);
        });
        setTitle("地图类型");
        setView(list);
    }

    public interface OnMapTypeSelectedListener {
        void onSelected(int type);
    }
}
