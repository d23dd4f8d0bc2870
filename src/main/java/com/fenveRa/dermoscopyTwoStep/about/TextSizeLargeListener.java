/*
 * Handles the Large button of HtmlView's text-size dialog. It saves size code 2 through
 * AppUtils.saveTextSize, then reloads the current About page, using the activity's pageIndex and
 * webView, so the new size shows at once.
 */
package com.fenveRa.dermoscopyTwoStep.about;

import android.content.DialogInterface;

import com.fenveRa.dermoscopyTwoStep.g.AppUtils;

/**
 *	Change text size to large
 */
class TextSizeLargeListener implements DialogInterface.OnClickListener {
	final HtmlView htmlView;

	TextSizeLargeListener(final HtmlView htmlView) {
		super();
		this.htmlView = htmlView;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		AppUtils.saveTextSize(htmlView.getApplication(), 2);
		
		String fullPageName = AboutView.menuPageNames[htmlView.pageIndex] + ".html";

		AppUtils.loadHtmlPage(htmlView.getBaseContext(), htmlView.webView, 
		  fullPageName, "</body></html>");
	}
}
