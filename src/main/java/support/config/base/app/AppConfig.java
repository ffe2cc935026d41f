package support.config.base.app;

import android.content.Context;

import com.qbqj.qqjjgqdt.R;
import com.soltefen.gsz215.MyApplication;

/**
 * The ad SDK's switches and texts, read from the settings resource (res/values/base.xml).
 */
public class AppConfig {

    /** The charge switch: features are paid for while it is on. */
    public static boolean isReviewing() {
        return MyApplication.getInstance().getResources().getBoolean(R.bool.config_charge_on);
    }

    /** A new user's first use of a paid feature is free. */
    public static boolean isNewUser() {
        return MyApplication.getInstance().getResources().getBoolean(R.bool.config_first_free);
    }

    public static String getMapNo(Context context) {
        return context.getString(R.string.config_map_no);
    }

    public static boolean isInfoVisible() {
        return MyApplication.getInstance().getResources().getBoolean(R.bool.config_info_visible);
    }

    public static String getInfoText(Context context) {
        return context.getString(R.string.config_info_text);
    }
}
