/*
 * A custom title bar that inflates layout_title into itself, reads the ToolBar styled attributes
 * for its texts and colors, and binds the child views to the lateinit fields. Everything happens
 * in init, so every field is set once construction returns and the public setters can be called
 * right away. By default the back icon finishes the hosting Activity. The setters only forward
 * text, visibility, image resources and click listeners to the matching child view.
 */
package ac.cloud.uikit

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

/**
 * Needs an AttributeSet constructor because it reads its attributes during init; it is meant to be
 * declared in XML.
 */
class ToolBar(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    lateinit var titleView: TextView
    lateinit var rightView: TextView
    lateinit var backIcon: ImageView
    lateinit var moreIcon: ImageView

    lateinit var lineSplit: View
    lateinit var closeIcon: ImageView
    lateinit var shareIcon: ImageView

    lateinit var backgroundLayout: ConstraintLayout


    companion object {
        // Closes the hosting screen when the back icon is tapped
        fun finishActivity(context: Context, view: View?) {
            // A Context that is not itself an Activity, such as a wrapper around one, makes the
            // tap do nothing.
            if(context is Activity)context.finish()

        }
    }


    init {
        // attachToRoot true adds the inflated children under this view, so the findViewById calls
        // below can find them; they must run after this line.
        LayoutInflater.from(context).inflate(R.layout.layout_title, this, true)
        // The array stays open until the recycle call at the end of init, so every read from it
        // must come before that call.
        val array: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.ToolBar)
        // string holds titleText for the title view, and title holds rightText for the right view.
        val string = array.getString(R.styleable.ToolBar_titleText)
        val title = array.getString(R.styleable.ToolBar_rightText)
        // When an attribute is absent the defaults are a black title, white right text, a white
        // background and a black back arrow.
        val titleColor: Int = array.getColor(
            R.styleable.ToolBar_titleColor,
            ContextCompat.getColor(context, R.color.black)
        )
        val rightColor: Int = array.getColor(
            R.styleable.ToolBar_rightColor,
            ContextCompat.getColor(context, R.color.white)
        )
        val bgColor: Int = array.getColor(
            R.styleable.ToolBar_tbColor,
            ContextCompat.getColor(context, R.color.white)
        )
        val backColor: Int = array.getColor(
            R.styleable.ToolBar_arrowColor,
            ContextCompat.getColor(context, R.color.black)
        )


        titleView = findViewById(R.id.tv_title)
        titleView.setTextColor(titleColor)
        rightView = findViewById(R.id.tv_right)
        rightView.setTextColor(rightColor)
        backIcon = findViewById(R.id.iv_back)
        moreIcon = findViewById(R.id.iv_more)

        lineSplit = findViewById(R.id.line_split)
        closeIcon = findViewById(R.id.iv_close)
        shareIcon = findViewById(R.id.iv_share)

        backgroundLayout = findViewById(R.id.rl_bg)


        // This is only the default; setLeftClickListener replaces it with the caller's listener.
        backIcon.setOnClickListener {
            finishActivity(
                context,
                it
            )
        }
        // The arrowColor value tints whatever image the back icon shows, including one set later
        // through setBackResource.
        backIcon.setColorFilter(backColor)
        titleView.text = string
        rightView.text = title
        // This colors the ToolBar itself, whereas setBackground(resID) sets a resource on
        // backgroundLayout, which is a different view.
        setBackgroundColor(bgColor)
        array.recycle()
    }

    /**
     * A null title becomes an empty string; setText and getText behave the same as this pair.
     */
    fun setTitle(title: String?) {
        titleView.text = title ?: ""
    }

    fun getTitle(): String = titleView.text.toString()

    fun setLeftClickListener(listener: OnClickListener) {
        backIcon.setOnClickListener(listener)
    }

    fun setRightClickListener(listener: OnClickListener) {
        rightView.setOnClickListener(listener)
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE, as do the other visibility setters.
     */
    fun setBackIconVisibility(visibility: Int) {
        backIcon.visibility = visibility
    }

    fun setMoreVisibility(visibility: Int) {
        moreIcon.visibility = visibility
    }

    fun setLineSplitVisibility(visibility: Int) {
        lineSplit.visibility = visibility
    }

    fun setCloseVisibility(visibility: Int) {
        closeIcon.visibility = visibility
    }

    fun setShareVisibility(visibility: Int) {
        shareIcon.visibility = visibility
    }

    fun setCloseClickListener(listener: OnClickListener) {
        closeIcon.setOnClickListener(listener)
    }

    fun setMoreClickListener(listener: OnClickListener) {
        moreIcon.setOnClickListener(listener)
    }

    fun setShareClickListener(listener: OnClickListener) {
        shareIcon.setOnClickListener(listener)
    }

    /**
     * Makes the icon visible again even if it was hidden earlier, before swapping the image.
     */
    fun setBackResource(@DrawableRes resId: Int) {
        backIcon.visibility = VISIBLE
        backIcon.setImageResource(resId)
    }

    fun setBackground(@DrawableRes resID: Int) {
        backgroundLayout.setBackgroundResource(resID)
    }

    fun setMoreResource(@DrawableRes resId: Int) {
        moreIcon.visibility = VISIBLE
        moreIcon.setImageResource(resId)
    }

    fun setShareResource(@DrawableRes resId: Int) {
        shareIcon.visibility = VISIBLE
        shareIcon.setImageResource(resId)
    }

    fun getText(): String {
        return titleView.text.toString()
    }

    fun setText(title: String?) {
        titleView.text = title ?: ""
    }
}
