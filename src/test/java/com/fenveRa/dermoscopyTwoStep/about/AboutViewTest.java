/*
 * Clicks rows of the about screen's eleven-row list and checks where each leads. Seven rows open
 * an HtmlView whose title and page come from AboutView's parallel menuTitles and menuPageNames
 * arrays. The other four start outside intents, two of them through a chooser.
 * getNextStartedActivity takes started intents off a queue one at a time, so each click is matched
 * to its own intent. The last test checks that each text-size button stores its size and loads the
 * same page again.
 */
package com.fenveRa.dermoscopyTwoStep.about;

import static com.fenveRa.dermoscopyTwoStep.Screens.asset;
import static com.fenveRa.dermoscopyTwoStep.Screens.openNext;
import static com.fenveRa.dermoscopyTwoStep.Screens.page;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class AboutViewTest
{
    private AboutView about;

    @Before
    public void openAbout()
    {
        about = Robolectric.buildActivity(AboutView.class).setup().get();
    }

    @Test
    public void plainRowsOpenTheirPages() throws Exception
    {
        ListView list = about.getListView();
        assertEquals(11, list.getAdapter().getCount());

        for(int row : new int[] {0, 2, 3, 4, 8, 9, 10})
        {
            list.performItemClick(null, row, row);
            HtmlView page = openNext(about);
            assertEquals(AboutView.menuTitles[row], page.getTitle().toString());
            // Checked by containment: the loaded page must include the whole html asset named for
            // that row.
            assertTrue(page(page.webView).contains(asset(page, AboutView.menuPageNames[row] + ".html")));
        }
    }

    @Test
    public void outsideRowsSendTheirIntents()
    {
        ListView list = about.getListView();

        // Row 1 shares the app: a chooser around a plain-text send whose text holds the app's
        // store link.
        list.performItemClick(null, 1, 1);
        Intent friend = chosen();
        assertEquals(Intent.ACTION_SEND, friend.getAction());
        assertEquals("text/plain", friend.getType());
        assertTrue(friend.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id="));

        // Row 5 opens the developer's store page directly, and row 7 below opens the app's own
        // page with ACTION_VIEW; neither goes through a chooser.
        list.performItemClick(null, 5, 5);
        assertTrue(shadowOf(about).getNextStartedActivity().getDataString().startsWith("https://play.google.com/store/apps/dev?id="));

        list.performItemClick(null, 6, 6);
        // Row 6 goes through a chooser to an email whose only recipient is the support address.
        assertArrayEquals(new String[] {"support@mail.example"}, chosen().getStringArrayExtra(Intent.EXTRA_EMAIL));

        list.performItemClick(null, 7, 7);
        Intent rate = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertTrue(rate.getDataString().startsWith("https://play.google.com/store/apps/details?id="));
    }

    @Test
    public void textSizeButtonsStoreTheSizeAndReloadThePage() throws Exception
    {
        about.getListView().performItemClick(null, 2, 2);
        HtmlView notice = openNext(about);
        notice.textSizeDialog.show();
        String[] buttons = {"Small", "Medium", "Large"};
        int[] which = {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_POSITIVE};

        // The negative, neutral and positive buttons are Small, Medium and Large, stored as 0, 1
        // and 2; the order 2, 0, 1 makes each click pick a size other than the one just stored.
        for(int size : new int[] {2, 0, 1})
        {
            ShadowWebView.LoadDataWithBaseURL before = shadowOf(notice.webView).getLastLoadDataWithBaseURL();
            assertEquals(buttons[size], notice.textSizeDialog.getButton(which[size]).getText().toString());
            notice.textSizeDialog.getButton(which[size]).performClick();
            // Runs any work the click posted to the main looper before the checks read the result.
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(size, notice.getSharedPreferences("main.MainActivity", Context.MODE_PRIVATE).getInt("textSize", -1));
            ShadowWebView.LoadDataWithBaseURL after = shadowOf(notice.webView).getLastLoadDataWithBaseURL();
            // A different record proves that a new load call happened, while the HTML it passed
            // stays the same.
            assertNotSame(before, after);
            assertEquals(before.data, after.data);
        }
    }

    private Intent chosen()
    {
        Intent chooser = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }
}
