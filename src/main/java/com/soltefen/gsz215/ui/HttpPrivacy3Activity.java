/*
 * Shows one of two bundled string resources, chosen by the int extra "type" that startIntent sets.
 */
package com.soltefen.gsz215.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.qbqj.qqjjgqdt.R;
import com.soltefen.gsz215.databinding.ActivityPrivacyBinding;

/**
 * Type 1: the user agreement; 2: the privacy policy.
 */
public class HttpPrivacy3Activity extends BaseActivity<ActivityPrivacyBinding> {

    public static void startIntent(Context context, int type) {
        context.startActivity(new Intent(context, HttpPrivacy3Activity.class).putExtra("type", type));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_privacy;
    }

    @Override
    public void init() {
        // A missing extra defaults to 1, the agreement; any value other than 1 shows the privacy
        // policy.
        boolean agreement = getIntent().getIntExtra("type", 1) == 1;
        getCustomTitle(agreement ? "用户协议" : "隐私政策");
        viewBinding.tvContent.setText(agreement ? R.string.user_agreement : R.string.privacy_policy);
    }
}
