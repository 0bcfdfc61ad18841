/*
 * On injection, sets routeKeyword from the string extra under the differently named key
 * "searchKeyWord"; an absent key or extras keeps the current value.
 */
package ac.cloud.workbench.searchModelI18N.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SearchModelI18NActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SearchModelI18NActivity
        // The key here is "searchKeyWord", not the field's name, so callers must put the keyword
        // under that key.
        substitute.routeKeyword = substitute.intent.extras?.getString("searchKeyWord", substitute.routeKeyword) ?: substitute.routeKeyword
    }
}
