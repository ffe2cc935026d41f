/*
 * Hosts MainLiveFragment42 in liveContainer under the screen's title bar.
 */
package com.soltefen.gsz215.ui;

import android.os.Bundle;

import com.qbqj.qqjjgqdt.R;
import com.soltefen.gsz215.databinding.ActivityLiveBinding;

/**
 * The live video list: the title bar over MainLiveFragment42.
 */
public class LiveActivity extends BaseActivity<ActivityLiveBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_live;
    }

    @Override
    public void init() {
        getCustomTitle("景区直播");
        // init runs on every onCreate, so after recreation a fresh fragment replaces the one the
        // fragment manager restored.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.liveContainer, MainLiveFragment42.newInstance()).commit();
    }
}
