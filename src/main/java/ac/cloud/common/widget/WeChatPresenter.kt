/*
 * Configures the image picker for the app. It loads thumbnails and previews through Glide, builds
 * a dark picker UI config with a custom crop controller, and decides which picker events the app
 * handles itself. The picker calls displayImage for each image it shows and getUiConfig to style
 * its screens. Each intercept method returns true when this class has already acted on the event,
 * or false to let the picker run its own default. Camera and cancel clicks are handled here, item
 * and completion clicks are passed through, and loading and messages use a MaterialDialog with a
 * tinted progress bar and a Toast.
 */
package ac.cloud.common.widget

import ac.cloud.common.R
import ac.cloud.common.utils.SettingUtil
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
import com.ypx.imagepicker.adapter.PickerItemAdapter
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.views.base.PickerControllerView
import com.ypx.imagepicker.views.base.PickerFolderItemView
import com.ypx.imagepicker.views.base.PickerItemView
import com.ypx.imagepicker.views.base.PreviewControllerView
import com.ypx.imagepicker.views.base.SingleCropControllerView
import com.ypx.imagepicker.views.wx.WXItemView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig
import com.ypx.imagepicker.data.ICameraExecutor
import com.ypx.imagepicker.data.IReloadExecutor
import com.ypx.imagepicker.data.ProgressSceneEnum
import com.ypx.imagepicker.presenter.IPickerPresenter
import com.ypx.imagepicker.utils.PViewSizeUtils
import com.ypx.imagepicker.views.PickerUiConfig
import com.ypx.imagepicker.views.PickerUiProvider

class WeChatPresenter : IPickerPresenter {
    /**
     * 选择器显示
     * 可以根据选择器item显示的大小，决定图片提供的view大小，尽量减少图片内存
     * @param view 显示view
     * @param item 本地图片数据
     * @param itemShowSizeForDpi 显示view的限制大小
     * @param isPreView 是否是预览界面
     */
    override fun displayImage(view: View, item: ImageItem, itemShowSizeForDpi: Int, isPreView: Boolean) {
        // When the crop url is null, the image loads from item.path instead.
        val cropUrl = item.cropUrl
        val path = cropUrl ?: item.path
        // Previews decode as RGB_565, which uses half the memory per pixel, and are sized with
        // Int.MIN_VALUE, the value of Glide's Target.SIZE_ORIGINAL, so they load at their source
        // size. Grid items keep ARGB_8888 but are capped at itemShowSizeForDpi, so a grid cell
        // never holds a full-size bitmap. The view passed in must be an ImageView, or the cast
        // fails.
        Glide.with(view.context).load(path).apply(
            RequestOptions.formatOf(if (isPreView) DecodeFormat.PREFER_RGB_565 else DecodeFormat.PREFER_ARGB_8888)
        ).override(if (isPreView) Int.MIN_VALUE else itemShowSizeForDpi).into(view as ImageView)
    }

    /**
     * 选择器样式设置
     * @param context
     */
    override fun getUiConfig(context: Context?): PickerUiConfig {
        val uiConfig = PickerUiConfig()
        uiConfig.setThemeColor(Color.parseColor("#09C768"))
        uiConfig.setThemeColor(Color.parseColor("#09C768"))
        uiConfig.setShowStatusBar(true)
        uiConfig.setStatusBarColor(Color.parseColor("#F5F5F5"))
        uiConfig.setPickerBackgroundColor(Color.BLACK)
        uiConfig.setSingleCropBackgroundColor(Color.BLACK)
        uiConfig.setPreviewBackgroundColor(Color.BLACK)
        uiConfig.setFolderListOpenDirection(2)
        // Zero is kept only when context is null; otherwise the block below replaces it with 100dp
        // converted to pixels for the current screen density.
        uiConfig.setFolderListOpenMaxMargin(0)
        uiConfig.setFolderListOpenBackgroundColor(Color.BLACK)

        if (context != null) {
            uiConfig.setFolderListOpenMaxMargin(PViewSizeUtils.dp(context, 100f))
        }

        // Every factory method here returns the library default unchanged, except the item view,
        // which gets a new background, and the crop controller, which is replaced.
        uiConfig.setPickerUiProvider(object : PickerUiProvider() {

            override fun getBottomBar(context: Context?): PickerControllerView? {
                return super.getBottomBar(context)
            }

            override fun getFolderItemView(context: Context?): PickerFolderItemView? {
                return super.getFolderItemView(context)
            }

            // The cast assumes the default provider builds WXItemView cells, and each cell gets
            // the same dark background.
            override fun getItemView(context: Context?): PickerItemView {
                val itemView = super.getItemView(context)
                (itemView as WXItemView).setBackgroundColor(Color.parseColor("#303030"))
                return itemView
            }

            override fun getPreviewControllerView(context: Context?): PreviewControllerView? {
                return super.getPreviewControllerView(context)
            }

            // The single-image crop screen uses this module's CropControllerView instead of the
            // library's default controller.
            override fun getSingleCropControllerView(context: Context): SingleCropControllerView {
                return CropControllerView(context)
            }

            override fun getTitleBar(context: Context?): PickerControllerView? {
                return super.getTitleBar(context)
            }
        })
        return uiConfig
    }

