/*
 * Picks a ViewModel factory: the owner producer's default factory when its result provides one,
 * otherwise the fragment's own default factory.
 */
package ac.cloud.workbench.control.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class FdmMoveAxisOwnerFactoryProvider(
    private val ownerProducer: Function0<*>,
    private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // A null owner, or one without a default factory, falls through to the fragment.
        return (ownerProducer.invoke() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
