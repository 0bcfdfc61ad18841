package ac.cloud.workbench.searchModelI18N.activity

import com.ypx.imagepicker.bean.ImageItem
import h.t.a.e.e_2

class ImagePickedListener(
    private val resultList: ArrayList<ImageItem>,
    private val activity: ModelReportI18NActivity
) : e_2 {
    /**
     * Replaces rather than appends: the list is cleared before the returned items are added back.
     */
    override fun p(list: ArrayList<ImageItem>) {
        resultList.clear()
        activity.addSelectedImages(list)
    }
}
