/*
 * Shows a comment's image URLs as a vertical staggered grid and opens a full-screen viewer for the
 * image that is tapped. setImages sets the column count and hides the view when the list is null
 * or empty. Otherwise it attaches a fresh adapter holding the list. Each cell stores its URL in
 * the ImageView tag, and the click handler reads it back to pick the image to show.
 */
package ac.cloud.modelbase.model.view

import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.common.utils.BigImageViewerUtils
import ac.cloud.modelbase.model.R
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ModelDetailCommentImgView : RecyclerView {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        addItemDecoration(ModelDetailCommentImgDecoration())
    }

    fun setImages(images: List<String>?, spanCount: Int) {
        (layoutManager as StaggeredGridLayoutManager).spanCount = spanCount
        if (images.isNullOrEmpty()) {
            isVisible = false
        } else {
            isVisible = true
            // A new adapter on every call throws away whatever list was shown before.
            val imgAdapter = CommentImgViewAdapter()
            this.adapter = imgAdapter
            imgAdapter.setList(images)
        }
    }

    inner class CommentImgViewAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_model_detail_comment_img_view) {
        override fun convert(holder: BaseViewHolder, item: String) {
            val imageView = holder.getView<ImageView>(R.id.iv_img)
            imageView.tag = item
            ImageLoadUtil.loadRoundedCorners(
                imageView.context,
                item,
                imageView,
                R.drawable.common_model_place_holder,
                8,
            )
            imageView.setOnClickListener(::onImageClick)
        }

        private fun onImageClick(view: View) {
            val url = view.tag as? String ?: return
            showBigImage(view as? ImageView, url)
        }

        fun showBigImage(view: ImageView?, url: String) {
            val urls = ArrayList<String>()
            urls.add(url)
            // Only the tapped URL is passed, so the viewer opens at index 0 with that single image
            // rather than the whole set.
            BigImageViewerUtils.showBigImage(view, 0, urls)
        }
    }
}
