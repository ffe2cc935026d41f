/*
 * Drives the account and payment screens under Robolectric against a local backend started once
 * for the class. toastAfterTap clicks, drains the main looper and checks the newest toast, while
 * waitFor covers steps that finish on network callbacks. One test walks registration checks,
 * registration, then a failed and a successful login. The other moves from the privacy page's
 * login-or-VIP choice through an unpaid and a paid purchase. It then checks the VIP feature gate
 * after a fresh login and after deleting and re-creating the account; payment outcomes arrive as
 * EventBus events collected in payments.
 */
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
import com.soltefen.gsz215.net.InterfaceManager;
import com.soltefen.gsz215.net.constants.FeatureEnum;
import com.soltefen.gsz215.net.event.PayEvent;
import com.soltefen.gsz215.net.event.PayResultEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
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
    /**
     * Payment outcomes in arrival order from both PayEvent and PayResultEvent; each purchase
     * attempt is expected to add one of each, so two entries mark one attempt finished.
     */
    private final List<Boolean> payments = new ArrayList<>();

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backends.start();
    }

    @AfterClass
    public static void stopBackend() {
        Backends.stop(backend);
    }

    /**
     * Idling the main looper runs the work the click posted before the toast is read; without it
     * the latest toast could be from an earlier step.
     */
    private static void toastAfterTap(View button, String text) {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void registerThenLogin() throws Exception {
        LoginDH19Activity login = Robolectric.buildActivity(LoginDH19Activity.class).setup().get();
        // Tapping register on the login page only starts RegisterDH19Activity; the started intent
        // is checked, and the page is built separately below.
        login.viewBinding.registerView.performClick();
        assertEquals(RegisterDH19Activity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        RegisterDH19Activity register = Robolectric.buildActivity(RegisterDH19Activity.class).setup().get();
        toastAfterTap(register.viewBinding.registerButton, "用户名不能为空");
        register.viewBinding.accountInput.setText("carol");
        toastAfterTap(register.viewBinding.registerButton, "密码不能为空");
        register.viewBinding.passwordInput.setText("pw");
        // With only the first password filled, the same empty-password message is expected, so the
        // confirmation field is checked too.
        toastAfterTap(register.viewBinding.registerButton, "密码不能为空");
        register.viewBinding.confirmPasswordInput.setText("px");
        toastAfterTap(register.viewBinding.registerButton, "两次输入的密码不一致");
        register.viewBinding.confirmPasswordInput.setText("pw");
        // All fields valid but the agreement box not ticked: instead of sending a request, the
        // page shows a fragment tagged DialogHttp.
        register.viewBinding.registerButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(register.getSupportFragmentManager().findFragmentByTag("DialogHttp"));

        // Ticking the agreement and tapping again sends the registration. When the server answers,
        // this page finishes, and so does the earlier login page.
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
        // Waits until a new toast replaces the registration one, meaning the wrong-password login
        // was answered; the page stays open and no user id is cached.
        waitFor(() -> !"注册成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertNull(CacheUtils.getLoginData().getUserId());
        login.viewBinding.passwordInput.setText("pw");
        login.viewBinding.loginButton.performClick();
        waitFor(login::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals("carol", CacheUtils.getUserPassword().getUserName());
    }

    /**
     * Both handlers run on the main thread and append to payments, so waitFor on its size sees
     * each outcome.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPay(PayEvent event) {
        payments.add(event.isSucceed());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResult(PayResultEvent event) {
        payments.add(event.isSuccess());
    }

    @Test
    public void loginOrVipAndPurchase() throws Exception {
        // The type extra of 2 selects the text that begins with the privacy notice checked below.
        HttpPrivacy3Activity page = Robolectric.buildActivity(HttpPrivacy3Activity.class,
                new Intent().putExtra("type", 2)).setup().get();
        assertTrue(page.viewBinding.tvContent.getText().toString().startsWith("我们重视您的个人信息保护"));
        // With nobody logged in, loginOrVip starts the login page; after register logs dave in,
        // the same call opens a VipDialog instead.
        page.loginOrVip();
        assertEquals(LoginDH19Activity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        register("dave");
        page.loginOrVip();
        assertTrue(ShadowDialog.getLatestDialog() instanceof VipDialog);

        // The fragment tagged tab3 is kept so its userStatus text can be read after each purchase.
        MineNewFragment mine = (MineNewFragment) Robolectric.buildActivity(MainActivity.class).setup().get()
                .getSupportFragmentManager().findFragmentByTag("tab3");
        EventBus.getDefault().register(this);
        try {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Billing starts unpaid, so confirming yields two false outcomes, the
            // unfinished-payment toast and an unchanged non-VIP status.
            waitFor(() -> payments.size() == 2);
            assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
            assertEquals("尚未开通VIP，无法享受会员权益", mine.viewBinding.userStatus.getText().toString());
            // With Billing set to paid, the VIP hint reopens the dialog, and confirming yields two
            // true outcomes.
            Billing.setPaid(true);
            mine.viewBinding.vipHint.performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            waitFor(() -> payments.size() == 4);
        } finally {
            // Resets Billing and unregisters even when a wait fails, so later tests start unpaid
            // and this instance gets no more events.
            Billing.setPaid(false);
            EventBus.getDefault().unregister(this);
        }
        assertEquals(List.of(false, false, true, true), payments);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals("VIP用户(享受会员专属权益)", mine.viewBinding.userStatus.getText().toString());

        // Clearing userConfig makes the next login load it again; the VIP feature must then be
        // usable, so the purchase was kept by the backend.
        MyApplication.getInstance().userConfig = null;
        String[] key = new String[1];
        InterfaceManager.LoginNet.login("dave", "pw", (k, msg) -> key[0] = k);
        waitFor(() -> key[0] != null);
        assertTrue(CacheUtils.canUse(FeatureEnum.MAP_VR));

        // Deleting the account and registering the same name again must yield a user without the
        // earlier VIP rights.
        InterfaceManager.LoginNet.deleteAccount("");
        waitFor(() -> CacheUtils.getLoginData().getUserId() == null);
        register("dave");
        assertFalse(CacheUtils.canUse(FeatureEnum.MAP_VR));
    }
}
