/*
 * Looks up the app's own package name through PackageManager and returns an empty string rather
 * than null.
 */
package app.flurry;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PackageNames
{

    private static final String TAG;

    public static String getAppPackageName(Context context)
    {
        PackageInfo packageInfo = null;
        if(context != null)
            try
            {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 20815);
            }
            catch(PackageManager.NameNotFoundException e)
            {
                FlurryLog.info(TAG, "Cannot find package info for package: " + context.getPackageName());
            }
        // packageInfo is null here when the context is null or the lookup threw
        // NameNotFoundException; both cases, and a null packageName, yield "".
        if(packageInfo != null)
        {
            String packageName = packageInfo.packageName;
            if(packageName != null)
                return packageName;
        }
        return "";
    }

    static 
    {
        TAG = "U";
    }
}
