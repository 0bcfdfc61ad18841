package filecheck

/**
 * The check before a storage file is opened, edited or previewed: it may go on, there is nothing
 * to do, or it is refused with a message.
 */
sealed class ValidationResult {
    data object ValidationValid : ValidationResult()

    data object ValidationEmpty : ValidationResult()

    data class ValidationError(val message: String) : ValidationResult()
}
