/*
 * Holds one compile-time string constant in a companion object, so callers read it without
 * creating an instance.
 */
package ac.cloud.workbench.login.i18n.utils

class LoginConstants {
    companion object{
            const val webUrl = "https://cn.cloud.printvendor.example/"
    }
}
