/*
 * Loads content for the app's screens. Figure pictures come from the zip archive in ArchiveHolder
 * and are decoded at a coarser sample size whenever memory runs out. HTML asset pages are wrapped
 * in a header whose device stylesheet is chosen by the same screen-size test that ChapterActivity
 * uses to lock orientation. The reader's text size is kept in shared preferences and written only
 * when it changes. Every method is static, and no state is kept between calls.
 */
package com.fenveRa.dermoscopyTwoStep.g;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.webkit.WebView;

import com.fenveRa.dermoscopyTwoStep.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import support.common.storage.zip.file.ArchiveHolder;
import support.common.text.util.NameUtils;

public class AppUtils
{
    /**
     * Looks for ex/<name>.jpg first and ex/<name>.png second, where name is NameUtils.join of "i"
     * and the tag. A lookup that throws is logged and treated as absent, and if neither entry
     * opens, the placeholder resource is returned. Otherwise the loop ends only when decodeStream
     * returns without an OutOfMemoryError, so a very large picture is retried at sample sizes 1,
     * 2, 4, 8 and so on.
     */
    public static Bitmap loadImage(Application app, String tag)
    {
        String imageName = NameUtils.join("i", tag);

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Sample size 1 decodes at full resolution. Each doubling halves width and height, so a
        // size of 4 uses one sixteenth of the pixel memory.
        options.inSampleSize = 1;

        Bitmap image = null;
        // Retry with a larger sample size until the bitmap fits in memory
        while(true)
        {
            InputStream stream = null;
            try
            {
                stream = ArchiveHolder.archive.getInputStream("ex/" + imageName + ".jpg");
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
            if(stream == null)
            {
                try
                {
                    stream = ArchiveHolder.archive.getInputStream("ex/" + imageName + ".png");
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
            }
            if(stream == null)
            {
                return BitmapFactory.decodeResource(app.getResources(), R.drawable.a_image_file_missing);
            }
            try
            {
                image = BitmapFactory.decodeStream(stream, null, options);
                break;
            }
            catch(OutOfMemoryError e)
            {
                // A consumed stream cannot be rewound, so the next pass opens the entry again and
                // decodes it at the doubled size.
                options.inSampleSize *= 2;
            }
            finally
            {
                // This runs after both success and OutOfMemoryError, so each pass closes the
                // stream it opened before the loop retries or returns.
                try
                {
                    stream.close();
                }
                catch (IOException e1)
                {
                    e1.printStackTrace();
                }
            }
        }
        return image;
    }

    /**
     * Reads the int under textSize in the main.MainActivity preferences, which defaults to 0, and
     * writes only when the new value differs; commit writes synchronously. With no stored value,
     * saving 0 writes nothing, because the default already reads as 0.
     */
    public static void saveTextSize(Application application, int textSize)
    {
        if(application.getSharedPreferences("main.MainActivity", Context.MODE_PRIVATE).getInt("textSize", 0) != textSize)
        {
            SharedPreferences.Editor editor = application.getSharedPreferences("main.MainActivity", Context.MODE_PRIVATE).edit();
            editor.putInt("textSize", textSize);
            editor.commit();
        }
    }

    /**
     * Masks the size bits of screenLayout. Small and normal screens give 0, large gives 1, and
     * every other value, such as xlarge or undefined, also gives 1.
     */
    public static int getDeviceType(Context context)
    {
        if((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL)
        {
            return 0;
        }
        else if((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL)
        {
            return 0;
        }
        else if((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE)
        {
            return 1;
        }
        else
        {
            return 1;
        }
    }

    public static void loadHtmlPage(Context context, WebView webView, String fileName, String htmlFooter)
    {
        BufferedReader in = null;
        try
        {
            in = new BufferedReader(new InputStreamReader(context.getResources().getAssets().open(fileName)));
        }
        catch(IOException e)
        {
            e.printStackTrace();
        }
        StringBuffer buffer = new StringBuffer();
        // A missing asset leaves no reader, and the page is then the header and footer alone.
        String line = null;
        try
        {
            if(in != null)
            {
                line = in.readLine();
            }
        }
        catch(IOException e)
        {
            e.printStackTrace();
        }
        while (line != null)
        {
            // readLine drops line endings, so a newline is added back after each line.
            buffer.append(line).append("\n");
            try
            {
                line = in.readLine();
            }
            catch(IOException e)
            {
                e.printStackTrace();
            }
        }
        try
        {
            if(in != null)
            {
                in.close();
            }
        }
        catch(IOException e)
        {
            e.printStackTrace();
        }
        String html = buffer.toString();


        // Device types 1 and 0 select different chapterStyle<suffix>.css sheets. The chosen sheet
        // is linked after the shared chapterStyle.css, so its rules can override the shared ones.
        html = String.format("<html><meta name=\"viewport\" http-equiv=\"Content-Type\" " +
                "content=\"text/html; charset=utf-8; width=device-width; initial-scale=1.0; minimum-scale=1.0; " +
                "maximum-scale=1.0;\"/><head><link rel=\"stylesheet\" type=\"text/css\" " +
                "href=\"chapterStyle.css\" /><link rel=\"stylesheet\" type=\"text/css\" " +
                "href=\"chapterStyle%s.css\" /><script src=\"globals.js\" type=\"text/javascript\"></script></head><body>",
                getDeviceType(context) == 1 ? "Ipad" : "Iphone") + html + htmlFooter;

        webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "utf-8", null);
    }

}
