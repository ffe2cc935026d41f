/*
 * Profile screen that links to the tool screens, feedback, legal pages, sharing and about, and
 * that manages login, VIP purchase, logout and account deletion. init wires every click listener
 * once, and updateData redraws the name, status and VIP, cancel and logout rows from CacheUtils
 * whenever the screen resumes, a logout finishes, or an EventBus event reports a successful
 * payment, auto-login or deletion. The ruler and radar entries share one trial gate: two
 * SharePreferenceUtils keys, a first-use flag and a use counter, limit how often a user without
 * the MAP_VR feature can open them. Account deletion is asynchronous: the request goes out through
 * LoginNet and its result returns as a DeleteUserEvent.
 */
package com.soltefen.gsz215.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import support.app.base.dialog.VipDialog;
import support.app.base.util.PermissionUtils;
import support.app.base.util.ToastUtils;
import support.app.base.util.PermissionArrays;
import support.config.base.app.AppConfig;

import com.qbqj.qqjjgqdt.R;
import com.soltefen.gsz215.databinding.ActivityMineBinding;
import com.soltefen.gsz215.dialog.DialogCancel;
import com.soltefen.gsz215.dialog.DialogHintLogout;
import com.soltefen.gsz215.dialog.PublicDialog;
import com.soltefen.gsz215.entity.IDialogCallBack;
import com.soltefen.gsz215.net.CacheUtils;
import com.soltefen.gsz215.net.InterfaceManager.LoginNet;
import com.soltefen.gsz215.net.constants.FeatureEnum;
import com.soltefen.gsz215.net.event.AutoLoginEvent;
import com.soltefen.gsz215.net.event.DeleteUserEvent;
import com.soltefen.gsz215.net.event.PayEvent;
import com.soltefen.gsz215.net.event.PayResultEvent;
import com.soltefen.gsz215.net.util.SharePreferenceUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的
 */
public class MineNewActivity extends BaseActivity<ActivityMineBinding> {

