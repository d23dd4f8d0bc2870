/*
 * Opens QaCaseView for the case list row that was tapped.
 */
package com.fenveRa.dermoscopyTwoStep.qa;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class CaseItemClickListener implements AdapterView.OnItemClickListener
{
    final QaMenuView menuView;

    CaseItemClickListener(QaMenuView menuView)
    {
        this.menuView = menuView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        Intent intent = new Intent(menuView.getBaseContext(), QaCaseView.class);
        // List positions start at 0 but case numbers start at 1, so row 0 opens case 1; QaCaseView
        // reads this same extra key.
        intent.putExtra("android.usatineExtra.caseNumber", position + 1);
        menuView.startActivity(intent);
    }
}
