/*
 * Stores app settings and session data in two MMKV stores, both opened in multi-process mode. The
 * shared store, under STORAGE_PUBLIC_ID, holds login data, tokens, the push id and first-run
 * flags. The per-user store is named by the current user's id. Every accessor goes through getMMKV
 * to pick a store, and the per-user one depends on checkUserID, which resolves the id once from
 * the stored User and caches it in userId. With no stored user, per-user reads fall back to their
 * defaults, writes are dropped, and each such call opens the translucent page.
 */
package ac.cloud.common.utils

import ac.cloud.common.data.model.User
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import java.util.Collections

/**
 * As a Kotlin object it has a single instance, so every caller shares one cached userId.
 */
object CacheUtil {
    private const val KEY_USER_CATEGORIES_DATA = "KEY_USER_CATEGORIES_DATA"
    private const val KEY_PUBLIC_INFO = "KEY_PUBLIC_INFO"
    private const val KEY_PUBLIC_TOKEN = "KEY_PUBLIC_TOKEN"
    private const val KEY_PUBLIC_ACCESS_TOKEN = "KEY_PUBLIC_ACCESS_TOKEN"
    private const val KEY_PUBLIC_PUSH_ID = "KEY_PUBLIC_PUSH_ID"
    private const val KEY_PUBLIC_ISFIRST = "KEY_PUBLIC_ISFIRST"
    private const val KEY_USER_REFRESH_UPLOAD = "KEY_USER_REFRESH_UPLOAD"
    private const val KEY_USER_SEARCH_HISTORY = "KEY_USER_SEARCH_HISTORY"
    private const val KEY_USER_SLICE_TIP = "KEY_USER_SLICE_TIP"
    private const val KEY_USER_MESSAGE_COUNT = "KEY_USER_MESSAGE_COUNT"
    private const val UPGRADE_PUBLIC_DOWNLOAD_ID = "UPGRADE_PUBLIC_DOWNLOAD_ID"
    const val KEY_NOTIFICATION_VERSION_CODE = "KEY_NOTIFICATION_VERSION_CODE"
    const val KEY_REMINDER_AFTER_A_WEEK_FOR_NOTIFICATION = "KEY_REMINDER_AFTER_A_WEEK_FOR_NOTIFICATION"
    const val KEY_REMINDER_AFTER_A_WEEK_FOR_UPGRADE = "KEY_REMINDER_AFTER_A_WEEK_FOR_UPGRADE"
    const val KEY_SHOW_PRICE_DIALOG = "KEY_SHOW_PRICE_DIALOG"
    const val KEY_USER_STORE_SPACE = "KEY_USER_STORE_SPACE"
    const val KEY_USER_UNLOCK_SPACE = "KEY_USER_UNLOCK_SPACE"
    const val KEY_OFFICIAL_SLICE_TAG = "KEY_OFFICIAL_SLICE_TAG"
    const val KEY_FILE_FORMAT_TYPE = "KEY_FILE_FORMAT_TYPE"
    const val KEY_SHOW_SLICED_TIP_DIALOG = "KEY_SHOW_SLICED_TIP_DIALOG"
    const val KEY_EXPOSURE_TEST_SETTING = "KEY_EXPOSURE_TEST_SETTING"
    const val KEY_COUNTRY_CODE = "COUNTRY_CODE"
    const val STORAGE_PUBLIC_ID = "STORAGE_PUBLIC_ID"

    /**
     * @param isStoragePublic: 是否公有存储区域
     */
    fun clearAll(isStoragePublic: Boolean = false) {
        // With the default false this wipes only the current user's store; if no user id resolves,
        // nothing is cleared.
        getMMKV(isStoragePublic)?.clearAll()
    }

    fun removeKey(key: String, isStoragePublic: Boolean = false) {
        getMMKV(isStoragePublic)?.removeValueForKey(key)
    }

// ********** Put **********

    /**
     * String/Float/Boolean/Int/Long/Double/ByteArray 基本类型
     */
    fun put(key: String, value: Any?, isStoragePublic: Boolean) = getMMKV(isStoragePublic)?.let { mmkv ->
        when {
            // Dispatches on the runtime type to the matching MMKV encode overload. Any other type,
            // including null and Char, is not stored and yields false, and so does a per-user
            // store that cannot be opened: put(k, 3, false) stores an Int, while put(k, 'c',
            // false) returns false.
            value is String -> mmkv.encode(key, value)
            value is Float -> mmkv.encode(key, value)
            value is Boolean -> mmkv.encode(key, value)
            value is Int -> mmkv.encode(key, value)
            value is Long -> mmkv.encode(key, value)
            value is Double -> mmkv.encode(key, value)
            value is ByteArray -> mmkv.encode(key, value)
            else -> false
        }
    } ?: false

