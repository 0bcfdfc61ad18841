package ac.cloud.workbench.control.viewmodel

import ac.cloud.common.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Declares no members; everything it does comes from BaseViewModel.
 */
class ReleaseFilmViewModel : BaseViewModel()
