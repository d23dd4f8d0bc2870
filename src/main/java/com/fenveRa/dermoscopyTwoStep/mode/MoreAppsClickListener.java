package com.fenveRa.dermoscopyTwoStep.mode;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class MoreAppsClickListener implements View.OnClickListener {
    
    final ModeView modeView;
    
    
    MoreAppsClickListener(ModeView view) {
        modeView = view;
    }

    @Override
    public void onClick(View v) {
        // Opens the store's developer page, as the About menu's Other Apps row does.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        modeView.startActivity(intent);
    }
}
