package ac.cloud.workbench.onlineSlice.view

import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.publicbean.main.data.request.AmsBoxMapping
import ac.cloud.publicbean.main.data.response.MultiColorBox
import ac.cloud.workbench.onlineSlice.R
import ac.cloud.workbench.onlineSlice.data.StartPrintModelBean
import ac.cloud.workbench.onlineSlice.databinding.FileStartPrintMaterialViewBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

/**
 * 开始打印-模型与耗材: the model images (lit and unlit) and the material group of the FDM
 * start-print list.
 */
class StartPrintMaterialView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: FileStartPrintMaterialViewBinding =
        FileStartPrintMaterialViewBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.file_start_print_material_view, this)
        )

    private var colorChangeListener: ColorChangeListener? = null

    private var modelBean: StartPrintModelBean? = null

    fun setColorChangeListener(listener: ColorChangeListener?) {
        colorChangeListener = listener
    }

    fun setData(data: StartPrintModelBean) {
        modelBean = data
        ImageLoadUtil.loadSimple(context, data.imgUrl, binding.imgModel)
        ImageLoadUtil.loadSimple(context, data.noLightImgUrl, binding.imgModelNoLight)
        binding.imgModelNoLight.isVisible = !data.noLightImgUrl.isNullOrEmpty()
        refresh()
    }

    /** Shows the material group when the printer has color boxes. */
    fun refresh() {
        binding.groupMaterial.isVisible = !modelBean?.boxInfo.isNullOrEmpty()
    }

    interface ColorChangeListener {
        /** flag: every model color has a material; mappings: the model color → slot mappings. */
        fun onMappingsChanged(flag: Boolean, mappings: List<AmsBoxMapping>?)
        fun onSlotClicked(colorInfo: MultiColorBox.Slot)
    }
}
