/*
 * Handles the Large button of ChapterActivity's dialog: saves text size 2, then reloads
 * AppFile_<figureTag>.html into that activity's web view with the closing body and html tags as
 * footer.
 */
package com.fenveRa.dermoscopyTwoStep.i;

import android.content.DialogInterface;

import com.fenveRa.dermoscopyTwoStep.g.AppUtils;

class LargeTextListener implements DialogInterface.OnClickListener
{
    final ChapterActivity activity;

    LargeTextListener(ChapterActivity activity)
    {
        this.activity = activity;
    }

    @Override public void onClick(DialogInterface dialog, int which)
    {
        AppUtils.saveTextSize(activity.getApplication(), 2);
        String fullPageName = "AppFile_" + activity.figureTag + ".html";
        AppUtils.loadHtmlPage(activity.getBaseContext(), activity.webView, fullPageName, "</body></html>");
    }
}
