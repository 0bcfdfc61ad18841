/*
 * Shows a model's print profiles as a list under a row of machine tabs, and sends the chosen
 * profile to a print-target screen. The profiles and tab labels come in through the arguments
 * bundle that newInstance writes. initView reads them, preselects the first profile and wires both
 * lists. allItems holds every profile and mList holds the ones on screen, while the selected flags
 * on those shared items are the state that tab clicks, profile clicks and the Next button read or
 * reset. Choosing a different tab refilters mList and clears the selection, so a profile must be
 * tapped again before Next is enabled.
 */
package ac.cloud.modelbase.model.fragment

import ac.cloud.common.base.BaseFragment
import ac.cloud.common.ext.createItemDecoration
import ac.cloud.modelbase.model.ModelBaseViewModel
import ac.cloud.modelbase.model.adapter.ModelPrintProfilesAdapter
import ac.cloud.modelbase.model.adapter.ModelPrintProfilesTabAdapter
import ac.cloud.modelbase.model.data.ModelPrintProfilesMachineBean
import ac.cloud.modelbase.model.databinding.MainFragmentModelDetailsPrintProfilesBinding
import ac.cloud.modelbase.model.popup.GotoPrintBottomPopup
import ac.cloud.publicbean.main.data.StartPrintBean
import ac.cloud.publicbean.modelbase.ModelDetailPrintProfilesItem
import ac.cloud.common.multiStatePage.onCustomState as showContent
import ac.cloud.common.multiStatePage.onEmptyState as showEmpty
import ac.cloud.common.multiStatePage.onLoadingState as showLoading
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.zy.multistatepage.MultiStatePage
import com.alibaba.android.arouter.launcher.ARouter

class ModelDetailsPrintProfilesFragment : BaseFragment<ModelBaseViewModel, MainFragmentModelDetailsPrintProfilesBinding>() {

    /**
     * Notified just before navigation to the print screen; the setter returns the fragment so it
     * can be chained after newInstance.
     */
    private var popupListener: GotoPrintBottomPopup.OnDismissListener? = null

    fun setPopupListener(listener: GotoPrintBottomPopup.OnDismissListener): ModelDetailsPrintProfilesFragment {
        this.popupListener = listener
        return this
    }

    private val tabAdapter: ModelPrintProfilesTabAdapter by lazy { ModelPrintProfilesTabAdapter() }
    /**
     * Both lists start as the same object from the bundle, and the ALL filter later replaces mList
     * with a fresh list, but the items themselves stay shared, so toggling isSelected through
     * mList changes them in allItems too.
     */
    private var allItems: ArrayList<ModelDetailPrintProfilesItem> = arrayListOf()
    private var mList: ArrayList<ModelDetailPrintProfilesItem> = arrayListOf()
    val machineBeans: MutableList<ModelPrintProfilesMachineBean> = arrayListOf()
    private val profileAdapter: ModelPrintProfilesAdapter by lazy { ModelPrintProfilesAdapter() }

    /**
     * Name of the leading tab; a filter key equal to this string shows every profile instead of
     * matching printer labels.
     */
    private val ALL_LABEL = "ALL"

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        machineBeans.clear()
        // The ALL tab is always first and preselected, so a label at index 0 of title sits at tab
        // position 1.
        machineBeans.add(ModelPrintProfilesMachineBean(ALL_LABEL, true))
        arguments?.let { bundle ->
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelableArrayList("data", ModelDetailPrintProfilesItem::class.java)?.let {
                    allItems = it
                    mList = it
                    // Marks the first profile selected so Next can start enabled; on an empty list
                    // nothing is marked.
                    selectItemAt(0)
                }
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelableArrayList<ModelDetailPrintProfilesItem>("data")?.let {
                    allItems = it
                    mList = it
                    selectItemAt(0)
                }
            }

