/*
 * Shows a drop-down filter panel that lets the user pick an attachment type from `list`. It uses
 * either one flat list of the map's keys or, for "filter_all_categories", a left list of keys
 * beside a right list of the chosen key's children. populate builds these lists, sets isChecked
 * flags on the map's own entries, and records two triples: defaultSelection, the state when the
 * lists were built, and currentSelection, what the user has tapped since. A confirm click passes
 * currentSelection to the confirm callback and marks the popup confirmed. Any other close calls
 * correctSelection to move the flags from currentSelection back to defaultSelection, then runs the
 * cancel callback.
 */
package ac.cloud.modelbase.search.view

import ac.cloud.common.utils.ACLogUtil
import ac.cloud.modelbase.search.R
import ac.cloud.publicbean.main.data.response.AttachmentType
import ac.cloud.uikit.R as UiKitR
import ac.cloud.common.ext.resolveColor as color
import dimen.dimen
import dimen.dp
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import drawable.createGradientDrawable as shape
import com.lxj.xpopup.impl.PartShadowPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * Each key's position in the map gives its group index, and that key's value holds its children;
 * populate relies on keys and values iterating in the same order, which LinkedHashMap keeps.
 * filterType picks the layout mode once, in onCreate.
 */
@SuppressLint("ViewConstructor")
class ModelSearchFilterPopupView(
    context: Context,
    var list: LinkedHashMap<AttachmentType, ArrayList<AttachmentType>>,
    private val filterType: String
) : PartShadowPopupView(context) {
    private var fileTypeView: ModelSearchFilterRecycleView? = null
    private var categoryView: ModelSearchFilterLeftRecycleView? = null
    private var rightView: ModelSearchFilterRecycleView? = null
    private var confirmButton: AppCompatTextView? = null
    private var categoriesGroup: Group? = null

    /**
     * The same Triple shape is used throughout: the chosen item, the index of its key in list, and
     * its index among that key's children; the flat modes store a key and 0.
     */
    private var onConfirmCallback: ((triple: Triple<AttachmentType?, Int, Int>) -> Unit)? = null // <AttachmentType, GroupId, SubId>
    private var onDismissCallback: (() -> Unit)? = null
    private var onShowCallback: (() -> Unit)? = null

    /**
     * Run from onDismiss only when the popup closes without a confirm click.
     */
    private var cancelCallback: (() -> Unit)? = null

    /**
     * Each argument replaces the stored callback, so passing null clears it; the callbacks are
     * read when the event happens, so they must be in place before the popup closes.
     */
    fun setCallbacks(
        onCancel: (() -> Unit)?,
        onConfirm: ((triple: Triple<AttachmentType?, Int, Int>) -> Unit)?,
        onDismissed: (() -> Unit)?
    ) {
        cancelCallback = onCancel
        onConfirmCallback = onConfirm
        onDismissCallback = onDismissed
    }

    override fun getImplLayoutId(): Int {
        return R.layout.model_search_filter_pop
    }

    /**
     * Snapshot that correctSelection restores on cancel; populate leaves it untouched when
     * resetting.
     */
    private var defaultSelection: Triple<AttachmentType?, Int, Int>? = null
    /**
     * Updated by every tap in the lists and read by the confirm button; it is not cleared between
     * shows.
     */
    private var currentSelection: Triple<AttachmentType?, Int, Int>? = null


    /**
     * Set by the confirm button just before dismiss() and cleared at the end of onDismiss, so each
     * close counts as a cancel unless it came from confirm.
     */
    private var confirmed = false

    /**
     * Both lists are rebuilt by every populate call; groupedItems[i] is the same list object as
     * the i-th key's value, so flag changes made through them reach `list`.
     */
    private var topLevelItems: ArrayList<AttachmentType>? = null
    private var groupedItems: ArrayList<ArrayList<AttachmentType>>? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate() {
        super.onCreate()

        // These limits are fractions of XPopupUtils.getAppHeight(context). For example, 2000 gives a 1400 max for the
        // file-type list, an 1100 max for both category lists, and a 600 min for all three.
        val maxHeight = (XPopupUtils.getAppHeight(context) * 0.7f).toInt()
        val offsets = (XPopupUtils.getAppHeight(context) * 0.55f).toInt()
        val minHeight = (XPopupUtils.getAppHeight(context) * 0.3f).toInt()

        fileTypeView = findViewById(R.id.rcy_file_type)
        categoryView = findViewById(R.id.rcy_categories_type)
        rightView = findViewById(R.id.rcl_right)
        categoriesGroup = findViewById(R.id.group_categories)

        (fileTypeView?.layoutParams as? ConstraintLayout.LayoutParams)?.matchConstraintMaxHeight = maxHeight
        (categoryView?.layoutParams as? ConstraintLayout.LayoutParams)?.matchConstraintMaxHeight = offsets
        (rightView?.layoutParams as? ConstraintLayout.LayoutParams)?.matchConstraintMaxHeight = offsets

        (fileTypeView?.layoutParams as? ConstraintLayout.LayoutParams)?.matchConstraintMinHeight = minHeight
        (categoryView?.layoutParams as? ConstraintLayout.LayoutParams)?.matchConstraintMinHeight = minHeight
        (rightView?.layoutParams as? ConstraintLayout.LayoutParams)?.matchConstraintMinHeight = minHeight

        // The views must be looked up before populate, since it fills them and shows or hides
        // them.
        populate(filterType)
    }

    /**
     * Undoes changes by index rather than by scanning. At the current group index it unchecks that
     * key and the child at the current child index; at the default group index it checks the key
     * and the default child. Unchecking runs first, so when both indices match the default flags
     * win. Example: current (_,2,1) and default (_,0,3) uncheck key 2 and child 1 of group 2, then
     * check key 0 and child 3 of group 0. A missing triple counts as index 0, and getOrNull skips
     * out-of-range children.
     */
    fun correctSelection() {
        val selectedIndex = currentSelection?.second ?: 0
        val selectedSubIndex = currentSelection?.third ?: 0
        val defaultIndex = defaultSelection?.second ?: 0
        val defaultSubIndex = defaultSelection?.third ?: 0
        list.keys.forEachIndexed { index, type ->
            if (selectedIndex == index) {
                val selectedItem = groupedItems?.getOrNull(index)?.getOrNull(selectedSubIndex)
                ACLogUtil.getLogd("filter_pop 重置:${index} ${selectedItem?.typeName} $selectedSubIndex")
                selectedItem?.isChecked = false
                type.isChecked = false
            }
            if (defaultIndex == index) {
                groupedItems?.getOrNull(index)?.getOrNull(defaultSubIndex)?.let {
                    ACLogUtil.getLogd("filter_pop 选中:${it.typeName} $defaultSubIndex")
                    it.isChecked = true
                }
                type.isChecked = true
            }
        }
    }


    override fun onDismiss() {
        super.onDismiss()
        // The flags are restored before the cancel callback runs, so the callback sees the
        // restored state.
        if (!confirmed) {
            ACLogUtil.getLogd("filter_pop correctSelect")
            correctSelection()
            cancelCallback?.invoke()
        }
        confirmed = false
    }


    override fun onShow() {
        super.onShow()
        onShowCallback?.invoke()
    }

    /**
     * Each call builds a new drawable: white, with only the bottom corners rounded by 12dp and 15
     * padding on every side, set behind the flat list.
     */
    fun fileTypeBackground(): GradientDrawable = shape {
        // solid color
        setSolidColor(color(UiKitR.color.white))
        // corner radii
        corners {
            topLeft = (dp(0f)).toFloat()
            topRight = (dp(0f)).toFloat()
            bottomLeft = (dp(12f)).toFloat()
            bottomRight = (dp(12f)).toFloat()
        }
        // padding
        padding {
            top = dimen(15f)
            left = dimen(15f)
            right = dimen(15f)
            bottom = dimen(15f)
        }
    }

    /**
     * Grey background for the right-hand list, with the top corners rounded and no left padding.
     */
    fun rightListBackground(): GradientDrawable = shape {
        // solid color
        setSolidColor(color(UiKitR.color.color_F7F7F8))
        // corner radii
        corners {
            topLeft = (dp(12f)).toFloat()
            topRight = (dp(12f)).toFloat()
            bottomLeft = (dp(0f)).toFloat()
            bottomRight = (dp(0f)).toFloat()
        }
        // padding
        padding {
            top = dimen(20f)
            left = dimen(0f)
            right = dimen(20f)
            bottom = dimen(20f)
        }
    }

    /**
     * The reset and confirm buttons share the same 5dp corners and 10 by 16 padding and differ
     * only in fill color.
     */
    fun resetButtonBackground(): GradientDrawable = shape {
        // solid color
        setSolidColor(color(UiKitR.color.color_DDDEDF))
        // corner radii
        corners {
            topLeft = (dp(5f)).toFloat()
            topRight = (dp(5f)).toFloat()
            bottomLeft = (dp(5f)).toFloat()
            bottomRight = (dp(5f)).toFloat()
        }
        // padding
        padding {
            top = dimen(10f)
            left = dimen(16f)
            right = dimen(16f)
            bottom = dimen(10f)
        }
    }

    fun confirmButtonBackground(): GradientDrawable = shape {
        // solid color
        setSolidColor(color(UiKitR.color.color_0059FF))
        // corner radii
        corners {
            topLeft = (dp(5f)).toFloat()
            topRight = (dp(5f)).toFloat()
            bottomLeft = (dp(5f)).toFloat()
            bottomRight = (dp(5f)).toFloat()
        }
        // padding
        padding {
            top = dimen(10f)
            left = dimen(16f)
            right = dimen(16f)
            bottom = dimen(10f)
        }
    }

    /**
     * Rebuilds both item lists and wires the views for mode `filter`. With reset true it first
     * checks only the first key and the first child of group 0. It is called from onCreate and
     * again by the Reset button, each time replacing the list listeners. A reset needs at least
     * one key, since first() throws on an empty map.
     */
    fun populate(filter: String = "filter_all", reset: Boolean = false) {
        topLevelItems = ArrayList()
        groupedItems = ArrayList()
        list.keys.forEachIndexed { _, it->
            topLevelItems?.apply {
                // Without reset the existing flags are kept as they are, so the earlier choice
                // shows checked.
                it.isChecked = if (reset) {
                    it == list.keys.first()
                } else {
                    it.isChecked
                }

                add(it)
            }
        }
        list.values.forEachIndexed { index, strings ->
            strings.let {
                // On reset only group 0 keeps a checked child, its first; every child of the other
                // groups is cleared.
                if (reset) {
                    if (index == 0) {
                        it.forEachIndexed { index, attachmentType ->
                            attachmentType.isChecked = (index == 0)
                        }
                    } else {
                        it.forEach {
                            it.isChecked = false
                        }
                    }
                }
               groupedItems?.add(it)
            }
        }

        // Two-pane mode: a left list of keys and a right list of the selected key's children.
        if (filter == "filter_all_categories") {

            // 在categories中选中的大盒子被选中的小盒子
            var reSelectItemIndex = 0
            var reSelectSubItemIndex = 0

            // The new group's children are rechecked by matching typeName against the previously
            // chosen item, so at most the equally named child shows as checked. That child, if
            // any, then becomes the chosen item and child index.
            categoryView?.setTypes(topLevelItems ?: ArrayList(), onSelected = { _: AttachmentType, index ->
                currentSelection = Triple(
                    currentSelection?.first,
                    index,
                    currentSelection?.third ?: 0
                )
                rightView?.let { right ->
                    val secondList = groupedItems?.getOrNull(index) ?: ArrayList()
                    secondList.forEach {
                        it.isChecked = currentSelection?.first?.typeName == it.typeName
                    }
                    // indexOfFirst gives -1 when no child matches, which becomes child index 0
                    // with a null item. Example: previous item named X and new group [A, X, B]
                    // gives (X, index, 1); group [A, B] gives (null, index, 0).
                    val checkedSub = secondList.indexOfFirst { it.isChecked }
                    currentSelection = Triple(secondList.getOrNull(checkedSub), index, checkedSub.coerceAtLeast(0))
                    // Replaces the right list's listener with one that captures the newly tapped
                    // group index, superseding the one set further down.
                    right.setTypes(secondList, onSelected = { item: AttachmentType, subIndex ->
                        currentSelection = Triple(item, index, subIndex)
                    })
                }
            })
            fileTypeView?.visibility = View.GONE
            categoriesGroup?.visibility = View.VISIBLE
            // The left list takes 40% of the screen width, for example 432 px on a 1080 px
            // display.
            categoryView?.layoutParams?.width = ((context?.resources?.displayMetrics?.widthPixels ?: 0) * 0.4f).toInt()
            // Every checked key overwrites the index, so the last checked key wins; within it the
            // first checked child is taken. return@breaking leaves only the child loop, and the
            // child index is not reset for each key.
            topLevelItems?.forEachIndexed { index, it ->
                if (it.isChecked) {
                    reSelectItemIndex = index
                    val top3Item = groupedItems?.getOrNull(index)
                    // stop at the first checked child
                    run breaking@{
                        top3Item?.forEachIndexed { child3Index, attachmentType ->
                            if (attachmentType.isChecked) {
                                reSelectSubItemIndex = child3Index
                                return@breaking
                            }
                        }
                    }
                }
            }
            categoryView?.scrollToPosition(reSelectItemIndex)
            val child3 = groupedItems?.getOrNull(reSelectItemIndex)
            // If the group has no checked child the item is null, while the child index keeps the
            // value found above or 0.
            currentSelection = Triple(
                child3?.firstOrNull { it.isChecked },
                reSelectItemIndex,
                reSelectSubItemIndex
            )
            // During a reset the old default is kept, so cancelling after Reset brings back the
            // pre-reset flags through correctSelection.
            if (reset.not()) {
                defaultSelection = Triple(
                    groupedItems?.getOrNull(reSelectItemIndex)?.firstOrNull { it.isChecked },
                    reSelectItemIndex,
                    reSelectSubItemIndex
                )
            }
            ACLogUtil.getLogd("filter_pop 默认选中: 左边 $reSelectItemIndex 右边 $reSelectSubItemIndex")
            val child2Full = groupedItems?.getOrNull(reSelectItemIndex) ?: ArrayList()
            // This listener uses the group found above until a tap in the left list installs a
            // replacement.
            rightView?.setTypes(child2Full, color(R.color.color_606266), onSelected = { item, index ->
                currentSelection = Triple(item, reSelectItemIndex, index)


            })
            rightView?.scrollToPosition(reSelectSubItemIndex)


            rightView?.background = rightListBackground()

        } else if (filter == "filter_relevance") {

            // Single-list mode: flatten ends as the last checked key's index, the stored item is
            // the first checked key, and the child index is fixed at 0.
            var flatten = 0
            var flattenSub = 0
            topLevelItems?.forEachIndexed { index, attachmentType ->
                if (attachmentType.isChecked) {
                    flatten = index
                }
            }
            defaultSelection = Triple(
                topLevelItems?.firstOrNull { it.isChecked }, flatten, flattenSub
            )
            // 相关度
            fileTypeView?.setTypes(topLevelItems ?: ArrayList(),
                onSelected = { item: AttachmentType, index ->
                    currentSelection = Triple(item, index, 0)
                    confirmButton?.performClick() // 模拟点击确认
                })
            fileTypeView?.visibility = View.VISIBLE
            categoriesGroup?.visibility = View.GONE
            fileTypeView?.background = fileTypeBackground()

        } else {
            // The same single-list setup as filter_relevance, used for any other filter value.
            var flatten = 0
            var flattenSub = 0
            topLevelItems?.forEachIndexed { index, attachmentType ->
                if (attachmentType.isChecked) {
                    flatten = index
                }
            }
            defaultSelection = Triple(
                topLevelItems?.firstOrNull { it.isChecked }, flatten, flattenSub
            )


            fileTypeView?.setTypes(topLevelItems ?: ArrayList(), onSelected = { item: AttachmentType, index ->
                currentSelection = Triple(item, index, 0)
                confirmButton?.performClick() // 模拟点击确认
            })
            fileTypeView?.visibility = View.VISIBLE
            categoriesGroup?.visibility = View.GONE
            fileTypeView?.background = fileTypeBackground()

        }

        // Reset runs populate again in the same mode with reset true, which also re-registers
        // these button listeners.
        findViewById<AppCompatTextView>(R.id.bt_reset).apply {
            background = resetButtonBackground()
            setOnClickListener {
                // 重置
                populate(filter, true)
            }
        }
        confirmButton = findViewById<AppCompatTextView>(R.id.bt_confirm)?.apply {
            background = confirmButtonBackground()

            setOnClickListener {
                // Falls back to the first child of group 0 when nothing has been picked since
                // creation; first() throws if that group is empty, while a missing group 0 yields
                // a null item.
                val finalSelection = currentSelection ?: Triple(
                    groupedItems?.getOrNull(0)?.first(), 0, 0
                )
                onConfirmCallback?.invoke(finalSelection)
                // This must be set before dismiss() so that onDismiss skips restoring the default
                // flags.
                confirmed = true
                dismiss()
            }
        }
    }
}
