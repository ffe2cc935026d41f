// Stand-in for the Baidu map SDK: a plain view for the renderer: the map type's colour, a dot per
// marker (Mercator-placed around the target at the zoom); first layout = map loaded; a tap on a dot
// = marker click.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

/**
 * Draws a flat colour for the map type and each marker as a red dot, placed by Mercator scale
 * around the target, instead of tiles. The load callback is posted after the first layout. Touches
 * never pan or zoom: a lift inside a dot's box clicks the topmost marker.
 */
public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean laidOut;

    public MapView(Context context) { this(context, null); }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BaiduMap getMap() { return map; }
    public void showZoomControls(boolean show) { }
    public void onCreate(Context context, Bundle bundle) { }
    public void onSaveInstanceState(Bundle bundle) { }
    public void onResume() { }
    public void onPause() { }
    public void onDestroy() { }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!laidOut) {
            laidOut = true;
            post(map::loaded);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int type = map.getMapType();
        canvas.drawColor(type == BaiduMap.MAP_TYPE_SATELLITE ? 0xFF2E4A2E : type == 1 ? 0xFFF2EFE9 : 0xFFFFFFFF);
        paint.setColor(0xFFE53935);
        for (Marker m : map.markers) {
            RectF box = box(m);
            canvas.drawCircle(box.centerX(), box.centerY(), box.width() / 4, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        for (int i = map.markers.size() - 1; i >= 0 && e.getAction() == MotionEvent.ACTION_UP; i--) {
            if (box(map.markers.get(i)).contains(e.getX(), e.getY())) {
                map.markerClicked(map.markers.get(i));
                break;
            }
        }
        return true;
    }

    private RectF box(Marker m) {
        LatLng t = map.getMapStatus().target;
        float d = getResources().getDisplayMetrics().density, h = 16 * d;
        double k = 6378137 * Math.pow(2, map.getMapStatus().zoom - 18) * d;
        float x = (float) (getWidth() / 2.0 + Math.toRadians(m.position.longitude - t.longitude) * k);
        float y = (float) (getHeight() / 2.0 - (mercator(m.position.latitude) - mercator(t.latitude)) * k);
        return new RectF(x - h, y - h, x + h, y + h);
    }

    private static double mercator(double latitude) {
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
    }
}
