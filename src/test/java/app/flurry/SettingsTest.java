/*
 * Checks ObservableStore's change notices and two lookups: the version name, where a set override
 * wins over the app's own, and the package name, which comes back empty for a null Context.
 */
package app.flurry;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest
{
    @Test
    public void storeTellsListenersOfRealChangesOnly()
    {
        ObservableStore store = new ObservableStore();
        List<Object> told = new ArrayList<>();
        store.addListener("key", (key, value) -> told.add(value));

        store.setValue("key", "a");
        // An equal but separate String gets no notice, so values are compared by equality, not
        // identity.
        store.setValue("key", new String("a"));
        store.setValue("other", "b");
        store.setValue("key", null);
        // Setting null twice gives one notice, so a repeated null also counts as no change.
        store.setValue("key", null);

        assertEquals(Arrays.asList("a", null), told);
    }

    @Test
    public void versionPrefersTheOverrideAndPackageNameNeverNull() throws Exception
    {
        Application app = RuntimeEnvironment.getApplication();
        Host.start(app);

        VersionInfo.setVersionOverride("9.9");
        assertEquals("9.9", VersionInfo.getVersionName());
        VersionInfo.setVersionOverride(null);
        assertEquals("1.0", VersionInfo.getVersionName());

        assertEquals("com.fenveRa.dermoscopyTwoStep", PackageNames.getAppPackageName(app));
        assertEquals("", PackageNames.getAppPackageName(null));
    }
}
