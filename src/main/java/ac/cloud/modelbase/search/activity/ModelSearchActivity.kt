/*
 * Runs a search screen where typed text fetches keyword suggestions through the view model and
 * shows them in a list, while two tag containers show the user's search history and hot search
 * terms. Both containers reload on every resume. Every way of choosing a keyword ends in
 * openSearchResult, which routes to the result screen with a type code naming the source: "1" for
 * submitted input, "2" for a history tag, "3" for a suggestion and "4" for a hot tag. inputKeyWord
 * holds the latest trimmed input. Each suggestion reply is checked against it, so a late reply for
 * older text is dropped.
 */
package ac.cloud.modelbase.search.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.data.response.ModelUserHistoryI18NResponse
import ac.cloud.common.ext.CommonExtUtils
import ac.cloud.common.ext.formatString
import ac.cloud.common.ext.loadDrawable
import ac.cloud.common.jetpackmvvm.base.bean.RequestBean
import ac.cloud.modelbase.search.ModelSearchViewModel
import ac.cloud.modelbase.search.R
import ac.cloud.modelbase.search.adapter.ModelSearchKeyAdapter
import ac.cloud.modelbase.search.bean.FlowContainerBean
import ac.cloud.modelbase.search.databinding.ModelActivitySearchBinding
import ac.cloud.modelbase.search.view.ModelSearchFlowContainerView
import ac.cloud.publicbean.modelbase.search.ModelHotSearchTermResponse
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import dialog.DialogBuilder

@Route(path = "/search/ModelSearchActivity")
class ModelSearchActivity : BaseActivity<ModelSearchViewModel, ModelActivitySearchBinding>() {

    private var keyAdapter: ModelSearchKeyAdapter? = null
    /**
     * Filled by router injection from the "searchKeyWord" extra and kept as the empty default when
     * that extra is absent; a non-empty value prefills the input box.
     */
    @JvmField
    @Autowired(name = "searchKeyWord")
    var searchKeyWord: String = ""
    private var inputKeyWord: String = ""
    /**
     * Mirrors the list last given to keyAdapter, so a click position indexes the same entry; it is
     * replaced only when a reply carries names.
     */
    private var modelNames: List<String> = ArrayList()
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        setupKeyAdapter()
        setupSearchInput()
        if (searchKeyWord.isNotEmpty()){
            mViewBind.titleView.setText(searchKeyWord)
        }
        mViewBind.titleView.getViewById(R.id.model_search_et_content) as EditText
        // Keeps the soft keyboard shown whenever this window has focus.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

