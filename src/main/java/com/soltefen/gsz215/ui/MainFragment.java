/*
 * Drives the home screen: feature tiles get click listeners, and most of them first check a
 * paid-access gate before opening a tool directly or through handleAction. handleAction asks for
 * location permission and opens the tool only once an address is known. Until then it leaves
 * pendingRetry, pendingType and pendingPoi set and posts RefreshPositionEvent. A later
 * EventSetCitys event replays that saved action once, because pendingTag is cleared on the first
 * replay. The city label is refreshed from the app's location info on resume and on both location
 * events.
 */
package com.soltefen.gsz215.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import support.app.base.dialog.VipDialog;
import support.app.base.util.PermissionConstants;
import support.app.base.util.PermissionUtils;
import support.app.base.util.ToastUtils;
import support.config.base.app.AppConfig;

import com.qbqj.qqjjgqdt.R;
import com.soltefen.gsz215.MyApplication;
import com.soltefen.gsz215.databinding.FragmentMainBinding;
import com.soltefen.gsz215.entity.EventSetCitys;
import com.soltefen.gsz215.entity.PoiBean;
import com.soltefen.gsz215.entity.PositionEvent;
import com.soltefen.gsz215.entity.RefreshPositionEvent;
import com.soltefen.gsz215.net.CacheUtils;
import com.soltefen.gsz215.net.constants.FeatureEnum;
import com.soltefen.gsz215.net.util.SharePreferenceUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainFragment extends BaseFragment<FragmentMainBinding> {

    /**
     * Starts non-empty so the first EventSetCitys seen with pendingRetry set can replay the
     * action; refresh sets it to null and nothing in this class sets it again, so later events
     * skip the replay.
     */
    public String pendingTag = "s";//需要重新执行的方法标记
    public int pendingType = 0;//待重新执行的功能类型
    /**
     * Handed back to handleAction on replay; every call in this class passes null.
     */
    public PoiBean pendingPoi;//待重新执行时使用的POI


    public static MainFragment newInstance() {
        return new MainFragment();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean useAdControl() {
        return true;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_main;
    }

    @Override
    public void initData() {
        bindFeatureClicks();
        bindEntryClicks();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The ad is shown on every resume; the city label is only overwritten when city2 is
        // non-empty, so its prompt text stays until a city is known.
        adControl.showAd(viewBinding.adContainer, requireActivity());
        if (!TextUtils.isEmpty(MyApplication.getInstance().getLocationInfo().getCity2())) {
            viewBinding.tvCity.setText(MyApplication.getInstance().getLocationInfo().getCity2());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EventSetCitys myMessage) {
        try {
            // All three conditions must hold; clearing pendingTag before calling handleAction
            // means the replay runs at most once, even if handleAction leaves pendingRetry true
            // again.
            if (pendingTag != null && !pendingTag.isEmpty() && pendingRetry) {
                pendingTag = null;
                // pendingType holds the type of the unfinished call; it is reset to 0 on success.
                handleAction(pendingType, pendingPoi);
            }
            if (!TextUtils.isEmpty(MyApplication.getInstance().getLocationInfo().getCity2())) {
                viewBinding.tvCity.setText(MyApplication.getInstance().getLocationInfo().getCity2());
            }
        } catch (Exception e) {
            // Any exception from the replay or label update is printed and dropped, so event
            // delivery does not throw.
            e.printStackTrace();
        }
    }

    public final void bindEntryClicks() {
        // The live and street entries open their screens directly, with no pay gate or permission
        // check.
        viewBinding.layoutLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireActivity(), LiveActivity.class));
            }
        });
        viewBinding.layoutStreet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireActivity(), StreetOwnActivity.class));
            }
        });
    }

    //是否有待重新执行的操作
    public boolean pendingRetry;

    /**
     * Records the request before any check so it can be replayed later; pendingRetry stays true
     * until onGranted finds a non-empty address.
     */
    public final void handleAction(int type, PoiBean poiBean) {
        pendingRetry = true;
        pendingType = type;
        pendingPoi = poiBean;
        // When isPermiss() is false the action stays pending and no permission is requested.
        if (!isPermiss()) {
            return;
        }

        // Maps the type code to a label for the permission request; codes with no label here, such
        // as 12, keep PermissionUtils.DEFAULT_NAME, and types 2 and 4 share one label.
        String permissionGetName = PermissionUtils.DEFAULT_NAME;

        if (type == 0) {
            permissionGetName = "详情";
        } else if (type == 1) {
            permissionGetName = "搜索";
        } else if (type == 2) {
            permissionGetName = "测量";
        } else if (type == 3) {
            permissionGetName = "水平仪";
        } else if (type == 4) {
            permissionGetName = "测量";
        } else if (type == 5) {
            permissionGetName = "雷达";
        } else if (type == 6) {
            permissionGetName = "指南针";
        } else if (type == 7) {
            permissionGetName = "车辆测速";
        } else if (type == 8) {
            permissionGetName = "获取经纬度";
        } else if (type == 9) {
            permissionGetName = "罗盘";
        } else if (type == 10) {
            permissionGetName = "地铁线路图";
        } else if (type == 11) {
            permissionGetName = "公交线路";
        } else if (type == 13) {
            permissionGetName = "收藏";
        }

        // Only location permission is requested; onDenied does nothing, so a denial leaves
        // pendingRetry true.
        PermissionUtils.requestPermission(requireActivity(), permissionGetName, PermissionConstants.LOCATION, new PermissionUtils.OnPermissionCallback() {
            @Override
            public void onGranted() {

                // A non-empty address means location is ready; only then is the pending state
                // cleared and the screen opened, and types with no branch below, such as 0 or 13,
                // just clear the pending state.
                if (!TextUtils.isEmpty(MyApplication.getInstance().getLocationInfo().getAddress())) {
                    pendingRetry = false;
                    pendingType = 0;

                    if (type == 3) {
                        startActivity(new Intent(requireActivity(), Hori19ntalActivity.class));
                    } else if (type == 5) {
                        startActivity(new Intent(requireActivity(), RadNsActivity.class));
                    } else if (type == 6) {
                        startActivity(new Intent(requireActivity(), NorthActivity.class));
                    } else if (type == 10) {
                        // Subway (10) and bus (11) open the same web screen, with mode 2 and 1
                        // respectively.
                        SubwayBusWebViewActivity.startIntent(requireActivity(), 2);
                    } else if (type == 11) {
                        //公交线路
                        SubwayBusWebViewActivity.startIntent(requireActivity(), 1);
                    } else if (type == 12) {
                        // Type 12 comes from tapping the city label and only refreshes its text.
                        viewBinding.tvCity.setText(MyApplication.getInstance().getLocationInfo().getCity2());

                    }
                } else {
                    // pendingRetry is still true here, so once a new location arrives an
                    // EventSetCitys can replay this type while pendingTag is still set.
                    pendingType = type;
                    EventBus.getDefault().post(new RefreshPositionEvent());
                    ToastUtils.show(requireActivity(), "正在获取定位信息");
                }
            }

            @Override
            public void onDenied() {

            }
        });
    }

    /**
     * Horizontal, radar, north, music and ruler tiles share one gate: when payment is needed and
     * MAP_VR is not unlocked, the host is asked to log in or go VIP and nothing else runs.
     */
    public final void bindFeatureClicks() {
        viewBinding.layoutHorizontal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
                    // getActivity() may be null after detach; casting null succeeds, so the null
                    // check below is what guards the call.
                    BaseActivity activity = (MainActivity) getActivity();
                    if (activity != null) {
                        activity.loginOrVip();
                    }
                    return;
                }
                handleAction(3, null);
            }
        });

        viewBinding.layoutRadar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
                    BaseActivity activity = (MainActivity) getActivity();
                    if (activity != null) {
                        activity.loginOrVip();
                    }
                    return;
                }
                handleAction(5, null);
            }
        });

        viewBinding.layoutNorth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
                    BaseActivity activity = (MainActivity) getActivity();
                    if (activity != null) {
                        activity.loginOrVip();
                    }
                    return;
                }
                handleAction(6, null);
            }
        });

        viewBinding.layoutMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
                    BaseActivity activity = (MainActivity) getActivity();
                    if (activity != null) {
                        activity.loginOrVip();
                    }
                    return;
                }

                // Music needs storage access; when it is already held the screen opens at once,
                // otherwise it opens only from onGranted.
                if (PermissionUtils.hasPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    startActivity(new Intent(requireActivity(), LocalMusicActivity.class));
                } else {
                    PermissionUtils.requestPermission(requireActivity(),"音乐", PermissionConstants.STORAGE, new PermissionUtils.OnPermissionCallback() {
                        @Override
                        public void onGranted() {
                            startActivity(new Intent(requireActivity(), LocalMusicActivity.class));
                        }

                        @Override
                        public void onDenied() {

                        }
                    });
                }
            }
        });

        viewBinding.layoutRuler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
                    BaseActivity activity = (MainActivity) getActivity();
                    if (activity != null) {
                        activity.loginOrVip();
                    }
                    return;
                }

                // With MAP_VR unlocked the ruler opens at once and nothing is counted.
                if (CacheUtils.canUse(FeatureEnum.MAP_VR)) {
                    startActivity(new Intent(requireActivity(), RulerActivity.class));
                } else {
                    // Opens are counted only while reviewing or when payment is needed; otherwise
                    // the final else opens the ruler freely.
                    if (AppConfig.isReviewing() || CacheUtils.isNeedPay()) {
                        // count is the number of counted ruler opens so far; isFirstNavigation
                        // stays true until the first counted open.
                        int count = (int) SharePreferenceUtils.get("IS_FIRST_NAVIGATION_ADD", 0);
                        boolean isFirstNavigation = (boolean) SharePreferenceUtils.get("IS_FIRST_NAVIGATION", true);

                        // A new user's first open is free but is still counted below.
                        if (AppConfig.isNewUser() && isFirstNavigation) {
                            startActivity(new Intent(requireActivity(), RulerActivity.class));
                        } else {
                            // getNumbers() is the free-open allowance; with 3, for example, counts
                            // 0, 1 and 2 open the ruler and the next tap, at count 3, is refused.
                            if (CacheUtils.getNumbers() > 0) {
                                int num = CacheUtils.getNumbers();
                                if (count < num) {
                                    startActivity(new Intent(requireActivity(), RulerActivity.class));
                                } else {
                                    // A refused user goes to login when no user id is stored, or
                                    // sees the VIP dialog when logged in; both paths return before
                                    // the counters change.
                                    if (TextUtils.isEmpty(CacheUtils.getLoginData().getUserId())) {
                                        startActivity(new Intent(requireActivity(), LoginDH19Activity.class));
                                        return;
                                    } else {
                                        new VipDialog(requireActivity()).show();
                                        return;
                                    }
                                }
                            } else {
                                // A zero or negative allowance refuses every open that is not a
                                // new user's first, in the same way.
                                if (TextUtils.isEmpty(CacheUtils.getLoginData().getUserId())) {
                                    startActivity(new Intent(requireActivity(), LoginDH19Activity.class));
                                    return;
                                } else {
                                    new VipDialog(requireActivity()).show();
                                    return;
                                }
                            }
                        }
                        // Reached only after the ruler was started, so each counted open clears
                        // the first-open flag and adds one to the count.
                        SharePreferenceUtils.put("IS_FIRST_NAVIGATION", false);
                        SharePreferenceUtils.put("IS_FIRST_NAVIGATION_ADD", count + 1);
                    } else {
                        startActivity(new Intent(requireActivity(), RulerActivity.class));
                    }
                }


            }
        });

        viewBinding.layoutSubway.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Subway and bus skip the pay gate and go straight through handleAction for
                // location.
                handleAction(10, null);
            }
        });

        viewBinding.layoutBus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleAction(11, null);
            }
        });


        viewBinding.tvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label reacts only while it still shows its fixed prompt text; it then
                // requests location through handleAction with type 12.
                if (viewBinding.tvCity.getText().toString().equals("获取定位信息")) {
                    handleAction(12, null);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(PositionEvent myMessage) {

        try {
            // Unlike the EventSetCitys handler, this one only refreshes the city label and never
            // replays a pending action.
            if (!TextUtils.isEmpty(MyApplication.getInstance().getLocationInfo().getCity2())) {
                viewBinding.tvCity.setText(MyApplication.getInstance().getLocationInfo().getCity2());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
