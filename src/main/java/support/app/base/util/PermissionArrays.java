package support.app.base.util;

/**
 * The permissions the compass and the radar ask for.
 */
public class PermissionArrays {
    public static final String[] permissions = PermissionConstants.LOCATION;
}
