/*
 * Shows a bottom-sheet form where the user names a new favorites folder, picks one of two
 * visibility options and then saves the detail activity's model into that folder. Tapping the
 * start button shows a loading state and runs three one-shot callback flows in a row: read the
 * form, create the folder through the activity's view model, then collect the model into the new
 * folder's id. The permission field and the binding are shared between the option handlers and
 * those flows. On success, every registered follow-button listener gets the new collect count
 * before the dialog closes.
 */
package ac.cloud.modelbase.model.dialog

import ac.cloud.modelbase.model.R
import ac.cloud.modelbase.model.activity.FollowButtonRegistry
import ac.cloud.modelbase.model.activity.ModelDetailActivity
import ac.cloud.modelbase.model.databinding.ModelDetailFavoritesCreateDialogBinding
import ac.cloud.publicbean.modelbase.ProfileFavoritesCollectItem
import ac.cloud.publicbean.modelbase.ProfileFavoritesSimpleItem
import ac.cloud.common.ext.resolveColor as color
import ac.cloud.common.utils.ACLogUtil.getLogd as log
import dimen.paddingDp
import dimen.radiusDp
import ac.cloud.common.ext.applyButtonStyle
import ac.cloud.common.ext.formatString as string
import ac.cloud.common.multiStatePage.onCustomState as showContent
import ac.cloud.common.multiStatePage.onLoadingState as showLoading
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import drawable.createGradientDrawable as shape
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.bindMultiState
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

class ModelDetailFavoritesCreateDialog : AppCompatDialogFragment() {

    private var binding: ModelDetailFavoritesCreateDialogBinding? = null

    private var modelId: Int = 0

    private var stateContainer: MultiStateContainer? = null

