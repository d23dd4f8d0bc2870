/*
 * Covers the ten-case TADA quiz. It checks the menu list and a case page built from the asset plus
 * a script footer. It also checks wrapping at both ends and the help page. The last test opens a
 * figure screen straight from an intent that carries a case number and figure tag. The menu is
 * rebuilt before each test.
 */
package com.fenveRa.dermoscopyTwoStep.tadaQa;

import static com.fenveRa.dermoscopyTwoStep.Screens.asset;
import static com.fenveRa.dermoscopyTwoStep.Screens.follow;
import static com.fenveRa.dermoscopyTwoStep.Screens.open;
import static com.fenveRa.dermoscopyTwoStep.Screens.openNext;
import static com.fenveRa.dermoscopyTwoStep.Screens.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.fenveRa.dermoscopyTwoStep.R;
import com.fenveRa.dermoscopyTwoStep.about.HtmlView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TADACasesTest
{
    private TADAQaMenuView menu;

    @Before
    public void openMenu()
    {
        menu = Robolectric.buildActivity(TADAQaMenuView.class).setup().get();
    }

    @Test
    public void casesWrapAtBothEndsWithTheirFooters() throws Exception
    {
        ListView list = menu.getListView();
        assertEquals(10, list.getAdapter().getCount());
        View row = list.getAdapter().getView(5, null, list);
        // Row 5 is expected to show the blank placeholder thumbnail in its second thumbnail view.
        assertEquals(R.drawable.iblankthumbt, shadowOf(((ImageView)row.findViewById(R.id.list_item_qa_menu_thumb2))
                .getDrawable()).getCreatedFromResId());

        list.performItemClick(null, 0, 0);
        TADAQaCaseView caseView = openNext(menu);
        assertTrue(caseView.webView.getSettings().getJavaScriptEnabled());
        // The first case gets the Next Case footer directly after its asset text.
        assertTrue(page(caseView.webView).contains(asset(caseView, "a_TADACase1.html") + "<hr/><button class=\"cases\" "
                + "onclick=\"goToNextCase();\">Next Case</button>"));

        // From case 1, previous wraps to case 10, which gets the Finished footer instead of Next
        // Case.
        caseView.findViewById(R.id.qa_case_view_previous_button).performClick();
        assertEquals("Case 10", caseView.getTitle().toString());
        assertTrue(page(caseView.webView).contains(asset(caseView, "a_TADACase10.html") + "<hr/><button class=\"cases\" "
                + "onclick=\"goToFinished();\">Finished</button>"));

        // The next link from case 10 wraps to case 1. The previous link then returns to 10, and
        // the next button wraps to 1 again, so button and link paging agree.
        follow(caseView.webView, "UsatineNextCase");
        assertEquals(1, caseView.caseNumber);
        follow(caseView.webView, "UsatinePreviousCase");
        caseView.findViewById(R.id.qa_case_view_next_button).performClick();
        assertEquals(1, caseView.caseNumber);
    }

    @Test
    public void helpOpensTheTADAHelpPage() throws Exception
    {
        menu.findViewById(R.id.qa_menu_view_help_button).performClick();
        HtmlView help = openNext(menu);

        assertEquals("Help", help.getTitle().toString());
        assertTrue(page(help.webView).contains(asset(help, "a_HowToTADACases.html")));
    }

    @Test
    public void figureViewShowsTheCaseFigureOfItsIntent() throws Exception
    {
        // Builds the intent by hand with both extras, so this test does not go through any case
        // page link; the extra keys must match the ones the figure screen reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TADAQaFigureView.class)
                .putExtra("android.usatineExtra.caseNumber", 4).putExtra("android.usatineExtra.figureTag", "704_f2");
        TADAQaFigureView figure = open(intent);

        // The title comes from the case number extra, and the image is the missing-image
        // placeholder for this tag.
        assertEquals("Case 4", figure.getTitle().toString());
        assertEquals("704_f2", figure.figureTag);
        assertEquals(R.drawable.a_image_file_missing,
                shadowOf(((BitmapDrawable)figure.chartImage.getDrawable()).getBitmap()).getCreatedFromResId());
    }
}
