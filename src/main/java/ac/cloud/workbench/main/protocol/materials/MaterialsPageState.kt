package ac.cloud.workbench.main.protocol.materials

/** What the materials page shows: the loading view, its content, or the load error view. */
enum class MaterialsPageState {
    LOADING,
    CONTENT,
    LOAD_ERROR
}
