/*
 * Loads the user's store info, catching any exception into a failed Result instead of throwing.
 */
package ac.cloud.workbench.main.viewmodel.storage

import ac.cloud.common.data.response.UserStoreResponse

class StoreResultCoroutine(private val model: StorageCloudViewModel) {
    suspend operator fun invoke(): Result<UserStoreResponse> = runCatching { model.cloudRepository.getUserStore() }
}
