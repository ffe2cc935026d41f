package support.config.base.storage;

import android.content.Context;

public class SpUtils {

    public static String getString(Context context, String key) {
        return context.getSharedPreferences("sp", Context.MODE_PRIVATE).getString(key, "");
    }
}
