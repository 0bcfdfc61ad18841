/*
 * The search box header: it inflates the box layout and wires up the clear, back, IME search and
 * search-button actions. setup must run before a search reaches any caller, because searchAction
 * starts as null. It also sets the hint and initial text and subscribes to text changes through
 * TextChangeAction. submitSearch sends the typed text, or the hint when the field is empty,
 * together with a flag saying which one was used. When both the text and the hint are empty it
 * shows a toast instead.
 */
package ac.cloud.modelbase.search.view

import ac.cloud.common.ext.CommonExtUtils
import ac.cloud.common.ext.clickFlow
import ac.cloud.common.ext.textChangeFlow
import ac.cloud.common.ext.formatString
import ac.cloud.common.jetpackmvvm.base.activity.BaseVmActivity
import ac.cloud.modelbase.search.R
import ac.cloud.modelbase.search.databinding.ModelSearchBoxBinding
import android.content.Context
import android.content.ContextWrapper
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout

class ModelSearchTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init from the constructor parameter, before initView inflates the layout with
     * it.
     */
    private lateinit var context: Context
    private var searchAction: ((String, Boolean) -> Unit)? = null
    private var binding: ModelSearchBoxBinding? = null

    init {
        this.context = context
        initView()
    }

    /**
     * Follows the ContextWrapper.baseContext chain until it reaches a BaseVmActivity. The result
     * is used for finish, clickFlow and textChangeFlow.
     */
    private fun getActivity(cont: Context): BaseVmActivity<*> {
        if (cont is BaseVmActivity<*>) {
            return cont
        } else if (cont is ContextWrapper) {
            return getActivity(cont.baseContext)
        }
        return context as BaseVmActivity<*>
    }

    /**
     * 重新搜索监听接口类
     */
    interface ReSearchListener

    var reSearchListener: ReSearchListener?
        get() = null
        set(value) {}


    /**
     * The hint is left in place, so a later submitSearch will send the hint with the isHint flag
     * set to true.
     */
    private fun onClearClick(binding: ModelSearchBoxBinding) {
        binding.etContent.setText("")
    }

    private fun onBackClick() {
        getActivity(context).finish()
    }

    /**
     * Handles the IME search action only while the search button is visible. Returning true
     * consumes the action, and returning false leaves it to the default handling.
     */
    private fun onEditorAction(
        binding: ModelSearchBoxBinding,
        actionId: Int
    ) = if (actionId == EditorInfo.IME_ACTION_SEARCH && binding.btSearch.visibility == View.VISIBLE) {
        submitSearch()
        true
    } else {
        false
    }

    private fun onFocusChanged(hasFocus: Boolean) {
        // Gaining or losing focus triggers no action.
    }

    private fun initView() {
        binding = ModelSearchBoxBinding.bind(LayoutInflater.from(context).inflate(R.layout.model_search_box, this))
        binding?.run {
            // Limits the field to 200 characters, which applies both to typing and to setText.
            etContent.filters = arrayOf(InputFilter.LengthFilter(200))
            ivClear.setOnClickListener { onClearClick(this) }
            ivBack.setOnClickListener { onBackClick() }
            etContent.setOnEditorActionListener { _, actionId, _ -> onEditorAction(this, actionId) }
            etContent.setOnFocusChangeListener { _, hasFocus ->  onFocusChanged(hasFocus) }
            // In the layout editor preview, clickFlow is never reached because there is no real
            // activity to resolve.
            if (isInEditMode) return
            btSearch.clickFlow(getActivity(context)) {
                submitSearch()
            }
        }
    }

    /**
     * Stores the search callback, fills the hint and text, shows the clear icon only for non-empty
     * content, and focuses the field. searchKeyWordFunction may be null, and the clear icon is
     * still toggled on each text change.
     */
    fun setup(hint: String, content: String, buttonClickFunction: (String, Boolean) -> Unit, searchKeyWordFunction: ((String) -> Unit)?) {
        searchAction = buttonClickFunction
        binding?.run {
            etContent.hint = hint
            etContent.setText(content)
            ivClear.visibility = if (TextUtils.isEmpty(content)) View.GONE else View.VISIBLE
            this.etContent.requestFocus()
            // Null Editable values are skipped by let before TextChangeAction runs.
            etContent.textChangeFlow(getActivity(context), onChanged = { it?.let(TextChangeAction(searchKeyWordFunction, this@ModelSearchTitleView)) })
        }
    }

    /**
     * A function object that forwards each text change and reads titleView.binding to keep the
     * clear icon in step with the text.
     */
    class TextChangeAction(private val searchKeyWordFunction: ((String) -> Unit)?, private val titleView: ModelSearchTitleView) : (Editable) -> Unit {

        override fun invoke(it: Editable) {
            searchKeyWordFunction?.invoke(it.toString())
            titleView.binding?.run {
                ivClear.visibility = if (TextUtils.isEmpty(it)) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * For example, with empty text and the hint "phone" this calls searchAction("phone", true).
     * With the text "abc" it calls searchAction("abc", false). When both are empty only the toast
     * is shown.
     */
    fun submitSearch() {
        binding?.run {
            if (etContent.text?.isEmpty() == true && etContent.hint.isEmpty()) {
                CommonExtUtils.showToast(R.string.search_input_search_content.formatString())
            } else {
                val text: String
                val isHint: Boolean
                if (TextUtils.isEmpty(etContent.text.toString())) {
                    text = etContent.hint.toString()
                    isHint = true
                } else {
                    text = etContent.text.toString()
                    isHint = false
                }
                searchAction?.invoke(text, isHint)
            }
        }
    }

    fun setText(text: String?) {
        binding?.etContent?.setText(text)
        // Puts the caret at the end of the new text. With null, the field is set but the selection
        // is not moved.
        text?.let { binding?.etContent?.setSelection(it.length) }
    }
}
