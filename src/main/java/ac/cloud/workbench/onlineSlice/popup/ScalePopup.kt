/*
 * Shows a dialog pinned to the bottom of the screen where the user scales a model along three axes
 * by typing either an absolute size or a percentage for each axis. setValues works out each axis's
 * size at 100% from a given size and percent. onCreate fills the six fields from that state and
 * then adds text watchers that keep each size and percent pair consistent. While the proportional
 * switch is on, the watchers also copy one axis's percent to the other two. Valid edits report the
 * three percents through onScaleChanged, the ok button reports the three size strings through
 * onTextChanged and closes, and reset restores what the dialog first showed.
 */
package ac.cloud.workbench.onlineSlice.popup

import ac.cloud.common.ext.CommonExtUtils
import ac.cloud.common.ext.formatString
import ac.cloud.common.ext.hideKeyboard
import ac.cloud.common.ext.resolveColor
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.common.utils.EdittextInputFilter
import ac.cloud.common.utils.NumberFormatUtils.format
import ac.cloud.workbench.onlineSlice.R
import ac.cloud.workbench.onlineSlice.databinding.FileZoomPopupBinding
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.WindowManager
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged

class ScalePopup(context: Context) : Dialog(context, R.style.backgroundDimDialog) {

    //初始数据
    private var xValue = 0f
    /**
     * Together with xValue and the matching y and z fields, these hold the sizes and percents that
     * initDisplay first showed, so onReset can return to them after any number of edits. The three
     * *Value floats share names with the binding's EditTexts but are separate numbers.
     */
    private var xPercentBase = 0f
    private var yValue = 0f
    private var yPercentBase = 0f
    private var zValue = 0f
    private var zPercentBase = 0f

    /**
     * Created in onCreate and null before it, so refreshTexts does nothing if called before the
     * dialog is first shown.
     */
    private var binding: FileZoomPopupBinding? = null
    /**
     * Optional; every callback goes through ?., so with no listener set the edits still update the
     * fields.
     */
    private var valueChangeListener: RotateListener? = null


    //默认百分比数据
    private var xPercent = 100f
    /**
     * Current percent per axis, changed by edits; refreshTexts and the proportional branches
     * rebuild each size field from these as scale * percent / 100.
     */
    private var yPercent = 100f
    private var zPercent = 100f

