/*
 * Supplies the activity's default ViewModel factory on demand, for APIs that take a factory lambda
 * rather than a factory.
 */
package ac.cloud.workbench.main.activity.printer

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
