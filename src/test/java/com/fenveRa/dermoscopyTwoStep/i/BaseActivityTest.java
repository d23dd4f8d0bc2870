/*
 * From the home screen, selects each action bar item and checks which screen the started intent
 * names. items and screens are parallel arrays: entry i of one must start entry i of the other,
 * and android.R.id.home, the up button, leads to TwoStepAlgView.
 */
package com.fenveRa.dermoscopyTwoStep.i;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenveRa.dermoscopyTwoStep.R;
import com.fenveRa.dermoscopyTwoStep.about.AboutView;
import com.fenveRa.dermoscopyTwoStep.charts.ChartsMenuView;
import com.fenveRa.dermoscopyTwoStep.mode.ModeView;
import com.fenveRa.dermoscopyTwoStep.photos.PhotosMenuView;
import com.fenveRa.dermoscopyTwoStep.qa.QaMenuView;
import com.fenveRa.dermoscopyTwoStep.twoStepAlg.TwoStepAlgView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest
{
    @Test
    public void actionBarItemsOpenTheirScreens()
    {
        ModeView home = Robolectric.buildActivity(ModeView.class).setup().get();
        int[] items = {R.id.main_menu_charts, R.id.main_menu_photos, R.id.main_menu_qa, R.id.main_menu_about,
                android.R.id.home};
        Class<?>[] screens = {ChartsMenuView.class, PhotosMenuView.class, QaMenuView.class, AboutView.class,
                TwoStepAlgView.class};

        for(int i = 0; i < items.length; i++)
        {
            home.onOptionsItemSelected(new RoboMenuItem(items[i]));
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // Compares the whole flag set, so CLEAR_TOP must be the only flag on the intent.
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags());
        }
    }
}
