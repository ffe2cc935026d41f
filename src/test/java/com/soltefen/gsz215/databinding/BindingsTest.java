/*
 * Checks the generated data-binding mapping against real inflation. Every layout key in
 * DataBinderMapperImpl's lookup table is inflated with the app theme and must produce a binding
 * class whose name is derived from the key. A few bindings are then checked for the view ids their
 * fields point to. Finally the mapper must reject a root view whose tag names a different layout.
 */
package com.soltefen.gsz215.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qbqj.qqjjgqdt.R;
import com.soltefen.gsz215.DataBinderMapperImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    @Test
    public void layoutsInflateToTheirBindings() {
        // Inflating through a ContextThemeWrapper with AppTheme gives the layouts the app's theme
        // attributes rather than whatever the application context carries.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        for (Map.Entry<String, Integer> e : DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.entrySet()) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, e.getValue(), null, false);
            StringBuilder name = new StringBuilder();
            // Turns a key such as layout/fragment_mine_new_0 into FragmentMineNew. substring(7)
            // drops the seven characters of layout/, the length minus 2 drops the trailing _0, and
            // each underscore part is capitalised. An empty part would throw at charAt(0).
            for (String part : e.getKey().substring(7, e.getKey().length() - 2).split("_")) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(name + "BindingImpl", binding.getClass().getSimpleName());
            // Generated bindings reset the root's layout tag to null once bound, so a non-null tag
            // means binding did not run on this root.
            assertEquals(null, binding.getRoot().getTag());
        }
        FragmentMineNewBinding mine = DataBindingUtil.inflate(inflater, R.layout.fragment_mine_new, null, false);
        assertEquals(R.id.relzcclick, mine.rulerButton.getId());
        assertEquals(R.id.cancel, mine.logoutButton.getId());
        assertEquals(R.id.loginOut, mine.exitButton.getId());
        assertEquals("开通VIP", mine.vipHint.getText().toString());
        FragmentToolsBinding tools = DataBindingUtil.inflate(inflater, R.layout.fragment_tools, null, false);
        assertEquals(R.id.imgClickFinish, tools.ivBack.getId());
        assertEquals(R.id.lincClickMusic, tools.cardMusic.getId());
        FragmentMaptab2Binding map = DataBindingUtil.inflate(inflater, R.layout.fragment_maptab2, null, false);
        assertTrue(map instanceof FragmentMaptab2BindingImpl);
        assertEquals(R.id.map, map.mapView.getId());
        assertEquals(R.id.linLayoutTops, map.topsCard.getId());
        ActivityRadar363Binding radar = DataBindingUtil.inflate(inflater, R.layout.activity_radar363, null, false);
        assertTrue(radar.getRoot().findViewById(R.id.mTitle) != null);

        // A root tagged for another layout than the id requested must make getDataBinder throw
        // IllegalArgumentException; reaching fail() means the mismatch went unnoticed.
        View wrong = new LinearLayout(inflater.getContext());
        wrong.setTag("layout/fragment_north_0");
        try {
            new DataBinderMapperImpl().getDataBinder(null, wrong, R.layout.fragment_mine_new);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
