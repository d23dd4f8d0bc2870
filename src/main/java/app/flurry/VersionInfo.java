/*
 * Resolves the app's version name from three sources in order: an override that CrashReporter sets
 * from the "VersionName" preference, then a cached result, then the package manager.
 */
package app.flurry;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

public class VersionInfo
{

    private static String versionOverride;
    private static String cachedVersion;

    public static synchronized String getVersionName()
    {
        // An empty override counts as unset, so setting "" falls back to the looked-up name.
        if(!TextUtils.isEmpty(versionOverride))
            return versionOverride;
        if(!TextUtils.isEmpty(cachedVersion))
            return cachedVersion;
        String versionName;
        try
        {
            Context context = AppContextHolder.getInstance().getContext();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
            if(versionName == null)
            {
                // Without a versionName, a nonzero versionCode such as 7 becomes "7", and zero
                // gives "Unknown".
                int versionCode = packageInfo.versionCode;
                if(versionCode != 0)
                    versionName = Integer.toString(versionCode);
                else
                    versionName = "Unknown";
            }
        }
        catch(Throwable throwable)
        {
            versionName = "Unknown";
        }
        // Any result is cached, including "Unknown", so a failed lookup is not retried.
        cachedVersion = versionName;
        return versionName;
    }

    public static void setVersionOverride(String versionName)
    {
        versionOverride = versionName;
    }

}