    /**
     * 拦截相机拍照事件
     * @param activity  当前activity
     * @param takePhoto 拍照回调
     */
    override fun interceptCameraClick(activity: Activity?, takePhoto: ICameraExecutor): Boolean {
        //true代表拦截拍照事件同时需要手动去执行拍照逻辑
        if (activity == null || activity.isDestroyed) {
            // With no live activity, the click is not intercepted and stays with the picker's own
            // handling.
            return false
        }
        // Capture starts at once through the executor, so intercepting here changes who starts the
        // photo, not whether it is taken.
        takePhoto.takePhoto()
        return true
    }

    override fun interceptItemClick(
        activity: Activity?,
        imageItem: ImageItem?,
        selectImageList: ArrayList<ImageItem>?,
        allSetImageList: ArrayList<ImageItem>?,
        selectConfig: BaseSelectConfig?,
        adapter: PickerItemAdapter?,
        isClickCheckBox: Boolean,
        reloadExecutor: IReloadExecutor?
    ): Boolean {
        // Item clicks are never intercepted, so selecting and previewing follow the picker's
        // default behavior.
        return false
    }

    /**
     * 选择结束的事件拦截
     * @param activity
     * @param selectedList 选择的列表
     * @param selectConfig 选择器配置
     * @return false代表不拦截
     */
    override fun interceptPickerCompleteClick(
        activity: Activity?,
        selectedList: ArrayList<ImageItem>?,
        selectConfig: BaseSelectConfig?
    ): Boolean {
        // Completion is never intercepted, so the picker finishes the selection on its own.
        return false
    }

    /**
     * 拦截点击Cancel事件
     * @param activity
     */
    override fun interceptPickerCancel(activity: Activity?, selectedList: ArrayList<ImageItem>?): Boolean {
        // A missing, finishing or destroyed activity is left to the picker, so finish is never
        // called twice on the same activity.
        if (null == activity || activity.isFinishing || activity.isDestroyed) {
            return false
        }
        // Finishing the activity closes the picker right away; selectedList is not read.
        activity.finish()
        return true
    }

    /**
     * 超过最大数量的提示
     * @param maxCount  最大数量
     */
    override fun overMaxCountTip(context: Context?, maxCount: Int) {

    }

    /**
     * 需要设置loading 页面时使用此方法
     * @param activity 实现的activity
     * @param progressSceneEnum 弹窗类型
     * @return 返回dialog，activity为空时返回null
     */
    override fun showProgressDialog(activity: Activity?, progressSceneEnum: ProgressSceneEnum?): DialogInterface? {
        if (activity != null) {
            // The back button can dismiss the dialog, but a tap outside it cannot, so a stray
            // touch does not hide the progress.
            val dialog = MaterialDialog(activity)
                .cancelable(true)
                .cancelOnTouchOutside(false)
                .cornerRadius(12F)
                .customView(
                    viewRes = R.layout.common_layout_custom_progress_dialog_view,
                )
                .maxWidth(R.dimen.size_100dp)


            (dialog.getCustomView().findViewById(R.id.progressBar) as ProgressBar).indeterminateTintList =
                SettingUtil.getOneColorStateList(activity)
            // The progress bar in the custom layout is tinted from SettingUtil before the dialog
            // is shown. The shown dialog is returned as a DialogInterface so the picker can
            // dismiss it when the work ends.
            dialog.show()
            return dialog
        }
        // Null tells the caller that no dialog was created, because there is no activity to attach
        // one to.
        return null
    }

    /**
     * 提示信息
     * @param msg 提示信息
     */
    override fun tip(context: Context?, msg: String?) {
        // With a null context, the message is dropped without any error.
        if (context == null) {
            return
        }
        // Using the application context keeps the toast from holding a reference to the calling
        // activity.
        Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
    }
}
