/*
 * Opens the case screen for the row tapped in the case menu.
 */
package com.fenveRa.dermoscopyTwoStep.tadaQa;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class CaseItemClickListener implements AdapterView.OnItemClickListener {
    final TADAQaMenuView menuView;

    CaseItemClickListener(TADAQaMenuView menuView) {
        this.menuView = menuView;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        //when case pressed, show the case view with the case number
        Intent intent = new Intent(this.menuView.getBaseContext(), TADAQaCaseView.class);
        // Rows are zero-based but case numbers start at 1. The first row, position 0, sends case
        // 1, which getCaseTitle turns back into cases[0].
        intent.putExtra("android.usatineExtra.caseNumber", position + 1);
        this.menuView.startActivity(intent);
    }
}
