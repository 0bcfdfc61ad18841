/*
 * Configures the image picker library: getUiConfig builds a style with black backgrounds, a fixed
 * theme and status bar color, and a view provider that mostly returns the library defaults. The
 * remaining overrides are hooks that the picker calls as it is used. Camera launch and cancel act
 * on the host activity, and thumbnails are loaded with Glide. Tips become toasts, and progress is
 * shown in a rounded MaterialDialog. No state is kept between calls.
 */
package ac.cloud.common.helper

import ac.cloud.common.R
import ac.cloud.uikit.CropControllerView

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.ypx.imagepicker.adapter.PickerItemAdapter
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.views.base.PickerControllerView
import com.ypx.imagepicker.views.base.PickerFolderItemView
import com.ypx.imagepicker.views.base.PickerItemView
import com.ypx.imagepicker.views.base.PreviewControllerView
import com.ypx.imagepicker.views.base.SingleCropControllerView
import com.ypx.imagepicker.views.wx.WXItemView

import config.SelectConfig

import data.CameraExecutor
import data.PickerCallback
import data.ProgressStatus

import java.util.ArrayList

import presenter.PickerPresenter

import theme.ThemeColors

import ui.PickerStyleConfig
import ui.PickerViewProvider

import utils.ViewSizeUtils

class WeChatPresenter : PickerPresenter {
    override fun getUiConfig(context: Context?): PickerStyleConfig {
        val config = PickerStyleConfig()
        config.setThemeColor(Color.parseColor("#09C768"))
        config.setThemeColor(Color.parseColor("#09C768"))
        config.setStatusBarVisible(true)
        config.setStatusBarColor(Color.parseColor("#F5F5F5"))
        config.setPickerBackgroundColor(Color.BLACK)
        config.setPreviewBackgroundColor(Color.BLACK)
        config.setFolderListBackgroundColor(Color.BLACK)
        config.setFolderListOpenDirection(2)
        // The open margin starts at 0 and is replaced by 100dp converted to pixels only when a
        // non-null context is given.
        config.setFolderListOpenMaxMargin(0)
        config.setCropBackgroundColor(Color.BLACK)
        context?.also {
            config.setFolderListOpenMaxMargin(ViewSizeUtils.dpToPx(it, 100f))
        }
        config.setViewProvider(object : PickerViewProvider() {
            override fun getTitleBar(context: Context?): PickerControllerView {
                return super.getTitleBar(context)
            }

            override fun getBottomBar(context: Context?): PickerControllerView {
                return super.getBottomBar(context)
            }

            override fun getPreviewControllerView(context: Context?): PreviewControllerView {
                return super.getPreviewControllerView(context)
            }

            override fun getItemView(context: Context?): PickerItemView {
                val baseItemView = super.getItemView(context)
                // The cast assumes the default item view is a WXItemView and throws
                // ClassCastException otherwise; only its background color is changed.
                val view = baseItemView as WXItemView
                view.setBackgroundColor(Color.parseColor("#303030"))
                return view
            }

            override fun getFolderItemView(context: Context?): PickerFolderItemView {
                return super.getFolderItemView(context)
            }

            // Only the single-crop controller is replaced, with the ui kit's CropControllerView;
            // the other overrides return what the base provider gives.
            override fun getSingleCropControllerView(context: Context): SingleCropControllerView {
                return CropControllerView(context)
            }
        })
        return config
    }

    /**
     * Returns true only after launching the camera for a non-null activity that is not destroyed;
     * otherwise it returns false without launching.
     */
    override fun interceptCameraClick(activity: Activity?, takePhoto: CameraExecutor): Boolean {
        activity?.also {
            if (!it.isDestroyed) {
                takePhoto.launchCamera()
                return true
            }
        }
        return false
    }

    override fun interceptItemClick(activity: Activity?, img: ImageItem?, selectedList: ArrayList<ImageItem>?, mAllImageItems: ArrayList<ImageItem>?, adapterPickerOption: SelectConfig?, imageAdapter: PickerItemAdapter?, isClickImage: Boolean, call: PickerCallback?): Boolean {
        return false
    }

    override fun interceptPickerCompleteClick(activity: Activity?, selectedList: ArrayList<ImageItem>?, adapterPickerOption: SelectConfig?): Boolean {
        return false
    }

    /**
     * Finishes the activity and returns true unless it is null, already finishing or destroyed, in
     * which case it returns false.
     */
    override fun interceptPickerCancel(activity: Activity?, imageItems: ArrayList<ImageItem>?): Boolean {
        activity?.also {
            if (!it.isFinishing && !it.isDestroyed) {
                it.finish()
                return true
            }
        }
        return false
    }

    override fun overMaxCountTip(context: Context?, maxCount: Int) {
        // 选择超过多少个提醒
    }

    override fun displayImage(view: View, item: ImageItem, dpSize: Int, isGif: Boolean) {
        val path = item.f() ?: item.path
        // GIFs are decoded as RGB_565 and sized to dpSize, while other images use ARGB_8888 at
        // their original size; the view must be an ImageView or the cast throws.
        val request = Glide.with(view.context).load(path)
            .apply(RequestOptions.formatOf(if (isGif) DecodeFormat.PREFER_RGB_565 else DecodeFormat.PREFER_ARGB_8888))
            .override(if (!isGif) Target.SIZE_ORIGINAL else dpSize)
        request.into((view as ImageView))
    }

    override fun tip(context: Context?, tip: String?) {
        // A null context drops the tip without showing anything.
        context ?: return
        Toast.makeText(context.applicationContext, tip, Toast.LENGTH_SHORT).show()
    }
    
    override fun showProgressDialog(activity: Activity?, status: ProgressStatus?): DialogInterface? {
        // The activity must be non-null or the !! throws; the dialog is shown before it is
        // returned, and nothing here dismisses it.
        val progressDialog = MaterialDialog(activity!!).b(true).a(false)
            //修改圆角
            .cornerRadius(12F)
            .customView(viewRes = R.layout.common_layout_custom_progress_dialog_view)
            //修改大小
            .maxWidth(R.dimen.size_100dp)
        progressDialog.getCustomView()?.apply {
            // The progress bar inside the custom layout is tinted with the theme tint list for
            // this activity; if there is no custom view, the tint is skipped.
            findViewById<ProgressBar>(R.id.progressBar).indeterminateTintList = ThemeColors.tintList(activity)
        }
        progressDialog.show()
        return progressDialog
    }
}
