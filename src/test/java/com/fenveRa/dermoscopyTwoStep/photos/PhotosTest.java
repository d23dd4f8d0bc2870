/*
 * Checks the photo menu list and the photo pager it opens. The list has 76 rows with thumbnails,
 * and tapping a row opens PhotosFigureView at that row. Previous and next then page through
 * PhotoCatalog.photos, wrapping at both ends.
 */
package com.fenveRa.dermoscopyTwoStep.photos;

import static com.fenveRa.dermoscopyTwoStep.Screens.openNext;
import static com.fenveRa.dermoscopyTwoStep.Screens.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.fenveRa.dermoscopyTwoStep.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhotosTest
{
    @Test
    public void pagesThroughAllPhotosAndWraps() throws Exception
    {
        PhotosMenuView menu = Robolectric.buildActivity(PhotosMenuView.class).setup().get();
        ListView list = menu.getListView();
        assertEquals(76, list.getAdapter().getCount());
        // The thumbnail in row 10 must come from drawable i1_f10at, which is checked by the
        // resource id it was created from.
        View row = list.getAdapter().getView(10, null, list);
        assertEquals(R.drawable.i1_f10at, shadowOf(((ImageView)row.findViewById(R.id.list_item_photos_menu_thumb))
                .getDrawable()).getCreatedFromResId());

        list.performItemClick(null, 0, 0);
        PhotosFigureView photo = openNext(menu);
        assertEquals("Photo", photo.getTitle().toString());
        assertTrue(page(photo.webView).contains("Figure 243_f1<"));

        // From index 0, previous wraps to the last index, 75.
        photo.previousButton.performClick();
        assertEquals(75, photo.currentIndex);

        // Starting at 75, the first next wraps to 0 and each later click advances by one, so the
        // loop visits every photo once and ends back at 75. The "<" after the tag stops a tag such
        // as 243_f1 from matching 243_f10.
        for(int i = 0; i < 76; i++)
        {
            photo.nextButton.performClick();
            assertEquals(i, photo.currentIndex);
            assertTrue(page(photo.webView).contains("Figure " + PhotoCatalog.photos[i].figureTag + "<"));
        }
    }
}
