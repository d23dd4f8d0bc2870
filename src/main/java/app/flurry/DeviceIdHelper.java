/*
 * Produces a 20-byte SHA-1 hash of the TelephonyManager device ID and caches it in a static field.
 * getImeiHash checks the thread and the permission, then calls computeImeiHash, which fills the
 * cache only on success. A failed attempt therefore leaves null, and the next call tries again.
 */
package app.flurry;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.telephony.TelephonyManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Helper to get the IMEI hash.
 */
public class DeviceIdHelper {
    
    // For IMEI
    private static byte[] imeiHash;

    /**
     * Leaves imeiHash unchanged when the service, the ID or the digest is missing, or when any
     * exception is thrown.
     */
    private static void computeImeiHash() {
        TelephonyManager tm = (TelephonyManager) AppContextHolder.getInstance()
                .getContext().getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) return;
        String imei = tm.getDeviceId();

        if (imei != null && imei.trim().length() > 0) {
            try {
                byte[] hashedImei;
                try {
                    MessageDigest digest = MessageDigest.getInstance("SHA-1");
                    digest.update(imei.getBytes(), 0, imei.length());
                    hashedImei = digest.digest();
                } catch (NoSuchAlgorithmException e) {
                    hashedImei = null;
                }
                if (hashedImei != null && hashedImei.length == 20) {
                    imeiHash = hashedImei;
                }
            } catch (Exception e) {
             // eat on error
            }
        }
    }
    
    /**
     * Returns byte array 20 byte SHA1 hash of IMEI from TelephonyManager,
     * or null without the READ_PHONE_STATE permission.
     */
    public static synchronized byte[] getImeiHash() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Must be called from a background thread!");
        }
        // A cached hash is returned before the permission check, so it is still returned if the
        // permission is later revoked.
        if (imeiHash != null) return imeiHash;

        Context ctx = AppContextHolder.getInstance().getContext();
        if (ctx.checkCallingOrSelfPermission(android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)
            return null;

        computeImeiHash();
        return imeiHash;
    }
}
