/*
 * Starts the app the way a launcher would and prints its first screen to standard output. start
 * finds the activity through the PackageManager and opens it with Screens.open. printScreen then
 * prints the activity's class and title and walks the window's view tree, printing each button's
 * text and each link in any WebView's page.
 */
package com.fenveRa.dermoscopyTwoStep;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * README's start command (mvn -B test -Dtest=LaunchApp): starts the app in Robolectric as a
 * launcher does and prints what its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp
{
    /**
     * Resolves the MAIN/LAUNCHER activity through the PackageManager and starts it.
     */
    public static Activity start() throws ClassNotFoundException
    {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // Takes the first matching activity; if there is none, get(0) throws
        // IndexOutOfBoundsException.
        ResolveInfo launcher = context.getPackageManager().queryIntentActivities(intent, 0).get(0);
        intent.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        return Screens.open(intent);
    }

    @Test
    public void printScreen() throws Exception
    {
        Activity activity = start();
        System.out.println("Started: " + activity.getClass().getName());
        System.out.println("Title: " + activity.getTitle());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view)
    {
        if(view instanceof Button)
        {
            System.out.println("Button: " + ((Button)view).getText());
        }
        else if(view instanceof WebView)
        {
            String page = shadowOf((WebView)view).getLastLoadDataWithBaseURL().data;
            // Matches only anchors whose sole attribute is a double-quoted href and whose text
            // holds no tags; group 2 is the text and group 1 the target.
            Matcher link = Pattern.compile("<a href=\"([^\"]+)\">([^<]*)</a>").matcher(page);
            while(link.find())
            {
                System.out.println("Link: " + link.group(2) + " -> " + link.group(1));
            }
        }
        else if(view instanceof ViewGroup)
        {
            // Recurses depth-first in child order; a view that is not a Button, WebView or
            // ViewGroup prints nothing.
            for(int i = 0; i < ((ViewGroup)view).getChildCount(); i++)
            {
                print(((ViewGroup)view).getChildAt(i));
            }
        }
    }
}
