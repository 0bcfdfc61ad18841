package ac.cloud.workbench.onlineSlice.hollow

/*
* 空心化状态机
* */
enum class HollowStatus {
    SHELL,//show stl
    LOADING,//copy stl
    HOLLOW,//hollow stl
}
