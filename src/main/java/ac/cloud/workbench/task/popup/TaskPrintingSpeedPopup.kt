/*
 * A popup that lists speed modes, highlights the one matching speedId and lets the user pick
 * another before confirming. Confirm passes the chosen title and the mode id, as a string, to the
 * listener. setSelectId can be called before or after onCreate. Before, the adapter is still
 * empty, so onCreate applies the selection after loading speedList. After, the selection is
 * applied at once.
 */
package ac.cloud.workbench.task.popup

import ac.cloud.common.data.response.SpeedModel
import ac.cloud.common.popup.StringsCallback
import ac.cloud.workbench.task.R
import ac.cloud.workbench.task.databinding.TaskSpeedPopupLayoutBinding
import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class TaskPrintingSpeedPopup(context: Context, val speedList: ArrayList<SpeedModel>) :
    CenterPopupView(context) {

    var mListener: StringsCallback? = null
    /**
     * Set only by a row tap, so confirming without a tap passes this empty title together with the
     * current speedId.
     */
    var value: String = ""
    var speedId: Int = 0

    fun setOnInputMoreConfirmListener(onInputMoreConfirmListener: StringsCallback) {
        this.mListener = onInputMoreConfirmListener
    }

    /**
     * Created lazily and shared by setSelectId, selectByMode and onCreate.
     */
    val adapter: TaskPrintingSpeedAdapter by lazy { TaskPrintingSpeedAdapter(mutableListOf()) }

    fun setSelectId(id: Int) {
        this.speedId = id
        if (adapter.data.isNotEmpty())
            selectByMode(speedId)
    }

    /**
     * Every match moves the highlight, so with duplicate modes the last index wins; with no match
     * the previous selection stays.
     */
    private fun selectByMode(mode: Int) {
        speedList.forEachIndexed { index, speedModel ->
            if (speedModel.print_speed_mode == mode) {
                adapter.selectedPosition = index
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.task_speed_popup_layout

    override fun onCreate() {
        super.onCreate()
        TaskSpeedPopupLayoutBinding.bind(popupImplView).apply {
            recycler.layoutManager = LinearLayoutManager(context)
            recycler.adapter = adapter
            adapter.setList(speedList)
            selectByMode(speedId)
            // A tap moves the highlight and records both the title and the mode id that confirm
            // will send.
            adapter.setOnItemClickListener { _, _, position ->
                adapter.selectedPosition = position
                adapter.notifyDataSetChanged()
                value = adapter.data[position].title
                speedId = adapter.data[position].print_speed_mode
            }
            confirm.setOnClickListener {
                mListener?.onMessages(value, speedId.toString())
                dismiss()
            }

            cancel.setOnClickListener { dismiss() }

        }
    }
}
