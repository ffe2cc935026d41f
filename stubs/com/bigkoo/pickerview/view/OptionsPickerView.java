// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView): a dialog with one list per level
// and an OK button that reports the chosen indexes.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String title;
    private final int dividerColor, textColor, textSize;
    private List<?> options1;
    private List<? extends List<?>> options2;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title,
                             int dividerColor, int textColor, int textSize) {
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.dividerColor = dividerColor;
        this.textColor = textColor;
        this.textSize = textSize;
    }

    /**
     * options2 must be non-null and hold one list per first-level item, because show() indexes it
     * directly; the library also takes a single level or a third.
     */
    public void setPicker(List<?> options1, List<? extends List<?>> options2) {
        this.options1 = options1;
        this.options2 = options2;
    }

    public void show() {
        LinearLayout row = new LinearLayout(context);
        ListView list1 = addList(row), list2 = addList(row);
        int[] chosen = new int[2];
        fill(list1, options1);
        fill(list2, options2.get(0));
        list1.setOnItemClickListener((parent, view, position, id) -> {
            chosen[0] = position;
            chosen[1] = 0;
            fill(list2, options2.get(position));
        });
        list2.setOnItemClickListener((parent, view, position, id) -> chosen[1] = position);
        // The dialog holds two plain lists rather than the library's wheel picker, and the third
        // reported index is always 0.
        new AlertDialog.Builder(context).setTitle(title).setView(row)
                .setPositiveButton(android.R.string.ok,
                        (d, w) -> listener.onOptionsSelect(chosen[0], chosen[1], 0, row))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private ListView addList(LinearLayout row) {
        ListView list = new ListView(context);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setDivider(new ColorDrawable(dividerColor));
        list.setDividerHeight(1);
        row.addView(list, new LinearLayout.LayoutParams(0,
                (int) (240 * context.getResources().getDisplayMetrics().density), 1));
        return list;
    }

    private void fill(ListView list, List<?> items) {
        List<String> texts = new ArrayList<>();
        for (Object o : items) {
            texts.add(o instanceof IPickerViewData ? ((IPickerViewData) o).getPickerViewText() : String.valueOf(o));
        }
        list.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_single_choice, texts) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView text = (TextView) super.getView(position, convertView, parent);
                text.setTextColor(textColor);
                text.setTextSize(textSize);
                return text;
            }
        });
        list.setItemChecked(0, true);
    }
}
