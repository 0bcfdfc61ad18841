package storagestate

/** The outcome of a delete order: none pending, the deleted names, or the failure text. */
sealed class DeleteOutcome {
    object Idle : DeleteOutcome()
    data class Success(val deleted: Collection<String>) : DeleteOutcome()
    data class Failure(val message: String) : DeleteOutcome()
}

/** Reads a printer's delete report against the names the pending order named. */
class DeleteResultMapper {

    fun single(names: Collection<String>, state: String?, code: String?, failedText: String): DeleteOutcome =
        map(names, state, failedText)

    fun batch(names: Collection<String>, state: String?, code: String?, failedText: String): DeleteOutcome =
        map(names, state, failedText)

    private fun map(names: Collection<String>, state: String?, failedText: String): DeleteOutcome = when {
        names.isEmpty() -> DeleteOutcome.Idle
        state == "success" -> DeleteOutcome.Success(names)
        else -> DeleteOutcome.Failure(failedText)
    }
}
