/*
 * Supplies creation extras for an activity's view models, using the caller's producer when given
 * and otherwise the activity's defaults.
 */
package ac.cloud.common.base

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
