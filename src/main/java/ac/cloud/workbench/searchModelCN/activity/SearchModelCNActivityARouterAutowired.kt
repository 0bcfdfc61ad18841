/*
 * On injection, fills hotWord and content from the extras of the same names. Each key is read
 * independently, so an intent with only "content" leaves hotWord as it was.
 */
package ac.cloud.workbench.searchModelCN.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SearchModelCNActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SearchModelCNActivity
        // A missing key, or missing extras, keeps the field's current value through the default
        // and the elvis.
        substitute.hotWord = substitute.intent.extras?.getString("hotWord", substitute.hotWord) ?: substitute.hotWord
        substitute.content = substitute.intent.extras?.getString("content", substitute.content) ?: substitute.content
    }
}
