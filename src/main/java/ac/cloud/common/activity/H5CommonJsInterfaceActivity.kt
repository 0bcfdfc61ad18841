package ac.cloud.common.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.jetpackmvvm.base.viewmodel.BaseViewModel
import androidx.viewbinding.ViewBinding

class H5CommonJsInterfaceActivity<VM:BaseViewModel,VB:ViewBinding>: BaseActivity<VM,VB>()
