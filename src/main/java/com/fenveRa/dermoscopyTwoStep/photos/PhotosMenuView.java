/*
 * Lists every PhotoCatalog entry as a row with a thumbnail and caption, and opens the tapped
 * photo. onCreate turns each entry into a map, binds the maps to the row layout with a
 * SimpleAdapter, puts that adapter inside an AdapterWrapper set as the list adapter, and attaches
 * PhotoItemClickListener.
 */
package com.fenveRa.dermoscopyTwoStep.photos;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.fenveRa.dermoscopyTwoStep.R;
import com.fenveRa.dermoscopyTwoStep.i.BaseActivity;
import com.fenveRa.dermoscopyTwoStep.custom.AdapterWrapper;

import java.util.ArrayList;
import java.util.HashMap;

public class PhotosMenuView extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setHeaderTitle("Photos");
        
        AdapterWrapper wrapper = new AdapterWrapper();
        
        ArrayList<HashMap<String, String>> listContent = new ArrayList<HashMap<String, String>>();
        PhotoEntry[] photos = PhotoCatalog.photos;

        for (int i = 0; i < photos.length; i++) {
            HashMap<String, String> listItemMap = new HashMap<String, String>();
            // The drawable id is stored as a decimal string; when SimpleAdapter gets a String for
            // an ImageView, it parses it as a resource id, so the row shows that drawable.
            listItemMap.put("image", String.valueOf(photos[i].imageId));
            listItemMap.put("title", photos[i].title);
            listContent.add(listItemMap);
        }
        
        // The key and view-id arrays pair by position: image goes to the thumb view and title goes
        // to the title view.
        SimpleAdapter adapter = new SimpleAdapter(this, listContent, R.layout.list_item_photos_menu, new String[] {"image", "title"}, new int[] { R.id.list_item_photos_menu_thumb, R.id.list_item_photos_menu_title });

        wrapper.setAdapter(adapter);
        setListAdapter(wrapper);
        
        // enable filtering
        ListView listView = getListView();
        listView.setTextFilterEnabled(true);
        
        // handle clicks
        listView.setOnItemClickListener(new PhotoItemClickListener(this));
    }
}
