// Stand-in for the JPush client (cn.jiguang.sdk:jpush, jcore), not served here: only what this app calls.
package cn.jiguang.api;

public class JCoreInterface {
    private JCoreInterface() {
    }

    /** The country whose push servers the SDK would pick; no server is reached here, so it has no effect. */
    public static void testCountryCode(String code) {
    }
}
