package ac.cloud.workbench.task.adapter

import ac.cloud.common.utils.NumberFormatUtils
import ac.cloud.workbench.task.data.FDMTaskPrintMaterialItem
import ac.cloud.workbench.task.data.FDMTaskPrintParamItem
import ac.cloud.workbench.task.databinding.TaskItemFdmDetailsPrintParamBinding
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Shows the print parameter row of the FDM task details: model size, layers and the materials
 * used. The last bound row is updated in place.
 */
class PrintParamBinder {
    private var binding: TaskItemFdmDetailsPrintParamBinding? = null
    private val materialAdapter = FDMTaskPrintParamMaterialAdapter()

    fun bind(binding: TaskItemFdmDetailsPrintParamBinding, item: FDMTaskPrintParamItem) {
        this.binding = binding
        if (binding.materialRecycler.adapter !== materialAdapter) {
            binding.materialRecycler.layoutManager = LinearLayoutManager(binding.root.context)
            binding.materialRecycler.adapter = materialAdapter
        }
        render(binding, item)
    }

    /** Rebinds the shown row; false when no row is bound yet. */
    fun updateIfBound(item: FDMTaskPrintParamItem): Boolean {
        val current = binding ?: return false
        render(current, item)
        return true
    }

    private fun render(binding: TaskItemFdmDetailsPrintParamBinding, item: FDMTaskPrintParamItem) {
        // A missing size shows "--", e.g. "120.5 x 80 x --".
        binding.tvSizeValue.text = listOf(item.sizeX, item.sizeY, item.sizeZ)
            .joinToString(" x ") { size -> size?.let { NumberFormatUtils.format(it, 1) } ?: "--" }
        binding.groupLayer.isVisible = item.layerVisible
        binding.tvLayerValue.text = (item.totalLayers ?: item.sliceLayers)?.toString() ?: "--"
        binding.tvMaterial.isVisible = item.materialVisible
        binding.tvMaterialValue.isVisible = item.materialVisible
        binding.materialRecycler.isVisible = item.materialVisible
        // The total of the materials used, in the item's unit, e.g. "12.5g".
        binding.tvMaterialValue.text =
            NumberFormatUtils.format(item.paintInfos.sumOf { it.filament_used }.toFloat(), 1) + item.materialUnit
        materialAdapter.setList(item.paintInfos.map {
            FDMTaskPrintMaterialItem(
                materialType = it.material_type,
                filamentUsed = it.filament_used,
                materialUnit = item.materialUnit,
                paintColor = it.paint_color,
            )
        })
    }
}
