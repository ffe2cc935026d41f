// Stand-in for the Baidu panorama SDK: instead of the panorama renderer, the panorama's name on a
// sky-blue view, or a note on grey when the point has none.
package com.baidu.lbsapi.panoramaview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.baidu.lbsapi.model.BaiduPanoData;

public class PanoramaView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BaiduPanoData data;

    public PanoramaView(Context context) { this(context, null); }
    public PanoramaView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setPanorama(double lng, double lat) {
        data = PanoramaRequest.getInstance(getContext()).getPanoramaInfoByLatLon(lng, lat);
        invalidate();
    }

    // Null until setPanorama.
    public BaiduPanoData getPanoData() { return data; }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) {
            return;
        }
        canvas.drawColor(data.hasStreetPano() ? 0xFF87CEEB : Color.DKGRAY);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(getHeight() / 16f);
        canvas.drawText(data.hasStreetPano() ? data.getName() : "该位置暂无街景", getWidth() / 2f, getHeight() / 2f, paint);
    }
}
