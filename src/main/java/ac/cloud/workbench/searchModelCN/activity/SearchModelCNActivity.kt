/*
 * Runs a search-entry screen: text typed into the input field is trimmed and passed through a
 * debounced flow to the view model, and the returned suggestions replace the recommendation area
 * while the field has text. When the field is empty, hot search words and recent search records
 * are shown as chip groups, cut down to their first three rows. Every way of starting a search
 * (button, keyboard action, suggestion tap, chip tap) ends in gotoResultPage, which routes to the
 * result screen with the search text and an integer type naming the entry point. View-model
 * results are observed and unpacked by parseState into success and error branches, and search
 * records are reloaded on every resume and after a successful clear.
 */
package ac.cloud.workbench.searchModelCN.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.data.response.HotSearchWordResponse
import ac.cloud.publicbean.main.data.response.SearchRecordResponse
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.viewmodel.SearchModelCNViewModel
import ac.cloud.workbench.searchModelCN.R
import ac.cloud.workbench.searchModelCN.adapter.SearchModelCNAdapter
import ac.cloud.workbench.searchModelCN.databinding.SearchActivitySearchModelCnBinding

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.chip.Chip

import core.app.common.search.state.SearchKeywordState as SearchKeyword
import dialog.DialogBuilder as AlertDialogBuilder
import ac.cloud.common.jetpackmvvm.ext.parseState
import app.state.UiState as ApiResult
import ac.cloud.common.ext.showToast

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

