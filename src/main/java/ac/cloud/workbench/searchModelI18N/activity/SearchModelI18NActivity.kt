/*
 * A keyword search screen: each edit to the input box is trimmed into keyword and pushed into
 * keywordFlow, which is debounced and sent to the view model's smartLink, and the suggestions that
 * come back through searchResultLiveData replace the recommend layout with the result list. Hot
 * terms are requested once in initView, and history is reloaded on every onResume. Both are drawn
 * as chips whose groups are cut back to three rows after layout. Every way of starting a search
 * (keyboard action, search button, suggestion tap, history chip, hot chip) ends in openResultPage,
 * which routes to the result page with the keyword and a type code.
 */
package ac.cloud.workbench.searchModelI18N.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.data.response.ModelHotWordI18NResponse
import ac.cloud.common.data.response.ModelUserHistoryI18NResponse
import ac.cloud.publicbean.modelbase.search.SearchResultResponse
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.viewmodel.SearchModelI18NViewModel
import ac.cloud.workbench.searchModelI18N.R
import ac.cloud.workbench.searchModelI18N.adapter.SearchModelI18NAdapter
import ac.cloud.workbench.searchModelI18N.databinding.SearchActivitySearchModelI18nBinding
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import dialog.DialogBuilder as ConfirmDialog
import ac.cloud.common.jetpackmvvm.ext.parseState as dispatchResult
import app.state.UiState as SearchResultState
import ac.cloud.common.ext.showToast as toast
import core.app.common.search.state.SearchKeywordState
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