    /**
     * Supplies the layout resource that the base class inflates into the ActivityMineBinding held
     * in viewBinding.
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mine;
    }

    /**
     * Returning true lets the base class provide the adControl object that onResume uses to show
     * the banner.
     */
    @Override
    public boolean useAdControl() {
        return true;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Called only from init, so each listener is attached once per activity instance; the
     * listeners read cached state at click time rather than capturing it here.
     */
    private void initViews() {
        viewBinding.ruler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Users who can use MAP_VR open the ruler directly, without touching the trial
                // counters.
                if (CacheUtils.canUse(FeatureEnum.MAP_VR)) {
                    startActivity(new Intent(MineNewActivity.this, RulerActivity.class));
                } else {
                    // The trial gate applies only while the app is reviewing or payment is
                    // required; otherwise the ruler is free (the final else).
                    if (AppConfig.isReviewing() || CacheUtils.isNeedPay()) {
                        // The counter and flag keys are the same ones the radar handler uses, so
                        // opening either tool spends from one shared allowance.
                        int number = (int) SharePreferenceUtils.get("IS_FIRST_NAVIGATION_ADD", 0);
                        boolean isFirst = (boolean) SharePreferenceUtils.get("IS_FIRST_NAVIGATION", true);
                        // The branches are checked in order. A new user's first open is always
                        // allowed. After that, opens are allowed while the counter is below
                        // CacheUtils.getNumbers(). For example, with getNumbers() = 3 and a stored
                        // count of 1, the open is allowed and the count becomes 2; at a count of 3
                        // the user is sent to login, or shown the VIP dialog if already logged in.
                        if (AppConfig.isNewUser() && isFirst) {
                            startActivity(new Intent(MineNewActivity.this, RulerActivity.class));
                        } else if (CacheUtils.getNumbers() > 0 && number < CacheUtils.getNumbers()) {
                            startActivity(new Intent(MineNewActivity.this, RulerActivity.class));
                        } else if (TextUtils.isEmpty(CacheUtils.getLoginData().getUserId())) {
                            startActivity(new Intent(MineNewActivity.this, LoginDH19Activity.class));
                            // Returning here skips the counter update below, so being sent to
                            // login or shown the VIP dialog does not use up an allowed open.
                            return;
                        } else {
                            new VipDialog(MineNewActivity.this).show();
                            return;
                        }
                        // Reached only after one of the two allowed branches. The first-use flag
                        // is cleared and the counter is incremented, so even the new-user free
                        // open counts toward the getNumbers() limit.
                        SharePreferenceUtils.put("IS_FIRST_NAVIGATION", false);
                        SharePreferenceUtils.put("IS_FIRST_NAVIGATION_ADD", ++number);
                    } else {
                        startActivity(new Intent(MineNewActivity.this, RulerActivity.class));
                    }
                }
            }
        });
        viewBinding.horizontal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MineNewActivity.this, Hori19ntalActivity.class));
            }
        });
        viewBinding.compass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPermiss()) {
                    // The compass opens only after the permission request in
                    // PermissionArrays.permissions is granted; the string is the label passed to
                    // PermissionUtils for that request.
                    PermissionUtils.requestPermission(MineNewActivity.this, "指南针", PermissionArrays.permissions, new PermissionUtils.OnPermissionCallback() {
                        @Override
                        public void onGranted() {
                            startActivity(new Intent(MineNewActivity.this, NorthActivity.class));
                        }

                        @Override
                        public void onDenied() {

                        }
                    });
                }

            }
        });
        viewBinding.radar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPermiss()) {
                    PermissionUtils.requestPermission(MineNewActivity.this, "雷达", PermissionArrays.permissions, new PermissionUtils.OnPermissionCallback() {
                        @Override
                        public void onGranted() {
                            // Same gate as the ruler, but evaluated only after the permissions are
                            // granted, so a denial never reads or changes the trial counters.
                            if (CacheUtils.canUse(FeatureEnum.MAP_VR)) {
                                startActivity(new Intent(MineNewActivity.this, RadNsActivity.class));
                            } else {
                                if (AppConfig.isReviewing() || CacheUtils.isNeedPay()) {
                                    int number = (int) SharePreferenceUtils.get("IS_FIRST_NAVIGATION_ADD", 0);
                                    boolean isFirst = (boolean) SharePreferenceUtils.get("IS_FIRST_NAVIGATION", true);
                                    if (AppConfig.isNewUser() && isFirst) {
                                        startActivity(new Intent(MineNewActivity.this, RadNsActivity.class));
                                    } else if (CacheUtils.getNumbers() > 0 && number < CacheUtils.getNumbers()) {
                                        startActivity(new Intent(MineNewActivity.this, RadNsActivity.class));
                                    } else if (TextUtils.isEmpty(CacheUtils.getLoginData().getUserId())) {
                                        startActivity(new Intent(MineNewActivity.this, LoginDH19Activity.class));
                                        return;
                                    } else {
                                        new VipDialog(MineNewActivity.this).show();
                                        return;
                                    }
                                    // Clears the shared flag and advances the shared counter,
                                    // exactly as the ruler handler does.
                                    SharePreferenceUtils.put("IS_FIRST_NAVIGATION", false);
                                    SharePreferenceUtils.put("IS_FIRST_NAVIGATION_ADD", ++number);
                                } else {
                                    startActivity(new Intent(MineNewActivity.this, RadNsActivity.class));
                                }
                            }
                        }

                        @Override
                        public void onDenied() {

                        }
                    });
                }
            }
        });
        viewBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewBinding.feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MineNewActivity.this, FeekCommitActivity.class));
            }
        });
        // The status, name and icon rows act only when no user name is stored, opening the login
        // screen; for a logged-in user a tap does nothing.
        viewBinding.userStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                    startActivity(new Intent(MineNewActivity.this, LoginDH19Activity.class));
                }
            }
        });
        viewBinding.userName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                    startActivity(new Intent(MineNewActivity.this, LoginDH19Activity.class));
                }
            }
        });
        viewBinding.userIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                    startActivity(new Intent(MineNewActivity.this, LoginDH19Activity.class));
                }
            }
        });
        viewBinding.openVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-in user gets the VIP purchase dialog directly; otherwise PublicDialog
                // is shown first, and its ok callback leads to the login screen.
                if (!TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                    new VipDialog(MineNewActivity.this).show();
                } else {
                    PublicDialog dialog = PublicDialog.newInstance(7);
                    dialog.setCallBack(new IDialogCallBack() {
                        @Override
                        public void ok(String data) {
                            startLogin(data);
                        }
                    });
                    dialog.show(getSupportFragmentManager(), "PublicDialog");
                }
            }

            // The string passed from the dialog callback is not read; this always just starts the
            // login screen.
            private void startLogin(String userInfo) {
                startActivity(new Intent(MineNewActivity.this, LoginDH19Activity.class));
            }
        });
        viewBinding.privacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Privacy policy and user agreement open the same activity; only the integer
                // argument, 2 here and 1 below, selects the page.
                HttpPrivacy3Activity.startIntent(MineNewActivity.this, 2);
            }
        });
        viewBinding.userAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpPrivacy3Activity.startIntent(MineNewActivity.this, 1);
            }
        });
        viewBinding.shareApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MineNewActivity.this, ShareAppActivity.class));
            }
        });
        viewBinding.aboutUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MineNewActivity.this, AboutMeActivity.class));
            }
        });
        viewBinding.cancelAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion needs two confirmations: the cancel dialog must return non-empty text,
                // then DialogHintLogout must be confirmed before the request is sent.
                DialogCancel dialogCancel = DialogCancel.newInstance();
                dialogCancel.setCallBack(new IDialogCallBack() {
                    @Override
                    public void ok(String data) {
                        // Empty input shows a toast and stops the flow, so no request is sent and
                        // no loading dialog is opened.
                        if (TextUtils.isEmpty(data)) {
                            ToastUtils.show(MineNewActivity.this, "请输入内容");
                        } else {
                            DialogHintLogout dialogHint = DialogHintLogout.newInstance();
                            dialogHint.setCallBack(new IDialogCallBack() {
                                @Override
                                public void ok(String result) {
                                    // The loading dialog stays up until onDeleteUser handles the
                                    // DeleteUserEvent for this request.
                                    showLoadDialog(false);
                                    // the reason entered in the cancel dialog is sent
                                    LoginNet.deleteAccount(data);
                                }
                            });
                            dialogHint.show(getSupportFragmentManager(), "DialogHintLogout");
                        }
                    }
                });
                dialogCancel.show(getSupportFragmentManager(), "DialogCancel");
            }
        });
        viewBinding.logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On confirmation the cached login is cleared, and updateData redraws the screen
                // at once into its logged-out layout without waiting for an event.
                PublicDialog dialog = PublicDialog.newInstance(12);
                dialog.setCallBack(new IDialogCallBack() {
                    @Override
                    public void ok(String data) {
                        CacheUtils.exitLogin();
                        updateData();
                    }
                });
                dialog.show(getSupportFragmentManager(), "PublicDialog");
            }
        });
    }

    @Override
    public void init() {
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Banner display and the view refresh share one try block, so an exception from showAd
        // also skips updateData for that resume.
        try {
            adControl.showAd(viewBinding.bannerContainer, MineNewActivity.this);
            updateData();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reads everything from CacheUtils on each call and holds no state of its own, so it is safe
     * to call repeatedly from resume, logout and event handlers.
     */
    private void updateData() {
        // isLoggedOut is true when no user name is stored, so the first branch below is the
        // logged-in layout. VIP status comes from the MAP_VR feature check.
        boolean isVip = CacheUtils.canUse(FeatureEnum.MAP_VR);
        boolean isLoggedOut = TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName());
        if (!isLoggedOut) {
            viewBinding.userName.setText(CacheUtils.getUserPassword().getUserName());
            // While reviewing or when payment is required, the VIP button is hidden for VIP users
            // and shown otherwise; when neither condition holds, both the VIP button and the
            // status row are hidden for everyone.
            if (AppConfig.isReviewing() || CacheUtils.isNeedPay()) {
                viewBinding.openVip.setVisibility(isVip ? View.GONE : View.VISIBLE);
                viewBinding.userStatus.setVisibility(View.VISIBLE);
            } else {
                viewBinding.openVip.setVisibility(View.GONE);
                viewBinding.userStatus.setVisibility(View.GONE);
            }
            // Cancel-account and logout are shown only in the logged-in layout and are hidden
            // again in the else branch.
            viewBinding.cancelAccount.setVisibility(View.VISIBLE);
            viewBinding.logout.setVisibility(View.VISIBLE);
            // The status text is set even when the status row was just hidden, so it is already
            // correct if a later call makes the row visible.
            viewBinding.userStatus.setText(isVip ? "VIP用户(享受会员专属权益)" : "尚未开通VIP，无法享受会员权益");
        } else {
            viewBinding.userName.setText("登录/注册");
            viewBinding.userStatus.setText("尚未登录，无法享受全部功能");
            if (AppConfig.isReviewing() || CacheUtils.isNeedPay()) {
                viewBinding.openVip.setVisibility(View.VISIBLE);
                viewBinding.userStatus.setVisibility(View.VISIBLE);
            } else {
                viewBinding.openVip.setVisibility(View.GONE);
                viewBinding.userStatus.setVisibility(View.GONE);
            }
            viewBinding.cancelAccount.setVisibility(View.GONE);
            viewBinding.logout.setVisibility(View.GONE);
        }
    }

    /**
     * Redraws only when the event reports success; a null event or a failed payment leaves the
     * screen unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResult(PayResultEvent event) {
        try {
            if (event != null) {
                if (event.isSuccess()) {
                    updateData();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Unlike onPayResult there is no null check here; a null event would throw inside the try, be
     * printed and caught, and cause no redraw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPay(PayEvent event) {
        try {
            if (event.isSucceed()) {
                updateData();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A successful auto-login can arrive after the screen has been drawn, so the redraw switches
     * it to the logged-in layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAutoLogin(AutoLoginEvent event) {
        if (null != event) {
            if (event.isSuccess()) {
                try {
                    updateData();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Every delivered DeleteUserEvent closes the loading dialog, whether it reports success or
     * failure, and even when the event is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteUser(DeleteUserEvent event) {
        hideLoadDialog();
        if (event != null) {
            if (!event.isSuccess()) {
                // A server message in the event is preferred; the fixed failure text is used only
                // when that message is empty.
                if (!TextUtils.isEmpty(event.getMsg())) {
                    Toast.makeText(this, "" + event.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "注销失败，请重试！", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "注销成功", Toast.LENGTH_SHORT).show();
                // Only redraws from CacheUtils, so the logged-out layout appears only if the
                // cached login was cleared before this event was posted.
                updateData();
            }
        }
    }
}
