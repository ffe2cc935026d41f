/*
 * Checks and requests runtime permissions. requestPermission answers at once when everything is
 * held, and otherwise shows a CircleDialog. The dialog's allow button and requestWithoutTip both
 * go through request. request asks the system via RxPermissions and maps its single answer onto
 * the callback.
 */
package support.app.base.util;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mylhyl.circledialog.CircleDialog;
import com.tbruyelle.rxpermissions3.RxPermissions;

public class PermissionUtils {
    public static final String DEFAULT_NAME = "该功能";
    public static final String LOCATION_NAME = "定位";

    /**
     * True only when every permission is granted; an empty array returns true.
     */
    public static boolean hasPermission(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Held permissions answer at once; otherwise a tip says what `name` needs them for, and its
     * allow button asks the system.
     */
    public static void requestPermission(FragmentActivity activity, String name, String[] permissions, OnPermissionCallback callback) {
        if (hasPermission(activity, permissions)) {
            // Called synchronously, before requestPermission returns, with no dialog shown.
            callback.onGranted();
            return;
        }
        new CircleDialog.Builder()
                .setTitle("权限申请")
                .setText("「" + name + "」需要获取相关权限才能使用，是否允许？")
                .setWidth(0.7f)
                .setNegative("取消", v -> {
                    // Cancelling reports denial without asking the system.
                    callback.onDenied();
                    return true;
                })
                .setPositive("允许", v -> {
                    request(activity, permissions, callback);
                    return true;
                })
                .show(activity.getSupportFragmentManager());
    }

    public static void requestWithoutTip(Fragment fragment, String name, String[] permissions, OnPermissionCallback callback) {
        // Skips both the tip dialog and the held-permission check and goes straight to the system
        // request.
        request(fragment.requireActivity(), permissions, callback);
    }

    private static void request(FragmentActivity activity, String[] permissions, OnPermissionCallback callback) {
        // RxPermissions emits true only when all requested permissions are granted, so one refusal
        // leads to onDenied.
        new RxPermissions(activity).request(permissions).subscribe(granted -> {
            if (granted) {
                callback.onGranted();
            } else {
                callback.onDenied();
            }
        });
    }

    public interface OnPermissionCallback {
        void onGranted();

        void onDenied();
    }
}
