// Stand-in for PersistentCookieJar (com.github.franmontiel:PersistentCookieJar), not served here: only what this app calls.
package com.franmontiel.persistentcookiejar.cache

import okhttp3.Cookie

/** The cookies in memory; a new cookie replaces one with the same name, domain and path. */
class SetCookieCache : Iterable<Cookie> {
    private val cookies = LinkedHashMap<String, Cookie>()

    private fun key(cookie: Cookie) = "${cookie.name}|${cookie.domain}|${cookie.path}|${cookie.secure}|${cookie.hostOnly}"

    @Synchronized
    fun addAll(newCookies: Collection<Cookie>) {
        newCookies.forEach { cookies[key(it)] = it }
    }

    @Synchronized
    fun remove(cookie: Cookie) {
        cookies.remove(key(cookie))
    }

    @Synchronized
    override fun iterator(): Iterator<Cookie> = ArrayList(cookies.values).iterator()
}
