/*
 * A WorkManager job that marks all messages of one type as read through MessageApi. The type comes
 * from input data under KEY_MESSAGE_TYPE; when it is absent the job fails without calling the API.
 * Any exception from the call is caught, logged on the main dispatcher and reported as failure,
 * not retry.
 */
package ac.cloud.common.work

import ac.cloud.common.utils.ACLogUtil
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ac.cloud.message.MessageApi

class UpdateMessageReadStatusWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        // -1 means the caller supplied no type.
        val messageType = inputData.getInt(KEY_MESSAGE_TYPE, -1)
        if (messageType == -1) {
            return Result.failure()
        }

        return runCatching {
            MessageApi.api.setReadStatusByType(messageType)
        }.fold(
            onSuccess = {
                withContext(Dispatchers.Main) {
                    ACLogUtil.getLogd("push_message: setReadStatusByType 成功")
                }
                Result.success()
            },
            onFailure = {
                withContext(Dispatchers.Main) {
                    ACLogUtil.getLogd("push_message: setReadStatusByType 失败")
                }
                Result.failure()
            }
        )
    }

    companion object {
        /**
         * Callers must put the message type under this key when building the work request's input
         * data.
         */
        const val KEY_MESSAGE_TYPE = "MESSAGE_TYPE"
    }
}
