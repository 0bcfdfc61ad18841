/*
 * Shows a bottom-sheet, two-column grid of hotbed materials in which the user picks at most one
 * item, and hands the picked item, or null, back through MaterialSelectListener. show() dismisses
 * any dialog under the same tag, puts the list and the current value in the arguments and stores
 * the listener both in the companion and on the instance. onCreateView reads the arguments,
 * onViewCreated builds the adapter, and refreshList marks the item whose value matches before
 * handing the list over. The close button and a cancel both report the selection, and
 * onDestroyView releases the shared listener.
 */
package ac.cloud.workbench.main.dialog

import ac.cloud.publicbean.main.data.response.HotbedMaterialItemBean
import ac.cloud.uikit.StaggeredGridItemDecoration
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.adapter.HotbedMaterialSelectAdapter
import ac.cloud.workbench.main.databinding.HotbedMaterialSelectDialogBinding

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class HotbedMaterialSelectDialog: AppCompatDialogFragment() {
    private var binding: HotbedMaterialSelectDialogBinding? = null
    private var adapter: HotbedMaterialSelectAdapter? = null
    /**
     * Read from the arguments; refreshList rewrites each item's isSelected from selectedValue.
     */
    private var items: ArrayList<HotbedMaterialItemBean>? = null
    /**
     * Value of the item to preselect; -1 when the argument is missing, which matches no item
     * unless one has the value -1.
     */
    private var selectedValue = -1
    private var ownListener: MaterialSelectListener? = null

    companion object{
        fun show(
            selectValue: Int,
            hotbedMaterialList: ArrayList<HotbedMaterialItemBean>,
            fragmentManager: FragmentManager?,
            listener: MaterialSelectListener,
            dialogTag: String?
        ) : HotbedMaterialSelectDialog{
            // A null or empty tag falls back to the class name, so untagged calls share one slot.
            val dialogTagName = if (dialogTag.isNullOrEmpty()) {
                HotbedMaterialSelectDialog::class.java.name
            } else dialogTag
            fragmentManager?.findFragmentByTag(dialogTagName)?.let {
                if (it is DialogFragment) {
                    it.dismissAllowingStateLoss()
                }
            }
            val dialog = HotbedMaterialSelectDialog()
            val bundle = Bundle()
            bundle.run {
                putParcelableArrayList("Hotbed_Material_list", hotbedMaterialList)
                putInt("select_value", selectValue)
            }
            dialog.arguments = bundle
            dialog.isCancelable = true
            this@Companion.listener = listener
            // The instance copy lets onDestroyView see whether a later show() replaced the shared
            // listener.
            dialog.ownListener = listener
            fragmentManager?.beginTransaction()?.add(dialog, dialogTagName)?.commitAllowingStateLoss()
            return dialog
        }

        private var listener: MaterialSelectListener? = null
    }

    interface MaterialSelectListener {
        fun onSelected(selectedItem: HotbedMaterialItemBean?)
    }

    /**
     * Back press or an outside tap still reports the current selection, or null when nothing is
     * selected.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // With several flagged items the last one wins; for values 1, 2, 1 and selectedValue 1,
        // items 0 and 2 start selected and item 2 is reported.
        listener?.onSelected(adapter?.data?.lastOrNull { it.isSelected })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.attributes?.windowAnimations = R.style.bottomFragmentDialog
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.setCanceledOnTouchOutside(true)
        binding = HotbedMaterialSelectDialogBinding.inflate(inflater, container, false)

        // From Android 13 the typed overload is used; older versions fall back to the untyped
        // call.
        items = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelableArrayList(
                "Hotbed_Material_list",
                HotbedMaterialItemBean::class.java
            )
        } else {
            arguments?.getParcelableArrayList("Hotbed_Material_list")
        }
        selectedValue = arguments?.getInt("select_value", -1) ?: -1
        // A dialog the system recreated was not built by show(), so it takes the shared listener.
        if (ownListener == null) ownListener = listener

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // During a configuration change the shared listener is kept so the recreated dialog can
        // pick it up in onCreateView; otherwise it is cleared only if no later show() replaced it.
        if (activity?.isChangingConfigurations != true && listener === ownListener) {
            listener = null
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawableResource(R.drawable.common_ffd8d8d8_round_top_24)
    }

    @SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        binding?.run {
            adapter = HotbedMaterialSelectAdapter(mutableListOf()).apply {
                // Single selection: clear all, then toggle the tapped item
                this.setOnItemClickListener { _, _, position ->
                        this.data.forEach { itemData -> itemData.isSelected = false }
                        // Tapping the already selected item clears every flag and then toggles it
                        // back off, so nothing stays selected and close reports null.
                        data[position].isSelected = !data[position].isSelected
                        // The whole list is redrawn because any item's flag may have changed.
                        this.notifyDataSetChanged()
                }
            }
            rvView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            rvView.adapter = adapter
            rvView.addItemDecoration(StaggeredGridItemDecoration(12, 12, false))
        }
        // Must run after the adapter is created, or setList would be skipped on a null adapter.
        refreshList()
    }


    private fun refreshList() {
        // Example: with selectedValue 3 and values 1, 3, 5, only the item with value 3 is flagged.
        items?.forEach { information ->
            information.isSelected = selectedValue == information.value
        }
        bindCloseButton()
        adapter?.run {
            setList(items)
        }
    }

    private fun bindCloseButton() {
        binding?.ivClose?.run {
            setOnClickListener {
                listener?.onSelected(adapter?.data?.lastOrNull { it.isSelected })
                // dismiss() does not trigger onCancel, so this path calls the listener exactly
                // once.
                dismiss()
            }
        }
    }
}
