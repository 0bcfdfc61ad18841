/*
 * Supplies the view model store of the object ownerProducer returns, which must be a
 * ViewModelStoreOwner or the cast throws.
 */
package ac.cloud.common.base

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class FragmentStoreProvider(
    private val ownerProducer: () -> Any
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }

}
