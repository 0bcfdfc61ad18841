/*
 * Display model for one stored file or directory that keeps its source Record and implements
 * MultiItemEntity, so a multi-type adapter can read itemType.
 */
package ac.cloud.workbench.main.data.response

import ac.cloud.publicbean.main.data.mqtt.Record
import com.chad.library.adapter.base.entity.MultiItemEntity

data class StorageFileUiModel(
    val id: String,
    val name: String,
    val isDirectory: Boolean,
    val size: Long,
    val timestamp: Long,
    val modelId: Int,
    val machineType: String,
    val fileKey: String,
    val thumbnailUrl: String?,
    val supportSelect: Boolean,
    val isSelected: Boolean,
    val rawRecord: Record
) : MultiItemEntity {
    /**
     * Declared in the body and mutable, so equals, hashCode and copy ignore it; it starts at 0.
     */
    override var itemType: Int = 0
}
