/*
 * A bottom bar used while editing a colour model: it shows a horizontal list of material colours,
 * lets the user pick exactly one, and reports the pick as RGB plus an AMS index. The view keeps
 * its own copy of the colour entries in colorList, and every selection change edits that list and
 * then hands it back to the adapter. Taps on the list pass through three guards: the canClickColor
 * flag, an already-selected check and a 500 ms debounce. The host can also set or clear the
 * selection in code and read it back as a string or an index.
 */
package ac.cloud.workbench.onlineSlice.view

import ac.cloud.publicbean.main.data.MultiColorStatusData
import ac.cloud.common.jetpackmvvm.base.activity.BaseVmActivity
import ac.cloud.common.popup.MultiColorSelectBottomAdapter
import ac.cloud.workbench.onlineSlice.R
import ac.cloud.workbench.onlineSlice.databinding.FileMultiColorEditBottomViewBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import dimen.DimenUtils

/**
 * 编辑彩色模型时的状态栏
 */
class MultiColorEditBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val bindingLazy by lazy {
        FileMultiColorEditBottomViewBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.file_multi_color_edit_bottom_view, this)
        )
    }
    private val binding get() = bindingLazy

    private val adapterLazy by lazy { MultiColorSelectBottomAdapter() }
    private val adapter get() = adapterLazy

    private val activityLazy by lazy { context as BaseVmActivity<*> }
    private val activity get() = activityLazy

    /**
     * Holds copies made in setColorListData; the isSelected flags stored here are the only record
     * of the current selection.
     */
    private var colorList = mutableListOf<MultiColorStatusData>()
    /**
     * Time of the last accepted colour tap, used for the 500 ms debounce.
     */
    private var lastClickTime = 0L
    var clickListener: ClickListener? = null
    private var canClickColor = true

    init {
        if (isInEditMode) {
            binding
        } else {
            initView()
        }
    }

    interface ClickListener {
        /**取消点击*/
        fun onCancel()

        /**颜色块点击*/
        fun onColorSelected(r: Int, g: Int, b: Int, amsIndex: Int)
    }


    fun initView() {
        binding.txtSave.setOnClickListener {
            clickListener?.onCancel()
        }
        binding.indicator.bindRecyclerView(binding.rvColor)
        // Item width is the screen width minus 54 dp, divided by 4. On a 1080 px wide screen at
        // density 3, 54 dp is 162 px, so the width is (1080 − 162) / 4 = 229 px after integer
        // division.
        adapter.itemWidth =
            (DimenUtils.screenWidth(activity) - DimenUtils.dpToPx(activity, 54)) / 4
        binding.rvColor.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        adapter.setOnItemClickListener { _, _, position ->
            if (!canClickColor) {
                return@setOnItemClickListener
            }
            if (colorList[position].isSelected) {
                return@setOnItemClickListener
            }
            // Taps within 500 ms of the last accepted tap are dropped, and only accepted taps
            // update lastClickTime.
            if (System.currentTimeMillis() - lastClickTime < 500) {
                return@setOnItemClickListener
            }
            lastClickTime = System.currentTimeMillis()
            for (i in 0 until colorList.size) {
                colorList[i].isSelected = position == i
                if (position == i) {
                    // A missing channel or a null color array is reported as 0. For example, a
                    // color of [255, 128] gives r = 255, g = 128 and b = 0. The callback fires
                    // before the adapter is refreshed.
                    clickListener?.onColorSelected(colorList[i].color?.getOrElse(0) { 0 } ?: 0,
                        colorList[i].color?.getOrElse(1) { 0 } ?: 0,
                        colorList[i].color?.getOrElse(2) { 0 } ?: 0,
                        colorList[i].ams_index)
                }
            }

            adapter.setList(colorList)
        }
        binding.rvColor.adapter = adapter
    }

    /**设置颜色*/
    fun setColorListData(colorList: List<MultiColorStatusData>) {
        this.colorList.clear()
        for (i in colorList) {
            // Each entry is rebuilt with false and a label of type, a bar, then the AMS index plus
            // one. A type of PLA with ams_index 0 gets the label "PLA | 1".
            this.colorList.add(MultiColorStatusData(i.id,
                i.ams_index, i.type, i.edit_status, i.color, false, "${i.type} | ${i.ams_index + 1}"))
        }
        adapter.setList(this.colorList)
    }


    /**选中颜色*/
    fun selectColor(amsIndex: Int = -1, index: Int = 0) {
        // A non-negative amsIndex selects every entry with that AMS index. Otherwise the entry at
        // position index is selected, and an index that is out of range clears everything. No
        // listener is called, and canClickColor is ignored.
        if (amsIndex >= 0) {
            for (i in colorList.indices) {
                colorList[i].isSelected = colorList[i].ams_index == amsIndex
            }
        } else {
            for (i in colorList.indices) {
                colorList[i].isSelected = index == i
            }
        }
        adapter.setList(colorList)
    }

    /**清除所有选中状态*/
    fun clearSelection() {
        for (i in colorList.indices) {
            colorList[i].isSelected = false
        }
        adapter.setList(colorList)
    }

    /**获取当前被选中的颜色*/
    fun getSelectedColor(): String {
        for (colorStatusData in colorList) {
            if (colorStatusData.isSelected) {
                // With limit 3, at most three values are joined. [255, 0, 0] gives "255,0,0",
                // while a fourth element would add a trailing ",...". The result is an empty
                // string when nothing is selected or the color is null.
                return colorStatusData.color?.joinToString(",", limit = 3) ?: ""
            }
        }
        return ""
    }

    /**当前被选中的amsIndex*/
    fun getSelectedColorAmsIndex(): Int {
        for (colorStatusData in colorList) {
            if (colorStatusData.isSelected) {
                return colorStatusData.ams_index
            }
        }
        // -1 means no entry is selected.
        return -1
    }

    /**
     * This flag only gates taps on the list; selectColor and clearSelection still change the
     * selection.
     */
    fun setCanClickColor(canClickColor: Boolean) {
        this.canClickColor = canClickColor
    }
}
