/*
 * Runs keyed Android countdown timers and posts the outcome of the peer video send-order request
 * through LiveData. Timers are kept in a map so that a key can be restarted or cancelled, and a
 * finished timer removes itself before calling finishBlock. sendCommandPeer calls the API on the
 * IO dispatcher and posts success or failure only when needResult is set, so observers of
 * sendCommandResult see nothing otherwise.
 */
package com.talbenex.lib.video

import ac.cloud.common.data.request.BaseOrderRequest
import ac.cloud.publicbean.main.data.response.PeerVideoResponse
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.common.utils.ACLogUtil
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PeerVideoViewModel : BaseViewModel() {

    /**
     * One timer per key: starting under a key in use cancels the older timer first.
     */
    private val countDownTimerMap = mutableMapOf<String, CountDownTimer>()
    /**
     * Cancels and removes each entry through the iterator, so the map is never changed outside it
     * while it is looping.
     */
    fun cancelAllCountTimer() {
        ACLogUtil.getLogd("Cancel all count timer: ${countDownTimerMap.size}")
        val it = countDownTimerMap.iterator()
        while (it.hasNext()) {
            it.next().value.cancel()
            it.remove()
        }
    }

    fun cancelCountTimer(timerKey: String) {
        countDownTimerMap[timerKey]?.cancel()
        countDownTimerMap.remove(timerKey)
    }

    fun startCountTimer(timerKey: String,
                        millisInFuture: Long,
                        countDownInterval: Long = 1000,
                        tickBlock: ((Long) -> Unit)? = null,
                        finishBlock: () -> Unit) {

        cancelCountTimer(timerKey)
        val countDownTimer = object : CountDownTimer(millisInFuture, countDownInterval) {
            override fun onFinish() {
                // The entry is removed before finishBlock runs, so finishBlock can start a new
                // timer under the same key without that timer being dropped.
                cancelCountTimer(timerKey)
                finishBlock()
            }

            override fun onTick(millisUntilFinished: Long) {
                tickBlock?.invoke(millisUntilFinished)
            }
        }
        countDownTimerMap[timerKey] = countDownTimer
        countDownTimer.start()
    }

    private val _sendCommandResult: MutableLiveData<Result<PeerVideoResponse>> = MutableLiveData()
    val sendCommandResult: LiveData<Result<PeerVideoResponse>> get() = _sendCommandResult

    /**
     * Returns the launched Job. postValue is used because the block runs off the main thread.
     */
    fun sendCommandPeer(request: BaseOrderRequest, needResult: Boolean) = viewModelScope.launch(Dispatchers.IO) {
        val it = try {
            PeerVideoNetworkApi.instance.apiService.sendCommandPeerVideo(request.order_id,request.printer_id)
        } catch (e: Exception) {
            // Cancellation is rethrown so that the coroutine stops instead of posting the
            // cancellation as a failure.
            if (e is CancellationException) throw e
            if (needResult) {
                _sendCommandResult.postValue(Result.failure(e))
            }
            return@launch
        }
        if (!needResult) {
            return@launch
        }
        if (it.isSuccess) {
            _sendCommandResult.postValue(Result.success(it.data))
        } else {
            // The server message becomes the Exception message. Thrown network errors are
            // posted as failures above.
            _sendCommandResult.postValue(Result.failure(Exception(it.msg)))
        }
    }
}
