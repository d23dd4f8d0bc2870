/*
 * Routes a tap on an About menu row by its list position. Rows 1, 5, 6 and 7 go to other apps
 * through share, browser or email intents, and every other position opens HtmlView with that
 * position as an extra. All intents are started through the AboutView it holds, so the positions
 * must match the order of AboutView.menuTitles.
 */
package com.fenveRa.dermoscopyTwoStep.about;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

/**
 * Inform AboutView what was clicked.
 */
class AboutItemClickListener implements AdapterView.OnItemClickListener {
	final AboutView aboutView;

	AboutItemClickListener(final AboutView aboutView) {
		super();
		this.aboutView = aboutView;
	}
	
	@Override
	public void onItemClick(AdapterView av, View v, int index, long id) {
		Intent intent;
		
		// The index is the row position from AboutView's adapter, which lists menuTitles in order,
		// so these cases depend on that order; for example, position 6 is Contact Support.
		switch (index) {
			case 1:
				// Send to a friend
				Intent sendIntent = new Intent(Intent.ACTION_SEND);
				sendIntent.setType("text/plain");
				sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Check out this great app!");
				sendIntent.putExtra(Intent.EXTRA_TEXT, "Dermoscopy Two Step Algorithm app for Android: https://play.google.com/store/apps/details?id=APP_PACKAGE_ID");
				// Wrapping the intent in a chooser lets the user pick the sending app each time.
				aboutView.startActivity(Intent.createChooser(sendIntent, "Send email using...."));
			break;
			
			case 5:
				// Other Apps
				intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
				// FLAG_ACTIVITY_NEW_TASK opens the browser or store page in its own task.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				aboutView.startActivity(intent);
			break;
			
			case 6:
				// Contact Support
				Intent mailIntent = new Intent(Intent.ACTION_SEND);
				mailIntent.setType("text/plain");
				mailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {"support@mail.example"});
		        mailIntent.putExtra(Intent.EXTRA_SUBJECT, "Support for Dermoscopy Two Step Algorithm app for Android");
		        aboutView.startActivity(Intent.createChooser(mailIntent, "Send email using...."));
			break;
			
			case 7:
				// Rate App
				intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=APP_PACKAGE_ID"));
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				aboutView.startActivity(intent);
			break;
			
			// Positions 0, 2, 3, 4, 8, 9 and 10 land here. HtmlView reads the index back to choose
			// its title and page, so 2 opens a_Notice.html.
			default:
				intent = new Intent(aboutView.getBaseContext(), HtmlView.class);
				intent.putExtra("android.usatineExtra.index", index);
				aboutView.startActivity(intent);
		}
	}
}
