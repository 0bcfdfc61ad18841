/*
 * A bottom popup for picking one of three environment strings: "dev", "test" or "release". Tapping
 * an option stores it in environment and recolours the labels: printer_busy for the chosen one,
 * login_model for the other two. Confirm shows a restart message with the choice, dismisses, then
 * passes the string to onEnvironmentSelected.
 */
package ac.cloud.uikit.popup

import ac.cloud.uikit.R
import ac.cloud.uikit.databinding.CommonBottomEnvironmentConfigBinding
import ac.cloud.uikit.ext.showMessage
import android.content.Context

class BottomEnvironmentConfigPopup(context: Context) : BaseBottomPopup(context) {

    /**
     * Stays null until onCreate binds popupImplView, so every access goes through safe calls.
     */
    private var binding: CommonBottomEnvironmentConfigBinding? = null
    /**
     * Empty means nothing has been picked yet. Confirming in that state still shows the message
     * and passes "" to the callback.
     */
    private var environment = ""
    /**
     * Runs after dismiss() has been requested, so the popup is already closing when the caller
     * reacts.
     */
    var onEnvironmentSelected: ((String) -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.common_bottom_environment_config

    override fun onCreate() {
        super.onCreate()
        binding = CommonBottomEnvironmentConfigBinding.bind(popupImplView)
        // On first creation environment is still empty, so the labels keep the colours from the
        // layout.
        updateTextColors()
        bindButtons()
    }

    private fun bindButtons() {
        binding?.ivClose?.setOnClickListener { dismiss() }

        binding?.tvDev?.setOnClickListener {
            environment = "dev"
            updateTextColors()
        }

        binding?.tvTest?.setOnClickListener {
            environment = "test"
            updateTextColors()
        }

        binding?.tvRelease?.setOnClickListener {
            environment = "release"
            updateTextColors()
        }

        binding?.tvConfirm?.setOnClickListener {
            "请重启App:environment:$environment".showMessage()
            dismiss()
            onEnvironmentSelected?.invoke(environment)
        }
    }

    private fun updateTextColors() {
        // With an empty value, or any value other than the three cases, the colours stay as they
        // are, since the when has no else branch.
        if (environment.isNotEmpty()) {
            when (environment) {
                "dev" -> {
                    binding?.tvDev?.setTextColor(context.getColor(R.color.printer_busy))
                    binding?.tvTest?.setTextColor(context.getColor(R.color.login_model))
                    binding?.tvRelease?.setTextColor(context.getColor(R.color.login_model))
                }

                "test" -> {
                    binding?.tvDev?.setTextColor(context.getColor(R.color.login_model))
                    binding?.tvTest?.setTextColor(context.getColor(R.color.printer_busy))
                    binding?.tvRelease?.setTextColor(context.getColor(R.color.login_model))
                }

                "release" -> {
                    binding?.tvDev?.setTextColor(context.getColor(R.color.login_model))
                    binding?.tvTest?.setTextColor(context.getColor(R.color.login_model))
                    binding?.tvRelease?.setTextColor(context.getColor(R.color.printer_busy))
                }
            }
        }
    }
}
