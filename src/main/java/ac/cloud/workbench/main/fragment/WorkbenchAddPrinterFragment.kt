package ac.cloud.workbench.main.fragment

import ac.cloud.common.base.AppViewModel
import ac.cloud.publicbean.main.data.enums.GlobalFlag
import ac.cloud.publicbean.main.data.response.PrinterHomePrinterResponse
import ac.cloud.uikit.ext.ButtonStyle
import ac.cloud.uikit.ext.bindStyle
import ac.cloud.uikit.ext.textOf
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

    /**
     * -1 means no printer type. This page only offers the add button and has no printer data, so
     * the home response is null as well.
     */
    override fun getPrinterType(): Int {
        return -1
    }

    override fun getPrinterHomeResponse(): PrinterHomePrinterResponse? {
        return null
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initAddButton()
    }

    override fun lazyLoadData() {

    }

    fun initAddButton() {
        // Nothing is wired when the view binding is null.
        mViewBind?.let { viewBind ->
            viewBind.txtPrinterAdd.bindStyle(
                textOf(R.string.main_scan_add_printer),
                ButtonStyle.SOLID_COLOR_22_0075ff
            ) {
                // The flag is set before the permission request, so it is already in place
                // whatever the permission result.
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
