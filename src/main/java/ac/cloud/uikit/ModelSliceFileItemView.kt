/*
 * Card-style list item that inflates its layout into itself, sets a rounded drawable as its
 * background and keeps a view binding. Both constructors run the same setup, and nothing here
 * binds data yet.
 */
package ac.cloud.uikit

import ac.cloud.uikit.databinding.ModelSliceFileListItemLayoutBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ac.cloud.common.ext.loadDrawable

class ModelSliceFileItemView : ConstraintLayout {

    private var binding: ModelSliceFileListItemLayoutBinding? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView()
    }

    private fun initView() {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.model_slice_file_list_item_layout, this)

        // 背景
        background = R.drawable.common_bg_round_8.loadDrawable()

        // The view returned by inflate is this layout itself, because the children were attached
        // to it.
        binding = ModelSliceFileListItemLayoutBinding.bind(view)

    }


    companion object {

    }
}
