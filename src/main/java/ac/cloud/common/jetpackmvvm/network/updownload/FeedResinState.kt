package ac.cloud.common.jetpackmvvm.network.updownload

/**
 * Declares no members, so it holds no state and offers no methods.
 */
class FeedResinState
