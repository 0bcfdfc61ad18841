package ac.cloud.workbench.main.activity.printer

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Reading viewModelStore before the activity is attached to its application throws
        // IllegalStateException.
        return activity.viewModelStore
    }

}
