// Stand-in for AntiFake (com.snail.antifake), not served here: only what this app calls.
package com.snail.antifake.deviceid;

import android.content.Context;
import android.os.Build;

public class AndroidDeviceIMEIUtil {
    private AndroidDeviceIMEIUtil() {
    }

    /**
     * True when the build properties carry the marks of an emulator image (the SDK emulator's
     * goldfish/ranchu hardware and generic/sdk builds, Genymotion, BlueStacks...). Anything else,
     * a Robolectric run included, is not an emulator.
     */
    public static boolean isRunOnEmulator(Context context) {
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.FINGERPRINT.contains("emulator")
                || Build.FINGERPRINT.contains("sdk_gphone")
                || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu")
                || Build.HARDWARE.contains("vbox86")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.PRODUCT.contains("sdk_gphone")
                || Build.PRODUCT.equals("sdk")
                || Build.PRODUCT.contains("vbox86p")
                || Build.BOARD.toLowerCase().contains("nox")
                || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic");
    }
}
