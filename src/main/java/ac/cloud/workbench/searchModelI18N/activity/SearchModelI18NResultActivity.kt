/*
 * Shows a two-column grid of search results for one keyword, with format and price filters,
 * paging, recommended words and tracking. Startup shows a loading state and asks the view model
 * for attachment types. Once they arrive, the default format is applied, both filter popups are
 * built and page 1 is requested. Results come back through onResultReceived, which fills the list
 * on page 1 and appends on later pages, driven by the shared pageNumber, fileType and priceType
 * fields. Confirming a changed filter resets pageNumber, replaces the adapter and searches again,
 * while a tapped chip or related word opens a new instance of this screen.
 */
package ac.cloud.workbench.searchModelI18N.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.publicbean.main.data.response.AttachmentType
import ac.cloud.common.data.response.ModelAttachmentTypeResponse
import ac.cloud.common.data.response.ModelHotWordI18NResponse
import ac.cloud.common.data.response.ModelRecommendI18NResponse
import ac.cloud.common.data.response.ModelSearchDataVO
import ac.cloud.common.popup.SearchPriceWarnPopupView
import ac.cloud.common.tracking.RecyclerViewItemExposureListener
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.tracking.event.ClickFilterEvent
import ac.cloud.common.tracking.event.PostShowEvent
import ac.cloud.common.tracking.event.ViewPostDetailPageEvent
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.viewmodel.SearchModelI18NViewModel
import ac.cloud.common.webview.ui.WebViewerActivity
import ac.cloud.uikit.StaggeredGridItemDecoration
import ac.cloud.workbench.searchModelI18N.R
import ac.cloud.workbench.searchModelI18N.adapter.SearchKeyI18NAdapter
import ac.cloud.workbench.searchModelI18N.bean.SearchPopupPriceTypeBean
import ac.cloud.workbench.searchModelI18N.databinding.SearchActivitySearchModelI18nResultBinding
import ac.cloud.workbench.searchModelI18N.view.SearchPopupFormatTypeView
import ac.cloud.workbench.searchModelI18N.view.SearchPopupPriceTypeView
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import ac.cloud.common.ext.CommonExtUtils as ToastUtils
import ac.cloud.common.jetpackmvvm.ext.parseState
import dimen.dp
import app.state.UiState as SearchResultState
import ac.cloud.common.utils.ACLogUtil as Logger
import ac.cloud.common.multiStatePage.onErrorState as showError
import ac.cloud.common.multiStatePage.onLoadingState as showLoading
import ac.cloud.common.multiStatePage.onCustomState as showSuccess
import ac.cloud.modelbase.search.SearchPageState as UiStyle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.zy.multistatepage.MultiStatePage

