/*
 * Shows a box index badge that starts hidden. It becomes visible only when updateIndex is called
 * with online set to true.
 */
package ac.cloud.workbench.main.widget

import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.LayoutOtaBoxIndexViewBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout

class OtaBoxIndexView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding: LayoutOtaBoxIndexViewBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_ota_box_index_view, this)
        binding = LayoutOtaBoxIndexViewBinding.bind(this)
        visibility = GONE
    }

    fun updateIndex(online: Boolean, index: Int) {
        // When offline, the view is hidden and the old text is kept, not cleared.
        visibility = if (online) VISIBLE else GONE
        if (online){
            binding.boxIndex.text = formatIndex(index)
        }
    }

    fun formatIndex(index: Int): String {
        // Converts a zero-based index to the one-based number shown, so 0 displays "1" and 2
        // displays "3".
        return (index + 1).toString()
    }
}
