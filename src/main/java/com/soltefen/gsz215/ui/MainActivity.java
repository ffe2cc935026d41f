/*
 * Hosts four tab fragments in one container and switches between them by hiding and showing. Every
 * fragment stays added while another one is on screen. init first reconciles the array with
 * fragments the manager restored under the tags tab0 to tab3, adds any that are missing, then
 * wires the tab bar to showTab. A tab's position indexes the array directly, so the tab order in
 * the layout has to match it.
 */
package com.soltefen.gsz215.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.qbqj.qqjjgqdt.R;
import com.soltefen.gsz215.databinding.ActivityMainBinding;

/**
 * The launcher: home, map, tools and mine tabs. All four fragments are added at once (the map tab
 * answers the home tab's position refresh) and the selected one is shown.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {
    /**
     * Fresh instances are made on each creation; init swaps in restored fragments so later show
     * and hide calls act on the ones actually attached.
     */
    private final Fragment[] tabs = {MainFragment.newInstance(), new Map209Fragment(), new AppToolsFragment(), new MineNewFragment()};

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void init() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            Fragment restored = manager.findFragmentByTag("tab" + i);
            if (restored != null) {
                tabs[i] = restored;
            } else {
                transaction.add(R.id.container, tabs[i], "tab" + i);
            }
        }
        // commitNow attaches the fragments before showTab runs its own transaction on them.
        transaction.commitNow();
        viewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        showTab(0);
    }

    private void showTab(int position) {
        // Exactly one fragment ends up visible: position 2, for example, shows the tools fragment
        // and hides indexes 0, 1 and 3.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            if (i == position) {
                transaction.show(tabs[i]);
            } else {
                transaction.hide(tabs[i]);
            }
        }
        transaction.commitNow();
    }
}
