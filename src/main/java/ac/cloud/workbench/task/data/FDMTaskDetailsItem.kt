/*
 * Marks task-details list entries and defines the itemType values (top, control, print parameters)
 * that select each entry's layout.
 */
package ac.cloud.workbench.task.data

import com.chad.library.adapter.base.entity.MultiItemEntity

interface FDMTaskDetailsItem : MultiItemEntity {
    companion object {
        const val TYPE_TOP = 0
        const val TYPE_CONTROL = 1
        const val TYPE_PRINT_PARAM = 2
    }
}
