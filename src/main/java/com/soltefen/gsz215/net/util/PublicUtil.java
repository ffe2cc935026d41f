package com.soltefen.gsz215.net.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class PublicUtil {

    public static int dip2Px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * The manifest's application meta-data string under key, or null when there is none.
     */
    public static String metadata(Context context, String key) {
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString(key);
        } catch (Exception e) {
            return null;
        }
    }
}
