/*
 * Shows a slice template's print settings as a read-only list in a bottom sheet, with a save
 * button that hands off to an edit popup. onCreate binds the layout and records the template's
 * task mode, then fillItems turns response.setting into label/value rows for the adapter. Task
 * mode 2 greys out and disables the save button. Clicking save builds an OnlineLCDParamEditPopup
 * from the same view model and both template responses, shows it and dismisses this sheet;
 * getPopup then gives callers that editor.
 */
package ac.cloud.workbench.onlineSlice.popup

import com.lxj.xpopup.XPopup

import ac.cloud.common.data.model.ItemData
import ac.cloud.common.ext.resolveCompareText
import ac.cloud.common.utils.NumberFormatUtils
import ac.cloud.workbench.onlineSlice.R
import ac.cloud.workbench.onlineSlice.data.response.SliceTemplateResponse
import ac.cloud.workbench.onlineSlice.databinding.FileLcdParamShowPopupBinding
import ac.cloud.workbench.onlineSlice.viewmodel.OnlineSliceViewModel
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.core.BottomPopupView

class OnlineLCDShowParamPopup(
    context: Context,
    private val viewModel: OnlineSliceViewModel,
    private val response: SliceTemplateResponse,
    private val customResponse: SliceTemplateResponse
) : BottomPopupView(context) {
    /**
     * Null until the save button is clicked; each click replaces it with a new editor built from
     * the same responses.
     */
    var editPopup: OnlineLCDParamEditPopup? = null
    /**
     * Rows built by fillItems in display order and passed to the adapter in one setList call.
     */
    var list: MutableList<ItemData> = ArrayList()
    /**
     * Starts at -1 and is set from response.task_mode in onCreate; every formatted value row
     * passes it to resolveCompareText along with the mode array {2}.
     */
    private var taskMode = -1
    /**
     * Created empty on first use; its contents come only from the setList call at the end of
     * fillItems.
     */
    val adapter: OnlineLCDShowParamAdapter by lazy {
        OnlineLCDShowParamAdapter(ArrayList())
    }

    override fun getImplLayoutId(): Int {
        return R.layout.file_lcd_param_show_popup
    }

    override fun onCreate() {
        super.onCreate()
        val binding = FileLcdParamShowPopupBinding.bind(popupImplView)
        // Must be assigned before fillItems below, which reads taskMode for every value row;
        // swapping the two lines would format all rows with the initial -1.
        taskMode = response.task_mode
        binding.apply {
            binding.btnSave.isVisible = true
            fillItems(binding)

            tvModelName.text = response.name
            if (!TextUtils.isEmpty(response.des)) {
                tvModelDes.isVisible = true
                tvModelDes.text = response.des
            } else {
                tvModelDes.isVisible = false
            }

            // Templates in task mode 2 cannot be edited
            if (response.task_mode == 2) {
                // tvSmartDes is shown only in this branch, and the button is faded to 40% opacity
                // as well as made unclickable, so its disabled state can be seen.
                tvSmartDes.isVisible = true
                btnSave.alpha = 0.4f
                btnSave.isEnabled = false
                btnSave.isClickable = false
            } else {
                tvSmartDes.isVisible = false
                btnSave.alpha = 1f
                btnSave.isEnabled = true
                btnSave.isClickable = true
            }

            fileStow.setOnClickListener {
                onCancelClick(it)
            }
            btnSave.setOnClickListener {
                onEditClick(it)
            }
        }
    }

    /**
     * Builds the rows in a fixed order: eight numeric settings, then an auto-support yes/no row,
     * and, when auto_support is present, four more rows for its values. That gives 9 rows without
     * auto support and 13 with it. Numeric values go through toString, then resolveCompareText
     * with the current taskMode. The RecyclerView is wired to the adapter last.
     */
    private fun fillItems(binding: FileLcdParamShowPopupBinding) {
        list.add(
            ItemData(
                context.getString(R.string.main_thickness_type),
                response.setting.zthick.toString().resolveCompareText(
                    context,
                    taskMode,
                    modeArray = intArrayOf(2)
                )
            )
        )

        list.add(
            ItemData(
                context.getString(R.string.file_expose_time),
                response.setting.exposure_time.toString().resolveCompareText(
                    context,
                    taskMode,
                    modeArray = intArrayOf(2)
                )
            )
        )

        list.add(
            ItemData(
                context.getString(R.string.main_light_off_time),
                response.setting.off_time.toString().resolveCompareText(
                    context,
                    taskMode,
                    modeArray = intArrayOf(2)
                )
            )
        )

        list.add(
            ItemData(
                context.getString(R.string.main_bottom_expose_time),
                response.setting.bott_time.toString().resolveCompareText(
                    context,
                    taskMode,
                    modeArray = intArrayOf(2)
                )
            )
        )

        list.add(
            ItemData(
                context.getString(R.string.main_bottom_num),
                response.setting.bott_layers.toString().resolveCompareText(
                    context,
                    taskMode,
                    modeArray = intArrayOf(2)
                )
            )
        )

        list.add(
            ItemData(
                context.getString(R.string.task_z_axis_Lifting_distance_mm),
                response.setting.zup_height.toString().resolveCompareText(
                    context,
                    taskMode,
                    modeArray = intArrayOf(2)
                )
            )
        )

        list.add(
            ItemData(
                context.getString(R.string.task_z_axis_Lifting_speed_mms),
                response.setting.zup_speed.toString().resolveCompareText(
                    context,
                    taskMode,
                    modeArray = intArrayOf(2)
                )
            )
        )

        list.add(
            ItemData(
                context.getString(R.string.task_z_axis_fallback_speed_mms),
                response.setting.zdown_speed.toString().resolveCompareText(
                    context,
                    taskMode,
                    modeArray = intArrayOf(2)
                )
            )
        )

        // A null auto_support yields only the "no" row, and none of its detail rows are added.
        if (response.setting.auto_support == null) {
            list.add(
                ItemData(
                    context.getString(R.string.file_add_automatic_support_2),
                    context.getString(R.string.no_cn)
                )
            )
        } else {
            list.add(
                ItemData(
                    context.getString(R.string.file_add_automatic_support_2),
                    context.getString(R.string.yes_cn)
                )
            )

            // lift_height alone goes through NumberFormatUtils.format rather than toString, with a
            // 0f fallback when it is null.
            list.add(
                ItemData(
                    context.getString(R.string.file_up_height),
                    NumberFormatUtils.format(response.setting.auto_support?.lift_height ?: 0f, 2)
                        .resolveCompareText(
                            context,
                            taskMode,
                            modeArray = intArrayOf(2)
                        )
                )
            )

            list.add(
                ItemData(
                    context.getString(R.string.file_auto_support_density),
                    response.setting.auto_support?.density.toString().resolveCompareText(
                        context,
                        taskMode,
                        modeArray = intArrayOf(2)
                    ),
                )
            )


            list.add(
                ItemData(
                    context.getString(R.string.file_auto_support_angle),
                    response.setting.auto_support?.angle.toString().resolveCompareText(
                        context,
                        taskMode,
                        modeArray = intArrayOf(2)
                    )
                )
            )

            list.add(
                ItemData(
                    context.getString(R.string.file_support_min_length),
                    response.setting.auto_support?.min_length.toString().resolveCompareText(
                        context,
                        taskMode,
                        modeArray = intArrayOf(2)
                    )
                )
            )
        }

        // The layout manager and adapter are attached only after all rows are added, so setList
        // receives the complete list in one call.
        binding.paramRecycler.layoutManager = LinearLayoutManager(context)
        binding.paramRecycler.adapter = adapter
        adapter.setList(list)
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }


    private fun onEditClick(view: View) {
        // Passes on the same view model and both responses, so the editor works on the templates
        // this sheet displayed.
        editPopup = OnlineLCDParamEditPopup(context, viewModel, response, customResponse)
        // The editor can only be closed from its own controls, because back press, drag and
        // outside touch are disabled. isDestroyOnDismiss(false) keeps the instance alive after
        // dismissal, so getPopup can still return it.
        XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(false)
            .enableDrag(false)
            .autoOpenSoftInput(false)
            .dismissOnTouchOutside(false)
            .moveUpToKeyboard(false)
            .asCustom(editPopup)
            .show()
        // This sheet is dismissed right after show is called for the editor.
        dismiss()
    }

    /**
     * Returns the editor from the latest save click, or null if save was never clicked.
     */
    fun getPopup(): OnlineLCDParamEditPopup? {
        return editPopup
    }

}
