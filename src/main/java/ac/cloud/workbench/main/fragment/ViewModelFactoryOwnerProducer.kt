/*
 * Picks the ViewModel factory by asking ownerProducer for an owner and using that owner's default
 * factory when it has one.
 */
package ac.cloud.workbench.main.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryOwnerProducer(
    private val ownerProducer: () -> Any?,
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val factoryPromise = ownerProducer.invoke().let { value ->
            val provider = value as? HasDefaultViewModelProviderFactory
            provider?.defaultViewModelProviderFactory
        }
        // A null owner, or one that is not a HasDefaultViewModelProviderFactory, falls back to the
        // fragment's own default factory.
        return factoryPromise ?: fragment.defaultViewModelProviderFactory
    }
}
