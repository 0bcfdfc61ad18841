/*
 * Reads the cached user's designer application status and opens the matching screen, then closes
 * itself so it is never left on the back stack. Status 0 opens the certification form, and
 * statuses 1, 2 and 3 open the result screen with that same number as "result". With no cached
 * user, or any other status, nothing is opened.
 */
package ac.cloud.workbench.usercenter.i18n.activity

import ac.cloud.common.utils.CacheUtil
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/user/DesignerCertificationActivity")
class DesignerCertificationActivityI18N: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        CacheUtil.user?.let {
            when(it.apply_designer_status) {
                0 -> {
                    ARouter.getInstance().build("/user/DesignerCertificationInfoActivity").navigation()
                }
                1 -> {
                    ARouter.getInstance().build("/user/DesignerCertificationResultActivity")
                        .withInt("result", 1)
                        .navigation()
                }
                2 -> {
                    ARouter.getInstance().build("/user/DesignerCertificationResultActivity")
                        .withInt("result", 2)
                        .navigation()
                }
                3 -> {
                    ARouter.getInstance().build("/user/DesignerCertificationResultActivity")
                        .withInt("result", 3)
                        .navigation()
                }
            }
        }

        // Runs on every path, including when nothing was opened.
        finish()

    }
}
