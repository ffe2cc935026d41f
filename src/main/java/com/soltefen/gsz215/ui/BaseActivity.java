package com.soltefen.gsz215.ui;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.qbqj.qqjjgqdt.R;
import com.soltefen.gsz215.net.CacheUtils;
import com.soltefen.gsz215.net.HttpManager;

import org.greenrobot.eventbus.EventBus;

import support.ad.ADControl;
import support.app.base.dialog.VipDialog;
import support.app.base.util.GpsUtils;
import support.app.base.util.ToastUtils;

/**
 * Binds initContentView's layout into viewBinding, then calls init(). Screens opt in to the ad
 * control (useAdControl) and to EventBus (useEventBus).
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {
    public B viewBinding;
    public ADControl adControl;
    private BaseCircleDialog loadDialog;

    public abstract int initContentView(@Nullable Bundle savedInstanceState);

    public abstract void init();

    public boolean useAdControl() {
        return false;
    }

    public boolean useEventBus() {
        return false;
    }

    /** Non-zero: the screen's top is light, so the status bar icons are dark. */
    public int getImmersionTag() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        if (getImmersionTag() != 0) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (useAdControl()) {
            adControl = new ADControl();
        }
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        init();
    }

    @Override
    protected void onDestroy() {
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /** Fills the include_bar title bar: the title, and its back button finishes. */
    public void getCustomTitle(String title) {
        ((TextView) findViewById(R.id.mTitle)).setText(title);
        findViewById(R.id.imgClickFinish).setOnClickListener(v -> finish());
    }

    public void showLoadDialog(boolean cancelable) {
        hideLoadDialog();
        loadDialog = new CircleDialog.Builder()
                .setWidth(0.5f)
                .setCancelable(cancelable)
                .setCanceledOnTouchOutside(false)
                .setProgressText("加载中...")
                .setProgressStyle(1)
                .show(getSupportFragmentManager());
    }

    public void hideLoadDialog() {
        if (loadDialog != null) {
            loadDialog.dismissAllowingStateLoss();
            loadDialog = null;
        }
    }

    /**
     * The answer to a request sent with the load dialog up: back on the UI thread the dialog goes;
     * a failure shows the server's message (or failed), a success shows done and closes the screen.
     */
    public HttpManager.ICallback finishOnSuccess(String failed, String done) {
        return (key, msg) -> runOnUiThread(() -> {
            hideLoadDialog();
            if (TextUtils.isEmpty(key)) {
                ToastUtils.show(this, TextUtils.isEmpty(msg) ? failed : msg);
                return;
            }
            ToastUtils.show(this, done);
            finish();
        });
    }

    /** GPS on: true. Off: a prompt that leads to the location settings, and false. */
    public boolean isPermiss() {
        return isPermiss(this, getSupportFragmentManager());
    }

    static boolean isPermiss(FragmentActivity activity, FragmentManager manager) {
        if (GpsUtils.isGpsEnabled(activity)) {
            return true;
        }
        new CircleDialog.Builder()
                .setTitle("提示")
                .setWidth(0.5f)
                .setText("您的GPS未打开，某些功能不能使用，请打开GPS")
                .setNegative("暂不", null)
                .setPositive("打开", v -> {
                    activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    return true;
                })
                .show(manager);
        return false;
    }

    /** A guest is sent to log in; a logged-in user gets the VIP plans. */
    public void loginOrVip() {
        if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
            startActivity(new Intent(this, LoginDH19Activity.class));
        } else {
            new VipDialog(this).show();
        }
    }

    /** The VIP prompt (type 1: zooming past the free limit); unlock leads to loginOrVip. */
    public void showVipDialog(int type) {
        new CircleDialog.Builder()
                .setTitle("VIP会员专享")
                .setWidth(0.5f)
                .setText(type == 1 ? "继续放大地图，请解锁VIP会员" : "该功能为VIP会员专享，请解锁VIP会员")
                .setNegative("取消", null)
                .setPositive("解锁", v -> {
                    loginOrVip();
                    return true;
                })
                .show(getSupportFragmentManager());
    }

    public void showScaleVipDialog() {
        showVipDialog(1);
    }
}
