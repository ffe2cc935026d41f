/*
 * Groups of platform permissions, for location and storage, requested together.
 */
package support.app.base.util;

import android.Manifest;

public class PermissionConstants {
    public static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    public static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
}
