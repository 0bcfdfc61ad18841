/*
 * Supplies the activity's ViewModelStore on demand, so ViewModels created through it live in that
 * activity's scope.
 */
package ac.cloud.workbench.main.activity.printer

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
