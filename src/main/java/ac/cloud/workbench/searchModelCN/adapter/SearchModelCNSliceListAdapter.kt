/*
 * Renders each SliceFile as a row in the fixed search_item_details_file layout, with a check box,
 * thumbnail, name, size and save/print buttons. isShowAll acts as a selection mode: it shows check
 * boxes and greys out and disables both buttons. Outside it, is_save == 1 disables only save, and
 * print stays enabled. Every branch sets each property it touches both ways, so recycled rows
 * never keep an earlier file's state.
 */
package ac.cloud.workbench.searchModelCN.adapter

import ac.cloud.publicbean.main.data.response.SliceFile
import ac.cloud.common.utils.getFormatSize
import ac.cloud.workbench.searchModelCN.R
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import ac.cloud.common.glide.ImageLoadUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * @description : 模型列表adapter，切片模型
 */
class SearchModelCNSliceListAdapter protected constructor() :
  BaseQuickAdapter<SliceFile, BaseViewHolder>(R.layout.search_item_details_file) {

  override fun convert(holder: BaseViewHolder, file: SliceFile) {

    //勾选框显示隐藏
    val ivCheck = holder.getView<AppCompatImageView>(R.id.iv_check)
    // Selection mode and saved gives INVISIBLE, which keeps the space. Selection mode and unsaved
    // gives VISIBLE with the checked or unchecked drawable. Normal mode gives GONE.
    if (file.isShowAll) {
      //已经保存的文件隐藏勾选框
      if (file.is_save == 1) {
        ivCheck.visibility = View.INVISIBLE
      } else {
        ivCheck.visibility = View.VISIBLE
        if (file.isChecked) {
          ivCheck.setImageDrawable(
            ContextCompat.getDrawable(
              context,
              R.drawable.common_file_check
            )
          )
        } else {
          ivCheck.setImageDrawable(
            ContextCompat.getDrawable(
              context,
              R.drawable.common_file_uncheck
            )
          )
        }
      }
    } else {
      ivCheck.visibility = View.GONE
    }

    //缩略图
    val picUrl = file.thumbnail
    val ivPic = holder.getView<AppCompatImageView>(R.id.iv_pic)
    // A non-empty thumbnail loads with rounded corners, with the default icon as its placeholder.
    // A null or empty one sets the default icon directly.
    if (!picUrl.isNullOrEmpty()) {
      ImageLoadUtil.loadRoundedCorners(
        context,
        picUrl,
        ivPic,
        roundRadius = 8,
        placeholderResId = R.drawable.main_file_list_default_icon
      )
    } else {
      ivPic.setImageResource(R.drawable.main_file_list_default_icon)
    }

    //3d标签隐藏
    holder.getView<AppCompatImageView>(R.id.iv_3d).visibility = View.GONE

    holder.setText(R.id.tv_model_name, file.name)

    // The size goes into tv_model_size, converted to Double before getFormatSize formats it.
    holder.setText(R.id.tv_model_size, getFormatSize(file.size.toDouble()))

    val btSave = holder.getView<AppCompatButton>(R.id.bt_save)
    val btPrinter = holder.getView<AppCompatButton>(R.id.bt_printer)

    // The label depends only on is_save. The button styling that follows also depends on
    // isShowAll.
    btSave.setText(
      if (file.is_save == 1) context.getString(R.string.search_have_saved) else context.getString(
        R.string.main_save_to_file
      )
    )
    // In selection mode both buttons are greyed and disabled whatever is_save is, so saved and
    // unsaved rows differ only by the save label.
    if (file.isShowAll) {
      //禁用控件
      btSave.setTextColor(ContextCompat.getColor(btSave.context, R.color.text_color_gray_light))
      btSave.background =
        ContextCompat.getDrawable(btSave.context, R.drawable.common_bg_round_gray_17)
      btSave.isEnabled = false
      btSave.isClickable = false

      btPrinter.setTextColor(
        ContextCompat.getColor(
          btPrinter.context,
          R.color.text_color_gray_light
        )
      )
      btPrinter.background =
        ContextCompat.getDrawable(btPrinter.context, R.drawable.common_bg_round_gray_17)
      btPrinter.isEnabled = false
      btPrinter.isClickable = false

    } else {

      // Outside selection mode, an already-saved file keeps save disabled and greyed; an unsaved
      // one gets the primary colour and is enabled.
      if (file.is_save == 1) {
        //禁用控件
        btSave.setTextColor(
          ContextCompat.getColor(
            btSave.context,
            R.color.text_color_gray_light
          )
        )
        btSave.background =
          ContextCompat.getDrawable(btSave.context, R.drawable.common_bg_round_gray_17)
        btSave.isEnabled = false
        btSave.isClickable = false
      } else {
        //正常启用
        btSave.setTextColor(ContextCompat.getColor(btSave.context, R.color.colorPrimary))
        btSave.background =
          ContextCompat.getDrawable(btSave.context, R.drawable.common_bg_round_blue_light_17)
        btSave.isEnabled = true
        btSave.isClickable = true
      }

      //启用控件
      btPrinter.setTextColor(ContextCompat.getColor(btPrinter.context, R.color.colorPrimary))
      btPrinter.background =
        ContextCompat.getDrawable(btPrinter.context, R.drawable.common_bg_round_blue_light_17)
      btPrinter.isEnabled = true
      btPrinter.isClickable = true

    }
  }
}
