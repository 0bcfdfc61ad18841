/*
 * Implements router injection for ModelSearchActivity. inject looks up the serialization service,
 * then reads the "searchKeyWord" extra from the activity's current intent.
 */
package ac.cloud.modelbase.search.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the @Autowired fields of [ModelSearchActivity] from its intent extras. */
class `ModelSearchActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // A null target fails at the !! below; missing extras keep the field's existing value.
    val substitute = target as ModelSearchActivity?
    substitute!!.searchKeyWord = substitute.intent.extras?.getString("searchKeyWord", substitute.searchKeyWord) ?: substitute.searchKeyWord
  }
}
