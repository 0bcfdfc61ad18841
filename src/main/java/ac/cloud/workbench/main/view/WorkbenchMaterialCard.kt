package ac.cloud.workbench.main.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import android.view.View
import dimen.dp2px
import material.MaterialCardModel

/**
 * The FDM card's materials: one tab per box (and the external rack), the slot colours of the
 * selected tab below. A tap on a tab selects it; a tap elsewhere on the card opens the materials.
 */
class WorkbenchMaterialCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    interface ClickListener {
        fun onCardClick()
    }

    private var clickListener: ClickListener? = null
    private var model: MaterialCardModel? = null
    private val tabRow = LinearLayout(context)
    private val colorRow = LinearLayout(context)

    var selectedTabKey: String? = null
        private set

    init {
        orientation = VERTICAL
        addView(tabRow)
        addView(colorRow)
        setOnClickListener { clickListener?.onCardClick() }
    }

    fun setOnWorkbenchMaterialCardClickListener(listener: ClickListener) {
        clickListener = listener
    }

    fun bindData(model: MaterialCardModel) {
        this.model = model
        selectedTabKey = model.selectedTabKey
        render()
    }

    /** null goes back to the first tab. */
    fun setSelectedTabKey(key: String?) {
        val tabs = model?.tabs.orEmpty()
        selectedTabKey = tabs.firstOrNull { it.key == key }?.key ?: tabs.firstOrNull()?.key
        render()
    }

    private fun render() {
        tabRow.removeAllViews()
        colorRow.removeAllViews()
        val tabs = model?.tabs.orEmpty()
        tabs.forEach { tab ->
            tabRow.addView(TextView(context).apply {
                text = tab.title
                setTypeface(null, if (tab.key == selectedTabKey) Typeface.BOLD else Typeface.NORMAL)
                setPadding(0, 0, dp2px(12f).toInt(), 0)
                setOnClickListener { setSelectedTabKey(tab.key) }
            })
        }
        val size = dp2px(20f).toInt()
        tabs.firstOrNull { it.key == selectedTabKey }?.colors?.forEach { color ->
            colorRow.addView(View(context).apply {
                setBackgroundColor(color ?: Color.LTGRAY)
                layoutParams = LayoutParams(size, size).apply { marginEnd = dp2px(8f).toInt() }
            })
        }
    }
}
