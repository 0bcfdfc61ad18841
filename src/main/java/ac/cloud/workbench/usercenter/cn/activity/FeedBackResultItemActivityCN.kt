/*
 * Displays one submitted feedback entry: its submit time, processing status, text, a grid of
 * attached images and, when present, the reply. initView reads the routed id and asks the view
 * model for the entry. createObserver then either fills the page through showDetail, or shows a
 * toast plus an error state with a retry. showDetail builds one ImageView per attached image
 * through createImageView, all sized from the grid's current width, and each image opens a
 * full-screen viewer at its own index.
 */
package ac.cloud.workbench.usercenter.cn.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.utils.DatetimeUtil
import ac.cloud.workbench.usercenter.cn.R
import ac.cloud.workbench.usercenter.cn.data.response.FeedBackInfoResponse
import ac.cloud.workbench.usercenter.cn.databinding.UserCenterFeedBackResultItemActivityCnBinding
import ac.cloud.workbench.usercenter.cn.viewmodel.FeedBackViewModel

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import framework.core.common.util.ToastUtil
import framework.core.common.image.ImageLoader
import framework.core.common.helper.json.getGson
import framework.core.common.mvvm.ext.density.dpToPx
import framework.core.common.mvvm.ext.parseState
import framework.core.common.multistate.showEmpty
import framework.core.common.multistate.showError
import framework.core.common.multistate.showLoading
import framework.core.common.multistate.showSuccess

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

import h.t.a.c_2

/**
 * 反馈结果
 */
@Route(path = "/user/FeedBackResultItemActivity")
class FeedBackResultItemActivityCN : BaseActivity<FeedBackViewModel, UserCenterFeedBackResultItemActivityCnBinding>() {

    /**
     * Injected from the "id" extra. 0, the default when the extra is missing, is treated as no
     * entry and shows the empty state instead of making a request.
     */
    @JvmField
    @Autowired(name = "id")
    var feedBackId: Long = 0

    override fun createObserver() {
        super.createObserver()
        mViewModel.feedBackInfoResult.observe(this) { result ->
            parseState(result, { response ->
                run {
                    multiStateContainer.showSuccess()
                    showDetail(response)
                }
            }, { error ->
                run {
                    ToastUtil.showToast(error.errorMsg)
                    // The retry reuses the id held on this activity and switches to loading before
                    // requesting again.
                    multiStateContainer.showError {
                        it.retry {
                            multiStateContainer.showLoading()
                            mViewModel.getFeedBackResultInfo(feedBackId)
                        }
                    }
                }
            })
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.toolbar.titleText.text = getString(R.string.user_center_feedback_result_info)
        mViewBind.toolbar.commitBtn.visibility = View.GONE
        mViewBind.toolbar.backBtn.setOnClickListener { finish() }

        multiStateContainer = c_2.a(mViewBind.layoutParent)
        if (feedBackId != 0L) {
            multiStateContainer.showLoading()
            mViewModel.getFeedBackResultInfo(feedBackId)
        } else {
            multiStateContainer.showEmpty()
        }
    }

    /**
     * Sets margins on the passed params by index to lay images out in rows of four. Index 0, 4 and
     * 8 start a row with no left margin, and the others get 10dp. Indexes from 4 upward also get a
     * 5dp top margin. For example, index 5 gets left 10dp and top 5dp.
     */
    private fun createImageView(
        index: Int,
        params: ViewGroup.MarginLayoutParams,
        imageListJsonStr: String
    ): ImageView {
        // Four images per row; the first image of each row has no left margin
        if (index < 4) {
            params.setMargins(if (index == 0) 0 else dpToPx(10f), 0, 0, 0)
        } else {
            params.setMargins(
                if (index == 4 || index == 8) 0 else dpToPx(10f), dpToPx(5f),
                0, 0
            )
        }
        val imageView = ImageView(this)
        imageView.layoutParams = params
        // The whole image list is passed as one JSON string together with this image's index, so
        // the viewer can page through all images starting at the tapped one.
        imageView.setOnClickListener {
            ARouter.getInstance().build("/common/BigImageViewPagerActivity")
                .withString("imageUrlList", imageListJsonStr)
                .withInt("imageIndex", index)
                .withInt("imageDefaultRes", R.drawable.common_model_place_holder).navigation()
        }
        return imageView
    }

    @SuppressLint("SetTextI18n")
    private fun showDetail(response: FeedBackInfoResponse) {
        mViewBind.commitTimeText.text = "${getString(R.string.user_center_feedback_result_commit_time)} " +
                "${DatetimeUtil.second2String(response.create_time)}"

        // Only status 2 counts as finished. Every other value, including unknown ones, is shown as
        // processing in the warning colour.
        if (response.status == 2) {
            mViewBind.statusText.setTextColor(getColor(R.color.colorPrimary))
            mViewBind.statusText.text = getString(R.string.user_center_feedback_result_status_finish)
        } else {
            mViewBind.statusText.setTextColor(getColor(R.color.warn_yellow))
            mViewBind.statusText.text = getString(R.string.user_center_feedback_result_status_processing)
        }

        mViewBind.contentText.text = response.content

        if (ToastUtil.isNotEmpty(response.img)) {
            // Four columns with three 10dp gaps between them. For example, a grid 1080px wide at
            // 3x density gives (1080 - 90) / 4 = 247px per square image. This uses the grid's
            // measured width at the moment the response arrives.
            val width = (mViewBind.gridLayout.width - dpToPx(30f)) / 4

            val params = ViewGroup.MarginLayoutParams(width, width)
            val json = getGson()
            // Serialized once outside the loop and shared by every image's click handler.
            val imageListJsonStr = json.toJson(response.img)

            for (index in 0 until response.img.size) {
                val imageView = createImageView(index, params, imageListJsonStr)
                mViewBind.gridLayout.addView(imageView)
                ImageLoader.loadImage(
                    this@FeedBackResultItemActivityCN, response.img[index],
                    imageView, 8,
                    placeholder = R.drawable.common_model_place_holder
                )
            }
        }
        // Without a reply, the whole reply section is hidden rather than left with empty fields.
        if (response.reply != null) {
            mViewBind.replyTimeText.text = getString(R.string.user_center_feedback_result_reply_time) +
                    DatetimeUtil.second2String(response.reply!!.create_time)

            mViewBind.replyContentText.text = response.reply!!.reply
        } else {
            mViewBind.replyLayout.setVisibility(View.GONE)
        }
    }
}
