/*
 * Routes print-related screens through ARouter, choosing LCD or FDM targets from the type that
 * PrinterTypeUtils derives from a machine type. Slice editing for non-LCD printers first runs a
 * consumables check over the material box slots. That check either goes straight to the color or
 * plain FDM slicer, or shows a popup whose listeners lead to materials management or to the color
 * slicer. Reports open either plainly or for a result, and the task-finish text is chosen by
 * printer type.
 */
package ac.cloud.common.ext

import ac.cloud.common.R
import ac.cloud.publicbean.main.data.MultiColorStatusData
import ac.cloud.publicbean.main.data.StartPrintBean
import ac.cloud.common.data.bean.enum_.PrinterTypeUtils
import ac.cloud.common.data.request.SendOrderRequest
import ac.cloud.common.data.request.SendPrinterLocalFilePrintingRequest
import ac.cloud.common.popup.SliceEditColorPopupView
import android.content.Context
import app.context.AppContext
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import androidx.appcompat.app.AppCompatActivity

/**
 * 打印前检查耗材盒料槽：没有可用料槽时执行 [fdmIntent]；
 * 存在 edit_status 为 2 的可用料槽且有 Context 时弹窗提示，否则执行 [colorIntent]
 */
fun checkConsumablesBeforePrint(
    printBean: StartPrintBean,
    context: Context?,
    colorIntent: () -> Unit,
    fdmIntent: () -> Unit,
) {
    // Gets one entry per slot whose status is not 4. Its size decides between the plain FDM slicer
    // and the color path.
    val consumablesCol = mutableListOf<MultiColorStatusData>()
    // Turns false as soon as any slot that is not at status 4 has edit_status 2, and a false value
    // is what leads to the popup.
    var isConsumablesEnough = true
    // Turns false when any collected slot has an edit_status other than 2, and is passed inverted
    // to withNoReminderShown.
    var isEditStatusEnough = true
    printBean.multiColorBoxList?.run {
        forEach { multiColorBoxInfo ->
            multiColorBoxInfo.slots?.forEach { slotBean ->
                if (slotBean.status != 4) {
                    // txtTop shows the slot number counting from one, so upId 0 gives "1".
                    consumablesCol.add(
                        MultiColorStatusData(
                            id = multiColorBoxInfo.id,
                            ams_index = slotBean.upId,
                            type = slotBean.type,
                            edit_status = slotBean.edit_status,
                            color = slotBean.color,
                            txtTop = "${slotBean.upId + 1}"
                        )
                    )
                    if (slotBean.edit_status != 2) {
                        isEditStatusEnough = false
                    }
                }
                // This uses the same slot filter as above, so a slot at status 4 never blocks the
                // color path.
                if (slotBean.edit_status == 2 && slotBean.status != 4) {
                    isConsumablesEnough = false
                }
            }
        }
    }
    // A null box list, boxes without slots, or every slot at status 4 all leave the list empty and
    // pick the plain FDM slicer.
    if (consumablesCol.size <= 0) {
        fdmIntent()
        return
    }
    // Without a Context no popup can be built, so the color path runs even when slots need
    // editing. Example: with two slots at edit_status 2 and 0 and a Context, both flags are false,
    // so the popup lists both slots with the no-reminder option shown.
    if (isConsumablesEnough || context == null) {
        colorIntent()
        return
    }
    val view = SliceEditColorPopupView(context)
    view.withTexts(
            title = formatString(R.string.main_tips),
            content = formatString(R.string.multi_color_edit_unknown_consumables_exist),
            btnOkStr = formatString(R.string.permission_request_dialog_ok_text),
            btnCancelStr = formatString(R.string.multi_color_edit_no_settings_enter_directly),
        ).withColorList(consumablesCol)
        .withNoReminderShown(!isEditStatusEnough)
    // The popup can be closed with back but not by touching outside, and it is built from the view
    // configured above.
    XPopup.Builder(context)
        .isDestroyOnDismiss(false)
        .dismissOnBackPressed(true)
        .dismissOnTouchOutside(false)
        .asCustom(view).show()
    // This listener opens materials management for this printer, passing its id, state and device
    // id instead of going to slicing.
    view.setOnNextReminder {
        ARouter.getInstance().build("/main/MaterialsManageActivity")
            .withInt("printerId", printBean.printerId)
            .withInt("printerStatus", printBean.printerState)
            .withString("key", printBean.printerDeviceId)
            .navigation()
    }
    // This listener continues to the color slicer, the same target used when no slot needs
    // editing.
    view.setOnNoReminder {
        colorIntent()
    }
}

/**进入打印机类型选择页*/
fun openPrinterList() {
    ARouter.getInstance().build("/main/PrinterTypeSelectActivity").navigation()
}

/** -------------------- 切片编辑 -------------------- **/
/**
 * 打开切片界面
 *
 * @param printBean               切片参数
 * @param context                 Context，仅FDM打印机需传递，用于弹窗提示，否则不需传递
 */
fun openSliceEditor(printBean: StartPrintBean, context: Context? = null) {
    // Type 0 goes to the LCD slicer with no consumables check. Every other type, including unknown
    // ones, goes through checkConsumablesBeforePrint, where the Context decides whether a popup
    // can appear.
    if (PrinterTypeUtils.getPrinterTypeById(printBean.printerMachineType) == 0) {
        ARouter.getInstance().build("/file/LCDOnlineSliceActivity")
            .withParcelable("printBean", printBean)
            .navigation()
    } else {
        checkConsumablesBeforePrint(printBean, context, {
            ARouter.getInstance().build("/file/FDMColorSliceActivity")
                .withParcelable("printBean", printBean)
                .navigation()
        }, {
            ARouter.getInstance().build("/file/FDMOnlineSliceActivity")
                .withParcelable("printBean", printBean)
                .navigation()
        })
    }
}

