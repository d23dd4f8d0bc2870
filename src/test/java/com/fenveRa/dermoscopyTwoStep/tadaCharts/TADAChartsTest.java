/*
 * Checks the two-entry chart menu and the chart pager it opens. It covers the row's thumbnail and
 * title, the page loaded for a tapped row, and that next and previous wrap between the two charts.
 */
package com.fenveRa.dermoscopyTwoStep.tadaCharts;

import static com.fenveRa.dermoscopyTwoStep.Screens.asset;
import static com.fenveRa.dermoscopyTwoStep.Screens.openNext;
import static com.fenveRa.dermoscopyTwoStep.Screens.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenveRa.dermoscopyTwoStep.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TADAChartsTest
{
    @Test
    public void rowOpensChartThatPagesBetweenTheTwo() throws Exception
    {
        TADAChartsMenuView menu = Robolectric.buildActivity(TADAChartsMenuView.class).setup().get();
        ListView list = menu.getListView();
        // Only two charts are listed, so paging from either one lands on the other.
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals(R.drawable.i245_f2t, shadowOf(((ImageView)row.findViewById(R.id.list_item_charts_menu_thumb))
                .getDrawable()).getCreatedFromResId());
        assertEquals("TADA explanation", ((TextView)row.findViewById(R.id.list_item_charts_menu_title)).getText().toString());

        // Tapping row 1 opens the chart at index 1, whose page is AppFile_245_f2.
        list.performItemClick(row, 1, 1);
        TADAChartsFigureView chart = openNext(menu);
        assertEquals("TADA", chart.getTitle().toString());
        assertTrue(page(chart.webView).contains(asset(chart, "AppFile_245_f2.html")));

        // With two charts, next from index 1 wraps to 0, and previous from 0 wraps back to 1.
        chart.nextButton.performClick();
        assertEquals(0, chart.currentIndex);
        assertTrue(page(chart.webView).contains(asset(chart, "AppFile_245_f1.html")));

        chart.previousButton.performClick();
        assertEquals(1, chart.currentIndex);
    }
}
