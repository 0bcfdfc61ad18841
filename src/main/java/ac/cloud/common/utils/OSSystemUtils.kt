package ac.cloud.common.utils

/**
 * Which phone system the app runs on, for the flows that differ on HarmonyOS (the printer hotspot
 * has to be joined by the app itself on HarmonyOS 3).
 */
object OSSystemUtils {

    /**
     * HarmonyOS reports "harmony" as the brand of com.huawei.system.BuildEx; other systems lack
     * the class.
     */
    fun isHarmonyOs(): Boolean = try {
        val buildEx = Class.forName("com.huawei.system.BuildEx")
        "harmony".equals(buildEx.getMethod("getOsBrand").invoke(buildEx)?.toString(), true)
    } catch (e: Throwable) {
        false
    }

    /**
     * The major version of HarmonyOS, from the system property hw_sc.build.platform.version
     * (e.g. "3.0.0").
     */
    fun isHarmonyOs3(): Boolean = harmonyVersion().startsWith("3")

    private fun harmonyVersion(): String = try {
        val properties = Class.forName("android.os.SystemProperties")
        properties.getMethod("get", String::class.java).invoke(null, "hw_sc.build.platform.version")?.toString() ?: ""
    } catch (e: Throwable) {
        ""
    }
}
