/*
 * A screen with no layout that reads the cached user's designer application status, sends the user
 * to the screen for that status, and then closes itself.
 */
package ac.cloud.workbench.usercenter.cn.activity

import ac.cloud.common.utils.CacheUtil
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/user/DesignerCertificationActivity")
class DesignerCertificationActivityCN: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        CacheUtil.getUser()?.let { user ->
            when(user.apply_designer_status) {
                0 -> ARouter.getInstance()
                    .build("/user/DesignerCertificationInfoActivity")
                    .navigation()
                1 -> ARouter.getInstance()
                    .build("/user/DesignerCertificationResultActivity")
                    .withInt("result", 1)
                    .navigation()
                2 -> ARouter.getInstance()
                    .build("/user/DesignerCertificationResultActivity")
                    .withInt("result", 2)
                    .navigation()
                3 -> ARouter.getInstance()
                    .build("/user/MyModelsActivity")
                    .navigation()
                else -> {
                }
            }
        }

        // Runs in every case, so this screen never stays on the back stack.
        finish()
    }
}
