/*
 * Lists every chart in ChartRegistry as a row with a thumbnail and caption, and sends taps to
 * ChartsMenuClickListener. The SimpleAdapter is wrapped in an AdapterWrapper before it is set on
 * the list.
 */
package com.fenveRa.dermoscopyTwoStep.charts;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.fenveRa.dermoscopyTwoStep.R;
import com.fenveRa.dermoscopyTwoStep.i.BaseActivity;
import com.fenveRa.dermoscopyTwoStep.custom.AdapterWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Displays the Charts menu.
 */
public class ChartsMenuView extends BaseActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setHeaderTitle("Charts");

		AdapterWrapper adapterWrapper = new AdapterWrapper();

		List<Map<String, String>> dataList = new ArrayList<Map<String, String>>();

		int index = 0;
		// Builds one row per chart. Row position equals chart index.
		do {
			Map<String, String> map = new HashMap<String, String>();
			// SimpleAdapter treats a numeric string bound to an ImageView as a resource id, so the
			// drawable id is stored as decimal text.
			map.put("image", String.valueOf(ChartRegistry.charts[index].thumbnailResId));
			map.put("title", ChartRegistry.charts[index].description);
			dataList.add(map);
		} while (++index < ChartRegistry.charts.length);

		SimpleAdapter adapter = new SimpleAdapter(this,
		  dataList, R.layout.list_item_charts_menu,
		  new String[]{"image", "title"},
		  new int[]{R.id.list_item_charts_menu_thumb, R.id.list_item_charts_menu_title});
		
		adapterWrapper.setAdapter(adapter);

		setListAdapter(adapterWrapper);

		ListView lv = getListView();
		lv.setTextFilterEnabled(true);
		lv.setOnItemClickListener(new ChartsMenuClickListener(this));
	}
}
