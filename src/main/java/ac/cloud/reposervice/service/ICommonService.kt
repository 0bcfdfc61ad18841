/*
 * Declares an ARouter IProvider contract for common services: topic unsubscription, adding and
 * removing tags, a properties string, image loading into an ImageView with an optional radius and
 * placeholder drawable, a readiness check, message dispatch by topic, and a suspending lock
 * storage space lookup.
 */
package ac.cloud.reposervice.service

import ac.cloud.publicbean.main.data.mqtt.ReceivedMessage
import ac.cloud.publicbean.main.data.response.LockStorageSpaceResponse
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.alibaba.android.arouter.facade.template.IProvider

interface ICommonService : IProvider {
    fun unsubscribeTopic(topic: String)
    fun addTag(tag: String)
    fun removeTag(tag: String)
    fun getProperties(): String

    fun loadImage(model: Any?, view: ImageView)
    fun loadImageWithPlaceholder(model: Any?,view: ImageView, radius:Int, @DrawableRes placeholderRes: Int)

    fun isReady(): Boolean
    fun dispatchMessage(topic:String, topicId:String, payload: String, parsed: ReceivedMessage)
    /**
     * 获取 lockStorageSpaces
     */
    suspend fun getLockStorageSpaces(slices: List<String>): List<LockStorageSpaceResponse>
}
