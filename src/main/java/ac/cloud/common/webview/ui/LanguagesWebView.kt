/*
 * A WebView whose three constructors each apply the saved app language to its context's resources
 * right after the superclass is built.
 */
package ac.cloud.common.webview.ui

import ac.cloud.common.webview.util.MultiLanguageUtil
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * 多语言webview设置
 */
open class LanguagesWebView : WebView{

    constructor(context: Context) : super(context) {
        MultiLanguageUtil.applyLocale(getContext())
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        MultiLanguageUtil.applyLocale(getContext())
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        MultiLanguageUtil.applyLocale(getContext())
    }

}
