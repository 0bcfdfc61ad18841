/*
 * Preview-screen callback that replaces the activity's image selection with the list the preview
 * returns, then redraws the grid.
 */
package ac.cloud.workbench.searchModelI18N.activity

import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.data.OnImagePickCompleteListener

class ImagePickedListener(
    private val resultList: ArrayList<ImageItem>,
    private val activity: ModelReportI18NActivity
) : OnImagePickCompleteListener {
    override fun onImagePickComplete(list: ArrayList<ImageItem>) {
        resultList.clear()
        activity.addSelectedImages(list)
    }
}
