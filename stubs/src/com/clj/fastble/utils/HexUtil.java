// Stand-in for FastBle (com.clj.fastble:FastBleLib), not served here: only what this app calls.
package com.clj.fastble.utils;

public class HexUtil {
    private HexUtil() {
    }

    /** The bytes as two hex digits each, separated by spaces when addSpace; "" for null. */
    public static String formatHexString(byte[] data, boolean addSpace) {
        if (data == null || data.length < 1) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (byte b : data) {
            builder.append(String.format("%02x", b & 0xFF));
            if (addSpace) {
                builder.append(' ');
            }
        }
        return builder.toString().trim();
    }
}
