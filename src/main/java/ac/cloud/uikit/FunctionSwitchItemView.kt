/*
 * A ConstraintLayout row that shows one AdvanceParam: a title, an optional description, and either
 * a switch for editable items or a read-only support text. Every constructor inflates the layout
 * into this view and keeps the binding. bind then fills the views and installs a listener that
 * writes the switch state back into the same param before handing it to the caller.
 */
package ac.cloud.uikit

import ac.cloud.publicbean.main.data.response.AdvanceParam
import ac.cloud.uikit.databinding.ItemFunctionSwitchViewLayoutBinding
import ac.cloud.uikit.ext.getResString
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout

open class FunctionSwitchItemView : ConstraintLayout {

    /**
     * Set by every constructor; the ?. chains in bind let it be null.
     */
    private var binding: ItemFunctionSwitchViewLayoutBinding? = null

    constructor(context: Context) : super(context) {
        initBinding()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initBinding()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initBinding()
    }

    private fun initBinding() {
        // Inflating with this as root attaches the views directly to this view, and the binding is
        // made from the returned root.
        binding = LayoutInflater.from(getContext()).inflate(R.layout.item_function_switch_view_layout, this).let {
            ItemFunctionSwitchViewLayoutBinding.bind(it)
        }
    }

    fun bind(
        functionItemData: AdvanceParam,
        isWorking: Boolean,
        onChanged: ((AdvanceParam) -> Unit)?
    ) {
        binding?.tvFunctionTitle?.text = functionItemData.title

        // A null or empty description hides the view with GONE, so it takes no space.
        if (TextUtils.isEmpty(functionItemData.des)) {
            binding?.tvFunctionDes?.visibility = View.GONE
        } else {
            binding?.tvFunctionDes?.visibility = View.VISIBLE
            binding?.tvFunctionDes?.text = functionItemData.des
        }

        // editable and status both use 1 for true; the switch can only be toggled while isWorking,
        // and the value text is hidden.
        if (functionItemData.editable == 1) {
            binding?.tvFunctionSwitch?.visibility = View.VISIBLE
            binding?.tvFunctionSwitch?.isChecked = functionItemData.status == 1
            binding?.tvFunctionSwitch?.isEnabled = isWorking
            binding?.tvFunctionTitleValue?.visibility = View.GONE
        } else {
            // INVISIBLE keeps the switch's space, so the row doesn't shift; the value text shows
            // the support string when support == 1 and search_close otherwise.
            binding?.tvFunctionSwitch?.visibility = View.INVISIBLE
            binding?.tvFunctionTitleValue?.visibility = View.VISIBLE
            binding?.tvFunctionTitleValue?.text =
                if (functionItemData.support == 1) {
                    getResString(R.string.control_function_switch_support)
                } else {
                    getResString(R.string.search_close)
                }
        }

        // Installed for every item, including non-editable ones whose switch is hidden.
        binding?.tvFunctionSwitch?.setOnCheckBeforeChangeListener(CheckedChangeListener(onChanged, functionItemData))
    }

    class CheckedChangeListener(private val listener: ((AdvanceParam) -> Unit)?, private val param: AdvanceParam) : AnySwitchView.OnCheckBeforeChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            // apply changes the given param in place, so the caller gets the same object with
            // status set to 1 or 0.
            listener?.invoke(param.apply {
                status = if (isChecked) 1 else 0
            })
        }

    }

    companion object {
    }
}
