/*
 * Shows a bottom-sheet dialog where a user picks favorites folders for a model and returns the
 * chosen ids through a listener. create() sets the arguments and a companion-held listener before
 * adding the fragment, and onCreateView reads those arguments back. onViewCreated builds an empty
 * adapter and shows a loading state, then requestData fills the list. requestData combines two
 * callbackFlows backed by the host ModelDetailActivity's view model and marks items found selected
 * in the mapping list. Item taps toggle selection and refresh the confirm button, and confirm
 * joins the selected ids with commas.
 */
package ac.cloud.modelbase.model.dialog

import ac.cloud.common.utils.ACLogUtil.logd
import ac.cloud.common.ext.setOnClickListenerForGroup as setClickListener
import ac.cloud.modelbase.model.R
import ac.cloud.modelbase.model.activity.ModelDetailActivity
import ac.cloud.modelbase.model.adapter.ModelDetailFavoritesSelectAdapter
import ac.cloud.modelbase.model.databinding.ModelDetailFavoritesSelectDialogBinding
import ac.cloud.publicbean.modelbase.ProfileFavoritesSimpleItem
import ac.cloud.uikit.R as UikitR
import ac.cloud.common.ext.applyButtonStyle
import ac.cloud.common.ext.resolveColor as colorRes
import dimen.dp
import dimen.dpOffset
import ac.cloud.common.utils.ACLogUtil.getLogd as logRelease
import ac.cloud.common.ext.formatString as stringRes
import ac.cloud.common.multiStatePage.onCustomState as showContent
import ac.cloud.common.multiStatePage.onLoadingState as showLoading
import drawable.createGradientDrawable as shape
import dimen.dpToPx
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.bindMultiState
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine

class ModelDetailFavoritesSelectDialog : AppCompatDialogFragment() {

    /**
     * Set to null in onDestroyView, so later access goes through safe calls.
     */
    private var binding: ModelDetailFavoritesSelectDialogBinding? = null
    private var adapter: ModelDetailFavoritesSelectAdapter? = null
    private var stateContainer: MultiStateContainer? = null

