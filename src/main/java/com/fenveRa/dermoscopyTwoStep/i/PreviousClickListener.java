/*
 * Moves a ChapterActivity back one page, then calls showPage(false), updateProgress and
 * refreshChapter in that order.
 */
package com.fenveRa.dermoscopyTwoStep.i;

import android.view.View;

class PreviousClickListener implements View.OnClickListener
{
    final ChapterActivity activity;

    PreviousClickListener(ChapterActivity activity)
    {
        this.activity = activity;
    }

    @Override public void onClick(View v)
    {
        // Adding pageCount first keeps the result non-negative: with 5 pages, index 0 becomes 4.
        activity.currentIndex = (activity.currentIndex + activity.pageCount -1) % activity.pageCount;
        activity.showPage(false);
        activity.updateProgress();
        activity.refreshChapter();
    }
}
