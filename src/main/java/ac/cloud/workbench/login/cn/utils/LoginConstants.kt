/*
 * Holds the portal web address as a compile-time constant, reachable without an instance.
 */
package ac.cloud.workbench.login.cn.utils

class LoginConstants {

    companion object {
        const val webUrl = "https://portal.example/"
    }

}
