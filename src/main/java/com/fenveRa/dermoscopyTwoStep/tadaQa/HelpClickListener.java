/*
 * Opens HtmlView when the case menu's Help button is pressed, using the menu activity as the
 * context that starts it.
 */
package com.fenveRa.dermoscopyTwoStep.tadaQa;

import android.content.Intent;
import android.view.View;

import com.fenveRa.dermoscopyTwoStep.about.HtmlView;

class HelpClickListener implements View.OnClickListener {
    final TADAQaMenuView menuView;

    HelpClickListener(TADAQaMenuView menuView) {
        this.menuView = menuView;
    }

    @Override
    public void onClick(View view) {
        //when help pressed, show the help page in the HtmlView
        Intent intent = new Intent(this.menuView.getBaseContext(), HtmlView.class);
        // The index is fixed, and it goes under the same extra key that the chart menu uses for
        // its row positions.
        intent.putExtra("android.usatineExtra.index", 13);
        this.menuView.startActivity(intent);
    }
}
