/*
 * Sends a plain-text message of the app name and share link to whichever app the user picks.
 */
package com.soltefen.gsz215.ui;

import android.content.Intent;
import android.os.Bundle;

import com.qbqj.qqjjgqdt.R;
import com.soltefen.gsz215.databinding.ActivityShareAppBinding;

/**
 * Shares the app's name and download link through the system share sheet.
 */
public class ShareAppActivity extends BaseActivity<ActivityShareAppBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_share_app;
    }

    @Override
    public void init() {
        getCustomTitle("分享应用");
        // createChooser shows the picker every time, titled 分享到; the text is the name, a space,
        // then the link.
        viewBinding.btnShare.setOnClickListener(v -> startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " " + getString(R.string.share_url)), "分享到")));
    }
}
