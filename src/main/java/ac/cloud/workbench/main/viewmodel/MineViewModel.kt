/*
 * ViewModel with no members of its own beyond BaseViewModel's.
 */
package ac.cloud.workbench.main.viewmodel

import com.cloud.internet.viewmodel.BaseViewModel

class MineViewModel : BaseViewModel()
