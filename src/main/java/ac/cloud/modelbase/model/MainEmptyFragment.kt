/*
 * A fragment on ModelBaseViewModel and MainFragmentEmptyBinding whose lazyLoadData is empty,
 * loading nothing.
 */
package ac.cloud.modelbase.model

import ac.cloud.common.base.BaseFragment
import ac.cloud.modelbase.model.databinding.MainFragmentEmptyBinding

class MainEmptyFragment :
    BaseFragment<ModelBaseViewModel, MainFragmentEmptyBinding>() {
    override fun lazyLoadData() {
    }
}
