/*
 * Chapter reader screen whose state is shared with this package's listener classes. The Next and
 * Previous buttons move currentIndex through pageCount pages, and the text-size dialog's buttons
 * save a size and reload the page for figureTag. onCreate sets every view to null and resets the
 * state to chapter 1, page 0, then builds the dialog. Views must be assigned before the setup
 * methods run, because each of them skips a null view.
 */
package com.fenveRa.dermoscopyTwoStep.i;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.fenveRa.dermoscopyTwoStep.custom.TouchImageView;
import com.fenveRa.dermoscopyTwoStep.g.AppUtils;

public class ChapterActivity extends BaseActivity
{
    public TouchImageView chartImage;
    public WebView webView;
    public Button previousButton;
    public Button nextButton;
    public AlertDialog textSizeDialog;

    public int chapterNumber;
    public String figureTag;
    /**
     * Zero-based page index, which the click listeners keep in the range 0 to pageCount - 1.
     */
    public int currentIndex;
    public int pageCount;
    public boolean webVisible;

    public void setupNavigationButtons()
    {
        if(previousButton != null)
        {
            previousButton.setText("Previous");
            previousButton.setOnClickListener(new PreviousClickListener(this));
        }
        if(nextButton != null)
        {
            nextButton.setText("   Next   ");
            nextButton.setOnClickListener(new NextClickListener(this));
        }
    }
    public void setupChartImage()
    {
        if(chartImage != null)
        {
            chartImage.setBackgroundColor(Color.LTGRAY);
            chartImage.setMaxZoom(10.0f);
        }
    }
    /**
     * GONE hides the web view without reserving layout space. JavaScript is turned on only when
     * the view is shown.
     */
    public void updateWebView()
    {
        if(webView != null)
        {
            if(!webVisible)
            {
                webView.setVisibility(View.GONE);
            }
            else
            {
                webView.setVisibility(View.VISIBLE);
                webView.getSettings().setJavaScriptEnabled(true);
            }
        }
    }
    public void showPage(boolean forward)
    {
        throw null;
    }
    public void updateProgress()
    {
        throw null;
    }
    public void refreshChapter()
    {
        throw null;
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        chartImage = null;
        webView = null;
        previousButton = null;
        nextButton = null;

        chapterNumber = 1;
        figureTag = "";
        currentIndex = 0;
        // The Next and Previous listeners take the index modulo this value, so it must be set
        // above 0 before either button is clicked.
        pageCount = 0;
        webVisible = true;

        // Small and normal screens are locked to portrait; larger screens may rotate.
        if(AppUtils.getDeviceType(this) == 0)
        {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // The dialog is built once here and reused. Its Small, Medium and Large buttons save sizes
        // 0, 1 and 2.
        textSizeDialog = new AlertDialog.Builder(this).create();
        textSizeDialog.setTitle("Text Size");
        textSizeDialog.setMessage("Set text size to:");
        textSizeDialog.setCancelable(true);

        textSizeDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Small", new SmallTextListener(this));
        textSizeDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "Medium", new MediumTextListener(this));
        textSizeDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Large", new LargeTextListener(this));
    }
    @Override
    public void onResume()
    {
        super.onResume();
    }
}
