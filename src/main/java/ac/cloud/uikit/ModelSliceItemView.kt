/*
 * Shows one sliced-model file as a rounded card row. `setFileItem` or `bind` copies a
 * FileResponse's name, thumbnail, official flag, multi-colour flag, size and time into the views
 * of the inflated layout. Size is formatted by `formatFileSize` and time by `formatTime`, whose
 * patterns are mutable companion fields shared by every instance. `showDetails` opens a bottom
 * popup for the same file and routes its print and show-more buttons back to the caller's lambdas
 * through DetailsCallback. The binding is created once in the init block, so `bind` can be called
 * again for another file.
 */
package ac.cloud.uikit

import ac.cloud.publicbean.main.data.response.FileResponse
import ac.cloud.uikit.databinding.ModelSliceListItemLayoutBinding
import dimen.dpToPx
import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.common.popup.SliceFileDetailsBottomPopup
import com.lxj.xpopup.XPopup

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import ac.cloud.common.ext.loadDrawable

class ModelSliceItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Set in `initView` during construction; every later access goes through `?.`, so a null
     * binding would make `bind` do nothing.
     */
    private var binding: ModelSliceListItemLayoutBinding? = null
    private var isSelected: Boolean = false

    init {
        initView()
    }

    private fun initView() {
        // Inflating with this view as root attaches the layout's children directly to it, and the
        // returned root is this view, which is then wrapped by the binding.
        val rootView = LayoutInflater.from(context).inflate(
            R.layout.model_slice_list_item_layout,
            this
        )

        // The background and the 12dp vertical padding are applied only at runtime, not in the
        // layout editor preview.
        if (!isInEditMode) {
            background = R.drawable.common_bg_round_8.loadDrawable()
            setPadding(0, dpToPx(12f), 0, dpToPx(12f))
        }

        binding = ModelSliceListItemLayoutBinding.bind(rootView)
    }

    /**
     * Divides by 1024 step by step and returns the first unit where the value is below 1024,
     * rounded half-up to two decimals. For example, 1536.0 becomes 1536/1024 = 1.5, giving
     * "1.50KB", and 500.0 stays in bytes as "500.00B". Exactly zero returns "0B" without decimals,
     * and a negative size is below 1 KB, so it comes back as a negative byte count.
     */
    public fun formatFileSize(fileSizeInByte: Double): String {
        if (fileSizeInByte == 0.0) {
            return "0B"
        }
        val fileSizeInKB = fileSizeInByte / 1024
        if (fileSizeInKB < 1) {
            // Building from the string keeps the decimal the double prints, rather than its exact
            // binary expansion, before rounding.
            val result1 = BigDecimal(fileSizeInByte.toString())
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "B"
        }
        val fileSizeInMB = fileSizeInKB / 1024
        if (fileSizeInMB < 1) {
            val result1 = BigDecimal(fileSizeInKB.toString())
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB"
        }
        val fileSizeInGB = fileSizeInMB / 1024
        if (fileSizeInGB < 1) {
            val result1 = BigDecimal(fileSizeInMB.toString())
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB"
        }
        val fileSizeInTB = fileSizeInGB / 1024
        if (fileSizeInTB < 1) {
            val result1 = BigDecimal(fileSizeInGB.toString())
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB"
        }
        val result4 = BigDecimal(fileSizeInTB)
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB"
    }

    @SuppressLint("SetTextI18n")
    public fun bind(data: FileResponse) {
        binding?.apply {
            modelSliceListItemFileName.setText(data.old_filename)
            val status = data.status
            val thumbImageView = modelSliceListItemFileImage
            loadThumbnail(data, status, thumbImageView)
            // Only the value 1 shows the official badge; any other value hides it.
            if (data.is_official_slice == 1) {
                tvOfficialSlice.visibility = View.VISIBLE
            } else {
                tvOfficialSlice.visibility = View.GONE
            }
            // Multi-colour needs a thumbnail plus either at least two paint infos in `slice_param`
            // or at least two `mtl_info` entries on the first simplified 3mf file, with missing
            // levels counting as 0. For example, one paint info and three materials still shows
            // the icon.
            val isMultiColor = if (data.thumbnail.length > 0) {
                (data.slice_param?.paint_infos?.size ?: 0) >= 2 || (data.simplify_model?.simplify_3mf?.file_info?.getOrNull(
                    0
                )?.mtl_info?.size ?: 0) >= 2
            } else {
                false // thumbnail 为空没有颜色
            }
            // 是否多色
            imgMultiColor.visibility = if (isMultiColor) View.VISIBLE else View.GONE
            // `size` is converted to Double, so large byte counts reach `formatFileSize` as
            // floating point.
            modelSliceListItemSize.text = formatFileSize(data.size.toDouble())
            // `data.time` is passed as seconds; `formatTime` scales it to milliseconds. The label
            // makes clear this is the view's own method, not something on the binding receiver.
            modelSliceListItemFileTime.text = this@ModelSliceItemView.formatTime(data.time)
        }
    }

    /**
     * A non-empty thumbnail URL is loaded with rounded corners of radius 8 and the placeholder.
     * With no thumbnail, status 3 shows the error drawable and every other status shows the
     * placeholder. Both holders default to this module's drawables and can be overridden when the
     * method is used for other image views.
     */
    fun loadThumbnail(
        data: FileResponse,
        status: Int,
        thumbImageView: AppCompatImageView,
        @DrawableRes costomPlaceHolder: Int = R.drawable.common_model_place_holder,
        @DrawableRes costomErrorHolder: Int = R.drawable.main_file_list_error_icon
    ) {
        if (data.thumbnail.length > 0) {
            ImageLoadUtil.loadRoundedCorners(context, data.thumbnail, thumbImageView, costomPlaceHolder, 8)
        } else {
            if (status == 3) {
                ImageLoadUtil.loadWithResources(context, costomErrorHolder, thumbImageView)
            } else {
                ImageLoadUtil.loadWithResources(context, costomPlaceHolder, thumbImageView)
            }
        }
    }

    /**
     * `selected` defaults to false, so calling without it clears an earlier selection before the
     * row is rebound.
     */
    fun setFileItem(sliceFileItem: FileResponse, selected: Boolean = false) {
        isSelected = selected
        bind(sliceFileItem)
    }

    /**
     * Takes seconds since the epoch. A time in the current calendar year uses the short month-day
     * pattern, and any other year uses the full pattern with the year. Zero or negative returns an
     * empty string. Both patterns are read from the companion at call time and formatted in the
     * default locale and time zone.
     */
    fun formatTime(timestamp: Long): String {
        if (timestamp <= 0L) return ""
        val targetTime = Calendar.getInstance()
        // The current year must be read before `timeInMillis` is overwritten with the target time,
        // because the same Calendar instance is reused.
        val nowYear = targetTime.get(Calendar.YEAR)
        targetTime.timeInMillis = timestamp * 1000L

        return if (nowYear != targetTime.get(Calendar.YEAR)) {
            SimpleDateFormat(fullDateFormat).format(timestamp * 1000L)
        } else {
            SimpleDateFormat(shortDateFormat).format(timestamp * 1000L)
        }
    }

    /**
     * show 查看详情
     * */
    fun showDetails(
        data: FileResponse, funToPrint: (FileResponse) -> Unit, funcShowMore: (FileResponse) -> Unit
    ) {
        // Builds the popup for this file with a DetailsCallback wrapping both lambdas, then shows
        // it through XPopup with the shadow background turned off.
        context?.let {
            val detailPopup =
                SliceFileDetailsBottomPopup(it, data).setOnButtonClickListener(DetailsCallback(
                    funToPrint = funToPrint,
                    funcShowMore = funcShowMore
                ))

            XPopup.Builder(context)
                .hasShadowBg(false)
                .asCustom(detailPopup).show()
        }
    }

    /**
     * Forwards the popup's show-more button to funcShowMore and its print button to funToPrint.
     */
    private class DetailsCallback(
        private val funToPrint: (FileResponse) -> Unit,
        private val funcShowMore: (FileResponse) -> Unit
    ) : SliceFileDetailsBottomPopup.ButtonListener {
        override fun onShowMore(file: FileResponse) {
            funcShowMore(file)
        }

        override fun onPrint(file: FileResponse) {
            funToPrint(file)
        }
    }


    /**
     * These are shared by all instances and mutable, so changing a pattern affects every later
     * `formatTime` call on any row.
     */
    companion object {
        var fullDateFormat: String = "yyyy-MM-dd HH:mm"
        var shortDateFormat: String = "MM-dd HH:mm"
    }
}
