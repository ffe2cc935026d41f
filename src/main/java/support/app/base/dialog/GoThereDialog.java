/*
 * Shows a place's name and address and, on confirm, opens a geo: link to that place in whatever
 * app handles it.
 */
package support.app.base.dialog;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.soltefen.gsz215.entity.PoiBean;

import support.app.base.util.ToastUtils;

/**
 * Hands the POI's coordinates to a navigation app through a geo: intent.
 */
public class GoThereDialog extends AlertDialog {
    private PoiBean poi;

    public GoThereDialog(Context context) {
        super(context);
        setTitle("去这里");
        setButton(BUTTON_NEGATIVE, "取消", (OnClickListener) null);
        setButton(BUTTON_POSITIVE, "导航前往", (d, w) -> navigate());
    }

    /**
     * Must be called before the positive button is used, since navigate reads poi.
     */
    public void setPoi(PoiBean poi) {
        this.poi = poi;
        setMessage(poi.getName() + "\n" + poi.getAddress());
    }

    private void navigate() {
        String point = poi.getLatitude() + "," + poi.getLongitude();
        // The link is geo:lat,lng?q=lat,lng(name): the coordinates repeat as a query with the
        // encoded name as its label.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + point + "?q=" + point + "(" + Uri.encode(poi.getName()) + ")"));
        try {
            getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // With no app for geo: links, a toast is shown in place of the exception.
            ToastUtils.show(getContext(), "未找到可用的导航应用");
        }
    }
}
