/*
 * The about screen: the title bar plus the installed package's version name.
 */
package com.soltefen.gsz215.ui;

import android.content.pm.PackageManager;
import android.os.Bundle;

import com.qbqj.qqjjgqdt.R;
import com.soltefen.gsz215.databinding.ActivityAboutMeBinding;

/**
 * The app's name and version.
 */
public class AboutMeActivity extends BaseActivity<ActivityAboutMeBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_about_me;
    }

    @Override
    public void init() {
        getCustomTitle("关于我们");
        try {
            // On NameNotFoundException the stack trace is printed and the version text keeps
            // whatever the layout gives it.
            viewBinding.tvVersion.setText("版本号：V" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
