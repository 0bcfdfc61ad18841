/*
 * Returns the ViewModelStore of whatever ownerProducer yields; a null or non-ViewModelStoreOwner
 * result makes the cast throw.
 */
package ac.cloud.workbench.main.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerProducer: Function0<Any?>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
    }
}
