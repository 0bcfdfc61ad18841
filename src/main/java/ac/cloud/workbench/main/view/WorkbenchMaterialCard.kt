/*
 * Builds its rows by hand from a MaterialCardModel: bindData stores the model and its selected
 * key, and render throws away and recreates every tab and swatch view on each call. render gives
 * each tab a plain selector. bindMaterialState then replaces those handlers with ones that also
 * report the tab key, and it adds slot taps on the swatches; these must be attached again after
 * every render, because render drops them with the old views. The two feed-status texts are
 * created lazily and appended below the colour row on first use.
 */
package ac.cloud.workbench.main.view

import ac.cloud.workbench.main.R
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import android.view.View
import dimen.dp2px
import material.MaterialCardModel
import slot.SlotData

/**
 * The FDM card's materials: one tab per box (and the external rack), the slot colours of the
 * selected tab below. A tap on a tab selects it; a tap elsewhere on the card opens the materials.
 */
class WorkbenchMaterialCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * Reached only by taps that no child view consumes; the tab TextViews and, after
     * bindMaterialState, the swatches take their own clicks.
     */
    interface ClickListener {
        fun onCardClick()
    }

    private var clickListener: ClickListener? = null
    /**
     * Null until bindData; until then every read treats the tab list as empty.
     */
    private var model: MaterialCardModel? = null
    private val tabRow = LinearLayout(context)
    private val colorRow = LinearLayout(context)

    /**
     * May hold a key that no tab has, straight from the model; then no tab is bold and no colours
     * show.
     */
    var selectedTabKey: String? = null
        private set

    /**
     * Tabs sit above the colours; the feed-status views are appended below both when first used.
     */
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
        // Taken as is, without a check against the tabs; only setSelectedTabKey falls back to a
        // real tab.
        selectedTabKey = model.selectedTabKey
        render()
    }

    /** null goes back to the first tab. */
    fun setSelectedTabKey(key: String?) {
        val tabs = model?.tabs.orEmpty()
        // Example: with tabs "a" and "b", key "c" selects "a", key "b" selects "b"; with no tabs
        // the key becomes null.
        selectedTabKey = tabs.firstOrNull { it.key == key }?.key ?: tabs.firstOrNull()?.key
        render()
    }

    /**
     * Clearing both rows first keeps repeated calls from stacking duplicate views; it also
     * discards any listeners bindMaterialClicks put on the old children.
     */
    private fun render() {
        tabRow.removeAllViews()
        colorRow.removeAllViews()
        val tabs = model?.tabs.orEmpty()
        tabs.forEach { tab ->
            tabRow.addView(TextView(context).apply {
                text = tab.title
                setTypeface(null, if (tab.key == selectedTabKey) Typeface.BOLD else Typeface.NORMAL)
                // Right padding of 12dp spaces the tabs apart.
                setPadding(0, 0, dp2px(12f).toInt(), 0)
                setOnClickListener { setSelectedTabKey(tab.key) }
            })
        }
        val size = dp2px(20f).toInt()
        // Only the selected tab's slots are drawn, as 20dp squares 8dp apart; a null colour is
        // drawn light gray.
        tabs.firstOrNull { it.key == selectedTabKey }?.colors?.forEach { color ->
            colorRow.addView(View(context).apply {
                setBackgroundColor(color ?: Color.LTGRAY)
                layoutParams = LayoutParams(size, size).apply { marginEnd = dp2px(8f).toInt() }
            })
        }
    }

    // The materials V2 screen (MaterialsManageV2Activity) also picks slots, follows tab changes and
    // shows the running feed's status under the colours.
    private var tabChangedListener: ((String) -> Unit)? = null
    private var slotClickListener: ((SlotData) -> Unit)? = null
    private var feedStatusClickListener: (() -> Unit)? = null
    private var feedStatusCompleteClickListener: (() -> Unit)? = null
    /**
     * Created and added on first access, so whichever of the two lazy views is touched first sits
     * directly below the colour row.
     */
    private val feedStatusText: TextView by lazy {
        TextView(context).also { view ->
            view.visibility = GONE
            view.setOnClickListener { feedStatusClickListener?.invoke() }
            addView(view)
        }
    }
    private val feedStatusComplete: TextView by lazy {
        TextView(context).also { view ->
            view.setText(R.string.common_finish)
            view.visibility = GONE
            // Tapping the finish text reaches its listener only once that listener is set; until
            // then the tap does nothing.
            view.setOnClickListener { feedStatusCompleteClickListener?.invoke() }
            addView(view)
        }
    }

    fun setOnWorkbenchMaterialTabChangedListener(listener: (String) -> Unit) {
        tabChangedListener = listener
    }

    fun setOnWorkbenchMaterialSlotClickListener(listener: (SlotData) -> Unit) {
        slotClickListener = listener
    }

    fun setOnFeedStatusClickListener(listener: () -> Unit) {
        feedStatusClickListener = listener
    }

    fun setOnFeedStatusCompleteClickListener(listener: () -> Unit) {
        feedStatusCompleteClickListener = listener
    }

    /** null or blank hides the status line. */
    fun setFeedStatusText(text: String?) {
        feedStatusText.text = text
        feedStatusText.visibility = if (text.isNullOrBlank()) GONE else VISIBLE
    }

    fun setFeedStatusCompleteVisible(visible: Boolean) {
        feedStatusComplete.visibility = if (visible) VISIBLE else GONE
    }

    /** Shows [model] with its tabs and slots answering taps. */
    fun bindMaterialState(model: MaterialCardModel) {
        // bindData renders first, so the child views that bindMaterialClicks indexes already
        // exist.
        bindData(model)
        bindMaterialClicks()
    }

    /** A tab tap selects it and reports its key; a colour tap reports its slot (by position). */
    private fun bindMaterialClicks() {
        // Children are matched to tabs by position, the same order in which render added them.
        val tabs = model?.tabs.orEmpty()
        for (index in 0 until tabRow.childCount) {
            val key = tabs.getOrNull(index)?.key ?: continue
            // Replaces the selector that render attached to this tab.
            tabRow.getChildAt(index).setOnClickListener {
                setSelectedTabKey(key)
                // setSelectedTabKey re-renders and drops these listeners, so they are attached to
                // the new views before the key is reported.
                bindMaterialClicks()
                tabChangedListener?.invoke(key)
            }
        }
        val colors = tabs.firstOrNull { it.key == selectedTabKey }?.colors.orEmpty()
        for (index in 0 until colorRow.childCount) {
            val color = colors.getOrNull(index)
            colorRow.getChildAt(index).setOnClickListener {
                // The slot index is the swatch position. A null colour is reported as empty and
                // not loaded; for example, the third swatch with no colour gives index 2, loaded
                // false, empty true.
                slotClickListener?.invoke(SlotData(index = index, color = color, loaded = color != null, empty = color == null))
            }
        }
    }
}
