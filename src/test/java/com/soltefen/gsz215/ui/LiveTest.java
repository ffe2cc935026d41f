/*
 * Tests the live video list, its player and report pages, and two web-page screens under
 * Robolectric. Each test gets its own backend, started before and stopped after it, so a test can
 * stop it or redirect backend.url without affecting the next. title reads the mTitle text the
 * screens share, and tap clicks a list row and returns the intent the activity started. The list
 * test checks the VIP badge, the login gate on a VIP row, the player's intent and the empty state
 * with the backend down. The other tests cover leaving before a response, report submission and
 * web view settings.
 */
package com.soltefen.gsz215.ui;

import static backend.Backends.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qbqj.qqjjgqdt.R;
import com.soltefen.gsz215.MyApplication;
import com.soltefen.gsz215.net.common.vo.VideoSourceVO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

import backend.BackendStandIn;
import backend.Backends;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class LiveTest {
    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backends.start();
    }

    @After
    public void stopBackend() {
        Backends.stop(backend);
    }

    private static String title(android.app.Activity a) {
        return ((TextView) a.findViewById(R.id.mTitle)).getText().toString();
    }

    /**
     * The row must be laid out: findViewHolderForAdapterPosition returns null for an unbound
     * position, and the click would then throw NullPointerException.
     */
    private static Intent tap(LiveActivity live, RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(live).getNextStartedActivity();
    }

    @Test
    public void listGateAndPlayer() throws Exception {
        LiveActivity live = Robolectric.buildActivity(LiveActivity.class).setup().get();
        assertEquals("景区直播", title(live));
        RecyclerView list = live.findViewById(R.id.recyclerView);
        // The list fills after the network answers, so the test waits for an adapter and four
        // child rows, one per served item.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == 4);
        // Row 2 is a VIP item showing its badge; row 0 is free and hides it.
        TextView vip = list.getChildAt(2).findViewById(R.id.tvVip);
        assertEquals(View.VISIBLE, vip.getVisibility());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.tvVip).getVisibility());

        // Tapping a VIP row without a login opens the login page; a free row opens the player with
        // its VideoSourceVO under the path extra.
        assertEquals(LoginDH19Activity.class.getName(), tap(live, list, 2).getComponent().getClassName());
        Intent play = tap(live, list, 0);
        VideoSourceVO source = (VideoSourceVO) play.getSerializableExtra("path");
        assertEquals("城市夜景", source.getTitle());
        assertEquals("http://127.0.0.1:" + backend.port() + "/video/1.mp4", source.getVideoUrl());

        // The player is built from the exact intent the list started, so it reads the same extra;
        // it is then paused, stopped and destroyed in lifecycle order.
        ActivityController<PlayLiveActivity413> c = Robolectric.buildActivity(PlayLiveActivity413.class, play).setup();
        assertEquals("城市夜景", title(c.get()));
        c.get().viewBinding.report.performClick();
        assertEquals(JuBaoActivity.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
        c.pause().stop().destroy();

        // With the backend stopped, a fresh list page must show the empty layout and hide the
        // content layout.
        backend.stop();
        live = Robolectric.buildActivity(LiveActivity.class).setup().get();
        View empty = live.findViewById(R.id.layoutEmpty);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, live.findViewById(R.id.layoutContent).getVisibility());
        // Clicked last with no assertion, so the test only requires that going back does not
        // throw.
        live.findViewById(R.id.backTop).performClick();
    }

    @Test
    public void leavingBeforeTheListArrives() throws Exception {
        // An exception on any thread after the page is gone lands in crash[0] through the default
        // handler; the previous handler is restored afterwards.
        Throwable[] crash = new Throwable[1];
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            // A server that takes the request and never answers; closing it fails the request.
            try (ServerSocket silent = new ServerSocket(0)) {
                // Pointing backend.url at the silent socket keeps the list request pending while
                // the activity runs through its whole lifecycle to destroy.
                System.setProperty("backend.url", "http://127.0.0.1:" + silent.getLocalPort() + "/");
                Robolectric.buildActivity(LiveActivity.class).setup().pause().stop().destroy();
            }
            // Gives the failed request's callback one second to run against the destroyed page; a
            // crash there would be caught by the handler above.
            Thread.sleep(1000);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        assertNull(crash[0]);
    }

    @Test
    public void report() throws Exception {
        JuBaoActivity page = Robolectric.buildActivity(JuBaoActivity.class).setup().get();
        // Submitting without text shows a prompt and sends nothing to the backend.
        page.viewBinding.submitButton.performClick();
        assertEquals("请输入举报内容", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.reports.isEmpty());

        // Spinner position 1 selects the reason stored with the report, as the check on the stored
        // reason below confirms.
        page.viewBinding.reasonSpinner.setSelection(1);
        page.viewBinding.contentInput.setText("画面违规");
        page.viewBinding.submitButton.performClick();
        waitFor(page::isFinishing);
        assertEquals("举报成功，我们会尽快处理", ShadowToast.getTextOfLatestToast());
        assertEquals("违法违规", backend.reports.get(0).get("reason").getAsString());
        assertEquals("画面违规", backend.reports.get(0).get("content").getAsString());
    }

    @Test
    public void webPages() {
        MoonWebActivity moon = Robolectric.buildActivity(MoonWebActivity.class).setup().get();
        assertEquals("探索月球", title(moon));
        // The WebView is read as the first child of webContainer.
        WebView web = (WebView) moon.viewBinding.webContainer.getChildAt(0);
        assertEquals(moon.urlMoon, shadowOf(web).getLastLoadedUrl());
        WebSettings s = web.getSettings();
        assertTrue(s.getJavaScriptEnabled() && s.getDomStorageEnabled() && s.getUseWideViewPort());
        assertEquals(WebSettings.LOAD_NO_CACHE, s.getCacheMode());
        // The page reports an iPhone browser user agent.
        assertTrue(s.getUserAgentString().startsWith("Mozilla/5.0 (iPhone"));

        // The city set here feeds the search query; type 1 picks the bus title and type 2 the
        // subway title.
        MyApplication.getInstance().getLocationInfo().setCity("上海市");
        String[] titles = {"公交线路", "地铁线路图"};
        for (int type = 1; type <= 2; type++) {
            SubwayBusWebViewActivity.startIntent(moon, type);
            SubwayBusWebViewActivity page = Robolectric.buildActivity(SubwayBusWebViewActivity.class,
                    shadowOf(moon).getNextStartedActivity()).setup().get();
            assertEquals(titles[type - 1], title(page));
            // The expected URL is a Baidu mobile search for the URI-encoded city followed by the
            // title; for type 1 that is 上海市公交线路.
            assertEquals("https://m.baidu.com/s?word=" + Uri.encode("上海市" + titles[type - 1]),
                    shadowOf(page.viewBinding.webView).getLastLoadedUrl());
        }
    }
}
