/*
 * Fills MultiDiskSelectActivity's printBean and multiColorAmsInfo fields from the parcelable
 * intent extras of the same names when ARouter injects it.
 */
package ac.cloud.workbench.main.activity.printer

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MultiDiskSelectActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        // The cast is unchecked, so inject must only receive a MultiDiskSelectActivity.
        val substitute = target as MultiDiskSelectActivity

        substitute.printBean = substitute.intent.getParcelableExtra("printBean")

        substitute.multiColorAmsInfo = substitute.intent.getParcelableExtra("multiColorAmsInfo")
    }
}
