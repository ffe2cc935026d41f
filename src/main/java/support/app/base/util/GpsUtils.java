/*
 * Helpers for the GPS provider state and for naming a heading.
 */
package support.app.base.util;

import android.content.Context;
import android.location.LocationManager;

public class GpsUtils {
    private static final String[] DIRECTIONS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};

    public static boolean isGpsEnabled(Context context) {
        return ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /** The compass point of a heading in degrees, e.g. 30 → 东北. */
    public static String getDirection(float degree) {
        // Negatives wrap first: -100 gives -100 + 360 + 22.5 = 282.5, and /45 gives 6, 西; the 22.5
        // shift centres each 45° sector.
        return DIRECTIONS[(int) (((degree % 360 + 360 + 22.5f) % 360) / 45)];
    }
}