    //默认几何数据
    private var xScale = 100f
    /**
     * Size of each axis at 100%. Unless setValues replaces them, the dialog opens showing sizes
     * 100, 20 and 50 at 100%.
     */
    private var yScale = 20f
    private var zScale = 50f

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = FileZoomPopupBinding.inflate(this.layoutInflater)
        super.onCreate(savedInstanceState)
        // Outside touches do not cancel the dialog; with FLAG_NOT_TOUCH_MODAL set in onStart they
        // pass to the windows behind it instead.
        this.setCanceledOnTouchOutside(false)
        binding?.let { it ->
            this.setContentView(it.root)
            it.ok.setOnClickListener { _ ->
                onConfirm(it)
            }
            it.percentBtn.setOnClickListener { _ ->
                toggleProportional(it)
            }
            // initDisplay runs before any watcher is added, so filling the six fields here starts
            // no update logic.
            initDisplay(it)
            // Turns a typed x size into a percent, for example xScale 100 and typed 50 give
            // xPercent 50, and with proportional on (yScale 20, zScale 50) y and z show 10 and 25.
            // The isFocused check means only the user's own edit drives updates: the setText calls
            // below hit unfocused fields, whose watchers return at once.
            it.xValue.doAfterTextChanged { s ->
                if (it.xValue.isFocused) {
                    // Text that is empty, unparsable or zero takes the else branch, because
                    // parseInput maps unparsable text to 0.
                    if (!s.isNullOrEmpty() && parseInput(s.toString()) != 0f) {
                        //输入的数字转百分比
                        xPercent = parseInput(s.toString()) * 100 / xScale
                        it.xPercent.setText(
                            format(
                                xPercent, 2, false
                            )
                        )
                        if (proportional) {
                            yPercent = xPercent
                            zPercent = xPercent
                            it.yPercent.setText(
                                format(
                                    yPercent, 2, false
                                )
                            )
                            it.zPercent.setText(
                                format(
                                    zPercent, 2, false
                                )
                            )
                            it.yValue.setText(
                                format(
                                    yScale * yPercent / 100,
                                    2,
                                    false
                                )
                            )
                            it.zValue.setText(
                                format(
                                    zScale * zPercent / 100,
                                    2,
                                    false
                                )
                            )
                        }
                        // All three percents are sent even with proportional off, so the untouched
                        // axes report their stored percents.
                        valueChangeListener?.onScaleChanged(
                            xPercent, yPercent, zPercent
                        )
                    } else {
                        // Zeroes the x percent text but passes null for the x size field so the
                        // text being typed is not overwritten; with proportional on, y and z are
                        // zeroed too. The stored percents are left as they were and no callback
                        // fires, so onConfirm rejects the zero texts and refreshTexts brings back
                        // the stored numbers.
                        resetTexts(
                            it.xPercent,
                            null,
                            it.yPercent,
                            it.yValue,
                            it.zPercent,
                            it.zValue
                        )
                    }
                }

            }
            // Same steps as the x size watcher, for y; for example yScale 20 and typed 5 give
            // yPercent 25.
            it.yValue.doAfterTextChanged { s ->
                if (it.yValue.isFocused) {
                    if (!s.isNullOrEmpty() && parseInput(s.toString()) != 0f) {
                        //输入的数字转百分比
                        yPercent = parseInput(s.toString()) * 100 / yScale
                        it.yPercent.setText(
                            format(
                                yPercent, 2, false
                            )
                        )
                        if (proportional) {
                            xPercent = yPercent
                            zPercent = yPercent
                            it.xPercent.setText(
                                format(
                                    xPercent, 2, false
                                )
                            )
                            it.zPercent.setText(
                                format(
                                    zPercent, 2, false
                                )
                            )
                            it.xValue.setText(
                                format(
                                    xScale * xPercent / 100,
                                    2,
                                    false
                                )
                            )
                            it.zValue.setText(
                                format(
                                    zScale * zPercent / 100,
                                    2,
                                    false
                                )
                            )
                        }
                        valueChangeListener?.onScaleChanged(
                            xPercent, yPercent, zPercent
                        )
                    } else {
                        // Same null placement as for x: y percent is zeroed, the y size being
                        // typed is kept, and x and z are zeroed only when proportional.
                        resetTexts(
                            it.yPercent,
                            null,
                            it.xPercent,
                            it.xValue,
                            it.zPercent,
                            it.zValue
                        )
                    }
                }

            }
            // Same steps for z; for example zScale 50 and typed 100 give zPercent 200.
            it.zValue.doAfterTextChanged { s ->
                if (it.zValue.isFocused) {
                    if (!s.isNullOrEmpty() && parseInput(s.toString()) != 0f) {
                        //输入的数字转百分比
                        zPercent = parseInput(s.toString()) * 100 / zScale
                        it.zPercent.setText(
                            format(
                                zPercent, 2, false
                            )
                        )

                        if (proportional) {
                            xPercent = zPercent
                            yPercent = zPercent
                            it.xPercent.setText(
                                format(
                                    xPercent, 2, false
                                )
                            )
                            it.yPercent.setText(
                                format(
                                    yPercent, 2, false
                                )
                            )
                            it.xValue.setText(
                                format(
                                    xScale * xPercent / 100,
                                    2,
                                    false
                                )
                            )
                            it.yValue.setText(
                                format(
                                    yScale * yPercent / 100,
                                    2,
                                    false
                                )
                            )
                        }
                        valueChangeListener?.onScaleChanged(
                            xPercent, yPercent, zPercent
                        )
                    } else {
                        resetTexts(
                            it.zPercent,
                            null,
                            it.xPercent,
                            it.xValue,
                            it.yPercent,
                            it.yValue
                        )
                    }
                }

            }
            // Percent field watcher: the typed number becomes the percent directly and the size
            // follows as scale * percent / 100, so 150 with xScale 100 shows a size of 150.
            it.xPercent.doAfterTextChanged { s ->
                if (it.xPercent.isFocused) {
                    if (!s.isNullOrEmpty() && parseInput(s.toString()) != 0f) {
                        xPercent = parseInput(s.toString())
                        it.xValue.setText(
                            format(
                                xScale * xPercent / 100, 2, false
                            )
                        )
                        if (proportional) {
                            yPercent = xPercent
                            // Chained from yPercent, which already equals xPercent here, so all
                            // three axes end on the typed value.
                            zPercent = yPercent
                            it.yPercent.setText(
                                format(
                                    yPercent, 2, false
                                )
                            )
                            it.zPercent.setText(
                                format(
                                    zPercent, 2, false
                                )
                            )
                            it.yValue.setText(
                                format(
                                    yScale * yPercent / 100,
                                    2,
                                    false
                                )
                            )
                            it.zValue.setText(
                                format(
                                    zScale * zPercent / 100,
                                    2,
                                    false
                                )
                            )
                        }
                        valueChangeListener?.onScaleChanged(
                            xPercent, yPercent, zPercent
                        )
                    } else {
                        // The focused x percent field gets null and keeps its text, while the x
                        // size is zeroed; y and z are zeroed only when proportional.
                        resetTexts(
                            null,
                            it.xValue,
                            it.yPercent,
                            it.yValue,
                            it.zPercent,
                            it.zValue
                        )
                    }
                }

            }
            // Same steps as the x percent watcher, for y; 50 with yScale 20 shows a size of 10.
            it.yPercent.doAfterTextChanged { s ->
                if (it.yPercent.isFocused) {
                    if (!s.isNullOrEmpty() && parseInput(s.toString()) != 0f) {
                        yPercent = parseInput(s.toString())
                        it.yValue.setText(
                            format(
                                yScale * yPercent / 100, 2, false
                            )
                        )
                        if (proportional) {
                            xPercent = yPercent
                            zPercent = xPercent
                            it.xPercent.setText(
                                format(
                                    xPercent, 2, false
                                )
                            )
                            it.zPercent.setText(
                                format(
                                    zPercent, 2, false
                                )
                            )
                            it.xValue.setText(
                                format(
                                    xScale * xPercent / 100,
                                    2,
                                    false
                                )
                            )
                            it.zValue.setText(
                                format(
                                    zScale * zPercent / 100,
                                    2,
                                    false
                                )
                            )
                        }
                        valueChangeListener?.onScaleChanged(
                            xPercent, yPercent, zPercent
                        )
                    } else {
                        resetTexts(
                            null,
                            it.yValue,
                            it.xPercent,
                            it.xValue,
                            it.zPercent,
                            it.zValue
                        )
                    }
                }

            }
            // Same steps for z; 50 with zScale 50 shows a size of 25.
            it.zPercent.doAfterTextChanged { s ->
                if (it.zPercent.isFocused) {
                    if (!s.isNullOrEmpty() && parseInput(s.toString()) != 0f) {
                        zPercent = parseInput(s.toString())
                        it.zValue.setText(
                            format(
                                zScale * zPercent / 100, 2, false
                            )
                        )
                        if (proportional) {
                            xPercent = zPercent
                            yPercent = xPercent
                            it.yPercent.setText(
                                format(
                                    yPercent, 2, false
                                )
                            )
                            it.xPercent.setText(
                                format(
                                    xPercent, 2, false
                                )
                            )
                            it.yValue.setText(
                                format(
                                    yScale * yPercent / 100,
                                    2,
                                    false
                                )
                            )
                            it.xValue.setText(
                                format(
                                    xScale * xPercent / 100,
                                    2,
                                    false
                                )
                            )
                        }
                        valueChangeListener?.onScaleChanged(
                            xPercent, yPercent, zPercent
                        )
                    } else {
                        resetTexts(
                            null,
                            it.zValue,
                            it.xPercent,
                            it.xValue,
                            it.yPercent,
                            it.yValue
                        )
                    }
                }

            }
            // Registered after the watchers; onReset clears focus first so its setText calls pass
            // through them without effect.
            it.reset.setOnClickListener { _ ->
                onReset(it)
            }
        }
    }

    /**
     * Focus is cleared on all six fields before any text is written, so every watcher fails its
     * isFocused check. Otherwise, rewriting the focused field would recompute its percent from the
     * formatted text and, with proportional on, overwrite the other axes.
     */
    private fun onReset(it: FileZoomPopupBinding) {
        it.xValue.clearFocus()
        it.yValue.clearFocus()
        it.zValue.clearFocus()
        it.xPercent.clearFocus()
        it.yPercent.clearFocus()
        it.zPercent.clearFocus()
        hideKeyboard(it.reset)
        //重置
        it.xValue.setText(
            format(
                xValue, 2, false
            )
        )
        it.yValue.setText(
            format(
                yValue, 2, false
            )
        )
        it.zValue.setText(
            format(
                zValue, 2, false
            )
        )
        // Stored percents go back to the bases so that later refreshTexts and confirmation use
        // them, and the callback reports the restored percents.
        xPercent = xPercentBase
        yPercent = yPercentBase
        zPercent = zPercentBase
        it.xPercent.setText(
            format(
                xPercent, 2, false
            )
        )
        it.yPercent.setText(
            format(
                yPercent, 2, false
            )
        )
        it.zPercent.setText(
            format(
                zPercent, 2, false
            )
        )
        valueChangeListener?.onScaleChanged(
            xPercent, yPercent, zPercent
        )
    }

    /**
     * toFloatOrNull returns null for text such as "-" or ".", which becomes 0f, so callers treat
     * unparsable input the same as zero; "1.5" gives 1.5.
     */
    private fun parseInput(text: String): Float {
        return text.toFloatOrNull() ?: 0f
    }

    /**
     * 点击确定
     * @param it FileZoomPopupBinding
     */
    private fun onConfirm(it: FileZoomPopupBinding) {
        //输入框均不为空且不为0时回调输入值，否则显示提示并按当前百分比恢复数值
        if (it.xValue.text.toString()
                .isNotEmpty() && it.yValue.text.toString()
                .isNotEmpty() && it.zValue.text.toString()
                .isNotEmpty() && it.xPercent.text.toString()
                .isNotEmpty() && it.yPercent.text.toString().isNotEmpty() && it.zPercent.text.toString()
                .isNotEmpty() && parseInput(it.xValue.text.toString()) != 0f && parseInput(
                it.yValue.text.toString()
            ) != 0f && parseInput(it.zValue.text.toString()) != 0f && parseInput(
                it.xPercent.text.toString()
            ) != 0f && parseInput(it.yPercent.text.toString()) != 0f && parseInput(
                it.zPercent.text.toString()
            ) != 0f
        ) {
            // Sends the three size texts exactly as displayed, not the percents.
            valueChangeListener?.onTextChanged(
                it.xValue.text.toString(),
                it.yValue.text.toString(),
                it.zValue.text.toString()
            )
            // Only a fully valid form closes the dialog; the other branch leaves it open.
            dismiss()
        } else {
            CommonExtUtils.showToast(formatString(
                R.string.file_model_size_zero))
            // Rewrites all six fields from the stored percents, replacing the empty or zero texts
            // that failed the check.
            refreshTexts()
        }
    }

    //控制比例尺联动
    private var proportional = true

    /**
     * 点击比例尺
     * @param it FileZoomPopupBinding
     */
    private fun toggleProportional(it: FileZoomPopupBinding) {
        // The flag only affects later edits; turning it back on does not make the three stored
        // percents equal, so the axes can differ until the next edit in any field.
        if (proportional) {
            proportional = false
            it.percentBtn.setTextColor(R.color.forget_pwd_color.resolveColor())
            it.percentBtn.setBackgroundResource(R.drawable.common_button_round_black_4)
        } else {
            proportional = true
            it.percentBtn.setTextColor(R.color.color_white.resolveColor())
            it.percentBtn.setBackgroundResource(R.drawable.common_button_round_4)
        }
    }


    /**
     * Derives each shown size from scale and percent, for example after setValues(50, …, 200, …)
     * xScale is 25 and the size shows 25 * 200 / 100 = 50. Each percent is also kept as a base for
     * onReset.
     */
    private fun initDisplay(it: FileZoomPopupBinding) {

        //百分比转数字
        xValue = xScale * xPercent / 100
        xPercentBase = xPercent
        it.xValue.setText(
            format(
                xValue, 2, false
            )
        )
        it.xPercent.setText(
            format(
                xPercentBase, 2, false
            )
        )

        // Every field gets an EdittextInputFilter built with 2, set after the initial texts are
        // written.
        it.xValue.filters = arrayOf<InputFilter>(EdittextInputFilter(2))
        it.xPercent.filters = arrayOf<InputFilter>(EdittextInputFilter(2))

        //百分比转数字
        yValue = yScale * yPercent / 100
        yPercentBase = yPercent
        it.yValue.setText(
            format(
                yValue, 2, false
            )
        )
        it.yPercent.setText(
            format(
                yPercentBase, 2, false
            )
        )
        it.yValue.filters = arrayOf<InputFilter>(EdittextInputFilter(2))
        it.yPercent.filters = arrayOf<InputFilter>(EdittextInputFilter(2))

        //百分比转数字
        zValue = zScale * zPercent / 100
        zPercentBase = zPercent
        it.zValue.setText(
            format(
                zValue, 2, false
            )
        )
        it.zPercent.setText(
            format(
                zPercentBase, 2, false
            )
        )
        it.zValue.filters = arrayOf<InputFilter>(EdittextInputFilter(2))
        it.zPercent.filters = arrayOf<InputFilter>(EdittextInputFilter(2))

    }

    /**
     * onStart runs on each show, so these window settings are applied again every time the dialog
     * appears.
     */
    override fun onStart() {
        super.onStart()

        val window = this.window
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent)
            window.setWindowAnimations(R.style.bottomFragmentDialog)
            val params: WindowManager.LayoutParams = window.getAttributes()
            //dialog对齐底部
            params.gravity = Gravity.BOTTOM
            //窗口宽度全屏
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            //窗口高度自适应
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            //窗口外的触摸事件交给后面的窗口处理
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            )
            // With the dim flag cleared and FLAG_NOT_TOUCH_MODAL set, the content behind stays
            // visible and usable while the dialog is open.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.setAttributes(params)
        }

    }

    /**
     * setOnValueChangeListener
     *
     * @param listener RotateListener
     */
    fun setOnValueChangeListener(listener: RotateListener) {
        // Replaces any earlier listener; only one is kept.
        this.valueChangeListener = listener
    }

    //按当前百分比刷新输入框
    fun refreshTexts() {
        // Does nothing while binding is null. Each size is rebuilt from the stored percent and
        // each caret is moved to the end of its text. If one field has focus, its own watcher sees
        // the new text and runs its normal update.
        binding?.let {
            it.xValue.setText(
                format(
                    xScale * xPercent / 100, 2, false
                )
            )
            it.xValue.setSelection(it.xValue.length())
            it.xPercent.setText(
                format(
                    xPercent, 2, false
                )
            )
            it.xPercent.setSelection(it.xPercent.length())


            it.yValue.setText(
                format(
                    yScale * yPercent / 100, 2, false
                )
            )
            it.yValue.setSelection(it.yValue.length())

            it.yPercent.setText(
                format(
                    yPercent, 2, false
                )
            )
            it.yPercent.setSelection(it.yPercent.length())

            it.zValue.setText(
                format(
                    zScale * zPercent / 100, 2, false
                )
            )
            it.zValue.setSelection(it.zValue.length())

            it.zPercent.setText(
                format(
                    zPercent, 2, false
                )
            )
            it.zPercent.setSelection(it.zPercent.length())
        }
    }


    /**
     * 重置文本
     * @param view EditText?
     * @param view1 EditText?
     * @param view2 EditText?
     * @param view3 EditText?
     * @param view4 EditText?
     * @param view5 EditText?
     */
    private fun resetTexts(
        view: EditText?,
        view1: EditText?,
        view2: EditText?,
        view3: EditText?,
        view4: EditText?,
        view5: EditText?
    ) {
        // The first two views are zeroed whenever they are non-null; the last four only while
        // proportional is on. Callers pass null for the field being typed.
        view?.setText(
            format(
                0f, 2, false
            )
        )
        view1?.setText(
            format(
                0f, 2, false
            )
        )
        if (proportional) {
            view2?.setText(
                format(
                    0f, 2, false
                )
            )
            view3?.setText(
                format(
                    0f, 2, false
                )
            )
            view4?.setText(
                format(
                    0f, 2, false
                )
            )
            view5?.setText(
                format(
                    0f, 2, false
                )
            )
        }
    }

    /**
     * Inverts the percent relation to get the size at 100%, for example size 50 at 200% gives
     * scale 25. Calling this before the dialog is first shown lets initDisplay use the numbers.
     * Called later, it only changes the stored state, which shows up after refreshTexts or the
     * next edit.
     */
    fun setValues(
        xValue: Float, yValue: Float, zValue: Float,
        xPercent: Float,
        yPercent: Float,
        zPercent: Float,

    ) {
        //百分比转数字
        xScale = xValue * 100 / xPercent
        yScale = yValue * 100 / yPercent
        zScale = zValue * 100 / zPercent

        this.xPercent = xPercent
        this.yPercent = yPercent
        this.zPercent = zPercent
        // Logs the three stored percents under the tag "percent".
        ACLogUtil.getLogd(
            ACLogUtil.ACLog(
                "xp =" + this.xPercent + ",yp = " + this.yPercent + " , zp =" + this.zPercent, "percent"
            )
        )

    }
}
