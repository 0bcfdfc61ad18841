/*
 * Shows a fixed title and description that subclasses supply, with no data to load and nothing to
 * observe.
 */
package ac.cloud.workbench.control.fragment

import ac.cloud.common.base.BaseFragment
import android.os.Bundle
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.workbench.control.databinding.FragmentFdmControlPlaceholderBinding

/**
 * Placeholder content showing a title and a description supplied by subclasses.
 */
abstract class BaseFDMControlPlaceholderFragment : BaseFragment<BaseViewModel, FragmentFdmControlPlaceholderBinding>() {

    abstract fun getTitleText(): String

    abstract fun getSubtitleText(): String

    override fun layoutId(): Int = 0

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Text is set only when the binding exists. The abstract getters are called once here, so
        // later changes to their results are not shown.
        mViewBind?.apply {
            placeholderTitle.setText(getTitleText())
            placeholderDesc.setText(getSubtitleText())
        }
    }

    /**
     * The placeholder fetches nothing, so both lifecycle hooks are left empty.
     */
    override fun lazyLoadData() {
    }

    override fun createObserver() {
    }
}
