package rename

/**
 * The text the rename popup starts with: the file name without its extension, which the rename
 * keeps (as the rename screen does).
 */
class RenameFormatter {

    class State(val text: String) {
        /**
         * Only an edited name is saved.
         */
        fun canSave(edited: Boolean): Boolean = edited
    }

    fun createState(fileName: String): State = State(fileName.substringBeforeLast("."))
}
