/*
 * Copies the upgradeResponse used by UpgradeProgressActivityI18N out of the launching intent's
 * "upgradeResponse" Parcelable extra and assigns it to the activity. The value is cast as
 * nullable, so a missing extra leaves the field null.
 */
package ac.cloud.workbench.usercenter.i18n.activity

import ac.cloud.publicbean.main.data.response.UpgradeResponse

import android.os.Parcelable

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import com.alibaba.android.arouter.launcher.ARouter

class `UpgradeProgressActivityI18N$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The target must be an UpgradeProgressActivityI18N; any other type makes this cast throw.
        val substitute = target as UpgradeProgressActivityI18N
        substitute.upgradeResponse =
            substitute.intent.getParcelableExtra<Parcelable>("upgradeResponse") as UpgradeResponse?
    }
}
