// Stand-in for PersistentCookieJar (com.github.franmontiel:PersistentCookieJar), not served here: only what this app calls.
package com.franmontiel.persistentcookiejar.persistence

import android.content.Context
import okhttp3.Cookie
import okhttp3.HttpUrl

/** Keeps persistent cookies in SharedPreferences, each as its Set-Cookie text. */
class SharedPrefsCookiePersistor(context: Context) {
    private val preferences = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE)

    private fun key(cookie: Cookie) =
        (if (cookie.secure) "https" else "http") + "://" + cookie.domain + cookie.path + "|" + cookie.name

    fun loadAll(): List<Cookie> = preferences.all.mapNotNull { (key, value) ->
        val url = key.substringBefore('|')
        val httpUrl = runCatching { HttpUrl.Builder().scheme(url.substringBefore("://")).host(url.substringAfter("://").substringBefore('/')).build() }.getOrNull()
        if (httpUrl == null || value !is String) null else Cookie.parse(httpUrl, value)
    }

    fun saveAll(cookies: Collection<Cookie>) {
        val editor = preferences.edit()
        // Stores the Set-Cookie text, which loadAll parses back; the library stores a hex-encoded
        // serialized cookie instead.
        cookies.forEach { editor.putString(key(it), it.toString()) }
        editor.apply()
    }

    fun removeAll(cookies: Collection<Cookie>) {
        val editor = preferences.edit()
        cookies.forEach { editor.remove(key(it)) }
        editor.apply()
    }
}
