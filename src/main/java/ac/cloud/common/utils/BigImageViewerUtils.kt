/*
 * Shows a full-screen, swipeable and zoomable viewer for a list of image URLs, opening at a given
 * page with a close button and a download button laid over it. For each page, the image loader
 * picks a loading path by the URL's extension and records the loaded bitmap, or a placeholder on
 * failure, as a pair of list index and bitmap. A parallel URL list stops the same URL from being
 * recorded twice. The page-change listener keeps the current position, which the download button
 * uses to pick the bitmap it saves after asking for storage permission. Closing through the button
 * or the action handed to configure clears both lists, and so does dismissing. Nothing is shown
 * when the view or its context is null.
 */
package ac.cloud.common.utils

import ac.cloud.common.R
import ac.cloud.common.base.BaseActivity
import ac.cloud.common.glide.ImageLoadUtil
import dimen.dpToPx
import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.blankj.utilcode.util.ImageUtils
import callback.ImageLoadCallback
import com.stfalcon.imageviewer.StfalconImageViewer

object BigImageViewerUtils {

    /**
     * configure receives the close action so the caller can close the viewer from its own UI.
     */
    fun showBigImage(
        view: ImageView?,
        element:Int = 0,
        list: List<String>?,
        configure: ((() -> Unit) -> Unit)? = null
    ) {
        // Assigned only when show() returns, and read through the closures that capture it.
        var bigImageViewer: StfalconImageViewer<String>? = null
        //用此来存放  当前position 和对应的bitmap
        var bitmapPairList = ArrayList<Pair<Int, Bitmap>>()
        //辅助  list  防止重复添加
        var bitmapUrlList = ArrayList<String>()
        //当前position
        var currentPosition = element

        view?.context?.let { context ->

            val imageEngine = com.stfalcon.imageviewer.loader.ImageLoader<String> { imageView, url ->
                if (url.endsWith("webp", true)) {
                    // webp and gif URLs go to loaders that take the target ImageView. Every other
                    // URL uses loadBitmap, which gets no ImageView, so that path shows its image
                    // only through setImageBitmap in its callbacks.
                    ImageLoadUtil.loadBitmapInto(
                        context, url, imageView,
                        object : ImageLoadCallback {
                            override fun onFail() {
                                //展示 默认占位图
                                val drawableToBitmap = ImageUtils.getBitmap(R.drawable.common_model_place_holder_4_3)
                                if (drawableToBitmap != null) {
                                    // indexOf returns the first match. For list [a, b, a], page 2
                                    // is recorded under index 0; the download button also matches
                                    // entries by URL.
                                    val indexOf = if (list != null) list.indexOf(url) else -1
                                    // One entry per URL: a placeholder is kept until a later
                                    // successful load of the same URL replaces it.
                                    if (indexOf != -1 && !bitmapUrlList.contains(url)) {
                                        bitmapUrlList.add(url)
                                        bitmapPairList.add(Pair(indexOf, drawableToBitmap))
                                    }
                                    imageView.setImageBitmap(drawableToBitmap)
                                }
                            }

                            override fun onSuccess(bitmap: Bitmap) {
                                val indexOf = if (list != null) list.indexOf(url) else -1
                                // A URL already recorded, for example with a placeholder after an
                                // earlier failure, is removed together with every pair at its
                                // index. The fresh bitmap then takes its place. Example: page 3
                                // fails and (3, placeholder) is stored; a later success removes it
                                // and stores (3, bitmap).
                                if (bitmapUrlList.remove(url)) bitmapPairList.removeAll { it.first == indexOf }
                                // After the removal the URL is no longer listed, so a revisited
                                // page replaces its entry with the newest bitmap instead of adding
                                // a second one.
                                if (indexOf != -1 && !bitmapUrlList.contains(url)) {
                                    ACLogUtil.getLogd("big_image webp bitmap :$bitmap")
                                    bitmapUrlList.add(url)
                                    bitmapPairList.add(Pair(indexOf, bitmap))
                                }
                                imageView.setImageBitmap(bitmap)
                            }
                        }
                    )
                } else if (url.endsWith("gif", true)) {
                    ImageLoadUtil.loadDrawableInto(
                        context, url, imageView,
                        object : ImageLoadCallback {
                            // On failure the gif path stores a placeholder only for a URL not yet
                            // recorded, the same as the webp path.
                            override fun onFail() {
                                //展示 默认占位图
                                val drawableToBitmap = ImageUtils.getBitmap(R.drawable.common_model_place_holder_4_3)
                                if (drawableToBitmap != null) {
                                    val indexOf = if (list != null) list.indexOf(url) else -1
                                    if (indexOf != -1 && !bitmapUrlList.contains(url)) {
                                        bitmapUrlList.add(url)
                                        bitmapPairList.add(Pair(indexOf, drawableToBitmap))
                                    }
                                    imageView.setImageBitmap(drawableToBitmap)
                                }
                            }

                            override fun onSuccess(bitmap: Bitmap) {
                                val indexOf = if (list != null) list.indexOf(url) else -1

                                // The same replacement as for webp: a placeholder or older bitmap
                                // for this URL is dropped before the new one is stored.
                                if (bitmapUrlList.remove(url)) bitmapPairList.removeAll { it.first == indexOf }
                                if (indexOf != -1 && !bitmapUrlList.contains(url)) {
                                    ACLogUtil.getLogd("big_image gif bitmap :$bitmap")
                                    bitmapUrlList.add(url)
                                    bitmapPairList.add(Pair(indexOf, bitmap))
                                }
                                imageView.setImageBitmap(bitmap)
                            }
                        }
                    )
                } else {
                    // The callbacks here hold the only setImageBitmap for non-webp, non-gif pages,
                    // so a null placeholder bitmap on failure leaves the page blank.
                    ImageLoadUtil.loadBitmap(
                        context, url,
                        object : ImageLoadCallback {
                            override fun onFail() {
                                //展示 默认占位图
                                val drawableToBitmap = ImageUtils.getBitmap(R.drawable.common_model_place_holder_4_3)
                                if (drawableToBitmap != null) {
                                    val indexOf = if (list != null) list.indexOf(url) else -1
                                    if (indexOf != -1 && !bitmapUrlList.contains(url)) {
                                        bitmapUrlList.add(url)
                                        bitmapPairList.add(Pair(indexOf, drawableToBitmap))
                                    }
                                    imageView.setImageBitmap(drawableToBitmap)
                                }
                            }
                            override fun onSuccess(bitmap: Bitmap) {
                                val indexOf = if (list != null) list.indexOf(url) else -1

                                // The same replacement rule as in the webp and gif branches.
                                if (bitmapUrlList.remove(url)) bitmapPairList.removeAll { it.first == indexOf }
                                if (indexOf != -1 && !bitmapUrlList.contains(url)) {
                                    ACLogUtil.getLogd("big_image 普通bitmap :$bitmap")
                                    bitmapUrlList.add(url)
                                    bitmapPairList.add(Pair(indexOf, bitmap))
                                }
                                imageView.setImageBitmap(bitmap)
                            }
                        }
                    )
                }

            }

            // Overlay layer drawn over the viewer, holding the close and download buttons.
            val layout = RelativeLayout(context)
            layout.layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

             val closeBtn = ImageView(context)
             val downBtn = ImageView(context)

            // The download button is 30dp square, placed at the top end with a 40dp top margin and
            // a 20dp right margin.
            val btnParams = RelativeLayout.LayoutParams(
                dpToPx(30f),
                dpToPx(30f)
            )

            btnParams.addRule(RelativeLayout.ALIGN_PARENT_END)
            btnParams.alignWithParent = true
            btnParams.setMargins(0, dpToPx(40f), dpToPx(20f), 0)

            downBtn.setImageResource(R.mipmap.common_down_icon)

            downBtn.layoutParams = btnParams
            downBtn.setOnClickListener {
                // The click does nothing unless the viewer's context is a BaseActivity, because
                // that class supplies the permission request.
                val activity = context as? BaseActivity<*, *> ?:return@setOnClickListener
                ACLogUtil.getLogd("big_image 取 第"+currentPosition + " 的bitmap ")
                ACLogUtil.getLogd("big_image bitmapPairList: "+bitmapPairList.toString() + " ")
                // An entry matches by its index or by holding the same URL as the current page.
                // For list [a, b, a] on page 2, the entry stored under index 0 matches because
                // list[0] equals list[2].
                val imageBitmap = bitmapPairList.find { it.first == currentPosition || list?.getOrNull(it.first) == list?.getOrNull(currentPosition) }
                if (imageBitmap != null) {
                    // Saving is passed as the permission callback, and the bitmap it saves is
                    // chosen when the button is clicked.
                    activity.requestStoragePermissions(
                        activity.getStorePermissionInfo()
                    ) {
                        ImageLoadUtil.saveBitmapToFile(context, imageBitmap.second)
                    }
                } else {
                    // A page with no recorded entry, such as one still loading, is only logged and
                    // nothing is saved.
                    ACLogUtil.getLogd("big_image bitmap "+"无效")
                }

            }
            // The close button takes its drawable's size and sits at the top start with 20dp and
            // 40dp margins.
            val closeBtnParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            closeBtnParams.addRule(RelativeLayout.ALIGN_PARENT_START)

            closeBtnParams.setMargins(dpToPx(20f), dpToPx(40f), 0, 0)
            closeBtn.setImageResource(R.drawable.common_big_image_close)

            closeBtn.layoutParams = closeBtnParams

            // Shared by the close button and by callers through configure. It empties both caches
            // before closing, so no bitmap outlives the viewer.
            val closeAction: () -> Unit = {
                bitmapPairList.clear()
                //辅助  list  防止重复添加
                bitmapUrlList.clear()
                bigImageViewer?.close()
            }

            // This runs before bigImageViewer is assigned. If configure calls the action right
            // away, the caches are cleared but there is no viewer yet to close.
            configure?.invoke(closeAction)

            closeBtn.setOnClickListener {
                ACLogUtil.getLogd("big_image close "+bitmapPairList.toString())
                closeAction.invoke()
            }

            layout.addView(closeBtn)
            layout.addView(downBtn)

            // The viewer opens at element, animates from the tapped view, and lays the overlay
            // over every page. Swipe-to-dismiss is on and the status bar stays visible.
            bigImageViewer = StfalconImageViewer.Builder<String>(context, list, imageEngine)
                .withStartPosition(element)
                .allowSwipeToDismiss(true)
                .allowZooming(true)
                .withHiddenStatusBar(false)
                .withTransitionFrom(view)
                .withImageChangeListener { position->
                    ACLogUtil.getLogd("big_image currPosition:$position")
                    // Starts as element, so a download before any swipe uses the opening page.
                    currentPosition = position
                }
                .withDismissListener {
                    // A swipe or back dismissal skips closeAction, so the caches are cleared here
                    // as well.
                    bitmapPairList.clear()
                    //辅助  list  防止重复添加
                    bitmapUrlList.clear()
                    ACLogUtil.getLogd("big_image Dismiss")
                }
                .withOverlayView(layout)
                .show()

        }

    }
}
