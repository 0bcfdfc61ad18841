/*
 * Declares a ViewModel that adds no members to BaseViewModel.
 */
package ac.cloud.workbench.control.viewmodel

import com.cloud.internet.viewmodel.BaseViewModel

class ReleaseFilmViewModel : BaseViewModel()
