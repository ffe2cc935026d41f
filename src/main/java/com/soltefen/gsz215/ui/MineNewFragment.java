/*
 * Shows the user's account header (name, VIP status, account buttons) and the entry buttons for
 * the tool screens, and keeps the header in step with cached login state. updateLoginStatus
 * rebuilds the header from CacheUtils and AppConfig. It runs on every resume, after successful
 * payment or auto-login events, after an account deletion result and after logout.
 * bindClickListeners, called once from initData, wires every button. Some buttons open an activity
 * directly, the ruler goes through a stored free-use counter, radar and compass pass isPermiss and
 * a runtime permission request, and the account buttons go through dialogs first.
 */
package com.soltefen.gsz215.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import support.app.base.dialog.VipDialog;
import support.app.base.util.PermissionArrays;
import support.app.base.util.PermissionUtils;
import support.app.base.util.ToastUtils;
import support.config.base.app.AppConfig;

import com.qbqj.qqjjgqdt.R;
import com.soltefen.gsz215.databinding.FragmentMineNewBinding;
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
 * viewBinding and adControl used below are not declared here, so they come from BaseFragment,
 * typed by the fragment_mine_new binding.
 */
public class MineNewFragment extends BaseFragment<FragmentMineNewBinding> {

    /**
     * Only forwards to updateLoginStatus; the logout dialog calls it with MineNewFragment.this
     * from inside its callback.
     */
    public static void refreshFragment(MineNewFragment fragment) {
        fragment.updateLoginStatus();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }


    /**
     * Refreshes only for a non-null successful result; an exception from the refresh is printed,
     * not rethrown, so it does not escape into the EventBus dispatch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResult(PayResultEvent event) {
        try {
            if (event != null && event.isSuccess()) {
                updateLoginStatus();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same handling for the second payment event type; there is no null check here, but a null
     * event's NullPointerException lands in the catch and is only printed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPay(PayEvent event) {
        try {
            if (event.isSucceed()) {
                updateLoginStatus();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Failed or null auto-login events leave the header untouched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAutoLogin(AutoLoginEvent event) {
        if (event != null && event.isSuccess()) {
            try {
                updateLoginStatus();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteUser(DeleteUserEvent event) {
        // The loading dialog opened before LoginNet.deleteAccount is closed first, even when the
        // event is null.
        hideLoadDialog();
        if (event == null) {
            return;
        }
        // Success refreshes the header from the cache; failure shows the event's message when it
        // is non-empty, otherwise a fixed retry text.
        if (event.isSuccess()) {
            Toast.makeText(requireActivity(), "注销成功", Toast.LENGTH_SHORT).show();
            updateLoginStatus();
        } else {
            if (!TextUtils.isEmpty(event.getMsg())) {
                Toast.makeText(requireActivity(), "" + event.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(requireActivity(), "注销失败，请重试！", Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public boolean useAdControl() {
        return true;
    }

    /**
     * Listeners are bound once; each reads cached state at click time, so nothing needs rebinding
     * when login or VIP state changes.
     */
    @Override
    public void initData() {
        super.initData();
        bindClickListeners();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mine_new;
    }

