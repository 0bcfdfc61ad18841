/*
 * Downloads a model file, and optionally its MTL material file, through the shared
 * UploadDownloadManager while the screen shows download progress. initView reads the routed
 * StartPrintBean, sets the title from showType and starts the downloads. Each download's
 * onComplete sets its ready flag and calls navigateWhenReady, which opens the next screen only
 * once every needed file is in. Leaving by back press cancels all manager calls, and onDestroy
 * clears them.
 */
package ac.cloud.workbench.onlineSlice

import ac.cloud.common.base.BaseActivity
import ac.cloud.publicbean.main.data.StartPrintBean
import ac.cloud.common.ext.openSliceEditor
import ac.cloud.common.jetpackmvvm.network.updownload.UploadDownloadManager
import ac.cloud.common.jetpackmvvm.network.updownload.UploadStateListener
import ac.cloud.common.multiStatePage.onErrorState
import ac.cloud.workbench.onlineSlice.databinding.FileActivityLoadingBinding
import ac.cloud.workbench.onlineSlice.viewmodel.OnlineSliceViewModel
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zy.multistatepage.bindMultiState
import com.zy.multistatepage.state.SuccessState

@Route(path = "/file/FileLoadingActivity")
class FileLoadingActivity : BaseActivity<OnlineSliceViewModel, FileActivityLoadingBinding>() {

    /**
     * Filled by the ARouter injector from the "printBean" parcelable extra; it stays null when
     * that extra is absent.
     */
    @Autowired(name = "printBean")
    @JvmField
    var printBean: StartPrintBean? = null

    override fun dismissACLoadingWhenDestroy(): Boolean = false

    /**
     * Cancels every pending manager call before the default back handling, the same as the toolbar
     * back button does.
     */
    override fun handleBackPressed(): Boolean {
        UploadDownloadManager.getInstance().cancelAllCalls()
        return super.handleBackPressed()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // A missing bean is replaced so the block below still runs; downloads start only if its
        // url and extension are non-empty.
        if (printBean == null) printBean = StartPrintBean()
        printBean?.apply {
            // showType values other than 1 and 2 leave the title unchanged, and navigateWhenReady
            // later ignores them too.
            when (showType) {
                1 -> {
                    mViewBind.toolbar.titleText.text = getString(R.string.file_model_preview)
                }

                2 -> {
                    mViewBind.toolbar.titleText.text = getString(R.string.file_slice_online)
                }
            }

            val loadingContainer = mViewBind.constraintLayout
            // Binds the multi-state container to the layout so that showModel can later switch it
            // to an error state with a retry action.
            multiStateContainer = loadingContainer.bindMultiState()
            mViewBind.toolbar.backImage.setOnClickListener {
                UploadDownloadManager.getInstance().cancelAllCalls()
                finish()
            }
            val url = modelFileUrl
            // Copies the bean's MTL url into the activity field, because the retry action and
            // navigateWhenReady read the field, not the bean.
            this@FileLoadingActivity.modelMTLUrl = modelMTLUrl
            val fileExtension = modelFileExtension
            if (url.isNotEmpty() && fileExtension.isNotEmpty()) {
                downloadModel(url, fileExtension)
                // A blank MTL url means only the model is needed; navigateWhenReady then skips the
                // mtlReady check.
                if (this@FileLoadingActivity.modelMTLUrl.isNotBlank()) {
                    downloadMtl(this@FileLoadingActivity.modelMTLUrl)
                }
            }
        }
    }

    /**
     * Empty until initView copies it from the bean.
     */
    private var modelMTLUrl: String = ""

    /**
     * 请求文件失败或显示失败时
     */
    private fun showModel(url: String, fileExtension: String) {
        // The retry action switches back to the success state, shows the layout again and restarts
        // the model download, plus the MTL download when a url is set.
        multiStateContainer.onErrorState {
            it.setIcon(R.drawable.file_loading_failed)
            it.setMessage(getString(R.string.file_model_load_failed))
            it.retry {
                multiStateContainer.show<SuccessState>()
                mViewBind.constraintLayout.visibility = View.VISIBLE
                downloadModel(url, fileExtension)
                if (modelMTLUrl.isNotBlank()) {
                    downloadMtl(modelMTLUrl)
                }
            }
        }
    }

    /**
     * Each flag is set by its download's onComplete, and navigateWhenReady needs both when an MTL
     * url is present.
     */
    private var modelReady = false
    private var mtlReady = false

    private fun downloadModel(modelUrl: String, extension: String) {
        // Saves the model as "acmeprint." plus the extension, so the extension "stl" gives
        // "acmeprint.stl".
        UploadDownloadManager.getInstance().downloadFile(
            modelUrl,
            "acmeprint.$extension",
            object : UploadStateListener {
                override fun onStart() {
                    runOnUiThread {
                        showModel(modelUrl, extension)
                    }
                }

                // The manager reports the download's progress in percent through onFailure.
                override fun onFailure(progress: Int) {
                    // A callback value of 42 shows as "42%" in progressText.
                    runOnUiThread { mViewBind.progressText.text = "$progress%" }
                }

                override fun onComplete() {
                    modelReady = true
                    navigateWhenReady()
                }

            })
    }

    private fun downloadMtl(mtlUrl: String) {
        val name = mtlUrl.split(".mtl").getOrNull(0) ?: return
        // Keeps the text after the last slash, minus ".mtl". For example, "models/part.mtl" gives
        // "models/part", the slash is at 6, so the file is "part.mtl".
        val fileName = name.substring(name.lastIndexOf("/").plus(1))
        UploadDownloadManager.getInstance().downloadFile(
            mtlUrl,
            "$fileName.mtl",
            object : UploadStateListener {
                override fun onStart() {
                    runOnUiThread {
                        // Passes the bean's model url and extension to showModel, falling back to
                        // "" and "stl" when the bean is null.
                        showModel(
                            printBean?.modelFileUrl ?: "",
                            printBean?.modelFileExtension ?: "stl"
                        )
                    }
                }

                // Progress for the MTL file is not shown; only the model download updates
                // progressText.
                override fun onFailure(progress: Int) {

                }

                override fun onComplete() {
                    mtlReady = true
                    navigateWhenReady()
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the manager's calls after the base teardown, because back-press cancelling does
        // not run when the activity is destroyed in other ways.
        UploadDownloadManager.getInstance().clearCalls()
    }

    private fun navigateWhenReady() {
        // Called from both onComplete callbacks, so it runs once per finished file and must simply
        // return until the last one arrives.
        if (!modelReady) {
            return
        }
        if (modelMTLUrl.isNotBlank() && !mtlReady) {
            return
        }
        printBean?.apply {
            when (showType) {
                1 ->{
                    // showType 1 opens the preview screen, passing the same bean under the
                    // "printBean" key, then finishes this screen.
                    ARouter.getInstance().build("/file/ModelPreviewActivity").withParcelable("printBean", printBean).navigation()
                    finish()
                }
                2 ->{
                    // showType 2 hands the bean to openSliceEditor and closes this loading screen.
                    printBean?.let { openSliceEditor(it) }
                    finish()
                }
            }
        }

    }

}
