/*
 * Copies launch extras into ModelCNDetailsActivity fields when ARouter injects it. The extras
 * "modelInfo" and "searchKeyWord" fill the two string fields, "type" fills sourceType and
 * "page_number_key" fills pageNumber. Each field passes in its current value as the default, so an
 * absent extra keeps what the activity already holds.
 */
package ac.cloud.workbench.searchModelCN.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the "$$ARouter$$Autowired" class name suffix
class `ModelCNDetailsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The target must be a ModelCNDetailsActivity; any other object makes this cast throw.
    val substitute = target as ModelCNDetailsActivity
    // If the intent has no extras bundle at all, both string fields keep their current values.
    substitute.modelInfoJson = if (substitute.intent.getExtras() == null)
                    substitute.modelInfoJson
                    else substitute.intent.getExtras()!!.getString("modelInfo",
                    substitute.modelInfoJson)
    substitute.searchKeyWord = if (substitute.intent.getExtras() == null)
                    substitute.searchKeyWord
                    else substitute.intent.getExtras()!!.getString("searchKeyWord",
                    substitute.searchKeyWord)
    // getIntExtra returns the passed default when the key is absent, so sourceType stays
    // unchanged.
    substitute.sourceType = substitute.intent.getIntExtra("type", substitute.sourceType)
    substitute.pageNumber = substitute.intent.getIntExtra("page_number_key",
                    substitute.pageNumber)
  }
}