    /**
     * Runs on every return to this screen, so a purchase or login finished in another activity
     * shows up here; showAd and the refresh share one try, so if showAd throws the refresh is
     * skipped for that resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            adControl.showAd(viewBinding.adContainer, requireActivity());
            updateLoginStatus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void bindClickListeners() {
        viewBinding.rulerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Access to MAP_VR opens the ruler at once; otherwise, in review or pay-required
                // mode, opening it spends a stored free-use counter, and in any other mode it
                // opens freely.
                if (CacheUtils.canUse(FeatureEnum.MAP_VR)) {
                    startActivity(new Intent(requireActivity(), RulerActivity.class));
                } else if (AppConfig.isReviewing() || CacheUtils.isNeedPay()) {
                    // The casts assume the stored values are an Integer and a Boolean, matching
                    // the defaults 0 and true passed here.
                    int count = (int) SharePreferenceUtils.get("IS_FIRST_NAVIGATION_ADD", 0);
                    boolean first = (boolean) SharePreferenceUtils.get("IS_FIRST_NAVIGATION", true);
                    // With getNumbers() = 3 and a new user: the first open passes here and sets
                    // count to 1, then count 1 and 2 pass the next check, and at count 3 the user
                    // is sent to login or the VIP dialog; the first-time open counts toward the
                    // quota.
                    if (AppConfig.isNewUser() && first) {
                        startActivity(new Intent(requireActivity(), RulerActivity.class));
                    } else if (CacheUtils.getNumbers() > 0 && count < CacheUtils.getNumbers()) {
                        startActivity(new Intent(requireActivity(), RulerActivity.class));
                    } else {
                        // The blocked path checks getLoginData().getUserId(), while the header and
                        // the other buttons test getUserPassword().getUserName() for login.
                        if (TextUtils.isEmpty(CacheUtils.getLoginData().getUserId())) {
                            startActivity(new Intent(requireActivity(), LoginDH19Activity.class));
                            return;
                        }
                        new VipDialog(requireActivity()).show();
                        return;
                    }
                    // Reached only after one of the two allowed opens, because the blocked branch
                    // returns above; this clears the first-use flag and adds one to the counter.
                    SharePreferenceUtils.put("IS_FIRST_NAVIGATION", false);
                    ++count;
                    SharePreferenceUtils.put("IS_FIRST_NAVIGATION_ADD", count);
                } else {
                    startActivity(new Intent(requireActivity(), RulerActivity.class));
                }
            }
        });
        //水平仪
        viewBinding.horizontalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireActivity(), Hori19ntalActivity.class));
            }
        });
        //雷达
        viewBinding.radarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isPermiss comes from the base class; a false result stops before any permission
                // request is made.
                if (isPermiss() == false) {
                    return;
                }
                PermissionUtils.requestPermission(requireActivity()
                        , "雷达"
                        , PermissionArrays.permissions
                        , new PermissionUtils.OnPermissionCallback() {

                            @Override
                            public void onGranted() {
                                startActivity(new Intent(requireActivity(), RadNsActivity.class));
                            }

                            // A denial does nothing further, so the user simply stays on this
                            // screen.
                            @Override
                            public void onDenied() {

                            }

                        });
            }
        });
        //指南针
        viewBinding.compassButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPermiss() == false) {
                    return;
                }
                PermissionUtils.requestPermission(requireActivity()
                        , "指南针"
                        , PermissionArrays.permissions
                        , new PermissionUtils.OnPermissionCallback() {

                            @Override
                            public void onGranted() {
                                startActivity(new Intent(requireActivity(), NorthActivity.class));
                            }

                            @Override
                            public void onDenied() {

                            }

                        });
            }
        });
        //意见反馈
        viewBinding.feedbackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //意见反馈
                startActivity(new Intent(requireActivity(), FeekCommitActivity.class));
            }
        });

        viewBinding.userStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These three header views share one rule: a tap opens login only when no user
                // name is cached; once logged in, tapping them does nothing.
                if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                    startActivity(new Intent(requireActivity(), LoginDH19Activity.class));
                }
            }
        });

        viewBinding.nickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                    startActivity(new Intent(requireActivity(), LoginDH19Activity.class));
                }
            }
        });
        viewBinding.loginHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                    startActivity(new Intent(requireActivity(), LoginDH19Activity.class));
                }
            }
        });

        viewBinding.vipHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out tap shows PublicDialog type 7, whose ok opens login; a logged-in
                // tap goes straight to the VIP dialog.
                if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                    PublicDialog dialog = PublicDialog.newInstance(7);
                    dialog.setCallBack(new IDialogCallBack() {
                        @Override
                        public void ok(String title) {
                            startActivity(new Intent(requireActivity(), LoginDH19Activity.class));
                        }
                    });
                    dialog.show(requireActivity().getSupportFragmentManager(), "PublicDialog");
                } else {
                    new VipDialog(requireActivity()).show();
                }
            }
        });
        viewBinding.privacyButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The integer selects which document HttpPrivacy3Activity shows; this button
                // passes 2 and the next passes 1.
                HttpPrivacy3Activity.startIntent(requireActivity(), 2);
            }
        });
        viewBinding.privacyButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpPrivacy3Activity.startIntent(requireActivity(), 1);
            }
        });
        //分享应用
        viewBinding.shareAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享应用
                startActivity(new Intent(requireActivity(), ShareAppActivity.class));
            }
        });
        //关于我们
        viewBinding.aboutMeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关于我们
                startActivity(new Intent(requireActivity(), AboutMeActivity.class));
            }
        });
        //注销账号
        viewBinding.logoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogCancel dialogCancel = DialogCancel.newInstance();
                // Deleting an account needs two steps: non-empty text in DialogCancel (empty input
                // only shows a toast), then the ok in DialogHintLogout. Only that ok sends the
                // request, and the result comes back as DeleteUserEvent in onDeleteUser.
                dialogCancel.setCallBack(phone -> {
                    if (TextUtils.isEmpty(phone)) {// 判断是否为空
                        ToastUtils.show(requireActivity(), "请输入内容");
                    } else {
                        DialogHintLogout dialogHintLogout = DialogHintLogout.newInstance();
                        dialogHintLogout.setCallBack(new IDialogCallBack() {
                            @Override
                            public void ok(String str) {
                                showLoadDialog(false);
                                LoginNet.deleteAccount(phone);
                            }
                        });
                        dialogHintLogout.show(requireActivity().getSupportFragmentManager(), "DialogHintLogout");
                    }
                });
                dialogCancel.show(requireActivity().getSupportFragmentManager(), "DialogCancel");
            }
        });
        //退出登录
        viewBinding.exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logout clears the cache only when the dialog's ok fires; the refresh then hides
                // the logout and exit buttons, because the header is rebuilt from the cleared
                // cache.
                PublicDialog dialog = PublicDialog.newInstance(12);
                dialog.setCallBack(new IDialogCallBack() {
                    @Override
                    public void ok(String title) {
                        CacheUtils.exitLogin();
                        refreshFragment(MineNewFragment.this);
                    }
                });
                dialog.show(requireActivity().getSupportFragmentManager(), "PublicDialog");
            }
        });
    }

    /**
     * Login is judged solely by a non-empty cached user name, and the VIP text depends on MAP_VR
     * access; the vip hint appears only in review or pay-required mode, when the user is logged
     * out or lacks access.
     */
    public final void updateLoginStatus() {
        // Read up front, but only the logged-in branch uses it.
        boolean canUse = CacheUtils.canUse(FeatureEnum.MAP_VR);
        boolean userNameEmpty = TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName());
        if (userNameEmpty) {
            viewBinding.nickname.setText("登录/注册");
            viewBinding.userStatus.setText("尚未登录，无法享受全部功能");
            // Logged out: the vip hint shows only when payment applies, and both account buttons
            // are hidden.
            if (AppConfig.isReviewing() || CacheUtils.isNeedPay()) {
                viewBinding.vipHint.setVisibility(View.VISIBLE);
            } else {
                viewBinding.vipHint.setVisibility(View.GONE);
            }
            viewBinding.logoutButton.setVisibility(View.GONE);
            viewBinding.exitButton.setVisibility(View.GONE);
        } else {
            viewBinding.nickname.setText(CacheUtils.getUserPassword().getUserName());
            // Logged in and payment applies: the hint and the status text both follow canUse, so a
            // user with access sees the VIP text and no hint.
            if (AppConfig.isReviewing() || CacheUtils.isNeedPay()) {
                viewBinding.vipHint.setVisibility(canUse ? View.GONE : View.VISIBLE);
                viewBinding.userStatus.setText(canUse ? "VIP用户(享受会员专属权益)" : "尚未开通VIP，无法享受会员权益");
            } else {
                // No payment mode: the hint stays hidden, and the status reads as a VIP or
                // ordinary user by canUse alone.
                viewBinding.vipHint.setVisibility(View.GONE);
                viewBinding.userStatus.setText(canUse ? "VIP用户(享受会员专属权益)" : "普通用户");
            }
            viewBinding.logoutButton.setVisibility(View.VISIBLE);
            viewBinding.exitButton.setVisibility(View.VISIBLE);
        }
    }
}
