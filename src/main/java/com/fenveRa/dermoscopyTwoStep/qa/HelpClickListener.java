/*
 * Handles the menu's Help button by starting HtmlView from the menu activity.
 */
package com.fenveRa.dermoscopyTwoStep.qa;

import android.content.Intent;
import android.view.View;

import com.fenveRa.dermoscopyTwoStep.about.HtmlView;

class HelpClickListener implements View.OnClickListener
{
    final QaMenuView menuView;

    HelpClickListener(QaMenuView menuView)
    {
        this.menuView = menuView;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(menuView.getBaseContext(), HtmlView.class);
        // Passes the fixed value 11 as the only extra; it is set here and not derived from any
        // menu state.
        intent.putExtra("android.usatineExtra.index", 11);
        menuView.startActivity(intent);
    }
}