@Route(
    path = "/searchModelI18N/SearchModelI18NResultActivity"
)
class SearchModelI18NResultActivity :
    BaseActivity<SearchModelI18NViewModel, SearchActivitySearchModelI18nResultBinding>() {
    private lateinit var context: Context
    private lateinit var searchAdapter: SearchKeyI18NAdapter
    private lateinit var dataList: MutableList<ModelSearchDataVO>
    private var formatPopup: BasePopupView? = null
    private var pricePopup: BasePopupView? = null
    private lateinit var emptyView: View
    private lateinit var recommendLayout: View
    private lateinit var suggestLayout: View
    private lateinit var changeWordChipGroup: ChipGroup

    /**
     * Id of the last checked recommendation chip. It stays -1 until an id above 999 arrives, and
     * chip ids start at 1000.
     */
    private var selectedChipId: Int = -1
    /**
     * Comma-separated attachment codes sent as the format filter, for example "2,5".
     * buildSelectedFileCodes returns an empty string when the all entry is checked.
     */
    private var fileType: String = ""
    /**
     * Price code of the committed option from buildPricePopup: "" for all, "0" for free, "1" for
     * paid.
     */
    private var priceType: String = ""
    /**
     * Set only when page 1 arrives, whether empty or with data. Later pages read it, so it must
     * not be read before the first result.
     */
    private lateinit var uiStyle: UiStyle
    private lateinit var attachmentTypes: List<AttachmentType>
    /**
     * Filled by buildPricePopup in popup order, so a popup position indexes this list directly.
     * refreshPriceChecked keeps each isChecked in line with priceType.
     */
    private var priceTypes = mutableListOf<SearchPopupPriceTypeBean>()
    /**
     * The word at index i belongs to the chip with id 1000 + i.
     */
    private lateinit var recommendWords: List<String>
    private lateinit var priceWarnPopup: SearchPriceWarnPopupView
    private var exposureListener: RecyclerViewItemExposureListener? = null

    /**
     * Filled from the launch extras by the ARouter injector. When the extra is absent, the default
     * stays.
     */
    @Autowired(name = "searchKeyWord")
    @JvmField
    var searchKeyWord = ""

    /**
     * Search source code passed to tracking and to the detail page. This screen relaunches itself
     * with 6 for a related word and 7 for a recommendation chip.
     */
    @Autowired(name = "type")
    @JvmField
    var searchType = 1

    /**
     * One-based page being requested. onLoadMore raises it before asking, and the failure paths
     * lower it again.
     */
    private var pageNumber = 1

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Must be set before initChipViews, which reads colors through it, and before the popups
        // are built with it.
        context  = this
        mViewBind.contentText.text = searchKeyWord
        initChipViews()
        setupRecyclerView()
        setupAdapter()
        bindClickListeners()
        // multiStateContainer wraps the result list and must exist before any result or error
        // handler switches its state.
        multiStateContainer = MultiStatePage.bindMultiState(mViewBind.searchResultList)
        multiStateContainer.showLoading()
        // The first search starts only after the attachment types arrive, because it needs the
        // default fileType.
        mViewModel.getAttachmentTypeDisplay()
        setupExposureTracking()
    }

    override fun onDestroy() {
        // Releases the exposure listener before the activity is torn down.
        exposureListener?.onRecycle()
        super.onDestroy()
    }

    override fun createObserver() {
        super.createObserver()
        /**
         * 获取下拉数据
         */
        mViewModel.attachmentTypeLiveData.observe(this) {
            onAttachmentTypesLoaded(it)
        }
        /**
         * 获取搜索数据
         */
        mViewModel.dataSearchLiveData.observe(this) {
            onResultReceived(it)
        }

        // Hot words use the same chip footer as the try-another words.
        mViewModel.hotWordLiveData.observe(this) {
            onHotWordsLoaded(it)
        }
    }

    // region 事件处理
    private fun onBackClick(view: View) {
        finish()
    }

    private fun onSearchTextClick(view: View) {
        // The current keyword goes back to the input screen. Finishing here means back does not
        // return to these old results.
        val currentText = mViewBind.contentText.text.toString()
        Logger.getLogd("searchKeyWord:传:$currentText")
        ARouter.getInstance().build("/searchModelI18N/SearchModelI18NActivity")
            .withString("searchKeyWord", currentText).navigation()
        finish()
    }

    private fun onClearSearchClick(view: View) {
        // Opens the input screen with an empty keyword and closes this one.
        ARouter.getInstance().build("/searchModelI18N/SearchModelI18NActivity")
            .withString("searchKeyWord", "").navigation()
        finish()
    }

    private fun onFormatFilterClick(view: View) {
        toggleFormatPopup()
    }

    private fun onPriceFilterClick(view: View) {
        togglePricePopup()
    }

    private fun onRecommendChipChecked(group: ChipGroup, checkedId: Int){
        // ChipGroup can report ids of 999 or less. The previous selection is then reused instead
        // of the reported id.
        if (checkedId>999){
            this.selectedChipId = checkedId
        }
        // Chip ids run from 1000, so id 1002 picks recommendWords[2].
        val selectedChip = recommendWords[selectedChipId-1000]
        // Source type 7 marks a search started from a recommendation chip. This screen stays open
        // beneath the new one.
        navigateToSearch(selectedChip,7)
    }

    private fun onAttachmentTypesLoaded(response: ModelAttachmentTypeResponse?){
        // A null response or an empty type list shows the full-page error, and its retry asks for
        // the types again.
        if (response != null) {
            val types = response.attachmentTypeList
            if (types != null && types.isNotEmpty()) {
                attachmentTypes = types
                fileType = response.defaultType
                // isFirst = true lets an empty default fall back to the STL type. The label, both
                // popups and the first search follow in this order, because the popups read
                // attachmentTypes and the search reads fileType.
                applyFileTypeSelection(true)
                updateFileTypeLabel()
                buildFormatPopup()
                buildPricePopup()
                requestSearchData()
            } else {
                showErrorState()
            }
        } else {
            showErrorState()
        }
    }

    private fun onResultReceived(result: SearchResultState<ApiResponse<ModelRecommendI18NResponse>>){
        // Any code other than 200, missing data or a request failure goes through handleLoadError,
        // which treats page 1 and later pages differently.
        parseState(
            result,
            { response: ApiResponse<ModelRecommendI18NResponse> ->
                if (response.code == 200) {
                    val data = response.data
                    if (data != null) {
                        val dataVO = data.modelSearchDataVOList
                        // Page 1 replaces the whole list. Any other page appends to it.
                        if (pageNumber == 1) {
                            multiStateContainer.showSuccess()
                            searchAdapter.setList(dataVO)
                            if (dataVO == null || dataVO.isEmpty()) {
                                uiStyle = UiStyle.UI_EMPTY
                                // The header is removed before it is added, so a repeated empty
                                // page 1 shows it only once.
                                searchAdapter.removeHeaderView(emptyView)
                                searchAdapter.addHeaderView(emptyView, 0)
                                // An empty search asks for try-another words and is tracked with
                                // all flags false.
                                requestTryAnotherWords()
                                TrackingManager.getInstance
                                    .sendClickSearchEngineEvent(searchKeyWord, searchType.toString(), false, false, false)
                            } else {
                                // A total of up to 30 counts as few. For example, resultTotal 30
                                // gives UI_LESS_PAGE and 31 gives UI_MORE_PAGE.
                                uiStyle = if (data.resultTotal <= 30) {
                                    UiStyle.UI_LESS_PAGE
                                } else {
                                    UiStyle.UI_MORE_PAGE
                                }
                                // A short first page is also the last page. With pageSize 20 and
                                // 12 items, load-more stops and the try-another words appear at
                                // once.
                                if (dataVO.size < data.pageSize) {
                                    searchAdapter.loadMoreModule.loadMoreEnd()
                                    showRecommendWords(data.tryAnotherWord)
                                }

                                TrackingManager.getInstance
                                    .sendClickSearchEngineEvent(searchKeyWord, searchType.toString(), true, false, true)
                            }
                        } else {
                            if (dataVO != null) {
                                if (dataVO.isNotEmpty()) {
                                    searchAdapter.addData(dataVO)
                                    searchAdapter.loadMoreModule.loadMoreComplete()
                                } else {
                                    // An empty later page ends paging. Words appear here only in
                                    // the UI_LESS_PAGE case.
                                    searchAdapter.loadMoreModule.loadMoreEnd()
                                    if (uiStyle == UiStyle.UI_LESS_PAGE) {
                                        showRecommendWords(data.tryAnotherWord)
                                    }
                                }
                            } else {
                                // A null list counts as a failed page. Stepping pageNumber back
                                // makes the load-more retry ask for the same page again.
                                pageNumber--
                                searchAdapter.loadMoreModule.loadMoreFail()
                            }
                        }
                    } else {
                        handleLoadError()
                    }
                } else {
                    ToastUtils.showToast(response.msg)
                    handleLoadError()
                }
            },
            { error ->
                ToastUtils.showToast(error.errorMsg)
                handleLoadError()
            }
        )
    }

    private fun onHotWordsLoaded(response: ModelHotWordI18NResponse?){
        // A null hot-word response is ignored and leaves the footers unchanged.
        if (response != null){
            val hotWords = response.hotSearchTerm
            showRecommendWords(hotWords)
        }
    }

    private fun onLoadMore() {
        // Advances first, so the request asks for the next page.
        pageNumber++
        requestSearchData()
    }
    // endregion

    // region 业务方法
    private fun setupRecyclerView() {
        val rv = mViewBind.searchResultList
        val itemDecoration = StaggeredGridItemDecoration(10,10,true)
        rv.addItemDecoration(itemDecoration)

        val itemAnimator = rv.itemAnimator
        // A zero change duration makes updated items redraw without the change animation.
        itemAnimator?.changeDuration = 0
        // Two columns laid out vertically.
        val layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        rv.layoutManager = layoutManager

    }

    private fun setupAdapter() {
        // A new empty list and adapter each time. Filter changes call this again, so old rows,
        // headers, footers and load-more state go away with the old adapter.
        dataList = ArrayList<ModelSearchDataVO>()
        searchAdapter = SearchKeyI18NAdapter(dataList)
        mViewBind.searchResultList.adapter = searchAdapter
        // Load-more fires onLoadMore, which raises pageNumber and requests the next page.
        searchAdapter.loadMoreModule.setOnLoadMoreListener { onLoadMore() }
        searchAdapter.setViewClickListener(object : SearchKeyI18NAdapter.ViewClickListener {
            override fun onItemClick(position: Int) {
                val data = searchAdapter.data[position]
                val sourcePrice: Double = data.sourcePrice
                // Paid items show the price warning first, unless the user has chosen never to see
                // it.
                if (sourcePrice > 0) {
                    if (CacheUtil.getNeverShowPriceDialog()) {
                        openDetail(data, position)
                    } else {
                        showPriceWarn(data, position)
                    }
                } else {
                    openDetail(data, position)
                }
            }

            override fun onItemChildClick(viewId: View, position: Int) {
            }

            override fun onItemChildPositionClick(positionId: Int, relatedWordPosition: Int) {
                val data = searchAdapter.data[positionId]
                // A related-word click must come from an item whose relevantSearchTerm is set. The
                // !! throws when it is null.
                val relatedWordList = data.relevantSearchTerm!!
                val keyWord = relatedWordList[relatedWordPosition]
                // Source type 6 marks a search started from a related word.
                navigateToSearch(keyWord,6)
            }

        })
    }

    private fun initChipViews(){
        // Header and footer views are inflated once and reused each time they are shown.
        emptyView = layoutInflater.inflate(R.layout.common_search_model_empty, null, false)
        recommendLayout = layoutInflater.inflate(R.layout.common_search_model_two,null,false)
        changeWordChipGroup = recommendLayout.findViewById(R.id.chip_group)
        // Every check change in the group starts a new search.
        changeWordChipGroup.setOnCheckedChangeListener { group, checkedId ->
            onRecommendChipChecked(group,checkedId)
        }

        suggestLayout = layoutInflater.inflate(R.layout.common_search_model_three,null,false)
        val suggestText:TextView = suggestLayout.findViewById(R.id.tv_suggest)
        suggestText.text = getString(R.string.search_change_word_retry)
        suggestText.setTextColor(ContextCompat.getColor(context,R.color.login_model))
        suggestText.textSize = 4.5f.dp.toFloat()
    }

    private fun updateFileTypeLabel() {
        // More than one checked type shows the generic label. Exactly one shows its fileFormat,
        // for example "STL", and none leaves the label empty.
        var fileStr = ""
        var count = 0
        for (i in attachmentTypes.indices) {
            val isChecked = attachmentTypes[i].isChecked
            val fileFormat = attachmentTypes[i].fileFormat
            if (isChecked) {
                count++
                fileStr = fileFormat
            }
        }
        if (count > 1) {
            mViewBind.formatText.text = getString(R.string.search_file_type_stl)
        } else {
            mViewBind.formatText.text = fileStr
        }
    }

    private fun buildFormatPopup() {

        val selectTypeView = SearchPopupFormatTypeView(context,attachmentTypes)
        formatPopup = XPopup.Builder(context)
            .autoDismiss(true)
            .dismissOnBackPressed(true)
            .atView(mViewBind.typeLayout)
            .asCustom(selectTypeView)

        selectTypeView.onConfirmListener = {
            val newFileType = buildSelectedFileCodes()
            if (fileType != newFileType) {
                // The label reads isChecked, not fileType, so calling it before the assignment
                // still shows the new selection.
                updateFileTypeLabel()
                fileType = newFileType
                pageNumber = 1
                searchAdapter.removeAllHeaderView()
                searchAdapter.removeAllFooterView()
                // The list is detached before setupAdapter attaches a fresh adapter, so the next
                // request starts from an empty page 1.
                mViewBind.searchResultList.adapter = null
                setupAdapter()
                requestSearchData()
            }
            toggleFormatPopup()
            trackFilterClick(fileType,1)
        }

        selectTypeView.onShowListener = {
            mViewBind.fileTypeLayout.background =
                ContextCompat.getDrawable(context, R.drawable.search_model_search_choice_type_bg)
            mViewBind.fileArrowImage.setImageDrawable(getDrawable(R.drawable.search_check_up))
        }

        // Every close, confirmed or not, rebuilds isChecked from the committed fileType, so ticks
        // that were never confirmed are dropped. With an empty fileType and isFirst = false, every
        // type comes back checked.
        selectTypeView.onDismissListener = {
            mViewBind.fileTypeLayout.background = null
            mViewBind.fileArrowImage.setImageDrawable(getDrawable(R.drawable.search_check_down))
            applyFileTypeSelection(false)
            selectTypeView.updateList(attachmentTypes)
        }
    }

    private fun buildPricePopup() {
        // Positions 0, 1 and 2 carry the codes "", "0" and "1". Only "all" starts checked.
        val allPriceType = SearchPopupPriceTypeBean(getString(R.string.search_format_all),true,type = "")
        val freePriceType = SearchPopupPriceTypeBean(getString(R.string.price_free),false,type = "0")
        val paidPriceType = SearchPopupPriceTypeBean(getString(R.string.price_pay_info),false,type = "1")

        priceTypes.add(allPriceType)
        priceTypes.add(freePriceType)
        priceTypes.add(paidPriceType)

        val searchPopupPriceTypeView = SearchPopupPriceTypeView(context,priceTypes)
        pricePopup = XPopup.Builder(context)
            .autoDismiss(true)
            .dismissOnBackPressed(true)
            .atView(mViewBind.typeLayout)
            .asCustom(searchPopupPriceTypeView)

        searchPopupPriceTypeView.onConfirmListener = { checkedPosition ->
            when (checkedPosition) {
                0 -> mViewBind.priceText.text = getString(R.string.search_file_type_price)
                2 -> mViewBind.priceText.text = getString(R.string.price_pay)
                else -> mViewBind.priceText.text = priceTypes[checkedPosition].result
            }
            val newPriceType = priceTypes[checkedPosition].type
            if (priceType != newPriceType) {
                priceType = newPriceType
                pageNumber = 1
                searchAdapter.removeAllHeaderView()
                searchAdapter.removeAllFooterView()
                mViewBind.searchResultList.adapter = null
                setupAdapter()
                requestSearchData()
            }
            togglePricePopup()
            trackFilterClick(priceType,2)
        }
        searchPopupPriceTypeView.onShowListener = {
            mViewBind.priceTypeLayout.background =
                ContextCompat.getDrawable(context, R.drawable.search_model_search_choice_type_bg)
            mViewBind.priceArrowImage.setImageDrawable(getDrawable(R.drawable.search_check_up))
        }

        // On every close, the checked flags and the popup's position are reset to the committed
        // priceType.
        searchPopupPriceTypeView.onDismissListener = {
            mViewBind.priceTypeLayout.background = null
            mViewBind.priceArrowImage.setImageDrawable(getDrawable(R.drawable.search_check_down))
            refreshPriceChecked()
            searchPopupPriceTypeView.updateList(priceTypes)
            searchPopupPriceTypeView.setCheckedPosition(priceType)

        }
    }

    private fun refreshPriceChecked(){
        for (i in priceTypes.indices) {
            // For example, with priceType "1" only the paid option stays checked.
            priceTypes[i].isChecked = priceType == priceTypes[i].type
        }
    }

    private fun toggleFormatPopup() {
        formatPopup?.let {
            // A closed popup opens. An open one closes.
            if (it.isDismiss)
                it.show()
            else
                it.dismiss()

        }
    }

    private fun togglePricePopup() {
        pricePopup?.let {
            if (it.isDismiss)
                it.show()
            else
                it.dismiss()
        }
    }

    private fun requestSearchData(){
        // Sends the keyword, page and both filter codes as they stand at the moment of the call.
        mViewModel.dataSearch(searchKeyWord,pageNumber,fileType,priceType)
    }

    private fun requestTryAnotherWords(){
        mViewModel.getNoSearchResultRecommendWord()
    }

    /**
     * On page 1 the whole list shows an error with retry and a failed search is tracked. On later
     * pages the load-more row shows the failure, and pageNumber steps back so a retry asks again.
     */
    private fun handleLoadError() {
        if (pageNumber == 1) {
            showLoadErrorState()
            TrackingManager.getInstance.sendClickSearchEngineEvent(searchKeyWord, searchType.toString(), false, false, false)
        } else {
            pageNumber--
            searchAdapter.loadMoreModule.loadMoreFail()
        }
    }

    private fun navigateToSearch(keyWord:String,type:Int){
        // Starts another instance of this screen by route. The keyword and type arrive through the
        // injected fields.
        ARouter.getInstance().build("/searchModelI18N/SearchModelI18NResultActivity")
            .withString("searchKeyWord", keyWord)
            .withInt("type",type)
            .navigation()
    }

    private fun showErrorState() {
        // Full-page error for a failed type load. Retry restarts from the attachment types.
        multiStateContainer.showError { errorState ->
            errorState.retry {
                multiStateContainer.showLoading()
                mViewModel.getAttachmentTypeDisplay()
            }
        }
    }

    private fun showLoadErrorState() {
        // Error for a failed first page. Retry repeats only the search for the current pageNumber.
        multiStateContainer.showError { errorState ->
            errorState.retry {
                multiStateContainer.showLoading()
                requestSearchData()
            }
        }
    }

    private fun applyFileTypeSelection(isFirst: Boolean) {
        // For example, fileType "2,5" checks types 2 and 5. An empty fileType picks the STL
        // default on first load and checks every type afterwards.
        if (fileType.isNotEmpty()) {
            val strings = fileType.split(",").toTypedArray()
            if (strings.isNotEmpty()) {
                applyCheckedFileTypes(strings.toList())
            } else {
                if (isFirst) {
                    selectDefaultFileTypes()
                } else {
                    selectAllFileTypes()
                }
            }
        } else {
            if (isFirst) {
                selectDefaultFileTypes()
            } else {
                selectAllFileTypes()
            }
        }
    }

    private fun selectAllFileTypes() {
        for (i in attachmentTypes.indices) {
            attachmentTypes[i].isChecked = true
        }
    }

    /**
     * The code-"0" type becomes the all entry. Only the type whose fileFormat matches
     * file_format_stl is checked, and its code becomes fileType. If none matches, nothing is
     * checked and fileType stays as it was.
     */
    private fun selectDefaultFileTypes() {
        for (j in attachmentTypes.indices) {
            val code = attachmentTypes[j].code
            val fileFormat = attachmentTypes[j].fileFormat
            val fileFormatSTL = getString(R.string.file_format_stl)
            if ("0" == code) {
                attachmentTypes[j].isAll = true
            }
            if (fileFormat == fileFormatSTL) {
                fileType = attachmentTypes[j].code
                attachmentTypes[j].isChecked = true
            } else {
                attachmentTypes[j].isChecked = false
            }
        }
    }

    /**
     * Every type is unchecked first, then types whose code is in codes are checked. Codes missing
     * from attachmentTypes are ignored.
     */
    private fun applyCheckedFileTypes(codes: List<String>) {
        for (i in attachmentTypes.indices) {
            if ("0" == attachmentTypes[i].code) {
                attachmentTypes[i].isAll = true
            }
            attachmentTypes[i].isChecked = false
            for (code in codes) {
                if (code == attachmentTypes[i].code) {
                    attachmentTypes[i].isChecked = true
                }
            }
        }
    }

    private fun buildSelectedFileCodes(): String {
        var selected = ""
        for (i in attachmentTypes.indices) {
            val isAll = attachmentTypes[i].isAll
            val isChecked = attachmentTypes[i].isChecked
            val code = attachmentTypes[i].code
            // A checked all entry beats any other ticks and gives an empty string.
            if (isAll && isChecked) {
                selected = ""
                break
            }
            if (isChecked) {
                // For example, checked codes 2 and 5 build "2,5," here, and the trailing comma is
                // cut below to give "2,5".
                selected += "$code,"
            }
        }
        if (selected.isNotEmpty()) {
            selected = selected.substring(0, selected.length - 1)
        }
        return selected
    }

    private fun showPriceWarn(vo: ModelSearchDataVO, position: Int) {
        // A new popup for each click. It is destroyed on dismiss and does not close on an outside
        // touch.
        priceWarnPopup = SearchPriceWarnPopupView(this)
        val popup = XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnBackPressed(true).dismissOnTouchOutside(false)
        popup.asCustom(priceWarnPopup).show()
        // If the never-tip box was ticked, later paid items skip this popup. The detail opens
        // either way.
        priceWarnPopup.setOnConfirm { isCheckNoTip ->
            if (isCheckNoTip) {
                CacheUtil.setNeverShowPriceDialog(true)
            }
            openDetail(vo, position)
        }
    }

    private fun openDetail(vo: ModelSearchDataVO, position: Int) {
        val activeUrl = vo.sourceUrl
        val detailIntent = Intent(
            this,
            WebViewerActivity::class.java
        )
        detailIntent.putExtra("url", activeUrl)
        detailIntent.putExtra("type", searchType)
        // The detail page receives the result page the item sits on, derived from its list index.
        detailIntent.putExtra("page_number_key", computePageNumber(position))
        detailIntent.putExtra("modelId", vo.sourceModelId)
        startActivity(detailIntent)

        val viewPostDetailPageEvent = ViewPostDetailPageEvent()
        // The event takes its item fields from searchAdapter.data[position], so position must
        // index the current data.
        viewPostDetailPageEvent.eventDuration = "0"
        viewPostDetailPageEvent.word = searchKeyWord
        viewPostDetailPageEvent.sourceId = searchType.toString()
        viewPostDetailPageEvent.sourceModelId = searchAdapter.data[position].sourceModelId
        viewPostDetailPageEvent.pageNumber = computePageNumber(position).toString()
        viewPostDetailPageEvent.postId = searchAdapter.data[position].id
        viewPostDetailPageEvent.postTitle = searchAdapter.data[position].sourceModelName
        viewPostDetailPageEvent.sourceUrlName = searchAdapter.data[position].websiteUrl
        TrackingManager.getInstance.sendViewPostDetailPageEvent(viewPostDetailPageEvent)
    }

    /**
     * Takes the zero-based index. Its item number up to 20 gives page 1. Above that the result is
     * the item number / 20 rounded up: index 20 → 2, 39 → 2, 40 → 3.
     */
    private fun computePageNumber(index: Int): Int {
        val position = index + 1
        var pageNum = 1
        if (position > 20) {
            pageNum = if (position % 20 == 0) {
                position / 20
            } else {
                position / 20 + 1
            }
        }
        return pageNum
    }

    private fun showRecommendWords(words:List<String>?){
        // A null or empty list adds nothing. Otherwise the chips are rebuilt and the suggestion
        // text is added above the chips as footers.
        if (!words.isNullOrEmpty()){
            recommendWords = words
            renderRecommendChips()
            searchAdapter.addFooterView(suggestLayout)
            searchAdapter.addFooterView(recommendLayout)
        }

    }

    private fun renderRecommendChips(){
        // Old chips are removed before the new ones are added, so ids restart at 1000.
        changeWordChipGroup.removeAllViews()
        var startId = 999
        for (i in recommendWords.indices){
            // The first chip gets 1000, so three words give ids 1000, 1001 and 1002.
            startId += 1
            val chip = layoutInflater.inflate(R.layout.common_chip_end,changeWordChipGroup,false) as Chip
            chip.text = recommendWords[i]
            chip.id = startId
            changeWordChipGroup.addView(chip)
        }

    }

    private fun setupExposureTracking() {
        exposureListener = RecyclerViewItemExposureListener(
            this,
            mViewBind.searchResultList,
            object : RecyclerViewItemExposureListener.OnItemExposeListener {
                override fun onItemsViewVisible(indexes: List<Int>) {
                    val postShowEvents: MutableList<PostShowEvent> = ArrayList()
                    for (i in indexes) {
                        // Indexes past the end of data are skipped, so no event is built for them.
                        if (i > searchAdapter.data.size - 1) {
                            continue
                        }
                        val postShowEvent = PostShowEvent()
                        val data = searchAdapter.data[i]
                        if (data != null) {
                            postShowEvent.postTitle = data.sourceModelName
                            postShowEvent.sourceModelId = data.sourceModelId
                            postShowEvent.postId = data.id
                            postShowEvent.eventName = TrackingManager.TrackingTag.PostShow.name
                            postShowEvent.sourceId = searchType.toString()
                            postShowEvent.pageName = SearchModelI18NResultActivity::class.java.simpleName
                            // Page number comes from the index. For example, index 25 gives page
                            // 2.
                            postShowEvent.pageNumber = computePageNumber(i).toString()
                            postShowEvent.timestamp = System.currentTimeMillis()
                            postShowEvents.add(postShowEvent)
                        }
                    }
                    // Visible items are sent as one batch, and an empty batch is not sent.
                    if (postShowEvents.size > 0) {
                        TrackingManager.getInstance.sendPostShow(postShowEvents)
                    }
                }
            })
    }

    private fun bindClickListeners(){
        mViewBind.backImage.setOnClickListener { onBackClick(it) }
        mViewBind.contentText.setOnClickListener { onSearchTextClick(it) }
        mViewBind.clearImage.setOnClickListener { onClearSearchClick(it) }
        mViewBind.fileTypeLayout.setOnClickListener { onFormatFilterClick(it) }
        mViewBind.priceTypeLayout.setOnClickListener { onPriceFilterClick(it) }
    }

    private fun trackFilterClick(tagId:String,type :Int){
        val clickFilterEvent = ClickFilterEvent()
        // Type 1 records a format tag. Any other type records a price tag.
        if (type == 1){
            clickFilterEvent.typeTagId = tagId
        }else{
            clickFilterEvent.priceTagId = tagId
        }
        TrackingManager.getInstance.sendClickFilterEvent(
            clickFilterEvent,
            SearchModelI18NResultActivity::class.java.simpleName,
            null,
            getString(R.string.common_ok),
            TrackingManager.ElementType.Button.name
        )
    }

    companion object
}
