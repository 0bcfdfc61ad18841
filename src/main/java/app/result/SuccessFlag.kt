/*
 * Holds a single mutable success flag, which defaults to true.
 */
package app.result

class SuccessFlag(
    var success: Boolean = true
)
