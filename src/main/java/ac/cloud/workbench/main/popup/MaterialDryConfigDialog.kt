/*
 * Shows a dialog where the user sets a drying temperature and duration by typing them or by
 * tapping a preset in a three-column grid. newInstance puts the presets in the arguments as a JSON
 * string, which onCreateView parses with Gson into dryList. onViewCreated fills both fields from
 * the first preset and clamps each field when it loses focus. It also clears the grid highlight
 * once the fields no longer match the selected preset. The start button sends the two numbers to
 * the listener held in the companion and then dismisses.
 */
package ac.cloud.workbench.main.popup

import ac.cloud.publicbean.main.data.response.MaterialDry
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.PopupDryingStartBinding
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.blankj.utilcode.util.GsonUtils

class MaterialDryConfigDialog : AppCompatDialogFragment() {

    /**
     * 对外接口
     */
    interface OnDialogListener {
        /**
         * Called by the start button just before dismiss, with 0 for any blank field.
         */
        fun onConfirm(temperature: Int, duration: Int)
    }

    /**
     * Stays null when the argument is missing or fails to parse, so every read goes through ?. or
     * getOrNull.
     */
    private var dryList: List<MaterialDry>? = null
    private var mAdapter: QuickSettingAdapter? = null
    /**
     * Non-null only between onCreateView and onDestroyView, which is why the helpers use ?. on it.
     */
    private var mBinding: PopupDryingStartBinding? = null

