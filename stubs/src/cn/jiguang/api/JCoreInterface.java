// Stand-in for the JPush client (cn.jiguang.sdk:jpush, jcore), not served here: only what this app calls.
package cn.jiguang.api;

public class JCoreInterface {
    private static String countryCode;

    private JCoreInterface() {
    }

    /** The country whose push servers the SDK would pick; kept, as no server is reached here. */
    public static void testCountryCode(String code) {
        countryCode = code;
    }
}
