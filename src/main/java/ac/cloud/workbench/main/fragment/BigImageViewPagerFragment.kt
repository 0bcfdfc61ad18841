/*
 * Displays one pager image at full size and lets a long press save it. The url's suffix picks the
 * path: webp and gif go through the matching ImageLoader call into the plain ivView, while
 * anything else is fetched as a Bitmap and shown in the subsampling bigView. Each load callback
 * may store a Bitmap in the bitmap field, which saveImage later hands to ImageLoader.saveBitmap. A
 * long press on either view asks for the storage permissions and, once they are granted, opens a
 * one-option bottom popup whose entry saves the image and closes it. url and placeholder live in
 * the arguments, which the secondary constructor writes.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.common.R
import ac.cloud.common.base.BaseFragment
import ac.cloud.common.base.RequestPermissionArrayResultListener
import ac.cloud.common.databinding.CommonItemBigImageViewpagerBinding
import ac.cloud.common.glide.ImageLoader
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.common.popup.BottomSinglePopup
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import callback.ImageLoadCallback
import com.blankj.utilcode.util.p_2
import com.cloud.internet.viewmodel.BaseViewModel
import com.davemorrissey.labs.subscaleview.ImageSource
import y6.a_2

class BigImageViewPagerFragment() :
    BaseFragment<BaseViewModel, CommonItemBigImageViewpagerBinding>() {

    //构造函数
    constructor(url: String, placeholder: Int) : this() {
        // These values are held in the arguments, which an instance recreated through the no-arg
        // constructor keeps.
        arguments = Bundle().apply {
            putString("url", url)
            putInt("placeholder", placeholder)
        }
    }

    /**
     * Read from the arguments on each access; an absent value yields an empty string, which
     * neither suffix check matches, so it takes the bitmap path.
     */
    private val url: String get() = arguments?.getString("url").orEmpty()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * 0 means no placeholder, and every failure callback then skips the fallback image.
     */
    private val placeholder: Int get() = arguments?.getInt("placeholder") ?: 0
    /**
     * Stays null until a load callback stores something, and saveImage passes it on as it is.
     */
    private var bitmap: Bitmap? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ACLogUtil.getLogd(url)
        // Loading starts here, not in lazyLoadData, which is empty.
        loadImage()
    }

    private fun loadImage() {
        mViewBind?.run {
            // The check ignores case and looks only at the end of the string, so "a.WEBP" takes
            // this branch while "a.webp?x=1" falls through to the bitmap path.
            if (url.endsWith("webp", true)) {
                //展示普通ImageView
                bigView.visibility = View.GONE
                ivView.visibility = View.VISIBLE
                ImageLoader.loadWebpImage(
                    requireContext(),
                    url,
                    ivView,
                    object : ImageLoadCallback {
                        override fun onFail() {
                            // The callback can arrive after the fragment is detached, and the
                            // isAdded guard then leaves the view alone.
                            if (isAdded) {
                                if (placeholder != 0) ivView.setImageResource(placeholder)
                            }
                        }

                        override fun onSuccess(resource: Bitmap) {
                            // Only stored for saving; this callback doesn't touch ivView.
                            bitmap = resource
                        }
                    })
            } else if (url.endsWith("gif", true)) {
                bigView.visibility = View.GONE
                ivView.visibility = View.VISIBLE
                ImageLoader.loadGifImage(
                    requireContext(),
                    url,
                    ivView,
                    object : ImageLoadCallback {
                        override fun onFail() {
                            if (isAdded) {
                                if (placeholder != 0) ivView.setImageResource(placeholder)
                            }
                        }

                        override fun onSuccess(resource: Bitmap) {
                            bitmap = resource
                        }
                    })
            } else {
                //如果是其他类型图片走这个
                bigView.visibility = View.VISIBLE
                ivView.visibility = View.GONE
                ImageLoader.loadBitmap(requireContext(), url, object : ImageLoadCallback {
                    override fun onFail() {
                        if (isAdded) {
                            if (placeholder != 0) {
                                val drawable =
                                    p_2.b(placeholder)
                                bitmap = drawable
                                drawable?.let { ImageSource.bitmap(it) }
                                    ?.let { bigView.setImage(it) }
                            }

                        }
                    }

                    override fun onSuccess(resource: Bitmap) {
                        if (isAdded) {
                            // The result of createBitmap is what gets saved, while resource itself
                            // is handed to bigView.
                            val copy = Bitmap.createBitmap(resource)
                            bitmap = copy
                            bigView.setImage(ImageSource.bitmap(resource))
                        }
                    }

                })
            }

            // Both long-press handlers do the same thing: a granted permission request opens the
            // popup and a refused one does nothing.
            bigView.setOnLongClickListener {
                //保存图片
                checkAndRequestPermissionArray(
                    getStorePermissionInfo(),
                    true,
                    object : RequestPermissionArrayResultListener {
                        override fun onRequestPermissionArraySuccess(permissions: Array<out String>) {
                            showSavePopup()
                        }

                        override fun onRequestPermissionArrayFailed() {

                        }
                    },
                )
                // Returning true consumes the long press, so no further click handling follows.
                true
            }
            ivView.setOnLongClickListener {
                checkAndRequestPermissionArray(
                    getStorePermissionInfo(),
                    true,
                    object : RequestPermissionArrayResultListener {
                        override fun onRequestPermissionArraySuccess(permissions: Array<out String>) {
                            showSavePopup()
                        }

                        override fun onRequestPermissionArrayFailed() {

                        }
                    },
                )
                true
            }
        }
    }

    private fun showSavePopup() {
        // requireContext throws when the fragment isn't attached, so the popup is built only while
        // isAdded holds.
        if (isAdded) {
            val savePopup =
                BottomSinglePopup(
                    requireContext(),
                    requireContext().getString(R.string.common_save_pic)
                )
            val popupBuilder = a_2.a_3(requireContext())
                .i(true)
                .l(true)
                .e(false)
                .j(false)
                .b(savePopup)
                .show()
            // Only index 0, the single save entry, acts: it saves and then dismisses the popup,
            // and any other index is ignored.
            savePopup.setOnSelectListener { i, s ->
                when (i) {
                    0 -> {
                        saveImage()
                        popupBuilder.dismiss()
                    }
                }
            }
        }

    }

    private fun saveImage() {
        // bitmap may still be null if no load callback has stored one yet.
        ImageLoader.saveBitmap(requireContext(), bitmap)
    }

    override fun lazyLoadData() {

    }



}