@Route(
    path = "/searchModelCN/activity/SearchModelCNActivity"
)
class SearchModelCNActivity :
    BaseActivity<SearchModelCNViewModel, SearchActivitySearchModelCnBinding>() {

    companion object

    /**
     * Set in initView and used as the dialog context when confirming a history clear, so it must
     * not be read before initView runs.
     */
    private lateinit var mContext: Context

    private lateinit var mSearchAdapter: SearchModelCNAdapter

    /**
     * Injected by ARouter from the route extras; when non-empty it is shown as the input hint and
     * used as the search text (type 5) if the user typed nothing.
     */
    @Autowired
    @JvmField
    public var hotWord: String = ""

    /**
     * Injected text that prefills the input field in initView and again in onNewIntent.
     */
    @Autowired
    @JvmField
    public var content: String = ""
    /**
     * Trimmed copy of the current input text, kept up to date by the text watcher and read by both
     * search triggers and the suggestion handler.
     */
    private var keyword = ""
    /**
     * Holds the suggestion list last handed to the adapter, so a tapped row position indexes the
     * same data that was displayed.
     */
    private var alKeyword: List<String> = ArrayList()

    /**
     * A StateFlow keeps only its latest value, so a keyword set before createObserver starts
     * collecting is still delivered once collection begins.
     */
    private val searchKeyFlow = MutableStateFlow(SearchKeyword(""))

    /**
     * Index of the last checked hot-search chip; it keeps its previous value when the group
     * reports no selection.
     */
    private var hotSearchCheckedIndex = -1
    private var recordCheckedIndex = -1

    /**
     * Chips from the first layout pass; the three-row trimming measures their row positions after
     * layout.
     */
    private var hotSearchChips = mutableListOf<Chip>()
    private var recordChips = mutableListOf<Chip>()

    /**
     * 初始化搜索结果列表
     */
    private fun initSearchResultList() {
        mSearchAdapter = SearchModelCNAdapter(R.layout.common_item_search_result_i18n)
        mViewBind.rcySearchResult.layoutManager = LinearLayoutManager(this)
        mViewBind.rcySearchResult.adapter = mSearchAdapter
        // Tapping a suggestion searches with type 3 and then copies the word into the field; that
        // setText also fires the text watcher, which requests suggestions for the word.
        mSearchAdapter.setOnItemClickListener { adapter, view, position ->
            // 点击搜索联想
            val name = alKeyword[position]
            gotoResultPage(name, 3)
            mViewBind.etContent.setText(name)
            mViewBind.etContent.setSelection(name.length)
        }
    }

    /**
     * 初始化组件的点击事件
     */
    fun initEvent() {
        // 返回按钮
        mViewBind.ivBack.setOnClickListener {
            finish()
        }
        // 搜索词变化
        mViewBind.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // An input of only spaces trims to empty, so it clears the suggestions like an
                // empty field does.
                keyword = s.toString().trim()
                if (keyword.isNotEmpty()) {
                    // 搜索联想
                    searchKeyFlow.value = SearchKeyword(keyword)
                } else {
                    // Pushing an empty keyword resets the flow value; the blank filter in
                    // createObserver stops it from reaching the view model, so no suggestion
                    // request is made for it.
                    searchKeyFlow.value = SearchKeyword("")
                    showSearchResult(false)
                }
            }

        })
        mViewBind.ivClear.setOnClickListener {
            // 清空内容
            mViewBind.etContent.setText("")
        }
        mViewBind.tvMoreRecord.setOnClickListener {
            // 更多历史记录
            ARouter.getInstance().build("/searchModelCN/MoreSearchRecordCNActivity").navigation()
            TrackingManager.getInstance.sendClickMoreHistoryEvent(
                this::class.java.simpleName,
                element = mViewBind.tvMoreRecord.text.toString(),
                elementType = TrackingManager.ElementType.Text.name
            )
        }

        mViewBind.tvMoreHotSearch.setOnClickListener {
            //更多热词
            ARouter.getInstance().build("/searchModelCN/MoreHotSearchCNActivity").navigation()
            TrackingManager.getInstance.sendClickMoreHistoryEvent(
                this::class.java.simpleName,
                element = mViewBind.tvMoreHotSearch.text.toString(),
                elementType = TrackingManager.ElementType.Text.name
            )
        }
        // Clearing history asks for confirmation first; clearHistory only runs from the dialog's
        // confirm action.
        mViewBind.ivDeleteRecord.setOnClickListener {
            // 清空历史记录
            val dialog =
                AlertDialogBuilder(mContext).setTitle(
                    getString(R.string.search_clear_search_history)
                )
                    .setMessage(getString(R.string.search_clear_search_history_confirm))
            dialog.setOnConfirmListener {
                clearHistory()
            }
            dialog.show()
        }
        // A typed keyword wins over the injected hot word: with keyword "abc" and hotWord "xyz"
        // the search uses "abc" with type 1, and with an empty keyword it uses "xyz" with type 5;
        // if both are empty only a toast is shown.
        mViewBind.btSearch.setOnClickListener {
            // 发起搜索
            var text = ""
            var type = 1
            if (keyword.isNotEmpty()) {
                text = keyword
                type = 1
            } else if (hotWord.isNotEmpty()) {
                text = hotWord
                type = 5
            }
            if (text.isNotEmpty()) {
                gotoResultPage(text, type)
            } else {
                showToast(getString(R.string.search_key_input))
            }
        }
        // Applies the same choice as the search button when the keyboard's search action fires; it
        // returns true only when the toast is shown, marking that action as consumed, and false in
        // every other case.
        mViewBind.etContent.setOnEditorActionListener { _, actionId, _ ->
            var flag = false
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 发起搜索
                var text = ""
                var type = 1
                if (keyword.isNotEmpty()) {
                    text = keyword
                    type = 1
                } else if (hotWord.isNotEmpty()) {
                    text = hotWord
                    type = 5
                }
                if (text.isNotEmpty()) {
                    gotoResultPage(text, type)
                } else {
                    showToast(getString(R.string.search_key_input))
                    flag = true
                }
            }
            flag
        }
    }

    /**
     * The flag is inverted relative to its name: passing true hides the record title, the more
     * link and the chip group, and passing false shows them.
     */
    private fun showHistory(isShow: Boolean) {
        if (isShow) {
            mViewBind.tvRecord.visibility = View.GONE
            mViewBind.tvMoreRecord.visibility = View.GONE
            mViewBind.recordGroup.visibility = View.GONE

        } else {
            mViewBind.tvRecord.visibility = View.VISIBLE
            mViewBind.tvMoreRecord.visibility = View.VISIBLE
            mViewBind.recordGroup.visibility = View.VISIBLE
        }
    }

    /**
     * Showing suggestions hides the recommendation block and reveals the clear icon; hiding them
     * restores the recommendation block without touching the adapter.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun showSearchResult(isShow: Boolean) {
        if (isShow) {
            mViewBind.ivClear.visibility = View.VISIBLE
            mViewBind.rcySearchResult.visibility = View.VISIBLE
            mViewBind.ctlRecommend.visibility = View.GONE
            mSearchAdapter.notifyDataSetChanged()
        } else {
            mViewBind.ivClear.visibility = View.GONE
            mViewBind.rcySearchResult.visibility = View.GONE
            mViewBind.ctlRecommend.visibility = View.VISIBLE
        }
    }

    /**
     * 跳转搜索结果页
     */
    private fun gotoResultPage(keyword: String, type: Int) {
        // The type value tells the result screen where the search came from: 1 typed text, 2
        // history chip, 3 suggestion, 4 hot-search chip, 5 injected hot word.
        ARouter.getInstance().build("/searchModelCN/SearchModelCNResultActivity")
            .withString("searchKey", keyword)
            .withInt("type", type)
            .navigation()
    }

    override fun createObserver() {
        super.createObserver()

        // Debounce waits until 500 ms pass with no new keyword, so typing "a", "ab", "abc" quickly
        // triggers a single loadRelation("abc").
        lifecycleScope.launch {
            searchKeyFlow
                .debounce(500) // 防抖动
                .filter { it.keyword.isNotBlank() }
                .collect {
                    mViewModel.loadRelation(it.keyword)
                }
        }
        // Each LiveData is observed with the activity as lifecycle owner and routed to its
        // handler, which decides visibility and toasts.
        mViewModel.relationLiveData.observe(this) {
            handleSuggestionsResult(it)
        }
        mViewModel.searchRecordLiveData.observe(this) {
            handleHistoryResult(it)
        }
        mViewModel.hotSearchLiveData.observe(this) {
            handleHotWordsResult(it)
        }
        mViewModel.clearRecordLiveData.observe(this) {
            handleClearHistoryResult(it)
        }
    }

    /**
     * 显示热门搜索词
     */
    @SuppressLint("RestrictedApi")
    private fun showHotSearchChips(listFilter: List<HotSearchWordResponse>) {
        // Chip ids are set to list indices so the checked id from the group maps straight back
        // into listFilter.
        for ((index, filter) in listFilter.withIndex()) {
            val chip = layoutInflater.inflate(R.layout.common_chip_end, mViewBind.chipGroupHotSearch, false) as Chip
            chip.setChipBackgroundColorResource(R.color.main_workbench_bg)
            chip.text = filter.name
            chip.id = index
            mViewBind.chipGroupHotSearch.addView(chip)
            hotSearchChips.add(chip)
        }
        // Posting to the last chip defers the row measurement until after the chip group has laid
        // out, when getRowIndex returns real rows.
        hotSearchChips.last().post {
            // 计算前三行内最后一个chip的id，超出三行时只保留前三行
            var maxId = -1
            var allCanShow = true
            // Walking from the end, the first chip found in rows 0 to 2 gives maxId; any chip
            // passed before it lies in row 3 or later, which clears allCanShow. Example: with 10
            // chips where chips 7 to 9 fall in row 3, maxId becomes 6 and chips 0 to 6 are
            // rebuilt.
            for (chip in hotSearchChips.reversed()) {
                val rowIndex = mViewBind.chipGroupHotSearch.getRowIndex(chip)
                if (rowIndex < 3) {
                    maxId = chip.id
                    break
                }
                allCanShow = false
            }
            if (!allCanShow) {
                mViewBind.chipGroupHotSearch.removeAllViews()
                if (maxId >= 0) {
                    // Chip ids equal list indices, so the loop stops at maxId and never reads past
                    // the list. The rebuilt chips are not added to hotSearchChips.
                    for (index in 0..Int.MAX_VALUE) {
                        val chip =
                            layoutInflater.inflate(
                                R.layout.common_chip_end,
                                mViewBind.chipGroupHotSearch,
                                false
                            ) as Chip
                        chip.setChipBackgroundColorResource(R.color.main_workbench_bg)
                        chip.text = listFilter[index].name
                        chip.id = index
                        mViewBind.chipGroupHotSearch.addView(chip)
                        if (index == maxId) break
                    }
                }
            } else {
                // When every chip fits in three rows there is nothing hidden, so the link to the
                // full hot-search list is removed.
                mViewBind.tvMoreHotSearch.visibility = View.GONE
            }
        }
        // A negative checkedId means the selection was cleared; the last checked index is kept and
        // used for the type 4 search.
        mViewBind.chipGroupHotSearch.setOnCheckedChangeListener { chipView, checkedId ->
            if (checkedId >= 0) {
                hotSearchCheckedIndex = checkedId
            }
            // 跳转搜索结果页
            gotoResultPage(
                listFilter[hotSearchCheckedIndex].name,
                4
            )
        }
    }

    /**
     * 显示历史搜索记录
     */
    @SuppressLint("RestrictedApi")
    private fun showRecordChips(listFilter: List<SearchRecordResponse>) {
        // The group is emptied and the index reset first because records are reloaded on every
        // resume and after each clear, and each load rebuilds the chips from scratch.
        recordCheckedIndex = -1
        recordChips.clear()
        mViewBind.chipGroupRecord.removeAllViews()
        for ((index, filter) in listFilter.withIndex()) {
            val chip = layoutInflater.inflate(R.layout.common_chip_end, mViewBind.chipGroupRecord, false) as Chip
            chip.setChipBackgroundColorResource(R.color.main_workbench_bg)
            chip.text = filter.name
            chip.id = index
            mViewBind.chipGroupRecord.addView(chip)
            recordChips.add(chip)
        }
        // Uses the same deferred three-row trimming as the hot-search chips; for example, if chips
        // 5 and 6 wrap to row 3, chips 0 to 4 are rebuilt and the more-records link stays visible.
        recordChips.last().post {
            // 计算前三行内最后一个chip的id，超出三行时只保留前三行
            var maxId = -1
            var allCanShow = true
            for (chip in recordChips.reversed()) {
                val rowIndex = mViewBind.chipGroupRecord.getRowIndex(chip)
                if (rowIndex < 3) {
                    maxId = chip.id
                    break
                }
                allCanShow = false
            }
            if (!allCanShow) {
                mViewBind.chipGroupRecord.removeAllViews()
                if (maxId >= 0) {
                    for (index in 0..Int.MAX_VALUE) {
                        val chip =
                            layoutInflater.inflate(
                                R.layout.common_chip_end,
                                mViewBind.chipGroupRecord,
                                false
                            ) as Chip
                        chip.setChipBackgroundColorResource(R.color.main_workbench_bg)
                        chip.text = listFilter[index].name
                        chip.id = index
                        mViewBind.chipGroupRecord.addView(chip)
                        if (index == maxId) break
                    }
                }
            } else {
                mViewBind.tvMoreRecord.visibility = View.GONE
            }
        }
        // Selecting a record chip searches with type 2, using the last checked index when the
        // group reports no selection.
        mViewBind.chipGroupRecord.setOnCheckedChangeListener { chipView, checkedId ->
            if (checkedId >= 0) {
                recordCheckedIndex = checkedId
            }
            // 跳转搜索结果页
            gotoResultPage(
                listFilter[recordCheckedIndex].name,
                2
            )
        }
    }

    private fun clearHistory() {
        // The result comes back through clearRecordLiveData and is handled in
        // handleClearHistoryResult.
        mViewModel.clearSearchRecord()
    }

    /**
     * 处理清除记录结果
     */
    private fun handleClearHistoryResult(cm: ApiResult<ApiResponse<Any>>) {
        // After a successful clear the first page of 30 records is requested again, so the record
        // section is refreshed from the server, not cleared locally.
        parseState(cm, { result ->
            if (result.isSuccess) {
                // 清除记录成功
                mViewModel.loadSearchRecords(1, 30)
            } else {
                showToast(getString(R.string.main_clear_record_fail))
            }
        }, { error ->
            showToast(error.errorMsg)
        })
    }

    private fun handleHotWordsResult(cm: ApiResult<ApiResponse<List<HotSearchWordResponse>>>) {
        parseState(cm, { result ->
            if (result.isSuccess) {
                val listHotWord = result.data
                // A null or empty list hides the whole hot-search block; showHotSearchChips is only
                // called with a non-empty list.
                if (listHotWord != null && listHotWord.isNotEmpty()) {
                    // 显示热门搜索词
                    showHotSearchChips(listHotWord)
                } else {
                    // The hot-search group is hidden on an empty list, a failed result and an
                    // error alike, so the screen never shows an empty hot-search header.
                    mViewBind.groupHotSearch.visibility = View.GONE
                }
            } else {
                showToast(result.msg)
                mViewBind.groupHotSearch.visibility = View.GONE
            }
        }, { error ->
            showToast(error.errorMsg)
            mViewBind.groupHotSearch.visibility = View.GONE
        })
    }

    /**
     * 处理联想结果
     */
    private fun handleSuggestionsResult(cm: ApiResult<ApiResponse<ArrayList<String>>>) {

        parseState(cm, { result ->
            if (result.isSuccess) {
                val listRelation = result.data
                // The keyword check drops a response that arrives after the field was cleared, so
                // suggestions do not reappear over an empty input.
                if (listRelation != null && listRelation.isNotEmpty() && keyword.isNotEmpty()) {
                    alKeyword = listRelation
                    mSearchAdapter.setKeyWord(keyword)
                    mSearchAdapter.setList(alKeyword)
                    showSearchResult(true)
                } else {
                    showSearchResult(false)
                }
            } else {
                showToast(result.msg)
                showSearchResult(false)
            }
        }, { error ->
            showToast(error.errorMsg)
            showSearchResult(false)
        })
    }

    /**
     * 处理历史记录结果
     */
    private fun handleHistoryResult(cm: ApiResult<ApiResponse<List<SearchRecordResponse>>>) {

        parseState(cm, { result ->
            if (result.isSuccess) {
                val listRelation = result.data
                // A non-empty list shows the record section and builds its chips; an empty list, a
                // failed result and an error all hide it through showHistory(true).
                if (listRelation != null && listRelation.isNotEmpty()) {
                    showHistory(false)
                    // 显示历史记录
                    showRecordChips(listRelation)
                } else {
                    showHistory(true)
                }
            } else {
                showToast(result.msg)
                showHistory(true)
            }
        }, { error ->
            showToast(error.errorMsg)
            showHistory(true)
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mContext = this

        // The adapter and listeners are set up before the prefilled content is written, so setText
        // below goes through the text watcher and requests suggestions for it.
        initSearchResultList()
        initEvent()

        mViewBind.etContent.requestFocus()
        // 展示hotWord
        if (hotWord.isNotEmpty()) {
            mViewBind.etContent.hint = hotWord
        }

        // 展示输入内容
        if (content.isNotEmpty()) {
            mViewBind.etContent.setText(content)
            mViewBind.etContent.setSelection(content.length)
        }
        // Hot words are loaded once per creation, whereas search records load in onResume so they
        // refresh each time the screen returns to the front.
        mViewModel.loadHotSearchList(limit = 30)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the intent before inject makes ARouter refill hotWord and content from the new
        // route extras; the field is then rewritten, which fires the watcher again.
        setIntent(intent)
        ARouter.getInstance().inject(this)

        // 展示输入内容
        mViewBind.etContent.setText(content)
        mViewBind.etContent.setSelection(content.length)
    }

    override fun onResume() {
        super.onResume()
        // 刷新历史记录推荐数据
        mViewModel.loadSearchRecords(1, 30)
    }
}
