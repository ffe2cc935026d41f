/*
 * Hosts an AgentWeb browser inside webContainer that opens a fixed moon-scene page under the title
 * set in init, with an ad shown in adContainer on each resume. initWebView builds the browser with
 * JavaScript and DOM storage on, caching off and a fixed mobile user-agent, then starts loading
 * urlMoon. The private helpers each inject JavaScript in two steps: a javascript: URL that defines
 * a page function hiding or clicking elements by CSS class, then a second URL that calls it.
 * onDestroy releases the browser before the activity is torn down.
 */
package com.soltefen.gsz215.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.qbqj.qqjjgqdt.R;
import com.soltefen.gsz215.databinding.ActivityWebMoonBinding;
import com.soltefen.gsz215.net.common.vo.ScenicSpotVO;

public class MoonWebActivity extends BaseActivity<ActivityWebMoonBinding> {

    /**
     * putExtra compiles for ScenicSpotVO only because it is Serializable or Parcelable; the second
     * overload starts the same screen with no extra.
     */
    public static void startMe(Context context, ScenicSpotVO spvo) {
        Intent intent = new Intent(context, MoonWebActivity.class);
        intent.putExtra("ScenicSpotVO", spvo);
        context.startActivity(intent);
    }

    public static void startMe(Context context) {
        Intent intent = new Intent(context, MoonWebActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean useAdControl() {
        return true;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web_moon;
    }

    /**
     * initWebView passes urlMoon to go(), which starts the first load.
     */
    public String urlMoon = "https://scenes.map.baidu.com/static/subpages/moon/moon.html?support_tabs=undefined&fr=wx";
    public String urlLand = "https://mapglobal.baidu.com/mapsguide/worldmap/earth?page=earth&tabname=country";

    /**
     * Null until initWebView runs, which is why onDestroy checks it first.
     */
    private AgentWeb mAgentWeb;

    @Override
    public void init() {
        // Sets the title first, then builds the browser and starts loading the page.
        getCustomTitle("探索月球");
        initWebView();
    }

    public void initWebView() {
        // The web view fills webContainer.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(viewBinding.webContainer,
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                    }
                })
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setAgentWebWebSettings(new AbsAgentWebSettings() {
                    // toSetting binds the default settings to the created WebView, and the lines
                    // after it override individual options on that same WebSettings object.
                    @Override
                    public void bindAgentWebSupport(AgentWeb agentWeb) {
                        AbsAgentWebSettings absAgentWebSettings = super.toSetting(agentWeb.getWebCreator().getWebView());
                        absAgentWebSettings.getWebSettings().setJavaScriptEnabled(true);
                        absAgentWebSettings.getWebSettings().setDomStorageEnabled(true);//设置是否启用了DOM存储API。
                        absAgentWebSettings.getWebSettings().setLoadsImagesAutomatically(true);
                        absAgentWebSettings.getWebSettings().setBlockNetworkImage(false);
                        // Lays the page out at its own viewport width, then zooms out so the whole
                        // width fits the screen.
                        absAgentWebSettings.getWebSettings().setUseWideViewPort(true);
                        absAgentWebSettings.getWebSettings().setLoadWithOverviewMode(true);

                        // Every load goes to the network and ignores the cache, so the page is
                        // fetched fresh each time.
                        absAgentWebSettings.getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                        // The page receives a fixed mobile-browser user-agent string in place of
                        // the WebView default.
                        absAgentWebSettings.getWebSettings().setUserAgentString("Mozilla/5.0 (iPhone; CPU iPhone OS 13_2_3 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/13.0.3 Mobile/15E148 Safari/604.1 Edg/96.0.4664.110");
                    }
                })
                .createAgentWeb()
                .ready()
                .go(urlMoon);
    }

    /**
     * Defines a page function that clicks the second element with the given class, then calls it;
     * with fewer than two matches the script throws inside the page, and no Java exception is
     * raised.
     */
    private void closeMusic() {
        mAgentWeb.getUrlLoader().loadUrl("javascript:" + "function closeMusic() {" +
                "var btnRight = document.getElementsByClassName('icon_icon_2qVimu');" +
                "btnRight[1].click()" +
                "}");
        mAgentWeb.getUrlLoader().loadUrl("javascript:closeMusic()");
    }

    /**
     * The definition must load before the call, so the two loadUrl steps keep this order; index 0
     * fails in the page if no element matches.
     */
    private void hideAd() {
        mAgentWeb.getUrlLoader().loadUrl("javascript:" + "function hideAd() {" +
                "var adDiv = document.getElementsByClassName('Ads_ads_2vcYaB');" +
                "adDiv[0].style.display='none'" +
                "}");
        mAgentWeb.getUrlLoader().loadUrl("javascript:hideAd()");
    }

    private void hideBottom() {
        mAgentWeb.getUrlLoader().loadUrl("javascript:" + "function hideBottom() {" +
                "var btnRight = document.getElementsByClassName('Theme1_component_k85rpQ');" +
                "btnRight[0].style.display='none'" +
                "}");
        mAgentWeb.getUrlLoader().loadUrl("javascript:hideBottom()");
    }

    /**
     * Three separate functions: the bottom one loops over every match, so zero matches is
     * harmless, while the top and search ones hide only the first match.
     */
    private void hideGoogleLogo() {
        mAgentWeb.getUrlLoader().loadUrl("javascript:" + "function hideGoogleBottom() {" +
                "var btnRight = document.getElementsByClassName('gm-style-cc');" +
                "for(var i = 0; i < btnRight.length; i++) {" +
                "btnRight[i].style.display='none'" +
                "}" +
                "}");
        mAgentWeb.getUrlLoader().loadUrl("javascript:hideGoogleBottom()");
        mAgentWeb.getUrlLoader().loadUrl("javascript:" + "function hideGoogleTop() {" +
                "var btnRight = document.getElementsByClassName('gm-iv-address');" +
                "btnRight[0].style.display='none'" +
                "}");
        mAgentWeb.getUrlLoader().loadUrl("javascript:hideGoogleTop()");
        mAgentWeb.getUrlLoader().loadUrl("javascript:" + "function hideQQSearch() {" +
                "var btnRight = document.getElementsByClassName('searchAround');" +
                "btnRight[0].style.display='none'" +
                "}");
        mAgentWeb.getUrlLoader().loadUrl("javascript:hideQQSearch()");
    }

    private void hideLogo() {
        mAgentWeb.getUrlLoader().loadUrl("javascript:" + "function hideLogo() {" +
                "var btnRight = document.getElementsByClassName('TitleContainer_title_3n-dyo');" +
                "btnRight[0].style.display='none'" +
                "}");
        mAgentWeb.getUrlLoader().loadUrl("javascript:hideLogo()");
    }

    private void hideRight() {
        mAgentWeb.getUrlLoader().loadUrl("javascript:" + "function hideRight() {" +
                "var btnRight = document.getElementsByClassName('RightBtnContainer_container_2TnlAa');" +
                "btnRight[0].style.display = 'none'" +
                "}");
        mAgentWeb.getUrlLoader().loadUrl("javascript:hideRight()");
    }

    /**
     * Loops over all matches, so unlike the index-0 helpers it does nothing, without error, when
     * none exist.
     */
    private void hideTop() {
        mAgentWeb.getUrlLoader().loadUrl("javascript:" + "function hideTop() {" +
                "var btnRight = document.getElementsByClassName('TitleContainer_author_3Po4nX');" +
                "for(var index = 0; index < btnRight.length; index++) {" +
                "btnRight[index].style.display = 'none';" +
                "}" +
                "}");
        mAgentWeb.getUrlLoader().loadUrl("javascript:hideTop()");
    }

    private void hideVRLogo() {
        // These definitions all use the name hideLogo, so each replaces the one before it; the
        // call after the fourth runs the version for class 'pano-logo'.
        mAgentWeb.getWebCreator().getWebView().loadUrl("javascript:" + "function hideLogo() {" +
                "var adDiv = document.getElementsByClassName('pano-logo inner');" +
                "adDiv[0].style.display='none'" +
                "}");
        mAgentWeb.getWebCreator().getWebView().loadUrl("javascript:" + "function hideLogo() {" +
                "var adDiv = document.getElementsByClassName('pano-logo street');" +
                "adDiv[0].style.display='none'" +
                "}");

        mAgentWeb.getWebCreator().getWebView().loadUrl("javascript:" + "function hideLogo() {" +
                "var adDiv = document.getElementsByClassName('pano-logo street up');" +
                "adDiv[0].style.display='none'" +
                "}");

        mAgentWeb.getUrlLoader().loadUrl("javascript:" + "function hideLogo() {" +
                "var btnRight = document.getElementsByClassName('pano-logo');" +
                "btnRight[0].style.display='none'" +
                "}");
        mAgentWeb.getUrlLoader().loadUrl("javascript:hideLogo()");

        // hideLogo() here redefines the page's hideLogo with the title-container class before
        // calling it, replacing the pano-logo version defined above.
        hideAd();
        hideBottom();
        hideLogo();
        hideTop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The ad is requested again on every resume, not only once at creation.
        adControl.showAd(viewBinding.adContainer, this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // mAgentWeb.destroy() runs before super.onDestroy(), while the activity is still valid.
        if (mAgentWeb != null) {
            mAgentWeb.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }
}
