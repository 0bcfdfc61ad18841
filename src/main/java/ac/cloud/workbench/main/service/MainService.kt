/*
 * Registers the main-module service with ARouter. It takes its IMainService behaviour from
 * MainServiceImpl but overrides openMainPage and init; init does nothing, so no setup order is
 * needed.
 */
package ac.cloud.workbench.main.service

import ac.cloud.reposervice.service.IMainService
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/main/MainService")
class MainService : IMainService by MainServiceImpl() {
    override fun openMainPage() {
        // Opens MainActivity with destination_id set to the model-base home page's URL, so the
        // activity starts on that tab rather than the workbench.
        ARouter.getInstance()
            .build("/main/MainActivity")
            .withString("destination_id", "/modelbase/ModelBaseHomeFragment")
            .navigation()
    }

    override fun init(context: Context?) {

    }
}