    /**
     * Parcelable 类型
     */
    fun <T : Parcelable> put(key: String, parcelable: T?, isStoragePublic: Boolean) =
            if (parcelable == null) false
            else getMMKV(isStoragePublic)?.encode(key, parcelable) ?: false

    /**
     * Set<String> 类型
     */
    fun put(key: String, sets: Set<String>?, isStoragePublic: Boolean) =
            if (sets == null) false
            else getMMKV(isStoragePublic)?.encode(key, sets) ?: false


// ********** Get **********

    /**
     * String/Float/Boolean/Int/Long/Double/ByteArray 基本类型
     */
    fun getString(key: String, isStoragePublic: Boolean = false, defaultValue: String = ""): String = getMMKV(isStoragePublic)?.decodeString(key, defaultValue) ?: defaultValue

    /**
     * Like getString, each getter returns defaultValue both when the key is absent and when the
     * per-user store cannot be opened.
     */
    fun getFloat(key: String, isStoragePublic: Boolean = false, defaultValue: Float = 0F): Float = getMMKV(isStoragePublic)?.decodeFloat(key, defaultValue) ?: defaultValue

    fun getBoolean(key: String, isStoragePublic: Boolean = false, defaultValue: Boolean = false): Boolean = getMMKV(isStoragePublic)?.decodeBool(key, defaultValue) ?: defaultValue

    fun getInt(key: String, isStoragePublic: Boolean = false, defaultValue: Int = 0): Int = getMMKV(isStoragePublic)?.decodeInt(key, defaultValue) ?: defaultValue

    fun getLong(key: String, isStoragePublic: Boolean = false, defaultValue: Long = 0L): Long = getMMKV(isStoragePublic)?.decodeLong(key, defaultValue) ?: defaultValue

    fun getDouble(key: String, isStoragePublic: Boolean = false, defaultValue: Double = 0.0): Double = getMMKV(isStoragePublic)?.decodeDouble(key, defaultValue) ?: defaultValue

    /**
     * Has no default argument, so an absent key or an unavailable store gives null.
     */
    fun getByteArray(key: String, isStoragePublic: Boolean = false): ByteArray? = getMMKV(isStoragePublic)?.decodeBytes(key)

    /**
     * Parcelable 类型
     */
    inline fun <reified T : Parcelable> getParcelable(key: String, isStoragePublic: Boolean = false): T? = getMMKV(isStoragePublic)?.decodeParcelable(key, T::class.java)

    /**
     * Set<String> 类型
     */
    fun getStringSet(key: String, isStoragePublic: Boolean = false): Set<String>? = getMMKV(isStoragePublic)?.decodeStringSet(key, Collections.emptySet())


// ********** 用户个人信息 精细化管理 **********

    // ********** User **********
    fun getUser(): User? {
        // Reads the JSON that setUser writes; an absent key, or the empty string that
        // setUser(null) stores, returns null instead of parsing.
        val userInfo = getMMKV(true)?.decodeString(KEY_PUBLIC_INFO)
        return if (TextUtils.isEmpty(userInfo)) null else GsonUtils.getGson().fromJson<User>(userInfo, User::class.java)
    }

    fun setUser(user: User?) {
        val kv = getMMKV(true)
        // Logging out (null) writes an empty profile and blanks both tokens, so isLogin turns
        // false. It also nulls userId so the next per-user access resolves it again. A non-null
        // user only replaces the JSON and leaves the cached userId as it is.
        if (user == null) {
            kv?.encode(KEY_PUBLIC_INFO, "")
            setToken("")
            setAccessToken("")
            userId = null
        } else {
            kv?.encode(KEY_PUBLIC_INFO, Gson().toJson(user))
        }
    }

    /**
     * Returns an empty string until a token has been stored.
     */
    fun getToken(): String = getMMKV(true)?.decodeString(KEY_PUBLIC_TOKEN, "").toString()

    fun setToken(token: String) {
        getMMKV(true)?.encode(KEY_PUBLIC_TOKEN, token)
    }

    fun getAccessToken(): String = getMMKV(true)?.decodeString(KEY_PUBLIC_ACCESS_TOKEN, "").toString()

    fun setAccessToken(accessToken: String) {
        getMMKV(true)?.encode(KEY_PUBLIC_ACCESS_TOKEN, accessToken)
    }

