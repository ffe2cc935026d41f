/*
 * Drives one launch of MainActivity under Robolectric with native graphics. It starts the local
 * backend and resolves the package's launch intent. It brings the activity through setup and
 * checks the four bottom tabs and the fragments behind them. It then lays out the window's decor
 * view at a fixed 720x1280 pixel size to collect visible texts and render a PNG. The recursive
 * texts helper is the only shared routine, and the finally block destroys the activity and stops
 * the backend even when an assertion fails.
 */
package com.soltefen.gsz215;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.qbqj.qqjjgqdt.R;
import com.soltefen.gsz215.ui.AppToolsFragment;
import com.soltefen.gsz215.ui.MainActivity;
import com.soltefen.gsz215.ui.MainFragment;
import com.soltefen.gsz215.ui.Map209Fragment;
import com.soltefen.gsz215.ui.MineNewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import backend.BackendStandIn;
import backend.Backends;

/**
 * The start command: launches the app's launcher activity with the backend stand-in running,
 * prints what the home screen shows and writes a picture of it to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    /**
     * Depth-first walk that appends the text of each visible, non-empty TextView under view to
     * out, in child order. A subtree whose root is not VISIBLE is skipped whole, so a hidden
     * container drops all its descendants.
     */
    private static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty text is skipped so blank labels add no empty entries to the joined output.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void start() throws Exception {
        BackendStandIn backend = Backends.start();
        // Resolves the intent through the package manager instead of naming a class, so the test
        // also shows which activity the manifest marks as launcher; the assertion below checks
        // that it is MainActivity.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.qbqj.qqjjgqdt");
        // setup() runs create, start, postCreate, resume and visible, so the tab fragments exist
        // by the following lookups.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        try {
            MainActivity main = controller.get();
            assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
            TabLayout tabs = main.findViewById(R.id.tabLayout);
            String[] names = {"首页", "地图", "工具", "我的"};
            Class<?>[] screens = {MainFragment.class, Map209Fragment.class, AppToolsFragment.class, MineNewFragment.class};
            for (int i = 0; i < 4; i++) {
                // Fragments are looked up by the tags tab0 to tab3; index i pairs each tag with
                // the expected label and fragment class in the two arrays above.
                Fragment tab = main.getSupportFragmentManager().findFragmentByTag("tab" + i);
                assertEquals(names[i], tabs.getTabAt(i).getText());
                // Only the first tab's fragment is shown: for i = 0 isHidden must be false, for i
                // = 1 to 3 it must be true.
                assertTrue(screens[i].isInstance(tab) && tab.isHidden() == (i != 0));
            }
            // Exactly four tabs, so the fixed loop bound of 4 covers every tab and leaves none
            // unchecked.
            assertEquals(4, tabs.getTabCount());

            View screen = main.getWindow().getDecorView();
            // 720x1280 pixels is the 360dp by 640dp xhdpi qualifier at density 2, so layout sees
            // the configured screen size.
            screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, 720, 1280);
            List<String> shown = new ArrayList<>();
            texts(screen, shown);
            System.out.println("Home screen: " + String.join(" | ", shown));
            // The bitmap has the laid-out size, so drawing covers the whole window.
            Bitmap picture = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(picture));
            // The relative path resolves against the test run's working directory; if target/ does
            // not exist, FileOutputStream throws.
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Picture: target/start.png");
        } finally {
            // Runs even after a failed assertion, so no activity or backend from this run outlives
            // it.
            controller.destroy();
            Backends.stop(backend);
        }
    }
}
