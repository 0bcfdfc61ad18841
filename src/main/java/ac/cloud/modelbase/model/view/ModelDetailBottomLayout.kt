/*
 * Drives the model detail page's bottom bar: a print action, a like view and a collect counter
 * whose icon, tag and count text change together. bindData stores the response and two callbacks,
 * then draws the first like and collect state. Taps go out through the stored callbacks, and
 * collectStateCallback hands back a count that updateCollectCount writes to the view. The view
 * registers itself in FollowButtonRegistry, so updateCollectState can also be driven from outside.
 * The tvCollect tag (1 or 0) is the shared state that the click path reads to choose the next
 * status.
 */
package ac.cloud.modelbase.model.view

import com.lxj.xpopup.enums.PopupPosition

import com.lxj.xpopup.XPopup

import ac.cloud.common.utils.NumberFormatUtils
import ac.cloud.modelbase.model.R
import ac.cloud.modelbase.model.activity.FollowButtonRegistry
import ac.cloud.modelbase.model.databinding.ModelDetailBottomLayoutBinding
import ac.cloud.modelbase.model.popup.GotoPrintBottomPopup
import ac.cloud.publicbean.modelbase.ModelDetailInfoResponse
import ac.cloud.common.ext.loadDrawable as drawable
import ac.cloud.common.utils.ACLogUtil.getLogd as log
import ac.cloud.uikit.ext.setAction
import ac.cloud.common.ext.formatString as string
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ToastUtils

class ModelDetailBottomLayout: ConstraintLayout, CommentActionListener {
    private var binding: ModelDetailBottomLayoutBinding? = null
    private var collectCallback: ((Boolean) -> Unit)? = null
    /**
     * Receives the requested collected flag and a continuation that takes the new count; a count
     * of -1 keeps the number already shown.
     */
    private var collectStateCallback: ((Boolean, (Int) -> Unit) -> Unit)? = null
    private var response: ModelDetailInfoResponse? = null

    constructor(context: Context): super(context)

    /**
     * Only this constructor calls initViews, so after the one-argument constructor binding stays
     * null and every method that goes through binding does nothing.
     */
    constructor(context: Context, attributeSet: AttributeSet): super(context, attributeSet) {
        initViews()
    }

    private fun initViews() {
        binding = ModelDetailBottomLayoutBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.model_detail_bottom_layout, this)
        )

        binding?.abvPrint?.setAction(string(R.string.model_detail_ready_print)) {
            // A value of 1 shows a toast instead of the popup; any other value, including a null
            // response, opens the print popup.
            if (response?.can_mobile_print == 1) {
                ToastUtils.showShort(string(R.string.model_detail_via_computer_to_print))
            } else {
                showPrintPopup()
            }
        }

        binding?.likeView?.setOnClickListener {
            onLikeClick(it)
        }

        binding?.tvCollect?.setOnClickListener {
            onCollectClick(it)
        }

        // Keyed by this view's toString(), so each instance gets its own entry in the shared
        // listener map.
        FollowButtonRegistry.listeners()[toString()] = this
    }

    private fun onLikeClick(view: View) {
        log("bottom_layout 点赞状态更新成：${view.tag == 1}")
        collectCallback?.invoke(view.tag == 1)
    }

    private fun onCollectClick(view: View) {
        // Reads the tag written by setCollectView; a missing or non-Int tag falls back to 0, which
        // is treated as uncollected.
        runCatching { view.tag as? Int ?: 0 }.onSuccess { updateCollectStatus(it) }
    }

    override fun updateCollectState(isLike: Boolean, collectCount: Int) {
        if (isLike) {
            updateCollectCount(1, collectCount)
        } else {
            // Trace: isLike false gives updateCollectStatus(0), which calls the callback with true
            // and then redraws with status 1 and the returned count.
            updateCollectStatus(0)
        }
    }

    /**
     * 更新底部栏的收藏状态和数量显示
     * @param collectStatus 0=未收藏，1=已收藏
     */
    fun updateCollectStatus(collectStatus: Int) {
        log("bottom_layout 收藏状态更新成：${collectStatus != 1}")
        // Asks for the opposite state: status 1 passes false and later redraws as uncollected, and
        // status 0 passes true and redraws as collected. Nothing is redrawn unless the callback
        // calls the continuation.
        collectStateCallback?.invoke(collectStatus != 1) { result ->
            updateCollectCount(if (collectStatus == 1) 0 else 1, result)
        }
    }

    fun bindData(
            response: ModelDetailInfoResponse?,
            collectCallback: ((Boolean) -> Unit)?,
            collectStateCallback: ((Boolean, (Int) -> Unit) -> Unit)?
    ) {
        this.response = response
        this.collectCallback = collectCallback
        this.collectStateCallback = collectStateCallback

        binding?.likeView?.setLikeState(response?.is_like, response?.like_num, null)
        // collect_num is put into the text as it is, without the number formatting that
        // updateCollectCount applies.
        setCollectView(response?.is_collect == 1, "${response?.collect_num}")
    }

    @SuppressLint("SetTextI18n")
    fun setCollectView(isCollected: Boolean,count: String) {
        val collectText = binding?.tvCollect ?: return
        // The tag must change together with the icon, because onCollectClick reads it to decide
        // the next request.
        collectText.tag = if (isCollected) 1 else 0
        collectText.text = count

        val collectDrawable = if (isCollected) {
            drawable(R.drawable.common_icon_collect)
        } else {
            drawable(R.drawable.common_icon_uncollect)
        }

        collectText.setCompoundDrawablesRelativeWithIntrinsicBounds(collectDrawable, null, null, null)
    }

    private var printPopup : GotoPrintBottomPopup? = null

    fun dismissPopup() {
        printPopup?.dismiss()
    }

    fun showPrintPopup() {
        // A new popup is built on every call and replaces the stored reference, so dismissPopup
        // closes only the most recent one.
        printPopup = GotoPrintBottomPopup(context, response)
        XPopup.Builder(context)
            .hasStatusBar(false)
            .popupPosition(PopupPosition.Bottom)
            .dismissOnTouchOutside(true)
            .asCustom(printPopup)
            .show()
    }

    @SuppressLint("SetTextI18n")
    fun updateCollectCount(isCollect: Int?, collectNumber: Int) {
        val collectText = binding?.tvCollect ?: return
        // -1 means: keep the count currently shown
        val count = if (collectNumber == -1) {
            (collectText.text ?: 0).toString()
        } else {
            NumberFormatUtils.formatDownloadCount(collectNumber)
        }

        // An isCollect of null or of any value other than 1 draws the uncollected icon.
        setCollectView(isCollect == 1, count)
    }
}
