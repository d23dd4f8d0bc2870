/*
 * Click handler for the home screen's How To button: it starts HtmlView with the
 * android.usatineExtra.index extra set to 0, using the ModeView passed to its constructor.
 */
package com.fenveRa.dermoscopyTwoStep.mode;

import android.content.Intent;
import android.view.View;

import com.fenveRa.dermoscopyTwoStep.about.HtmlView;

class HowToClickListener implements View.OnClickListener {
    
    final ModeView modeView;
    
    
    HowToClickListener(ModeView view) {
        modeView = view;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(modeView.getBaseContext(), HtmlView.class);
        intent.putExtra("android.usatineExtra.index", 0);
        modeView.startActivity(intent);
    }
}
