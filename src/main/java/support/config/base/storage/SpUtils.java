/*
 * Reads a stored string by key, giving an empty string when it is absent.
 */
package support.config.base.storage;

import android.content.Context;

import com.soltefen.gsz215.net.util.SharePreferenceUtils;

public class SpUtils {

    public static String getString(Context context, String key) {
        return (String) SharePreferenceUtils.get(key, "");
    }
}
