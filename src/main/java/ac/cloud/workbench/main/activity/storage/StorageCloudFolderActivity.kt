/*
 * Shows one folder of cloud storage by placing a StorageCloudFileFragment in a container and
 * mirroring that fragment's selection state on the toolbar. The folder arguments come from the
 * intent extra "data"; when they are missing, the fragment gets a default StorageCloudFolderArgs.
 * Toolbar clicks go to the fragment through PageController. The fragment reports its state back
 * through onStateChanged, and renderState then redraws the back button, select-all text, commit
 * button and title. initView draws a default PageState before the fragment exists, so the toolbar
 * has a defined look from the first frame.
 */
package ac.cloud.workbench.main.activity.storage

import ac.cloud.common.base.BaseActivity
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.data.response.StorageCloudFolderArgs
import ac.cloud.workbench.main.databinding.MainActivityStorageCloudFolderBinding
import ac.cloud.workbench.main.fragment.storage.StorageCloudFileFragment
import ac.cloud.workbench.main.viewmodel.storage.StorageManageViewModel
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import pagestate.PageController
import pagestate.PageState
import pagestate.PageStateListener

@Route(path = "/main/StorageCloudFolderActivity")
class StorageCloudFolderActivity
    : BaseActivity<StorageManageViewModel, MainActivityStorageCloudFolderBinding>(), PageStateListener {

    // Set by the generated injector from the Parcelable extra "data". It stays null when that
    // extra is absent, and then the title falls back to the new-folder string and isSelectMode()
    // returns false.
    @JvmField
    @Autowired(name = "data")
    var folderArgs: StorageCloudFolderArgs? = null

    private var uiState: PageState = PageState()

    /** 配置状态栏 */
    private fun initImmersionBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .statusBarView(mViewBind.viewTop)
            .init()
    }

    /** 初始化工具栏 */
    private fun initToolbar() {
        mViewBind.toolbar.parentLayout.background = null
        // Both a null name and a blank one such as "   " give the new-folder string. renderState
        // repeats this same rule for the title whenever it leaves selection mode.
        mViewBind.toolbar.titleText.text = folderArgs?.folderName.orEmpty().ifBlank { getString(R.string.main_storage_cloud_new_folder) }
        mViewBind.toolbar.backImage.setOnClickListener { finish() }
        // The same button reads Edit or Done, depending on the page state. Either way, the click
        // is forwarded as onClearSelection to the hosted page.
        mViewBind.toolbar.commitButton.setOnClickListener { getCurrentPage()?.onClearSelection() }
        mViewBind.tvSelectAll.setOnClickListener { getCurrentPage()?.onSelectAllClick() }
    }

    /** 将 StorageCloudFileFragment 添加到容器 */
    fun addFragment() {
        // replace rather than add, so that a repeated call swaps the fragment instead of stacking
        // a second one in the same container.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, StorageCloudFileFragment.newInstance(folderArgs ?: StorageCloudFolderArgs()))
            .commit()
    }

    /** 获取当前 Fragment 实现的 PageController 接口 */
    fun getCurrentPage(): PageController? {
        // The safe cast gives null when the container is empty or the fragment is not a
        // PageController. The toolbar click handlers then do nothing.
        return getContainerFragment() as? PageController
    }

    /** 获取当前 Fragment */
    fun getContainerFragment(): Fragment? {
        return supportFragmentManager.findFragmentById(R.id.fragmentContainer)
    }

    // True only when the args exist and their flag is true; null args count as false.
    fun isSelectMode(): Boolean = folderArgs?.isSelectMode == true

    fun renderState(state: PageState) {
        uiState = state

        mViewBind.toolbar.backImage.visibility = if (state.isSelectMode) View.INVISIBLE else View.VISIBLE
        mViewBind.tvSelectAll.visibility = if (state.isSelectMode) View.VISIBLE else View.GONE
        mViewBind.tvSelectAll.text = getString(
            if (state.isAllSelected) {
                R.string.main_deselect_all
            } else {
                R.string.main_select_all
            }
        )

        // Hidden whenever this activity was opened in select mode. Otherwise it shows when the
        // page can commit or is already selecting. Example: opened normally with canCommit false,
        // the button shows only once state.isSelectMode turns true, so Done can be tapped.
        val commitVisible = !isSelectMode() && (state.canCommit || state.isSelectMode)
        mViewBind.toolbar.commitButton.visibility = if (commitVisible) View.VISIBLE else View.GONE
        mViewBind.toolbar.commitButton.setTextColor(ContextCompat.getColor(this, R.color.color_0075ff))
        mViewBind.toolbar.commitButton.text = getString(
            if (state.isSelectMode) {
                R.string.main_done
            } else {
                R.string.main_edit
            }
        )
        mViewBind.toolbar.titleText.text = when {
            state.isSelectMode -> {
                // Example: 3 selected items gives the formatted count title, and 0 selected items
                // gives the prompt string instead.
                if (state.selectedCount > 0) {
                    getString(R.string.main_storage_selected_count_title, state.selectedCount)
                } else {
                    getString(R.string.model_main_report_select_type)
                }
            }

            else -> folderArgs?.folderName.orEmpty().ifBlank { getString(R.string.main_storage_cloud_new_folder) }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        addPaddingBottom()
        initImmersionBar()
        initToolbar()
        renderState(PageState())
        if (savedInstanceState == null) addFragment()  // 首次创建时添加 Fragment，旋转时 Fragment 自动恢复
    }

    override fun onStateChanged(page: PageController, state: PageState) {
        // Ignores reports from any fragment other than the one now in the container.
        if (page != getCurrentPage()) return
        renderState(state)
    }
}
