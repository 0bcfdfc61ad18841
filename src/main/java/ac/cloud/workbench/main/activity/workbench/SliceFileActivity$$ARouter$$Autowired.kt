/*
 * Injects a SliceFileActivity's StartPrintBean from the parcelable "printBean" extra of its launch
 * intent. The cast at the start of inject means that only this activity type is accepted.
 */
package ac.cloud.workbench.main.activity.workbench

import ac.cloud.publicbean.main.data.StartPrintBean
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the "printBean" intent extra into SliceFileActivity.printBean.
 */
class `SliceFileActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    target as SliceFileActivity
    // No fallback is kept: an intent without "printBean" leaves printBean null after injection,
    // even if it was set before.
    target.printBean = target.intent.getParcelableExtra<StartPrintBean>("printBean")
  }
}
