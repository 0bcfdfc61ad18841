/*
 * Keeps one process-wide ViewModelStore, so each view model class fetched here resolves to a
 * single shared instance, created on first request, rather than one tied to an activity or
 * fragment.
 */
package ac.cloud.common.flow.store

import androidx.lifecycle.ViewModel
import app.context.AppContext
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

object ApplicationScopeViewModelProvider : ViewModelStoreOwner {
    override val viewModelStore: ViewModelStore = ViewModelStore()
    /**
     * Created on first use, so AppContext must be ready by then.
     */
    private val viewModelProviderLazy = lazy {
        ViewModelProvider(
            ApplicationScopeViewModelProvider,
            ViewModelProvider.AndroidViewModelFactory.getInstance(AppContext.getAppContext())
        )
    }

    fun <T : ViewModel> getViewModel(modelClass: Class<T>): T {
        return getViewModelProvider().get(modelClass)
    }

    fun getViewModelProvider() = viewModelProviderLazy.value

    fun <T : ViewModel> getApplicationScopeViewModel(modelClass: Class<T>): T = getViewModel(modelClass)

    inline fun <reified T : ViewModel> getViewModel(): T = getViewModel(T::class.java)
}
