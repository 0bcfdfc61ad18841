/*
 * Supplies the pages of GotoPrintBottomPopup. Position 0 is the print profiles fragment and every
 * other position is the model files fragment, each given a listener that dismisses the popup. The
 * page count equals the size of the title list.
 */
package ac.cloud.modelbase.model.popup

import ac.cloud.modelbase.model.fragment.ModelDetailsPrintModelsFragment
import ac.cloud.modelbase.model.fragment.ModelDetailsPrintProfilesFragment
import ac.cloud.publicbean.modelbase.ModelDetailFilesItem
import ac.cloud.publicbean.modelbase.ModelDetailPrintProfilesItem
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The context is cast to FragmentActivity, so any other context throws ClassCastException here.
 */
class TabPagerAdapter(
    private val profileItems: List<ModelDetailPrintProfilesItem>,
    private val profileTitles: List<String>,
    private val popup: GotoPrintBottomPopup,
    private val files: List<ModelDetailFilesItem>,
    private val titles: List<String>,
    context: Context,
) : FragmentStateAdapter(context as FragmentActivity) {

    override fun getItemCount(): Int = titles.size

    /**
     * Both lists are copied into ArrayLists. The files page gets the model id (0 when the popup
     * has no data) and a flag that is true when there are no profiles.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> ModelDetailsPrintProfilesFragment.newInstance(ArrayList(profileItems), ArrayList(profileTitles)).setPopupListener(ProfilesDismissListener(popup))
        else -> ModelDetailsPrintModelsFragment.create(popup.data?.id ?: 0, ArrayList(files), profileItems.isEmpty()).withListener(ModelsDismissListener(popup))
    }

}
