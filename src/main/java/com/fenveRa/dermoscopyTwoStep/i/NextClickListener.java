/*
 * Moves a ChapterActivity to the next page, then calls showPage(true), updateProgress and
 * refreshChapter in that order.
 */
package com.fenveRa.dermoscopyTwoStep.i;

import android.view.View;

class NextClickListener implements View.OnClickListener
{
    final ChapterActivity activity;

    NextClickListener(ChapterActivity activity)
    {
        this.activity = activity;
    }

    @Override public void onClick(View v)
    {
        // The index wraps: with 5 pages, index 4 becomes 0.
        activity.currentIndex = (activity.currentIndex + 1) % activity.pageCount;
        activity.showPage(true);
        activity.updateProgress();
        activity.refreshChapter();
    }
}
