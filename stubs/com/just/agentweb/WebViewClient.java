// Stand-in for AgentWeb (com.just.agentweb): its WebViewClient is the platform's.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
