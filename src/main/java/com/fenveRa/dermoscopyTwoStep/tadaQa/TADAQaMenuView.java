/*
 * Builds the case menu: a Help button handled by HelpClickListener, and a list with one row per
 * case showing a red bullet, the case title and its two thumbnails. Tapping a row hands its
 * position to CaseItemClickListener, which opens that case.
 */
package com.fenveRa.dermoscopyTwoStep.tadaQa;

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

/**
 * TADAQaMenuView will present the list of QA cases.
 */
public class TADAQaMenuView extends BaseActivity {
    private Button helpButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.qa_menu_view);

        this.setHeaderTitle("Cases");

        this.helpButton = this.findViewById(R.id.qa_menu_view_help_button);
        this.helpButton.setText("Help");
        this.helpButton.setOnClickListener(new HelpClickListener(this));

        AdapterWrapper adapterWrapper = new AdapterWrapper();

        List<Map<String, String>> dataList = new ArrayList<>();
        // The loop runs over case numbers 1 to 10, so titles come from getCaseTitle(i) while the
        // array is read at i-1.
        for (int i = 1; i <= QaCaseRegistry.cases.length; i++) {
            Map<String, String> map = new HashMap<>();
            // Every row uses the same bullet drawable.
            map.put("image", String.valueOf(R.drawable.a_bullet_red));
            map.put("title", QaCaseRegistry.getCaseTitle(i));
            // Resource ids are stored as text because SimpleAdapter parses a string bound to an
            // ImageView as a resource id.
            map.put("image1", String.valueOf(QaCaseRegistry.cases[i-1].thumbnail1));
            map.put("image2", String.valueOf(QaCaseRegistry.cases[i-1].thumbnail2));
            dataList.add(map);
        }
        // The key array and the view id array pair up by position, so their orders must match.
        SimpleAdapter adapter = new SimpleAdapter(this, dataList,
                                                  R.layout.list_item_qa_menu,
                                                  new String[]{"image",
                                                               "title",
                                                               "image1",
                                                               "image2"},
                                                  new int[]{R.id.list_item_qa_menu_bullet,
                                                            R.id.list_item_qa_menu_title,
                                                            R.id.list_item_qa_menu_thumb1,
                                                            R.id.list_item_qa_menu_thumb2});

        adapterWrapper.setAdapter(adapter);
        this.setListAdapter(adapterWrapper);

        ListView lv = this.getListView();
        lv.setTextFilterEnabled(true);

        // Row order matches case order, so the row position plus one is the case number.
        lv.setOnItemClickListener(new CaseItemClickListener(this));
    }
}
