/*
 * Shows one image of the gallery and lets a long press save it. loadImage picks a view by URL
 * suffix: webp and gif load into webpImage, anything else is decoded to a bitmap and handed to
 * imageview as an ImageSource, with defaultImageRes used when a load fails and is non-zero.
 * Successful loads store a bitmap in the bitmap field, which saveImage passes to
 * ImageLoadUtil.saveBitmapToFile. A long press requests the storePermissionInfo permissions, and
 * on success shows a one-item bottom popup whose first entry saves the image.
 */
package ac.cloud.common.activity

import ac.cloud.common.R
import ac.cloud.common.base.BaseFragment
import ac.cloud.common.base.RequestPermissionArrayResultListener
import ac.cloud.common.databinding.CommonItemBigImageViewpagerBinding
import ac.cloud.common.glide.ImageLoadUtil
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.common.popup.BottomSinglePopup
import ac.cloud.common.utils.ACLogUtil
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import callback.ImageLoadCallback
import com.blankj.utilcode.util.ImageUtils
import com.davemorrissey.labs.subscaleview.ImageSource
import com.lxj.xpopup.XPopup

/**
 * imageUrl and defaultImageRes are read from the arguments that the secondary constructor sets, so
 * an instance the system recreates through the no-arg constructor keeps them; without arguments
 * they are "" and 0.
 */
class BigImageViewPagerFragment() :
    BaseFragment<BaseViewModel, CommonItemBigImageViewpagerBinding>() {

    /**
     * Keys here must match the getters for imageUrl and defaultImageRes below.
     */
    constructor(url: String, defaultImageRes: Int) : this() {
        arguments = Bundle().apply {
            putString("imageUrl", url)
            putInt("defaultImageRes", defaultImageRes)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ACLogUtil.getLogd(imageUrl)
        loadImage()
    }

    /**
     * Empty: loading starts from initView instead.
     */
    override fun lazyLoadData() {
    }

    private val imageUrl: String get() = arguments?.getString("imageUrl").orEmpty()

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * getInt returns 0 for a missing key, so 0 also means no fallback.
     */
    private val defaultImageRes: Int get() = arguments?.getInt("defaultImageRes") ?: 0

    /**
     * Last image to save; stays null until a load succeeds or the fallback is decoded, and is then
     * passed to saveBitmapToFile as is.
     */
    private var bitmap: Bitmap? = null

    /**
     * Both listeners react only to a granted request, by opening the save popup; one is attached
     * to each image view.
     */
    class LargeImagePermissionListener(private val fragment: BigImageViewPagerFragment) :
        RequestPermissionArrayResultListener {
        override fun onRequestPermissionArraySuccess(permissions: Array<String>) {
            fragment.showSavePopup()
        }
    }

    class ImagePermissionListener(private val fragment: BigImageViewPagerFragment) :
        RequestPermissionArrayResultListener {

        override fun onRequestPermissionArraySuccess(permissions: Array<String>) {
            fragment.showSavePopup()
        }
    }

    private fun loadImage() {
        // With no binding nothing loads and no long-press handlers are set. The suffix test
        // ignores case, so "A.WEBP" takes the first branch, while "a.webp?w=1" ends in "1" and
        // takes the last.
        mViewBind?.let { viewBinding ->
            if (imageUrl.endsWith("webp", true)) {
                //如果是webp的话

                viewBinding.imageview.visibility = View.GONE
                viewBinding.webpImage.visibility = View.VISIBLE
                // webpImage is passed to the loader, and the success callback only keeps the
                // bitmap for saving.
                ImageLoadUtil.loadBitmapInto(
                    requireContext(),
                    imageUrl,
                    viewBinding.webpImage,
                    object :
                        ImageLoadCallback {
                        override fun onSuccess(bitmap: Bitmap) {
                            this@BigImageViewPagerFragment.bitmap = bitmap
                        }

                        override fun onFail() {
                            if (isAdded) {
                                if (defaultImageRes != 0) {
                                    viewBinding.webpImage.setImageResource(defaultImageRes)
                                }
                            }
                        }
                    })
            } else if (imageUrl.endsWith("gif", true)) {
                //如果是gif动态图
                viewBinding.imageview.visibility = View.GONE
                viewBinding.webpImage.visibility = View.VISIBLE
                // Same fallback handling as the webp branch, but through loadDrawableInto.
                ImageLoadUtil.loadDrawableInto(
                    requireContext(),
                    imageUrl,
                    viewBinding.webpImage,
                    object :
                        ImageLoadCallback {
                        override fun onSuccess(bitmap: Bitmap) {
                            this@BigImageViewPagerFragment.bitmap = bitmap
                        }

                        override fun onFail() {
                            if (isAdded) {
                                if (defaultImageRes != 0) {
                                    viewBinding.webpImage.setImageResource(defaultImageRes)
                                }
                            }
                        }
                    })
            } else {
                viewBinding.imageview.visibility = View.VISIBLE
                viewBinding.webpImage.visibility = View.GONE
                // Here the callback, not the loader, puts the image on imageview.
                ImageLoadUtil.loadBitmap(requireContext(), imageUrl, object : ImageLoadCallback {
                    override fun onSuccess(bitmap: Bitmap) {
                        if (isAdded) {
                            this@BigImageViewPagerFragment.bitmap = Bitmap.createBitmap(bitmap)
                            val source: ImageSource = ImageSource.bitmap(bitmap)
                            viewBinding.imageview.setImage(source)
                        }
                    }

                    override fun onFail() {
                        if (isAdded) {
                            if (defaultImageRes != 0) {
                                // The fallback is decoded into the bitmap field, so a failed load
                                // still gives something to save; if decoding yields null, nothing
                                // is shown.
                                this@BigImageViewPagerFragment.bitmap = ImageUtils.getBitmap(defaultImageRes)
                                bitmap?.let {
                                    val source: ImageSource = ImageSource.bitmap(it)
                                    viewBinding.imageview.setImage(source)
                                }
                            }
                        }
                    }
                })
            }
            // Returning true consumes the long press; the popup opens only after permissions are
            // granted.
            viewBinding.imageview.setOnLongClickListener {
                checkAndRequestPermissionArray(
                    storePermissionInfo,
                    LargeImagePermissionListener(this)
                )
                true
            }
            viewBinding.webpImage.setOnLongClickListener {
                checkAndRequestPermissionArray(storePermissionInfo, ImagePermissionListener(this))
                true
            }
        }
    }


    private fun saveImage() {
        // Passes bitmap as stored, which can still be null if no load has succeeded.
        ImageLoadUtil.saveBitmapToFile(requireContext(), bitmap)
    }

    private fun showSavePopup() {
        // Guards against a callback arriving after the fragment has detached, when requireContext
        // would throw.
        if (isAdded) {
            val popup = BottomSinglePopup(
                requireContext(),
                requireContext().getString(R.string.common_save_pic)
            )
            val showPopup = XPopup.Builder(requireContext())
                .dismissOnBackPressed(true)
                .hasShadowBg(true)
                .hasStatusBar(false)
                .isDestroyOnDismiss(false)
                .asCustom(popup)
                .show()
            // Only the first entry (position 0) saves and then closes the popup; other positions
            // do nothing.
            popup.setOnSelectListener { position, _ ->
                if (position == 0) {
                    saveImage()
                    showPopup.dismiss()
                }
            }
        }
    }
}
