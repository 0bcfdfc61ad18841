/*
 * Empty fragment on StatisticsDetailsViewModel; lazyLoadData does nothing and no views are set up.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.common.base.BaseFragment
import ac.cloud.workbench.main.databinding.MainFragmentStatisticsDetailsBinding
import ac.cloud.workbench.main.viewmodel.StatisticsDetailsViewModel

class StatisticsDetailsFragment :
    BaseFragment<StatisticsDetailsViewModel, MainFragmentStatisticsDetailsBinding>() {
    override fun lazyLoadData() {
    }
}
