/*
 * Bottom sheet with a single non-cyclic wheel of strings. Callers chain setPickerData,
 * setCurrentItemIndex and setCommonPickerListener before showing it, because onCreate reads list
 * and currentItem once when it builds the wheel. Confirm reports the wheel's current index and the
 * string at that index, then dismisses; with no listener, Confirm does nothing.
 */
package ac.cloud.workbench.usercenter.cn.widget.popup

import ac.cloud.workbench.usercenter.cn.R
import ac.cloud.workbench.usercenter.cn.databinding.UserSexPickerCnBinding
import android.content.Context
import com.contrarywind.view.WheelView
import com.lxj.xpopup.core.BottomPopupView
import h.n.c.a.a

class CommonPickerPopup(context: Context) : BottomPopupView(context) {
    /**
     * Zero preselects the first entry.
     */
    var currentItem: Int = 0

    var list = arrayListOf<String>()

    var commonPickerListener: CommonPickerListener? = null

    /**
     * Each setter returns this so the calls can be chained.
     */
    fun setCurrentItemIndex(currentItem: Int):CommonPickerPopup {
        this.currentItem = currentItem
        return this
    }

    fun setPickerData(list: ArrayList<String>):CommonPickerPopup {
        this.list = list
        return this
    }

    fun setCommonPickerListener(commonPickerListener: CommonPickerListener):CommonPickerPopup {
        this.commonPickerListener = commonPickerListener
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.user_sex_picker_cn
    }

    override fun onCreate() {
        super.onCreate()
        val binding = UserSexPickerCnBinding.bind(popupImplView)
        val wheel = binding.commonWheel
        initWheelData(wheel)
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnConfirm.setOnClickListener {
            // Confirm only closes the sheet when a listener is set, while Cancel always closes it.
            if (commonPickerListener != null){
                val currentItemIndex = binding.commonWheel.currentItem
                commonPickerListener!!.onItemSelected(currentItemIndex, list[currentItemIndex])
                dismiss()
            }
        }
    }

    /**
     * 初始化选择器视图
     */
    private fun initWheelData(wv: WheelView) {
        // The styling fields below are read only here, so any change to them must be made before
        // onCreate runs.
        wv.setItemsVisibleCount(itemsVisibleCount)
        wv.setAlphaGradient(false)
        wv.setTextSize(itemTextSize.toFloat())
        wv.setCyclic(false)
        wv.setDividerColor(dividerColor) //分割线的颜色
        wv.setDividerType(WheelView.DividerType.FILL) // 分割线为全屏
        wv.setLineSpacingMultiplier(lineSpace) //行间距倍率
        wv.setTextColorOut(textColorOut)
        wv.setTextColorCenter(textColorCenter)
        wv.i(false)
        //设置默认被选中项
        wv.setCurrentItem(currentItem)
        wv.adapter = a(list)
        wv.setDividerWidth(2)
    }

    var itemsVisibleCount = 6
    var itemTextSize = 18
    /**
     * Colours are packed ARGB ints, written as negative hex literals because a set high alpha bit
     * makes the Int negative.
     */
    var dividerColor = -0x2a2a2b
    var textColorOut = -0x575758
    var textColorCenter = -0xd5d5d6
    var lineSpace = 3f
}
