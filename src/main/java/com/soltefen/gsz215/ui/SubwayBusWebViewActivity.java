/*
 * Loads a Baidu mobile search in a WebView for the current city followed by a keyword. The type
 * extra passed to startIntent chooses between the subway map and the bus lines keyword.
 */
package com.soltefen.gsz215.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebViewClient;

import com.qbqj.qqjjgqdt.R;
import com.soltefen.gsz215.MyApplication;
import com.soltefen.gsz215.databinding.ActivityWebBinding;

/**
 * The bus lines (type 1) or subway map (type 2) page of the user's city.
 */
public class SubwayBusWebViewActivity extends BaseActivity<ActivityWebBinding> {

    public static void startIntent(Context context, int type) {
        context.startActivity(new Intent(context, SubwayBusWebViewActivity.class).putExtra("type", type));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public void init() {
        // Only type 2 means subway; a missing extra defaults to 1, and any other number also gives
        // bus lines.
        boolean subway = getIntent().getIntExtra("type", 1) == 2;
        getCustomTitle(subway ? "地铁线路图" : "公交线路");
        viewBinding.webView.getSettings().setJavaScriptEnabled(true);
        viewBinding.webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to a browser.
        viewBinding.webView.setWebViewClient(new WebViewClient());
        // Uri.encode percent-encodes the Chinese city and keyword so they fit in the query string.
        viewBinding.webView.loadUrl("https://m.baidu.com/s?word="
                + Uri.encode(MyApplication.getInstance().getLocationInfo().getCity2() + (subway ? "地铁线路图" : "公交线路")));
    }
}
