/*
 * Center popup that shows a title, content, an optional image, an optional tip, and an optional
 * scrolling row of color cards with an indicator, plus two buttons. Callers configure it through
 * the chainable with* methods and register button actions with setOnNextReminder and
 * setOnNoReminder. onCreate reads the configured fields once to fill the views, so the with* calls
 * must come before the popup is shown. Each button dismisses and then runs its action. The color
 * row reuses MultiColorSelectBottomAdapter, sized so four cards share the popup width.
 */
package ac.cloud.common.popup

import ac.cloud.common.R
import ac.cloud.publicbean.main.data.MultiColorStatusData
import ac.cloud.common.ext.resolveColor
import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.common.widget.CommonRVIndicator
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import dimen.dpToPixels
import dimen.dpToPx

/**
 * 显示颜色信息的弹窗
 */
class SliceEditColorPopupView(context: Context) : CenterPopupView(context) {

    private var onNextReminder: (() -> Unit)? = null
    private var onNoReminder: (() -> Unit)? = null

    private var title = ""
    private var content = ""
    private var btnOkStr = ""
    private var btnCancelStr = ""
    private var bitmap: Bitmap? = null //图片
    private var colorList: List<MultiColorStatusData>? = null //颜色列表
    private var tips: String = "" //提示文字
    /**
     * Defaults to true, so the second button appears unless withNoReminderShown(false) is called.
     */
    private var isNoReminderShown: Boolean = true //是否显示“不再提醒”按钮
    override fun getImplLayoutId(): Int = R.layout.slice_edit_color_popup

    override fun getMaxWidth(): Int {
        return 0
    }

    /**
     * The screen width minus 50dp, truncated to Int. For example, 1080 px at density 3 gives 1080
     * - 150 = 930.
     */
    override fun getPopupWidth(): Int {
        return (ScreenUtils.getScreenWidth() - dpToPx(50f)).toInt()
    }

    /**
     * tips defaults to empty, which hides the tip text in onCreate; a blank string has the same
     * effect.
     */
    fun withTexts(title: String, content: String, btnOkStr: String, btnCancelStr: String, tips: String = ""): SliceEditColorPopupView {
        this.title = title
        this.content = content
        this.btnOkStr = btnOkStr
        this.btnCancelStr = btnCancelStr
        this.tips = tips
        return this
    }

    fun withBitmap(bitmap: Bitmap): SliceEditColorPopupView {
        this.bitmap = bitmap
        return this
    }

    fun withColorList(colorList: List<MultiColorStatusData>): SliceEditColorPopupView {
        this.colorList = colorList
        return this
    }

    fun withNoReminderShown(isShow: Boolean): SliceEditColorPopupView {
        this.isNoReminderShown = isShow
        return this
    }

    override fun onCreate() {
        super.onCreate()
        val tvNextReminder = findViewById<TextView>(R.id.tv_next_reminder)
        val tvNoReminder = findViewById<TextView>(R.id.tv_no_reminder)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val tvContent = findViewById<TextView>(R.id.tv_content)
        val rvColor = findViewById<RecyclerView>(R.id.rv_color)
        val txtColorTips = findViewById<TextView>(R.id.txt_color_tips)
        val indicator = findViewById<CommonRVIndicator>(R.id.indicator)

        tvNextReminder.setOnClickListener(::onNextReminderClicked)

        tvNoReminder.setOnClickListener(::onNoReminderClicked)

        val ivPic = findViewById<ImageView>(R.id.img_model)
        // Without a bitmap the image view is set to GONE and takes no space.
        if (bitmap != null) {
            ImageLoadUtil.loadSimple(context, bitmap, ivPic)
            ivPic.visibility = VISIBLE
        } else {
            ivPic.visibility = GONE
        }

        tvTitle.text = title
        tvContent.text = content
        tvNextReminder.text = btnOkStr
        tvNoReminder.text = btnCancelStr
        if (tips.isNotBlank()) {
            txtColorTips.text = tips
            txtColorTips.visibility = VISIBLE
        } else {
            txtColorTips.visibility = GONE
        }

        // A null list hides both the row and its indicator, while an empty list still shows them.
        // The list is set on the adapter before the adapter is attached, and the indicator is
        // bound only after the RecyclerView has its adapter.
        colorList?.let {
            val colorAdapter = MultiColorSelectBottomAdapter()
            colorAdapter.setList(it)
            rvColor.adapter = colorAdapter
            // itemWidth is set in the same onCreate pass, before the list lays out, so convert
            // sees it. For example, a 930 px popup at density 3 gives (930 - 222) / 4 = 177 px per
            // card.
            if (popupWidth != 0) {
                colorAdapter.itemWidth = (popupWidth - dpToPixels(74)) / 4
            }
            indicator.setProgressColor(resolveColor(R.color.color_B8BCC2), resolveColor(R.color.color_DCDEE1))
            indicator.bindRecyclerView(rvColor)
            rvColor.visibility = VISIBLE
        } ?: let {
            indicator.visibility = GONE
            rvColor.visibility = GONE
        }
        tvNoReminder.visibility = if (isNoReminderShown) VISIBLE else GONE
    }

    fun setOnNextReminder(method: () -> Unit) {
        this.onNextReminder = method
    }

    fun setOnNoReminder(method: () -> Unit) {
        this.onNoReminder = method
    }

    private fun onNextReminderClicked(v: View) {
        dismiss()
        onNextReminder?.invoke()
    }

    private fun onNoReminderClicked(v: View) {
        dismiss()
        onNoReminder?.invoke()
    }
}
