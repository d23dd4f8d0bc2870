/*
 * Builds the chart menu as a list with one row per chart, showing the chart's thumbnail and
 * description. Taps go to ChartsMenuItemClickListener, which opens the chosen chart.
 */
package com.fenveRa.dermoscopyTwoStep.tadaCharts;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.fenveRa.dermoscopyTwoStep.R;
import com.fenveRa.dermoscopyTwoStep.custom.AdapterWrapper;
import com.fenveRa.dermoscopyTwoStep.i.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * TADAChartsMenuView will present the list of charts.
 */
public class TADAChartsMenuView extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setHeaderTitle("Charts");

        AdapterWrapper adapterWrapper = new AdapterWrapper();

        List<Map<String, String>> dataList = new ArrayList<>();
        // Rows are built in array order, so a row's position equals its chart's index in
        // ChartRegistry.charts, which the click listener relies on.
        for (int i = 0; i < ChartRegistry.charts.length; i++) {
            Map<String, String> map = new HashMap<>();
            // SimpleAdapter binds a string to an ImageView by parsing it as a resource id, so the
            // drawable id is stored as text.
            map.put("image", String.valueOf(ChartRegistry.charts[i].thumbnailResId));
            map.put("title", ChartRegistry.charts[i].description);
            dataList.add(map);
        }
        SimpleAdapter adapter = new SimpleAdapter(this, dataList, R.layout.list_item_charts_menu, new String[]{"image", "title"}, new int[]{R.id.list_item_charts_menu_thumb, R.id.list_item_charts_menu_title});

        adapterWrapper.setAdapter(adapter);
        this.setListAdapter(adapterWrapper);

        ListView lv = this.getListView();
        lv.setTextFilterEnabled(true);

        lv.setOnItemClickListener(new ChartsMenuItemClickListener(this));
    }
}
