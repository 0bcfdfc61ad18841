/*
 * Shows a bottom popup for one FeedTarget: its title, name, brand and spool, plus feed buttons and
 * an edit entry. The visibility and style of these controls depend on the constructor flags and on
 * whether the material is recognized. onCreate binds the layout once, and renderTarget fills the
 * views and wires clicks that report to the Listener. Feed clicks pass the target with an action
 * code and then dismiss. Edit clicks do the same through onEditMaterial.
 */
package ac.cloud.workbench.main.popup

import ac.cloud.uikit.popup.BaseBottomPopup
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.PopupMaterialFeedActionBinding
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import feed.FeedTarget
import feed.FeedTargetHelper

@SuppressLint("ViewConstructor")
class MaterialFeedActionPopup(
    context: Context,
    private val target: FeedTarget,
    private val showFeedActions: Boolean = true,
    private val supportTakeOutMaterial: Boolean = false,
    private val listener: Listener,
) : BaseBottomPopup(context) {

    /**
     * Callbacks raised by this popup; onRecognizedMaterialEditBlocked fires in place of editing
     * when the spool of a recognized material is tapped.
     */
    interface Listener {
        fun onFeedAction(target: FeedTarget, action: Int)
        fun onEditMaterial(target: FeedTarget)
        fun onRecognizedMaterialEditBlocked()
    }

    override fun getImplLayoutId(): Int = R.layout.popup_material_feed_action

    override fun onCreate() {
        super.onCreate()
        val binding = PopupMaterialFeedActionBinding.bind(popupImplView)
        renderTarget(binding)
    }

    private fun renderTarget(binding: PopupMaterialFeedActionBinding) {
        binding.tvTitle.text = FeedTargetHelper.formatTitle(target)
        binding.tvMaterialName.text = target.displayName
        renderBrand(binding)
        binding.spoolView.setSlot(target.spoolData)
        // For a recognized material the popup stays open and only reports the block; other
        // materials open editing and close the popup.
        binding.spoolView.setOnClickListener {
            if (target.material.isRecognizedMaterial) {
                listener.onRecognizedMaterialEditBlocked()
            } else {
                listener.onEditMaterial(target)
                dismiss()
            }
        }

        renderFeedButtons(binding)
        renderEditButton(binding)
        // Feed action codes: 1 = enter, 2 = exit, 4 = take out
        binding.btnEnter.setOnClickListener {
            listener.onFeedAction(target, 1)
            dismiss()
        }
        binding.btnExit.setOnClickListener {
            listener.onFeedAction(target, 2)
            dismiss()
        }
        binding.btnTakeOut.setOnClickListener {
            listener.onFeedAction(target, 4)
            dismiss()
        }
        // renderEditButton hides tvEdit for recognized materials, so this listener is reachable
        // only for other materials, matching the spool click.
        binding.tvEdit.setOnClickListener {
            listener.onEditMaterial(target)
            dismiss()
        }
    }

    private fun renderBrand(binding: PopupMaterialFeedActionBinding) {
        val brandName = resolveBrandDisplayName(target.material.brandName)
        if (brandName.isBlank()) {
            binding.tvBrand.visibility = View.GONE
        } else {
            binding.tvBrand.text = brandName
            binding.tvBrand.visibility = View.VISIBLE
        }
    }

    /**
     * The brand is trimmed and then matched case-sensitively against three keys. For example, "
     * public " becomes the general-brand string, while "Public" falls to the else branch and is
     * shown as is. For "custom", the material name is preferred when it is not blank. A null or
     * blank brand yields an empty string, which renderBrand hides.
     */
    private fun resolveBrandDisplayName(brandName: String?): String {
        return when (val brand = brandName?.trim().orEmpty()) {
            "" -> ""
            "talbenex" -> context.getString(R.string.material_feed_brand_talbenex)
            "public" -> context.getString(R.string.multi_color_material_brand_general)
            "custom" -> target.material.materialName?.takeIf { it.isNotBlank() }
                ?: context.getString(R.string.main_template_custom)
            else -> brand
        }
    }

    /**
     * With feed actions hidden, the group, the take-out spacer and the take-out button are all
     * gone and nothing is restyled. Otherwise enter and exit are enabled. Take-out appears only
     * when the caller allows it and FeedTargetHelper reports support for this target, and that
     * same flag picks the segmented or default style.
     */
    private fun renderFeedButtons(binding: PopupMaterialFeedActionBinding) {
        if (!showFeedActions) {
            binding.layoutFeedActionGroup.visibility = View.GONE
            binding.viewTakeOutSpace.visibility = View.GONE
            binding.btnTakeOut.visibility = View.GONE
            return
        }

        binding.layoutFeedActionGroup.visibility = View.VISIBLE
        setActionEnabled(binding.btnEnter, true)
        setActionEnabled(binding.btnExit, true)
        val shouldShowTakeOut = supportTakeOutMaterial && FeedTargetHelper.supportsTakeOut(target)
        renderFeedActionStyle(binding, shouldShowTakeOut)
        val takeOutVisibility = if (shouldShowTakeOut) View.VISIBLE else View.GONE
        binding.viewTakeOutSpace.visibility = takeOutVisibility
        binding.btnTakeOut.visibility = takeOutVisibility
    }

    /**
     * Disabled buttons are drawn at 35% opacity; the view is made visible in both cases.
     */
    private fun setActionEnabled(view: TextView, enabled: Boolean) {
        view.isEnabled = enabled
        view.alpha = if (enabled) 1f else 0.35f
        view.visibility = View.VISIBLE
    }

    /**
     * When editing is offered, tvEditLeft is INVISIBLE rather than GONE, so it keeps its space in
     * the layout without being shown.
     */
    private fun renderEditButton(binding: PopupMaterialFeedActionBinding) {
        if (target.material.isRecognizedMaterial) {
            binding.tvEditLeft.visibility = View.GONE
            binding.tvEdit.visibility = View.GONE
        } else {
            binding.tvEditLeft.visibility = View.INVISIBLE
            binding.tvEdit.visibility = View.VISIBLE
        }
    }

    private fun renderFeedActionStyle(binding: PopupMaterialFeedActionBinding, useSegmentedStyle: Boolean) {
        if (useSegmentedStyle) {
            renderSegmentedFeedActionStyle(binding)
        } else {
            renderDefaultFeedActionStyle(binding)
        }
    }

    /**
     * Without take-out, enter and exit each get their own light blue background on a bare group,
     * separated by a 13dp divider with no colour.
     */
    private fun renderDefaultFeedActionStyle(binding: PopupMaterialFeedActionBinding) {
        binding.layoutFeedActionGroup.background = null
        setFeedActionStyle(
            button = binding.btnExit,
            backgroundRes = R.drawable.bg_material_feed_button_blue_light,
            textColorRes = R.color.color_e6000000
        )
        setFeedActionStyle(
            button = binding.btnEnter,
            backgroundRes = R.drawable.bg_material_feed_button_blue_light,
            textColorRes = R.color.color_e6000000
        )
        setDividerStyle(binding.viewFeedActionDivider, R.dimen.size_13dp, null)
    }

    /**
     * With take-out, the group carries one rounded gray background, the buttons lose theirs, and a
     * narrower 4dp coloured divider splits them.
     */
    private fun renderSegmentedFeedActionStyle(binding: PopupMaterialFeedActionBinding) {
        binding.layoutFeedActionGroup.setBackgroundResource(R.drawable.common_bg_round_gray_24)
        setFeedActionStyle(
            button = binding.btnExit,
            backgroundRes = null,
            textColorRes = R.color.colorPrimaryBlack
        )
        setFeedActionStyle(
            button = binding.btnEnter,
            backgroundRes = null,
            textColorRes = R.color.colorPrimaryBlack
        )
        setDividerStyle(
            view = binding.viewFeedActionDivider,
            widthRes = R.dimen.size_4dp,
            colorRes = R.color.color_EDEEF0
        )
    }

    /**
     * A null backgroundRes clears any background left over from the other style.
     */
    private fun setFeedActionStyle(button: TextView, backgroundRes: Int?, textColorRes: Int) {
        if (backgroundRes == null) {
            button.background = null
        } else {
            button.setBackgroundResource(backgroundRes)
        }
        button.setTextColor(ContextCompat.getColor(button.context, textColorRes))
    }

    private fun setDividerStyle(view: View, widthRes: Int, colorRes: Int?) {
        // Reassigning layoutParams, rather than only changing width, makes the view request a new
        // layout with the new width.
        view.layoutParams = view.layoutParams.apply {
            width = view.resources.getDimensionPixelSize(widthRes)
        }
        if (colorRes == null) {
            view.background = null
        } else {
            view.setBackgroundColor(ContextCompat.getColor(view.context, colorRes))
        }
    }
}