            bundle.getStringArrayList("title")?.let { tabs ->
                machineBeans.addAll(
                    tabs.map { ModelPrintProfilesMachineBean(it) }
                )
            }
        }
        // setup UI
        mViewBind?.let { viewBind ->
            multiStateContainer = MultiStatePage.bindMultiState(viewBind.rvProfiles)
            multiStateContainer.showLoading()

            // With no profiles neither adapter is attached, so the tab row stays empty as well.
            if (allItems.isEmpty()) {
                multiStateContainer.showEmpty()
            } else {
                // Order matters: setupTabList disables Next, then setupProfileList re-enables it
                // when an item is already selected, as it is after selectItemAt(0).
                setupTabList(viewBind)
                setupProfileList(viewBind)
                multiStateContainer.showContent()
            }
            viewBind.txtNext.setOnClickListener { view -> onPrintClick(this, view) }
        }
    }

    override fun lazyLoadData() {
    }

    private fun selectItemAt(index: Int) {
        allItems.forEachIndexed { i, item ->
            item.isSelected = (i == index)
        }
    }

    fun filterByLabel(label: String) {
        updateFilteredList(label)
        // Filtering always clears the selection, so Next stays disabled until a profile in the new
        // list is tapped.
        mViewBind?.txtNext?.isEnabled = false
        profileAdapter.setList(mList)
    }

    private fun updateFilteredList(filterKey: String) {
        if (filterKey == ALL_LABEL) {
            mList = arrayListOf()
            allItems.forEachIndexed { index, item ->
                item.isSelected = false
                mList.add(item)
            }
        } else {
            val filteredItems = allItems.filter {
                // Substring match: key X1 keeps a label such as X1,X1C, and a null label becomes
                // empty, which matches no nonempty key.
                it.printer_label.orEmpty().contains(filterKey)
            }
            // Only the matching items are deselected here; onPrintClick reads mList alone, so
            // flags on hidden items are not consulted.
            filteredItems.forEachIndexed { i, item ->
                item.isSelected = false
            }
            mList = ArrayList(filteredItems)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupProfileList(viewBind: MainFragmentModelDetailsPrintProfilesBinding) {
        // Single selection by adapter position, which indexes mList because that is the list
        // handed to the adapter.
        profileAdapter.setOnItemClickListener { _, _, position ->
            mList.forEachIndexed { i, item ->
                item.isSelected = (i == position)
            }
            viewBind.txtNext.isEnabled = true
            profileAdapter.notifyDataSetChanged()
        }
        mViewBind?.txtNext?.isEnabled = mList.any { it.isSelected }
        profileAdapter.setList(mList)

        viewBind.rvProfiles.adapter = profileAdapter
        viewBind.rvProfiles.addItemDecoration(
            createItemDecoration {
                all(0, 0, 0, 12)
            }
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupTabList(viewBind: MainFragmentModelDetailsPrintProfilesBinding) {
        tabAdapter.setList(machineBeans)
        tabAdapter.setOnItemClickListener { _, _, position ->
            for (i in machineBeans.indices) {
                if (i != position)
                    machineBeans[i].isSelected = false
                else {
                    // Refilters only when the tapped tab was not already selected, so tapping the
                    // current tab keeps the chosen profile and the enabled button.
                    if (machineBeans[i].isSelected.not())
                        filterByLabel(machineBeans[i].name)
                    machineBeans[i].isSelected = true
                }
            }
            tabAdapter.notifyDataSetChanged()
        }
        viewBind.txtNext.isEnabled = false
        viewBind.rvTab.adapter = tabAdapter
    }

    companion object {
        fun newInstance(data: ArrayList<ModelDetailPrintProfilesItem>, machine_labels: List<String>) =
            ModelDetailsPrintProfilesFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("data", data)
                    // The cast needs the caller's list to be an ArrayList at runtime; any other
                    // List type throws ClassCastException here.
                    putStringArrayList("title", machine_labels as ArrayList<String>)
                }
            }

        /**
         * Acts on the first selected profile in the shown list and does nothing when none is
         * selected. The listener fires before navigation, and break stops the loop after one print
         * request.
         */
        private fun onPrintClick(vm: ModelDetailsPrintProfilesFragment, view: View) {
            val printBean = StartPrintBean()
            for (profile in vm.mList) {
                if (profile.isSelected) {
                    // A missing download leaves the id and key null, the file name empty and the
                    // print profile id at -1.
                    printBean.setModelFileInfo(
                        profile.download?.id,
                        profile.download?.file_name.orEmpty(),
                        null,
                        fileKey = profile.download?.key,
                        fileSource = 1,
                        printProfileId = profile.download?.print_profile_id ?: -1
                    )
                    printBean.fileType = 2
                    printBean.showType = 2
                    printBean.taskType = 1

                    vm.popupListener?.onDismiss()
                    ARouter.getInstance()
                        .build("/main/MultiDiskSelectActivity")
                        .withParcelable("printBean", printBean)
                        .navigation()
                    break
                }
            }
        }
    }
}
