/*
 * Title bar inflated from layout_title, whose colors and texts come from ToolBar XML attributes,
 * with a back arrow that finishes the hosting Activity by default. The init block inflates the
 * layout, reads the attributes, binds the children into the lateinit fields, then recycles the
 * typed array. Every setter therefore works right after construction. The setters swap icons,
 * visibility, click handlers and title text on those bound children.
 */
package ac.cloud.common.widget

import ac.cloud.common.R
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

class ToolBar(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private lateinit var textView: TextView
    private lateinit var tvRight: TextView
    private lateinit var ivArrow: ImageView
    private lateinit var ivMore: ImageView
    private lateinit var ivShare: ImageView
    private lateinit var ivClose: ImageView
    private lateinit var lineSplit: View

    init {
        // Passing true for attachToRoot adds the layout's views directly under this
        // ConstraintLayout, so the findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.layout_title, this, true)
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.ToolBar)
        val text = typeArray.getString(R.styleable.ToolBar_titleText)
        val rightText = typeArray.getString(R.styleable.ToolBar_rightText)
        // Unset attributes fall back to black for the title and arrow and to white for the right
        // text and background.
        val titleColor =
            typeArray.getColor(R.styleable.ToolBar_titleColor, ContextCompat.getColor(context, R.color.black))
        val rightColor =
            typeArray.getColor(R.styleable.ToolBar_rightColor, ContextCompat.getColor(context, R.color.white))
        val tbColor =
            typeArray.getColor(R.styleable.ToolBar_tbColor, ContextCompat.getColor(context, R.color.white))
        val arrowColor =
            typeArray.getColor(R.styleable.ToolBar_arrowColor, ContextCompat.getColor(context, R.color.black))

        textView = findViewById(R.id.tv_title)
        textView.setTextColor(titleColor)
        tvRight = findViewById(R.id.tv_right)
        tvRight.setTextColor(rightColor)
        ivArrow = findViewById(R.id.iv_back)
        ivMore = findViewById(R.id.iv_more)
        lineSplit = findViewById(R.id.line_split)
        ivClose = findViewById(R.id.iv_close)
        ivShare = findViewById(R.id.iv_share)
        // The default back action closes the screen only when the context is an Activity;
        // otherwise the click does nothing. setLeftClickListener replaces this handler.
        ivArrow.setOnClickListener {
            if (context is Activity) {
                context.finish()
            }
        }
        ivArrow.setColorFilter(arrowColor)
        textView.text = text
        tvRight.text = rightText
        setBackgroundColor(tbColor)
        // Recycled only after every attribute has been read, since the typed array must not be
        // used afterwards.
        typeArray.recycle()

    }

    /**
     * Same result as getTitle; both read the center title text.
     */
    fun getText(): String {
        return textView.text.toString()
    }

    fun getTitle(): String {
        return textView.text.toString()
    }

    fun hide() {
        this.visibility = GONE
    }

    /**
     * Also makes the arrow visible, in case the layout or a caller had hidden it.
     */
    fun setBackResource(resourceId: Int) {
        ivArrow.visibility = VISIBLE
        ivArrow.setImageResource(resourceId)
    }

    fun setBackground(color: Int) {
        setBackgroundColor(color)
    }

    fun setLeftClickListener(onClickListener: OnClickListener) {
        ivArrow.setOnClickListener(onClickListener)
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE, as do the other visibility setters.
     */
    fun setLineSplitVisibility(visibility: Int) {
        lineSplit.visibility = visibility
    }

    fun setCloseVisibility(visibility: Int) {
        ivClose.visibility = visibility
    }

    fun setCloseClickListener(onClickListener: OnClickListener) {
        ivClose.setOnClickListener(onClickListener)
    }


    fun setMoreVisibility(visibility: Int) {
        ivMore.visibility = visibility
    }

    fun setMoreClickListener(onClickListener: OnClickListener) {
        ivMore.setOnClickListener(onClickListener)

    }

    /**
     * Setting an icon also shows it, so no separate setMoreVisibility call is needed;
     * setShareResource works the same way.
     */
    fun setMoreResource(resourceId: Int) {
        ivMore.visibility = VISIBLE
        ivMore.setImageResource(resourceId)

    }


    fun setShareVisibility(visibility: Int) {
        ivShare.visibility = visibility
    }

    fun setShareClickListener(onClickListener: OnClickListener) {
        ivShare.setOnClickListener(onClickListener)
    }

    fun setShareResource(resourceId: Int) {
        ivShare.visibility = VISIBLE
        ivShare.setImageResource(resourceId)

    }


    /**
     * A null title becomes empty text; setText behaves identically.
     */
    fun setTitle(title: String?) {
        textView.text = title ?: ""
    }

    fun setText(title: String?) {
        textView.text = title ?: ""
    }

    fun setRightClickListener(onClickListener: OnClickListener) {
        tvRight.setOnClickListener(onClickListener)
    }
}
