/*
 * Exercises the networking layer against one local backend, started before and stopped after all
 * tests in the class. await turns asynchronous requests into blocking calls: it hands a
 * CompletableFuture to the request and waits up to ten seconds. call adapts
 * HttpManager.ICallback's key and message into a two-element array. The tests cover registration,
 * login and account deletion with the cached login state, and the payment and feature gates when
 * configuration is missing. They also check the live list both with the backend up and with it
 * unreachable.
 */
package com.soltefen.gsz215.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.soltefen.gsz215.MyApplication;
import com.soltefen.gsz215.net.common.vo.VideoSourceVO;
import com.soltefen.gsz215.net.constants.FeatureEnum;
import com.soltefen.gsz215.net.event.DeleteUserEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import backend.BackendStandIn;
import backend.Backends;

@RunWith(RobolectricTestRunner.class)
public class NetTest {
    private static BackendStandIn backend;
    /**
     * JUnit creates a new instance per test, so a future completed in one test never carries into
     * another.
     */
    private final CompletableFuture<DeleteUserEvent> deleted = new CompletableFuture<>();

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backends.start();
    }

    @AfterClass
    public static void stopBackend() {
        Backends.stop(backend);
    }

    /**
     * EventBus calls this only while the instance is registered. Completing the future wakes the
     * wait on deleted; a later event leaves the first result, since complete does nothing once
     * done.
     */
    @Subscribe
    public void onDeleted(DeleteUserEvent event) {
        deleted.complete(event);
    }

    /**
     * Throws TimeoutException after ten seconds if the request never completes the future, so a
     * lost callback fails the test instead of hanging it.
     */
    private static <T> T await(Consumer<CompletableFuture<T>> request) throws Exception {
        CompletableFuture<T> done = new CompletableFuture<>();
        request.accept(done);
        return done.get(10, TimeUnit.SECONDS);
    }

    /**
     * Result is {key, msg} as given to the callback; the tests read an empty key as failure and a
     * non-empty key as the user id.
     */
    private static String[] call(Consumer<HttpManager.ICallback> request) throws Exception {
        return NetTest.<String[]>await(done -> request.accept((key, msg) -> done.complete(new String[]{key, msg})));
    }

    @Test
    public void registerLoginAndDeleteAccount() throws Exception {
        // Registering also logs in: the returned id must match the cached login data, and the user
        // name must be cached.
        String id = call(cb -> HttpManager.register("alice", "pw", cb))[0];
        assertFalse(id.isEmpty());
        assertEquals(id, CacheUtils.getLoginData().getUserId());
        assertEquals("alice", CacheUtils.getUserPassword().getUserName());

        String[] again = call(cb -> HttpManager.register("alice", "other", cb));
        assertEquals("", again[0]);
        assertEquals("该用户名已被注册", again[1]);

        // After logout the cached name is null; a wrong password then yields an empty key, and the
        // right one the original id.
        CacheUtils.exitLogin();
        assertNull(CacheUtils.getUserPassword().getUserName());
        assertEquals("", call(cb -> InterfaceManager.LoginNet.login("alice", "other", cb))[0]);
        assertEquals(id, call(cb -> InterfaceManager.LoginNet.login("alice", "pw", cb))[0]);
        assertEquals(id, CacheUtils.getLoginData().getUserId());

        // Registered only around deleteAccount, which reports its outcome through a
        // DeleteUserEvent rather than a callback.
        EventBus.getDefault().register(this);
        try {
            InterfaceManager.LoginNet.deleteAccount("不再使用");
            assertTrue(deleted.get(10, TimeUnit.SECONDS).isSuccess());
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertNull(CacheUtils.getUserPassword().getUserName());
        assertEquals("", call(cb -> InterfaceManager.LoginNet.login("alice", "pw", cb))[0]);
    }

    @Test
    public void gatesStayShutBeforeAndAfterConfigs() throws Exception {
        MyApplication app = MyApplication.getInstance();
        // Polls up to 500 times at 20 ms, about ten seconds, for the config the application loads
        // at start.
        for (int i = 0; app.appConfig == null && i < 500; i++) {
            Thread.sleep(20);
        }
        assertNotNull("app config loaded at start", app.appConfig);
        // Clearing appConfig by hand creates the missing-config case, in which the gates must stay
        // shut.
        app.appConfig = null;
        assertGatesShut();
        app.appConfig = InterfaceManager.loadAppConfig();
        assertNotNull(app.appConfig);
        // Registration fills userConfig; with both configs present for a new user, the gates must
        // still be shut.
        call(cb -> HttpManager.register("carol", "pw", cb));
        assertNotNull(app.userConfig);
        assertGatesShut();
    }

    private static void assertGatesShut() {
        assertTrue(CacheUtils.isNeedPay());
        assertFalse(CacheUtils.canUse(FeatureEnum.MAP_VR));
        assertEquals(0, CacheUtils.getNumbers());
    }

    @Test
    public void liveListAndBackendDown() throws Exception {
        List<VideoSourceVO> live = NetTest.<List<VideoSourceVO>>await(done -> MapVRAPI.getLive(done::complete));
        assertEquals(4, live.size());
        assertEquals("城市夜景", live.get(0).getTitle());
        assertFalse(live.get(0).isVip());
        assertTrue(live.get(3).isVip());
        // The video URL carries the running backend's port, showing the list was built from its
        // response.
        assertEquals("http://127.0.0.1:" + backend.port() + "/video/1.mp4", live.get(0).getVideoUrl());

        // Starting and then stopping a second backend leaves backend.url pointing at a closed
        // port, so getLive must pass null to its consumer.
        BackendStandIn down = Backends.start();
        down.stop();
        try {
            assertNull(NetTest.<List<VideoSourceVO>>await(done -> MapVRAPI.getLive(done::complete)));
        } finally {
            // Points backend.url back at the shared backend so later tests in the class still
            // reach it.
            System.setProperty("backend.url", "http://127.0.0.1:" + backend.port() + "/");
        }
    }
}
