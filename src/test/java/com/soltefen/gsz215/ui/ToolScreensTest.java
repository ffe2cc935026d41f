/*
 * Runs the level, compass, satellite radar and local music screens under Robolectric, feeding them
 * simulated sensor events, GPS fixes, GNSS status and files on shadow external storage, and
 * reading the text they show. Each sensor test registers its sensor with the shadow SensorManager
 * before building the activity, and send then delivers values to the listeners registered on that
 * manager for that sensor.
 */
package com.soltefen.gsz215.ui;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.qbqj.qqjjgqdt.R;
import com.soltefen.gsz215.dialog.PublicDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

import backend.Backends;

@RunWith(RobolectricTestRunner.class)
public class ToolScreensTest {
    /**
     * JUnit makes a new instance per test, so this is the application of the current test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private Sensor sensor(int type) {
        // A Sensor cannot be built with new, so the shadow factory makes one and addSensor makes
        // the manager report it.
        Sensor sensor = ShadowSensor.newInstance(type);
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(sensor);
        return sensor;
    }

    private void send(Sensor sensor, float... values) {
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).build());
    }

    private static String text(TextView v) {
        return v.getText().toString();
    }

    @Test
    public void levelShowsBothTilts() {
        Sensor acc = sensor(Sensor.TYPE_ACCELEROMETER);
        Hori19ntalActivity a = Robolectric.buildActivity(Hori19ntalActivity.class).setup().get();
        // x and y are each half of the vector's length, about 9.81, which corresponds to tilts of
        // 30 degrees (asin 0.5) with opposite signs; the bubble is expected to move left and up.
        send(acc, -4.905f, 4.905f, 6.937f);
        assertEquals("X轴 -30.0°", text(a.viewBinding.tvX));
        assertEquals("Y轴 30.0°", text(a.viewBinding.tvY));
        assertTrue(a.viewBinding.vBubble.getTranslationX() < 0 && a.viewBinding.vBubble.getTranslationY() < 0);
    }

    @Test
    public void compassShowsDegreesAndDirection() {
        Sensor orientation = sensor(Sensor.TYPE_ORIENTATION);
        NorthActivity a = Robolectric.buildActivity(NorthActivity.class).setup().get();
        // 200.4 is expected to show as 200 degrees and to fall in the south direction.
        send(orientation, 200.4f, 0, 0);
        assertEquals("200°", text(a.viewBinding.tvDegree));
        assertEquals("南", text(a.viewBinding.tvDirection));
    }

    @Test
    public void radarCountsSatellitesShowsAccuracyAndSkipsSmallTurns() {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        Sensor orientation = sensor(Sensor.TYPE_ORIENTATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9);
        fix.setLongitude(116.4);
        // An accuracy of 12.6 m is expected to show as 13 M; the fix is delivered before the
        // activity is built.
        fix.setAccuracy(12.6f);
        shadowOf(lm).simulateLocation(fix);
        ActivityController<RadNsActivity> c = Robolectric.buildActivity(RadNsActivity.class).setup();
        RadNsActivity a = c.get();
        assertEquals("13 M", text(a.viewBinding.tvAccuracy));

        // The third boolean of each satellite is usedInFix: true, false, true, so two of three are
        // in use, giving 2/3.
        shadowOf(lm).simulateGnssStatus(new GnssStatus.Builder()
                .addSatellite(GnssStatus.CONSTELLATION_GPS, 1, 30, 45, 90, true, true, true, false, 0, false, 0)
                .addSatellite(GnssStatus.CONSTELLATION_BEIDOU, 2, 30, 20, 180, true, true, false, false, 0, false, 0)
                .addSatellite(GnssStatus.CONSTELLATION_GALILEO, 3, 30, 60, 270, true, true, true, false, 0, false, 0)
                .build());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2/3", text(a.viewBinding.tvSatelliteCount));

        // 120.3 shows 120; 120.6 is a turn of 0.3 from the last value and leaves the text at 120,
        // while 121.0, 0.7 away, updates it.
        send(orientation, 120.3f, 0, 0);
        assertEquals("120°", text(a.viewBinding.tvDegree));
        assertEquals("东南 ", text(a.viewBinding.tvDirection));
        send(orientation, 120.6f, 0, 0);
        assertEquals("120°", text(a.viewBinding.tvDegree));
        send(orientation, 121.0f, 0, 0);
        assertEquals("121°", text(a.viewBinding.tvDegree));
        c.pause().stop().destroy();
    }

    @Test
    public void radarAsksForLocationAtMostOnceADayAndStopsItsLocationWhenPaused() {
        ActivityController<RadNsActivity> c = Robolectric.buildActivity(RadNsActivity.class).setup();
        RadNsActivity a = c.get();
        // The first radar screen shows RadarHintDialog; a second one built right after must not.
        PublicDialog hint = (PublicDialog) a.getSupportFragmentManager().findFragmentByTag("RadarHintDialog");
        assertNull(Robolectric.buildActivity(RadNsActivity.class).setup().get()
                .getSupportFragmentManager().findFragmentByTag("RadarHintDialog"));

        // The system's permission prompt pauses the screen; it resumes after the answer.
        hint.requireView().findViewById(R.id.tvOk).performClick();
        c.pause();
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        // The answer is handed to the activity directly, with the request code and permissions it
        // asked for, both granted.
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Resumed after the answer and paused again; a fix arriving while paused must leave the
        // accuracy text empty, showing updates stopped on pause.
        c.resume().pause();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9);
        fix.setLongitude(116.4);
        fix.setAccuracy(30);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", text(a.viewBinding.tvAccuracy));
    }

    /**
     * Builds the music screen and waits until its list adapter is set before returning it.
     */
    private LocalMusicActivity openMusic() throws InterruptedException {
        LocalMusicActivity a = Robolectric.buildActivity(LocalMusicActivity.class).setup().get();
        Backends.waitFor(() -> a.viewBinding.lvMusic.getAdapter() != null);
        return a;
    }

