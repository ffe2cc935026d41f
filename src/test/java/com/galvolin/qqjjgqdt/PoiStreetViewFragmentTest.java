/*
 * Robolectric tests of PoiStreetViewFragment hosted in a RulerActivity, run against a local
 * BackendStandIn server started once for the class. host builds a place, attaches the fragment and
 * waits for its PanoramaEvent, then checks the name and address; assertTarget reads the map
 * camera. One test covers a place without a panorama card and the location button. The other
 * covers converted coordinates and a panorama card held behind VIP until a VIP user registers.
 */
package com.galvolin.qqjjgqdt;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.amap.api.maps.model.LatLng;
import com.galvolin.qqjjgqdt.event.PanoramaEvent;
import com.galvolin.qqjjgqdt.fragment.PoiStreetViewFragment;
import com.qbqj.qqjjgqdt.R;
import com.soltefen.gsz215.MyApplication;
import com.soltefen.gsz215.entity.PoiBean;
import com.soltefen.gsz215.ui.BaiduStreetViewActivity364;
import com.soltefen.gsz215.ui.RulerActivity;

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

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import backend.BackendStandIn;
import backend.Backends;
import support.app.base.dialog.VipDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class PoiStreetViewFragmentTest {
    /**
     * Shared by both tests: started in startBackend, then stopped with its URL property cleared in
     * stopBackend.
     */
    private static BackendStandIn backend;
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh latch counting one
     * PanoramaEvent.
     */
    private final CountDownLatch looked = new CountDownLatch(1);

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backends.start();
    }

    @AfterClass
    public static void stopBackend() {
        Backends.stop(backend);
    }

    // Runs after the fragment's own subscriber has queued the event for the main thread.
    @Subscribe(priority = -1)
    public void onPanorama(PanoramaEvent event) {
        looked.countDown();
    }

    /**
     * aMapLatLng goes to newInstance unchanged; the second test shows that false makes the camera
     * end at other coordinates than the ones given.
     */
    private View host(double lat, double lng, boolean aMapLatLng) throws InterruptedException {
        PoiBean poi = new PoiBean();
        poi.setName("天安门广场");
        poi.setAddress("北京市东城区");
        poi.setLatitude(lat);
        poi.setLongitude(lng);
        RulerActivity activity = Robolectric.buildActivity(RulerActivity.class).setup().get();
        // Registered before the fragment is added, so no PanoramaEvent posted during commitNow is
        // missed.
        EventBus.getDefault().register(this);
        PoiStreetViewFragment fragment = PoiStreetViewFragment.newInstance(poi, aMapLatLng);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Fails the test if no PanoramaEvent arrives within 10 seconds.
        assertTrue(looked.await(10, TimeUnit.SECONDS));
        EventBus.getDefault().unregister(this);
        // Idling the main looper lets the fragment finish handling the event on the main thread
        // before its views are read.
        shadowOf(Looper.getMainLooper()).idle();
        View view = fragment.requireView();
        assertEquals("天安门广场", ((TextView) view.findViewById(R.id.tvName)).getText().toString());
        assertEquals("北京市东城区", ((TextView) view.findViewById(R.id.tvAddress)).getText().toString());
        return view;
    }

    private static void assertTarget(View view, double lat, double lng) {
        LatLng target = ((MapView) view.findViewById(R.id.mvMap)).getMap().getCameraPosition().target;
        // A tolerance of 1e-5 degrees allows for rounding in the camera position.
        assertEquals(lat, target.latitude, 1e-5);
        assertEquals(lng, target.longitude, 1e-5);
    }

    @Test
    public void placeWithoutPanoramaAndRelocation() throws Exception {
        // Location permission is granted so the location button can ask for a position.
        shadowOf(MyApplication.getInstance()).grantPermissions(ACCESS_FINE_LOCATION);
        View view = host(30.5, 100.5, true);
        // For this place the panorama card stays hidden.
        assertEquals(View.GONE, view.findViewById(R.id.panoramaInclude).getVisibility());
        // With aMapLatLng true the camera centres on the given coordinates unchanged.
        assertTarget(view, 30.5, 100.5);

        view.findViewById(R.id.btn_location).performClick();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2);
        fix.setLongitude(121.5);
        // The shadow LocationManager delivers this simulated location to the request the button
        // started; the idle below runs the resulting callbacks.
        shadowOf((LocationManager) view.getContext().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        // The camera has moved to the simulated location, 31.2, 121.5.
        assertTarget(view, 31.2, 121.5);
    }

    /** The panorama image would come from the map maker's server: tests fetch nothing from outside. */
    private static void noImageFetching() {
        // Goes into Glide's shared registry, so later loads in this process use it too.
        Glide.get(MyApplication.getInstance()).getRegistry().replace(GlideUrl.class, InputStream.class,
                new ModelLoaderFactory<GlideUrl, InputStream>() {
                    @Override
                    public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory factory) {
                        return new ModelLoader<GlideUrl, InputStream>() {
                            @Override
                            public LoadData<InputStream> buildLoadData(GlideUrl url, int w, int h, Options options) {
                                // The fetcher fails at once, so the panorama image load ends in an
                                // error without touching the network.
                                return new LoadData<>(url, new DataFetcher<InputStream>() {
                                    @Override
                                    public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
                                        callback.onLoadFailed(new IOException("no outside network in tests"));
                                    }

                                    @Override
                                    public void cleanup() {
                                    }

                                    @Override
                                    public void cancel() {
                                    }

                                    @Override
                                    public Class<InputStream> getDataClass() {
                                        return InputStream.class;
                                    }

                                    @Override
                                    public DataSource getDataSource() {
                                        // Reported as a remote source, as a real URL fetch would
                                        // be.
                                        return DataSource.REMOTE;
                                    }
                                });
                            }

                            @Override
                            public boolean handles(GlideUrl url) {
                                // Accepts every URL, so no request falls through to another
                                // loader.
                                return true;
                            }
                        };
                    }

                    @Override
                    public void teardown() {
                    }
                });
    }

    @Test
    public void baiduPlaceWithPanoramaBehindVip() throws Exception {
        // Installed before host, so the fragment's panorama image load already uses the failing
        // loader.
        noImageFetching();
        View view = host(39.909187, 116.403981, false);
        // With aMapLatLng false the camera lands about 0.0063 degrees south and west of the given
        // point: 39.909187 becomes 39.902842 and 116.403981 becomes 116.397603.
        assertTarget(view, 39.902842, 116.397603);
        View card = view.findViewById(R.id.panoramaInclude);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("天安门广场", ((TextView) card.findViewById(R.id.title)).getText().toString());

        // Without a VIP user the tap opens VipDialog and starts no activity.
        card.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof VipDialog);
        assertNull(shadowOf(MyApplication.getInstance()).getNextStartedActivity());

        // Adding kvip to the server's vips before registering it, which also logs it in, lets the
        // second tap pass the gate.
        backend.vips.add("kvip");
        Backends.register("kvip");
        // No idle follows this tap; the test expects the street view activity to be started
        // directly by the click.
        card.performClick();
        Intent street = shadowOf(MyApplication.getInstance()).getNextStartedActivity();
        assertEquals(BaiduStreetViewActivity364.class.getName(), street.getComponent().getClassName());
        // The extras carry the original coordinates, not the converted camera target.
        assertEquals(39.909187, street.getDoubleExtra("lat", 0), 1e-5);
        assertEquals(116.403981, street.getDoubleExtra("lng", 0), 1e-5);
    }
}
