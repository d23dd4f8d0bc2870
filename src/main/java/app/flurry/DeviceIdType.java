package app.flurry;

/**
 * Supported device id types.
 */
public enum DeviceIdType {

    PhoneId(0, true),

    /**20 byte binary hash of IMEI for Android */
    Sha1Imei(5, false),

    /**
     * Google Play Advertising ID.
     */
    AndroidAdvertisingId(13, true);

    /**
     * Numeric type code of each constant, such as 5 for Sha1Imei.
     */
    public final int value;

    DeviceIdType(int value, boolean wrapperVisible) {
        this.value = value;
    }
}
