/*
 * Steps the case screen back one case when its < button is pressed, then refreshes the title and
 * the page.
 */
package com.fenveRa.dermoscopyTwoStep.tadaQa;

import android.view.View;

class PreviousCaseClickListener implements View.OnClickListener {
    final TADAQaCaseView caseView;

    PreviousCaseClickListener(TADAQaCaseView caseView) {
        this.caseView = caseView;
    }

    @Override
    public void onClick(View view) {
        // From case 1 it wraps round to the last case, 10.
        if (this.caseView.caseNumber == 1) {
            this.caseView.caseNumber = QaCaseRegistry.cases.length;
        }
        else {
            this.caseView.caseNumber--;
        }

        this.caseView.showCase();
        this.caseView.loadCaseHtml();
    }
}
