/*
 * Shows up to three material labels from a Triple of FilamentItem. The first, second and third
 * items go to the left, middle and right text views. For each slot, updateMaterials reads the
 * item's colour, type and used grams. If the type is not empty, it writes a "type | Ng" label on a
 * rounded chip filled with the material colour. Otherwise the slot's text and background are
 * cleared. A null Triple clears all three slots.
 */
package ac.cloud.workbench.main.widget

import ac.cloud.publicbean.main.data.response.FilamentItem
import ac.cloud.common.ext.resolveColor as colorRes
import dimen.dp
import dimen.dpRadius
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.ItemMultiDiskMaterialLayoutBinding
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import drawable.createGradientDrawable as shape
import ac.cloud.common.utils.ColorUtils as ColorConverter
import ac.cloud.common.utils.NumberFormatUtils as NumberFormats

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
    fun updateMaterials(materials: Triple<FilamentItem?, FilamentItem?, FilamentItem?>?) {
        val left = binding?.tvLeft
        val middle = binding?.tvMiddle
        val right = binding?.tvRight
        // The loop visits the slots in left, middle, right order, and each when below picks the
        // matching Triple element by comparing the view reference.
        val materialTendView = arrayOf(left, middle, right)
        materialTendView.forEach {
            val colorRgb = when (it) {
                left -> materials?.first?.color_rgb
                middle -> materials?.second?.color_rgb
                right -> materials?.third?.color_rgb
                else -> materials?.first?.color_rgb
            }
            // colorRgbLight reads the same color_rgb field as colorRgb, so the chip fill and the
            // text colour both come from one value.
            val colorRgbLight = when (it) {
                left -> materials?.first?.color_rgb
                middle -> materials?.second?.color_rgb
                right -> materials?.third?.color_rgb
                else -> materials?.first?.color_rgb
            }
            // This int is used both as the chip fill colour and as the input to the lightness
            // check below.
            val materialBackControlColor = ColorConverter.getColorRgbInt(colorRgbLight)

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

            // A null or empty type counts as an empty slot, even if the colour or weight are set.
            if (!type.isNullOrEmpty()) {

                // A null used_g is shown as 0, and the second argument 0 is passed as the
                // fraction-digit count to the formatter.
                it?.text = "$type | ${NumberFormats.format(usedG ?: 0f, 0)}g"
                // The text colour is derived from the material colour, so the label stays readable
                // on its own chip.
                it?.setTextColor(ColorConverter.getColorWithBackground(colorRgb))
                // 颜色亮度判断
                val mFloat = floatArrayOf(0f, 0f, 0f)
                // colorToHSL writes hue, saturation and lightness into mFloat, and index 2 is
                // lightness in the range 0 to 1.
                ColorUtils.colorToHSL(materialBackControlColor, mFloat)
                val materialBackControl = mFloat[2]

                it?.background = shape {
                    padding {
                        this.left = 4f.dp; this.right = 4f.dp
                        top = 4f.dp; bottom = 4f.dp
                    }
                    setSolidColor(materialBackControlColor)
                    corners {
                        topLeft = 4f.dpRadius
                        topRight = 4f.dpRadius
                        bottomRight = 4f.dpRadius
                        bottomLeft = 4f.dpRadius
                    }
                    /**
                     * 给接近白色的耗材增加描边
                     */
                    if (materialBackControl > 0.95) {
                        stroke {
                            width = 1f.dp
                            color = colorRes(R.color.color_ECF0F4)
                        }
                    } else {
                        stroke {
                            // The zero-width stroke is set explicitly so the else branch also
                            // decides the stroke.
                            width = 0
                        }
                    }
                }
            } else {
                it?.text = ""
                // Clearing the background removes the chip left from an earlier call, when this
                // slot had a material.
                it?.background = null
            }
        }
    }
}