@Route(path = "/searchModelI18N/SearchModelI18NActivity")
class SearchModelI18NActivity :
    BaseActivity<SearchModelI18NViewModel, SearchActivitySearchModelI18nBinding>() {

    @JvmField
    @Autowired(name = "searchKeyWord")
    var routeKeyword = ""

    /**
     * Set to this in initView and used to build the clear-history confirm dialog.
     */
    private lateinit var context: Context

    private lateinit var searchAdapter: SearchModelI18NAdapter

    /**
     * Trimmed text of the input box, rewritten on every text change. The result handler, the
     * search button and the keyboard action all read it, so it always reflects the box, not the
     * last request sent.
     */
    private var keyword = ""
    /**
     * Latest non-empty suggestion list. It is kept in step with the adapter so a tapped position
     * indexes the same name.
     */
    private var modelNames: List<String> = mutableListOf()

    //记录输入关键词
    private val keywordFlow = MutableStateFlow(SearchKeywordState(""))

    /**
     * Stays -1 until a hot chip is checked. It then keeps the last non-negative checked id, so an
     * uncheck event reuses the previous choice.
     */
    private var hotCheckedIndex = -1
    private var historyCheckedIndex = -1

    /**
     * Chips currently built for each group. The posted layout pass walks these to measure which
     * row each chip landed on.
     */
    private val hotChips: MutableList<Chip> = mutableListOf()
    private val historyChips: MutableList<Chip> = mutableListOf()

    /**
     * setupListeners runs before the route keyword is put into the box, so the text watcher sees
     * that setText. The keyword then starts a suggestion request just as typed text would.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        context = this

        setupSearchList()
        setupListeners()

        //默认获取焦点
        mViewBind.contentEditText.requestFocus()
        //获取热点
        mViewModel.getHotSearchTerm()
        //获取路由关键词
        if (routeKeyword.isNotEmpty()) {
            mViewBind.contentEditText.setText(routeKeyword)
            //光标移至末尾
            mViewBind.contentEditText.setSelection(routeKeyword.length)
        }
    }

    /**
     * Handles a relaunch of the existing instance with a new keyword.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        // setIntent comes first so that injection reads the new extras rather than the ones the
        // activity was first started with.
        ARouter.getInstance().inject(this)
        //从路由中获取数据
        mViewBind.contentEditText.setText(routeKeyword)
        mViewBind.contentEditText.setSelection(routeKeyword.length)
    }

    /**
     * Reloading here means history changed on other pages is shown again when this one returns to
     * the front.
     */
    override fun onResume() {
        super.onResume()
        //获取搜索历史
        mViewModel.getUserSearchHistory()
    }

    override fun createObserver() {
        super.createObserver()
        // The collector lives in lifecycleScope, so it stops when the activity is destroyed.
        // debounce(500) only emits a value after 500 ms without a newer one. For example, typing
        // "a", "ab", "abc" quickly produces one smartLink("abc"). The filter drops the empty reset
        // value set when the box is cleared.
        lifecycleScope.launch {
            //智能联想词
            keywordFlow.debounce(500)
                .filter {
                    it.keyword.isNotBlank()
                }
                .collect {
                    mViewModel.smartLink(it.keyword)
                }
        }
        mViewModel.searchResultLiveData.observe(this) { handleSearchResult(it) }

        mViewModel.getUserHistoryLiveData().observe(this) { onUserHistoryLoaded(it) }

        mViewModel.hotWordLiveData.observe(this) { onHotWordsLoaded(it) }

        mViewModel.getClearResultLiveData().observe(this) { onClearHistoryResult(it) }
    }

    /**
     * The first lambda handles a response that arrived, the second a failed request. Only code 200
     * with a non-empty name list while the box still holds text shows the list. Every other
     * outcome falls back to the recommend layout, and non-200 codes and failures also toast their
     * message.
     */
    private fun handleSearchResult(state: SearchResultState<ApiResponse<SearchResultResponse>>) {
        dispatchResult(state, {
            if (it.code == 200) {
                val data = it.data
                // A result that arrives after the box was cleared is not shown over the empty box.
                if (data != null && data.modelNameList.isNotEmpty() && keyword.isNotEmpty()) {
                    // Stored before setList so that onSearchItemClick indexes the same list the
                    // adapter shows.
                    modelNames = data.modelNameList
                    //刷新搜索结果
                    searchAdapter.updateKeyWord(keyword)
                    searchAdapter.setList(data.modelNameList)
                    //切换控件布局
                    setResultListVisible(true)
                } else {
                    //切换控件布局
                    setResultListVisible(false)
                }
            } else {
                toast(it.msg)
                //切换控件布局
                setResultListVisible(false)
            }
        }, {
            toast(it.errorMsg)
            //切换控件布局
            setResultListVisible(false)
        })

    }

    /**
     * A null response or an empty list calls setHistoryVisible(true), which hides the history
     * group. Otherwise the group is shown and its chips are rebuilt. The !! holds because the
     * null-or-empty check already passed.
     */
    private fun onUserHistoryLoaded(response: ModelUserHistoryI18NResponse?) {
        //刷新搜索历史
        if (response?.searchHistoryList.isNullOrEmpty()) {
            setHistoryVisible(true)
        } else {
            setHistoryVisible(false)
            showHistoryChips(response?.searchHistoryList!!)

        }
    }

    /**
     * The hot group is hidden when there are no terms. Otherwise chips are added to it.
     */
    private fun onHotWordsLoaded(response: ModelHotWordI18NResponse?) {
        //热点
        val hotSearchTerm = response?.hotSearchTerm
        if (response == null || hotSearchTerm.isNullOrEmpty()) {
            mViewBind.hotSearchGroup.visibility = View.GONE
        } else {
            showHotWords(hotSearchTerm!!)
        }
    }

    /**
     * After a successful clear, history is fetched again, and the empty result then hides the
     * history group.
     */
    private fun onClearHistoryResult(success: Boolean) {
        if (success) {
            mViewModel.getUserSearchHistory()
        } else {
            toast(getString(R.string.main_clear_record_fail))
        }
    }

    private fun setupSearchList() {
        // 搜索结果列表
        searchAdapter = SearchModelI18NAdapter(R.layout.common_item_search_result_i18n)
        mViewBind.searchResultList.layoutManager = LinearLayoutManager(this)
        mViewBind.searchResultList.adapter = searchAdapter
        // The position passed on is the adapter position, which matches an index into modelNames.
        searchAdapter.setOnItemClickListener { _, _, position ->
            onSearchItemClick(position)
        }
    }

    /**
     * Opens the result page with type 3, then copies the chosen name into the box. That setText
     * runs the watcher, so a new suggestion request for the name follows after the debounce.
     */
    private fun onSearchItemClick(position: Int) {
        val keyWord = modelNames[position]
        openResultPage(keyWord, 3)
        mViewBind.contentEditText.setText(keyWord)
        mViewBind.contentEditText.setSelection(keyWord.length)

    }

    private fun setupListeners() {
        mViewBind.backImage.setOnClickListener { onBackClick() }
        mViewBind.contentEditText.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Trimming means "  ab " becomes "ab", and whitespace-only input takes the empty
            // branch just like a cleared box.
            override fun afterTextChanged(s: Editable) {
                keyword = s.toString().trim()
                if (keyword.isNotEmpty()) {
                    //可见"x"
                    mViewBind.clearImage.visibility = View.VISIBLE
                    //开始搜索
                    keywordFlow.value = SearchKeywordState(keyword)
                } else {
                    //隐藏x
                    mViewBind.clearImage.visibility = View.GONE
                    // Reset the pending term so a stale one is not sent and a retyped term counts as new.
                    keywordFlow.value = SearchKeywordState("")
                    //隐藏结果列表
                    setResultListVisible(false)
                }
            }

        })

        mViewBind.clearImage.setOnClickListener {
            onClearInputClick()
        }

        mViewBind.moreRecordText.setOnClickListener {
            onMoreHistoryClick()
        }

        mViewBind.moreHotSearchText.setOnClickListener {
            onMoreHotClick()
        }

        mViewBind.deleteRecordImage.setOnClickListener {
            onClearHistoryClick()
        }

        mViewBind.searchButton.setOnClickListener {
            onSearchClick()
        }

        mViewBind.contentEditText.setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            // Returning true consumes the action, so an empty search stays on this screen with a
            // toast. Returning false leaves other actions, and the successful search, to default
            // handling.
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                return when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        if (keyword.isNotEmpty()) {
                            //开始搜索（带上类型：1-用户点击键盘搜索）
                            openResultPage(keyword, 1)
                            false
                        } else {
                            toast(getString(R.string.search_key_input))
                            true
                        }
                    }
                    else -> {
                        false
                    }
                }
            }
        })

    }

    private fun onBackClick() {
        finish()
    }

    /**
     * Setting empty text runs the watcher's empty branch, which hides the clear icon and the
     * result list.
     */
    private fun onClearInputClick() {
        //清除输入
        mViewBind.contentEditText.setText("")
    }

    /**
     * Opens the full history page, then sends a click event with this class's simple name and the
     * link's visible text.
     */
    private fun onMoreHistoryClick() {
        ARouter.getInstance()
            .build("/searchModelI18N/MoreSearchRecordActivity")
            .navigation()
        //更多搜索历史埋点
        TrackingManager.getInstance.sendClickMoreHistoryEvent(
            pageName = javaClass.simpleName,
            element = mViewBind.moreRecordText.text.toString(),
            elementType = TrackingManager.ElementType.Text.name
        )
    }

    /**
     * Same pattern as the history link, for the full hot-term page.
     */
    private fun onMoreHotClick() {
        // 更多热点关键字
        ARouter.getInstance()
            .build("/searchModelI18N/MoreHotSearchActivity")
            .navigation()
        //更多热点关键字埋点
        TrackingManager.getInstance.sendClickMoreHotEvent(
            pageName = javaClass.simpleName,
            element = mViewBind.moreHotSearchText.text.toString(),
            elementType = TrackingManager.ElementType.Text.name
        )
    }

    /**
     * History is cleared only from the confirm callback. Dismissing the dialog leaves it
     * untouched.
     */
    private fun onClearHistoryClick() {
        // 清除搜索记录
        val dialog = ConfirmDialog(context)
            .setTitleText(getString(R.string.search_clear_search_history))
            .setContentText(getString(R.string.search_clear_search_history_confirm))
        dialog.setOnConfirmListener {
            clearSearchHistory()
        }
        dialog.showDialog()
    }

    private fun clearSearchHistory() {
        //清除搜索历史
        mViewModel.clearSearchHistory()
    }

    /**
     * Same rule as the keyboard search action: type 1 with a non-empty keyword, otherwise a prompt
     * toast.
     */
    private fun onSearchClick() {
        if (keyword.isNotEmpty()) {
            //开始搜索（带上类型：1）
            openResultPage(keyword, 1)
        } else {
            toast(getString(R.string.search_key_input))
        }

    }

    /**
     * Switches between the result list and the recommend layout. The adapter is refreshed only
     * when the list is being shown.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setResultListVisible(resultShow: Boolean) {
        if (resultShow) {
            //显示搜索结果列表
            mViewBind.searchResultList.visibility = View.VISIBLE
            //隐藏推荐
            mViewBind.recommendLayout.visibility = View.GONE
            searchAdapter.notifyDataSetChanged()
        } else {
            //隐藏搜索结果列表
            mViewBind.searchResultList.visibility = View.GONE
            //显示推荐
            mViewBind.recommendLayout.visibility = View.VISIBLE
        }

    }

    /**
     * Passing true hides the history group, its more link and the spacer. Passing false shows all
     * three.
     */
    private fun setHistoryVisible(show: Boolean) {
        if (show) {
            mViewBind.recordGroup.visibility = View.GONE
            mViewBind.moreRecordText.visibility = View.GONE
            mViewBind.space.visibility = View.GONE
        } else {
            mViewBind.recordGroup.visibility = View.VISIBLE
            mViewBind.moreRecordText.visibility = View.VISIBLE
            mViewBind.space.visibility = View.VISIBLE
        }

    }

    /**
     * Runs on every history load, so the checked index, the chip list and the group's views are
     * reset before rebuilding. Each chip's id is set to its list index so a checked id maps
     * straight back into searchHistoryList. The posted callback runs after the chips are laid out,
     * when row indices can be read.
     */
    @SuppressLint("RestrictedApi")
    private fun showHistoryChips(searchHistoryList: List<String>) {
        historyCheckedIndex = -1
        historyChips.clear()
        mViewBind.recordChipGroup.removeAllViews()
        //添加chips
        for (i in searchHistoryList.indices) {
            val chip =
                layoutInflater.inflate(
                    R.layout.common_chip_end,
                    mViewBind.recordChipGroup, false
                ) as Chip
            chip.setChipBackgroundColorResource(R.color.main_workbench_bg)
            chip.text = searchHistoryList[i]
            chip.id = i
            mViewBind.recordChipGroup.addView(chip)
            historyChips.add(chip)
        }

        historyChips.last().post {
            //布局
            layoutHistoryChips(searchHistoryList)
        }

        // Replacing the listener on each load makes it capture the newest list.
        mViewBind.recordChipGroup.setOnCheckedChangeListener { group, checkedId ->
            onHistoryChipChecked(
                searchHistoryList,
                group,
                checkedId
            )
        }

    }

    /**
     * Walks the chips from last to first, skipping those on row 3 or later (rows 0 to 2 are kept)
     * and stopping at the first chip within the first three rows. Example: 10 chips where chips 7
     * to 9 fall on row 3 gives showMore true and lastVisibleChipId 6. If the last chip already
     * fits, the loop stops at once and the more link is hidden.
     */
    private fun layoutHistoryChips(searchHistoryList: List<String>) {

        var showMore = false

        //仅保留前三行的Chip，超出时显示"更多"
        var lastVisibleChipId = -1
        for (i in historyChips.indices.reversed()) {
            val chip = historyChips[i]
            val rowIndex = mViewBind.recordChipGroup.getRowIndex(chip)
            if (rowIndex >= 3) {
                showMore = true
                continue
            }
            lastVisibleChipId = chip.id
            break
        }

        if (showMore) {
            //移除所有Chip
            mViewBind.recordChipGroup.removeAllViews()

            //添加chips
            for (i in 0..lastVisibleChipId) {
                val chip =
                    layoutInflater.inflate(
                        R.layout.common_chip_end,
                        mViewBind.recordChipGroup, false
                    ) as Chip
                chip.setChipBackgroundColorResource(R.color.main_workbench_bg)
                chip.text = searchHistoryList[i]
                chip.id = i
                mViewBind.recordChipGroup.addView(chip)
            }
        } else {
            mViewBind.moreRecordText.visibility = View.GONE
        }

    }

    /**
     * A checkedId of -1 signals an uncheck. The earlier index is then reused, and the term is
     * opened with type 2.
     */
    private fun onHistoryChipChecked(
        searchHistoryList: List<String>,
        group: ChipGroup,
        checkedId: Int
    ) {
        if (checkedId >= 0) {
            historyCheckedIndex = checkedId
        }
        openResultPage(searchHistoryList[historyCheckedIndex], 2)
    }


    /**
     * Builds one chip per hot term, with id equal to its index, then trims the group after layout
     * in the same way as history.
     */
    @SuppressLint("RestrictedApi")
    private fun showHotWords(hotSearchTerm: List<String>) {
        //添加chips
        for (i in hotSearchTerm.indices) {
            val chip =
                layoutInflater.inflate(R.layout.common_chip_end, mViewBind.hotSearchChipGroup, false) as Chip
            chip.setChipBackgroundColorResource(R.color.main_workbench_bg)
            chip.text = hotSearchTerm[i]
            chip.id = i
            mViewBind.hotSearchChipGroup.addView(chip)
            hotChips.add(chip)
        }
        hotChips.last().post {
            //布局
            layoutHotChips(hotSearchTerm)
        }

        mViewBind.hotSearchChipGroup.setOnCheckedChangeListener { group, checkedId ->
            onHotChipChecked(
                hotSearchTerm,
                group,
                checkedId
            )
        }

    }

    /**
     * Same three-row rule as layoutHistoryChips, applied to the hot term group and its more link.
     */
    private fun layoutHotChips(hotSearchTerm: List<String>) {
        var showMore = false

        //仅保留前三行的Chip，超出时显示"更多"
        var lastVisibleChipId = -1

        for (i in hotChips.indices.reversed()) {
            val chip = hotChips[i]
            val rowIndex = mViewBind.hotSearchChipGroup.getRowIndex(chip)

            if (rowIndex >= 3) {
                showMore = true
                continue
            }
            lastVisibleChipId = chip.id
            break
        }
        if (showMore) {
            //移除所有Chip
            mViewBind.hotSearchChipGroup.removeAllViews()

            //添加chips
            for (i in 0..lastVisibleChipId) {
                val chip =
                    layoutInflater.inflate(R.layout.common_chip_end, mViewBind.hotSearchChipGroup, false) as Chip
                chip.setChipBackgroundColorResource(R.color.main_workbench_bg)
                chip.text = hotSearchTerm[i]
                chip.id = i
                mViewBind.hotSearchChipGroup.addView(chip)
            }
        } else {
            mViewBind.moreHotSearchText.visibility = View.GONE
        }
    }

    /**
     * Same index handling as history chips, opening the term with type 4.
     */
    private fun onHotChipChecked(
        hotSearchTerm: List<String>,
        group: ChipGroup,
        checkedId: Int
    ) {
        if (checkedId >= 0) {
            hotCheckedIndex = checkedId
        }
        openResultPage(hotSearchTerm[hotCheckedIndex], 4)
    }


    /**
     * keyType carries the search text. searchType marks the source: 1 for the keyboard or search
     * button, 2 for a history chip, 3 for a suggestion, 4 for a hot chip.
     */
    private fun openResultPage(keyType: String, searchType: Int) {
        // 跳转搜索结果页面
        ARouter.getInstance()
            .build("/searchModelI18N/SearchModelI18NResultActivity")
            .withString("searchKeyWord", keyType)
            .withInt("type", searchType)
            .navigation()
    }

}
