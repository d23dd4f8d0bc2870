/*
 * Forwards a button click to QaCaseView.onNextCase, which wraps from the last case back to case 1.
 */
package com.fenveRa.dermoscopyTwoStep.qa;

import android.view.View;

class NextCaseListener implements View.OnClickListener
{
    final QaCaseView caseView;

    NextCaseListener(QaCaseView caseView)
    {
        this.caseView = caseView;
    }

    @Override
    public void onClick(View view)
    {
        caseView.onNextCase();
    }
}
