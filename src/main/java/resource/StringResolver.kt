package resource

/** Reads a string resource by id for helpers that have no Context (the page passes its getString). */
class StringResolver(private val getString: (Int) -> String) {
    operator fun invoke(resId: Int): String = getString(resId)
}
