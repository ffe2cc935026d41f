/*
 * Maps layout ids and root-view tag strings to the typed binding classes for 47 activity and
 * fragment layouts, as the DataBinderMapper that androidx data binding consults when it binds a
 * layout. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a dense local
 * number from 1 to 47. That number selects a switch case, which checks the root view's tag against
 * one expected string and constructs the matching binding. InnerLayoutIdLookup runs the same
 * relation backwards, from tag string to layout id, and InnerBrLookup turns binding-variable ids
 * back into names. All three tables are filled once in static initializers, and the methods here
 * only read them afterwards.
 */
package com.soltefen.gsz215;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qbqj.qqjjgqdt.R;
import com.soltefen.gsz215.databinding.ActivityAboutMeBindingImpl;
import com.soltefen.gsz215.databinding.ActivityAddressPoi363BindingImpl;
import com.soltefen.gsz215.databinding.ActivityBaiduStreetview363BindingImpl;
import com.soltefen.gsz215.databinding.ActivityBrowseBindingImpl;
import com.soltefen.gsz215.databinding.ActivityDeviceSettingBindingImpl;
import com.soltefen.gsz215.databinding.ActivityEditMeBindingImpl;
import com.soltefen.gsz215.databinding.ActivityFeedBackBindingImpl;
import com.soltefen.gsz215.databinding.ActivityHbjwdBindingImpl;
import com.soltefen.gsz215.databinding.ActivityHorizontalBindingImpl;
import com.soltefen.gsz215.databinding.ActivityJubaoBindingImpl;
import com.soltefen.gsz215.databinding.ActivityLiveBindingImpl;
import com.soltefen.gsz215.databinding.ActivityLocalMusicBindingImpl;
import com.soltefen.gsz215.databinding.ActivityLoginDaohang19BindingImpl;
import com.soltefen.gsz215.databinding.ActivityMagneticBindingImpl;
import com.soltefen.gsz215.databinding.ActivityMainBindingImpl;
import com.soltefen.gsz215.databinding.ActivityMapDetails222BindingImpl;
import com.soltefen.gsz215.databinding.ActivityMapsBindingImpl;
import com.soltefen.gsz215.databinding.ActivityMapsDetailsBindingImpl;
import com.soltefen.gsz215.databinding.ActivityMineBindingImpl;
import com.soltefen.gsz215.databinding.ActivityNorthBindingImpl;
import com.soltefen.gsz215.databinding.ActivityPanoramaBindingImpl;
import com.soltefen.gsz215.databinding.ActivityPlayLiveBindingImpl;
import com.soltefen.gsz215.databinding.ActivityPrivacyBindingImpl;
import com.soltefen.gsz215.databinding.ActivityRadar363BindingImpl;
import com.soltefen.gsz215.databinding.ActivityRegisterDaohang19BindingImpl;
import com.soltefen.gsz215.databinding.ActivitySeaAddLkBindingImpl;
import com.soltefen.gsz215.databinding.ActivitySearch363BindingImpl;
import com.soltefen.gsz215.databinding.ActivityShareAppBindingImpl;
import com.soltefen.gsz215.databinding.ActivitySplLaunchBindingImpl;
import com.soltefen.gsz215.databinding.ActivityStreetBindingImpl;
import com.soltefen.gsz215.databinding.ActivityStreetownBindingImpl;
import com.soltefen.gsz215.databinding.ActivityToolFragmentBindingImpl;
import com.soltefen.gsz215.databinding.ActivityViewpagerBindingImpl;
import com.soltefen.gsz215.databinding.ActivityWebBindingImpl;
import com.soltefen.gsz215.databinding.ActivityWebLandBindingImpl;
import com.soltefen.gsz215.databinding.ActivityWebMoonBindingImpl;
import com.soltefen.gsz215.databinding.ActivityWeixinBindingImpl;
import com.soltefen.gsz215.databinding.FragmentExploreBindingImpl;
import com.soltefen.gsz215.databinding.FragmentItemListTransBindingImpl;
import com.soltefen.gsz215.databinding.FragmentMainBindingImpl;
import com.soltefen.gsz215.databinding.FragmentMainLiveBindingImpl;
import com.soltefen.gsz215.databinding.FragmentMapDownloadBindingImpl;
import com.soltefen.gsz215.databinding.FragmentMaptab2BindingImpl;
import com.soltefen.gsz215.databinding.FragmentMineNewBindingImpl;
import com.soltefen.gsz215.databinding.FragmentNorthBindingImpl;
import com.soltefen.gsz215.databinding.FragmentToolsBindingImpl;
import com.soltefen.gsz215.databinding.FragmentViewpagerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in four places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. Leaving a layout out of the lookup or the switch makes getDataBinder return
 * null for it. Leaving it out of InnerLayoutIdLookup makes getLayoutId return 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder uses "greater than 0" to tell a known layout from an unknown one. A layout
     * given local id 0 would therefore never be bound. The values must also stay distinct, since
     * duplicate case labels in the switch would not compile.
     */
    private static final int LAYOUT_ACTIVITYABOUTME = 1;

    private static final int LAYOUT_ACTIVITYADDRESSPOI363 = 2;

    private static final int LAYOUT_ACTIVITYBAIDUSTREETVIEW363 = 3;

    private static final int LAYOUT_ACTIVITYBROWSE = 4;

    private static final int LAYOUT_ACTIVITYDEVICESETTING = 5;

    private static final int LAYOUT_ACTIVITYEDITME = 6;

    private static final int LAYOUT_ACTIVITYFEEDBACK = 7;

    private static final int LAYOUT_ACTIVITYHBJWD = 8;

    private static final int LAYOUT_ACTIVITYHORIZONTAL = 9;

    private static final int LAYOUT_ACTIVITYJUBAO = 10;

    private static final int LAYOUT_ACTIVITYLIVE = 11;

    private static final int LAYOUT_ACTIVITYLOCALMUSIC = 12;

    private static final int LAYOUT_ACTIVITYLOGINDAOHANG19 = 13;

    private static final int LAYOUT_ACTIVITYMAGNETIC = 14;

    private static final int LAYOUT_ACTIVITYMAIN = 15;

    private static final int LAYOUT_ACTIVITYMAPDETAILS222 = 16;

    private static final int LAYOUT_ACTIVITYMAPS = 17;

    private static final int LAYOUT_ACTIVITYMAPSDETAILS = 18;

    private static final int LAYOUT_ACTIVITYMINE = 19;

    private static final int LAYOUT_ACTIVITYNORTH = 20;

    private static final int LAYOUT_ACTIVITYPANORAMA = 21;

    private static final int LAYOUT_ACTIVITYPLAYLIVE = 22;

    private static final int LAYOUT_ACTIVITYPRIVACY = 23;

    private static final int LAYOUT_ACTIVITYRADAR363 = 24;

    private static final int LAYOUT_ACTIVITYREGISTERDAOHANG19 = 25;

    private static final int LAYOUT_ACTIVITYSEAADDLK = 26;

    private static final int LAYOUT_ACTIVITYSEARCH363 = 27;

    private static final int LAYOUT_ACTIVITYSHAREAPP = 28;

    private static final int LAYOUT_ACTIVITYSPLLAUNCH = 29;

    private static final int LAYOUT_ACTIVITYSTREET = 30;

    private static final int LAYOUT_ACTIVITYSTREETOWN = 31;

    private static final int LAYOUT_ACTIVITYTOOLFRAGMENT = 32;

    private static final int LAYOUT_ACTIVITYVIEWPAGER = 33;

    private static final int LAYOUT_ACTIVITYWEB = 34;

    private static final int LAYOUT_ACTIVITYWEBLAND = 35;

    private static final int LAYOUT_ACTIVITYWEBMOON = 36;

    private static final int LAYOUT_ACTIVITYWEIXIN = 37;

    /**
     * Fragment layouts continue the same numbering after the 37 activity layouts instead of
     * restarting, so activity and fragment cases share one switch without colliding.
     */
    private static final int LAYOUT_FRAGMENTEXPLORE = 38;

    private static final int LAYOUT_FRAGMENTITEMLISTTRANS = 39;

    private static final int LAYOUT_FRAGMENTMAIN = 40;

    private static final int LAYOUT_FRAGMENTMAINLIVE = 41;

    private static final int LAYOUT_FRAGMENTMAPDOWNLOAD = 42;

    private static final int LAYOUT_FRAGMENTMAPTAB2 = 43;

    private static final int LAYOUT_FRAGMENTMINENEW = 44;

    private static final int LAYOUT_FRAGMENTNORTH = 45;

    private static final int LAYOUT_FRAGMENTTOOLS = 46;

    /**
     * 47 is the highest local id and also the number of layouts; the initial capacities of
     * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys are sized to this count.
     */
    private static final int LAYOUT_FRAGMENTVIEWPAGER = 47;

    /**
     * Keys are layout ids and values are the local ids above; an id that was never put reads back
     * as 0. The field is filled by the static block below, and it is already non-null when that
     * block runs because static initializers execute in textual order.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

    static {
        // One entry per layout, pairing its layout id with its local constant. If two puts used
        // the same layout id, the later one would overwrite the earlier in the SparseIntArray and
        // the first layout's case would become unreachable.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_me, LAYOUT_ACTIVITYABOUTME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_poi363, LAYOUT_ACTIVITYADDRESSPOI363);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baidu_streetview363, LAYOUT_ACTIVITYBAIDUSTREETVIEW363);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browse, LAYOUT_ACTIVITYBROWSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_setting, LAYOUT_ACTIVITYDEVICESETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_me, LAYOUT_ACTIVITYEDITME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hbjwd, LAYOUT_ACTIVITYHBJWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_horizontal, LAYOUT_ACTIVITYHORIZONTAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jubao, LAYOUT_ACTIVITYJUBAO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live, LAYOUT_ACTIVITYLIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_music, LAYOUT_ACTIVITYLOCALMUSIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_daohang19, LAYOUT_ACTIVITYLOGINDAOHANG19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_magnetic, LAYOUT_ACTIVITYMAGNETIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_details222, LAYOUT_ACTIVITYMAPDETAILS222);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maps, LAYOUT_ACTIVITYMAPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maps_details, LAYOUT_ACTIVITYMAPSDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine, LAYOUT_ACTIVITYMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_north, LAYOUT_ACTIVITYNORTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_panorama, LAYOUT_ACTIVITYPANORAMA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_live, LAYOUT_ACTIVITYPLAYLIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_radar363, LAYOUT_ACTIVITYRADAR363);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_daohang19, LAYOUT_ACTIVITYREGISTERDAOHANG19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sea_add_lk, LAYOUT_ACTIVITYSEAADDLK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search363, LAYOUT_ACTIVITYSEARCH363);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_app, LAYOUT_ACTIVITYSHAREAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_spl_launch, LAYOUT_ACTIVITYSPLLAUNCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_street, LAYOUT_ACTIVITYSTREET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_streetown, LAYOUT_ACTIVITYSTREETOWN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tool_fragment, LAYOUT_ACTIVITYTOOLFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_viewpager, LAYOUT_ACTIVITYVIEWPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_land, LAYOUT_ACTIVITYWEBLAND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_moon, LAYOUT_ACTIVITYWEBMOON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weixin, LAYOUT_ACTIVITYWEIXIN);
        // Fragment layouts go into the same table as activity layouts, starting at local id 38.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explore, LAYOUT_FRAGMENTEXPLORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_list_trans, LAYOUT_FRAGMENTITEMLISTTRANS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_live, LAYOUT_FRAGMENTMAINLIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_download, LAYOUT_FRAGMENTMAPDOWNLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maptab2, LAYOUT_FRAGMENTMAPTAB2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_new, LAYOUT_FRAGMENTMINENEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_north, LAYOUT_FRAGMENTNORTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tools, LAYOUT_FRAGMENTTOOLS);
        // After this last put the table holds 47 entries, matching its initial capacity, so
        // filling it needs no growth.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_viewpager, LAYOUT_FRAGMENTVIEWPAGER);
    }

    /**
     * Returns mappers for two other modules so their layouts can be resolved as well. A fresh list
     * holding fresh mapper instances is built on every call, in the order they are added below.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // Mapper of the androidx data binding base adapters library.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Mapper of the com.chad.library module, so bindings for that module's layouts come from
        // its own mapper rather than from the switch here.
        result.add(new com.chad.library.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single root view. It returns null when layoutId is not one of the
     * 47 layouts here. It throws RuntimeException when a known layout's root has no tag, and
     * IllegalArgumentException when the tag is not the one expected for that layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Unknown layout ids come back as 0 from SparseIntArray.get, and the next test treats 0 as
        // "not handled here".
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A recognised layout always maps to 1 through 47, so this single test separates the 47
        // layouts from everything else. A layout id outside the table skips straight to the final
        // return null.
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is recognised, so views of other layouts never
            // need to carry a tag for this method.
            final Object tag = view.getTag();
            // A recognised layout whose root lacks a tag cannot be matched to any case literal, so
            // this fails loudly instead of returning null as it would for an unknown layout.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag to one literal of the form "layout/<name>_0". The literal
            // is the receiver of equals, so a tag of any other type, such as an Integer, simply
            // fails the check and reaches that case's throw.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYABOUTME: {
                    // The expected tag is the layout name with a "layout/" prefix and an "_0"
                    // suffix; the same string is this layout's key in InnerLayoutIdLookup.
                    if ("layout/activity_about_me_0".equals(tag)) {
                        return new ActivityAboutMeBindingImpl(component, view);
                    }
                    // Reached when the tag names a different layout or variant; the received tag
                    // is appended so the mismatched value shows in the message.
                    throw new IllegalArgumentException("The tag for activity_about_me is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYADDRESSPOI363: {
                    if ("layout/activity_address_poi363_0".equals(tag)) {
                        return new ActivityAddressPoi363BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_address_poi363 is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBAIDUSTREETVIEW363: {
                    if ("layout/activity_baidu_streetview363_0".equals(tag)) {
                        return new ActivityBaiduStreetview363BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_baidu_streetview363 is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBROWSE: {
                    if ("layout/activity_browse_0".equals(tag)) {
                        return new ActivityBrowseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_browse is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDEVICESETTING: {
                    if ("layout/activity_device_setting_0".equals(tag)) {
                        return new ActivityDeviceSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_device_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYEDITME: {
                    if ("layout/activity_edit_me_0".equals(tag)) {
                        return new ActivityEditMeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_edit_me is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFEEDBACK: {
                    if ("layout/activity_feed_back_0".equals(tag)) {
                        return new ActivityFeedBackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHBJWD: {
                    if ("layout/activity_hbjwd_0".equals(tag)) {
                        return new ActivityHbjwdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_hbjwd is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHORIZONTAL: {
                    if ("layout/activity_horizontal_0".equals(tag)) {
                        return new ActivityHorizontalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_horizontal is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYJUBAO: {
                    if ("layout/activity_jubao_0".equals(tag)) {
                        return new ActivityJubaoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_jubao is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLIVE: {
                    if ("layout/activity_live_0".equals(tag)) {
                        return new ActivityLiveBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_live is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOCALMUSIC: {
                    if ("layout/activity_local_music_0".equals(tag)) {
                        return new ActivityLocalMusicBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_local_music is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGINDAOHANG19: {
                    if ("layout/activity_login_daohang19_0".equals(tag)) {
                        return new ActivityLoginDaohang19BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login_daohang19 is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAGNETIC: {
                    if ("layout/activity_magnetic_0".equals(tag)) {
                        return new ActivityMagneticBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_magnetic is invalid. Received: " + tag);
                }
                // Worked path: getDataBinder(component, root, R.layout.activity_main) looks up 15
                // and enters this case. It returns an ActivityMainBindingImpl only if root's tag
                // is exactly "layout/activity_main_0". A tag such as "layout/activity_maps_0"
                // falls to the throw instead.
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAPDETAILS222: {
                    if ("layout/activity_map_details222_0".equals(tag)) {
                        return new ActivityMapDetails222BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_map_details222 is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAPS: {
                    if ("layout/activity_maps_0".equals(tag)) {
                        return new ActivityMapsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_maps is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAPSDETAILS: {
                    if ("layout/activity_maps_details_0".equals(tag)) {
                        return new ActivityMapsDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_maps_details is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMINE: {
                    if ("layout/activity_mine_0".equals(tag)) {
                        return new ActivityMineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNORTH: {
                    if ("layout/activity_north_0".equals(tag)) {
                        return new ActivityNorthBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_north is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPANORAMA: {
                    if ("layout/activity_panorama_0".equals(tag)) {
                        return new ActivityPanoramaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_panorama is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPLAYLIVE: {
                    if ("layout/activity_play_live_0".equals(tag)) {
                        return new ActivityPlayLiveBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_play_live is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPRIVACY: {
                    if ("layout/activity_privacy_0".equals(tag)) {
                        return new ActivityPrivacyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYRADAR363: {
                    if ("layout/activity_radar363_0".equals(tag)) {
                        return new ActivityRadar363BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_radar363 is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREGISTERDAOHANG19: {
                    if ("layout/activity_register_daohang19_0".equals(tag)) {
                        return new ActivityRegisterDaohang19BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_register_daohang19 is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSEAADDLK: {
                    if ("layout/activity_sea_add_lk_0".equals(tag)) {
                        return new ActivitySeaAddLkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sea_add_lk is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSEARCH363: {
                    if ("layout/activity_search363_0".equals(tag)) {
                        return new ActivitySearch363BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search363 is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSHAREAPP: {
                    if ("layout/activity_share_app_0".equals(tag)) {
                        return new ActivityShareAppBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_share_app is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSPLLAUNCH: {
                    if ("layout/activity_spl_launch_0".equals(tag)) {
                        return new ActivitySplLaunchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_spl_launch is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSTREET: {
                    if ("layout/activity_street_0".equals(tag)) {
                        return new ActivityStreetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_street is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSTREETOWN: {
                    if ("layout/activity_streetown_0".equals(tag)) {
                        return new ActivityStreetownBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_streetown is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTOOLFRAGMENT: {
                    if ("layout/activity_tool_fragment_0".equals(tag)) {
                        return new ActivityToolFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tool_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVIEWPAGER: {
                    if ("layout/activity_viewpager_0".equals(tag)) {
                        return new ActivityViewpagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_viewpager is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWEB: {
                    if ("layout/activity_web_0".equals(tag)) {
                        return new ActivityWebBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWEBLAND: {
                    if ("layout/activity_web_land_0".equals(tag)) {
                        return new ActivityWebLandBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_web_land is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWEBMOON: {
                    if ("layout/activity_web_moon_0".equals(tag)) {
                        return new ActivityWebMoonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_web_moon is invalid. Received: " + tag);
                }
                // Last activity case, local id 37; the fragment cases that follow use ids 38 to
                // 47.
                case  LAYOUT_ACTIVITYWEIXIN: {
                    if ("layout/activity_weixin_0".equals(tag)) {
                        return new ActivityWeixinBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_weixin is invalid. Received: " + tag);
                }
                // First fragment case. Fragment layouts are checked exactly as activity layouts
                // are: tag literal first, then constructor.
                case  LAYOUT_FRAGMENTEXPLORE: {
                    if ("layout/fragment_explore_0".equals(tag)) {
                        return new FragmentExploreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_explore is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTITEMLISTTRANS: {
                    if ("layout/fragment_item_list_trans_0".equals(tag)) {
                        return new FragmentItemListTransBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_item_list_trans is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMAIN: {
                    if ("layout/fragment_main_0".equals(tag)) {
                        return new FragmentMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMAINLIVE: {
                    if ("layout/fragment_main_live_0".equals(tag)) {
                        return new FragmentMainLiveBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main_live is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMAPDOWNLOAD: {
                    if ("layout/fragment_map_download_0".equals(tag)) {
                        return new FragmentMapDownloadBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_map_download is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMAPTAB2: {
                    if ("layout/fragment_maptab2_0".equals(tag)) {
                        return new FragmentMaptab2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_maptab2 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMINENEW: {
                    if ("layout/fragment_mine_new_0".equals(tag)) {
                        return new FragmentMineNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine_new is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNORTH: {
                    if ("layout/fragment_north_0".equals(tag)) {
                        return new FragmentNorthBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_north is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTOOLS: {
                    if ("layout/fragment_tools_0".equals(tag)) {
                        return new FragmentToolsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tools is invalid. Received: " + tag);
                }
                // Last case. With 47 cases covering local ids 1 to 47, every nonzero value the
                // lookup can return has a case, so the switch never falls through for a recognised
                // layout.
                case  LAYOUT_FRAGMENTVIEWPAGER: {
                    if ("layout/fragment_viewpager_0".equals(tag)) {
                        return new FragmentViewpagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_viewpager is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, since every recognised
        // layout either returns or throws inside its case.
        return null;
    }

    /**
     * Overload for a root made of several views. Every path here ends in null or a throw, so none
     * of the 47 layouts gets a binding through this method. The tag check still runs for
     * recognised layouts.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, which also keeps the read of
        // views[0] below within range.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same translation and the same 0-means-unknown rule as in the single-view overload.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined; the other views in the array are not
            // inspected.
            final Object tag = views[0].getTag();
            // As in the single-view overload, a missing tag on a recognised layout is an error,
            // not a null result.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Returned both for unknown layouts and for recognised ones whose first view carries a
        // tag.
        return null;
    }

    /**
     * Reverse of the tag check in getDataBinder: turns a tag string back into its layout id,
     * returning 0 for a null or unrecognised tag.
     */
    @Override
    public int getLayoutId(String tag) {
        // Gives 0 directly for a null tag; the map holds no null key, so a lookup would have led
        // to the same 0.
        if (tag == null) {
            return 0;
        }
        // Example: "layout/fragment_tools_0" yields R.layout.fragment_tools. A tag such as
        // "layout/fragment_tools_1", or any tag never entered, yields null from the map.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null test must come before unboxing, because converting a null Integer to int would
        // throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Translates a binding-variable id to its name through InnerBrLookup. Only id 0 is known,
     * mapping to "_all"; any other id returns null, since SparseArray.get gives null for a missing
     * key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // A null from the SparseArray is passed back unchanged, so callers must handle null for
        // unknown ids.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Table of binding-variable ids to names, read only by convertBrIdToString; it is filled when
     * the nested class is first initialised.
     */
    public static class InnerBrLookup {
        /**
         * Capacity 1 matches the single entry put below.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * Map from root-view tag to layout id, used by getLayoutId. Its keys are the same literals
     * that getDataBinder's cases compare against. A tag changed in one place must be changed in
     * the other, or the two methods will disagree about that layout.
     */
    public static class InnerLayoutIdLookup {
        /**
         * An initial capacity of 47 rounds up to a 64-slot table, whose resize threshold at the
         * default 0.75 load factor is 48, so all 47 entries fit without rehashing.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

        static {
            // Each key ends in "_0", the only tag form getDataBinder accepts. A duplicate key
            // would replace the earlier layout id, leaving one layout unreachable through
            // getLayoutId.
            sKeys.put("layout/activity_about_me_0", R.layout.activity_about_me);
            sKeys.put("layout/activity_address_poi363_0", R.layout.activity_address_poi363);
            sKeys.put("layout/activity_baidu_streetview363_0", R.layout.activity_baidu_streetview363);
            sKeys.put("layout/activity_browse_0", R.layout.activity_browse);
            sKeys.put("layout/activity_device_setting_0", R.layout.activity_device_setting);
            sKeys.put("layout/activity_edit_me_0", R.layout.activity_edit_me);
            sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
            sKeys.put("layout/activity_hbjwd_0", R.layout.activity_hbjwd);
            sKeys.put("layout/activity_horizontal_0", R.layout.activity_horizontal);
            sKeys.put("layout/activity_jubao_0", R.layout.activity_jubao);
            sKeys.put("layout/activity_live_0", R.layout.activity_live);
            sKeys.put("layout/activity_local_music_0", R.layout.activity_local_music);
            sKeys.put("layout/activity_login_daohang19_0", R.layout.activity_login_daohang19);
            sKeys.put("layout/activity_magnetic_0", R.layout.activity_magnetic);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_map_details222_0", R.layout.activity_map_details222);
            sKeys.put("layout/activity_maps_0", R.layout.activity_maps);
            sKeys.put("layout/activity_maps_details_0", R.layout.activity_maps_details);
            sKeys.put("layout/activity_mine_0", R.layout.activity_mine);
            sKeys.put("layout/activity_north_0", R.layout.activity_north);
            sKeys.put("layout/activity_panorama_0", R.layout.activity_panorama);
            sKeys.put("layout/activity_play_live_0", R.layout.activity_play_live);
            sKeys.put("layout/activity_privacy_0", R.layout.activity_privacy);
            sKeys.put("layout/activity_radar363_0", R.layout.activity_radar363);
            sKeys.put("layout/activity_register_daohang19_0", R.layout.activity_register_daohang19);
            sKeys.put("layout/activity_sea_add_lk_0", R.layout.activity_sea_add_lk);
            sKeys.put("layout/activity_search363_0", R.layout.activity_search363);
            sKeys.put("layout/activity_share_app_0", R.layout.activity_share_app);
            sKeys.put("layout/activity_spl_launch_0", R.layout.activity_spl_launch);
            sKeys.put("layout/activity_street_0", R.layout.activity_street);
            sKeys.put("layout/activity_streetown_0", R.layout.activity_streetown);
            sKeys.put("layout/activity_tool_fragment_0", R.layout.activity_tool_fragment);
            sKeys.put("layout/activity_viewpager_0", R.layout.activity_viewpager);
            sKeys.put("layout/activity_web_0", R.layout.activity_web);
            sKeys.put("layout/activity_web_land_0", R.layout.activity_web_land);
            sKeys.put("layout/activity_web_moon_0", R.layout.activity_web_moon);
            sKeys.put("layout/activity_weixin_0", R.layout.activity_weixin);
            sKeys.put("layout/fragment_explore_0", R.layout.fragment_explore);
            sKeys.put("layout/fragment_item_list_trans_0", R.layout.fragment_item_list_trans);
            sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
            sKeys.put("layout/fragment_main_live_0", R.layout.fragment_main_live);
            sKeys.put("layout/fragment_map_download_0", R.layout.fragment_map_download);
            sKeys.put("layout/fragment_maptab2_0", R.layout.fragment_maptab2);
            sKeys.put("layout/fragment_mine_new_0", R.layout.fragment_mine_new);
            sKeys.put("layout/fragment_north_0", R.layout.fragment_north);
            sKeys.put("layout/fragment_tools_0", R.layout.fragment_tools);
            // Last of 47 entries, one for each LAYOUT_ constant in the outer class.
            sKeys.put("layout/fragment_viewpager_0", R.layout.fragment_viewpager);
        }
    }
}
