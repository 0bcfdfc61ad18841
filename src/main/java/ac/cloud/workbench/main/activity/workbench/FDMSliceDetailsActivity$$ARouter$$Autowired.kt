/*
 * Fills the routed argument of FDMSliceDetailsActivity: inject looks up the SerializationService,
 * casts the target to that activity, and copies the "printBean" parcelable extra from its intent
 * into printBean.
 */
package ac.cloud.workbench.main.activity.workbench

import ac.cloud.publicbean.main.data.StartPrintBean
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FDMSliceDetailsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    target as FDMSliceDetailsActivity
    target.printBean = target.intent.getParcelableExtra<StartPrintBean>("printBean")
  }
}
