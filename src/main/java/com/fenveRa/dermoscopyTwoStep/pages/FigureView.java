/*
 * Shows one figure image with its HTML text and lets the user page through a chapter's figures.
 * onCreate reads the chapter and starting tag from the intent, sets the page count, finds the
 * tag's position, wires the views and buttons, then calls refreshChapter and updateProgress.
 * Chapter 0 is a single-page mode that shows only the tag it was given; other chapters take tags
 * by index from FigureTags. Paging state such as chapterNumber, currentIndex and figureTag lives
 * in fields from ChapterActivity.
 */
package com.fenveRa.dermoscopyTwoStep.pages;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Button;

import com.fenveRa.dermoscopyTwoStep.R;
import com.fenveRa.dermoscopyTwoStep.i.ChapterActivity;
import com.fenveRa.dermoscopyTwoStep.i.UsatineWebViewClient;
import com.fenveRa.dermoscopyTwoStep.h.FigureTags;
import com.fenveRa.dermoscopyTwoStep.h.ChapterLookup;
import com.fenveRa.dermoscopyTwoStep.g.AppUtils;

public class FigureView extends ChapterActivity {
    @Override
    public void refreshChapter() {
        
        // This local shadows the figureTag field, so the method reads the field (chapter 0) or the
        // chapter's tag list (other chapters) without writing back; for chapter 1 at index 2 it is
        // the third tag in that list.
        String figureTag;
        
        // Set up chart image
        if (chapterNumber == 0) {
            figureTag = this.figureTag;
        } else {
            String[] tags = FigureTags.getFigureTags(chapterNumber);
            figureTag = tags[currentIndex];
        }
        
        Bitmap bitmap = AppUtils.loadImage(getApplication(), figureTag);
        chartImage.setImageBitmap(bitmap);
        
        // Recreate HTML if necessary
        if (webVisible) {
            AppUtils.loadHtmlPage(this, webView, "AppFile_" + figureTag + ".html", "</body></html>");
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.figure_view);
        
        // The chapter defaults to 1 when the extra is absent.
        chapterNumber = getIntent().getIntExtra("android.usatineExtra.chapter", 1);
        figureTag = getIntent().getStringExtra("android.usatineExtra.figureTag");
        
        if (chapterNumber == 0) {
            pageCount = 1;
        } else {
            pageCount = ChapterLookup.getPageCount(chapterNumber);
        }
        
        currentIndex = 0;
        // A single page needs no search, which also keeps chapter 0 from indexing FigureTags; if
        // the tag is not in the chapter's list, the index stays 0, the first page.
        if (pageCount != 1) {
            for (int i = 0; i < pageCount; i++) {
                if (figureTag.equals(FigureTags.getFigureTags(chapterNumber)[i])) {
                    currentIndex = i;
                    break;
                }
            }
        }
        
        chartImage = findViewById(R.id.figure_view_imageview);
        setupChartImage();
        
        // set up HTML
        webView = findViewById(R.id.figure_view_webview);
        webView.setWebViewClient(new UsatineWebViewClient(this));
        updateWebView();
        
        previousButton = findViewById(R.id.figure_view_prev_button);
        nextButton = findViewById(R.id.figure_view_next_button);

        // setup and wire up buttons
        setupNavigationButtons();
        
        // hide paging buttons when there is only 1 page
        if (previousButton != null) {
            // GONE rather than INVISIBLE, so a one-page view leaves no empty space where the
            // buttons were.
            previousButton.setVisibility((pageCount > 1) ? Button.VISIBLE : Button.GONE);
        }
        if (nextButton != null) {
            nextButton.setVisibility((pageCount > 1) ? Button.VISIBLE : Button.GONE);
        }
        
        // This runs after chartImage and webView are found, because refreshChapter draws into
        // both.
        refreshChapter();
        updateProgress();
    }
    
    @Override
    public void showPage(boolean moveForward) {
        String chapter[] = FigureTags.getFigureTags(chapterNumber);
        figureTag = chapter[currentIndex];
    }    

    @Override
    public void updateProgress() {
        // Chapter 0 is titled Chart; all numbered chapters share one title, so the title does not
        // change with the page.
        setHeaderTitle( (chapterNumber == 0) ? "Chart" : "Two Step Algorithm");
    }
}
