/*
 * Checks two preconditions of DeviceIdHelper.getImeiHash on a Robolectric app with a device id set
 * on the telephony shadow. Called on the test's own thread, which Robolectric treats as the main
 * thread, it throws IllegalStateException. On a background thread without READ_PHONE_STATE it
 * returns null, and once the permission is granted it returns the SHA-1 digest of the id's ASCII
 * bytes.
 */
package app.flurry;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdHelperTest
{
    @Test
    public void imeiHashNeedsThePermissionAndABackgroundThread() throws Exception
    {
        Application app = RuntimeEnvironment.getApplication();
        Host.start(app);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("356938035643809");

        assertThrows(IllegalStateException.class, DeviceIdHelper::getImeiHash);
        assertNull(inBackground(DeviceIdHelper::getImeiHash));

        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The expected value is computed separately from the same id string, so the check covers
        // both the algorithm and the encoding, not just a non-null result.
        byte[] sha1 = MessageDigest.getInstance("SHA-1").digest("356938035643809".getBytes(StandardCharsets.US_ASCII));
        assertArrayEquals(sha1, inBackground(DeviceIdHelper::getImeiHash));
    }

    private static <T> T inBackground(Callable<T> call) throws Exception
    {
        // A new single-thread executor runs the call off the test's thread; get waits for the
        // result and rethrows any failure wrapped in ExecutionException.
        return Executors.newSingleThreadExecutor().submit(call).get();
    }
}
