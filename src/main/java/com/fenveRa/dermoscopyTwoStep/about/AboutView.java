/*
 * Builds the About screen as a list of the first eleven menuTitles and passes taps to
 * AboutItemClickListener. The two arrays are parallel and are read by position elsewhere: HtmlView
 * and the text-size listeners use one index for both the header in menuTitles and the HTML file in
 * menuPageNames.
 */
package com.fenveRa.dermoscopyTwoStep.about;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.fenveRa.dermoscopyTwoStep.R;
import com.fenveRa.dermoscopyTwoStep.i.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Displays the About menu.
 */
public class AboutView extends BaseActivity {
	/**
	 * Index i in this array and in menuPageNames describes the same page, so both arrays must keep
	 * the same order and length (fourteen). Entries after index 10 are not listed in this menu.
	 */
	public static final String[] menuTitles = {"How To Use This App", "Send to a friend",
		 "Notice", "Sponsored by 3Gen, Inc.", "Developed By", "More Apps by Sample Studio",
		 "Contact Support", "Rate This App \u2605\u2605\u2605\u2605\u2605", "About the Authors", "Resources to Learn Dermoscopy",
		 "Splash screen", "Help", "Symmetry","Help"};

	public static final String[] menuPageNames = {"a_HowTo", "a_HowTo",
		 "a_Notice", "a_Sponsor", "a_DevelopedBy", "a_HowTo", 
		 "a_HowTo", "a_HowTo", "a_AboutAuthors", "a_Resources", 
		 "a_Cover", "a_HowToCases","a_Symmetry", "a_HowToTADACases"};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		setHeaderTitle("About");
		
		List<Map<String, String>> dataList = new ArrayList<Map<String, String>>();

		// Only the first 11 entries are shown in the menu
		int index = 0;
		// A do-while runs its body before the test, so indexes 0 through 10 are added. Raising 11
		// above menuTitles.length would throw ArrayIndexOutOfBoundsException.
		do {
			Map<String, String> map = new HashMap<String, String>();
			map.put("title", menuTitles[index]);
			dataList.add(map);
		} while (++index < 11);

		SimpleAdapter adapter = new SimpleAdapter(this, 
			dataList, R.layout.list_item_more,
			new String[]{"title"},
			new int[]{R.id.list_item_more_title});

		setListAdapter(adapter);

		ListView lv = getListView();
		lv.setTextFilterEnabled(true);
		lv.setOnItemClickListener(new AboutItemClickListener(this));
	}

}
