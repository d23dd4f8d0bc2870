/*
 * Opens PhotosFigureView for the tapped row, passing the row position as the
 * android.usatineExtra.index extra; PhotosFigureView reads that value as a PhotoCatalog index, so
 * row order has to match the catalog array.
 */
package com.fenveRa.dermoscopyTwoStep.photos;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class PhotoItemClickListener implements AdapterView.OnItemClickListener {
    
    final PhotosMenuView menuView;
    
    PhotoItemClickListener(PhotosMenuView view) {
        menuView = view;
    }
    
    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        Intent intent = new Intent(menuView.getBaseContext(), PhotosFigureView.class);
        intent.putExtra("android.usatineExtra.index", position);
        menuView.startActivity(intent);
    }
}
