/*
 * The accelerometer listener is registered in onResume and removed in onPause, so readings come
 * only while the screen is in the foreground, and each reading updates both angle labels and the
 * bubble's offset.
 */
package com.soltefen.gsz215.ui;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;

import com.qbqj.qqjjgqdt.R;
import com.soltefen.gsz215.databinding.ActivityHorizontalBinding;

/**
 * 水平仪: the accelerometer gives each axis' tilt from level, and the bubble floats to the high side.
 */
public class Hori19ntalActivity extends BaseActivity<ActivityHorizontalBinding> implements SensorEventListener {
    private SensorManager sensorManager;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_horizontal;
    }

    @Override
    public void init() {
        getCustomTitle("水平仪");
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A device without an accelerometer registers no listener; the labels and the bubble then
        // stay as the layout sets them.
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the sensor stream in the background; onResume registers it again.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0], y = event.values[1], z = event.values[2];
        // The x axis' angle from the plane of the other two: lying flat, x = 0 gives 0°, and x =
        // 9.81 with y = z = 0 gives atan2(9.81, 0) = 90°. Because hypot is never negative, the
        // result stays within -90..90.
        float angleX = (float) Math.toDegrees(Math.atan2(x, Math.hypot(y, z)));
        float angleY = (float) Math.toDegrees(Math.atan2(y, Math.hypot(x, z)));
        viewBinding.tvX.setText(String.format("X轴 %.1f°", angleX));
        viewBinding.tvY.setText(String.format("Y轴 %.1f°", angleY));
        // The sensor's y points to the top of the screen, the view's y to the bottom.
        float range = (viewBinding.flLevel.getWidth() - viewBinding.vBubble.getWidth()) / 2f;
        // range is half the free width, so ±90° puts the bubble at an edge. With flLevel at 300 px
        // and the bubble at 60 px, range = 120 and 45° shifts it 60 px. Before layout both widths
        // are 0, so the bubble does not move.
        viewBinding.vBubble.setTranslationX(range * angleX / 90);
        // Negated because of the axis note above: a positive angleY moves the bubble up the
        // screen.
        viewBinding.vBubble.setTranslationY(-range * angleY / 90);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
