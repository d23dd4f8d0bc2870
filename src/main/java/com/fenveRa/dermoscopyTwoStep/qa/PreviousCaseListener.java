/*
 * Steps the hosting QaCaseView back one case on click, editing its caseNumber directly and then
 * reloading the title and the page.
 */
package com.fenveRa.dermoscopyTwoStep.qa;

import android.view.View;

class PreviousCaseListener implements View.OnClickListener
{
    final QaCaseView caseView;

    PreviousCaseListener(QaCaseView caseView)
    {
        this.caseView = caseView;
    }

    @Override
    public void onClick(View view)
    {
        // Case 1 wraps to the last case, 50; any other case goes down by one.
        if (caseView.caseNumber == 1)
        {
            caseView.caseNumber = CaseData.cases.length;
        }
        else
        {
            caseView.caseNumber--;
        }
        caseView.updateTitle();
        caseView.loadCaseHtml();
    }
}
