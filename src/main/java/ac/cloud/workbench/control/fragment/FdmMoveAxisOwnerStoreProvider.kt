/*
 * Returns the ViewModelStore of whatever the owner producer yields; a result that is not a
 * ViewModelStoreOwner throws ClassCastException.
 */
package ac.cloud.workbench.control.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FdmMoveAxisOwnerStoreProvider(
    private val ownerProducer: Function0<*>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
}
