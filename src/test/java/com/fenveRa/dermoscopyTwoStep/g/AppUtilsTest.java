/*
 * Checks where AppUtils.loadImage finds a picture: it reads named entries from an expansion
 * archive in the app's OBB directory, and it returns the missing-file placeholder when no entry
 * matches. Each test image has its own width, so the width of the returned bitmap shows which
 * entry was read.
 */
package com.fenveRa.dermoscopyTwoStep.g;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;

import com.fenveRa.dermoscopyTwoStep.R;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest
{
    @Test
    public void imagesComeFromTheExpansionArchiveElseThePlaceholder() throws Exception
    {
        Application app = RuntimeEnvironment.getApplication();
        File obb = new File(app.getObbDir(), "main.1." + app.getPackageName() + ".obb");
        try
        {
            try(ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(obb)))
            {
                image(zip, "ex/i243_f3.jpg", "jpg", 3);
                image(zip, "ex/i243_f3.png", "png", 5);
                image(zip, "ex/i1_f4.png", "png", 7);
            }
            // Called only after the zip is closed, so the archive is complete on disk when the
            // application's start-up runs.
            app.onCreate();

            // 243_f3 has a jpg of width 3 and a png of width 5; width 3 shows that the jpg is
            // taken.
            assertEquals(3, AppUtils.loadImage(app, "243_f3").getWidth());
            assertEquals(7, AppUtils.loadImage(app, "1_f4").getWidth());
            Bitmap missing = AppUtils.loadImage(app, "1_f5");
            assertEquals(R.drawable.a_image_file_missing, shadowOf(missing).getCreatedFromResId());
        }
        finally
        {
            // Deleted even when an assert fails, so no later test finds the archive.
            obb.delete();
        }
    }

    private static void image(ZipOutputStream zip, String name, String format, int width) throws Exception
    {
        zip.putNextEntry(new ZipEntry(name));
        ImageIO.write(new BufferedImage(width, 2, BufferedImage.TYPE_INT_RGB), format, zip);
        zip.closeEntry();
    }
}