    // Set while dismissing after a successful collect, so dismiss() does not reset the listeners.
    private var isDismissing = false

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Together with isCancelable = false in show(), this leaves the close icon and a
        // successful save as the only ways out.
        this.dialog?.setCanceledOnTouchOutside(false)
        binding = ModelDetailFavoritesCreateDialogBinding.inflate(inflater, container, false)
        modelId = arguments?.getInt(MODEL_ID, 0) ?: 0
        binding?.let {
            // The loading and content states are drawn over the bg view, so showLoading() hides
            // the form until a request path calls showContent().
            stateContainer = it.bg.bindMultiState()
        }
        binding?.btnStart?.let { button ->
            button.applyButtonStyle(
                title = string(R.string.model_detail_favorites_create_add),
            ) {
                stateContainer?.showLoading()
                requestData()
            }
        }
        binding?.tvCloseIcon?.setOnClickListener {
            dismiss()
        }
        // Each edit rewrites the counter and button state. For example, typing "abc" shows "3/32"
        // and enables the button, while clearing the field shows "0/32" and dims it to half alpha.
        binding?.edtContent?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val current = binding?.edtContent?.text?.length ?: 0
                binding?.reportMaxWord?.text = "$current/32"
                updateConfirmButton(current > 0)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // tvOpen starts selected to match the default permission of 0, and tvPrivate starts
        // unselected.
        binding?.tvOpen?.let { option ->
            option.background = selectedBackground()
            option.setOnClickListener { v ->
                selectFirstOption(option)
            }
        }
        binding?.tvPrivate?.let { option ->
            option.background = unselectedBackground()
            option.setOnClickListener { v ->
                selectSecondOption(option)
            }
        }
        // Non-null here because it was assigned just above.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding turns every later binding?. call, such as a late flow result, into
        // a no-op.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // onStart runs after onViewCreated, so this rounded-top background replaces the
        // transparent one set there.
        this.dialog?.window?.setBackgroundDrawableResource(R.drawable.common_round_top_8)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pins the window to the bottom of the screen at full width, with height following the
        // content.
        this.dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.attributes?.apply {
            windowAnimations = R.style.bottomFragmentDialog
        }
        return dialog
    }

    /**
     * Called by the close icon. Unless isDismissing is set,
     * listeners are told nothing was favorited (false, -1). dismissAllowingStateLoss() does not go
     * through this override.
     */
    override fun dismiss() {
        if (!isDismissing) {
            FollowButtonRegistry.listeners().forEach { (_, listener) ->
                listener.updateCollectState(false, -1)
            }
        }
        super.dismiss()
    }

    /**
     * 0 for the tvOpen option and 1 for tvPrivate. It is read once, when getProfileFavoritesInfo
     * runs.
     */
    private var permission = 0

    /**
     * Marks tvOpen as chosen (permission 0) with blue text and the filled background, and resets
     * tvPrivate to grey text and the plain background.
     */
    private fun selectFirstOption(option: TextView) {
        permission = 0
        val textColor = color(R.color.color_0059FF)
        option.setTextColor(textColor)
        val unselectedOption = binding?.tvPrivate
        unselectedOption?.background = unselectedBackground()
        unselectedOption?.setTextColor(color(R.color.color_909399))
        option.background = selectedBackground()
    }

    /**
     * Mirror of selectFirstOption: tvPrivate becomes chosen (permission 1) and tvOpen is reset.
     */
    private fun selectSecondOption(option: TextView) {
        permission = 1
        val unselectedOption = binding?.tvOpen
        unselectedOption?.background = unselectedBackground()
        val textColor = color(R.color.color_0059FF)
        option.setTextColor(textColor)
        unselectedOption?.setTextColor(color(R.color.color_909399))
        option.background = selectedBackground()
    }

    /**
     * Builds a new drawable on each call, so the two options never share one instance. The two
     * backgrounds differ only in fill color.
     */
    private fun selectedBackground(): GradientDrawable = shape {
        setSolidColor(color(ac.cloud.uikit.R.color.color_EBF3FF))
        setCornerRadius((radiusDp(50f)).toFloat())
        padding {
            left = paddingDp(16f)
            right = paddingDp(16f)
            top = paddingDp(4f)
            bottom = paddingDp(4f)
        }
    }

    private fun unselectedBackground(): GradientDrawable = shape {
        setSolidColor(color(ac.cloud.uikit.R.color.color_F5F5F6))
        setCornerRadius((radiusDp(50f)).toFloat())
        padding {
            left = paddingDp(16f)
            right = paddingDp(16f)
            top = paddingDp(4f)
            bottom = paddingDp(4f)
        }
    }

    /**
     * Dims the button to 0.5 alpha and clears isClickable when the name is empty, and restores
     * full alpha otherwise.
     */
    private fun updateConfirmButton(enabled: Boolean) {
        binding?.btnStart?.apply {
            isClickable = enabled
            alpha = if (enabled) 1.0f else 0.5f
        }
    }

    private fun requestData() {
        val ctx = binding?.btnStart?.context
        // If no ModelDetailActivity is reachable from the button's context, no request is made.
        val activity = ctx.findActivity() as? ModelDetailActivity ?: return
        // Runs in the activity's lifecycleScope, not the dialog's. Each callbackFlow closes
        // after its single result, so each collect then ends and the awaitClose logs run.
        activity.lifecycleScope.launch {
            getProfileFavoritesInfo()
                .collect { (name, perm) ->
                    profileFavoritesCreate(activity, name, perm).collect { newItem ->
                        if (newItem == null) {
                            // A failed folder creation restores the form and skips the collect
                            // step, leaving the dialog open.
                            stateContainer?.showContent()
                            return@collect
                        }
                        // The new folder's id is sent as a string because the collect call takes
                        // its folder ids as a string.
                        profileFavoritesCollectFlow(
                            activity,
                            activity.modelId,
                            newItem.new_id.toString(),
                        ).collect { handleCollectResult(it) }
                    }
                }
        }
    }

    private fun handleCollectResult(result: ProfileFavoritesCollectItem?) {
        stateContainer?.showContent()
        // The 200 ms delay lets the content state show before closing. isDismissing is true only
        // around the dismiss, so listeners get this (true, count) call and not the (false, -1)
        // reset. A null result leaves the dialog open.
        if (result == null) return
        binding?.btnStart?.postDelayed({
            isDismissing = true
            FollowButtonRegistry.listeners().forEach { (_, listener) ->
                listener.updateCollectState(true, result.collect_num)
            }
            this@ModelDetailFavoritesCreateDialog.dismissAllowingStateLoss()
            isDismissing = false
        }, 200L)
    }

    /**
     * Unwraps ContextWrapper layers until an AppCompatActivity is found. For example, a theme
     * wrapper around the activity resolves in one step through baseContext. A null context, or a
     * chain with no activity, yields null.
     */
    private fun Context?.findActivity(): AppCompatActivity? = this as? AppCompatActivity
        ?: (this as? ContextWrapper)?.baseContext?.findActivity()

    /**
     * Emits the current name and permission once and closes at once, so the collector gets exactly
     * one pair.
     */
    private fun getProfileFavoritesInfo(): Flow<Pair<String, Int>> = callbackFlow {
        val name = binding?.edtContent?.text.toString()
        trySend(Pair(name, permission))
        close()
        awaitClose { log("model_detail_favorites release getProfileFavoritesInfo") }
    }

    private fun profileFavoritesCreate(
        activity: ModelDetailActivity,
        name: String,
        perm: Int,
    ): Flow<ProfileFavoritesSimpleItem?> = callbackFlow {
        // The success and error callbacks each send one value and close the channel. An error
        // arrives as null, which the caller treats as failure. awaitClose keeps the flow open
        // until one of them fires.
        val viewModel = activity.mViewModel
        viewModel.profileFavoritesCreate(
            name = name,
            permission = perm,
            quit = false,
            success = { item ->
                trySend(item)
                close()
            },
            error = {
                trySend(null)
                close()
            }
        )
        awaitClose { log("model_detail_favorites release profileFavoritesCreate") }
    }

    private fun profileFavoritesCollectFlow(
        activity: ModelDetailActivity,
        modelId: Int,
        collectionId: String,
    ): Flow<ProfileFavoritesCollectItem?> = callbackFlow {
        // Same one-result shape as profileFavoritesCreate: success sends the collect item and
        // error sends null, and either one ends the flow.
        val viewModel = activity.mViewModel
        viewModel.profileFavoritesCollect(
            modelId = modelId,
            collectionIds = collectionId,
            type = 0,
            save = true,
            quit = false,
            success = { item ->
                trySend(item)
                close()
            },
            error = {
                trySend(null)
                close()
            }
        )
        awaitClose { log("model_detail_favorites release profileFavoritesCollectFlow") }
    }

    companion object {
        private const val MODEL_ID = "model_id"

        /**
         * Replaces any dialog already shown under the same tag, then adds a new non-cancelable
         * one. With a null manager the instance is still built and returned, but no transaction
         * shows it.
         */
        fun show(modelId: Int, manager: FragmentManager?, tag: String? = null): ModelDetailFavoritesCreateDialog {
            // Shadows the parameter so an empty or null tag can fall back to the class name.
            var tag = tag
            if (tag.isNullOrEmpty()) {
                tag = ModelDetailFavoritesCreateDialog::class.java.name
            }
            // Dismissing the old DialogFragment with the same tag keeps a repeat call from
            // stacking two sheets.
            manager?.findFragmentByTag(tag)?.let {
                if (it is DialogFragment) {
                    it.dismissAllowingStateLoss()
                }
            }
            return ModelDetailFavoritesCreateDialog().apply {
                arguments = Bundle().apply {
                    putInt(MODEL_ID, modelId)
                }
                isCancelable = false
            }.also {
                // commitAllowingStateLoss lets the add go through even after the host's state has
                // been saved.
                manager?.beginTransaction()?.add(it, tag)?.commitAllowingStateLoss()
            }
        }

    }

}
