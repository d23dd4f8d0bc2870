/*
 * Shows a single linked figure, its image and its HTML page, named by the outsideTag intent extra.
 * Paging is not used: pageCount is fixed at 1 and the three page callbacks are empty, so all
 * content is loaded once in onCreate.
 */
package com.fenveRa.dermoscopyTwoStep.pages;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.fenveRa.dermoscopyTwoStep.R;
import com.fenveRa.dermoscopyTwoStep.i.ChapterActivity;
import com.fenveRa.dermoscopyTwoStep.i.UsatineWebViewClient;
import com.fenveRa.dermoscopyTwoStep.g.AppUtils;

public class OutsideLinkView extends ChapterActivity {
    @Override
    public void showPage(boolean moveForward) {
        // Do nothing here.  We are not scrolling to another page.
    }
    
    @Override
    public void updateProgress() {
        // Only one page, nothing to do
    }
    
    @Override
    public void refreshChapter() {
        // Only one page, nothing to do
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.outside_link_view);
        
        pageCount = 1;
        figureTag = getIntent().getStringExtra("android.usatineExtra.outsideTag");
        
        chartImage = findViewById(R.id.outside_link_view_imageview);
        setupChartImage();
        
        // set up HTML
        webView = findViewById(R.id.outside_link_view_webview);
        webView.setWebViewClient(new UsatineWebViewClient(this));
        updateWebView();
        
        setupNavigationButtons();
        
        Bitmap bitmap = AppUtils.loadImage(getApplication(), figureTag);
        chartImage.setImageBitmap(bitmap);
        
        // This loads directly rather than through refreshChapter, which is empty here; tag X gives
        // AppFile_X.html, and unlike FigureView this load does not depend on webVisible.
        AppUtils.loadHtmlPage(this, webView, "AppFile_" + figureTag + ".html", "</body></html>");
        
        setHeaderTitle("Two Step Algorithm");
    }
}
