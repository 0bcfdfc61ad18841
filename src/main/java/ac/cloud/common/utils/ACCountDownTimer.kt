package ac.cloud.common.utils

import android.os.CountDownTimer

/**
 * A count-down that can be asked whether it runs: onFinish gets the length it waited (ms);
 * countDownInterval 0 means no ticks in between.
 */
class ACCountDownTimer(
    private val millisInFuture: Long,
    private val onFinish: (Long) -> Unit,
    private val countDownInterval: Long = 1000
) {
    private var timer: CountDownTimer? = null

    fun startCountDown() {
        stopCountDown()
        timer = object : CountDownTimer(millisInFuture, if (countDownInterval > 0) countDownInterval else millisInFuture) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                timer = null
                onFinish(millisInFuture)
            }
        }.start()
    }

    fun timerIsWorking(): Boolean = timer != null

    fun stopCountDown() {
        timer?.cancel()
        timer = null
    }
}
