package com.fenveRa.dermoscopyTwoStep;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.robolectric.Robolectric;

/**
 * Test helpers: open a screen by the Intent that its caller sends, follow a page link the way the
 * WebView hands it to the screen's WebViewClient, read what the WebView was given.
 */
public final class Screens
{
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws ClassNotFoundException
    {
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return (T)Robolectric.buildActivity(activity, intent).setup().get();
    }

    public static <T extends Activity> T openNext(Activity from) throws ClassNotFoundException
    {
        return open(shadowOf(from).getNextStartedActivity());
    }

    public static boolean follow(WebView webView, String link)
    {
        return shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "file:///android_asset/" + link);
    }

    public static String page(WebView webView)
    {
        return shadowOf(webView).getLastLoadDataWithBaseURL().data;
    }

    public static String asset(Activity activity, String name) throws Exception
    {
        try(InputStream in = activity.getAssets().open(name))
        {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
