/*
 * Collects an account and password and checks them in order: empty name, empty password, then the
 * unticked agreement. Only after all three pass does it show a loading dialog and send the pair
 * through LoginNet. The agreement flag lives only in this activity and starts false on each
 * creation. Because useEventBus returns true, an EventRegister posted after a registration also
 * closes this screen.
 */
package com.soltefen.gsz215.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.qbqj.qqjjgqdt.R;
import com.soltefen.gsz215.databinding.ActivityLoginDaohang19Binding;
import com.soltefen.gsz215.dialog.DialogHttp;
import com.soltefen.gsz215.net.InterfaceManager.LoginNet;
import com.soltefen.gsz215.net.event.EventRegister;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import support.app.base.util.ToastUtils;

/**
 * Login: checks as the register screen does, then LoginNet. Closes after a registration too, as
 * the new user is then logged in.
 */
public class LoginDH19Activity extends BaseActivity<ActivityLoginDaohang19Binding> {
    /**
     * False until the user taps the agreement image; login sends nothing while it stays false.
     */
    private boolean mFlagIsCheck;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login_daohang19;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void init() {
        getCustomTitle("登录");
        viewBinding.agreeCheckImage.setOnClickListener(v -> {
            // The flag and the image change together on each tap, so the icon matches the current
            // flag value.
            mFlagIsCheck = !mFlagIsCheck;
            viewBinding.agreeCheckImage.setImageResource(mFlagIsCheck ? R.mipmap.check_c : R.mipmap.check_n);
        });
        // Type 1 opens the user agreement and type 2 the privacy policy in HttpPrivacy3Activity.
        viewBinding.userAgreementView.setOnClickListener(v -> HttpPrivacy3Activity.startIntent(this, 1));
        viewBinding.privacyPolicyView.setOnClickListener(v -> HttpPrivacy3Activity.startIntent(this, 2));
        viewBinding.registerView.setOnClickListener(v -> startActivity(new Intent(this, RegisterDH19Activity.class)));
        viewBinding.loginButton.setOnClickListener(v -> login());
    }

    private void login() {
        String name = viewBinding.accountInput.getText().toString();
        String password = viewBinding.passwordInput.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(this, "用户名不能为空");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.show(this, "密码不能为空");
            return;
        }
        // With both fields filled but the agreement unticked, a DialogHttp is shown in place of
        // the request.
        if (!mFlagIsCheck) {
            DialogHttp.newInstance().show(getSupportFragmentManager(), "DialogHttp");
            return;
        }
        showLoadDialog(false);
        // The callback built by finishOnSuccess carries the failure and success texts for the
        // reply.
        LoginNet.login(name, password, finishOnSuccess("登录失败", "登录成功"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRegister(EventRegister event) {
        finish();
    }
}