    @Test
    public void musicListsStorageAudioAndTogglesPlayback() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        LocalMusicActivity a = openMusic();
        // Storage starts with no audio, so the list is empty and the empty text shows.
        assertEquals(0, a.viewBinding.lvMusic.getCount());
        assertEquals(View.VISIBLE, a.viewBinding.tvEmpty.getVisibility());

        File dir = new File(root, "Music");
        assertTrue(dir.mkdirs() || dir.isDirectory());
        // One file sits in a Music folder and one at the storage root, with a text file beside
        // them that must not be listed; the scan is expected to cover subfolders and keep only
        // audio files.
        File flac = new File(dir, "a.flac"), mp3 = new File(root, "b.mp3");
        assertTrue(new File(root, "notes.txt").createNewFile());
        for (File f : new File[] {flac, mp3}) {
            assertTrue(f.createNewFile());
            // Robolectric's MediaPlayer only handles data sources with registered media info, here
            // 60 s long with no preparation delay, so both files can be played.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(f.getPath()), new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
        // The screen is opened again so the new files are listed.
        a = openMusic();
        assertEquals(View.GONE, a.viewBinding.tvEmpty.getVisibility());
        assertEquals(2, a.viewBinding.lvMusic.getCount());
        assertEquals("a.flac", a.viewBinding.lvMusic.getItemAtPosition(0));
        assertEquals("b.mp3", a.viewBinding.lvMusic.getItemAtPosition(1));

        // Tapping the same row toggles play, pause, play again; tapping another row switches the
        // player's data source to that file and plays it.
        a.viewBinding.lvMusic.performItemClick(null, 1, 1);
        assertTrue(a.player.isPlaying());
        a.viewBinding.lvMusic.performItemClick(null, 1, 1);
        assertFalse(a.player.isPlaying());
        a.viewBinding.lvMusic.performItemClick(null, 1, 1);
        assertTrue(a.player.isPlaying());
        a.viewBinding.lvMusic.performItemClick(null, 0, 0);
        assertEquals(DataSource.toDataSource(flac.getPath()), shadowOf(a.player).getDataSource());
        assertTrue(a.player.isPlaying());
    }
}
