package ac.cloud.common.ext

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson

/**
 * 将对象序列化为 JSON 字符串的扩展函数。
 * 如果调用方未提供 [Gson] 实例，则使用单例 [Gson]。
 *
 * @param gson 可选的 [Gson] 实例，默认为单例 [Gson]
 * @return 对象序列化后的 JSON 字符串
 */
fun Any.toJson(gson: Gson = GsonUtils.getGson()): String {
    // The default argument is evaluated again on each call that omits it.
    return gson.toJson(this)
}
