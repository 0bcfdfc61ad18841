package model

import ac.cloud.publicbean.main.data.response.NozzleMaterialChildrenItemBean
import nozzle.NozzleItem

/**
 * The two tabs of nozzle options, the tab shown and the chosen option. The chosen option belongs
 * to one tab; the other tab shows none chosen until one of its options is picked.
 */
class SelectionState(
    private val tabOne: List<NozzleMaterialChildrenItemBean> = emptyList(),
    private val tabTwo: List<NozzleMaterialChildrenItemBean> = emptyList(),
    selectedTab: Int = 1,
    private var chosenTab: Int = selectedTab,
    private var chosenIndex: Int = -1
) {
    var selectedTab: Int = selectedTab
        private set

    private val currentOptions: List<NozzleMaterialChildrenItemBean>
        get() = if (selectedTab == 2) tabTwo else tabOne

    val currentList: MutableList<NozzleItem>
        get() = currentOptions.mapIndexed { index, option ->
            NozzleItem(option, selectedTab == chosenTab && index == chosenIndex)
        }.toMutableList()

    fun selectTab(tab: Int) {
        selectedTab = tab
    }

    fun selectItem(position: Int) {
        chosenTab = selectedTab
        chosenIndex = position
    }

    /**
     * The chosen option, or the first option of the shown tab when none was chosen.
     */
    fun buildResult(): SelectionResult {
        val options = if (chosenTab == 2) tabTwo else tabOne
        return options.getOrNull(chosenIndex)?.let { SelectionResult(chosenTab, it) }
            ?: SelectionResult(selectedTab, currentOptions.firstOrNull() ?: NozzleMaterialChildrenItemBean())
    }

    companion object {
        /**
         * The chosen option is the one of selectedTab whose value reads as selectedValue.
         */
        fun create(
            tabOne: List<NozzleMaterialChildrenItemBean>,
            tabTwo: List<NozzleMaterialChildrenItemBean>,
            selectedTab: Int,
            selectedValue: String?
        ): SelectionState {
            val options = if (selectedTab == 2) tabTwo else tabOne
            val index = options.indexOfFirst { it.value?.toString() == selectedValue }
            return SelectionState(tabOne, tabTwo, selectedTab, selectedTab, index)
        }
    }
}
