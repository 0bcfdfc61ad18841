/*
 * Copies launch extras from the activity's intent into its routed fields when ARouter injects the
 * target. Each string field keeps its current value when the extras bundle or the key is missing.
 * The two Int fields use getIntExtra with their current value as the default, and page_number_key
 * fills pageNumber.
 */
package ac.cloud.workbench.searchModelCN.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `SearchModelCNShowAllFilesActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException if inject receives any object other than this activity.
    val substitute: SearchModelCNShowAllFilesActivity = target as SearchModelCNShowAllFilesActivity
    substitute.modelInfo = substitute.intent.extras?.getString("modelInfo", substitute.modelInfo) ?:
        substitute.modelInfo
    substitute.fileType = substitute.intent.extras?.getString("fileType", substitute.fileType) ?:
        substitute.fileType
    substitute.searchKeyWord = substitute.intent.extras?.getString("searchKeyWord",
        substitute.searchKeyWord) ?: substitute.searchKeyWord
    substitute.type = substitute.intent.getIntExtra("type", substitute.type)
    substitute.pageNumber = substitute.intent.getIntExtra("page_number_key", substitute.pageNumber)
  }
}
