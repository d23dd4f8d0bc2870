/*
 * Builds the case menu: one list row per CaseData entry, with a bullet, the case title and the
 * case's two thumbnails, plus a Help button. A tap hands off to CaseItemClickListener, which
 * relies on row position p being case p + 1, the order this loop creates.
 */
package com.fenveRa.dermoscopyTwoStep.qa;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.fenveRa.dermoscopyTwoStep.R;
import com.fenveRa.dermoscopyTwoStep.custom.AdapterWrapper;
import com.fenveRa.dermoscopyTwoStep.i.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QaMenuView extends BaseActivity
{
    private Button helpButton;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.qa_menu_view);

        setHeaderTitle("Cases");

        helpButton = findViewById(R.id.qa_menu_view_help_button);
        helpButton.setText("Help");
        helpButton.setOnClickListener(new HelpClickListener(this));

        AdapterWrapper wrapper = new AdapterWrapper();

        List<Map<String,String>> mapList = new ArrayList<>();

        // Counts from 1 so getCaseTitle gets a case number; the thumbnails use index - 1 directly
        // into the array.
        for (int index = 1; index <= CaseData.cases.length; ++index)
        {
            Map<String,String> map = new HashMap<>();
            // Drawable ids are stored as strings because SimpleAdapter binds an ImageView from a
            // string value by parsing it as a resource id.
            map.put("image", String.valueOf(R.drawable.a_bullet_red));
            map.put("title", CaseData.getCaseTitle(index));
            map.put("image1", String.valueOf(CaseData.cases[index - 1].thumbnail1));
            map.put("image2", String.valueOf(CaseData.cases[index - 1].thumbnail2));
            mapList.add(map);
        }

        // The key array and the view-id array pair up by position: image to the bullet, title to
        // the title, image1 and image2 to the two thumbnail views.
        SimpleAdapter adapter = new SimpleAdapter(this,
                                                  mapList,
                                                  R.layout.list_item_qa_menu,
                                                  new String[] {"image", "title", "image1", "image2"},
                                                  new int[] {R.id.list_item_qa_menu_bullet, R.id.list_item_qa_menu_title, R.id.list_item_qa_menu_thumb1, R.id.list_item_qa_menu_thumb2});

        wrapper.setAdapter(adapter);
        setListAdapter(wrapper);

        ListView listView = getListView();
        listView.setTextFilterEnabled(true);
        listView.setOnItemClickListener(new CaseItemClickListener(this));
    }
}
