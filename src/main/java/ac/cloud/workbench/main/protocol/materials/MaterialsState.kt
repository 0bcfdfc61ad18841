package ac.cloud.workbench.main.protocol.materials

/**
 * One state the materials protocol hands its page: the page view to show and the event that made
 * it. [version] grows with each state, so the page handles each one once.
 */
data class MaterialsState(
    val version: Long,
    val pageState: MaterialsPageState,
    val event: MaterialsProtocolEvent? = null,
)
