/*
 * Exercises the home screen returned by LaunchApp.start under Robolectric. It checks the screen's
 * title, its three buttons, the mode page loaded into its web view, and the activity that each
 * button and page link starts. Each test starts a fresh home screen, performs a click or follows a
 * link, and then reads the started screen or intent from the Robolectric shadow. Each check
 * therefore has to come right after the action that produced it.
 */
package com.fenveRa.dermoscopyTwoStep.mode;

import static com.fenveRa.dermoscopyTwoStep.Screens.asset;
import static com.fenveRa.dermoscopyTwoStep.Screens.follow;
import static com.fenveRa.dermoscopyTwoStep.Screens.openNext;
import static com.fenveRa.dermoscopyTwoStep.Screens.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import com.fenveRa.dermoscopyTwoStep.LaunchApp;
import com.fenveRa.dermoscopyTwoStep.R;
import com.fenveRa.dermoscopyTwoStep.about.AboutView;
import com.fenveRa.dermoscopyTwoStep.about.HtmlView;
import com.fenveRa.dermoscopyTwoStep.charts.ChartsMenuView;
import com.fenveRa.dermoscopyTwoStep.photos.PhotosMenuView;
import com.fenveRa.dermoscopyTwoStep.qa.QaMenuView;
import com.fenveRa.dermoscopyTwoStep.tadaCharts.TADAChartsMenuView;
import com.fenveRa.dermoscopyTwoStep.tadaQa.TADAQaMenuView;
import com.fenveRa.dermoscopyTwoStep.twoStepAlg.TwoStepAlgView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModeViewTest
{
    @Test
    public void launcherStartsHomeScreen() throws Exception
    {
        ModeView home = (ModeView)LaunchApp.start();

        assertEquals("Home", home.getTitle().toString());
        assertEquals("How To", button(home, R.id.mode_view_how_to_button).getText().toString());
        assertEquals("More Apps", button(home, R.id.mode_view_more_apps_button).getText().toString());
        assertEquals("Notice", button(home, R.id.mode_view_notice_button).getText().toString());
        // The base URL is the asset root, so relative links and resources in the loaded HTML
        // resolve against the packaged assets.
        assertEquals("file:///android_asset/", shadowOf(home.webView).getLastLoadDataWithBaseURL().baseUrl);
        // Only checks that the asset text appears somewhere in the loaded page, so any markup
        // around it is left unpinned.
        assertTrue(page(home.webView).contains(asset(home, "a_Mode.html")));
    }

    @Test
    public void buttonsOpenHowToNoticeAndTheStore() throws Exception
    {
        ModeView home = (ModeView)LaunchApp.start();

        // Each click is paired at once with its own openNext, so the screen it started is taken
        // before the next click starts another.
        button(home, R.id.mode_view_how_to_button).performClick();
        HtmlView howTo = openNext(home);
        assertTrue(page(howTo.webView).contains(asset(home, "a_HowTo.html")));

        button(home, R.id.mode_view_notice_button).performClick();
        HtmlView notice = openNext(home);
        assertEquals("Notice", notice.getTitle().toString());
        assertTrue(page(notice.webView).contains(asset(home, "a_Notice.html")));

        button(home, R.id.mode_view_more_apps_button).performClick();
        // The more-apps button is expected to launch an ACTION_VIEW intent for the store's
        // developer page rather than an in-app screen. Only the prefix is checked, so the
        // developer id itself is not pinned.
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/dev?id="));
    }

    @Test
    public void everyHomePageLinkOpensItsMode() throws Exception
    {
        ModeView home = (ModeView)LaunchApp.start();
        // The array is indexed by the mode number in each link. Numbers 1 to 6 pick entries 1 to
        // 6, and any other number falls back to entry 0. For example, mode 2 expects
        // PhotosMenuView, while mode 0 or 7 expects TwoStepAlgView.
        Class<?>[] modes = {TwoStepAlgView.class, ChartsMenuView.class, PhotosMenuView.class, QaMenuView.class,
                TADAChartsMenuView.class, TADAQaMenuView.class, AboutView.class};

        // Group 1 is the whole link target passed to follow, and group 2 is its trailing digits,
        // used as the mode number.
        Matcher link = Pattern.compile("href=\"(UsatineMode(\\d+))\"").matcher(page(home.webView));
        int found = 0;
        while(link.find())
        {
            int mode = Integer.parseInt(link.group(2));
            assertTrue(follow(home.webView, link.group(1)));
            Intent started = shadowOf(home).getNextStartedActivity();
            // Flags are compared exactly, so the intent must carry FLAG_ACTIVITY_CLEAR_TOP and no
            // other flag.
            assertEquals(modes[mode >= 1 && mode <= 6 ? mode : 0].getName(), started.getComponent().getClassName());
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags());
            found++;
        }
        // Seven links are expected on the home page, so a missing or extra link fails here even if
        // every link found opened correctly.
        assertEquals(7, found);
    }

    /**
     * The cast is unchecked, so an id naming a non-Button view fails with ClassCastException.
     */
    private static Button button(ModeView home, int id)
    {
        return (Button)home.findViewById(id);
    }
}
