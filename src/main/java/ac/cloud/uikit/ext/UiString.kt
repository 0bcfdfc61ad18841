package ac.cloud.uikit.ext

import androidx.annotation.StringRes
import app.context.appContext

/** The text of a string resource, formatted with [args]. */
fun @receiver:StringRes Int.uiString(vararg args: Any?): String = appContext.getString(this, *args)

/** The text of the string resource [id], formatted with [args]. */
fun string(@StringRes id: Int, vararg args: Any?): String = id.uiString(*args)
