/*
 * Shows one image for a QA case, chosen by the figure tag in the launching intent, with the case
 * title as its header. There is only one page, so the paging hooks do nothing and no navigation
 * buttons are looked up.
 */
package com.fenveRa.dermoscopyTwoStep.tadaQa;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.fenveRa.dermoscopyTwoStep.R;
import com.fenveRa.dermoscopyTwoStep.g.AppUtils;
import com.fenveRa.dermoscopyTwoStep.i.ChapterActivity;

/**
 * TADAQaFigureView, that will display one chart at time from a QA case
 */
public class TADAQaFigureView extends ChapterActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.qa_figure_view);

        this.caseNumber = getIntent().getIntExtra("android.usatineExtra.caseNumber", 1);
        // getStringExtra returns null when the intent has no tag.
        this.figureTag = getIntent().getStringExtra("android.usatineExtra.figureTag");
        this.currentIndex = 0;
        // There is a single page at index 0, so there is nothing to page to.
        this.pageCount = 1;

        this.chartImage = this.findViewById(R.id.qa_figure_view_imageview);
        this.setupChartImage();

        // Both buttons are left null instead of being looked up in this layout.
        this.previousButton = null;
        this.nextButton = null;
        this.setupNavigationButtons();

        this.refreshChapter();
        this.updateProgress();
    }

    @Override
    public void showPage(boolean bShowAnimation) {

    }

    @Override
    public void updateProgress() {
        this.setHeaderTitle(QaCaseRegistry.getCaseTitle(this.caseNumber));
    }

    @Override
    public void refreshChapter() {
        //update chart image
        Bitmap chartBitmap = AppUtils.loadImage(this.getApplication(), this.figureTag);

        this.chartImage.setImageBitmap(chartBitmap);
    }
}
