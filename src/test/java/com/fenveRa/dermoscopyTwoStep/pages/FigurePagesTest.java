/*
 * Drives the figure pages reached from the algorithm screen: FigureView for chapter links, with
 * previous and next paging, and OutsideLinkView for outside links. Most tests go through
 * followFromAlgorithm, which builds a TwoStepAlgView and follows a link whose digits after "chp"
 * give the chapter. It then opens the activity that link started for a result. The assertions pin
 * the index in the chapter that a tag opens at, how paging wraps, how chapter 0 drops paging, and
 * that text-size choices are saved to shared preferences and reload the figure page.
 */
package com.fenveRa.dermoscopyTwoStep.pages;

import static com.fenveRa.dermoscopyTwoStep.Screens.asset;
import static com.fenveRa.dermoscopyTwoStep.Screens.follow;
import static com.fenveRa.dermoscopyTwoStep.Screens.open;
import static com.fenveRa.dermoscopyTwoStep.Screens.openNext;
import static com.fenveRa.dermoscopyTwoStep.Screens.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import com.fenveRa.dermoscopyTwoStep.R;
import com.fenveRa.dermoscopyTwoStep.twoStepAlg.TwoStepAlgView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FigurePagesTest
{
    @Test
    public void chapterLinkOpensAtItsTagAndPagesThroughTheChapter() throws Exception
    {
        FigureView figure = followFromAlgorithm("UsatineLink243_f14zchp1");

        assertEquals("Two Step Algorithm", figure.getTitle().toString());
        // Tag 243_f14z opens at index 2 of chapter 1, and the next button is shown for a chapter
        // page.
        assertEquals(2, figure.currentIndex);
        assertEquals(View.VISIBLE, figure.nextButton.getVisibility());
        assertTrue(page(figure.webView).contains(asset(figure, "AppFile_243_f14z.html")));

        // Paging moves to the following tag in the chapter, here from 243_f14z to 243_f15z, and
        // loads that tag's caption page.
        figure.nextButton.performClick();
        assertEquals("243_f15z", figure.figureTag);
        assertTrue(page(figure.webView).contains(asset(figure, "AppFile_243_f15z.html")));
    }

    @Test
    public void startIndexAndWrapFollowTheChapter() throws Exception
    {
        FigureView first = followFromAlgorithm("UsatineLink243_f12chp1");
        assertEquals(0, first.currentIndex);
        // From index 0, previous wraps to the chapter's last tag, 243_f22z, and next from there
        // wraps back to index 0, which is 243_f12.
        first.previousButton.performClick();
        assertEquals("243_f22z", first.figureTag);
        first.nextButton.performClick();
        assertEquals("243_f12", first.figureTag);

        // The start index depends on the chapter as well as the tag: 1_f3z opens at index 11 in
        // chapter 2, but chapter 1 opens it at index 0.
        FigureView last = followFromAlgorithm("UsatineLink1_f3zchp2");
        assertEquals(11, last.currentIndex);

        FigureView elsewhere = followFromAlgorithm("UsatineLink1_f3zchp1");
        assertEquals(0, elsewhere.currentIndex);
    }

    @Test
    public void chapterZeroShowsOneChartWithoutPaging() throws Exception
    {
        FigureView chart = followFromAlgorithm("UsatineLink243_f53chp0");

        // Chapter 0 links are titled Chart and show a single figure, with both paging buttons
        // GONE, so they take no layout space rather than just being hidden.
        assertEquals("Chart", chart.getTitle().toString());
        assertEquals(View.GONE, chart.previousButton.getVisibility());
        assertEquals(View.GONE, chart.nextButton.getVisibility());
        assertTrue(page(chart.webView).contains(asset(chart, "AppFile_243_f53.html")));
    }

    @Test
    public void figureWithoutCaptionPageShowsAnEmptyPage() throws Exception
    {
        // Tag 243_f99 is expected to have no caption page, so the web view must end with an empty
        // body instead of failing.
        FigureView chart = followFromAlgorithm("UsatineLink243_f99chp0");

        assertTrue(page(chart.webView).endsWith("<body></body></html>"));
    }

    @Test
    public void outsideLinkViewShowsFigureAndCaptionOfItsTag() throws Exception
    {
        TwoStepAlgView algorithm = Robolectric.buildActivity(TwoStepAlgView.class).setup().get();
        follow(algorithm.webView, "UsatineOutsideLink243_f11");
        OutsideLinkView outside = openNext(algorithm);

        assertEquals("Two Step Algorithm", outside.getTitle().toString());
        // The image is checked by the resource it was decoded from, which here is the
        // missing-image placeholder.
        assertEquals(R.drawable.a_image_file_missing,
                shadowOf(((BitmapDrawable)outside.chartImage.getDrawable()).getBitmap()).getCreatedFromResId());
        assertTrue(page(outside.webView).contains(asset(outside, "AppFile_243_f11.html")));
    }

    @Test
    public void textSizeButtonsStoreTheSizeAndReloadTheFigurePage() throws Exception
    {
        FigureView figure = followFromAlgorithm("UsatineLink243_f44chp6");
        figure.textSizeDialog.show();

        // Maps each stored size to the dialog button that selects it: negative for 0, neutral for
        // 1 and positive for 2.
        int[] which = {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_POSITIVE};
        // Sizes are applied in the order 2, 0, 1, so each click writes a value different from the
        // one before it.
        for(int size : new int[] {2, 0, 1})
        {
            // Blanks the web view first, so the later contains check can only pass if the click
            // reloaded the figure page.
            figure.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            figure.textSizeDialog.getButton(which[size]).performClick();
            // Runs queued main-looper work, so anything the click posted has run before the
            // checks.
            shadowOf(Looper.getMainLooper()).idle();

            // The default of -1 makes a missing key fail, since stored sizes are only 0 to 2.
            assertEquals(size, figure.getSharedPreferences("main.MainActivity", Context.MODE_PRIVATE).getInt("textSize", -1));
            assertTrue(page(figure.webView).contains(asset(figure, "AppFile_243_f44.html")));
        }
    }

    /**
     * Builds a fresh algorithm screen on each call, so every followed link starts from a new
     * activity.
     */
    private static FigureView followFromAlgorithm(String link) throws Exception
    {
        TwoStepAlgView algorithm = Robolectric.buildActivity(TwoStepAlgView.class).setup().get();
        assertTrue(follow(algorithm.webView, link));
        // The figure screen is expected to be started for a result; a plain start would leave
        // nothing here and fail with a NullPointerException.
        Intent intent = shadowOf(algorithm).getNextStartedActivityForResult().intent;
        return open(intent);
    }
}
