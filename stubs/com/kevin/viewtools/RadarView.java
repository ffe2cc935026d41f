// Stand-in for the com.kevin.viewtools library: a sky plot turned to the heading; a dot per satellite
// at its azimuth/elevation: GPS blue, GLONASS red, BeiDou amber (others or types off: green),
// faint when not used in the fix.
package com.kevin.viewtools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.GnssStatus;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class RadarView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<SatelliteInfo> satellites = new ArrayList<>();
    private float degree;
    private boolean haveType;

    public RadarView(Context context) { this(context, null); }
    public RadarView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setHaveSatelliteType(boolean haveType) {
        this.haveType = haveType;
        invalidate();
    }

    public void setData(float degree, List<SatelliteInfo> satellites) {
        this.degree = degree;
        this.satellites = new ArrayList<>(satellites);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) * 0.9f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.GRAY);
        for (int i = 1; i <= 3; i++) {
            canvas.drawCircle(cx, cy, r * i / 3, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(r / 8);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.save();
        canvas.rotate(-degree, cx, cy);
        canvas.drawText("N", cx, cy - r - 4, paint);
        for (SatelliteInfo s : satellites) {
            double a = Math.toRadians(s.azimuth), d = r * (90 - s.elevation) / 90;
            int t = haveType ? s.constellationType : 0;
            paint.setColor(t == GnssStatus.CONSTELLATION_GPS ? 0xFF2196F3 : t == GnssStatus.CONSTELLATION_GLONASS
                    ? 0xFFF44336 : t == GnssStatus.CONSTELLATION_BEIDOU ? 0xFFFFC107 : 0xFF4CAF50);
            paint.setAlpha(s.usedInFix ? 255 : 110);
            canvas.drawCircle(cx + (float) (d * Math.sin(a)), cy - (float) (d * Math.cos(a)), r / 18, paint);
        }
        canvas.restore();
    }
}
