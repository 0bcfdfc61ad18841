/*
 * Builds a centered popup from values set through chainable setters: an optional image, title,
 * content, two button labels, optional tips, and an optional list of colour items. Nothing reaches
 * the views until onCreate, which reads every stored field once. Setters called after creation
 * therefore do not change what is shown. The click callbacks are read only when a button is
 * tapped, so they can be set at any time.
 */
package ac.cloud.uikit.popup

import ac.cloud.publicbean.main.data.MultiColorStatusData
import ac.cloud.uikit.CommonRVIndicator
import ac.cloud.uikit.R
import dimen.dpToPx
import ac.cloud.uikit.ext.dpToPxInt
import ac.cloud.uikit.ext.getResColor
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.c0_2
import com.lxj.xpopup.core.CenterPopupView
import provider.ImageLoaderProvider

class SliceEditColorPopupView(context: Context) : CenterPopupView(context) {
    private var bitmap: Bitmap? = null
    private var nextReminderCallback: (() -> Unit)? = null
    private var noReminderCallback: (() -> Unit)? = null
    private var title: String = ""
    private var content: String = ""
    private var okButtonText: String = ""
    private var cancelButtonText: String = ""
    private var tips: String = ""
    /**
     * The popup owns this list; setColorList refills it instead of replacing the reference.
     */
    private var colorList: MutableList<MultiColorStatusData> = mutableListOf()
    /**
     * 是否显示不在提醒
     */
    private var showNoReminder = true

    fun setBitmap(bitmap: Bitmap): SliceEditColorPopupView {
        this.bitmap = bitmap
        return this
    }

    /**
     * This edits the caller's items in place before copying them, keeping only the text before the
     * first space in txtTop, so "12 mm" becomes "12". Each call clears the list first, so a second
     * call replaces the earlier items rather than adding to them.
     */
    fun setColorList(colorList: List<MultiColorStatusData>): SliceEditColorPopupView {
        this.colorList.clear()
        colorList.forEach {
            it.txtTop = it.txtTop.split(" ").firstOrNull()?: "--"
        }
        this.colorList.addAll(colorList)
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.slice_edit_color_popup
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    /**
     * The width is the value of c0_2.c() minus 50dp converted to pixels, truncated to an Int.
     */
    override fun getPopupWidth(): Int {
        return (c0_2.c() - dpToPx(50f)).toInt()
    }

    /**
     * The title, content and button labels have no defaults here and stay empty until this is
     * called. Tips defaults to empty, which hides the tips view.
     */
    fun setTexts(title : String,
                 content : String,
                 btnOkStr: String,
                 btnCancelStr: String,
                 tips: String = "",
    ): SliceEditColorPopupView {
        this.title = title
        this.content = content
        this.okButtonText = btnOkStr
        this.cancelButtonText = btnCancelStr
        this.tips = tips
        return this
    }

    fun setShowNoReminder(show: Boolean): SliceEditColorPopupView {
        this.showNoReminder = show
        return this
    }

    override fun onCreate() {
        super.onCreate()
        val nextReminder = findViewById<TextView>(R.id.tv_next_reminder)
        val noReminder = findViewById<TextView>(R.id.tv_no_reminder)
        val title = findViewById<TextView>(R.id.tv_title)
        val content = findViewById<TextView>(R.id.tv_content)
        val colorRv = findViewById<RecyclerView>(R.id.rv_color)
        val colorTipsView = findViewById<TextView>(R.id.txt_color_tips)
        val colorIndicator = findViewById<CommonRVIndicator>(R.id.indicator)
        nextReminder.setOnClickListener {
            // Each button dismisses the popup before running its callback. A button with no
            // callback just closes the popup.
            dismiss()
            nextReminderCallback?.invoke()
        }
        noReminder.setOnClickListener {
            dismiss()
            noReminderCallback?.invoke()
        }
        val img = findViewById<ImageView>(R.id.img_model)
        // The image view is shown and loaded only when a bitmap was set; otherwise it is removed
        // from the layout.
        bitmap?.let {
            ImageLoaderProvider.imageLoader().loadBitmap(it, img)
        }
        img.setVisibility(
            if (bitmap != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )
        title.text = this.title
        content.text = this.content
        nextReminder.text = this.okButtonText
        noReminder.text = this.cancelButtonText
        // Because this uses isNotBlank, tips made only of whitespace also hide the view.
        if (tips.isNotBlank()) {
            colorTipsView.text = this.tips
            colorTipsView.setVisibility(View.VISIBLE)
        }else{
            colorTipsView.setVisibility(View.GONE)
        }
        if (colorList.isNotEmpty()) {
            // A new adapter is built on each creation from the current colorList.
            val multiColorSelectBottomAdapter = MultiColorSelectBottomAdapter()
            multiColorSelectBottomAdapter.setList(colorList)
            colorRv.adapter = multiColorSelectBottomAdapter
            // For example, if popupWidth is 1000px and 74dp is 222px, each item is (1000 - 222) /
            // 4 = 194px, since integer division drops the remainder.
            if (popupWidth != 0) {
                // Four items share the popup width minus the horizontal margins
                multiColorSelectBottomAdapter.setItemWidth((popupWidth - dpToPxInt(74)) / 4)
            }
            colorIndicator.setColors(getResColor(R.color.color_B8BCC2), getResColor(R.color.color_DCDEE1))
            // The indicator is attached only when there are items; with an empty list, it is
            // hidden along with the list.
            colorIndicator.attachTo(colorRv)
            colorRv.setVisibility(View.VISIBLE)
        }else{
            colorIndicator.setVisibility(View.GONE)
            colorRv.setVisibility(View.GONE)
        }

        // The second button shows by default and is hidden only if setShowNoReminder(false) was
        // called.
        noReminder.setVisibility(
            if (showNoReminder) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )
    }

    fun setOnNextReminder(method: () -> Unit){
        nextReminderCallback = method
    }

    fun setOnNoReminder(method: () -> Unit){
        noReminderCallback = method
    }
}
