/*
 * Binds slice files into the search_item_details_file row layout, using the same selection-mode
 * and Save/Print rules as the model list. Slice rows always hide the 3D icon and write the size
 * into tv_model_size. isShowAll and is_save decide the check mark and the button states, and each
 * state is set in both branches so recycled rows are fully reset.
 */
package ac.cloud.workbench.searchModelI18N.adapter

import ac.cloud.publicbean.main.data.response.SliceFile
import ac.cloud.common.utils.getFormatSize
import ac.cloud.workbench.searchModelI18N.R
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import ac.cloud.common.glide.ImageLoadUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SearchModelI18NSliceListAdapter protected constructor() : BaseQuickAdapter<SliceFile, BaseViewHolder>(R.layout.search_item_details_file){

    override fun convert(holder: BaseViewHolder, file: SliceFile) {
        val checkView = holder.getView<AppCompatImageView>(R.id.iv_check)
        // The check view is GONE outside selection mode. In selection mode a saved file (is_save
        // == 1) gets INVISIBLE, which keeps its space, and an unsaved file shows the check or
        // uncheck drawable from isChecked.
        if (file.isShowAll){
            if (file.is_save ==1){
                checkView.visibility = View.INVISIBLE
            }else{
                checkView.visibility = View.VISIBLE
                if (file.isChecked){
                    checkView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.common_file_check))
                }else{
                    checkView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.common_file_uncheck))
                }
            }
        }else{
            checkView.visibility = View.GONE
        }


        val thumbnail = file.thumbnail
        // A null or empty thumbnail shows the default icon. Otherwise the image loads with corner
        // radius 8 and the same icon as placeholder.
        if (!thumbnail.isNullOrEmpty()){
            val picView = holder.getView<AppCompatImageView>(R.id.iv_pic)
            ImageLoadUtil.loadRoundedCornersByType(context,
                thumbnail, picView,8, placeholderResId = R.drawable.main_file_list_default_icon)

        }else{
            holder.getView<AppCompatImageView>(R.id.iv_pic).setImageResource(R.drawable.main_file_list_default_icon)
        }
        // Always hidden for slice rows, since the shared layout contains this icon.
        holder.getView<AppCompatImageView>(R.id.iv_3d).visibility =View.GONE;
        holder.setText(R.id.tv_model_name,file.name)

        // The size is converted to Double for getFormatSize and shown as text.
        val formatSize = getFormatSize(file.size.toDouble())
        holder.setText(R.id.tv_model_size,formatSize)

        val btSave = holder.getView<AppCompatButton>(R.id.bt_save)
        val btPrinter = holder.getView<AppCompatButton>(R.id.bt_printer)

        // The Save label shows the saved text only when is_save is 1.
        btSave.text = if (file.is_save==1){
            context.getString(R.string.search_have_saved)
        }else{
            context.getString(R.string.main_save_to_file)
        }

        // In selection mode both buttons are greyed out and disabled regardless of is_save, so no
        // action starts while files are being checked.
        if (file.isShowAll){
            btSave.setTextColor(ContextCompat.getColor(btSave.context, R.color.text_color_gray_light))
            btSave.background = ContextCompat.getDrawable(btSave.context, R.drawable.common_bg_round_gray_17)
            btSave.isEnabled =false
            btSave.isClickable = false

            btPrinter.setTextColor(ContextCompat.getColor(btPrinter.context, R.color.text_color_gray_light))
            btPrinter.background = ContextCompat.getDrawable(btPrinter.context, R.drawable.common_bg_round_gray_17)
            btPrinter.isEnabled =false
            btPrinter.isClickable = false

        }else{

            // Outside selection mode only Save follows is_save; for example, is_save 1 gives a
            // grey disabled Save button, and Print stays enabled in every case.
            if (file.is_save==1){
                btSave.setTextColor(ContextCompat.getColor(btSave.context, R.color.text_color_gray_light))
                btSave.background = ContextCompat.getDrawable(btSave.context, R.drawable.common_bg_round_gray_17)
                btSave.isEnabled =false
                btSave.isClickable = false
            }else{
                btSave.setTextColor(ContextCompat.getColor(btSave.context, R.color.colorPrimary))
                btSave.background = ContextCompat.getDrawable(btSave.context, R.drawable.common_bg_round_blue_light_17)
                btSave.isEnabled =true
                btSave.isClickable = true
            }

            btPrinter.setTextColor(ContextCompat.getColor(btPrinter.context, R.color.colorPrimary))
            btPrinter.background = ContextCompat.getDrawable(btPrinter.context, R.drawable.common_bg_round_blue_light_17)
            btPrinter.isEnabled =true
            btPrinter.isClickable = true
        }
    }
}