    /**
     * modelId and userId are filled from the arguments in onCreateView and used by both data
     * flows.
     */
    private var modelId = 0
    private var userId: String? = ""
    /**
     * Holds the listener create() gave this instance, so onDestroyView can tell whether the shared
     * listener is still its own.
     */
    private var boundListener: SelectListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.attributes?.windowAnimations = R.style.bottomFragmentDialog
        return dialog
    }

    // Lifecycle
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        dialog?.setCanceledOnTouchOutside(true)
        binding = ModelDetailFavoritesSelectDialogBinding.inflate(inflater, container, false)
        // These keys must match the ones create() writes into the Bundle.
        userId = arguments?.getString("user_id", "")
        modelId = arguments?.getInt("model_id", 0) ?: 0
        // The state container wraps rvView and shows loading until requestData delivers content.
        stateContainer = binding?.rvView?.bindMultiState()
        binding?.btnStart?.applyButtonStyle(
            title = stringRes(R.string.common_ok),
            clickFunction = {
                var ids = ""
                adapter?.data?.forEach {
                    if (it.is_selected == 1) {
                        // With items 3 and 7 selected, ids becomes "3,7,", length 4, so the check
                        // below passes and "3,7" is sent.
                        ids = ids + it.id + ","
                    }
                }
                if (ids.length - 1 > 0) {
                    // If nothing is selected, ids is "" and -1 > 0 fails, so no callback fires,
                    // but the dialog still dismisses.
                    listener?.onSelected(ids.substring(0, ids.length - 1))
                }
                dismiss()
            }
        )
        // Return view
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // The listener lives in the companion object and is shared by every instance, so it is
        // only cleared here when it is still the one create() set for this dialog.
        if (listener === boundListener) listener = null
        boundListener = null
    }

    override fun onStart() {
        super.onStart()
        // onStart runs after onViewCreated, so this resource replaces the transparent background
        // set there.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.common_round_top_8)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.run {
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The window spans the full width at the bottom and takes the content's height.
            setLayout(
                (WindowManager.LayoutParams.MATCH_PARENT),
                (WindowManager.LayoutParams.WRAP_CONTENT)
            )
        }
        binding?.run {
            this@ModelDetailFavoritesSelectDialog.adapter =
                ModelDetailFavoritesSelectAdapter(ArrayList())
            this@ModelDetailFavoritesSelectDialog.adapter?.run {
                setOnItemClickListener { _, _, position ->
                    data[position].is_selected = if (data[position].is_selected == 1) 0 else 1
                    notifyItemChanged(position)
                    // Keeps the confirm button's enabled look in step with the current selection.
                    updateConfirmButton()
                }
                rvView.layoutManager =
                    LinearLayoutManager(findActivity(rvView.context), LinearLayoutManager.VERTICAL, false)
                rvView.adapter = this@ModelDetailFavoritesSelectDialog.adapter
            }
            vTitleBg.background = createRoundedBackground()
        }
        stateContainer?.showLoading()
        // requestData runs 1500 ms later through the list view's message queue, while loading is
        // shown.
        stateContainer?.postDelayed({
            requestData()
        }, 1500)
    }

    /**
     * 绑定“新建收藏夹”入口，点击后弹出新建收藏夹 Dialog
     */
    private fun bindCreateEntry() {
        // The create entry only becomes visible once data has arrived, because bindCreateEntry is
        // called from the collector.
        binding?.groupTitle?.visibility = View.VISIBLE
        binding?.groupTitle?.setClickListener {
            val activity = findActivity(context)
            // Opens the create dialog for the same modelId on the activity's fragment manager,
            // then closes this one.
            ModelDetailFavoritesCreateDialog.show(
                modelId,
                activity?.supportFragmentManager
            )
            dismiss()
        }
    }

    // binding title background
    private fun createRoundedBackground(): GradientDrawable {
        // Gives all four corners an 8 dp radius and 15 dp of horizontal padding.
        return shape {
            setSolidColor(colorRes(UikitR.color.color_EBF3FF))
            corners {
                topLeft = 8f.dpToPx()
                topRight = 8f.dpToPx()
                bottomRight = 8f.dpToPx()
                bottomLeft = 8f.dpToPx()
            }
            padding {
                left = 15f.dpOffset
                right = 15f.dpOffset
            }
        }
    }

    // Unwraps ContextWrappers until an AppCompatActivity is found
    private fun findActivity(context: Context?): AppCompatActivity? {
        // Each ContextWrapper step moves to its base context; the recursion stops at the first
        // context that is not a wrapper.
        return when (context) {
            is AppCompatActivity -> context
            is ContextWrapper -> findActivity(context.baseContext)
            else -> null
        }
    }

    // Loads both lists, marks the items selected in the mapping list as selected in the simple list, then shows it
    private fun requestData() {
        // Without a ModelDetailActivity host, this returns and the loading state stays on screen.
        val activity = findActivity(binding?.rvView?.context) as? ModelDetailActivity ?: return
        // Collection runs in the dialog view's lifecycleScope, so it ends when the dialog's view
        // is destroyed.
        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch {
            // combine waits until both flows have emitted, then runs again with the latest pair
            // whenever either emits again.
            combine(
                activity.profileFavoritesMapping(),
                activity.profileFavoritesSimpleList(),
            ) { mappingList, favoritesList ->
                mappingList?.forEach {
                    // If a mapping item with id 5 has is_selected 1, the simple item with id 5 is
                    // set to 1; mapping items at 0 never clear a flag.
                    val selected = favoritesList?.firstOrNull { simpleItem ->
                        it.is_selected == 1 && simpleItem.id == it.id
                    }
                    // The simple list items are changed in place, so the adapter receives the
                    // already marked objects.
                    selected?.is_selected = 1
                }
                // A failed load sends null, so the result may be null.
                return@combine favoritesList
            }.collect { newData ->
                withContext(Dispatchers.Main) {
                    stateContainer?.showContent()
                    bindCreateEntry()
                    adapter?.setList(newData)
                    updateConfirmButton()
                }
            }
        }
    }

    companion object {

        /**
         * A single static slot, so each create() call overwrites the listener of any earlier
         * dialog.
         */
        private var listener: SelectListener? = null

        // Dismisses a dialog already shown under the same tag before adding a new one
        fun create(
            userId: String,
            modelId: Int,
            fragmentManager: FragmentManager?,
            listener: SelectListener,
            tag: String?): ModelDetailFavoritesSelectDialog {
            // A null or empty tag falls back to the class name, so repeated calls without a tag
            // replace the same dialog.
            val fag = if (tag.isNullOrEmpty()) ModelDetailFavoritesSelectDialog::class.java.name else tag
            fragmentManager?.findFragmentByTag(fag)?.apply {
                if (this is DialogFragment) {
                    // Only DialogFragments found under the tag are dismissed; other fragments
                    // under it are left alone.
                    dismissAllowingStateLoss()
                }
            }
            val dialog = ModelDetailFavoritesSelectDialog()
            dialog.arguments = Bundle().apply {
                putInt("model_id", modelId)
                putString("user_id", userId)
            }
            dialog.isCancelable = false
            // The listener is stored both in the shared slot and on the instance before the
            // transaction is committed.
            this.listener = listener
            dialog.boundListener = listener
            // With a null fragmentManager, the dialog is returned but never added.
            fragmentManager?.beginTransaction()?.add(dialog, fag)?.commitAllowingStateLoss()
            return dialog
        }
    }

    // 获取用户关联收藏夹
    private fun ModelDetailActivity.profileFavoritesMapping(): Flow<List<ProfileFavoritesSimpleItem>?> = callbackFlow {
        // The success callback sends the list and the failure callback sends null, so combine
        // always gets a value from this flow.
        mViewModel.loadProfileFavoritesMapping(
            this@ModelDetailFavoritesSelectDialog.modelId,
            this@ModelDetailFavoritesSelectDialog.userId,
            false,
            { favoritesList ->
                trySend(favoritesList)
            },
            {
                trySend(null)
            }
        )
        // The channel stays open until the collector cancels, and then only a log line is written.
        awaitClose {
            "model_detail_favorites release profileFavoritesMapping".logd
        }
    }

    // 获取用户收藏夹简单列表
    private fun ModelDetailActivity.profileFavoritesSimpleList(): Flow<List<ProfileFavoritesSimpleItem>?> = callbackFlow {
        // Loads the simple list for userId; the collector replaces the adapter's data on each
        // emission.
        mViewModel.loadProfileFavoritesSimpleList(
            1,
            5,
            this@ModelDetailFavoritesSelectDialog.userId,
            false,
            { favoritesList ->
                trySend(favoritesList)
            },
            {
                trySend(null)
            }
        )
        awaitClose {
            "model_detail_favorites release profileFavoritesSimpleList".logd
        }
    }

    // 更新 确定 按钮（有选中项时可用）
    private fun updateConfirmButton() {
        // A null adapter or null data counts as nothing selected.
        val hasSelected = adapter?.data?.any { it.is_selected == 1 } == true
        binding?.btnStart?.apply {
            if (hasSelected) {
                isClickable = true
                alpha = 1f
            } else {
                // Disabled is shown as unclickable at half opacity; one selected item restores
                // full opacity.
                isClickable = false
                alpha = 0.5f
            }
        }
    }

    // Interface
    fun interface SelectListener {
        /**
         * ids holds the selected folder ids joined by commas, with no trailing comma.
         */
        fun onSelected(ids: String)
    }

}
