/*
 * Fills FDMOnlineSliceActivity's printBean from the intent's "printBean" Parcelable extra when
 * ARouter injects it; without that extra printBean becomes null.
 */
package ac.cloud.workbench.onlineSlice

import ac.cloud.publicbean.main.data.StartPrintBean
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `FDMOnlineSliceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        // The serialization service is fetched, but this injection reads only the Parcelable
        // extra.
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = `object` as FDMOnlineSliceActivity
        substitute.printBean = substitute.intent.getParcelableExtra<StartPrintBean>("printBean")
    }
}
