/*
 * Turns a favorites-item click into a call to the optional collect function, passing that item's
 * collect_num.
 */
package ac.cloud.modelbase.model.activity

import ac.cloud.publicbean.modelbase.ProfileFavoritesCollectItem

class CollectCallbackAdapter(private val clickCollectFunction: ((modelId: Int) -> Unit)?) : Function1<ProfileFavoritesCollectItem?, Unit> {
    override fun invoke(item: ProfileFavoritesCollectItem?) {
        onCollectClicked(item)
    }

    private fun onCollectClicked(item: ProfileFavoritesCollectItem?) {
        // Falls back to -1 when the item or its count is null, and does nothing when no function
        // was given.
        clickCollectFunction?.invoke(item?.collect_num ?: -1)
    }
}
