package com.dravevel.resource.resource.investigation.utils;

import android.util.Base64;

/**
 * Relies on android.util.Base64, so plain JVM unit tests need the Android runtime or a stub.
 */
public class EncodeUtils {
    /** Base64 of the bytes, on one line, as HTTP Basic authentication needs it. */
    public static String base64Encode2String(byte[] input) {
        return Base64.encodeToString(input, Base64.NO_WRAP);
    }
}