        //浏览记录
        mViewBind.recordFlow.setup(FlowContainerBean(title = formatString(R.string.search_record),
            hasDelete = true,
            titleIcon = loadDrawable(R.drawable.search_search_record),
            moreSearchHint = formatString(R.string.search_more_history),
            showType = 1),
            moreClick = {
                val dialogBuilder = DialogBuilder(this)
                    .setTitle(getString(R.string.search_clear_search_history))
                    .setMessage(getString(R.string.search_clear_search_history_confirm))
                dialogBuilder.setOnConfirm {
                        // History is cleared only after the dialog is confirmed. On success the
                        // record container is emptied and hidden, so setResultVisible will not
                        // show it again; on failure only a toast appears.
                        mViewModel.clearSearchHistory(
                            onSuccess = {
                                mViewBind.recordFlow.clearFlowItems()
                                mViewBind.recordFlow.visibility = View.GONE
                            },
                            onError = {
                                CommonExtUtils.showToast(getString(R.string.main_clear_record_fail))
                            })
                    }
                dialogBuilder.show()
            },tagClick = {
                openSearchResult(it,"2")
            })
        //热门搜索
        mViewBind.hotFlow.setup(FlowContainerBean(
            title = formatString(R.string.search_hot_search),
            hasDelete = false,
            titleIcon = loadDrawable(R.drawable.search_hot_search_icon),
            moreSearchHint = formatString(R.string.search_more_hot_search),
            showType = 0),
            tagClick = {
                openSearchResult(it,"4")
            })

    }
    /**
     * Builds a callback bound to the given container. A null reply or an empty term list hides it,
     * otherwise the terms are shown; an error toasts its message and also hides it. Loading
     * display is switched off for this request.
     */
    private fun hotSearchTermCallback(view : ModelSearchFlowContainerView) :RequestBean<ModelHotSearchTermResponse>{
        val reqBean = RequestBean<ModelHotSearchTermResponse>()
        reqBean.onSuccess = {
            if (it == null || it.hotSearchTerm.isNullOrEmpty()) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
                view.showWords(wordsList = it.hotSearchTerm.orEmpty().toMutableList())
            }
        }
        reqBean.onError = {
            CommonExtUtils.showToast(it.errorMsg)
            view.visibility = View.GONE
        }
        reqBean.showLoading = false
        return reqBean
    }

    /**
     * Same contract as hotSearchTermCallback, applied to the history list.
     */
    private fun historyCallback(view : ModelSearchFlowContainerView) :RequestBean<ModelUserHistoryI18NResponse>{
        val reqBean = RequestBean<ModelUserHistoryI18NResponse>()
        reqBean.onSuccess = {
            if (it == null || it.searchHistoryList.isNullOrEmpty()) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
                view.showWords(wordsList = it.searchHistoryList.orEmpty().toMutableList())
            }
        }
        reqBean.onError = {
            CommonExtUtils.showToast(it.errorMsg)
            view.visibility = View.GONE
        }
        reqBean.showLoading = false
        return reqBean
    }
    private fun setupKeyAdapter() {
        keyAdapter = ModelSearchKeyAdapter()
        mViewBind.resultList.layoutManager = LinearLayoutManager(this)
        mViewBind.resultList.adapter = keyAdapter
        // Opens the result screen as type "3" and copies the chosen name into the input box.
        keyAdapter?.setOnItemClickListener { adapter, view, position ->
            val keyWord = modelNames[position]
            openSearchResult(keyWord,"3")
            mViewBind.titleView.setText(keyWord)
        }

    }

    /**
     * The activity is being reused, so setIntent must run before inject; injection reads the
     * activity's current intent and would otherwise pick up the old keyword.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        // 重点注意：
        // 如果传递的类中用到了 @Autowired 注解，需要在传递之后进行注入
        ARouter.getInstance().inject(this)
        mViewBind.titleView.setText(searchKeyWord)

    }

    /**
     * Refreshing here means history added on the result screen appears once the user comes back.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getUserSearchHistory(historyCallback(mViewBind.recordFlow))
        mViewModel.getHotSearchTerm(hotSearchTermCallback(mViewBind.hotFlow))

    }

    /**
     * The first callback submits inputKeyWord as type "1", or shows a toast when it is empty. The
     * trailing callback gets each text change and trims it: "  ab " becomes "ab", which queries
     * suggestions, while blank text hides the list.
     */
    private fun setupSearchInput() {
        mViewBind.titleView.setup(formatString(R.string.search_input_search_content),"",
            {_,_ ->
                if (inputKeyWord.isNotEmpty()){
                    openSearchResult(inputKeyWord,"1")
                }else{
                    CommonExtUtils.showToast(getString(R.string.search_key_input))
                }

            }){
            inputKeyWord = it.trim().toString()
            if (inputKeyWord.isNotEmpty()){
                searchModels(inputKeyWord)
            }else{
                setResultVisible(false)
            }
        }

    }

    /**
     * Showing refreshes the whole adapter. Hiding hides the suggestion list and shows each tag
     * container again only if it still has items, so an empty container stays hidden.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setResultVisible(visible:Boolean) {
        if (visible){
            mViewBind.resultList.visibility = View.VISIBLE
            keyAdapter?.notifyDataSetChanged()
        }else{
            mViewBind.resultList.visibility = View.GONE
            if (!mViewBind.recordFlow.isFlowEmpty()){
                mViewBind.recordFlow.visibility = View.VISIBLE
            }
            if (!mViewBind.hotFlow.isFlowEmpty()){
                mViewBind.hotFlow.visibility = View.VISIBLE
            }

        }
    }

    private fun openSearchResult(keyWord:String,type:String) {
        ARouter.getInstance()
            .build("/search/ModelSearchResultActivity")
            .withString("searchKeyWord", keyWord)
            .withString("type", type)
            .navigation()
    }

    /**
     * Suppose the user types "ab" and then "abc". If the "ab" reply arrives after inputKeyWord is
     * already "abc", the guard drops it. Only a current reply with names updates modelNames and
     * the adapter; an empty reply hides the list.
     */
    private fun searchModels(keyword: String) {
        mViewModel.smartLink(keyword,
            onSuccess = {
                if (keyword != inputKeyWord) return@smartLink
                if (it!=null && it.modelNameList.isNotEmpty()){
                    modelNames = it.modelNameList
                    keyAdapter?.setKeyWord(inputKeyWord)
                    keyAdapter?.setList(it.modelNameList)
                    setResultVisible(true)
                }else{
                    setResultVisible(false)
                }
            },
            onError = {
                CommonExtUtils.showToast(it.errorMsg)
                setResultVisible(false)
            })

    }
}
