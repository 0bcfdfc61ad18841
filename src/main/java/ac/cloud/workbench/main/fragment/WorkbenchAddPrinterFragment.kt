/*
 * Workbench page whose only action is a scan button for adding a printer. It reports printer state
 * -1 and no current printer, and its observer and lazy-load hooks do nothing. Pressing the button
 * sets the global flag and requests the camera permission. When the permission is granted,
 * CameraPermissionListener opens the scan-code screen.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.common.base.AppViewModel
import ac.cloud.common.data.bean.enum_.GlobalFlag
import ac.cloud.publicbean.main.data.response.PrinterHomePrinterResponse
import ac.cloud.common.ext.BackgroundStyle
import ac.cloud.common.ext.applyButtonStyle
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.MainFragmentWorkbenchAddPrinterBinding
import ac.cloud.workbench.main.viewmodel.WorkbenchViewModel
import android.Manifest
import android.os.Bundle

/**
 * 新增打印机fragment
 */
class WorkbenchAddPrinterFragment :
    BaseWorkbenchPrinterFragment<WorkbenchViewModel, MainFragmentWorkbenchAddPrinterBinding>() {

    companion object {
        fun newInstance(): WorkbenchAddPrinterFragment {
            return WorkbenchAddPrinterFragment()
        }
    }

    override fun createObserver() {

    }

    override fun printerState(): Int {
        // Fixed -1, returned alongside currentPrinter returning null.
        return -1
    }

    override fun currentPrinter(): PrinterHomePrinterResponse? {
        return null
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initAddButton()
    }

    override fun lazyLoadData() {

    }

    fun initAddButton() {
        // Skipped when the binding is null, and the button then gets no style or click handler.
        mViewBind?.let { viewBind ->
            viewBind.addPrinterButton.applyButtonStyle(
                getString(R.string.main_scan_add_printer),
                BackgroundStyle.SOLID
            ) {
                // Set before the permission request, so the flag is already in place when the scan
                // screen opens after the grant.
                AppViewModel.globalFlag = GlobalFlag.ADD_PRINTER_AB
                checkAndRequestPermission(
                    Manifest.permission.CAMERA,
                    CameraPermissionListener()
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
