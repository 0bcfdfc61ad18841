/*
 * Copies the route extras of ReleaseFilmActivity from its Intent into its fields. Printer id and
 * status come through getIntExtra, with the current values as defaults. The printer key,
 * release-film URL and title are read from the extras Bundle only when the Intent has one.
 */
package ac.cloud.workbench.control.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The route extras of ReleaseFilmActivity, as ARouter's generated injector sets them: each field keeps its
 * value when its extra is absent.
 */
class `ReleaseFilmActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any target other than a ReleaseFilmActivity throws ClassCastException.
    val substitute = target as ReleaseFilmActivity
    substitute.printerId = substitute.intent.getIntExtra("printerId", substitute.printerId)
    substitute.printerStatus = substitute.intent.getIntExtra("printerStatus", substitute.printerStatus)
    substitute.printerKey = if (substitute.intent.extras == null) substitute.printerKey else substitute.intent.extras!!.getString("printerKey", substitute.printerKey)
    // The extra key "printerReleaseFilmUrl" fills releaseFilmUrl, so the key and the field name
    // differ.
    substitute.releaseFilmUrl = if (substitute.intent.extras == null) substitute.releaseFilmUrl else substitute.intent.extras!!.getString("printerReleaseFilmUrl", substitute.releaseFilmUrl)
    substitute.title = if (substitute.intent.extras == null) substitute.title else substitute.intent.extras!!.getString("title", substitute.title)
  }
}
