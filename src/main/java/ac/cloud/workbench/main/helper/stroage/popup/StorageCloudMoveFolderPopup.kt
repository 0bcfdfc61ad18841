/*
 * Shows a bottom sheet for choosing a destination folder when moving items. It has a clickable
 * breadcrumb path, the current folder's subfolders, and New folder and Move here buttons. The
 * caller owns navigation: taps go out through the callbacks, and the caller sends the new state,
 * folder list and flags back through updateContent. updateContent may run before onCreate. In that
 * case it only stores the values, and onCreate renders them once the binding exists. onDismiss
 * forwards to onDismissPopup.
 */
package ac.cloud.workbench.main.helper.stroage.popup

import ac.cloud.uikit.popup.BaseBottomPopup
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.data.response.StorageCloudFileUiModel
import ac.cloud.workbench.main.data.response.StorageCloudMoveFolderPickerState
import ac.cloud.workbench.main.databinding.MainPopupStorageCloudMoveBinding
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

class StorageCloudMoveFolderPopup(
    context: Context,
    private var state: StorageCloudMoveFolderPickerState,
    private var folders: List<StorageCloudFileUiModel>,
    private var isLoading: Boolean,
    private var canCreateFolder: Boolean,
    private val moveCount: Int,
    private val onBackFolder: () -> Boolean,
    private val onPathClick: ((Int) -> Unit),
    private val onEnterFolder: ((StorageCloudFileUiModel) -> Unit),
    private val onCreateFolder: () -> Unit,
    private val onMove: () -> Unit,
    private val onDismissPopup: () -> Unit
) : BaseBottomPopup(context) {

    /**
     * Created lazily with an empty list; updateContent replaces its contents wholesale.
     */
    private val adapter by lazy { StorageCloudFolderAdapter(mutableListOf()) }
    /**
     * Null until onCreate binds the inflated layout; updateContent checks it so view work is
     * skipped before then.
     */
    private var binding: MainPopupStorageCloudMoveBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.main_popup_storage_cloud_move
    }

    override fun onCreate() {
        super.onCreate()
        val bd = MainPopupStorageCloudMoveBinding.bind(popupImplView)
        binding = bd
        bd.ivBack.setOnClickListener { onBackClick(it) }
        bd.ivClose.setOnClickListener { onCloseClick(it) }
        bd.tvNewFolder.setOnClickListener { onCreateFolderClick(it) }
        bd.recyclerFolders.layoutManager = LinearLayoutManager(context)
        bd.recyclerFolders.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> onFolderItemClick(position) }
        bd.tvMoveHere.setOnClickListener { onMoveClick(it) }
        // Set once here because moveCount is fixed for the popup's lifetime; updateContent never
        // touches this label.
        bd.tvMoveHere.text = context.getString(R.string.main_storage_cloud_move_to_this_count, moveCount)
        // Renders whatever was passed to the constructor or stored by an earlier updateContent
        // call.
        updateContent(state, folders, isLoading, canCreateFolder)
    }

    override fun onDismiss() {
        super.onDismiss()
        onDismissPopup.invoke()
    }

    fun updateContent(
        state: StorageCloudMoveFolderPickerState,
        folders: List<StorageCloudFileUiModel>,
        loading: Boolean,
        canCreate: Boolean,
    ) {
        // Fields are stored before the binding check, so values given before onCreate are kept and
        // rendered later.
        this.state = state
        this.folders = folders
        isLoading = loading
        canCreateFolder = canCreate
        val bd = binding ?: return
        updatePath(bd, state)
        updateNewFolderButton(bd, canCreate, isLoading)
        // While loading, only the loading layout shows. After loading, the list shows if it has
        // folders, otherwise the empty layout. For example, loading=false with zero folders hides
        // the list and shows layoutEmpty.
        bd.layoutLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
        bd.recyclerFolders.visibility = if (!isLoading && folders.isNotEmpty()) View.VISIBLE else View.GONE
        bd.layoutEmpty.visibility = if (!isLoading && folders.isEmpty()) View.VISIBLE else View.GONE
        // The adapter data is replaced even while the list is hidden, so it is already current
        // when loading ends.
        adapter.setList(folders)
    }

    private fun onBackClick(view: View) {
        // When onBackFolder returns false, the popup closes instead of staying open.
        if (!onBackFolder.invoke()) {
            dismiss()
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onCreateFolderClick(view: View) {
        onCreateFolder.invoke()
    }

    private fun onMoveClick(view: View) {
        // The popup closes before onMove runs.
        dismiss()
        onMove.invoke()
    }

    private fun onFolderItemClick(position: Int) {
        // getOrNull ignores a position that is no longer in the adapter's data, such as a click
        // that arrives after the list was replaced.
        val model = adapter.data.getOrNull(position) ?: return
        onEnterFolder(model)
    }

    private fun onPathItemClick(index: Int, view: View) {
        onPathClick(index)
    }

    private fun updatePath(
        bd: MainPopupStorageCloudMoveBinding,
        state: StorageCloudMoveFolderPickerState,
    ) {
        // The breadcrumb is rebuilt from scratch on each update, so earlier TextViews and their
        // listeners are dropped.
        bd.layoutPath.removeAllViews()
        // The root entry carries index -1, which onPathClick receives when it is tapped. It is
        // highlighted only when the path is empty.
        addPathItem(
            layout = bd.layoutPath,
            name = context.getString(R.string.main_storage_cloud_space),
            index = -1,
            isCurrent = state.path.isEmpty()
        )
        // For a path of folders A and B, the row becomes root, separator, A (index 0), separator,
        // B (index 1, highlighted as current).
        state.path.forEachIndexed { index, item ->
            addPathSeparator(bd.layoutPath)
            addPathItem(
                layout = bd.layoutPath,
                name = item.folderName,
                index = index,
                isCurrent = index == state.path.lastIndex
            )
        }
        // Posted so the scroll runs after the new children are laid out and the scroll width is
        // known, which keeps the current folder in view.
        bd.scrollPath.post { scrollPathToEnd(bd) }
    }

    private fun updateNewFolderButton(
        bd: MainPopupStorageCloudMoveBinding,
        canCreate: Boolean,
        loading: Boolean,
    ) {
        bd.tvNewFolder.visibility = if (canCreate) View.VISIBLE else View.GONE
        // During loading the button stays visible but disabled, so no folder can be created
        // mid-load.
        bd.tvNewFolder.isEnabled = canCreate && !loading
        // If the Move button's params are not LinearLayout params, the margin step is skipped.
        val params = bd.tvMoveHere.layoutParams as? LinearLayout.LayoutParams ?: return
        // A 10dp start margin separates Move from a visible New folder button; with New folder
        // gone, 0dp lets Move sit flush.
        params.marginStart = if (canCreate) {
            context.resources.getDimensionPixelSize(R.dimen.size_10dp)
        } else {
            context.resources.getDimensionPixelSize(R.dimen.size_0dp)
        }
        bd.tvMoveHere.layoutParams = params
    }

    private fun scrollPathToEnd(bd: MainPopupStorageCloudMoveBinding) {
        bd.scrollPath.fullScroll(View.FOCUS_RIGHT)
    }

    private fun addPathItem(
        layout: LinearLayout,
        name: String,
        index: Int,
        isCurrent: Boolean,
    ) {
        val textView = TextView(context)
        textView.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        textView.setTextColor(ContextCompat.getColor(textView.context, getPathTextColor(isCurrent)))
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.context.resources.getDimension(R.dimen.font_13sp))
        textView.maxLines = 1
        textView.text = name
        // Each entry reports its own path index, with -1 for root.
        textView.setOnClickListener { onPathItemClick(index, it) }
        layout.addView(textView)
    }

    private fun addPathSeparator(layout: LinearLayout) {
        val textView = TextView(context)
        textView.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Separators get no click listener and always use the non-current color.
        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.forget_pwd_color))
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.context.resources.getDimension(R.dimen.font_13sp))
        textView.text = textView.context.getString(R.string.main_storage_cloud_path_separator)
        layout.addView(textView)
    }

    private fun getPathTextColor(isCurrent: Boolean): Int {
        // The current folder uses the normal text color; ancestor entries share the muted color
        // with the separators.
        return if (isCurrent) R.color.textColor else R.color.forget_pwd_color
    }

    companion object
}
