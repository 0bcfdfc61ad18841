/*
 * Receives an intent URI, checks it against a fixed router prefix and reads its token query
 * parameter. It then opens the route mapped to that token and finishes straight away.
 */
package ac.cloud.workbench.usercenter.cn.activity

import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.launcher.ARouter

class HelpCenterRouterActivityCN : AppCompatActivity() {

    private fun getToken(uri: Uri): String? {
        return uri.getQueryParameter("token")
    }

    /**
     * The check is a plain prefix match on the whole URI text, so token must be the first query
     * parameter; a null uri turns into the text null and fails.
     */
    private fun isRouterUri(uri: Uri?): Boolean {
        return uri.toString().startsWith("printapp://cloud.printer.example:8088/router?token=")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val uri: Uri? = intent.data

        if (isRouterUri(uri)) {

            // The prefix test has already ruled out null, but the nullable type still needs this
            // check.
            val token = if (uri == null){
                null
            }else{
                getToken(uri)
            }


            if (token != null) {
                // Each of the five known tokens opens one route; any other token opens nothing.
                when(token){
                    "AC001" ->{
                        ARouter.getInstance().build("/user/UpdatePasswordActivity").navigation()

                    }
                    "AC002" ->{
                        ARouter.getInstance().build("/login/ForgetPwdActivity").navigation()
                    }
                    "AC003" ->{
                        ARouter.getInstance().build("/user/CancelAccountActivity").navigation()
                    }
                    "AC004" ->{
                        ARouter.getInstance().build("/user/FeedBackActivity").navigation()
                    }
                    "AC005" ->{
                        ARouter.getInstance().build("/app/StartActivity").navigation()
                    }
                }
            }
        }
        // Every intent finishes this layoutless activity, a router URI or not.
        finish()
    }
}
