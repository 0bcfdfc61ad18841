/*
 * Injects routed extras into LCDOnlineSliceActivity: inject reads the "printBean" Parcelable extra
 * from the activity's intent into startPrintBean, which stays null when the extra is missing, and
 * fetches the router's SerializationService beforehand.
 */
package ac.cloud.workbench.onlineSlice

import ac.cloud.publicbean.main.data.StartPrintBean
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LCDOnlineSliceActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    this.serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as LCDOnlineSliceActivity
    substitute.startPrintBean = substitute.getIntent().getParcelableExtra<StartPrintBean?>("printBean")
  }
}
