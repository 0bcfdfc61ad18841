/*
 * Shows a routed fragment under a shared title bar. initView fills path and title from the
 * launching intent. It then resolves path to its routed object only to learn that object's class.
 * If the class is a Fragment, a fresh instance is added to layout_content; any other class ends in
 * an exception. initViews then puts title in the bar and makes the back button close the page.
 */
package ac.cloud.common.base

import ac.cloud.common.R
import ac.cloud.common.databinding.CommonActivitySimplePageBinding
import com.cloud.internet.viewmodel.BaseViewModel

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.commit

import ac.cloud.common.utils.ACLogUtil
import ac.cloud.common.utils.ACLogUtil.ACLog

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/common/SimplePageActivity")
class SimplePageActivity : BaseActivity<BaseViewModel, CommonActivitySimplePageBinding>() {

    @Autowired
    @JvmField
    var path: String? = null

    @Autowired
    @JvmField
    var title: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // This must run before path is read below, because it copies the path and title extras
        // into these fields.
        ARouter.getInstance().inject(this)

        // Resolve the routed target and host it here only if it is a fragment
        val clazz = ARouter.getInstance().build(path).navigation()!!.javaClass
        ACLogUtil.getLogd(clazz.toString().ACLog(path))
        if (Fragment::class.java.isAssignableFrom(clazz)) {
            // On recreation the fragment manager restores the earlier fragment itself, so adding
            // only when there is no saved state avoids a second copy.
            if (savedInstanceState == null) supportFragmentManager.commit {
                setReorderingAllowed(true)
                add(R.id.layout_content, clazz as Class<out Fragment>, null)
            }
        } else {
            throw RuntimeException("Can not find fragment class!")
        }

        initViews()
    }

    fun initViews() {
        mViewBind.titleBar.tvTitle.text = title
        mViewBind.titleBar.btnBack.setOnClickListener {
            finish()
        }
    }
}
