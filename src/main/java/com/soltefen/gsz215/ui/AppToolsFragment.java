/*
 * A tools screen whose cards open tool activities. The ruler sits behind a feature, review and
 * free-use check; local music sits behind storage permission; compass and radar sit behind
 * isPermiss plus a permission request. The back button closes the host activity, and each resume
 * shows an ad in adContainer.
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

import com.tbruyelle.rxpermissions3.Permission;
import com.tbruyelle.rxpermissions3.RxPermissions;
import support.app.base.dialog.VipDialog;
import support.app.base.util.PermissionUtils;
import support.app.base.util.PermissionArrays;
import support.app.base.util.PermissionConstants;
import support.config.base.app.AppConfig;

import com.qbqj.qqjjgqdt.R;
import com.soltefen.gsz215.databinding.FragmentToolsBinding;
import com.soltefen.gsz215.net.CacheUtils;
import com.soltefen.gsz215.net.constants.FeatureEnum;
import com.soltefen.gsz215.net.util.SharePreferenceUtils;

/**
 * App工具
 */
public class AppToolsFragment extends BaseFragment<FragmentToolsBinding> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_tools;
    }


    @Override
    public void initData() {
        super.initData();
        viewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().finish();
            }

        });


        viewBinding.cardRuler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ruler opens directly when MAP_VR is usable; during review or when paying is
                // required it uses up free opens; otherwise it opens freely.
                if (CacheUtils.canUse(FeatureEnum.MAP_VR)) {
                    startActivity(new Intent(requireActivity(), RulerActivity.class));
                } else if (AppConfig.isReviewing()||CacheUtils.isNeedPay()) {
                    // count is how many free opens have been used, and it is compared with
                    // CacheUtils.getNumbers(); with 3 allowed, counts 0, 1 and 2 open the ruler
                    // and count 3 does not.
                    int count = (int) SharePreferenceUtils.get("IS_FIRST_NAVIGATION_ADD", 0);

                    boolean isFirst = (boolean) SharePreferenceUtils.get("IS_FIRST_NAVIGATION", true);
                    // A new user whose first-navigation flag is still true gets one open here, and
                    // that open also counts toward the free uses.
                    if (AppConfig.isNewUser() && isFirst) {

                        startActivity(new Intent(requireActivity(), RulerActivity.class));

                    } else if (CacheUtils.getNumbers() > 0 && count < CacheUtils.getNumbers()) {

                        startActivity(new Intent(requireActivity(), RulerActivity.class));

                    } else {
                        // With no free opens left, users without a user id go to login and others
                        // see the VIP dialog; both paths return before the counters change.
                        if (TextUtils.isEmpty(CacheUtils.getLoginData().getUserId())) {
                            startActivity(new Intent(requireActivity(), LoginDH19Activity.class));
                            return;
                        } else {
                            VipDialog vipDialog = new VipDialog(requireActivity());
                            vipDialog.show();
                            return;
                        }

                    }
                    // Reached only after one of the two free opens above, so the first-open flag
                    // is cleared and the count grows by one.
                    SharePreferenceUtils.put("IS_FIRST_NAVIGATION", false);
                    count++;
                    SharePreferenceUtils.put("IS_FIRST_NAVIGATION_ADD", count);


                }else{
                    startActivity(new Intent(requireActivity(), RulerActivity.class));
                }
            }
        });


        viewBinding.cardHorizontal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireActivity(), Hori19ntalActivity.class));
            }
        });


        viewBinding.cardMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With storage write permission already held, the music list opens at once;
                // otherwise the STORAGE group is requested as one combined result.
                if (PermissionUtils.hasPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    startActivity(new Intent(requireActivity(), LocalMusicActivity.class));
                } else {
                    RxPermissions permissionRequest = new RxPermissions(requireActivity());
                    permissionRequest.requestEachCombined(PermissionConstants.STORAGE)
                            .subscribe(permissionResult -> onPermissionResult(permissionResult));
                }

            }

            private void onPermissionResult(Permission permissionResult) throws Throwable {
                // A denial does nothing, so the card must be tapped again to retry.
                if (permissionResult.granted) {
                    startActivity(new Intent(requireActivity(), LocalMusicActivity.class));

                }
            }
        });
        viewBinding.cardCompass.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the compass only when isPermiss() returns true and the requested
                // permissions are then granted; a denial is ignored. The radar card below follows
                // the same steps.
                if(isPermiss())
                {
                    PermissionUtils.requestPermission(requireActivity(),"指南针", PermissionArrays.permissions, new PermissionUtils.OnPermissionCallback() {
                        @Override
                        public void onGranted() {
                            startActivity(new Intent(requireActivity(), NorthActivity.class));
                        }

                        @Override
                        public void onDenied() {

                        }
                    });
                }
            }
        });
        viewBinding.cardRadar.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isPermiss())
                {
                    PermissionUtils.requestPermission(requireActivity(),"雷达", PermissionArrays.permissions, new PermissionUtils.OnPermissionCallback() {
                        @Override
                        public void onGranted() {
                            startActivity(new Intent(requireActivity(), RadNsActivity.class));
                        }

                        @Override
                        public void onDenied() {

                        }
                    });
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the ad is shown again each time the fragment returns.
        adControl.showAd(viewBinding.adContainer, requireActivity());

    }

    @Override
    public boolean useAdControl() {
        return true;
    }
}
