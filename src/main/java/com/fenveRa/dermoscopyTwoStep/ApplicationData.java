package com.fenveRa.dermoscopyTwoStep;

import android.app.Application;
import android.content.pm.PackageManager;

import java.io.File;
import java.io.IOException;

import support.common.storage.zip.file.ArchiveHolder;

/**
 * Opens the figure images, the app's expansion file main.<versionCode>.<packageName>.obb in the
 * obb folder, into ArchiveHolder.archive. Without the file the archive stays null and
 * AppUtils.loadImage shows the missing-image placeholder.
 */
public class ApplicationData extends Application
{
    @Override
    public void onCreate()
    {
        super.onCreate();

        ArchiveHolder.archive = null;
        try
        {
            int versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            File obb = new File(getObbDir(), "main." + versionCode + "." + getPackageName() + ".obb");
            if(obb.exists())
            {
                ArchiveHolder.archive = new ArchiveHolder(obb);
            }
        }
        catch(PackageManager.NameNotFoundException | IOException e)
        {
            e.printStackTrace();
        }
    }
}
