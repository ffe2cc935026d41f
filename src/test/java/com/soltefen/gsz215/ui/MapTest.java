/*
 * Checks the map tab, address search with its city picker, and the POI detail and street-view
 * screens, each built directly with Robolectric. One backend server runs for the whole class,
 * location and phone-state permissions are granted before each test, and tests register users or
 * add VIP names on the server to switch between guest, logged-in and VIP paths. Small helpers
 * advance the main looper by 50 ms, press the positive button of the latest AlertDialog, read the
 * next started activity, feed a GPS fix to the shadow LocationManager and tap the zoom-in button
 * three times.
 */
package com.soltefen.gsz215.ui;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.READ_PHONE_STATE;
import static backend.Backends.waitFor;
import static backend.Backends.register;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.baidu.mapapi.map.BaiduMap;
import com.soltefen.gsz215.MyApplication;
import com.soltefen.gsz215.entity.PoiBean;
import com.soltefen.gsz215.entity.SettingConfig;

import org.junit.AfterClass;
import org.junit.Before;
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

import java.time.Duration;

import backend.BackendStandIn;
import backend.Backends;
import support.app.base.dialog.VipDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class MapTest {
    /**
     * Static, so the same server and its vips set serve every test in the class.
     */
    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backends.start();
    }

    @Before
    public void grant() {
        // Runs before each test, since Robolectric gives every test a fresh application with no
        // permissions granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, READ_PHONE_STATE);
    }

    @AfterClass
    public static void stopBackend() {
        Backends.stop(backend);
    }

    private static void idle() {
        // Advances the main looper clock by 50 ms rather than only running tasks already due, so
        // short delayed work also runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /**
     * Clicks the positive button of the most recent dialog, which must be an AlertDialog, then
     * idles so the click's effects settle.
     */
    private static void positive() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static String started(AppCompatActivity activity) {
        // getShortClassName drops the package only when the class lies under the component's
        // package; the asserted names below keep theirs in full.
        return shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName();
    }

    private static void simulateFix(Context context, double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        // Stamps the fix with the current elapsed-realtime clock, so its age by that clock is
        // zero.
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    /**
     * Three taps on the zoom-in button, meant to take the map from its start level of 15 past 17;
     * the test expects the zoom to stay at 15 and a dialog to appear instead.
     */
    private static void zoomPast17(Map209Fragment map) {
        for (int i = 0; i < 3; i++) map.viewBinding.mapPlusLayout.performClick();
        idle();
    }

    @Test
    public void mapTab() throws Exception {
        // A plain AppCompatActivity hosts the fragment, so it runs without MainActivity around it.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Map209Fragment map = Map209Fragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, map).commitNow();
        idle();
        // Back from the GPS settings before any fix: location starts again.
        map.onActivityResult(111, Activity.RESULT_CANCELED, null);
        // The first fix is expected to center the map at zoom 15 on it and to store its longitude
        // in the app's location info.
        simulateFix(host, 31.2453, 121.4965);
        idle();
        BaiduMap baiduMap = map.baiduMap;
        assertEquals(15f, baiduMap.getMapStatus().zoom, 0);
        assertEquals(31.2453, baiduMap.getMapStatus().target.latitude, 1e-9);
        assertEquals(121.4965, MyApplication.getInstance().getLocationInfo().getLongitude(), 1e-9);
        // One fix a start: no client is left running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        // After more than ten seconds of looper time, a second fix at another place must leave the
        // stored longitude at the first fix's value.
        simulateFix(host, 39.909187, 116.403981);
        idle();
        assertEquals(121.4965, MyApplication.getInstance().getLocationInfo().getLongitude(), 1e-9);

        // A guest zooming past the limit keeps zoom 15; two positive confirmations in a row end at
        // LoginDH19Activity.
        zoomPast17(map);
        assertEquals(15f, baiduMap.getMapStatus().zoom, 0);
        positive();
        positive();
        assertEquals("com.soltefen.gsz215.ui.LoginDH19Activity", started(host));
        // Once registered, the same zoom leads to a VipDialog after one confirmation.
        register("mapuser");
        zoomPast17(map);
        positive();
        assertTrue(ShadowDialog.getLatestDialog() instanceof VipDialog);

        // The traffic button is expected to switch traffic on in both the map and the stored
        // SettingConfig.
        map.viewBinding.trafficLayout.performClick();
        assertTrue(baiduMap.isTrafficEnabled() && SettingConfig.isTrafficEnable());
        map.viewBinding.settingsLayout.performClick();
        assertEquals("com.soltefen.gsz215.ui.SettiDeviceActivity", started(host));
        // The settings page is built on its own rather than from the started intent; switching
        // traffic and zoom gestures there must already show on the map when finish returns, with
        // no looper idle in between.
        SettiDeviceActivity settings = Robolectric.buildActivity(SettiDeviceActivity.class).setup().get();
        settings.viewBinding.trafficSwitch.performClick();
        settings.viewBinding.zoomSwitch.performClick();
        settings.finish();
        assertFalse(baiduMap.isTrafficEnabled() || baiduMap.getUiSettings().isZoomGesturesEnabled());
    }

    /**
     * Types the keyword, taps search and idles. A visible empty view counts as zero results,
     * otherwise the adapter's item count is returned, so a stale list behind the empty view is not
     * counted.
     */
    private static int search(SeaAddressActivity364 page, String keyword) {
        page.viewBinding.searchInput.setText(keyword);
        page.viewBinding.includeSearch.performClick();
        idle();
        return page.viewBinding.emptyView.getVisibility() == View.VISIBLE ? 0 : page.viewBinding.recyclerView.getAdapter().getItemCount();
    }

    @Test
    public void searchAndPicker() throws Exception {
        SeaAddressActivity364 page = Robolectric.buildActivity(SeaAddressActivity364.class).setup().get();
        assertEquals(0, search(page, "没有这个地方"));
        // A keyword with no match gives 0 and a common one gives 3; tapping the first result
        // starts a page whose mPoi extra carries that place's name.
        assertEquals(3, search(page, "站"));
        page.viewBinding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("北京站", shadowOf(page).getNextStartedActivity().<PoiBean>getParcelableExtra("mPoi").getName());

        Thread.sleep(200);
        page.viewBinding.cityText.performClick();
        idle();
        // The picker is an AlertDialog whose custom view holds a ListView as first child; item 1
        // is chosen and confirmed, and later searches are expected to use the city now shown.
        View picker = shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getView();
        ((ListView) ((ViewGroup) picker).getChildAt(0)).performItemClick(null, 1, 1);
        positive();
        assertEquals("上海市", page.viewBinding.cityText.getText().toString());
        assertEquals(1, search(page, "外滩"));
    }

    /**
     * Opens a detail page for a PoiBean at the given latitude and a fixed longitude. A latitude of
     * 0 only creates the activity, which is then expected to finish; any other latitude runs the
     * full lifecycle, waits until the street-panorama flag is set and the map sits at zoom 15,
     * taps the map's center, and waits until the tap either starts an activity or shows
     * CircleDialog.
     */
    private static AddressPoiActivity364 detail(double lat) throws Exception {
        PoiBean poi = new PoiBean();
        poi.setLatitude(lat);
        poi.setLongitude(116.403981);
        ActivityController<AddressPoiActivity364> c = Robolectric.buildActivity(AddressPoiActivity364.class,
                new Intent().putExtra("mPoi", poi)).create();
        if (lat == 0) {
            return c.get();
        }
        AddressPoiActivity364 page = c.start().postCreate(null).resume().visible().get();
        BaiduMap map = page.viewBinding.mapView.getMap();
        waitFor(() -> page.hasStreetPano && map.getMapStatus().zoom == 15f);
        View mapView = page.viewBinding.mapView;
        mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, mapView.getWidth() / 2f, mapView.getHeight() / 2f, 0));
        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null
                || page.getSupportFragmentManager().findFragmentByTag("CircleDialog") != null);
        return page;
    }

    @Test
    public void poiDetail() throws Exception {
        assertTrue(detail(0).isFinishing());
        assertEquals("抱歉，没有查到该位置的地理信息", ShadowToast.getTextOfLatestToast());

        AddressPoiActivity364 page = detail(39.909187);
        // Without VIP the tap shows CircleDialog and starts nothing.
        assertTrue(page.getSupportFragmentManager().findFragmentByTag("CircleDialog") != null && shadowOf(page).getNextStartedActivity() == null);

        // Adding the name to vips before register makes the backend list the VIP feature in that
        // user's config, so the next detail page opens BaiduStreetViewActivity364.
        backend.vips.add("vipuser");
        register("vipuser");
        Intent street = shadowOf(detail(39.909187)).getNextStartedActivity();
        assertEquals(BaiduStreetViewActivity364.class.getName(), street.getComponent().getClassName());
        BaiduStreetViewActivity364 streetPage = Robolectric.buildActivity(BaiduStreetViewActivity364.class, street).setup().get();
        assertEquals("天安门广场", streetPage.viewBinding.panoramaView.getPanoData().getName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainFragment home = (MainFragment) main.getSupportFragmentManager().findFragmentByTag("tab0");
        // No fix has arrived in this test yet, so the own-location street view finishes at once
        // with a toast; after a simulated fix the same tap shows a panorama.
        StreetOwnActivity own = streetOwn(main, home);
        assertTrue(own.isFinishing());
        assertEquals("暂未获取到您的位置，请稍后再试", ShadowToast.getTextOfLatestToast());
        simulateFix(main, 39.909187, 116.403981);
        idle();
        assertEquals("天安门广场", streetOwn(main, home).viewBinding.panoramaView.getPanoData().getName());
    }

    /**
     * Taps the home street tile and builds StreetOwnActivity from the intent MainActivity started,
     * consuming that start.
     */
    private static StreetOwnActivity streetOwn(MainActivity main, MainFragment home) {
        home.viewBinding.layoutStreet.performClick();
        return Robolectric.buildActivity(StreetOwnActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }
}
