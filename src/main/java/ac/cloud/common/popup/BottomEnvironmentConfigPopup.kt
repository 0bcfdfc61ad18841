/*
 * A bottom sheet that lets the user pick one of four environment keys and then restarts the app so
 * the key takes effect. onCreate binds the layout, loads the current key from PropertiesUtil,
 * highlights it and wires the click handlers. Each option click only updates the environment field
 * and repaints the highlight. Confirm logs the choice, dismisses the sheet, clears the cache,
 * saves the key through CacheUtil and exits the app, so the new environment is used only on the
 * next launch.
 */
package ac.cloud.common.popup

import ac.cloud.common.R
import ac.cloud.common.databinding.CommonBottomEnvironmentConfigBinding
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.utils.PropertiesUtil
import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.lxj.xpopup.core.BottomPopupView

class BottomEnvironmentConfigPopup(context: Context) : BottomPopupView(context) {

    /**
     * Stays null until onCreate binds it. Because the views are reached through ?., a repaint
     * before binding does nothing.
     */
    private var binding: CommonBottomEnvironmentConfigBinding? = null

    /**
     * Holds the selected key: dev, test, pre or release. onCreate overwrites any value set from
     * outside with PropertiesUtil.environment.
     */
    var environment: String = ""

    override fun getImplLayoutId(): Int {
        return R.layout.common_bottom_environment_config
    }

    override fun onCreate() {
        super.onCreate()
        // 初始化binding
        binding = CommonBottomEnvironmentConfigBinding.bind(popupImplView)
        // The key is loaded before the first repaint so the sheet opens with the stored
        // environment highlighted.
        environment = PropertiesUtil.environment
        // 初始化环境显示状态
        updateEnvironmentColors()
        setClickListeners()
    }

    private fun setClickListeners() {
        binding?.apply {
            // 关闭按钮
            ivClose.setOnClickListener {
                dismiss()
            }

            // 开发环境
            tvDev.setOnClickListener {
                environment = "dev"
                updateEnvironmentColors()
            }

            // 测试环境
            tvTest.setOnClickListener {
                environment = "test"
                updateEnvironmentColors()
            }

            // 体验环境
            tvPre.setOnClickListener {
                environment = "pre"
                updateEnvironmentColors()
            }

            // 生产环境
            tvRelease.setOnClickListener {
                environment = "release"
                updateEnvironmentColors()
            }

            // 确认按钮
            tvConfirm.setOnClickListener {
                ACLogUtil.getLogd("请重启App:environment:$environment")
                dismiss()
                // 在选择了环境之后需要把之前的缓存进行清除
                CacheUtil.clearAll(true)
                CacheUtil.setEnvironment(environment)
                AppUtils.exitApp()
            }
        }
    }

    /**
     * Colors the selected option printer_busy and the other three login_model. For example, "pre"
     * colors tvPre printer_busy and tvDev, tvTest and tvRelease login_model. An empty or unknown
     * key matches no branch and leaves the colors as they were.
     */
    private fun updateEnvironmentColors() {
        if (environment.isNotEmpty()) {
            when (environment) {
                "dev" -> {
                    binding?.apply {
                        tvDev.setTextColor(context.getColor(R.color.printer_busy))
                        tvTest.setTextColor(context.getColor(R.color.login_model))
                        tvPre.setTextColor(context.getColor(R.color.login_model))
                        tvRelease.setTextColor(context.getColor(R.color.login_model))
                    }
                }

                "test" -> {
                    binding?.apply {
                        tvDev.setTextColor(context.getColor(R.color.login_model))
                        tvTest.setTextColor(context.getColor(R.color.printer_busy))
                        tvPre.setTextColor(context.getColor(R.color.login_model))
                        tvRelease.setTextColor(context.getColor(R.color.login_model))
                    }
                }

                "pre" -> {
                    binding?.apply {
                        tvDev.setTextColor(context.getColor(R.color.login_model))
                        tvTest.setTextColor(context.getColor(R.color.login_model))
                        tvPre.setTextColor(context.getColor(R.color.printer_busy))
                        tvRelease.setTextColor(context.getColor(R.color.login_model))
                    }
                }

                "release" -> {
                    binding?.apply {
                        tvDev.setTextColor(context.getColor(R.color.login_model))
                        tvTest.setTextColor(context.getColor(R.color.login_model))
                        tvPre.setTextColor(context.getColor(R.color.login_model))
                        tvRelease.setTextColor(context.getColor(R.color.printer_busy))
                    }
                }
            }
        }
    }
}
