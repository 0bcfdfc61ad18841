/*
 * Holds two public LiveData results as UiState values, one for creating a template and one for
 * editing it.
 */
package ac.cloud.workbench.main.viewmodel

import com.cloud.internet.viewmodel.BaseViewModel
import androidx.lifecycle.MutableLiveData
import app.state.UiState

class CreateOrEditTemplateViewModel : BaseViewModel() {

    var createResult = MutableLiveData<UiState<Any>>()

    var editResult = MutableLiveData<UiState<Any>>()

}
