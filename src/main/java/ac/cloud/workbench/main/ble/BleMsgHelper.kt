package ac.cloud.workbench.main.ble

import ac.cloud.common.utils.ACLogUtil
import ac.cloud.workbench.main.utils.SocketUtils
import android.util.Log
import com.clj.fastble.data.BleDevice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.clj.fastble.utils.HexUtil

object BleMsgHelper {
    private val TAG = BleMsgHelper::class.java.simpleName
    /**
     * With replay = 1 and DROP_OLDEST, tryEmit never fails and only the latest item is kept. A new
     * collector gets it at once. Each pair holds the whole frame, header included, and its body
     * length.
     */
    private val dataFlow = MutableSharedFlow<Pair<ByteArray?, Int>>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Shared across notifications. expectedLength == 0 means no frame is in progress.
     */
    private var receiveBuffer: ByteArray? = null
    private var expectedLength: Int = 0

    /**
     * Emits the data to notify observers that the dataFlow has been reset.
     */
    fun emitReset() {
        // The (null, 0) marker replaces the replayed frame, so a later collector does not handle
        // an old frame again.
        dataFlow.tryEmit(Pair(null, 0))
    }

    /**
     * Observes the dataFlow for incoming data from the BLE device.
     * @return SharedFlow containing the incoming data.
     */
    fun observeData(): SharedFlow<Pair<ByteArray?, Int>> {
        return dataFlow
    }

    /**
     * Parses the header of the incoming data to determine the body length.
     * @param firstData The first set of data to be parsed.
     * @return The body length extracted from the header.
     */
    private fun parseHeader(firstData: ByteArray?): Int {
        var bodyLength = 0

        firstData?.let {
            // Input shorter than 8 bytes yields a body length of 0.
            if (it.size < 8) return@let // Header incomplete

            val headerBuf = ByteBuffer.wrap(it)
            // Bytes 3 and 4 hold the body length, high byte first. For example, 0x01 and 0x2C give
            // 256 + 44 = 300, so the full frame is 308 bytes.
            bodyLength =
                (SocketUtils.byteToInt(headerBuf.get(3)) shl 8) + SocketUtils.byteToInt(
                    headerBuf.get(4)
                )
            ACLogUtil.getLogd(
                ACLogUtil.ACLog(
                    "handleHeader: bodyLength = $bodyLength, firstData = ${HexUtil.formatHexString(it, true)}", TAG
                )
            )
        }
        return bodyLength
    }

    /**
     * Enables notifications for the specified service and notify UUIDs.
     * @param bleDevice The BLE device to enable notifications for.
     * @param serviceUUID The service UUID.
     * @param notifyUUID The notify UUID.
     */
    fun enableNotify(bleDevice: BleDevice?, serviceUUID: String, notifyUUID: String) {
        BleManager.getInstance().notify(
            bleDevice,
            serviceUUID,
            notifyUUID,
            object : BleNotifyCallback() {
                override fun onCharacteristicChanged(data: ByteArray?) {
                    ACLogUtil.getLogd(
                        ACLogUtil.ACLog(
                            "onCharacteristicChanged: data = ${HexUtil.formatHexString(data, true)}", TAG
                        )
                    )
                    data?.let {
                        // Initialize header parsing if not done
                        if (expectedLength == 0) {
                            val bodyLengthInfo = parseHeader(it)
                            ACLogUtil.getLogd(ACLogUtil.ACLog("onCharacteristicChanged: bodyLength = $bodyLengthInfo", TAG))
                            // A first chunk shorter than 8 bytes gives 8 here. Chunks then
                            // accumulate until 8 bytes have arrived, and the frame is emitted with
                            // body length 0.
                            expectedLength = bodyLengthInfo + 8
                        }

                        // Append new data to receiveBuffer
                        receiveBuffer = receiveBuffer?.plus(it) ?: it

                        // Check if full data is received
                        val currentLength = receiveBuffer?.size ?: -1
                        Log.w(
                            TAG,
                            "characteristic changed: current data length $currentLength, total data length $expectedLength"
                        )
                        // Bytes past expectedLength stay in the emitted array. The next
                        // notification is parsed as a new header.
                        if (currentLength >= expectedLength) {
                            // Full data received, emit it
                            dataFlow.tryEmit(Pair(receiveBuffer, expectedLength - 8))

                            // Reset for the next set of data
                            receiveBuffer = null
                            expectedLength = 0
                        }
                    }
                }

                override fun onNotifyFailure(exception: BleException?) {
                    // Entry point for notification failure
                }

                override fun onNotifySuccess() {
                    // Placeholder for notification success
                }
            }
        )
    }

