package entry

import ac.cloud.common.constant.GlobalConstants
import ac.cloud.common.notifacation.ForegroundActivityManager
import ac.cloud.publicbean.main.data.StartPrintBean
import ac.cloud.workbench.main.R
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup

/**
 * The workbench's quick entry: a list of the entries beside it (start a print, the files, the
 * tasks) over the screen in front, each opening what that entry of the workbench opens.
 */
class QuickEntryManager private constructor() {

    fun open() {
        val activity = ForegroundActivityManager.getInstance().currentActivity ?: return
        val entries = arrayOf(
            activity.getString(R.string.main_initiate_printing),
            activity.getString(R.string.main_file),
            activity.getString(R.string.main_task)
        )
        XPopup.Builder(activity).asBottomList(null, entries) { position, _ ->
            when (position) {
                // PRINT_TYPE tells event 1009 which screens of the flow to close, as on the workbench.
                0 -> {
                    GlobalConstants.PRINT_TYPE = 1
                    ARouter.getInstance().build("/main/SelectPrinterActivity")
                        .withParcelable("printBean", StartPrintBean().apply { taskType = 1 })
                        .navigation()
                }

                1 -> {
                    GlobalConstants.PRINT_TYPE = 2
                    ARouter.getInstance().build("/main/FileManagerI18NActivity").navigation()
                }

                else -> ARouter.getInstance().build("/main/TaskActivity").navigation()
            }
        }.show()
    }

    companion object {
        private val manager by lazy { QuickEntryManager() }

        @JvmStatic
        fun getInstance(): QuickEntryManager = manager
    }
}
