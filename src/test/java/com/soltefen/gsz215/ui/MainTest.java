/*
 * Drives MainActivity under Robolectric through its home, tools and mine tabs, checking which
 * screens, toasts and dialogs each tap leads to. One backend server is started before the class
 * and stopped after it, and a test reads what it recorded. Each test opens the activity through
 * launchTab, which also sets the controller that close destroys afterwards and the main field that
 * later helpers read. next and tapOk turn started intents and dialog buttons into one-line steps
 * for the tests.
 */
package com.soltefen.gsz215.ui;

import static backend.Backends.waitFor;
import static backend.Backends.register;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.qbqj.qqjjgqdt.R;
import com.soltefen.gsz215.MyApplication;
import com.soltefen.gsz215.entity.EventSetCitys;
import com.soltefen.gsz215.entity.PoiBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;
import backend.Backends;
import support.app.base.dialog.VipDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class MainTest {
    /**
     * Static, so one server serves every test in the class; feedbackEmptyThenSent reads the
     * feedback it stored.
     */
    private static BackendStandIn backend;
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backends.start();
    }

    @AfterClass
    public static void stopBackend() {
        Backends.stop(backend);
    }

    @After
    public void close() {
        // Assumes launchTab ran in the test, since controller is only set there; every test in
        // this class starts with it.
        controller.destroy();
    }

    /**
     * Builds and sets up a fresh MainActivity, keeps it in controller and main, and returns the
     * fragment tagged "tab" plus the index, so tab 3 looks up tag tab3. The cast to the caller's
     * type is unchecked, so a wrong type fails only where the result is used, and a missing tag
     * gives null.
     */
    @SuppressWarnings("unchecked")
    private <F> F launchTab(int tab) {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        return (F) main.getSupportFragmentManager().findFragmentByTag("tab" + tab);
    }

    /**
     * Takes the next started activity off the shadow's queue and gives its class name, or null
     * when nothing was started, so each call consumes one start.
     */
    private String next() {
        Intent intent = shadowOf(main).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * Presses the OK button of the dialog fragment with the given tag, first typing input into its
     * etInput field when input is not null; an empty string is still typed, which is how the
     * empty-input check is reached.
     */
    private void tapOk(String dialog, String input) {
        // Runs pending main-looper work so the dialog fragment's transaction has committed and
        // requireView does not throw.
        shadowOf(Looper.getMainLooper()).idle();
        View view = main.getSupportFragmentManager().findFragmentByTag(dialog).requireView();
        if (input != null) {
            ((EditText) view.findViewById(R.id.etInput)).setText(input);
        }
        view.findViewById(R.id.tvOk).performClick();
        // Lets whatever the click posted run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeToolWaitsForAddressThenReplays() {
        // Granted before launch; the tap below is then expected to give the locating toast and
        // start nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainFragment home = launchTab(0);
        // Drops anything MainActivity started during setup, so next() sees only what the tap
        // starts.
        shadowOf(main).clearNextStartedActivities();
        home.viewBinding.layoutSubway.performClick();
        assertEquals("正在获取定位信息", ShadowToast.getTextOfLatestToast());
        assertNull(next());

        // The test fills in the object getLocationInfo returns and then posts EventSetCitys; the
        // held-back subway tap is expected to replay from that event with type 2, and the city
        // label to show the new city.
        PoiBean here = MyApplication.getInstance().getLocationInfo();
        here.setCity("北京市");
        here.setAddress("北京市东城区东长安街");
        EventBus.getDefault().post(new EventSetCitys());
        Intent subway = shadowOf(main).getNextStartedActivity();
        assertEquals(SubwayBusWebViewActivity.class.getName(), subway.getComponent().getClassName());
        assertEquals(2, subway.getIntExtra("type", 0));
        assertEquals("北京市", home.viewBinding.tvCity.getText().toString());

        // With the address now known, the bus tile starts its page at once, with type 1.
        home.viewBinding.layoutBus.performClick();
        assertEquals(1, shadowOf(main).getNextStartedActivity().getIntExtra("type", 0));
    }

    @Test
    public void rulerFreeTriesRunOutToLoginThenVip() throws Exception {
        AppToolsFragment tools = launchTab(2);
        // The app config arrives later, so the test waits until it exists before overriding
        // numbers.
        waitFor(() -> MyApplication.getInstance().appConfig != null);
        // Two free uses: with numbers 2, taps one and two open RulerActivity and tap three goes to
        // LoginDH19Activity.
        MyApplication.getInstance().appConfig.numbers = 2;
        shadowOf(main).clearNextStartedActivities();
        for (Class<?> page : new Class<?>[]{RulerActivity.class, RulerActivity.class, LoginDH19Activity.class}) {
            tools.viewBinding.cardRuler.performClick();
            assertEquals(page.getName(), next());
        }
        // The home tab's ruler tile shares the same count, so once the free uses are spent it also
        // leads to login.
        MainFragment home = (MainFragment) main.getSupportFragmentManager().findFragmentByTag("tab0");
        home.viewBinding.layoutRuler.performClick();
        assertEquals(LoginDH19Activity.class.getName(), next());

        // Once register has run, the ruler is expected to stop asking for login and show a
        // VipDialog without starting any activity.
        register("erin");
        tools.viewBinding.cardRuler.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof VipDialog);
        assertNull(next());
    }

    /**
     * accountButtons is one View visibility value that both the exit and logout buttons must have.
     */
    private static void assertHeader(MineNewFragment mine, String name, String status, int accountButtons) {
        assertEquals(name, mine.viewBinding.nickname.getText().toString());
        assertEquals(status, mine.viewBinding.userStatus.getText().toString());
        assertEquals(accountButtons, mine.viewBinding.exitButton.getVisibility());
        assertEquals(accountButtons, mine.viewBinding.logoutButton.getVisibility());
    }

    @Test
    public void mineHeaderLogOutAndDeleteAccount() throws Exception {
        MineNewFragment mine = launchTab(3);
        String guest = "尚未登录，无法享受全部功能";
        assertHeader(mine, "登录/注册", guest, View.GONE);
        assertEquals(View.VISIBLE, mine.viewBinding.vipHint.getVisibility());

        register("frank");
        // The header is checked after a pause and resume, so the new user is expected to show once
        // the fragment resumes.
        controller.pause().resume();
        assertHeader(mine, "frank", "尚未开通VIP，无法享受会员权益", View.VISIBLE);
        mine.viewBinding.exitButton.performClick();
        tapOk("PublicDialog", null);
        assertHeader(mine, "登录/注册", guest, View.GONE);

        register("gina");
        controller.pause().resume();
        mine.viewBinding.logoutButton.performClick();
        // An empty reason is refused with a toast and the flow stops there, so the logout button
        // is tapped again.
        tapOk("DialogCancel", "");
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        mine.viewBinding.logoutButton.performClick();
        tapOk("DialogCancel", "不再使用");
        // Confirming in DialogHintLogout sends the delete, whose result comes later, hence the
        // wait for the success toast.
        tapOk("DialogHintLogout", null);
        waitFor(() -> "注销成功".equals(ShadowToast.getTextOfLatestToast()));
        assertHeader(mine, "登录/注册", guest, View.GONE);
        // Registering the deleted name again must give a non-empty result, showing the backend no
        // longer holds that account.
        assertTrue(register("gina").length() > 0);
    }

    @Test
    public void feedbackEmptyThenSent() throws Exception {
        MineNewFragment mine = launchTab(3);
        mine.viewBinding.feedbackButton.performClick();
        // The feedback page is built from the intent MainActivity started, then driven directly.
        FeekCommitActivity page = Robolectric.buildActivity(FeekCommitActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        page.viewBinding.btnCommit.performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        page.viewBinding.etContent.setText("希望增加离线地图");
        page.viewBinding.etContact.setText("13800000000");
        page.viewBinding.btnCommit.performClick();
        // The page finishing marks the end of the submit, after which the toast and the stored
        // feedback are checked.
        waitFor(page::isFinishing);
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertEquals("希望增加离线地图", backend.feedbacks.get(0).get("content").getAsString());
    }
}
