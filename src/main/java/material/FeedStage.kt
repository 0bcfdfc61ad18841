package material

/** Where a feed stands: nozzle heating, material moving, done, failed, or being stopped. */
enum class FeedStage {
    HEATING,
    FEEDING,
    COMPLETE,
    FAILED,
    STOP
}
