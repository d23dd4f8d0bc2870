/*
 * Covers the case quiz, where QaMenuView lists 50 cases and a tapped row opens QaCaseView for case
 * row+1. The case page is the case asset followed by a footer button that runs a script. A fresh
 * menu is built before each test, and openCase clicks a row and takes the next started screen. The
 * tests check wrapping at both ends, links inside the case page, the help page, and the figure
 * screen opened from a case link.
 */
package com.fenveRa.dermoscopyTwoStep.qa;

import static com.fenveRa.dermoscopyTwoStep.Screens.asset;
import static com.fenveRa.dermoscopyTwoStep.Screens.follow;
import static com.fenveRa.dermoscopyTwoStep.Screens.openNext;
import static com.fenveRa.dermoscopyTwoStep.Screens.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

@RunWith(RobolectricTestRunner.class)
public class CasesTest
{
    /**
     * Rebuilt before every test, so no test sees screens started by another.
     */
    private QaMenuView menu;

    @Before
    public void openMenu()
    {
        menu = Robolectric.buildActivity(QaMenuView.class).setup().get();
    }

    @Test
    public void rowOpensItsCaseWithNextCaseFooter() throws Exception
    {
        ListView list = menu.getListView();
        // The second thumbnail view of row 25 is expected to show drawable i326_f4t.
        assertEquals(50, list.getAdapter().getCount());
        View row = list.getAdapter().getView(25, null, list);
        assertEquals(R.drawable.i326_f4t, shadowOf(((ImageView)row.findViewById(R.id.list_item_qa_menu_thumb2))
                .getDrawable()).getCreatedFromResId());

        QaCaseView caseView = openCase(6);

        assertEquals("Case 7", caseView.getTitle().toString());
        // JavaScript must be enabled because the footer buttons call goToNextCase and goToFinished
        // from onclick.
        assertTrue(caseView.webView.getSettings().getJavaScriptEnabled());
        // The footer follows the asset text directly, and a case other than the last gets a Next
        // Case button.
        assertTrue(page(caseView.webView).contains(asset(caseView, "a_Case7.html")
                + "<hr/><button class=\"cases\" onclick=\"goToNextCase();\">Next Case</button></body></html>"));
    }

    @Test
    public void casesWrapAtBothEndsAndTheLastOneFinishes() throws Exception
    {
        QaCaseView caseView = openCase(0);

        // From case 1, previous wraps to case 50, whose footer is Finished instead of Next Case.
        caseView.findViewById(R.id.qa_case_view_previous_button).performClick();
        assertEquals("Case 50", caseView.getTitle().toString());
        assertTrue(page(caseView.webView).endsWith("onclick=\"goToFinished();\">Finished</button></body></html>"));

        // Next from case 50 wraps to case 1; caseNumber counts from 1, unlike the list row, which
        // counts from 0.
        caseView.findViewById(R.id.qa_case_view_next_button).performClick();
        assertEquals(1, caseView.caseNumber);

        // Moves from case 1 back to case 50, so the following next link is the wrap that returns
        // to case 1.
        follow(caseView.webView, "UsatinePreviousCase");
        assertTrue(follow(caseView.webView, "UsatineNextCase"));
        assertTrue(page(caseView.webView).contains(asset(caseView, "a_Case1.html")));

        // Steps back to case 50 before following the finished link, which is expected to finish
        // the case screen.
        follow(caseView.webView, "UsatinePreviousCase");
        follow(caseView.webView, "UsatineFinished");
        assertTrue(caseView.isFinishing());
    }

    @Test
    public void helpOpensTheCasesHelpPage() throws Exception
    {
        menu.findViewById(R.id.qa_menu_view_help_button).performClick();
        HtmlView help = openNext(menu);

        assertEquals("Help", help.getTitle().toString());
        assertTrue(page(help.webView).contains(asset(help, "a_HowToCases.html")));
    }

    @Test
    public void caseFigureLinkOpensTheFigure() throws Exception
    {
        QaCaseView caseView = openCase(6);

        assertTrue(follow(caseView.webView, "UsatineQaLink307_f2"));
        QaFigureView figure = openNext(caseView);

        // The figure screen takes its tag from the link suffix and its title from the case it was
        // opened from, here Case 7.
        assertEquals("307_f2", figure.figureTag);
        assertEquals("Case 7", figure.getTitle().toString());
        assertEquals(R.drawable.a_image_file_missing,
                shadowOf(((BitmapDrawable)figure.chartImage.getDrawable()).getBitmap()).getCreatedFromResId());
    }

    /**
     * Clicks with a null view and the row as both position and id; for example, row 6 opens Case
     * 7.
     */
    private QaCaseView openCase(int row) throws Exception
    {
        menu.getListView().performItemClick(null, row, row);
        return openNext(menu);
    }
}
