/*
 * Launches the UI-state, list-state and event collectors for the fragment as sibling coroutines.
 */
package ac.cloud.workbench.main.fragment.storage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CreateObserverCoroutine(private val fragment: StorageCloudFileFragment) {
    /**
     * Separate launches stop one suspended collect from blocking the others.
     */
    fun CoroutineScope.invokeSuspend() {
        launch { UiStateCollectorCoroutine(fragment).invokeSuspend() }
        launch { ListStateCollectorCoroutine(fragment).invokeSuspend() }
        launch { EventCollectorCoroutine(fragment).invokeSuspend() }
    }
}
