package ac.cloud.common.base

import ac.cloud.common.jetpackmvvm.base.activity.BaseVmActivity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.zy.multistatepage.MultiStateContainer
import com.cloud.internet.viewmodel.BaseViewModel
import unnamed.dismissProgressDialog
import unnamed.showProgressDialog

/**
 * The fragment twin of BaseActivity: it makes the ViewModel (VM) and the view binding (VB) that
 * the subclass names as its type arguments, shows the loading view when the ViewModel asks for it,
 * and loads the data once, the first time the fragment is resumed (lazyLoadData).
 */
abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding> : Fragment() {

    private val handler = Handler(Looper.getMainLooper())

    /**
     * True until lazyLoadData has run for the current view.
     */
    private var isFirst = true

    @get:JvmName("viewModel")
    lateinit var mViewModel: VM

    private var _binding: VB? = null

    /**
     * The binding of the current view; valid from onCreateView to onDestroyView.
     */
    val mViewBind: VB get() = _binding!!

    lateinit var mActivity: AppCompatActivity

    /**
     * 应用级共享的AppViewModel
     */
    val appViewModel: AppViewModel by lazy {
        (mActivity.application as? BaseApplication)?.getAppViewModelProvider()
            ?.get(AppViewModel::class.java)
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
    }

    /**
     * The layout of a subclass that inflates no binding; 0 when the binding is the content.
     */
    open fun layoutId(): Int = 0

    open fun initView(savedInstanceState: Bundle?) {}

    open fun createObserver() {}

    /**
     * Runs once per view, the first time the fragment is resumed.
     */
    open fun lazyLoadData() {}

    /**
     * How long after the first resume lazyLoadData runs, so the page draws first.
     */
    open fun lazyLoadTime(): Long = 300

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val bindingClass = BaseVmActivity.viewModelClass<VB>(javaClass, ViewBinding::class.java)
        _binding = bindingClass.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, container, false) as VB
        return mViewBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirst = true
        mViewModel = ViewModelProvider(this).get(BaseVmActivity.viewModelClass(javaClass, BaseViewModel::class.java))
        mViewModel.loadingChange.stringEvent.observe(viewLifecycleOwner) { showLoading(it) }
        mViewModel.loadingChange.booleanEvent.observe(viewLifecycleOwner) { dismissLoading() }
        initView(savedInstanceState)
        createObserver()
    }

    override fun onResume() {
        super.onResume()
        // The fragment's lifecycle moves to RESUMED only after onResume returns, so here it is STARTED.
        if (lifecycle.currentState == Lifecycle.State.STARTED && isFirst) {
            handler.postDelayed({
                if (_binding != null && isFirst) {
                    isFirst = false
                    lazyLoadData()
                }
            }, lazyLoadTime())
        }
    }

    open fun showLoading(message: String = "") {
        if (message.isEmpty()) showProgressDialog() else showProgressDialog(message)
    }

    open fun dismissLoading() {
        dismissProgressDialog()
    }

    /**
     * Asks for one permission through the hosting BaseActivity.
     */
    fun checkAndRequestPermission(permission: String, listener: RequestPermissionResultListener) {
        (mActivity as BaseActivity<*, *>).checkAndRequestPermission(permission, listener)
    }

    /**
     * Asks for several permissions through the hosting BaseActivity.
     */
    fun checkAndRequestPermissionArray(permissionArray: Array<String>, listener: RequestPermissionArrayResultListener) {
        (mActivity as BaseActivity<*, *>).checkAndRequestPermissionArray(permissionArray, listener)
    }

    /**
     * 预置存储权限信息 of the hosting BaseActivity.
     */
    val storePermissionInfo: Array<String>
        get() = (mActivity as BaseActivity<*, *>).getStorePermissionInfo()

    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
        _binding = null
    }

    // ---- part workbench main ----
    /**
     * The multi-state container a subclass binds around its content view (loading, empty, error).
     */
    lateinit var multiStateContainer: MultiStateContainer
}
