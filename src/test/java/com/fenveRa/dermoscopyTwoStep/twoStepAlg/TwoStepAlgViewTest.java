/*
 * Tests the two-step algorithm screen, whose page is driven by following links. An answer link
 * ending in q_a hides question q, shows answer block q_a and reveals the next section through
 * JavaScript. Figure and outside links start FigureView or OutsideLinkView, with the tag and
 * chapter passed as extras. A fresh algorithm screen is built before each test, and the last
 * script run is read from the web view shadow.
 */
package com.fenveRa.dermoscopyTwoStep.twoStepAlg;

import static com.fenveRa.dermoscopyTwoStep.Screens.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenveRa.dermoscopyTwoStep.R;
import com.fenveRa.dermoscopyTwoStep.pages.FigureView;
import com.fenveRa.dermoscopyTwoStep.pages.OutsideLinkView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class TwoStepAlgViewTest
{
    private TwoStepAlgView algorithm;

    @Before
    public void openAlgorithm()
    {
        algorithm = Robolectric.buildActivity(TwoStepAlgView.class).setup().get();
    }

    @Test
    public void answerSwapsQuestionAndRevealsNextSection()
    {
        ShadowWebView.LoadDataWithBaseURL page = shadowOf(algorithm.webView).getLastLoadDataWithBaseURL();
        assertEquals("file:///android_asset/", page.baseUrl);
        // The page loads globals.js from the asset root, and its answer buttons call
        // algButtonPressed with the question and answer ids.
        assertTrue(page.data.contains("<script src=\"globals.js\""));
        assertTrue(page.data.contains("algButtonPressed('1', '2')"));

        assertTrue(follow(algorithm.webView, "UsatineAlgLink1_2"));

        // Following answer 2 of question 1 must run one script that hides div 1, shows div 1_2 and
        // shows div f.
        assertEquals("javascript:document.getElementById('1').style.display = \"none\";"
                + "document.getElementById('1_2').style.display = \"block\";"
                + "document.getElementById('f').style.display = \"block\"", lastScript());
    }

    @Test
    @Config(qualifiers = "ar")
    public void answerIdsStayLatinUnderALocaleWithOtherDigits()
    {
        assertTrue(shadowOf(algorithm.webView).getLastLoadDataWithBaseURL().data.contains("<div id=\"1_2\""));

        follow(algorithm.webView, "UsatineAlgLink1_2");

        assertTrue(lastScript().startsWith("javascript:document.getElementById('1').style.display = \"none\";"
                + "document.getElementById('1_2')"));
    }

    @Test
    public void questionsTenAndElevenGiveTheOutcome()
    {
        // The answers to questions 10 and 11 select the outcome block: 1 then 2 gives z1, 2 then 1
        // gives z2, and 1 then 1 gives z3.
        assertEquals("z1", outcome(1, 2));
        assertEquals("z2", outcome(2, 1));
        assertEquals("z3", outcome(1, 1));
    }

    @Test
    public void startOverLoadsThePageAfresh()
    {
        ShadowWebView.LoadDataWithBaseURL before = shadowOf(algorithm.webView).getLastLoadDataWithBaseURL();
        follow(algorithm.webView, "UsatineAlgLink1_1");

        algorithm.findViewById(R.id.two_step_alg_view_start_over_button).performClick();

        ShadowWebView.LoadDataWithBaseURL after = shadowOf(algorithm.webView).getLastLoadDataWithBaseURL();
        // A new load record proves that start over reloaded the page, and equal data shows the
        // page is rebuilt the same after an answer.
        assertNotSame(before, after);
        assertEquals(before.data, after.data);
    }

    @Test
    public void figureLinksOpenFigureAndOutsideFigure()
    {
        assertTrue(follow(algorithm.webView, "UsatineLink243_f9achp17"));
        Intent figure = shadowOf(algorithm).getNextStartedActivity();
        assertEquals(FigureView.class.getName(), figure.getComponent().getClassName());
        assertEquals("243_f9a", figure.getStringExtra("android.usatineExtra.figureTag"));
        // The number after chp becomes the int chapter extra, here 17, and the tag is the text
        // between the prefix and chp.
        assertEquals(17, figure.getIntExtra("android.usatineExtra.chapter", -1));

        assertTrue(follow(algorithm.webView, "UsatineOutsideLink243_f4"));
        Intent outside = shadowOf(algorithm).getNextStartedActivity();
        assertEquals(OutsideLinkView.class.getName(), outside.getComponent().getClassName());
        assertEquals("243_f4", outside.getStringExtra("android.usatineExtra.outsideTag"));
    }

    @Test
    public void linkThatNoAppCanViewLeavesThePage()
    {
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent that
        // no activity resolves. The link below is still reported as handled and no activity is
        // recorded, so the screen is expected to catch that failure.
        shadowOf(algorithm.getApplication()).checkActivities(true);

        assertTrue(follow(algorithm.webView, "UsatineLink243chp1"));
        assertNull(shadowOf(algorithm).getNextStartedActivity());
    }

    /**
     * Follows the two answers in order and cuts the id out of the last getElementById call in the
     * final script. The offset 16 is the length of "getElementById('", so "getElementById('z1')"
     * gives z1.
     */
    private String outcome(int question10, int question11)
    {
        follow(algorithm.webView, "UsatineAlgLink10_" + question10);
        follow(algorithm.webView, "UsatineAlgLink11_" + question11);
        String script = lastScript();
        return script.substring(script.lastIndexOf("getElementById('") + 16, script.lastIndexOf("')"));
    }

    /**
     * Returns only the most recent script evaluated in the web view, so each check must read it
     * right after the link it tests.
     */
    private String lastScript()
    {
        return shadowOf(algorithm.webView).getLastEvaluatedJavascript();
    }
}
