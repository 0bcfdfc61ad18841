/*
 * Copies the "searchKeyWord" and "type" launch extras into a SearchModelI18NResultActivity through
 * ARouter's ISyringe injection.
 */
package ac.cloud.workbench.searchModelI18N.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SearchModelI18NResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SearchModelI18NResultActivity
        // When the extras bundle is null or the key is absent, the field keeps the value it
        // already had.
        substitute.searchKeyWord = substitute.intent.extras?.getString("searchKeyWord", substitute.searchKeyWord)?: substitute.searchKeyWord
        substitute.searchType = substitute.intent.getIntExtra("type", substitute.searchType)
    }
}
