/*
 * A WebView subclass with no added behavior; each of its three constructors passes its arguments
 * straight to the matching WebView constructor.
 */
package ac.cloud.uikit

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

open class LanguagesWebView :
    WebView {
    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)
}
