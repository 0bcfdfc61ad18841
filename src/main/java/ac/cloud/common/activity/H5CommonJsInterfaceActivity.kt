/*
 * Declares a generic activity that inherits everything from BaseActivity and adds no members of
 * its own.
 */
package ac.cloud.common.activity

import ac.cloud.common.base.BaseActivity
import com.cloud.internet.viewmodel.BaseViewModel
import androidx.viewbinding.ViewBinding

class H5CommonJsInterfaceActivity<VM:BaseViewModel,VB:ViewBinding>: BaseActivity<VM,VB>()
