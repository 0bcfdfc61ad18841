package ac.cloud.common.utils

import ac.cloud.common.R
import android.content.Context
import android.content.res.ColorStateList
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import androidx.core.content.ContextCompat

/**
 * Colours taken from the app theme.
 */
object SettingUtil {
    /**
     * The theme colour as a one-colour ColorStateList, e.g. to tint a progress bar.
     */
    fun getOneColorStateList(context: Context): ColorStateList =
        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorPrimary))

    /**
     * Keeps the text of editText from being copied, cut or pasted: no long-press menu and no
     * selection or insertion action mode.
     */
    fun disableCopyAndPaste(editText: EditText) {
        val noActionMode = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?) = false
            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?) = false
            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?) = false
            override fun onDestroyActionMode(mode: ActionMode?) {}
        }
        editText.isLongClickable = false
        editText.customSelectionActionModeCallback = noActionMode
        editText.customInsertionActionModeCallback = noActionMode
    }
}
