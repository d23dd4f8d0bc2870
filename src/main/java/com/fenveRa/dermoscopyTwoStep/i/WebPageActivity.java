/*
 * Screen that holds a single web view. webView is null after onCreate, and enableJavaScript does
 * nothing until a subclass assigns it.
 */
package com.fenveRa.dermoscopyTwoStep.i;

import android.os.Bundle;
import android.webkit.WebView;

public class WebPageActivity extends BaseActivity
{
    public WebView webView;

    public void enableJavaScript()
    {
        if(webView != null)
        {
            webView.getSettings().setJavaScriptEnabled(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        webView = null;
    }
}
