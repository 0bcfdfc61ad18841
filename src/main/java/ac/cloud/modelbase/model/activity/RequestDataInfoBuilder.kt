/*
 * Builds the first two sections of the detail page, info and comments, from the detail response
 * and its comment list, and resets the activity's tab list to match. A non-null response also sets
 * up the title bar's more button, which opens the report popup. With a null response no item list
 * is built and null is returned, but the activity state is still reset and both tabs are still
 * added.
 */
package ac.cloud.modelbase.model.activity

import ac.cloud.modelbase.model.R
import ac.cloud.modelbase.model.data.ModelDetailCommentBean
import ac.cloud.modelbase.model.data.ModelDetailInfoBean
import ac.cloud.publicbean.main.data.response.SearchModelMagicIndicatorResponse
import ac.cloud.publicbean.modelbase.ModelDetailCommentItem
import ac.cloud.publicbean.modelbase.ModelDetailInfoResponse
import ac.cloud.common.ext.formatString as getStringRes
import android.view.View
import kotlinx.coroutines.CoroutineScope

class RequestDataInfoBuilder(private val activity: ModelDetailActivity, private val scope: CoroutineScope) {
    fun buildInfo(response: ModelDetailInfoResponse?, list: ArrayList<ModelDetailCommentItem>?): ArrayList<Any>? {
        // list1 exists only when response is non-null, so every later add to it uses a safe call.
        val list1: ArrayList<Any>? = response?.let {
            activity.mTitleBar.setMoreResource(R.drawable.main_details_more_icon)
            activity.mTitleBar.setMoreClickListener { view -> onMoreClick(activity, view) }
            arrayListOf()
        }

        // tabList is replaced rather than cleared, so any tab entries added before this call are
        // dropped.
        activity.tabList = arrayListOf()
        activity.keyword = response?.user_id
        // Called even when response is null.
        activity.bindModelDetail(response)
        list1?.add(ModelDetailInfoBean(response))//添加info
        activity.tabList?.add(
            SearchModelMagicIndicatorResponse(0, 0, "", null, null, 0).apply {
                name = getStringRes(R.string.model_detail_info)
            }
        )
        list?.apply {
            forEach {
                // Each comment gets the model id and the owner id, with an empty string when the
                // response or its user_id is null.
                it.modelId = activity.modelId
                it.modelUserId = response?.user_id ?: ""
            }
        }

        when {
            // The comments are copied into a new mutable list for the bean.
            list != null && list1 != null -> {
                list1.add(
                    ModelDetailCommentBean(
                        list.toMutableList(),
                        response?.user_id,
                        activity.modelId
                    )
                )//添加comment
            }

            else -> {
                // Reached when the comments or list1 is null; with a null list1 nothing is added,
                // otherwise the comment section holds no comments.
                list1?.add(
                    ModelDetailCommentBean(
                        arrayListOf(),
                        response?.user_id,
                        activity.modelId
                    )
                )//添加comment
            }
        }

        // The tabs end up in the order info then comment, matching the order of the beans in
        // list1.
        activity.tabList?.add(
            SearchModelMagicIndicatorResponse(0, 0, "", null, null, 0).apply {
                name = getStringRes(R.string.model_detail_comment_title)
            }
        )

        return list1
    }

    private fun onMoreClick(activity: ModelDetailActivity, view: View) {
        activity.showReportPopup()
    }
}
