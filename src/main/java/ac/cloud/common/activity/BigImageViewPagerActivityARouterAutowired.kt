/*
 * Fills BigImageViewPagerActivity's imageUrlList, imageIndex and imageDefaultRes from same-named
 * intent extras, keeping each field's current value when its extra is absent.
 */
package ac.cloud.common.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BigImageViewPagerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BigImageViewPagerActivity
        // Falls back to the existing list string both when there are no extras and when the stored
        // string is null.
        substitute.imageUrlList = substitute.intent.extras?.getString("imageUrlList", substitute.imageUrlList)?:substitute.imageUrlList
        substitute.imageIndex = substitute.intent.getIntExtra("imageIndex", substitute.imageIndex)
        substitute.imageDefaultRes = substitute.intent.getIntExtra("imageDefaultRes", substitute.imageDefaultRes)
    }
}
