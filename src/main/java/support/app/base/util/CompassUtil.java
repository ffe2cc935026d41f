/*
 * Adapts OrientationListener to a CompassListener: setCompassListener forwards each heading, and
 * start and stop register and release the sensor.
 */
package support.app.base.util;

import android.content.Context;

/**
 * The sensor heading handed to a CompassListener while started.
 */
public class CompassUtil {
    private final OrientationListener orientation;

    public CompassUtil(Context context) {
        orientation = new OrientationListener(context);
    }

    public void setCompassListener(CompassListener listener) {
        orientation.setOnOrientationListener(listener::onCompassChanged);
    }

    public void start() {
        orientation.start();
    }

    public void stop() {
        orientation.stop();
    }

    public interface CompassListener {
        void onCompassChanged(float degree);
    }
}
