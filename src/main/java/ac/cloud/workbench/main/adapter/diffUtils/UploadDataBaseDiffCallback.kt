/*
 * Lets DiffUtil compare old and new UploadEntity lists, using equals alone for both item identity
 * and content.
 */
package ac.cloud.workbench.main.adapter.diffUtils

import ac.cloud.common.data.database.UploadEntity
import androidx.recyclerview.widget.DiffUtil

class UploadDataBaseDiffCallback: DiffUtil.Callback() {
    /**
     * Both lists must be set before the diff is computed, or reading them throws.
     */
    lateinit var oldList: List<UploadEntity>
    lateinit var newList: List<UploadEntity>


    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]

    }

}
