/*
 * Checks the charts menu and the chart screen it opens. The menu lists eight charts, and each row
 * shows a thumbnail and the chart's description from ChartRegistry. Clicking a row opens
 * ChartsFigureView on that chart, whose previous and next buttons step through the eight charts in
 * a ring.
 */
package com.fenveRa.dermoscopyTwoStep.charts;

import static com.fenveRa.dermoscopyTwoStep.Screens.asset;
import static com.fenveRa.dermoscopyTwoStep.Screens.openNext;
import static com.fenveRa.dermoscopyTwoStep.Screens.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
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
public class ChartsTest
{
    @Test
    public void rowOpensItsChart() throws Exception
    {
        ChartsMenuView menu = Robolectric.buildActivity(ChartsMenuView.class).setup().get();
        ListView list = menu.getListView();
        assertEquals(8, list.getAdapter().getCount());
        // Builds row 3's view straight from the adapter so that its thumbnail and title can be
        // checked before the click.
        View row = list.getAdapter().getView(3, null, list);
        ImageView thumb = (ImageView)row.findViewById(R.id.list_item_charts_menu_thumb);
        // getCreatedFromResId tells which drawable resource the thumbnail was made from.
        assertEquals(R.drawable.i243_f36t, shadowOf(thumb.getDrawable()).getCreatedFromResId());
        assertEquals(ChartRegistry.charts[3].description,
                ((TextView)row.findViewById(R.id.list_item_charts_menu_title)).getText().toString());

        list.performItemClick(row, 3, 3);
        ChartsFigureView chart = openNext(menu);

        assertEquals("Chart", chart.getTitle().toString());
        // The figure shows the missing-file placeholder bitmap, while the page text comes from the
        // chart's html asset.
        assertEquals(R.drawable.a_image_file_missing,
                shadowOf(((BitmapDrawable)chart.chartImage.getDrawable()).getBitmap()).getCreatedFromResId());
        assertTrue(page(chart.webView).contains(asset(chart, "AppFile_243_f36.html")));
    }

    @Test
    public void nextAndPreviousWrapAroundTheEightCharts() throws Exception
    {
        ChartsMenuView menu = Robolectric.buildActivity(ChartsMenuView.class).setup().get();
        menu.getListView().performItemClick(null, 7, 7);
        ChartsFigureView chart = openNext(menu);

        // From the last chart, index 7, next wraps to 0, and previous from 0 wraps back to 7; each
        // move also loads that chart's page.
        chart.nextButton.performClick();
        assertEquals(0, chart.currentIndex);
        assertTrue(page(chart.webView).contains(asset(chart, "AppFile_243_f3.html")));

        chart.previousButton.performClick();
        assertEquals(7, chart.currentIndex);
        assertTrue(page(chart.webView).contains(asset(chart, "AppFile_244_f2.html")));
    }
}
