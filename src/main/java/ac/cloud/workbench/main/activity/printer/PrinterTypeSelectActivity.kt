/*
 * Lets the user pick a printer model to bind. It loads the model list through the view model and
 * splits it into two two-column grids. initView binds the multi-state container to the scroll
 * view, shows loading and requests the list; the observer in createObserver then either fills the
 * adapters or shows an error state whose retry repeats the request. Tapping a model routes by its
 * net_default_function to one of three network-setup screens, passing the model's name,
 * machine_type and net_function_ids. The toolbar's commit button asks for camera permission and
 * opens ScanCodeActivity once it is granted.
 */
package ac.cloud.workbench.main.activity.printer

import com.zy.multistatepage.state.SuccessState
import com.zy.multistatepage.MultiStatePage
import ac.cloud.common.base.BaseActivity
import ac.cloud.common.base.RequestPermissionResultListener
import ac.cloud.common.data.bean.enum_.PrinterTypeUtils
import ac.cloud.common.jetpackmvvm.ext.parseState
import ac.cloud.common.multiStatePage.onErrorState
import ac.cloud.common.multiStatePage.onLoadingState
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.adapter.PrinterTypeAdapter
import ac.cloud.workbench.main.data.response.PrinterType
import ac.cloud.workbench.main.data.response.PrinterTypeResponse
import ac.cloud.workbench.main.databinding.MainActivityPrinterTypeListBinding
import ac.cloud.workbench.main.viewmodel.PrinterNetworkSettingViewModel
import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/main/PrinterTypeSelectActivity")
class PrinterTypeSelectActivity :
    BaseActivity<PrinterNetworkSettingViewModel, MainActivityPrinterTypeListBinding>() {
    /**
     * Overwritten with the data of each successful response.
     */
    var printerTypeResponse: PrinterTypeResponse? = null
    /**
     * Both adapters start empty and are filled only by the observer; typeAdapter backs lcdRecycler
     * and netAdapter backs fdmRecycler.
     */
    val typeAdapter: PrinterTypeAdapter by lazy { PrinterTypeAdapter(ArrayList()) }
    val netAdapter: PrinterTypeAdapter by lazy { PrinterTypeAdapter(ArrayList()) }

    override fun createObserver() {
        super.createObserver()
        mViewModel.printerTypeLiveData.observe(this) {
            // A response that arrives can still report failure, so success also checks isSuccess;
            // that failure path and onError show the same retry error state.
            parseState(
                it,
                onSuccess = { result ->
                    if (result.isSuccess) {
                        multiStateContainer.show<SuccessState>()

                        printerTypeResponse = result.data
                        val printerTypeList = printerTypeResponse?.printer_type

                        // New lists are built on every response, so a retried response replaces
                        // the grids' contents instead of appending to them.
                        val lcdList = ArrayList<PrinterType>()
                        val fdmList = ArrayList<PrinterType>()
                        // Types resolving to 2 go to the second grid, all others to the first
                        printerTypeList?.onEach { printer ->
                            if (PrinterTypeUtils.getPrinterTypeById(printer.machine_type) == 2) {
                                fdmList.add(printer)
                                // setList gets the same growing list after each add, so the
                                // adapter ends with the whole group. With items A (resolves to 2),
                                // B (resolves to 1) and C (resolves to 2), netAdapter ends with
                                // [A, C] and typeAdapter with [B]. If no item falls in a group,
                                // that adapter's setList is never called and it keeps its earlier
                                // contents.
                                netAdapter.setList(fdmList)
                            } else {
                                lcdList.add(printer)
                                typeAdapter.setList(lcdList)
                            }
                        }
                    } else {
                        multiStateContainer.onErrorState {
                            // Retry shows loading again and re-requests; the new result comes back
                            // through this same observer.
                            it.retry {
                                multiStateContainer.onLoadingState()
                                mViewModel.getPrinterType()
                            }
                        }
                    }
                },
                onError = { appException ->
                    multiStateContainer.onErrorState {
                        it.retry {
                            multiStateContainer.onLoadingState()
                            mViewModel.getPrinterType()
                        }
                    }
                }
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setupToolbar()

        // The observer uses multiStateContainer, so it is bound here before the first request is
        // sent.
        multiStateContainer = MultiStatePage.bindMultiState(mViewBind.scrollView)
        multiStateContainer.onLoadingState()
        mViewModel.getPrinterType()
        // The adapters are lazy, so the observer and this method both use the same instance,
        // whichever touches it first.
        setupRecyclerViews()
    }

    fun setupRecyclerViews() {
        mViewBind.lcdRecycler.layoutManager = GridLayoutManager(this, 2)
        mViewBind.lcdRecycler.adapter = typeAdapter
        mViewBind.fdmRecycler.layoutManager = GridLayoutManager(this, 2)
        mViewBind.fdmRecycler.adapter = netAdapter
        // position indexes the adapter's current data, which the observer's last setList replaced.
        typeAdapter.setOnItemClickListener { _, _, position ->

            val netFunctionIds = typeAdapter.data[position].net_function_ids
            // 2001 opens ScanAddPrinterActivity, 2002 opens PrinterResetNetworkWithBleActivity and
            // 2003 opens PrinterResetNetworkActivity, each with name, modelId (the item's
            // machine_type) and net_function_ids. Any other value makes the tap do nothing.
            when (typeAdapter.data[position].net_default_function) {
                2001 -> {
                    ARouter.getInstance().build("/main/ScanAddPrinterActivity")
                        .withString("name", typeAdapter.data[position].name)
                        .withInt("modelId", typeAdapter.data[position].machine_type)
                        .withIntegerArrayList("net_function_ids", netFunctionIds)
                        .navigation()
                }

                2002 -> {
                    ARouter.getInstance()
                        .build("/main/PrinterResetNetworkWithBleActivity")
                        .withInt("modelId", typeAdapter.data[position].machine_type)
                        .withString("name", typeAdapter.data[position].name)
                        .withIntegerArrayList("net_function_ids", netFunctionIds)
                        .navigation()
                }

                2003 -> {
                    ARouter.getInstance()
                        .build("/main/PrinterResetNetworkActivity")
                        .withInt("modelId", typeAdapter.data[position].machine_type)
                        .withIntegerArrayList("net_function_ids", netFunctionIds)
                        .withString("name", typeAdapter.data[position].name)
                        .navigation()
                }
            }
        }

        // Routes exactly like the first grid's listener, but reads netAdapter's data and logs the
        // value before choosing a screen.
        netAdapter.setOnItemClickListener { _, _, position ->
            val netFunctionIds = netAdapter.data[position].net_function_ids
            val net_default_function = netAdapter.data[position].net_default_function
            ACLogUtil.getLogd("配网方式:${net_default_function}")
            when (net_default_function) {
                2001 -> {
                    ARouter.getInstance().build("/main/ScanAddPrinterActivity")
                        .withString("name",netAdapter.data[position].name)
                        .withInt("modelId", netAdapter.data[position].machine_type)
                        .withIntegerArrayList("net_function_ids", netFunctionIds)
                        .navigation()
                }

                2002 -> {
                    ARouter.getInstance()
                        .build("/main/PrinterResetNetworkWithBleActivity")
                        .withInt("modelId", netAdapter.data[position].machine_type)
                        .withString("name", netAdapter.data[position].name)
                        .withIntegerArrayList("net_function_ids", netFunctionIds)
                        .navigation()
                }

                2003 -> {
                    ARouter.getInstance()
                        .build("/main/PrinterResetNetworkActivity")
                        .withInt("modelId", netAdapter.data[position].machine_type)
                        .withIntegerArrayList("net_function_ids", netFunctionIds)
                        .withString("name", netAdapter.data[position].name)
                        .navigation()
                }
            }
        }
    }

    fun setupToolbar() {
        mViewBind.toolbar.titleText.text = getString(R.string.main_bind_printer_title)
        mViewBind.toolbar.backImage.setOnClickListener {
            finish()
        }
        // The toolbar's commit button is reused as a scan button, shown in the primary color at
        // 15sp.
        mViewBind.toolbar.commitButton.text = getString(R.string.main_scan)
        mViewBind.toolbar.commitButton.visibility = View.VISIBLE
        mViewBind.toolbar.commitButton.setTextColor(getColor(R.color.colorPrimary))
        mViewBind.toolbar.commitButton.textSize = 15F
        mViewBind.toolbar.commitButton.setOnClickListener {
            // The listener below starts scanning only from its success callback, so scanning opens
            // only after camera permission is granted.
            checkAndRequestPermission(
                Manifest.permission.CAMERA, ScanCodeLauncher(this@PrinterTypeSelectActivity)
            )
        }
    }

    /**
     * Holds the activity so that it can start ScanCodeActivity with an explicit intent once the
     * permission request succeeds.
     */
    class ScanCodeLauncher(private val activity: PrinterTypeSelectActivity) : RequestPermissionResultListener {
        override fun onRequestPermissionSuccess(permission: String) {
            val intent = Intent()
            intent.setClass(activity, ScanCodeActivity::class.java)
           activity.startActivity(intent)
        }

    }
}