    /**
     * Reads data from the device using the specified service and read UUIDs.
     * @param bleDevice The BLE device to read data from.
     * @param serviceUUID The service UUID.
     * @param readUUID The read UUID.
     * @return The data read from the device.
     */
    private suspend fun readFromDevice(
        bleDevice: BleDevice,
        serviceUUID: String,
        readUUID: String
    ): ByteArray? = suspendCoroutine { continuation ->
        var isResumed = false
        // isResumed makes sure the continuation resumes once, since a second resume throws. A null
        // exception becomes the text "null".
        BleManager.getInstance().read(
            bleDevice,
            serviceUUID,
            readUUID,
            object : BleReadCallback() {
                override fun onReadFailure(exception: BleException?) {
                    // Resume the continuation with an exception if reading fails
                    if (!isResumed) {
                        isResumed = true
                        continuation.resumeWithException(Exception(exception.toString()))
                    }
                }

                override fun onReadSuccess(data: ByteArray?) {
                    ACLogUtil.getLogd(ACLogUtil.ACLog("onReadSuccess: data size = ${data?.size}", TAG))
                    // Resume the continuation with the read data
                    if (!isResumed) {
                        isResumed = true
                        continuation.resume(data)
                    }
                }
            }
        )
    }

    /**
     * Reads data from the device and handles the data with a provided handler function.
     * @param bleDevice The BLE device to read data from.
     * @param handleDataBlock The handler function to process the data.
     * @param serviceUUID The service UUID.
     * @param readUUID The read UUID.
     */
    suspend fun readDataWithHandler(
        bleDevice: BleDevice,
        handleDataBlock: suspend (ByteArray, Int) -> Unit,
        serviceUUID: String = "AC803C20-CFD9-6C5C-D75A-7823B0799918", // Default service UUID
        readUUID: String = "AC107471-7B4E-F87D-289F-079C41F3FD88" // Default read UUID
    ) {
        // The read and write defaults use the same characteristic, while notify uses another one.
        withContext(Dispatchers.IO) {
            var bodyLength = 0
            val outputStream = ByteArrayOutputStream() // Buffer to accumulate data
            var firstData: ByteArray? = null // Store the first chunk of data to parse the header
            var totalDataLength = 0 // Total expected data length
            delay(100)

            try {
                // Read data in a loop until the entire data block is received
                var data = readFromDevice(bleDevice, serviceUUID, readUUID)
                // The first non-null chunk fixes the header, and reading continues until the
                // buffer holds header plus body.
                while (true) {
                    if (data != null) {
                        if (firstData == null) {
                            bodyLength = parseHeader(data)
                            firstData = data
                            totalDataLength = bodyLength + 8
                        }
                        outputStream.write(data) // Append data to the buffer
                    }

                    // Exit loop if the buffer size is enough for the total data length or no header was received
                    if (outputStream.size() >= totalDataLength || firstData == null) break
                    data = readFromDevice(bleDevice, serviceUUID, readUUID) // Read the next chunk of data
                }
            } catch (e: Exception) {
                // Any read failure ends the loop. The handler still runs with whatever was
                // collected, which may be partial or empty. bodyLength stays 0 if no header was
                // read.
                e.printStackTrace() // Print the stack trace in case of an exception
            }

            // Log the size of the output stream and the expected data length
            ACLogUtil.getLogd(
                ACLogUtil.ACLog("readDataFromDevice: outputStream size = ${outputStream.size()}, totalDataLength = $totalDataLength",TAG )
            )

            outputStream.close() // Close the output stream
            val allData = outputStream.toByteArray() // Convert the buffer to a byte array
            // The handler runs on Dispatchers.IO, not the caller's dispatcher.
            handleDataBlock(allData, bodyLength) // Handle the complete data block
        }
    }

    /**
     * Writes data to the specified characteristic of the BLE device.
     * @param bleDevice The BLE device to write data to.
     * @param msgData The message data to be written to the device in string format.
     * @param serviceUUID The service UUID of the BLE device.
     * @param writeUUID The characteristic UUID to write data to.
     * @return null once the whole message is written; throws if the write fails.
     */
    suspend fun writeDataToDevice(
        bleDevice: BleDevice,
        msgData: String,
        serviceUUID: String = "AC803C20-CFD9-6C5C-D75A-7823B0799918",
        writeUUID: String = "AC107471-7B4E-F87D-289F-079C41F3FD88"
    ): String? {
        return withContext(Dispatchers.IO) {
            delay(100)
            // suspendCoroutine does not react to cancellation, so the caller waits until the
            // library reports success or failure.
            suspendCoroutine<String?> { continuation ->
                var isResumed = false
                val sendData = SocketUtils.createSendData(data = msgData)
                ACLogUtil.getLogd(
                    ACLogUtil.ACLog("writeDataToDevice: sendData hexStr = ${HexUtil.formatHexString(sendData, true)}",TAG)
                )

                // Call BLE API to write data to the device
                BleManager.getInstance().write(
                    bleDevice,
                    serviceUUID,
                    writeUUID,
                    sendData,
                    object : BleWriteCallback() {
                        override fun onWriteFailure(exception: BleException?) {
                            ACLogUtil.getLoge(ACLogUtil.ACLog("onWriteFailure: exception = $exception", TAG))
                            if (!isResumed) {
                                isResumed = true
                                // The failure is rethrown out of withContext to the caller of
                                // writeDataToDevice.
                                continuation.resumeWithException(Exception(exception.toString()))
                            }
                        }

                        override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                            ACLogUtil.getLogd(ACLogUtil.ACLog("onWriteSuccess: current = $current, total = $total", TAG))
                            // The library may report progress once per packet. The call returns
                            // null only after the last packet, when current == total.
                            if (current == total && !isResumed) {
                                isResumed = true
                                continuation.resume(null)
                            }
                        }
                    }
                )
            }
        }
    }



}
