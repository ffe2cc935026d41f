// Stand-in for the com.kevin.viewtools library: a compass dial turned so its N points north while
// the device faces the heading given to setDegree.
package com.kevin.viewtools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CompassView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float degree;

    public CompassView(Context context) { this(context, null); }

    public CompassView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setDegree(float degree) {
        this.degree = degree;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) * 0.9f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.DKGRAY);
        canvas.drawCircle(cx, cy, r, paint);
        canvas.drawLine(cx, cy - r * 1.1f, cx, cy - r * 0.8f, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(r / 5);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.rotate(-degree, cx, cy);
        for (int i = 0; i < 4; i++) {
            paint.setColor(i == 0 ? Color.RED : Color.DKGRAY);
            canvas.drawText("NESW".substring(i, i + 1), cx, cy - r * 0.7f, paint);
            canvas.rotate(90, cx, cy);
        }
    }
}