    // ********** Common **********
    fun getRegistrationId(): String = getMMKV(true)?.decodeString(KEY_PUBLIC_PUSH_ID, "").toString()

    fun setRegistrationId(rid: String) {
        getMMKV(true)?.encode(KEY_PUBLIC_PUSH_ID, rid)
    }

    /**
     * Uses a literal key in the shared store, so its value does not depend on which user is set.
     */
    fun getEnvironment(defaultValue: String): String = getString("environment", true, defaultValue)

    fun setEnvironment(env: String) {
        put("environment", env, true)
    }

    fun setFirst(first: Boolean) {
        getMMKV(true)?.encode(KEY_PUBLIC_ISFIRST, first)
    }

    /**
     * Defaults to true until setFirst has written a value.
     */
    fun isFirst() = getMMKV(true)?.decodeBool(KEY_PUBLIC_ISFIRST, true) ?: true

    fun getCountryCode(): String = getMMKV(true)?.decodeString(KEY_COUNTRY_CODE, "").toString()

    fun setCountryCode(countryCode: String) {
        getMMKV(true)?.encode(KEY_COUNTRY_CODE, countryCode)
    }

    fun setIsFirstRequestPermission(permissionKey: String, value: Boolean) {
        getMMKV(true)?.encode(permissionKey, value)
    }

    /**
     * Each permission key is its own boolean in the shared store; a key never written reads as
     * true.
     */
    fun getIsFirstRequestPermission(permissionKey: String): Boolean {
        return getMMKV(true)?.decodeBool(permissionKey, true) ?: true
    }

    fun getDownloadId(): Long {
        // -1 stands for no saved download id.
        return getMMKV(true)?.decodeLong(UPGRADE_PUBLIC_DOWNLOAD_ID, -1) ?: -1L
    }

    fun setDownloadId(id: Long) {
        getMMKV(true)?.encode(UPGRADE_PUBLIC_DOWNLOAD_ID, id)
    }

    /**
     * Starts empty. checkUserID treats both empty and null as unresolved, and setUser(null) sets
     * it to null.
     */
    var userId: String? = ""


    /**
     * 是否已登录
     */
    fun isLogin() = getAccessToken()?.isNotEmpty() ?: false && getToken()?.isNotEmpty() ?: false

    fun setNeverShowPriceDialog(boolean: Boolean) {
        // Kept in the per-user store, so each account has its own value, and a new user reads
        // false.
        put(KEY_SHOW_PRICE_DIALOG, boolean, false)
    }

    fun getNeverShowPriceDialog() = getBoolean(KEY_SHOW_PRICE_DIALOG, false, false)

    fun setSlicedTipDialogShow(boolean: Boolean) {
        put(KEY_SHOW_SLICED_TIP_DIALOG, boolean, true)
    }

    /**
     * Unlike the price dialog flag, this one lives in the shared store and defaults to true.
     */
    fun getSlicedTipDialogShow() = getBoolean(KEY_SHOW_SLICED_TIP_DIALOG, true, true)

    // ********** Search **********
    fun getSearchHistoryData(): ArrayList<String> {
        // Parses the raw string from setSearchHistoryData as a JSON array of strings. A missing or
        // empty value yields a new empty list, while a string that is not such an array makes Gson
        // throw.
        val history = getMMKV(false)?.decodeString(KEY_USER_SEARCH_HISTORY)
        return if (!TextUtils.isEmpty(history)) Gson().fromJson<ArrayList<String>>(history, object : TypeToken<ArrayList<String>>() {}.type)
        else arrayListOf()
    }

    /**
     * The caller must pass JSON for a list of strings, since getSearchHistoryData parses it that
     * way.
     */
    fun setSearchHistoryData(searchResponseStr: String) {
        getMMKV(false)?.encode(KEY_USER_SEARCH_HISTORY, searchResponseStr)
    }

    fun setModelCategories(categoriesResponse: String) {
        getMMKV(false)?.encode(KEY_USER_CATEGORIES_DATA, categoriesResponse)
    }

    fun setUploadInfo(info: String) {
        getMMKV(false)?.encode(KEY_USER_REFRESH_UPLOAD, info)
    }

    /**
     * Defaults to true until setSliceTip stores a value for the current user.
     */
    fun isShowSliceTip() = getMMKV(false)?.decodeBool(KEY_USER_SLICE_TIP, true) ?: true

    fun setSliceTip(b: Boolean) {
        getMMKV(false)?.encode(KEY_USER_SLICE_TIP, b)
    }

    /**
     * Zero when unset or when no per-user store can be opened.
     */
    fun getMessageCount() = getMMKV(false)?.decodeInt(KEY_USER_MESSAGE_COUNT, 0) ?: 0

