/*
 * Returns the hosting activity's ViewModelStore, so view models stored through it are shared at
 * activity scope.
 */
package ac.cloud.workbench.control.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FdmMoveAxisActivityStoreProvider(
    private val fragment: Fragment,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
