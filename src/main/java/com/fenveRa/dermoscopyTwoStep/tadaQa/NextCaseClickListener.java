/*
 * Forwards a click on the case screen's > button to onNextCase, which advances, wraps and reloads.
 */
package com.fenveRa.dermoscopyTwoStep.tadaQa;

import android.view.View;

class NextCaseClickListener implements View.OnClickListener {
    final TADAQaCaseView caseView;

    NextCaseClickListener(TADAQaCaseView caseView) {
        this.caseView = caseView;
    }

    @Override
    public void onClick(View view) {
        this.caseView.onNextCase();
    }
}
