/*
 * Renders each ModelFile as a row with a check box, thumbnail, name, size, slice badge and
 * save/print buttons, and sets every visual state from the file's flags on each bind. isShowAll
 * works as a selection mode: it shows check boxes and greys out and disables both buttons. Outside
 * that mode, is_save == 1 disables only the save button, and print stays enabled. Rows are
 * recycled, so each branch sets every property it touches both ways, and no state from an earlier
 * row stays on the views.
 */
package ac.cloud.workbench.searchModelCN.adapter

import ac.cloud.publicbean.main.data.response.ModelFile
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
 * @description : 模型列表adapter
 */
class SearchModelCNModelListAdapter(layoutResId: Int) :
  BaseQuickAdapter<ModelFile, BaseViewHolder>(layoutResId) {
  override fun convert(holder: BaseViewHolder, file: ModelFile) {

    //勾选框显示隐藏
    val ivCheck = holder.getView<AppCompatImageView>(R.id.iv_check)
    // Three outcomes: selection mode and already saved gives INVISIBLE, which keeps the box's
    // space; selection mode and not saved gives VISIBLE with the checked or unchecked drawable;
    // normal mode gives GONE.
    if (file.isShowAll) {
      //已经保存的文件隐藏勾选框
      if (file.is_save == 1) {
        ivCheck.visibility = View.INVISIBLE
      } else {
        ivCheck.visibility = View.VISIBLE
        if (file.isChecked) {
          ivCheck.setImageDrawable(
            ContextCompat.getDrawable(context, R.drawable.common_file_check)
          )
        } else {
          ivCheck.setImageDrawable(
            ContextCompat.getDrawable(context, R.drawable.common_file_uncheck)
          )
        }
      }
    } else {
      ivCheck.visibility = View.GONE
    }

    //缩略图
    val picUrl = file.thumbnail
    val ivPic = holder.getView<AppCompatImageView>(R.id.iv_pic)
    // A null or empty thumbnail sets the default icon directly. Otherwise the same icon serves as
    // the placeholder while the rounded-corner image loads.
    if (picUrl.isNullOrEmpty()) {
      ivPic.setImageResource(R.drawable.main_file_list_default_icon)
    } else {
      ImageLoadUtil.loadRoundedCorners(
        context,
        picUrl,
        ivPic,
        roundRadius = 8,
        placeholderResId = R.drawable.main_file_list_default_icon
      )
    }
    //模型名称
    holder.setText(R.id.tv_model_name, file.name)

    //文件大小
    holder.setText(R.id.tv_model_machine, getFormatSize(file.size.toDouble()))

    // is_official_slice == 1 shows the slice badge and switches the print label to the
    // direct-print text. Any other value hides the badge and uses the normal print label.
    holder.setVisible(R.id.iv_slice, file.is_official_slice == 1)
    if (file.is_official_slice == 1) {
      holder.setText(R.id.bt_printer, context.getString(R.string.direct_print))
    } else {
      holder.setText(R.id.bt_printer, context.getString(R.string.main_printing_btn))
    }

    val btSave = holder.getView<AppCompatButton>(R.id.bt_save)
    val btPrinter = holder.getView<AppCompatButton>(R.id.bt_printer)

    // The saved/save label depends only on is_save, in both modes. Only the styling below depends
    // on isShowAll.
    btSave.text =
      if (file.is_save == 1) context.getString(R.string.search_have_saved) else context.getString(R.string.main_save_to_file)

    // In selection mode both buttons get grey text, a grey background and are disabled, whatever
    // is_save is. A saved file and an unsaved file then differ only in the save button's label.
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

      // Outside selection mode, a saved file cannot be saved again, so only the save button is
      // greyed and disabled.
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
