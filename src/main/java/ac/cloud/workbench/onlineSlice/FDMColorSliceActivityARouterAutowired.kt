/*
 * Copies the "printBean" Parcelable extra from FDMColorSliceActivity's intent into its printBean
 * when ARouter autowires that screen.
 */
package ac.cloud.workbench.onlineSlice

import ac.cloud.publicbean.main.data.StartPrintBean
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FDMColorSliceActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
      serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as FDMColorSliceActivity
    // A missing extra leaves null, which initView replaces with an empty bean.
    substitute.printBean = substitute.intent.getParcelableExtra<StartPrintBean>("printBean")
  }
}
