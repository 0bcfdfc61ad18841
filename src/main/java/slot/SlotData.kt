package slot

/**
 * One material slot as the workbench material list shows it: its material name, its colours and
 * the state flags the list draws from.
 */
data class SlotData(
    val index: Int = 0,
    val materialName: String = "",
    val color: Int? = null,
    val colors: List<Int> = emptyList(),
    val loaded: Boolean = false,
    val empty: Boolean = false,
    val locked: Boolean = false,
    val isBusy: Boolean = false,
) {
    fun name(): String = materialName

    fun isLoaded(): Boolean = loaded

    fun isEmpty(): Boolean = empty

    fun isLocked(): Boolean = locked
}
