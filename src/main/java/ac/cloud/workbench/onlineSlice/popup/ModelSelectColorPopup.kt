/*
 * Bottom sheet that lets the user pick a colour slot for a model, drawn by ModelColorPopupAdapter.
 * The caller chains setSlots, setTypeFilter and setOnSlotSelectedListener, each of which returns
 * the popup itself. A click passes the slot to the listener and closes the popup only if the slot
 * passes the type and status checks.
 */
package ac.cloud.workbench.onlineSlice.popup

import ac.cloud.common.data.bean.SlotBean
import ac.cloud.uikit.GridItemDecoration
import ac.cloud.workbench.onlineSlice.R
import ac.cloud.workbench.onlineSlice.databinding.FileModelSelectColorPopupBinding
import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import dimen.DimenUtils

class ModelSelectColorPopup(context: Context) : BottomPopupView(context) {
    private val adapter by lazy {
        ModelColorPopupAdapter(arrayListOf())
    }
    /**
     * Empty by default. With no filter set, only the slots with edit_status 2 can be accepted.
     */
    private var typeFilter: String = ""

    fun setSlots(slotBeans: MutableList<SlotBean>): ModelSelectColorPopup {
        adapter.setList(slotBeans)
        return this
    }

    fun setTypeFilter(type: String): ModelSelectColorPopup {
        typeFilter = type
        return this
    }

    fun setOnSlotSelectedListener(listener: (SlotBean) -> Unit): ModelSelectColorPopup {
        // Each call replaces the adapter's click listener, so only the most recent listener
        // receives slots.
        adapter.setOnItemClickListener { _, _, position ->
            val slot = adapter.data.getOrNull(position) ?: return@setOnItemClickListener
            // Example with filter "PLA": a slot of type "pla" with edit_status 0 is accepted. A
            // slot with edit_status 2 and status 4 is rejected whatever its type. Clicking a
            // rejected slot does nothing, and the popup stays open.
            val shouldAcceptSlot = when {
                slot.type.equals(typeFilter, ignoreCase = true) && slot.edit_status != 2 -> true
                slot.edit_status == 2 && slot.status != 4 -> true
                else -> false
            }

            if (shouldAcceptSlot) {
                listener(slot)
                dismiss()
            }
        }
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.file_model_select_color_popup
    }

    override fun onCreate() {
        super.onCreate()
        FileModelSelectColorPopupBinding.bind(popupImplView).run {
            imgClose.setOnClickListener { dismiss() }
            rvColor.adapter = adapter
            // Adds 16dp of spacing between the colour cells.
            rvColor.addItemDecoration(
                GridItemDecoration(
                    DimenUtils.dpToPx(16.0f),
                    4
                )
            )
        }
    }
}
