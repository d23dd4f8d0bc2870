/*
 * Opens ChartsFigureView for the tapped row and passes the row position as the index extra. This
 * works because ChartsMenuView builds its rows in ChartRegistry.charts order, so a row's position
 * equals its chart index.
 */
package com.fenveRa.dermoscopyTwoStep.charts;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Inform ChartsMenuView what was clicked.
 */
class ChartsMenuClickListener implements AdapterView.OnItemClickListener {
	final ChartsMenuView chartsMenuView;

	ChartsMenuClickListener(final ChartsMenuView chartsMenuView) {
		super();
		this.chartsMenuView = chartsMenuView;
	}
	
	@Override
	public void onItemClick(AdapterView av, View v, int index, long id) {
		Intent intent = new Intent(chartsMenuView.getBaseContext(), ChartsFigureView.class);
		intent.putExtra("android.usatineExtra.index", index);
		chartsMenuView.startActivity(intent);
	}
}
