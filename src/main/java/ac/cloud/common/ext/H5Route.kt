/*
 * Maps the path code held by an H5 params bean to an ARouter navigation. Some targets get a URL
 * from PropertiesUtil, passed either inside a parcelable bean or as a string extra.
 */
package ac.cloud.common.ext

import com.alibaba.android.arouter.launcher.ARouter
import ac.cloud.common.data.bean.H5CommonParamsBean
import ac.cloud.common.data.bean.H5ParamsBean
import ac.cloud.common.utils.PropertiesUtil

/**
 * 根据 path 跳转到对应页面，未匹配的 path 不做处理。
 */
fun H5ParamsBean.routeH5Path() {
    // Codes with empty branches, and any code not listed, fall through with no navigation, so a
    // new page needs its own branch here.
    when(path) {
        "AC001" -> { // 设置密码
            ARouter.getInstance().build("/common/H5CommonDisplayActivity")
                .withParcelable(
                    "data",
                    H5CommonParamsBean(PropertiesUtil.officeSetPassUrl).apply {
                        // The title style is set inside apply before the bean is put into the
                        // postcard, so the target screen receives it already configured.
                        initSetPasswordTitleStyle()
                    }
                ).navigation()
        }
        "AC002" -> { // 暂不处理
        }
        "AC003" -> { // 注销账号
            ARouter.getInstance().build("/user/CancelAccountActivity").navigation()
        }
        "AC004" -> { // 意见反馈
            ARouter.getInstance().build("/user/FeedBackActivity").navigation()
        }
        "AC006" -> { // 暂不处理
        }
        "AC007" -> { // 暂不处理
        }
        "AC008" -> { // 暂不处理
        }
        "AC0011" -> { // AI 小助手
            ARouter.getInstance().build("/common/AIHelperActivity")
                .withString("url", PropertiesUtil.aIUrl)
                .navigation()
        }
        "AC0012" -> { // H5 模型详情页
            ARouter.getInstance().build("/model/H5ModelDetailActivity")
                .withParcelable(
                    "data",
                    H5CommonParamsBean(PropertiesUtil.officeContestListUrl).apply {
                        initModelDetailTitleStyle()
                    }
                ).navigation()
        }
    }
}
