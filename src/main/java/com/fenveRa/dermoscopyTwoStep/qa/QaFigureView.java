/*
 * Shows a single figure image for a case, reusing ChapterActivity's chart-image screen with
 * exactly one page. The figure tag and case number arrive as intent extras. refreshChapter loads
 * the image for the tag, and updateProgress puts the case title in the header.
 */
package com.fenveRa.dermoscopyTwoStep.qa;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.fenveRa.dermoscopyTwoStep.R;
import com.fenveRa.dermoscopyTwoStep.g.AppUtils;
import com.fenveRa.dermoscopyTwoStep.i.ChapterActivity;

public class QaFigureView extends ChapterActivity
{
    /**
     * Left empty: with pageCount set to 1 there is no other page to show.
     */
    @Override
    public void showPage(boolean animate)
    {
    }

    @Override
    public void updateProgress()
    {
        setHeaderTitle(CaseData.getCaseTitle(caseNumber));
    }

    @Override
    public void refreshChapter()
    {
        Bitmap image = AppUtils.loadImage(getApplication(), figureTag);
        chartImage.setImageBitmap(image);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.qa_figure_view);

        Intent intent = getIntent();
        caseNumber = intent.getIntExtra("android.usatineExtra.caseNumber", 1);
        figureTag = intent.getStringExtra("android.usatineExtra.figureTag");
        currentIndex = 0;
        pageCount = 1;
        // chartImage must be found before setupChartImage and refreshChapter, which draws into it.
        chartImage = findViewById(R.id.qa_figure_view_imageview);

        setupChartImage();

        previousButton = null;
        nextButton = null;
        setupNavigationButtons();

        refreshChapter();

        updateProgress();
    }
}
