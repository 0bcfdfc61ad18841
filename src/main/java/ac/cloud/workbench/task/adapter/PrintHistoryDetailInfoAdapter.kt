/*
 * A plain RecyclerView adapter that keeps its own list of rows. submitList replaces the whole list
 * and redraws everything. Each row shows a title, a value and a flow of colour chips, one chip per
 * paint info. The chips are rebuilt from scratch on every bind by removing the old children and
 * inflating new ones.
 */
package ac.cloud.workbench.task.adapter

import ac.cloud.common.utils.NumberFormatUtils
import ac.cloud.publicbean.main.data.response.SlicePaintInfoBean
import ac.cloud.uikit.BaseFlowLayout
import dimen.dp
import dimen.dpF
import ac.cloud.common.utils.ColorUtils
import ac.cloud.common.ext.resolveColor
import ac.cloud.workbench.task.R
import ac.cloud.workbench.task.data.PrintHistoryDetailInfoRow
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import drawable.createGradientDrawable as buildShape

class PrintHistoryDetailInfoAdapter : RecyclerView.Adapter<PrintHistoryDetailInfoAdapter.InfoHolder>() {

    /**
     * The list belongs to the adapter; submitList copies elements into it, so later changes to the
     * caller's list do not reach it.
     */
    private val rows = mutableListOf<PrintHistoryDetailInfoRow>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoHolder {
        // attachToRoot is false because RecyclerView attaches the holder's view itself.
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.task_item_print_history_detail_info,
            parent,
            false
        )
        return InfoHolder(view)
    }

    override fun onBindViewHolder(holder: InfoHolder, position: Int) {
        holder.bind(rows[position])
    }

    override fun getItemCount(): Int = rows.size

    fun submitList(newRows: List<PrintHistoryDetailInfoRow>) {
        rows.clear()
        rows.addAll(newRows)
        // There is no diffing, so every visible row is rebound.
        notifyDataSetChanged()
    }

    class InfoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The views are looked up once per holder, not on each bind.
         */
        private val titleView: TextView = itemView.findViewById(R.id.tvInfoTitle)
        private val valueView: TextView = itemView.findViewById(R.id.tvInfoValue)
        private val flowLayout: BaseFlowLayout = itemView.findViewById(R.id.flowColor)

        fun bind(row: PrintHistoryDetailInfoRow) {
            titleView.text = row.title
            valueView.text = row.value
            bindPaintColors(row.paintInfos)
        }

        fun bindPaintColors(list: List<SlicePaintInfoBean>) {
            // Holders are recycled, so without this clear the chips from earlier rows would pile
            // up.
            flowLayout.removeAllViews()
            // With an empty list, the flow layout is hidden and has no children.
            flowLayout.isVisible = list.isNotEmpty()
            list.forEach { paintInfo ->
                flowLayout.addView(createColorView(paintInfo))
            }
        }

        fun createColorView(paintInfo: SlicePaintInfoBean): View {
            // flowLayout is passed only for layout params and is not attached here; the caller's
            // addView attaches the chip.
            val view = LayoutInflater.from(itemView.context).inflate(
                R.layout.task_item_print_history_detail_color,
                flowLayout,
                false
            )
            val colorView = view.findViewById<View>(R.id.viewColor)
            val tvText = view.findViewById<TextView>(R.id.tvColorText)
            // The same white check as below decides whether the chip gets a grey border.
            val color = ColorUtils.getColorRgbInt(paintInfo.paint_color)
            colorView.background = buildShape {
                setSolidColor(color)
                corners(4f.dpF)
                if (color == Color.WHITE) {
                    stroke {
                        width = 0.5f.dp
                        this.color = R.color.color_DDDDDD.resolveColor()
                    }
                }
            }
            // A blank material type becomes "--", and a usage that is not positive becomes "0",
            // before both are put into the format string.
            tvText.text = itemView.context.getString(
                R.string.main_storage_detail_material_used_format,
                paintInfo.material_type.ifBlank { "--" },
                paintInfo.filament_used.formatFilamentUsed()
            )
            return view
        }

        /**
         * Values that are not positive, including NaN, give "0".
         */
        fun Double.formatFilamentUsed(): String {
            return if (this > 0) {
                NumberFormatUtils.format(toFloat(), 1)
            } else {
                "0"
            }
        }
    }
}