/** -------------------- 任务 -------------------- **/
/**
 * 根据打印机类型打开任务详情
 *
 * @param projectId               项目ID
 * @param printerId               打印机ID
 * @param type                    打印机类型
 */
fun openTaskDetails(projectId: Int, printerId: Int, type: Int) {
    // Only type 2 selects the FDM details here, and any other value, including unknown ones, opens
    // the LCD details. The slicer and file helpers test for 0 instead.
    if (PrinterTypeUtils.getPrinterTypeById(type) == 2) {
        ARouter.getInstance().build("/task/FDMTaskDetailsActivity")
            .withInt("projectId", projectId)
            .withInt("printerId", printerId)
            .navigation()
    } else {
        ARouter.getInstance().build("/task/LCDTaskDetailsActivity")
            .withInt("projectId", projectId)
            .withInt("printerId", printerId)
            .navigation()
    }
}

/** -------------------- 打印文件 -------------------- **/
/**
 * 根据打印机类型前往打印文件
 *
 * @param type                    打印机类型
 * @param bean                     打印文件参数
 */
fun openPrintableFile(type: Int, bean: StartPrintBean) {
    // Type 0 opens the LCD file list, and any other value opens the FDM one.
    if (PrinterTypeUtils.getPrinterTypeById(type) == 0) {
        ARouter.getInstance().build("/main/LCDPrintableFileNewActivity")
            .withParcelable("printBean", bean)
            .navigation()
    } else {
        ARouter.getInstance().build("/main/FDMPrintableFileNewActivity")
            .withParcelable("printBean", bean)
            .navigation()
    }
}

/** -------------------- 报告 -------------------- **/
/**
 * 根据打印机机型跳转项目报告
 *
 * @param machineType              打印机机型ID
 * @param projectId                项目ID
 * @param activity                 Activity
 * @param requestCode              requestCode
 */
fun openReportByMachineType(
    machineType: Int,
    projectId: Int,
    activity: AppCompatActivity? = null,
    requestCode: Int = 0
) {
    // This converts the machine type through PrinterTypeUtils first, while openReportByType
    // compares its argument with 0 directly. Passing a machine type to openReportByType would
    // therefore choose by the raw number.
    if (PrinterTypeUtils.getPrinterTypeById(machineType) == 0) openProjectReport(
        "/task/LCDProjectReportActivity", projectId, requestCode, activity)
    else openProjectReport(
        "/task/FDMProjectReportActivity", projectId, requestCode, activity)
}

/**
 * 根据打印机类型跳转项目报告
 *
 * @param type                     打印机类型(0:LCD，其余为FDM)
 * @param projectId                项目ID
 * @param activity                 Activity
 * @param requestCode              requestCode
 */
fun openReportByType(
    type: Int,
    projectId: Int,
    activity: AppCompatActivity? = null,
    requestCode: Int = 0
) {
    if (type == 0) openProjectReport(
        "/task/LCDProjectReportActivity", projectId, requestCode, activity)
    else openProjectReport(
        "/task/FDMProjectReportActivity", projectId, requestCode, activity)
}

/**
 * 打开项目报告，requestCode 大于 0 时需要传入 activity
 */
fun openProjectReport(
    path: String,
    projectId: Int,
    requestCode: Int,
    activity: AppCompatActivity?
) {
    val postcard = ARouter.getInstance().build(path)
        .withInt("projectId", projectId)
    // A positive requestCode opens the report for a result from the given activity, and a null
    // activity then throws IllegalStateException from checkNotNull. Zero or a negative value,
    // including the default 0, ignores the activity and navigates plainly.
    if (requestCode > 0) {
        checkNotNull(activity) { "activity is null" }
        postcard.navigation(activity, requestCode)
    } else {
        postcard.navigation()
    }
}

/** -------------------- 打印机 -------------------- **/
/**
 * 前往打印机配置
 *
 * @param printerId                打印机ID
 * @param type                     打印机型号
 * @param cloudPrintParam          云打印参数
 * @param localPrintParam          本地打印参数
 * @param url                      打印路径
 */
fun openStartPrint(
    printerId: Int,
    type: Int,
    cloudPrintParam: SendOrderRequest? = null,
    localPrintParam: SendPrinterLocalFilePrintingRequest? = null,
    url: String? = null
) {
    // Both request objects and url default to null and are passed through unchanged. The printer
    // id and machine type are the only extras that always carry caller values.
    ARouter.getInstance().build("/file/StartPrintActivity")
        .withParcelable("cloud_print_param", cloudPrintParam)
        .withParcelable("local_print_param", localPrintParam)
        .withInt("printerId", printerId)
        .withInt("machine_type", type)
        .withString("url", url)
        .navigation()
}

/** -------------------- Other -------------------- **/
/**
 * 任务完成的通用提示语
 *
 * @param printerType             打印机类型
 * @return 任务完成的提示语
 */
fun getTaskFinishTips(printerType: Int): String {
    // Only 2 gets the FDM tip, while 0 and every other value share the default tip.
    return when(printerType) {
        0 -> AppContext.getAppContext().getString(R.string.task_finish_tips)
        2 -> AppContext.getAppContext().getString(R.string.task_finish_tips_fdm)
        else -> AppContext.getAppContext().getString(R.string.task_finish_tips)
    }
}
