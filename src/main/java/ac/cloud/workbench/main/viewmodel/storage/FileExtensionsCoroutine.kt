/*
 * Exposes the model's supported file extension fetch as a callable suspend object.
 */
package ac.cloud.workbench.main.viewmodel.storage

class FileExtensionsCoroutine(private val model: StorageCloudViewModel) {
    suspend operator fun invoke() = fetchSupportFileExtensionsOf(model)
}
