/*
 * Drags the ruler's line with a down, move and up sequence from x 10 to 120 and checks that it
 * sits at the finger's final x rather than moving by the 110 px offset, that the reading is that
 * position in centimetres, and that both survive recreation.
 */
package com.soltefen.gsz215.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RulerActivityTest {
    @Test
    public void dragMovesLineAndSurvivesRecreate() {
        ActivityController<RulerActivity> controller = Robolectric.buildActivity(RulerActivity.class).setup();
        RulerActivity activity = controller.get();
        long t = SystemClock.uptimeMillis();
        activity.rulerView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 50, 0));
        activity.rulerView.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 120, 50, 0));
        activity.rulerView.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 120, 50, 0));
        float reading = activity.rulerView.getReading();
        assertEquals(120f, activity.rulerView.getLineX(), 0.01f);
        // Centimetres from pixels: at an xdpi of 254, pxPerCm is 100 and 120 px reads 1.2.
        float pxPerCm = activity.getResources().getDisplayMetrics().xdpi / 2.54f;
        assertEquals(120f / pxPerCm, reading, 0.001f);
        assertTrue(reading > 0);

        RulerActivity recreated = controller.recreate().get();
        assertEquals(120f, recreated.rulerView.getLineX(), 0.01f);
        assertEquals(reading, recreated.rulerView.getReading(), 0.0001f);
    }
}
