/*
 * Shows a bottom-anchored dialog with two tabs, each listing the children of one
 * NozzleMaterialItemBean in a three-column grid, and reports the user's choice through
 * ResultListener. Factory.show packs both beans, the starting tab and the starting value into the
 * arguments and sets the listener field directly. onCreateView inflates the binding and turns
 * those arguments into a SelectionState, and onViewCreated then wires the window, buttons, tabs
 * and grid and draws that state. Tab and item clicks change the one SelectionState and redraw from
 * it; confirm sends state.buildResult(), while the cancel button or a cancel of the dialog sends
 * onCancel.
 */
package ac.cloud.workbench.main.dialog

import ac.cloud.publicbean.main.data.response.NozzleMaterialItemBean
import ac.cloud.uikit.GridItemDecoration
import dimen.dpToPx
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.adapter.NozzleSettingAdapter
import ac.cloud.workbench.main.databinding.NozzleSettingDialogBinding
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import model.SelectionResult
import model.SelectionState

class NozzleSettingDialog : AppCompatDialogFragment() {
    /**
     * Starts empty and is replaced whole by loadArguments; every redraw reads whichever instance
     * is current.
     */
    private var state = SelectionState()
    private var binding: NozzleSettingDialogBinding? = null
    private var adapter: NozzleSettingAdapter? = null
    /**
     * Held only in this field, not in the arguments; it is set by Factory.show and cleared in
     * onDestroyView.
     */
    private var listener: ResultListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after onCreateView, so loadArguments has already built state before refresh draws
        // it.
        initWindow()
        initActions()
        initTabs()
        initRecyclerView()
        refresh()
    }

    private fun initWindow() {
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    private fun initActions() {
        binding?.tvCancel?.setOnClickListener {
            listener?.onCancel()
            // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the host's
            // state has been saved.
            dismissAllowingStateLoss()
        }

        binding?.tvConfirm?.setOnClickListener {
            listener?.onResult(state.buildResult())
            dismissAllowingStateLoss()
        }
    }

    private fun initTabs() {
        binding?.tvTabOne?.setOnClickListener {
            // Tab numbers 1 and 2 are the same values refreshTabs compares selectedTab against.
            state.selectTab(1)
            refresh()
        }

        binding?.tvTabTwo?.setOnClickListener {
            state.selectTab(2)
            refresh()
        }
    }

    private fun initRecyclerView() {
        adapter = NozzleSettingAdapter(ArrayList()).apply {
            setOnItemClickListener { _, _, position ->
                state.selectItem(position)
                // Only the grid is redrawn from the current list, since an item click can't change
                // which tab is highlighted.
                refreshAdapterOnly()
            }
        }

        binding?.rvNozzle?.apply {
            // The span count 3 here and the 3 passed to GridItemDecoration should stay equal, so
            // the 12dp spacing is laid out per real column.
            layoutManager = GridLayoutManager(this.context, 3)
            adapter = this@NozzleSettingDialog.adapter
            addItemDecoration(
                GridItemDecoration(
                    dpToPx(12f),
                    3,
                    false
                )
            )
        }
    }

    private fun loadArguments() {
        val tabOne = arguments?.getParcelable<NozzleMaterialItemBean>(ARG.TAB_ONE)
        val tabTwo = arguments?.getParcelable<NozzleMaterialItemBean>(ARG.TAB_TWO)

        binding?.tvTabOne?.text = tabOne?.label
        binding?.tvTabTwo?.text = tabTwo?.label

        // getInt falls back to 1 when the key is missing and the elvis covers null arguments, so a
        // bundle without SELECTED_TAB opens tab 1.
        val selectedTab = arguments?.getInt(ARG.SELECTED_TAB, 1) ?: 1
        val selectedValue = arguments?.getString(ARG.SELECTED_VALUE)

        // A missing bean or a null children list becomes an empty list, which leaves that tab's
        // grid empty instead of failing.
        state = SelectionState.create(
            tabOne?.children.orEmpty(),
            tabTwo?.children.orEmpty(),
            selectedTab,
            selectedValue
        )
    }

    private fun refresh() {
        refreshTabs()
        refreshAdapterOnly()
    }

    private fun refreshAdapterOnly() {
        // The whole list is passed each time; which list state.currentList returns depends on the
        // selected tab.
        adapter?.setList(state.currentList)
    }

    private fun refreshTabs() {
        binding?.tvTabOne?.isSelected = (state.selectedTab == 1)
        binding?.tvTabTwo?.isSelected = (state.selectedTab == 2)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.setCanceledOnTouchOutside(true)
        // Inflated before loadArguments runs, because that method writes the tab labels into the
        // binding.
        binding = NozzleSettingDialogBinding.inflate(inflater, container, false)
        loadArguments()
        return binding!!.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Set here because the window exists as soon as the dialog is created, before any view is
        // inflated.
        dialog.window?.attributes?.windowAnimations =
            R.style.bottomFragmentDialog
        return dialog
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Cancelling the dialog itself reports the same onCancel that the cancel button sends.
        listener?.onCancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding and the listener keeps view references and the caller from
        // outliving the view.
        binding = null
        listener = null
    }

    private object ARG {
        const val TAB_ONE = "tab_one_list"
        const val TAB_TWO = "tab_two_list"
        const val SELECTED_TAB = "selected_tab"
        const val SELECTED_VALUE = "selected_value"
    }

    interface ResultListener {
        fun onResult(result: SelectionResult)
        fun onCancel()
    }

    companion object Factory {

        fun show(
            tabOneList: NozzleMaterialItemBean,
            tabTwoList: NozzleMaterialItemBean,
            fragmentManager: FragmentManager?,
            listener: ResultListener,
            selectedTab: Int,
            selectedValue: String?,
            tag: String?
        ): NozzleSettingDialog {
            // An empty or missing tag falls back to the class name
            val actualTag = tag?.ifEmpty { null } ?: NozzleSettingDialog::class.java.name
            // A fragment already shown under the same tag is dismissed first, so repeated calls
            // leave only the newest dialog.
            val oldFragment = fragmentManager?.findFragmentByTag(actualTag)
            if (oldFragment is DialogFragment) {
                oldFragment.dismissAllowingStateLoss()
            }

            val dialog = NozzleSettingDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG.TAB_ONE, tabOneList)
                    putParcelable(ARG.TAB_TWO, tabTwoList)
                    putInt(ARG.SELECTED_TAB, selectedTab)
                    putString(ARG.SELECTED_VALUE, selectedValue)
                }
                // isCancelable and the listener are set before the transaction, so they are in
                // place when the dialog is built.
                isCancelable = false
                this.listener = listener
            }

            // With a null fragmentManager nothing is shown, yet the new instance is still
            // returned.
            fragmentManager?.beginTransaction()?.add(dialog, actualTag)?.commitAllowingStateLoss()
            return dialog
        }
    }
}
