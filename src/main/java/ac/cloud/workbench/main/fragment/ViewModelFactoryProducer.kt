/*
 * Chooses the ViewModelProvider.Factory: the default factory of whatever ownerProducer returns, if
 * it offers one.
 */
package ac.cloud.workbench.main.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(
    private val ownerProducer: Function0<Any?>,
    private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // A null owner, or one without a default factory, falls back to the fragment's own default
        // factory.
        return (ownerProducer.invoke() as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
