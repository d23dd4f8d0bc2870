/*
 * Forwards every click on the view it is attached to into a loadAlgorithm call on the stored
 * TwoStepAlgView.
 */
package com.fenveRa.dermoscopyTwoStep.twoStepAlg;

import android.view.View;

class TwoStepAlgClickListener implements View.OnClickListener{
    final TwoStepAlgView view;

    TwoStepAlgClickListener(TwoStepAlgView view) {
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        // The clicked View parameter shadows the field, so this.view is needed to reach the stored
        // TwoStepAlgView.
        this.view.loadAlgorithm();
    }
}
