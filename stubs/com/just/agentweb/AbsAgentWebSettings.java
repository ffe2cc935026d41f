// Stand-in for AgentWeb (com.just.agentweb): the caller sets up the WebView's settings in bindAgentWebSupport.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public abstract class AbsAgentWebSettings {
    private WebSettings webSettings;

    public abstract void bindAgentWebSupport(AgentWeb agentWeb);

    public AbsAgentWebSettings toSetting(WebView webView) {
        webSettings = webView.getSettings();
        return this;
    }

    public WebSettings getWebSettings() {
        return webSettings;
    }
}
