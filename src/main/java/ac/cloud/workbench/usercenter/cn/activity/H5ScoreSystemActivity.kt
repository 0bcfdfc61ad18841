/*
 * Registers a router entry for an H5 display screen that adds nothing to H5CommonDisplayActivity:
 * initView only calls the parent, so all content and behaviour come from that base class.
 */
package ac.cloud.workbench.usercenter.cn.activity

import ac.cloud.common.activity.H5CommonDisplayActivity
import ac.cloud.common.databinding.CommonH5BaseActivityBinding
import android.annotation.SuppressLint
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.internet.viewmodel.BaseViewModel

/**
 * 积分系统
 *
 */
@Route(path = "/user/H5ScoreSystemActivity")
class H5ScoreSystemActivity : H5CommonDisplayActivity<BaseViewModel, CommonH5BaseActivityBinding>() {

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
    }

    companion object
}