    fun setMessageCount(count: Int) {
        getMMKV(false)?.encode(KEY_USER_MESSAGE_COUNT, count)
    }

    /**
     * The shared store has the fixed ID STORAGE_PUBLIC_ID. Otherwise the ID is the user id string
     * from checkUserID, giving each account its own store. A null id makes the whole expression
     * null, and callers then fall back through their safe calls.
     */
    fun getMMKV(isStoragePublic: Boolean) = if (isStoragePublic) MMKV.mmkvWithID(STORAGE_PUBLIC_ID, MMKV.MULTI_PROCESS_MODE) else checkUserID()?.let { MMKV.mmkvWithID(it, MMKV.MULTI_PROCESS_MODE) }

    // ********** The same values in the property form that callers use **********

    @get:JvmName("user")
    @set:JvmName("user")
    var user: User?
        get() = getUser()
        set(value) = setUser(value)

    /**
     * Without the JvmName annotations, the JVM getters and setters of these properties (getUser,
     * isFirst, getToken and the rest) would clash with the explicit functions of the same
     * signature and the object would not compile. No property has a backing field, so each access
     * reads or writes the store.
     */
    @get:JvmName("first")
    @set:JvmName("first")
    var isFirst: Boolean
        get() = isFirst()
        set(value) = setFirst(value)

    @get:JvmName("token")
    @set:JvmName("token")
    var token: String
        get() = getToken()
        set(value) = setToken(value)

    @get:JvmName("accessToken")
    @set:JvmName("accessToken")
    var accessToken: String
        get() = getAccessToken()
        set(value) = setAccessToken(value)

    @get:JvmName("registrationId")
    @set:JvmName("registrationId")
    var registrationId: String
        get() = getRegistrationId()
        set(value) = setRegistrationId(value)

    @get:JvmName("downloadId")
    @set:JvmName("downloadId")
    var downloadId: Long
        get() = getDownloadId()
        set(value) = setDownloadId(value)

    @get:JvmName("neverShowPriceDialog")
    @set:JvmName("neverShowPriceDialog")
    var neverShowPriceDialog: Boolean
        get() = getNeverShowPriceDialog()
        set(value) = setNeverShowPriceDialog(value)

    @get:JvmName("slicedTipDialogShow")
    @set:JvmName("slicedTipDialogShow")
    var slicedTipDialogShow: Boolean
        get() = getSlicedTipDialogShow()
        set(value) = setSlicedTipDialogShow(value)

    /**
     * Like the per-user getters, messageCount goes through checkUserID, so reading it with no
     * stored user also opens the translucent page.
     */
    @get:JvmName("messageCount")
    @set:JvmName("messageCount")
    var messageCount: Int
        get() = getMessageCount()
        set(value) = setMessageCount(value)

    fun checkUserID(): String? {
        // Only the first call after startup or logout does the lookup; later calls return the
        // cached id.
        if (TextUtils.isEmpty(userId)) {
            // No cached user: open the translucent page with type 1 and leave the id unset
            userId = getUser()?.let { it.id.toString() } ?: run {
                // Because userId stays null, this navigation repeats on every call until a user is
                // stored.
                ARouter.getInstance().build("/common/TranslucentActivity")
                    .withInt("type", 1)
                    .navigation()
                null
            }
        }
        // A null result means no user, and getMMKV(false) then returns null.
        return userId
    }

    // ---- part base ----
    private const val KEY_CRASH_INFO = "KEY_CRASH_INFO"
    private const val KEY_CRASH_PRE_SIGN_URL = "KEY_CRASH_PRE_SIGN_URL"

    /** The report of the last crash, kept until SaveCrashReport2FileWorker writes it to a file. */
    fun saveCrashInfo(info: String) {
        // Kept in the shared store, so it can be read whichever user is set.
        put(KEY_CRASH_INFO, info, true)
    }

    /**
     * Empty string when no crash report has been saved.
     */
    fun getCrashInfo(): String = getString(KEY_CRASH_INFO, true)

    fun setPreSignUrl(url: String) {
        put(KEY_CRASH_PRE_SIGN_URL, url, true)
    }

    // ---- part user ----
    private const val KEY_PUBLIC_IS_LOGIN = "KEY_PUBLIC_IS_LOGIN"

    /** The logged-in flag that the CN sign-in screens set after a login (isLogin() still reads the tokens). */
    fun setIsLogin(isLogin: Boolean) {
        // Written to the shared store.
        put(KEY_PUBLIC_IS_LOGIN, isLogin, true)
    }
}
