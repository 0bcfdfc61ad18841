/*
 * Shows a flat list of parameter rows of three kinds: section headers, title/value items and
 * dividers, each with its own layout and view-type constant. submitList replaces the whole list
 * and redraws it. getItemViewType picks the type for a position, onCreateViewHolder inflates the
 * layout for that type, and onBindViewHolder casts the holder to the matching class. Dividers hold
 * no data and get nothing on bind.
 */
package ac.cloud.workbench.main.adapter

import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.data.response.StorageFileDetailParameterRowUiModel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class StorageFileDetailParameterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds this adapter's own list, so changing the list passed to submitList later does not
     * affect it.
     */
    private val rows = mutableListOf<StorageFileDetailParameterRowUiModel>()

    /**
     * Redraws every row without diffing old and new lists.
     */
    fun submitList(newRows: List<StorageFileDetailParameterRowUiModel>) {
        rows.clear()
        rows.addAll(newRows)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so a new row kind will not compile until it is handled
        // here; Divider is matched by equality rather than an is-check.
        return when (rows[position]) {
            is StorageFileDetailParameterRowUiModel.Section -> VIEW_TYPE_SECTION
            StorageFileDetailParameterRowUiModel.Divider -> VIEW_TYPE_DIVIDER
            is StorageFileDetailParameterRowUiModel.Item -> VIEW_TYPE_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any type not listed falls back to the item layout.
        return when (viewType) {
            VIEW_TYPE_SECTION -> SectionViewHolder(
                inflater.inflate(R.layout.main_item_storage_file_detail_parameter_section, parent, false)
            )

            VIEW_TYPE_DIVIDER -> DividerViewHolder(
                inflater.inflate(R.layout.main_item_storage_file_detail_parameter_divider, parent, false)
            )

            else -> ItemViewHolder(
                inflater.inflate(R.layout.main_item_storage_file_detail_parameter, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // These casts work only because getItemViewType mapped the same row to the same holder
        // type; a mismatch throws ClassCastException.
        when (val row = rows[position]) {
            is StorageFileDetailParameterRowUiModel.Item -> (holder as ItemViewHolder).bind(row)
            is StorageFileDetailParameterRowUiModel.Section -> (holder as SectionViewHolder).bind(row)
            StorageFileDetailParameterRowUiModel.Divider -> Unit
        }
    }

    private class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Both views are looked up once when the holder is created, then reused on every bind.
         */
        private val titleView: TextView = itemView.findViewById(R.id.tvParameterItemTitle)
        private val valueView: TextView = itemView.findViewById(R.id.tvParameterItemValue)

        fun bind(row: StorageFileDetailParameterRowUiModel.Item) {
            titleView.text = row.title
            valueView.text = row.value
        }
    }

    private class SectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleView: TextView = itemView.findViewById(R.id.tvParameterSectionTitle)

        fun bind(row: StorageFileDetailParameterRowUiModel.Section) {
            titleView.text = row.title
        }
    }

    private class DividerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * The values only need to differ from one another, and they are used only inside this adapter.
     */
    private companion object {
        private const val VIEW_TYPE_ITEM = 1
        private const val VIEW_TYPE_SECTION = 2
        private const val VIEW_TYPE_DIVIDER = 3
    }
}
