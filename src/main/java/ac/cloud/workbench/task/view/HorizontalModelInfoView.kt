/*
 * Shows one model as a rounded card with its cover image, title, author avatar and author name,
 * and opens the model detail page when tapped. Both constructors inflate the layout through
 * initView, which also installs one fixed click handler. setModelInfo fills the views and swaps in
 * a new routing lambda for that model, so the card is inert until it has been called at least
 * once.
 */
package ac.cloud.workbench.task.view

import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.common.jetpackmvvm.network.updownload.ImageOptions
import ac.cloud.publicbean.modelbase.ModelDetailInfoResponse
import ac.cloud.common.ext.loadDrawable as drawable
import ac.cloud.workbench.task.R
import ac.cloud.workbench.task.databinding.HorizontalModelInfoLayoutBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter

class HorizontalModelInfoView : ConstraintLayout {
    /**
     * Nullable only because it is assigned in initView rather than at declaration; every access
     * goes through binding?.
     */
    private var binding: HorizontalModelInfoLayoutBinding? = null

    /**
     * Stays null until setModelInfo runs, so taps before that reach onClick and do nothing.
     */
    private var onClickListener: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        initView()
    }
    /**
     * Both constructors inflate the layout, so binding is set before any binding?. access below.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        binding = HorizontalModelInfoLayoutBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.horizontal_model_info_layout, this)
        )
        background = drawable(R.drawable.common_bg_round_8)
        // The view registers its own listener once and forwards to onClickListener, so
        // setModelInfo can change the target without re-registering.
        setOnClickListener(::onClick)
    }

    private fun onClick(view: View) {
        onClickListener?.invoke()
    }

    private fun setModelIconImg(url: String) {
        // The image is requested at 300x300 with the model placeholder resource, which covers the
        // empty-URL case from setModelInfo.
        ImageLoadUtil.loadWithOptions(
            context = context,
            model = url,
            imageView = binding?.ivModelIcon,
            placeHolderResId = R.drawable.common_model_place_holder,
            size = ImageOptions.Size(300, 300),
        )
    }

    private fun setUserHeadImg(url: String?) {
        binding?.civUserHead?.loadImage(url)
    }

    fun setModelInfo(response: ModelDetailInfoResponse?) {
        setUserHeadImg(response?.user_avatar)
        // With a null response, a null images list or an empty list, this becomes "" and only the
        // placeholder is shown.
        val imgUrl = response?.images?.getOrNull(0)?.url ?: ""
        setModelIconImg(imgUrl)
        binding?.tvModelName?.text = response?.title
        binding?.tvUserName?.text = response?.user_display_name
        // The lambda captures this response; a later setModelInfo call replaces it, and a missing
        // response or id routes with modelId -1.
        onClickListener = {
            val postcard = ARouter.getInstance()
                .build("/model/ModelDetailActivity")
            postcard.withInt("modelId", response?.id ?: -1).navigation()
        }
    }

}
