package com.fenveRa.dermoscopyTwoStep.mode;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;

import com.fenveRa.dermoscopyTwoStep.R;
import com.fenveRa.dermoscopyTwoStep.i.BaseActivity;
import com.fenveRa.dermoscopyTwoStep.i.UsatineWebViewClient;
import com.fenveRa.dermoscopyTwoStep.g.AppUtils;

/**
 * Home screen with three buttons that open other screens, and a WebView showing a_Mode.html from
 * assets.
 */
public class ModeView extends BaseActivity {
    /** The html web frame */
    public WebView webView;
    private Button howToButton;
    private Button moreAppsButton;
    private Button noticeButton;
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Must come before every findViewById below, which would otherwise return null.
        setContentView(R.layout.mode_view);
        
        // set up title
        setHeaderTitle("Home");
               
        // setup and wire up buttons
        howToButton = findViewById(R.id.mode_view_how_to_button);
        howToButton.setText("How To");
        howToButton.setOnClickListener(new HowToClickListener(this));
        
        moreAppsButton = findViewById(R.id.mode_view_more_apps_button);
        moreAppsButton.setText("More Apps");
        moreAppsButton.setOnClickListener(new MoreAppsClickListener(this));
        
        noticeButton = findViewById(R.id.mode_view_notice_button);
        noticeButton.setText("Notice");
        noticeButton.setOnClickListener(new NoticeClickListener(this));
        
        // setup webview
        webView = findViewById(R.id.mode_view_webview);
        webView.setWebViewClient(new UsatineWebViewClient(this));
        
        /* Turn on JavaScript for all web pages */
        if (webView != null)
            webView.getSettings().setJavaScriptEnabled(true);
        
        // set up HTML
        // JavaScript is switched on above before this load, so the page's scripts run on its first
        // render.
        AppUtils.loadHtmlPage(this, webView, "a_Mode.html", "</body></html>");
    }
}
