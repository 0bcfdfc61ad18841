package ac.cloud.workbench.main.activity.printer

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reads the activity's default factory each time it is invoked.
        return activity.defaultViewModelProviderFactory
    }

}
