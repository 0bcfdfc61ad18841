/*
 * Builds a new StorageCloudFileAdapter over its own empty ArrayList on every call, including
 * through the shared instance.
 */
package ac.cloud.workbench.main.fragment.storage

import ac.cloud.workbench.main.adapter.StorageCloudFileAdapter

class FileAdapterFactory : () -> StorageCloudFileAdapter {
    override fun invoke(): StorageCloudFileAdapter = StorageCloudFileAdapter(arrayListOf())

    companion object {
        val sharedInstance = FileAdapterFactory()
    }
}
