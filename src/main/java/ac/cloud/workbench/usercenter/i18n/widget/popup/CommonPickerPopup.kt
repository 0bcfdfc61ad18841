/*
 * Shows a bottom sheet with one non-cyclic wheel for picking a string from a list. Callers set the
 * list, listener, start index and the public style fields before the popup is created, because
 * onCreate reads them once through initWheelData. Confirm sends the wheel's current index and its
 * string to the listener, then dismisses. Cancel only dismisses.
 */
package ac.cloud.workbench.usercenter.i18n.widget.popup

import ac.cloud.workbench.usercenter.i18n.R
import ac.cloud.workbench.usercenter.i18n.databinding.UserSexPickerI18nBinding

import android.content.Context

import com.contrarywind.view.WheelView
import com.lxj.xpopup.core.BottomPopupView

import com.contrarywind.adapter.ArrayWheelAdapter

import java.util.ArrayList

class CommonPickerPopup(context: Context) : BottomPopupView(context) {
    var list: ArrayList<String> = arrayListOf()
    var commonPickerListener: CommonPickerListener? = null
    var itemsVisibleCount = 6
    var itemTextSize = 18
    /**
     * The colour fields hold packed ARGB ints; negative literals are how Kotlin writes a value
     * whose top bit is set.
     */
    var dividerColor = -0x2a2a2b
    var lineSpace = 3.0f
    var textColorOut = -0x575758
    var textColorCenter = -0xd5d5d6
    /**
     * The wheel opens on this index.
     */
    var currentItem = 0

    /**
     * Copies the fields onto the wheel once; changing them after onCreate has no effect on the
     * shown wheel.
     */
    private fun initWheelData(wv: WheelView) {
        wv.setItemsVisibleCount(itemsVisibleCount)
        wv.setAlphaGradient(false)
        wv.setTextSize(itemTextSize.toFloat())
        wv.setCyclic(false)
        wv.setDividerColor(dividerColor)
        wv.setDividerType(WheelView.DividerType.FILL)
        wv.setLineSpacingMultiplier(lineSpace)
        wv.setTextColorOut(textColorOut)
        wv.setTextColorCenter(textColorCenter)
        wv.isCenterLabel(false)
        wv.currentItem = currentItem
        wv.adapter = ArrayWheelAdapter(list)
        wv.setDividerWidth(2)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.user_sex_picker_i18n
    }

    override fun onCreate() {
        super.onCreate()
        val binding = UserSexPickerI18nBinding.bind(popupImplView)
        val wvWheel = binding.commonWheel
        initWheelData(wvWheel)
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnConfirm.setOnClickListener {
            // When no listener is set, confirm does nothing, and the popup does not close either.
            if (null != commonPickerListener) {
                val index = wvWheel.currentItem
                commonPickerListener?.onItemSelected(index, list[index])
                dismiss()
            }
        }
    }

    /**
     * These setters return this so calls can be chained before the popup is shown.
     */
    fun setPickerData(list: ArrayList<String>): CommonPickerPopup {
        this.list = list
        return this
    }

    fun setCommonPickerListener(commonPickerListener: CommonPickerListener): CommonPickerPopup {
        this.commonPickerListener = commonPickerListener
        return this
    }

    fun setCurrentItemIndex(index: Int): CommonPickerPopup {
        this.currentItem = index
        return this
    }
}
