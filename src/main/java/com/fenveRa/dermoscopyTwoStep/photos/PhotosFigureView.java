/*
 * Full-size photo screen for one catalog entry, with paging across the whole PhotoCatalog. The
 * start comes from the index extra set by PhotoItemClickListener; currentIndex and figureTag are
 * both taken from it, and pageCount is the catalog length, so valid positions run from 0 to
 * photos.length - 1. refreshChapter draws the image and, when the text panel is shown, its HTML
 * page.
 */
package com.fenveRa.dermoscopyTwoStep.photos;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.fenveRa.dermoscopyTwoStep.R;
import com.fenveRa.dermoscopyTwoStep.i.ChapterActivity;
import com.fenveRa.dermoscopyTwoStep.i.UsatineWebViewClient;
import com.fenveRa.dermoscopyTwoStep.g.AppUtils;

public class PhotosFigureView extends ChapterActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.figure_view);

        // Get the photo tag passed in from intent
        figureTag = PhotoCatalog.getFigureTag(getIntent().getIntExtra("android.usatineExtra.index", 0));

        // This uses the same key and default 0 as the line above, so currentIndex and figureTag
        // start on the same entry; with no extra, both point to photos[0], tag 243_f1.
        currentIndex= getIntent().getIntExtra("android.usatineExtra.index", 0);
        pageCount = PhotoCatalog.photos.length;
        
        // set up chart image
        chartImage = findViewById(R.id.figure_view_imageview);
        setupChartImage();
        
        // set up HTML
        webView = findViewById(R.id.figure_view_webview);
        webView.setWebViewClient(new UsatineWebViewClient(this));
        updateWebView();
        
        // setup and wire up buttons
        previousButton = findViewById(R.id.figure_view_prev_button);
        nextButton = findViewById(R.id.figure_view_next_button);
        setupNavigationButtons();

        refreshChapter();
        
        setHeaderTitle("Photo");
    }
    
    @Override
    public void showPage(boolean moveForward) {
        figureTag = PhotoCatalog.getFigureTag(currentIndex);
    }
    
    @Override
    public void updateProgress() {
        setHeaderTitle("Photo");
    }
    
    @Override
    public void refreshChapter() {
        // Set up chart image
        Bitmap bitmap = AppUtils.loadImage(getApplication(), PhotoCatalog.getFigureTag(currentIndex));
        chartImage.setImageBitmap(bitmap);
        
        // Recreate HTML if necessary
        if (webVisible) {
            // The image above is looked up from currentIndex, but this page comes from the
            // figureTag field, which showPage sets from currentIndex; a catalog tag T loads
            // AppFile_T.html.
            AppUtils.loadHtmlPage(this, webView, "AppFile_" + figureTag + ".html", "</body></html>");
        }
    }
}
