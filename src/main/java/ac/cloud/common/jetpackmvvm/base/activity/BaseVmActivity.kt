package ac.cloud.common.jetpackmvvm.base.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.cloud.internet.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType
import java.lang.reflect.TypeVariable

/**
 * Activity base that creates its ViewModel from the generic argument and shows or dismisses the
 * loading view when the ViewModel asks for it. Subclasses set the content in initDataBind.
 */
abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity() {

    @get:JvmName("viewModel")
    lateinit var mViewModel: VM

    fun getMViewModel(): VM = mViewModel

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    abstract fun showLoading(message: String = "")

    abstract fun dismissLoading()

    /**
     * The content view, or null when the subclass sets it itself.
     */
    open fun initDataBind(): View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDataBind()?.let { setContentView(it) }
        mViewModel = ViewModelProvider(this).get(viewModelClass(javaClass, BaseViewModel::class.java))
        mViewModel.loadingChange.stringEvent.observe(this) { showLoading(it) }
        mViewModel.loadingChange.booleanEvent.observe(this) { dismissLoading() }
        initView(savedInstanceState)
        createObserver()
    }

    companion object {
        /**
         * The first type argument of the class's generic superclasses that is a subclass of
         * [bound], e.g. the VM of BaseActivity<VM, VB>.
         */
        @Suppress("UNCHECKED_CAST")
        fun <T> viewModelClass(clazz: Class<*>, bound: Class<*>): Class<T> {
            var type: Class<*>? = clazz
            while (type != null) {
                val generic = type.genericSuperclass
                if (generic is ParameterizedType) {
                    generic.actualTypeArguments.forEach {
                        // A type variable left open by a generic page stands for its bound.
                        val raw = (it as? ParameterizedType)?.rawType ?: (it as? TypeVariable<*>)?.bounds?.firstOrNull() ?: it
                        if (raw is Class<*> && bound.isAssignableFrom(raw)) return raw as Class<T>
                    }
                }
                type = type.superclass
            }
            throw IllegalStateException("${clazz.name} names no ${bound.simpleName} type argument")
        }
    }
}
