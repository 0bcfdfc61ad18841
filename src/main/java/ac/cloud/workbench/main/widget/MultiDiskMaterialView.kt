package ac.cloud.workbench.main.widget

import ac.cloud.publicbean.main.data.response.FilamentItem
import ac.cloud.uikit.ext.colorRes
import dimen.dp
import ac.cloud.uikit.ext.dpRadius
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.ItemMultiDiskMaterialLayoutBinding
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import dsl.shape
import utils.ColorConverter
import utils.NumberFormats

class MultiDiskMaterialView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    private var binding: ItemMultiDiskMaterialLayoutBinding? = null

    init {
        initBinding()
    }

    private fun initBinding() {
        binding = ItemMultiDiskMaterialLayoutBinding.bind(LayoutInflater.from(context).inflate(R.layout.item_multi_disk_material_layout, this))
    }

    @SuppressLint("SetTextI18n")
    fun updateMaterials(materials: Triple<FilamentItem, FilamentItem, FilamentItem>?) {
        val left = binding?.tvLeft
        val middle = binding?.tvMiddle
        val right = binding?.tvRight
        val materialTendView = arrayOf(left, middle, right)
        materialTendView.forEach {
            val colorRgb = when (it) {
                left -> materials?.first?.color_rgb
                middle -> materials?.second?.color_rgb
                right -> materials?.third?.color_rgb
                else -> materials?.first?.color_rgb
            }
            val colorRgbLight = when (it) {
                left -> materials?.first?.color_rgb
                middle -> materials?.second?.color_rgb
                right -> materials?.third?.color_rgb
                else -> materials?.first?.color_rgb
            }
            val materialBackControlColor = ColorConverter.toColor(colorRgbLight)

            val type = when (it) {
                left -> materials?.first?.type
                middle -> materials?.second?.type
                right -> materials?.third?.type
                else -> materials?.first?.type
            }

            val usedG = when (it) {
                left -> materials?.first?.used_g
                middle -> materials?.second?.used_g
                right -> materials?.third?.used_g
                else -> materials?.first?.used_g
            }

            if (!type.isNullOrEmpty()) {

                // A null used weight is shown as 0, so the text reads like "type | 0g".
                it?.text = "$type | ${NumberFormats.formatFloat(usedG ?: 0f, 0)}g"
                it?.setTextColor(ColorConverter.toTextColor(colorRgb))
                // 颜色亮度判断
                val mFloat = floatArrayOf(0f, 0f, 0f)
                ColorUtils.colorToHSL(materialBackControlColor, mFloat)
                val materialBackControl = mFloat[2]

                it?.background = shape {
                    padding {
                        horizontal(4f.dp)
                        vertical(4f.dp)
                    }
                    solid(materialBackControlColor)
                    corners {
                        topLeft(4f.dpRadius)
                        topRight(4f.dpRadius)
                        bottomRight(4f.dpRadius)
                        bottomLeft(4f.dpRadius)
                    }
                    /**
                     * 给接近白色的耗材增加描边
                     */
                    if (materialBackControl > 0.95) {
                        stroke {
                            width(1f.dp)
                            color(colorRes(R.color.color_ECF0F4))
                        }
                    } else {
                        // Set a zero-width stroke explicitly so every non-light color has an
                        // explicit no-border stroke.
                        stroke {
                            width(0)
                        }
                    }
                }
            }
        }
    }
}
