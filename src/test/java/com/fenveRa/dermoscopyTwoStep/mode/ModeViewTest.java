package com.fenveRa.dermoscopyTwoStep.mode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;

import com.fenveRa.dermoscopyTwoStep.LaunchApp;
import com.fenveRa.dermoscopyTwoStep.R;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ModeViewTest
{
    @Test
    public void launcherStartsHomeScreen() throws Exception
    {
        ModeView home = (ModeView)LaunchApp.start();

        assertEquals("Home", home.getTitle().toString());
        assertEquals("How To", ((Button)home.findViewById(R.id.mode_view_how_to_button)).getText().toString());
        assertEquals("More Apps", ((Button)home.findViewById(R.id.mode_view_more_apps_button)).getText().toString());
        assertEquals("Notice", ((Button)home.findViewById(R.id.mode_view_notice_button)).getText().toString());
        ShadowWebView.LoadDataWithBaseURL page = shadowOf(home.webView).getLastLoadDataWithBaseURL();
        assertEquals("file:///android_asset/", page.baseUrl);
        try(InputStream modePage = home.getAssets().open("a_Mode.html"))
        {
            assertTrue(page.data.contains(new String(modePage.readAllBytes(), StandardCharsets.UTF_8)));
        }
    }
}
