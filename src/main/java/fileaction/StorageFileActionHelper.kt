/*
 * Turns a cloud storage file into a StartPrintBean and routes it with ARouter to one of three
 * screens: the printer picker to print it, a slice details screen to edit it, or the file loading
 * screen to preview it. Each action first runs the matching FileTypeChecker validation through
 * passed and returns early unless the result is Passed. Opening and previewing both prefer the
 * simplified 3MF url when the first file_info entry reports a positive ori_size.
 */
package fileaction

import ac.cloud.publicbean.main.data.StartPrintBean
import ac.cloud.publicbean.main.data.request.AmsBoxMapping
import ac.cloud.publicbean.main.data.request.AmsInfo
import ac.cloud.publicbean.main.data.response.FileResponse
import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import filecheck.FileCheckResult
import filecheck.FileTypeChecker

/**
 * What a cloud storage file does when it is opened (printed), edited (sliced) or its details are
 * shown: the same screens the printable file list opens, after the [checker]'s rules.
 */
class StorageFileActionHelper(private val checker: FileTypeChecker) {

    /**
     * Sends the file to the printer picker. SelectPrinterActivity picks the printer itself, so
     * [printerKey] only marks which printer page the file came from.
     */
    fun openFile(file: FileResponse, printerKey: Int, activity: Activity) {
        // validateOpen skips the storage check, so only a damaged file, a rendering file or one
        // over 80 MiB stops the print here.
        if (!passed(checker.validateOpen(file))) return
        val fileInfo = file.simplify_model?.simplify_3mf?.file_info?.getOrNull(0)
        // With no file_info or an ori_size of 0, the model's own url is used. A positive size
        // takes sim, even when sim is null.
        val url = if ((fileInfo?.ori_size ?: 0) > 0) fileInfo?.sim else file.simplify_model?.url
        val amsBoxMappings = ArrayList<AmsBoxMapping>()
        // Each paint info becomes one AMS mapping with copies of its colour lists. With none, the
        // AmsInfo sent below carries an empty list and false.
        file.slice_param?.paint_infos?.forEach { paintInfo ->
            amsBoxMappings.add(
                AmsBoxMapping(
                    ams_color = paintInfo.ams_color?.toMutableList(),
                    ams_index = paintInfo.ams_index,
                    material_type = paintInfo.material_type,
                    paint_color = paintInfo.paint_color?.toMutableList(),
                    paint_index = paintInfo.paint_index,
                    filament_used = paintInfo.filament_used
                )
            )
        }
        val printBean = StartPrintBean()
        printBean.setModelFileInfo(
            modelFileId = file.id,
            modelFileName = file.old_filename,
            modelFileUrl = url,
            modelMTLUrl = fileInfo?.mtl,
            modelImage = file.thumbnail,
            modelOri3mfExtension = file.file_extension
        )
        // Only file_type 1 carries its G-code id as slice info. Any other type gets showType 2
        // instead.
        if (file.file_type == 1) {
            printBean.setSliceFileInfo(file.id, file.gcode_id, file.old_filename)
        } else {
            printBean.showType = 2
        }
        printBean.fileType = file.file_type
        printBean.taskType = 1
        ARouter.getInstance().build("/main/SelectPrinterActivity")
            .withParcelable("printBean", printBean)
            .withParcelable("multiColorAmsInfo", AmsInfo(amsBoxMappings, amsBoxMappings.size > 0))
            .navigation(activity)
    }

    /**
     * Opens the slice details: G-code files the FDM details screen, every other file the generic one.
     */
    fun editFile(file: FileResponse) {
        // validateEdit also checks the cloud storage. StorageFull returns here with no toast.
        if (!passed(checker.validateEdit(file))) return
        val printBean = StartPrintBean()
        printBean.setModelFileInfo(
            modelFileId = file.id,
            modelFileName = file.old_filename,
            modelFileUrl = file.simplify_model?.url,
            modelImage = file.thumbnail,
            modelOri3mfExtension = file.file_extension
        )
        // fileType is set to 1 whatever the file's own type is. The route below is chosen from the
        // bean after this slice info is set.
        printBean.setSliceFileInfo(file.id, file.gcode_id, fileExtension = file.file_extension)
        printBean.fileType = 1
        val path = if (printBean.isGCodeFile()) "/main/FDMSliceDetailsActivity" else "/main/SliceDetailsActivity"
        ARouter.getInstance().build(path).withParcelable("printBean", printBean).navigation()
    }

    /**
     * Opens the model preview (showType 1) of a model file.
     */
    fun showDetails(file: FileResponse) {
        if (!passed(checker.validatePreview(file))) return
        val fileInfo = file.simplify_model?.simplify_3mf?.file_info?.getOrNull(0)
        // Without a simplified model, the preview uses the model url and an empty string for the
        // MTL.
        val hasSimplify = (fileInfo?.ori_size ?: 0) > 0
        val printBean = StartPrintBean()
        printBean.setModelFileInfo(
            modelFileId = file.id,
            modelFileName = file.old_filename,
            modelFileUrl = if (hasSimplify) fileInfo?.sim else file.simplify_model?.url,
            modelFileSize = file.size,
            modelFileCreateTime = file.time,
            modelMTLUrl = if (hasSimplify) fileInfo?.mtl else "",
            modelImage = file.thumbnail,
            modelOri3mfExtension = file.file_extension
        )
        printBean.showType = 1
        // fileType is always 2 here, even for a sliced file.
        printBean.fileType = 2
        ARouter.getInstance().build("/file/FileLoadingActivity")
            .withParcelable("printBean", printBean)
            .navigation()
    }

    private fun passed(result: FileCheckResult): Boolean {
        // Only Failed carries a message to show. StorageFull gives false silently, and only Passed
        // gives true.
        if (result is FileCheckResult.Failed) ToastUtils.showShort(result.message)
        return result == FileCheckResult.Passed
    }
}
