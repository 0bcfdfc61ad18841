/*
 * Displays one feedback entry fetched by the id from the "id" extra. It shows the submission time,
 * the status, the text, an image grid and an optional reply. initView starts the loading state and
 * requests the entry through the view model. Success switches to the custom content state and
 * fills the views. Failure shows a toast and an error state whose retry reloads the same id.
 * Tapping a thumbnail opens a full-screen viewer route that receives the whole image list as JSON
 * plus the tapped index.
 */
package ac.cloud.workbench.usercenter.i18n.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.ext.CommonExtUtils
import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.common.multiStatePage.onCustomState
import ac.cloud.common.multiStatePage.onErrorState
import ac.cloud.common.multiStatePage.onLoadingState
import ac.cloud.common.utils.DatetimeUtil
import ac.cloud.workbench.usercenter.i18n.R
import ac.cloud.workbench.usercenter.i18n.data.response.FeedBackInfoResponse
import ac.cloud.workbench.usercenter.i18n.databinding.UserCenterFeedBackResultItemActivityI18nBinding
import ac.cloud.workbench.usercenter.i18n.viewmodel.FeedBackViewModel
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.zy.multistatepage.MultiStatePage
import dimen.DimenUtils

@Route(path = "/user/FeedBackResultItemActivity")
class FeedBackResultItemActivityI18N : BaseActivity<FeedBackViewModel, UserCenterFeedBackResultItemActivityI18nBinding>() {

    /**
     * A value of 0 is treated as missing, so initView shows the error state without making any
     * request.
     */
    @Autowired(name = "id")
    @JvmField
    var resultId: Long = 0L

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.toolbar.titleText.text = getString(R.string.user_center_feedback_result_info)
        val commitBtn = mViewBind.toolbar.commitButton
        commitBtn.visibility = View.GONE
        mViewBind.toolbar.backImage.setOnClickListener { onBackClick(it) }
        multiStateContainer = MultiStatePage.bindMultiState(mViewBind.layoutParent)
        if (resultId != 0L) {
            multiStateContainer.onLoadingState()
            loadResult(resultId)
        } else {
            // This error state is given no retry block.
            multiStateContainer.onErrorState()
        }
    }

    private fun reloadById(resultId: Long) {
        loadResult(resultId)
    }

    private fun loadResult(resultId: Long) {
        mViewModel.getFeedBackResultInfo(resultId, onSuccess = {
            multiStateContainer.onCustomState()
            it?.let { response -> onResultLoaded(response) }
        }, onError = {
            CommonExtUtils.showToast(it.errorMsg)
            multiStateContainer.onErrorState {
                it.retry {
                    // The loading state is set here because loadResult itself never sets it.
                    multiStateContainer.onLoadingState()
                    reloadById(resultId)
                }
            }
        })
    }

    private fun onResultLoaded(response: FeedBackInfoResponse) {
        showResult(response)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * The full list travels as one JSON string, and index picks the image the viewer opens on.
     */
    private fun openBigImage(imageListJsonStr: String, index: Int, view: View) {
        ARouter.getInstance().build("/common/BigImageViewPagerActivity")
            .withString("imageUrlList", imageListJsonStr)
            .withInt("imageIndex", index)
            .withInt("imageDefaultRes", R.drawable.common_model_place_holder)
            .navigation()
    }

    @SuppressLint("SetTextI18n")
    private fun showResult(response: FeedBackInfoResponse) {
        // The label and the formatted create_time are joined by a single space.
        mViewBind.commitTimeText.text =
            getString(R.string.user_center_feedback_result_commit_time) + " " + DatetimeUtil.second2String(response.create_time)
        // Status 2 shows as finished in the primary colour. Any other value shows as processing in
        // yellow.
        if (response.status == 2) {
            mViewBind.statusText.setTextColor(getColor(R.color.colorPrimary))
            mViewBind.statusText.text = getString(R.string.user_center_feedback_result_status_finish)
        } else {
            mViewBind.statusText.setTextColor(getColor(R.color.warn_yellow))
            mViewBind.statusText.text =
                getString(R.string.user_center_feedback_result_status_processing)
        }
        mViewBind.contentText.text = response.content
        if (CommonExtUtils.isNotEmptyList(response.img)) {
            val space = DimenUtils.dpToPx(10f)
            val childSpace = DimenUtils.dpToPx(5f)
            // Four columns share the grid width minus 30dp, the sum of three 10dp gaps. For
            // example, a 1000px grid where 30dp is 90px gives (1000 - 90) / 4 = 227px per square
            // image, using integer division.
            val imageWidth: Int = (mViewBind.gridLayout.width - DimenUtils.dpToPx(30f)) / 4
            val params = ViewGroup.MarginLayoutParams(imageWidth, imageWidth)
            // The list is serialized once, outside the loop, so every thumbnail hands the same
            // string to the viewer.
            val imageListJsonStr = GsonUtils.getGson().toJson(response.img)
            for (index in 0 until response.img.size) {
                val mImageView = ImageView(this)
                // Four images per row: the first image of each row has no left margin
                if (index < 4) {
                    // In the first row the top margin is 0, and every column except the first gets
                    // a 10dp left gap.
                    params.setMargins(if (index == 0) 0 else space, 0, 0, 0)
                } else {
                    // Later rows add a 5dp top gap. Indices 4 and 8 begin the second and third
                    // rows, so they get no left gap.
                    params.setMargins(
                        if (index == 4 || index == 8) 0 else space,
                        childSpace,
                        0,
                        0
                    )
                }
                mImageView.layoutParams = params
                // index is a new val on each iteration, so each listener keeps its own position.
                mImageView.setOnClickListener {
                    openBigImage(imageListJsonStr, index, it)
                }
                mViewBind.gridLayout.addView(mImageView)
                // The image is loaded with a corner argument of 8 and the same placeholder that is
                // passed to the viewer as its default.
                ImageLoadUtil.loadRoundedCornersByType(
                    this,
                    response.img[index],
                    mImageView,
                    8,
                    placeholderResId = R.drawable.common_model_place_holder
                )
            }
        }
        // With no reply, the whole reply section is hidden. Otherwise the reply-time label is
        // joined to the time with no space, unlike the commit time.
        if (response.reply != null) {
            response.reply?.let {
                mViewBind.replyTimeText.text =
                    getString(R.string.user_center_feedback_result_reply_time) + DatetimeUtil.second2String(it.create_time)
            }
            mViewBind.replyContentText.text = response.reply?.let { it.reply }
        } else {
            mViewBind.replyLayout.visibility = View.GONE
        }
    }
}
