/*
 * Empty fragment on StatisticsCalenderViewModel with no view setup and no lazy loading.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.common.base.BaseFragment
import ac.cloud.workbench.main.databinding.MainFragmentStatisticsCalenderBinding
import ac.cloud.workbench.main.viewmodel.StatisticsCalenderViewModel

class StatisticsCalenderFragment: BaseFragment<StatisticsCalenderViewModel, MainFragmentStatisticsCalenderBinding>() {
    override fun lazyLoadData() {
    }
}
