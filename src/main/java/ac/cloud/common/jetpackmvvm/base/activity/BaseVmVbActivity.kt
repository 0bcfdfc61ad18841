/*
 * An activity base that inflates its content from the ViewBinding class named by its second type
 * argument. The parent's onCreate calls initDataBind before it creates the ViewModel, so mViewBind
 * is set before initView runs.
 */
package ac.cloud.common.jetpackmvvm.base.activity

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.cloud.internet.viewmodel.BaseViewModel

/**
 * BaseVmActivity whose content is the view binding named by the second generic argument.
 */
abstract class BaseVmVbActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVmActivity<VM>() {

    @get:JvmName("viewBind")
    lateinit var mViewBind: VB

    fun getMViewBind(): VB = mViewBind

    @Suppress("UNCHECKED_CAST")
    override fun initDataBind(): View? {
        // Looks up the first type argument of the class's superclasses that is assignable to
        // ViewBinding, which here is VB.
        val bindingClass = viewModelClass<VB>(javaClass, ViewBinding::class.java)
        // Calls the binding class's static inflate(LayoutInflater) method. Because the method is
        // static, invoke gets null as its receiver.
        mViewBind = bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        return mViewBind.root
    }
}
