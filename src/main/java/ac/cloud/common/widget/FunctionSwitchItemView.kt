/*
 * Shows one function setting as a row in a custom ConstraintLayout. The row has a title, an
 * optional description, and either a toggle switch or read-only text. The view inflates its layout
 * once at construction and keeps the binding. renderDate then fills the row from an AdvanceParam.
 * When the switch changes, the new status is written back into that same object before the
 * caller's callback runs.
 */
package ac.cloud.common.widget

import ac.cloud.common.R
import ac.cloud.common.data.response.AdvanceParam
import ac.cloud.common.databinding.ItemFunctionSwitchViewLayoutBinding
import ac.cloud.common.ext.formatString

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton

import androidx.constraintlayout.widget.ConstraintLayout

class FunctionSwitchItemView : ConstraintLayout {
    companion object {
        const val SUPPORT_FUNCTION = 1

        /**
         * Has the same value as SUPPORT_FUNCTION, but it is compared with the editable field
         * instead of support.
         */
        const val EDITABLE_FUNCTION = 1

        const val STATUS_OFF = 0

        const val STATUS_ON = 1
    }

    private var itemFunctionBinding: ItemFunctionSwitchViewLayoutBinding? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        // Inflating with this as the root attaches the layout's children directly to this view, so
        // binding can find them.
        itemFunctionBinding = ItemFunctionSwitchViewLayoutBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.item_function_switch_view_layout, this)
        )
    }

    /**
     * 設定項目狀態及點擊事件
     */
    fun renderDate(
        functionItemData: AdvanceParam,
        enabled: Boolean,
        checkedChangeFunction: ((functionItemData: AdvanceParam) -> Unit)? = null
    ) {
        itemFunctionBinding?.functionTitleText?.text = functionItemData.title

        // Treats both null and "" as absent; GONE removes the description's space entirely.
        if (TextUtils.isEmpty(functionItemData.des)) {
            itemFunctionBinding?.functionDesText?.visibility = GONE
        } else {
            itemFunctionBinding?.functionDesText?.visibility = VISIBLE
            itemFunctionBinding?.functionDesText?.text = functionItemData.des
        }

        if (functionItemData.editable == EDITABLE_FUNCTION) {
            itemFunctionBinding?.functionSwitch?.visibility = VISIBLE
            // Any status other than STATUS_ON, including unexpected values, leaves the switch
            // unchecked.
            itemFunctionBinding?.functionSwitch?.isChecked = functionItemData.status == STATUS_ON
            itemFunctionBinding?.functionSwitch?.isEnabled = enabled

            itemFunctionBinding?.functionTitleValueText?.visibility = GONE
        } else {
            // INVISIBLE, unlike GONE, keeps the switch's space in the layout.
            itemFunctionBinding?.functionSwitch?.visibility = INVISIBLE
            itemFunctionBinding?.functionTitleValueText?.visibility = VISIBLE
            itemFunctionBinding?.functionTitleValueText?.text =
                if (functionItemData.support == SUPPORT_FUNCTION) formatString(R.string.control_function_switch_support) else formatString(
                    R.string.search_close
                )
        }

        // Each render sets a new listener in place of the old one, so callbacks always use the
        // latest functionItemData.
        itemFunctionBinding?.functionSwitch?.setOnCheckBeforeChangeListener(object :
            AnySwitchView.OnCheckedBeforeChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                checkedChangeFunction?.let {
                    // Status is updated only when a callback exists, and it changes the caller's
                    // own object, so the caller sees the new value.
                    functionItemData.status = if (isChecked) STATUS_ON else STATUS_OFF
                    it(functionItemData)
                }
            }
        })
    }
}
