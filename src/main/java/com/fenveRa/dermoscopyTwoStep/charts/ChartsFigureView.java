/*
 * Shows one chart image chosen by the index extra, plus an HTML caption when webVisible is set.
 * onCreate sets currentIndex and pageCount from ChartRegistry, and refreshChapter then loads the
 * image for currentIndex and, if the caption is visible, the AppFile_ page named by figureTag.
 * showPage only brings figureTag back in line with currentIndex, so it must run before
 * refreshChapter builds the caption name.
 */
package com.fenveRa.dermoscopyTwoStep.charts;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.fenveRa.dermoscopyTwoStep.R;
import com.fenveRa.dermoscopyTwoStep.i.ChapterActivity;
import com.fenveRa.dermoscopyTwoStep.i.UsatineWebViewClient;
import com.fenveRa.dermoscopyTwoStep.g.AppUtils;

/**
 * Displays a single chart image
 * with an optional HTML caption page.
 */
public class ChartsFigureView extends ChapterActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.figure_view);
		
		// figureTag and currentIndex both come from the same extra and default to 0, which is the
		// 243_f3 chart.
		figureTag = ChartRegistry.getChartId(
		  getIntent().getIntExtra("android.usatineExtra.index", 0));
		currentIndex = getIntent().getIntExtra("android.usatineExtra.index", 0);
		// pageCount equals the registry length, which is eight here.
		pageCount = ChartRegistry.charts.length;

		chartImage = findViewById(R.id.figure_view_imageview);
		setupChartImage();
		
		webView = findViewById(R.id.figure_view_webview);
		webView.setWebViewClient(new UsatineWebViewClient(this));
		updateWebView();

		previousButton = findViewById(R.id.figure_view_prev_button);
		nextButton = findViewById(R.id.figure_view_next_button);
		setupNavigationButtons();

		refreshChapter();
		
		setHeaderTitle("Chart");
	}
	
	@Override
	public void showPage(final boolean left) {
		figureTag = ChartRegistry.getChartId(currentIndex);
	}

	@Override
	public void updateProgress() {
		setHeaderTitle("Chart");
	}

	@Override
	public void refreshChapter() {
		Bitmap image = AppUtils.loadImage(getApplication(), 
		  ChartRegistry.getChartId(currentIndex));

		chartImage.setImageBitmap(image);

		// The image reloads on every call, but the caption page loads only when the web view is
		// visible; for example, figureTag 244_f1 loads AppFile_244_f1.html.
		if (webVisible) {
			String fullPageName = "AppFile_" + figureTag  + ".html";

			AppUtils.loadHtmlPage(this, webView, fullPageName, "</body></html>");
		}
	}
}
