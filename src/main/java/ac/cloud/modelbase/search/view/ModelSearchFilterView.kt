/*
 * Shows a bar of three filter tabs, each opening an XPopup list anchored to this view, and reports
 * the combined choice through one callback. bind() stores the callback, builds the option maps
 * from a fixed list and the CategoryAndOrderRuleRsBean, resets every tab to its first option and
 * writes the tab labels. A tab click highlights the tab and opens ModelSearchFilterPopupView with
 * that tab's map. Confirm stores the chosen Triple and sets the tab's flag, cancel restores the
 * first option and clears the flag, and every dismissal redraws the tab through updateTabText. The
 * selections, maps and flags are shared between bind() and the click handlers, so before bind()
 * runs a click opens no popup.
 */
package ac.cloud.modelbase.search.view

import ac.cloud.common.ext.setOnClickListenerForGroup as setOnClick
import ac.cloud.modelbase.search.R
import ac.cloud.modelbase.search.bean.CategoryAndOrderRuleRsBean
import ac.cloud.modelbase.search.databinding.ModelSearchFilterBinding
import ac.cloud.publicbean.main.data.response.AttachmentType
import ac.cloud.common.ext.resolveColor as getColor
import ac.cloud.common.ext.loadDrawable as getDrawable
import ac.cloud.common.ext.formatString as getString
import com.lxj.xpopup.util.XPopupUtils
import com.lxj.xpopup.XPopup
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class ModelSearchFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Nullable only until initViews() in init assigns it; every later access still goes through
     * safe calls.
     */
    private var binding: ModelSearchFilterBinding? = null

    /**
     * Each selection holds the chosen AttachmentType plus two Ints supplied by the popup on
     * confirm; setNormalTabStyle resets both Ints to 0.
     */
    private var filterAllSelection // 当前选择
            : Triple<AttachmentType?, Int, Int>? = null
    private var relevanceSelection
            : Triple<AttachmentType?, Int, Int>? = null
    private var categorySelection
            : Triple<AttachmentType?, Int, Int>? = null

    /**
     * LinkedHashMap keeps insertion order, so firstOrNull() returns the first entry built in
     * populateFilters.
     */
    private var allItems: LinkedHashMap<AttachmentType?, ArrayList<AttachmentType?>?>? = null
    /**
     * Keys are parent categories mapped to their child lists; only this map has non-null values.
     */
    private var categoryItems: LinkedHashMap<AttachmentType?, ArrayList<AttachmentType?>?>? = null
    /**
     * Keys are sort rules with null child lists, like allItems.
     */
    private var orderRuleItems: LinkedHashMap<AttachmentType?, ArrayList<AttachmentType?>?>? = null

    /**
     * These flags decide the text colour and the v view's visibility in updateTabText: true after
     * a confirm, false after a cancel or a single-tab reset.
     */
    private var allSelected = false
    private var categoriesSelected = false
    private var relevanceSelected = false

    /**
     * Receives (id of the first tab's choice, id of the category choice, order of the sort
     * choice), with 0 or an empty string for missing values.
     */
    private var callback: ((Triple<Int, Int, String>) -> Unit)? = null

    init {
        initViews()
    }

    /**
     * Resets one tab, or all three when given the default empty string, to its first option with
     * both Ints 0. The category tab takes the first child of the first parent rather than a parent
     * key. Only the single-tab branches clear that tab's flag. It changes state only, and the
     * caller redraws through updateTabText.
     */
    private fun setNormalTabStyle(filterType: String = "") {
        when (filterType) {
            FILTER_ALL -> {
                allSelected = false
                filterAllSelection = Triple(allItems?.keys?.firstOrNull(), 0, 0)
            }

            FILTER_ALL_CATEGORIES -> {
                categoriesSelected = false
                categorySelection = Triple(categoryItems?.values?.firstOrNull()?.firstOrNull(), 0, 0)
            }

            FILTER_RELEVANCE -> {
                relevanceSelected = false
                relevanceSelection = Triple(orderRuleItems?.keys?.firstOrNull(), 0, 0)
            }

            else -> {
                filterAllSelection = Triple(allItems?.keys?.firstOrNull(), 0, 0)
                categorySelection = Triple(categoryItems?.values?.firstOrNull()?.firstOrNull(), 0, 0)
                relevanceSelection = Triple(orderRuleItems?.keys?.firstOrNull(), 0, 0)
            }
        }
    }

    /**
     * Inflates with this as the parent, so the layout becomes this view's children. Each group
     * click highlights its tab first and then opens the popup for that tab's map.
     */
    private fun initViews() {
        binding = ModelSearchFilterBinding.bind(LayoutInflater.from(context).inflate(R.layout.model_search_filter, this))
        binding?.apply {
            filterAllGroup.setOnClick {
                setTabSelectedStyle(FILTER_ALL)
                showFilterPopup(FILTER_ALL, allItems)
            }
            filterAllCategoriesGroup.setOnClick {
                setTabSelectedStyle(FILTER_ALL_CATEGORIES)
                showFilterPopup(FILTER_ALL_CATEGORIES, categoryItems)
            }
            filterRelevanceGroup.setOnClick {
                setTabSelectedStyle(FILTER_RELEVANCE)
                showFilterPopup(FILTER_RELEVANCE, orderRuleItems)
            }
        }
    }

    /**
     * Returns without showing anything when the map is null, such as categoryItems when bind() got
     * an empty category list.
     */
    private fun showFilterPopup(filterType: String, map: LinkedHashMap<AttachmentType?, ArrayList<AttachmentType?>?>?) {
        if (map == null) return

        // Confirm handler. It stores the choice for its own tab, marks it selected and redraws the
        // label, then sends all three current selections, not only the changed one. Example:
        // confirming the entry with id 2 in the first tab, with the other tabs at their defaults,
        // sends (2, id of the first child of the first category, order of the first sort rule).
        // Null values fall back to 0 or an empty string.
        class SelectionListener(private val filterType: String) : (Triple<AttachmentType?, Int, Int>) -> Unit {
            override fun invoke(select: Triple<AttachmentType?, Int, Int>) {
                select.also {
                    when (filterType) {
                        FILTER_ALL_CATEGORIES -> {
                            categorySelection = it
                            categoriesSelected = true
                        }
                        FILTER_RELEVANCE -> {
                            relevanceSelection = it
                            relevanceSelected = true
                        }
                        FILTER_ALL -> {
                            filterAllSelection = it
                            allSelected = true
                        }
                    }
                    updateTabText(filterType)
                    callback?.invoke(
                        Triple(
                            filterAllSelection?.first?.id ?: 0,
                            categorySelection?.first?.id ?: 0,
                            relevanceSelection?.first?.order ?: ""
                        )
                    )
                }
            }
        }

        // Dismissal redraws the tab from the current state, which undoes the highlight set on
        // click. Cancel first restores the tab's first option and clears its flag, and it sends no
        // callback.
        val modelSearchFilterPopupView =
            ModelSearchFilterPopupView(context, map as LinkedHashMap<AttachmentType, ArrayList<AttachmentType>>, filterType).apply {
                setCallbacks(
                    onDismissed = { updateTabText(filterType) },
                    onConfirm = SelectionListener(filterType),
                    onCancel = {
                        setNormalTabStyle(filterType)
                        updateTabText(filterType)
                    })
            }

        // The popup is destroyed on dismiss, so each click builds a fresh
        // ModelSearchFilterPopupView and SelectionListener.
        XPopup.Builder(context).apply {
            isDestroyOnDismiss(true)
            enableDrag(false)
            hasStatusBar(false)

            atView(this@ModelSearchFilterView)
            asCustom(modelSearchFilterPopupView).show()
        }
    }

    /**
     * Applies the open look to one tab: the highlight colour on icon and text, the up arrow and a
     * visible v view. An unknown type changes nothing.
     */
    private fun setTabSelectedStyle(filterType: String) {
        when (filterType) {
            FILTER_ALL_CATEGORIES -> {
                binding?.ivFilterAllCategories?.setColorFilter(getColor(R.color.color_0059FF))
                binding?.tvFilterAllCategories?.setTextColor(getColor(R.color.color_0059FF))
                binding?.ivFilterAllCategories?.setImageDrawable(getDrawable(R.drawable.search_check_up))
                binding?.vFilterAllCategories?.visibility = View.VISIBLE
            }

            FILTER_RELEVANCE -> {
                binding?.ivFilterRelevance?.setColorFilter(getColor(R.color.color_0059FF))
                binding?.ivFilterRelevance?.setImageDrawable(getDrawable(R.drawable.search_check_up))
                binding?.tvFilterRelevance?.setTextColor(getColor(R.color.color_0059FF))
                binding?.vFilterRelevance?.visibility = View.VISIBLE
            }

            FILTER_ALL -> {
                binding?.ivFilterAll?.setColorFilter(getColor(R.color.color_0059FF))
                binding?.ivFilterAll?.setImageDrawable(getDrawable(R.drawable.search_check_up))
                binding?.tvFilterAll?.setTextColor(getColor(R.color.color_0059FF))
                binding?.vFilterAll?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Redraws one tab from state. The highlight colour and a visible v view appear only when that
     * tab's flag is set. Otherwise the tab gets the other colour and INVISIBLE, so the view keeps
     * its space. The label comes from the selection's typeName, and the arrow is always set back
     * to down.
     */
    private fun updateTabText(filterType: String) {
        when (filterType) {
            FILTER_ALL_CATEGORIES -> {
                binding?.tvFilterAllCategories?.apply {
                    val color = if (categoriesSelected) R.color.color_0059FF else R.color.color_606266
                    setTextColor(getColor(color))
                    binding?.ivFilterAllCategories?.setColorFilter(getColor(color))

                    binding?.vFilterAllCategories?.visibility = if (categoriesSelected) View.VISIBLE else View.INVISIBLE

                    text = categorySelection?.first?.typeName
                    binding?.ivFilterAllCategories?.setImageDrawable(getDrawable(R.drawable.search_check_down))
                }
            }

            FILTER_RELEVANCE -> {
                binding?.tvFilterRelevance?.apply {
                    val color = if (relevanceSelected) R.color.color_0059FF else R.color.color_606266
                    setTextColor(getColor(color))
                    binding?.ivFilterRelevance?.setColorFilter(getColor(color))

                    binding?.vFilterRelevance?.visibility = if (relevanceSelected) View.VISIBLE else View.INVISIBLE

                    text = relevanceSelection?.first?.typeName
                    binding?.ivFilterRelevance?.setImageDrawable(getDrawable(R.drawable.search_check_down))
                }
            }

            FILTER_ALL -> {
                binding?.tvFilterAll?.apply {
                    val color = if (allSelected) R.color.color_0059FF else R.color.color_606266
                    setTextColor(getColor(color))
                    binding?.ivFilterAll?.setColorFilter(getColor(color))

                    binding?.vFilterAll?.visibility = if (allSelected) View.VISIBLE else View.INVISIBLE

                    text = filterAllSelection?.first?.typeName
                    binding?.ivFilterAll?.setImageDrawable(getDrawable(R.drawable.search_check_down))
                }
            }
        }
    }

    /**
     * Rebuilds allItems on every call. categoryItems and orderRuleItems are replaced only when the
     * bean has a non-empty list, so otherwise they keep their earlier value, which is null on the
     * first call.
     */
    private fun populateFilters(filtersList: CategoryAndOrderRuleRsBean?) {
        allItems =
            LinkedHashMap<AttachmentType?, ArrayList<AttachmentType?>?>().apply {
                // Three fixed entries with ids 0, 1 and 2; setNormalTabStyle picks the id 0 entry
                // as the default, and it is the one marked checked.
                put(
                    AttachmentType(
                        typeName = getString(R.string.search_format_all),
                        isChecked = true,
                        id = 0,
                    ), null
                )
                put(
                    AttachmentType(
                        typeName = "FDM",
                        id = 1,
                    ), null
                )
                put(
                    AttachmentType(
                        typeName = "Resin",
                        id = 2,
                    ), null
                )
            }
        filtersList?.also {
            if (!it.category.isNullOrEmpty()) {
                // The group is only ever set VISIBLE here, so an empty list leaves its visibility
                // as the layout or an earlier call left it.
                binding?.filterAllCategoriesGroup?.visibility = View.VISIBLE
                categoryItems =
                    LinkedHashMap<AttachmentType?, ArrayList<AttachmentType?>?>().apply {
                        // Each category becomes a key with its second children as the value, and
                        // isChecked marks index 0 at both levels. Parent keys get no id here, so
                        // only child entries supply the category id. A null second gives an empty
                        // list, and a null name becomes an empty string.
                        it.category?.withIndex()?.forEach { item ->

                            put(
                                AttachmentType(
                                    typeName = item.value.name ?: "",
                                    isChecked = item.index == 0,
                                ), ArrayList<AttachmentType?>().apply {
                                    item.value.second?.withIndex()?.forEach { child ->
                                        add(
                                            AttachmentType(
                                                typeName = child.value.name ?: "",
                                                isChecked = child.index == 0,
                                                id = child.value.id,
                                            )
                                        )
                                    }
                                }
                            )
                        }
                    }
            }
            // Sort rules keep their order string, which is the value the callback sends for this
            // tab.
            if (!it.order_rule.isNullOrEmpty()) {
                binding?.filterRelevanceGroup?.visibility = View.VISIBLE
                orderRuleItems =
                    LinkedHashMap<AttachmentType?, ArrayList<AttachmentType?>?>().apply {
                        it.order_rule?.withIndex()?.forEach { item ->
                            put(
                                AttachmentType(
                                    typeName = item.value.name ?: "", isChecked = item.index == 0,
                                    order = item.value.order ?: ""),
                                null
                            )
                        }
                    }
            }
        }
    }

    /**
     * Call order matters: setNormalTabStyle() must run after populateFilters so the defaults come
     * from the new maps instead of null ones. Labels are written directly here, not through
     * updateTabText, so icons, colours and v views are left unchanged.
     */
    fun bind(filtersList: CategoryAndOrderRuleRsBean? = null, callBackFunction: ((Triple<Int, Int, String>) -> Unit)) {
        callback = callBackFunction
        populateFilters(filtersList)
        setNormalTabStyle()
        // The category text gets a wider cap (0.3) than the other two tabs (0.23), both scaled
        // from the same XPopupUtils.getAppWidth(context) value.
        val tabMaxWidth = (XPopupUtils.getAppWidth(context) * 0.23f).toInt()
        val categoryTabMaxWidth = (XPopupUtils.getAppWidth(context) * 0.3f).toInt()
        // The max width caps the TextView only when it is sized by constraints, and the cap is
        // skipped if the params are not ConstraintLayout ones.
        binding?.tvFilterAll?.apply {
            (layoutParams as? ConstraintLayout.LayoutParams)?.matchConstraintMaxWidth = tabMaxWidth
            text = filterAllSelection?.first?.typeName
        }
        binding?.tvFilterAllCategories?.apply {
            (layoutParams as? ConstraintLayout.LayoutParams)?.matchConstraintMaxWidth = categoryTabMaxWidth
            text = categorySelection?.first?.typeName
        }
        binding?.tvFilterRelevance?.apply {
            (layoutParams as? ConstraintLayout.LayoutParams)?.matchConstraintMaxWidth = tabMaxWidth
            text = relevanceSelection?.first?.typeName
        }
    }

    /**
     * The when blocks compare these keys to pick a tab, and their string values are never shown.
     */
    companion object {
        private const val FILTER_ALL = "filter_all"
        private const val FILTER_ALL_CATEGORIES = "filter_all_categories"
        private const val FILTER_RELEVANCE = "filter_relevance"
    }

}
