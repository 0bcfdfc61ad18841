/*
 * Holds a MutableLiveData list of SvgPart values, unset at first, for UI code to post and observe.
 */
package ac.cloud.workbench.onlineSlice.viewmodel

import ac.cloud.uikit.svg.SvgPart
import androidx.lifecycle.MutableLiveData
import com.cloud.internet.viewmodel.BaseViewModel

class PartSkipViewModel : BaseViewModel() {
    val parts = MutableLiveData<List<SvgPart>>()
}
