package com.fenveRa.dermoscopyTwoStep.tadaCharts;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.fenveRa.dermoscopyTwoStep.R;
import com.fenveRa.dermoscopyTwoStep.g.AppUtils;
import com.fenveRa.dermoscopyTwoStep.i.ChapterActivity;
import com.fenveRa.dermoscopyTwoStep.i.UsatineWebViewClient;

/**
 * TADAChartsFigureView, tha will display one chart at time.
 */
public class TADAChartsFigureView extends ChapterActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.figure_view);

        // The index extra is the zero-based list position from ChartsMenuItemClickListener, with 0
        // (the first chart) as default. A value outside ChartRegistry.charts throws
        // ArrayIndexOutOfBoundsException.
        this.figureTag = ChartRegistry.getChartName(getIntent().getIntExtra("android.usatineExtra.index", 0));
        this.currentIndex = getIntent().getIntExtra("android.usatineExtra.index", 0);
        this.pageCount = ChartRegistry.charts.length;

        this.chartImage = this.findViewById(R.id.figure_view_imageview);
        this.setupChartImage();

        this.webView = this.findViewById(R.id.figure_view_webview);
        this.webView.setWebViewClient(new UsatineWebViewClient(this));
        this.updateWebView();

        this.previousButton = this.findViewById(R.id.figure_view_prev_button);
        this.nextButton = this.findViewById(R.id.figure_view_next_button);
        this.setupNavigationButtons();

        this.refreshChapter();

        this.setHeaderTitle("TADA");
    }

    @Override
    public void showPage(boolean bShowAnimation) {
        // Only the tag is re-derived here; refreshChapter builds the HTML file name from
        // figureTag, so the tag must match currentIndex before it runs.
        this.figureTag = ChartRegistry.getChartName(this.currentIndex);
    }

    @Override
    public void updateProgress() {
        this.setHeaderTitle("TADA");
    }

    @Override
    public void refreshChapter() {
        //update chart image
        Bitmap chartBitmap = AppUtils.loadImage(this.getApplication(), ChartRegistry.getChartName(this.currentIndex));

        this.chartImage.setImageBitmap(chartBitmap);

        //update text if visible
        if (this.webVisible) {
            // For example, tag "245_f1" gives "AppFile_245_f1.html". Only closing tags are added, so
            // the chart page has no footer buttons, unlike the QA case pages.
            AppUtils.loadHtmlPage(this, this.webView, "AppFile_" + this.figureTag + ".html", "</body></html>");
        }
    }
}
