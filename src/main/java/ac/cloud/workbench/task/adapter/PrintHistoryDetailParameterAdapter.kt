/*
 * Shows print-history parameters in a RecyclerView as a flat list of rows, each an item with a
 * title and value, a section heading, or a divider. submitList replaces the whole list.
 * getItemViewType maps each row to a view type, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder casts the holder back to fill in its text.
 */
package ac.cloud.workbench.task.adapter

import ac.cloud.workbench.task.R
import ac.cloud.workbench.task.data.PrintHistoryDetailParameterRow
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class PrintHistoryDetailParameterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes shared by getItemViewType and onCreateViewHolder; they only need to differ
     * from one another.
     */
    companion object {
        private const val VIEW_TYPE_ITEM = 1
        private const val VIEW_TYPE_SECTION = 2
        private const val VIEW_TYPE_DIVIDER = 3
    }

    private val rows = mutableListOf<PrintHistoryDetailParameterRow>()

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int {
        // This when has no else branch, so it compiles only while it covers every kind of
        // PrintHistoryDetailParameterRow.
        return when (rows[position]) {
            is PrintHistoryDetailParameterRow.Item -> VIEW_TYPE_ITEM
            is PrintHistoryDetailParameterRow.Section -> VIEW_TYPE_SECTION
            PrintHistoryDetailParameterRow.Divider -> VIEW_TYPE_DIVIDER
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than section or divider gets the item layout, so VIEW_TYPE_ITEM
        // needs no branch of its own.
        return when (viewType) {
            VIEW_TYPE_SECTION -> SectionViewHolder(
                inflater.inflate(R.layout.task_item_print_history_detail_parameter_section, parent, false)
            )
            VIEW_TYPE_DIVIDER -> DividerViewHolder(
                inflater.inflate(R.layout.task_item_print_history_detail_parameter_divider, parent, false)
            )
            else -> ItemViewHolder(
                inflater.inflate(R.layout.task_item_print_history_detail_parameter, parent, false)
            )
        }
    }

    /**
     * The casts hold only because getItemViewType gave this position the view type whose holder
     * matches the row kind. Changing one mapping without the other throws ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val row = rows[position]) {
            is PrintHistoryDetailParameterRow.Item -> (holder as ItemViewHolder).bind(row)
            is PrintHistoryDetailParameterRow.Section -> (holder as SectionViewHolder).bind(row)
            // Dividers carry no data, so their view stays as inflated.
            PrintHistoryDetailParameterRow.Divider -> Unit
        }
    }

    /**
     * Copies newRows into the adapter's own list, so later changes to the caller's list show only
     * after another submitList call. It then redraws every row.
     */
    fun submitList(newRows: List<PrintHistoryDetailParameterRow>) {
        rows.clear()
        rows.addAll(newRows)
        notifyDataSetChanged()
    }

    private class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvTitle: TextView = itemView.findViewById(R.id.tvParameterItemTitle)
        private val tvValue: TextView = itemView.findViewById(R.id.tvParameterItemValue)

        fun bind(item: PrintHistoryDetailParameterRow.Item) {
            tvTitle.text = item.title
            tvValue.text = item.value
        }
    }

    private class SectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvTitle: TextView = itemView.findViewById(R.id.tvParameterSectionTitle)

        fun bind(section: PrintHistoryDetailParameterRow.Section) {
            tvTitle.text = section.title
        }
    }

    private class DividerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