    companion object {
        const val DRY_LIST = "dry_list"
        /**
         * Kept in the companion, not in the arguments, so there is one listener at a time: each
         * newInstance replaces it and onDestroyView clears it unless the activity is being recreated.
         */
        private var listener: OnDialogListener? = null

        fun newInstance(
            dryList: String,
            listener: OnDialogListener,
        ): MaterialDryConfigDialog {
            MaterialDryConfigDialog.listener = listener
            val fragment = MaterialDryConfigDialog()
            val bundle = Bundle().apply {
                // Sent as a string in the arguments so the presets survive recreation and are
                // parsed again in onCreateView.
                putString(DRY_LIST, dryList)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    //隐藏键盘
    private fun hideSoftInput() {
        // Clearing focus first fires the fields' focus listeners, so hiding the keyboard also runs
        // the selection check and the range clamp.
        mBinding?.apply {
            if (etTemp.hasFocus()) etTemp.clearFocus()
            if (etTime.hasFocus()) etTime.clearFocus()
        }

        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(mBinding?.root?.windowToken, 0)
    }

    //判断是否需要取消选择
    private fun judgeSelectState() {
        val adapter = mAdapter ?: return
        // Returns early when selectIndex is -1 or past the list end, because getOrNull gives null;
        // with no selection there is nothing to clear.
        val seleceDry = dryList?.getOrNull(adapter.selectIndex) ?: return
        val tempText = mBinding?.etTemp?.text?.toString()
        val timeText = mBinding?.etTime?.text?.toString()
        // Compares the typed text with the preset as strings; e.g. preset 45/6 with the
        // temperature edited to "50" sets selectIndex to -1, and the adapter redraws with no chip
        // highlighted.
        if (seleceDry.dry_temperature.toString() != tempText
            || seleceDry.dry_duration.toString() != timeText
        ) {
            adapter.selectIndex = -1
        }
    }

    //限制范围
    private fun limitParameterRange(editText: EditText, min: Int, max: Int) {
        // For min 35 and max 55: "20" becomes "35", "70" becomes "55", "40" is left alone and
        // empty text becomes "35".
        if (editText.text.isNotEmpty()) {
            val value = editText.text.toString().toInt()
            if (value < min) {
                editText.setText(min.toString())
            } else if (value > max) {
                editText.setText(max.toString())
            }
        } else {
            editText.setText(min.toString())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        dialog?.setCanceledOnTouchOutside(false)
        mBinding = PopupDryingStartBinding.inflate(inflater, container, false)

        val string: String? = arguments?.getString(DRY_LIST, "")
        //解析预设列表，解析失败时为null
        dryList = string?.let { json ->
            val gson = GsonUtils.getGson()
            // A parse exception is printed and turned into null here, rather than escaping
            // onCreateView.
            runCatching {
                gson.fromJson<List<MaterialDry>>(json, object : TypeToken<List<MaterialDry>>() {}.type)
            }.onFailure { e -> e.printStackTrace() }.getOrNull()
        }
        return mBinding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
        // During a configuration change the recreated dialog still needs the listener, so it is
        // cleared only on a real close.
        if (activity?.isChangingConfigurations != true) listener = null
    }

    override fun onStart() {
        super.onStart()
        // Sizing is applied in onStart, once the dialog window exists: 325dp wide, converted to
        // pixels, with the height wrapping the content.
        dialog?.window?.apply {
            setBackgroundDrawableResource(R.drawable.common_bg_round_8)

            val params = attributes
            params?.width = SizeUtils.dp2px(325f)
            params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = params
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding?.apply {
            //空白区域
            root.setOnTouchListener { _, _ ->
                hideSoftInput()
                return@setOnTouchListener true
            }

            //温度
            val defuaultDry = dryList?.getOrNull(0)
            etTemp.apply {
                defuaultDry?.let { setText(it.dry_temperature.toString()) } //默认取第1个预设值
                setOnTouchListener { view, event ->
                    return@setOnTouchListener false
                }
                // On losing focus the selection check runs before the clamp, on the raw typed
                // text; the temperature is clamped to 35..55.
                setOnFocusChangeListener { v, hasFocus ->
                    if (!hasFocus) {
                        judgeSelectState()
                        limitParameterRange(this, 35, 55)
                    }
                }
            }

            //时间
            etTime.apply {
                defuaultDry?.let { setText(it.dry_duration.toString()) } //默认取第1个预设值
                setOnTouchListener { view, event ->
                    return@setOnTouchListener false
                }
                setOnFocusChangeListener { v, hasFocus ->
                    if (!hasFocus) {
                        judgeSelectState()
                        // The duration is clamped to 1..24.
                        limitParameterRange(this, 1, 24)
                    }
                }
            }

            //快速设置
            mAdapter = QuickSettingAdapter().apply {
                setList(dryList)
                // Only tv_name is registered for child clicks; tapping it sets selectIndex, copies
                // that preset into both fields and puts each cursor at the end.
                setOnItemChildClickListener { adapter, view, position ->
                    if (view.id == R.id.tv_name) {
                        selectIndex = position
                        dryList?.let { list ->
                            val tempStr = list[position].dry_temperature.toString()
                            etTemp.setText(tempStr)
                            etTemp.setSelection(tempStr.length)
                            val timeStr = list[position].dry_duration.toString()
                            etTime.setText(timeStr)
                            etTime.setSelection(timeStr.length)
                        }
                    }
                }
            }
            rvQuickSetting.layoutManager = GridLayoutManager(requireContext(), 3)
            rvQuickSetting.adapter = mAdapter

            //开始干燥
            btnStart.setOnClickListener {
                // While a field has focus, the first press only hides the keyboard, which clamps
                // the field; a second press submits.
                if (etTemp.hasFocus() || etTime.hasFocus()) {
                    hideSoftInput()
                } else {
                    val tempStr = etTemp.text.toString()
                    // A blank field gives 0; e.g. with no presets and neither field ever focused,
                    // onConfirm receives 0 and 0.
                    val tempVal = if (tempStr.isBlank()) 0 else tempStr.toInt()
                    val timeStr = etTime.text.toString()
                    val timeVal = if (timeStr.isBlank()) 0 else timeStr.toInt()
                    listener?.onConfirm(tempVal, timeVal)
                    dismiss()
                }
            }

            //取消
            tvCancel.setOnClickListener { dismiss() }
        }
    }

    //快速设置适配器
    class QuickSettingAdapter : BaseQuickAdapter<MaterialDry, BaseViewHolder>(
        layoutResId = R.layout.item_material_type,
        data = null
    ) {
        /**
         * -1 means no preset is selected; the setter skips equal values and otherwise redraws
         * every row to move the highlight.
         */
        var selectIndex: Int = 0
            set(value) {
                if (field == value) return
                field = value
                notifyDataSetChanged()
            }

        init {
            // Makes tv_name clicks reach the dialog's setOnItemChildClickListener.
            addChildClickViewIds(R.id.tv_name)
        }

        override fun convert(holder: BaseViewHolder, item: MaterialDry) {
            val tvName: TextView = holder.getView(R.id.tv_name)
            tvName.text = item.name
            // With no header added, layoutPosition matches the data index, so the row whose
            // position is selectIndex gets the highlight style.
            if (holder.layoutPosition == selectIndex) {
                tvName.setBackgroundResource(R.drawable.shape_edf8ff_round_5)
                tvName.setTextColor(tvName.resources.getColor(R.color.colorPrimary, null))
            } else {
                tvName.setBackgroundResource(R.drawable.shape_f0f3f5_round_5)
                tvName.setTextColor(tvName.resources.getColor(R.color.textColor, null))
            }
        }
    }
}
