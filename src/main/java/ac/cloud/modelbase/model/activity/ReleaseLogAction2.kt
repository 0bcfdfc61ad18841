/*
 * Writes the same debug line as ReleaseLogAction when relatedModelListFlow is released.
 */
package ac.cloud.modelbase.model.activity

import ac.cloud.common.utils.ACLogUtil.getLogd as log

object ReleaseLogAction2 : Function0<Unit> {
    override fun invoke() {
        log("model_detail release relatedModelListFlow")
    }
}
