package com.soltefen.gsz215.ui;

import static backend.Backends.waitFor;
import static backend.Backends.register;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.soltefen.gsz215.MyApplication;
import com.soltefen.gsz215.net.CacheUtils;
import com.soltefen.gsz215.net.event.PayEvent;
import com.soltefen.gsz215.net.event.PayResultEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendStandIn;
import backend.Backends;
import support.app.base.dialog.VipDialog;
import support.pay.Billing;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class AccountTest {
    private static BackendStandIn backend;
    private final List<Boolean> payments = new ArrayList<>();

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backends.start();
    }

    @AfterClass
    public static void stopBackend() {
        Backends.stop(backend);
    }

    private static void toastAfterTap(View button, String text) {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void registerThenLogin() throws Exception {
        LoginDH19Activity login = Robolectric.buildActivity(LoginDH19Activity.class).setup().get();
        login.viewBinding.registerView.performClick();
        assertEquals(RegisterDH19Activity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        RegisterDH19Activity register = Robolectric.buildActivity(RegisterDH19Activity.class).setup().get();
        toastAfterTap(register.viewBinding.registerButton, "用户名不能为空");
        register.viewBinding.accountInput.setText("carol");
        toastAfterTap(register.viewBinding.registerButton, "密码不能为空");
        register.viewBinding.passwordInput.setText("pw");
        toastAfterTap(register.viewBinding.registerButton, "密码不能为空");
        register.viewBinding.confirmPasswordInput.setText("px");
        toastAfterTap(register.viewBinding.registerButton, "两次输入的密码不一致");
        register.viewBinding.confirmPasswordInput.setText("pw");
        register.viewBinding.registerButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(register.getSupportFragmentManager().findFragmentByTag("DialogHttp"));

        register.viewBinding.agreeCheckImage.performClick();
        register.viewBinding.registerButton.performClick();
        waitFor(register::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertTrue(login.isFinishing());
        assertEquals("carol", CacheUtils.getUserPassword().getUserName());

        CacheUtils.exitLogin();
        login = Robolectric.buildActivity(LoginDH19Activity.class).setup().get();
        login.viewBinding.accountInput.setText("carol");
        login.viewBinding.passwordInput.setText("wrong");
        login.viewBinding.agreeCheckImage.performClick();
        login.viewBinding.loginButton.performClick();
        waitFor(() -> !"注册成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertNull(CacheUtils.getLoginData().getUserId());
        login.viewBinding.passwordInput.setText("pw");
        login.viewBinding.loginButton.performClick();
        waitFor(login::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals("carol", CacheUtils.getUserPassword().getUserName());
    }

    @Subscribe
    public void onPay(PayEvent event) {
        payments.add(event.isSucceed());
    }

    @Subscribe
    public void onPayResult(PayResultEvent event) {
        payments.add(event.isSuccess());
    }

    @Test
    public void loginOrVipAndPurchase() throws Exception {
        HttpPrivacy3Activity page = Robolectric.buildActivity(HttpPrivacy3Activity.class,
                new Intent().putExtra("type", 2)).setup().get();
        assertTrue(page.viewBinding.tvContent.getText().toString().startsWith("我们重视您的个人信息保护"));
        page.loginOrVip();
        assertEquals(LoginDH19Activity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        register("dave");
        page.loginOrVip();
        assertTrue(ShadowDialog.getLatestDialog() instanceof VipDialog);

        EventBus.getDefault().register(this);
        try {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
            Billing.setPaid(true);
            new VipDialog(page).show();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            Billing.setPaid(false);
            EventBus.getDefault().unregister(this);
        }
        assertEquals(List.of(false, false, true, true), payments);
    }
}
