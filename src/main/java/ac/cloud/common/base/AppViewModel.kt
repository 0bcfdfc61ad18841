/*
 * Application-wide view model holding shared state. A StateFlow keeps the latest refresh bean. A
 * replay-one SharedFlow carries H5 wake-up parameters: setH5WakeUpValue publishes them and
 * getH5WakeUpValue collects them in viewModelScope, calling back once per bean. UnPeekLiveData
 * holds user info and a boolean. The companion fields are process-wide and shared by every
 * instance.
 */
package ac.cloud.common.base

import ac.cloud.common.data.bean.H5ParamsBean
import ac.cloud.common.data.bean.MutableStateFlowBean
import ac.cloud.common.data.bean.enum_.GlobalFlag
import ac.cloud.common.data.model.User
import com.cloud.internet.viewmodel.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.publicbean.shop.bean.MessagePushBean

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * 描述　: 全局 ViewModel
 */
class AppViewModel : BaseViewModel() {
	companion object {
		// 全局共享数据
		var userResidueStoreSize: Long = 0L
		var globalFlag: GlobalFlag = GlobalFlag.DEFAULT
	}

	/**
	 * 直接在使用当前AppViewModel的地方创建对象，用于范围生命周期
	 */
	fun getCoroutineScope(): CoroutineScope {
		return viewModelScope
	}


	/**
	 * 此处用全局的仅仅是为了简单,也可以每个模块单独定义
	 */
	private val refreshMutableStateFlow: MutableStateFlow<MutableStateFlowBean> =
		MutableStateFlow(MutableStateFlowBean(""))
	/**
	 * Read-only view of the refresh state; only setRefreshValue writes it.
	 */
	val refreshStateFlow: StateFlow<MutableStateFlowBean> = refreshMutableStateFlow


	/**
	 * 定义一个MutableSharedFlow实例，它可以用于发送和接收消息。
	 * 该Flow的replay参数表示缓存大小，此处设置为1，表示缓存最近的一条消息。
	 *
	 */
	private val pushMessageMutableSharedFlow = MutableSharedFlow<MessagePushBean>(replay = 1)
	private val h5WakeUpMutableSharedFlow = MutableSharedFlow<H5ParamsBean>(replay = 1)

	/**
	 * 收集H5唤醒参数，每条参数只回调一次
	 */
	fun getH5WakeUpValue(method: (H5ParamsBean) -> Unit): Job {
		return getCoroutineScope().launch {
			h5WakeUpMutableSharedFlow.collect {
				// With replay 1, a new collector gets the last bean again. Marking hasEmitted on
				// first delivery makes a later collector skip that same object. The flag is set
				// before the 400 ms delay, so if the job is cancelled during the wait, the
				// callback never runs for that bean.
				if (it.hasEmitted == true) {
					return@collect
				}else{
					it.hasEmitted = true
				}
				// 延迟后再回调
                delay(400L)
				ACLogUtil.getLogd("H5Native getH5WakeUpValue:收到数据 $it")
				// The callback runs in viewModelScope; the returned Job lets the caller stop
				// collecting.
				method.invoke(it)
			}
		}
	}

	/***
	 * 发送H5唤醒参数
	 *
	 */
	fun setH5WakeUpValue(msg: H5ParamsBean?) {
		// A null bean, such as from a failed parse, emits nothing, so the previously replayed bean
		// stays in place.
		msg?.let {
			ACLogUtil.getLogd("H5Native setH5WakeUpValue:发送数据 $it")
			h5WakeUpMutableSharedFlow.tryEmit(it)
		}
	}


	/**
	 * 更新用户信息
	 */
	var userinfo = UnPeekLiveData<User>()
	var modelLib = UnPeekLiveData<Boolean>()


	/**
	 *
	 * 刷新公共数据.StateFlow与SharedFlow的区别，前者是getter、setter模式后者是通知
	 */
	fun setRefreshValue(value: MutableStateFlowBean) {
		// Assigning a value equal to the current one does not notify collectors, because StateFlow
		// only emits on change.
		refreshMutableStateFlow.value = value
	}

}
