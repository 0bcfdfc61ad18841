package ac.cloud.modelbase.model.activity

import ac.cloud.modelbase.model.dialog.ModelDetailFavoritesSelectDialog

/**
 * The favourites chosen in the select dialog: the model is collected into them, and result gets
 * the new collect count.
 */
class FavoritesSelectListener(
    private val activity: ModelDetailActivity,
    private val result: (Int) -> Unit
) : ModelDetailFavoritesSelectDialog.SelectListener {
    override fun onSelected(ids: String) {
        activity.favoriteModel(ids, false, result)
    }
}
