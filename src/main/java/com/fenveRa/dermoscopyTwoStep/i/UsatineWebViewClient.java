package com.fenveRa.dermoscopyTwoStep.i;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenveRa.dermoscopyTwoStep.about.AboutView;
import com.fenveRa.dermoscopyTwoStep.about.HtmlView;
import com.fenveRa.dermoscopyTwoStep.charts.ChartsMenuView;
import com.fenveRa.dermoscopyTwoStep.pages.FigureView;
import com.fenveRa.dermoscopyTwoStep.pages.OutsideLinkView;
import com.fenveRa.dermoscopyTwoStep.photos.PhotosMenuView;
import com.fenveRa.dermoscopyTwoStep.qa.QaFigureView;
import com.fenveRa.dermoscopyTwoStep.qa.QaMenuView;
import com.fenveRa.dermoscopyTwoStep.tadaCharts.TADAChartsMenuView;
import com.fenveRa.dermoscopyTwoStep.tadaQa.TADAQaMenuView;
import com.fenveRa.dermoscopyTwoStep.twoStepAlg.TwoStepAlgView;

public class UsatineWebViewClient extends WebViewClient
{
    final BaseActivity activity;

    public UsatineWebViewClient(BaseActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url)
    {
        if(url.startsWith("file:///android_asset/UsatineLink"))
        {
            // replaceAll strips the prefix and leaves the tag. The prefix has no regex
            // metacharacters, so it matches literally.
            String tag = url.replaceAll("file:///android_asset/UsatineLink", "");
            // A tag lacking all four markers leaves this chain and falls through to the external
            // viewer below.
            if(tag.contains("_f") || tag.contains("_g") || tag.contains("_l") || tag.contains("_i"))
            {
                // The tag must carry chp and a number: 243_f12chp1 gives tag 243_f12 and chapter
                // 1. Without chp, splitTag[1] throws ArrayIndexOutOfBoundsException, and a
                // non-number after chp throws NumberFormatException.
                String[] splitTag = tag.split("chp");
                tag = splitTag[0];
                int chapter = Integer.valueOf(splitTag[1]);
                Intent startIntent = new Intent(activity.getBaseContext(), FigureView.class);
                startIntent.putExtra("android.usatineExtra.figureTag", tag);
                startIntent.putExtra("android.usatineExtra.chapter", chapter);
                activity.startActivityForResult(startIntent, 0);
                return true;
            }
        }
        else if(url.startsWith("file:///android_asset/UsatineOutsideLink"))
        {
            String outsideLinkTag = url.replaceAll("file:///android_asset/UsatineOutsideLink", "");
            if(outsideLinkTag.contains("_f") || outsideLinkTag.contains("_g") || outsideLinkTag.contains("_l") || outsideLinkTag.contains("_i"))
            {
                Intent startIntent = new Intent(activity.getBaseContext(), OutsideLinkView.class);
                // The whole remainder is passed on, with no chp split.
                startIntent.putExtra("android.usatineExtra.outsideTag", outsideLinkTag);
                activity.startActivity(startIntent);
                return true;
            }
        }
        else if(url.startsWith("file:///android_asset/UsatineQaLink"))
        {
            String tag = url.replaceAll("file:///android_asset/UsatineQaLink", "");
            Intent startIntent = new Intent(activity.getBaseContext(), QaFigureView.class);
            // The hosting activity's current caseNumber is sent along with the tag.
            startIntent.putExtra("android.usatineExtra.caseNumber", activity.caseNumber);
            startIntent.putExtra("android.usatineExtra.figureTag", tag);
            activity.startActivity(startIntent);
            return true;
        }
        else if(url.startsWith("file:///android_asset/UsatineAlgLink"))
        {
            String tag = url.replaceAll("file:///android_asset/UsatineAlgLink", "");
            // A tag of 3_2 gives case 3 and question 2; both parts must be integers.
            String[] splitTag = tag.split("_");
            int caseNumber = Integer.valueOf(splitTag[0]);
            int question = Integer.valueOf(splitTag[1]);

            activity.onAlgorithmSelected(caseNumber, question);

            return true;
        }
        else if(url.startsWith("file:///android_asset/UsatineSymmetryLink"))
        {
            Intent startIntent = new Intent(activity.getBaseContext(), HtmlView.class);
            startIntent.putExtra("android.usatineExtra.index", 12);
            activity.startActivity(startIntent);
            return true;
        }
        else if(url.startsWith("file:///android_asset/UsatineNextCase"))
        {
            // These hooks do nothing in BaseActivity, so the tap has no effect unless the activity
            // overrides them.
            activity.onNextCase();
            return true;
        }
        else if(url.startsWith("file:///android_asset/UsatinePreviousCase"))
        {
            activity.onPreviousCase();
            return true;
        }
        else if(url.startsWith("file:///android_asset/UsatineFinished"))
        {
            activity.onFinished();
            return true;
        }
        else if(url.startsWith("file:///android_asset/UsatineMode") && !url.startsWith("file:///android_asset/UsatineModeHelpBack"))
        {
            String sMode = url.replaceAll("file:///android_asset/UsatineMode", "");
            // A suffix of 3 gives 3 and opens QaMenuView, and numbers outside 1 to 6 open
            // TwoStepAlgView.
            int iMode = Integer.parseInt(sMode);

            Intent startIntent;
            switch(iMode)
            {
                case 1: startIntent = new Intent(activity.getBaseContext(), ChartsMenuView.class); break;
                case 2: startIntent = new Intent(activity.getBaseContext(), PhotosMenuView.class); break;
                case 3: startIntent = new Intent(activity.getBaseContext(), QaMenuView.class); break;
                case 4: startIntent = new Intent(activity.getBaseContext(), TADAChartsMenuView.class); break;
                case 5: startIntent = new Intent(activity.getBaseContext(), TADAQaMenuView.class); break;
                case 6: startIntent = new Intent(activity.getBaseContext(), AboutView.class); break;
                default: startIntent = new Intent(activity.getBaseContext(), TwoStepAlgView.class); break;
            }
            // CLEAR_TOP reuses an existing instance in the task and closes the screens above it.
            startIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(startIntent);
            return true;
        }
        else if(url.startsWith("file:///android_asset/UsatineModeHelpBack"))
        {
            // The help-back link is handled by the same onFinished hook as the finished link.
            activity.onFinished();
            return true;
        }
        //task to launch default external application to open any kind of file
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try
        {
            activity.startActivity(intent);
        }
        catch(ActivityNotFoundException e)
        {
            // No installed app views this link, so the page stays as it is.
        }
        // true is returned even when no app can open the link, so the web view stays on the
        // current page.
        return true;
    }
}
