package ac.cloud.common.utils

/**
 * Pairs a function id with its timeout, both defaulting to 0.
 */
data class TimeoutResponse(val id: Int = 0, val timeout: Int = 0)
