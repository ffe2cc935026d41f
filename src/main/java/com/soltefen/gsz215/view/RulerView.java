/*
 * Draws a ruler scaled to the screen's physical horizontal density and moves a red measuring line
 * to wherever the finger touches. The touch position is converted to centimetres. Touch and the
 * setters both update the line or the reading and then redraw.
 */
package com.soltefen.gsz215.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.Locale;

/**
 * 全屏标尺：按屏幕实际 dpi 画毫米刻度与厘米数字，拖动测量线读出刻度（厘米）。
 */
public class RulerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixels per millimetre from xdpi: a screen reporting 254 dpi gives 10 px per mm.
     */
    private final float pxPerMm;
    private float lineX;
    private float reading;

    public RulerView(Context context) {
        super(context);
        pxPerMm = getResources().getDisplayMetrics().xdpi / 25.4f;
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        setBackgroundColor(0xFFFFE082);
    }

    public float getLineX() {
        return lineX;
    }

    public void setLineX(float lineX) {
        this.lineX = lineX;
        invalidate();
    }

    public float getReading() {
        return reading;
    }

    public void setReading(float reading) {
        this.reading = reading;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.BLACK);
        for (int mm = 0; mm * pxPerMm <= getWidth(); mm++) {
            float x = mm * pxPerMm;
            // Ticks are 6 mm long at each centimetre, 4.5 mm at each half centimetre and 3 mm
            // elsewhere; at 10 px per mm a centimetre tick is 60 px.
            canvas.drawLine(x, 0, x, (mm % 10 == 0 ? 6 : mm % 5 == 0 ? 4.5f : 3) * pxPerMm, paint);
            if (mm % 10 == 0) {
                // The label is the centimetre count, mm / 10, with its baseline one text size
                // below the longest tick.
                canvas.drawText(String.valueOf(mm / 10), x + 2, 6 * pxPerMm + paint.getTextSize(), paint);
            }
        }
        paint.setColor(Color.RED);
        canvas.drawLine(lineX, 0, lineX, getHeight(), paint);
        canvas.drawText(String.format(Locale.getDefault(), "%.1f cm", reading), lineX + 8, getHeight() / 2f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            // Negative x is clamped to 0, so the reading never drops below zero.
            lineX = Math.max(0, event.getX());
            // At 10 px per mm, a touch at x = 150 reads 150 / 10 / 10 = 1.5 cm.
            reading = lineX / pxPerMm / 10;
            invalidate();
        }
        // Returning true claims the gesture, so MOVE events keep arriving after DOWN.
        return true;
    }
}
