/*
 * Opens the chart figure screen for the row tapped in the chart menu. It keeps the menu activity
 * so it can get a context and start the new activity.
 */
package com.fenveRa.dermoscopyTwoStep.tadaCharts;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ChartsMenuItemClickListener implements AdapterView.OnItemClickListener {
    final TADAChartsMenuView menuView;

    ChartsMenuItemClickListener(TADAChartsMenuView menuView) {
        this.menuView = menuView;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // When clicked, show the full figure with navigation buttons
        Intent intent = new Intent(this.menuView.getBaseContext(),
                                   TADAChartsFigureView.class);
        // The zero-based row position is passed on unchanged, because TADAChartsFigureView uses it
        // directly as an index into ChartRegistry.charts.
        intent.putExtra("android.usatineExtra.index", position);
        this.menuView.startActivity(intent);
    }
}
