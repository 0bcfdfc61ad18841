/*
 * Applies the language saved in CacheUtil under "language" to Android contexts. wrapLocale builds
 * a new configuration context carrying the saved locale. It then wraps that context in a themed
 * context that keeps the configuration when an override is applied. applyLocale instead updates an
 * existing context's resources in place. Both read the saved locale again on each call.
 */
package ac.cloud.common.webview.util

import ac.cloud.common.R
import ac.cloud.common.utils.CacheUtil
import android.annotation.TargetApi
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import androidx.appcompat.view.ContextThemeWrapper
import java.util.Locale

/**
 * 多语言设置工具
 */
object MultiLanguageUtil {

    /**
     * 根据自定义语言重新配置context
     */
    private fun configAppcompatLanguage(context: Context): Context {
        val configuration = context.resources.configuration
        // When an override configuration is applied, it is first overwritten with this context's
        // configuration, so the override cannot drop the saved locale.
        return object : ContextThemeWrapper(context, R.style.Base_Theme_AppCompat_Empty) {
            override fun applyOverrideConfiguration(config: Configuration?) {
                config?.apply {
                    setTo(configuration)
                }
                super.applyOverrideConfiguration(config)
            }
        }
    }

    /**
     * 变更语言返回新的context
     * @param context 原始上下文
     */
    fun wrapLocale(context: Context): Context {
        val oriREbuilt = createLocaleContext(context)
        return configAppcompatLanguage(oriREbuilt)
    }

    /**
     * 获取当前保存的locale
     *
     * language:
     * 0 中文
     * 1 英语
     * 2 德文
     *
     */
    private fun getSavedLocale(): Locale {

        // -1 is returned when nothing is saved, which falls to English below.
        val mode = CacheUtil.getInt("language", true, -1)

        val locale = when (mode) {
            0 -> Locale.SIMPLIFIED_CHINESE
            1 -> Locale.ENGLISH
            2 -> Locale.GERMANY
            // Mode 3 gives Russian, and any other value, including -1, gives English.
            3 -> Locale("ru")
            else -> Locale.ENGLISH
        }
        return locale
    }

    /**
     * LocaleList and setLocales need API 24 or later.
     */
    @TargetApi(Build.VERSION_CODES.N)
    private fun createLocaleContext(oriContext: Context): Context {

        val targetLocal = getSavedLocale()
        val configuration = oriContext.resources.configuration

        // This changes the configuration object taken from oriContext's resources before a new
        // context is created from it.
        configuration.setLocale(targetLocal)

        val localeList = LocaleList(targetLocal)
        configuration.setLocales(localeList)

        return oriContext.createConfigurationContext(configuration)
    }

    private fun setConfigLocale(configuration: Configuration, locale: Locale) {
        val localeList = LocaleList(locale)
        configuration.setLocales(localeList)
    }

    fun applyLocale(context: Context) {
        val resource = context.resources
        val configuration = resource.configuration
        val targetLocal = getSavedLocale().language

        // Only language codes are compared. If mode 2 gives "de" and the current language is "en",
        // the resources are updated to Locale("de") with no country. If the codes already match,
        // nothing is changed.
        val current = configuration.locales[0].language
        if (targetLocal != current) {
            setConfigLocale(configuration, Locale(targetLocal))
            resource.updateConfiguration(configuration, resource.displayMetrics)
        }
    }
}
