/*
 * Shows one About page in a WebView. The index extra selects the header from AboutView.menuTitles
 * and the file name from AboutView.menuPageNames, and AppUtils.loadHtmlPage then loads that file.
 * The activity also builds a text-size dialog whose three buttons each save a size and reload the
 * same page through pageIndex and webView.
 */
package com.fenveRa.dermoscopyTwoStep.about;

import android.app.AlertDialog;
import android.os.Bundle;

import com.fenveRa.dermoscopyTwoStep.R;
import com.fenveRa.dermoscopyTwoStep.i.UsatineWebViewClient;
import com.fenveRa.dermoscopyTwoStep.i.WebPageActivity;
import com.fenveRa.dermoscopyTwoStep.g.AppUtils;

/**
 * Displays an HTML page from the About menu
 * and offers a dialog to change the text size.
 */
public class HtmlView extends WebPageActivity {
	/**
	 * The text-size listeners read this to rebuild the same page name when they reload.
	 */
	int pageIndex;
	public AlertDialog textSizeDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.html_view);
		// This defaults to 0, the How To page, when no extra is passed. An index past 13 would
		// throw in the array lookups below.
		pageIndex = getIntent().getIntExtra("android.usatineExtra.index", 0);

		setHeaderTitle(AboutView.menuTitles[pageIndex]);
		
		webView = findViewById(R.id.html_view_webview);
		webView.setWebViewClient(new UsatineWebViewClient(this));
		enableJavaScript();
		
		String fullPageName = AboutView.menuPageNames[pageIndex] + ".html";

		AppUtils.loadHtmlPage(this, webView, fullPageName,
		  "</body></html>");
		
		// The dialog is only built here and kept in the public field; this method never shows it.
		textSizeDialog = new AlertDialog.Builder(this).create();
		textSizeDialog.setTitle("Text Size");
		textSizeDialog.setMessage("Set text size to:");
		textSizeDialog.setCancelable(true);
		// BUTTON2, BUTTON3 and BUTTON1 are the negative, neutral and positive slots, which decides
		// where Small, Medium and Large appear.
		textSizeDialog.setButton(AlertDialog.BUTTON2, "Small", 
			new TextSizeSmallListener(HtmlView.this));
		textSizeDialog.setButton(AlertDialog.BUTTON3, "Medium", 
			new TextSizeMediumListener(HtmlView.this));
		textSizeDialog.setButton(AlertDialog.BUTTON1, "Large", 
			new TextSizeLargeListener(HtmlView.this));
	}

}
