/*
 * Shows a list of live video sources fetched through MapVRAPI.getLive, with a loading dialog while
 * the request runs and an empty-state view when no sources come back. fetchLives builds the
 * adapter and its click handler before the request, and the callback hands the list to
 * showLiveList on the UI thread. Tapping a source opens the player. For a VIP source, when payment
 * is needed and MAP_VR is locked, the host activity is instead asked to log in or upgrade.
 */
package com.soltefen.gsz215.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.qbqj.qqjjgqdt.R;
import com.soltefen.gsz215.databinding.FragmentMainLiveBinding;
import com.soltefen.gsz215.net.CacheUtils;
import com.soltefen.gsz215.net.MapVRAPI;
import com.soltefen.gsz215.net.common.vo.VideoSourceVO;
import com.soltefen.gsz215.net.constants.FeatureEnum;
import com.soltefen.gsz215.ui.adapter.LiveListAdapter;

import java.util.List;

public class MainLiveFragment42 extends BaseFragment<FragmentMainLiveBinding> {

    public static MainLiveFragment42 newInstance() {
        return new MainLiveFragment42();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_main_live;
    }

    @Override
    public void initData() {
        super.initData();
        loadData();
        // Pull-to-refresh and load-more are both off, so the list comes only from the fetch
        // started here.
        viewBinding.refreshLayout.setEnableRefresh(false);
        viewBinding.refreshLayout.setEnableLoadMore(false);

        viewBinding.backTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // scrollToPositionWithOffset(0, 0) also pins the first item to the top edge; the
                // cast relies on the LinearLayoutManager that showLiveList installs.
                viewBinding.recyclerView.scrollToPosition(0);
                ((LinearLayoutManager) viewBinding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(0, 0);
            }
        });
    }

    public final void loadData() {
        fetchLives();
    }
    public BaseCircleDialog loadingDialog;

    public final void fetchLives() {
        // The adapter is created and stored before the request so showLiveList can attach it when
        // the data arrives.
        LiveListAdapter liveAdapter = new LiveListAdapter(requireActivity());
        liveAdapter.setOnItemClickListener(this::onLiveClick);
        adapter = liveAdapter;

        // A dialog left from an earlier call is dismissed first, so repeated calls show a single
        // spinner.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        CircleDialog.Builder builder = new CircleDialog.Builder();
        builder.setWidth(0.5f);
        builder.setCanceledOnTouchOutside(true);
        builder.setCancelable(true);
        builder.setProgressText("加载中...");
        builder.setProgressStyle(1);
        // The dialog is cancelable and closes on an outside tap; the callback dismisses it too.
        loadingDialog = builder.show(getChildFragmentManager());

        MapVRAPI.getLive(new MapVRAPI.ICallbackStreet() {
            @Override
            public void callback(List<VideoSourceVO> sources) {
                // The result is handed to the UI thread before any view is touched, unless the
                // fragment has already left its activity.
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }

                        // A null result shows the empty view here; an empty list reaches
                        // showLiveList, which does the same.
                        if (sources != null) {
                            showLiveList(sources);
                        } else {
                            viewBinding.layoutContent.setVisibility(View.GONE);
                            viewBinding.layoutEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                });

            }
        });
    }

    public LiveListAdapter adapter;

    public final void showLiveList(List<VideoSourceVO> list) {
        // Each non-empty result installs a fresh vertical LinearLayoutManager and reattaches the
        // adapter before setting the data.
        if (list != null && !list.isEmpty()) {
            viewBinding.layoutContent.setVisibility(View.VISIBLE);
            viewBinding.layoutEmpty.setVisibility(View.GONE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(
                    requireActivity());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            viewBinding.recyclerView.setLayoutManager(layoutManager);
            viewBinding.recyclerView.setAdapter(adapter);
            adapter.setData(list);
        } else {
            viewBinding.layoutContent.setVisibility(View.GONE);
            viewBinding.layoutEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void onLiveClick(VideoSourceVO source) {
        // Non-VIP sources always play; a VIP source is blocked only when payment is needed and
        // MAP_VR is not unlocked.
        if (source.isVip() && CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
            // The host is cast to LiveActivity; a null activity casts cleanly and is skipped by
            // the check below.
            BaseActivity activity = (LiveActivity) getActivity();
            if (activity != null) {
                activity.loginOrVip();
            }
            return;
        }

        PlayLiveActivity413.startIntent(requireActivity(), source);
    }
}
