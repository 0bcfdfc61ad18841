/*
 * Runs one Agora RTC session against a remote machine, either rendering its video into a container
 * or, when no container is given, receiving a file over the engine's RDT messages.
 * initAgoraJoinChannel must come first: it tears down any prior engine, resets the session fields
 * and joins the channel. Engine callbacks then update the shared state fields on the UI thread and
 * forward events to mCallback. Status changes are reported either over HTTP or as MQTT messages.
 * disconnect leaves the channel, while release also destroys the engine and drops the render view.
 */
package com.talbenex.lib.video.agora

import ac.cloud.common.R
import ac.cloud.publicbean.main.data.mqtt.MQTTConstants
import ac.cloud.common.ext.formatString
import ac.cloud.common.mqtt.model.ConnectionModel
import app.context.AppContext
import ac.cloud.common.ext.toJson
import ac.cloud.common.utils.ACLog
import ac.cloud.common.jetpackmvvm.network.updownload.UuidGenerator
import ac.cloud.common.utils.PrinterDetailsMemoryCache
import ac.cloud.common.utils.ACLogUtil.logd
import ac.cloud.common.utils.ACLogUtil.loge
import ac.cloud.publicbean.main.data.mqtt.StartCaptureMqttMsg
import ac.cloud.publicbean.main.data.request.AgoraReportContext
import ac.cloud.publicbean.main.data.request.VideoCaptureStatusReportData
import ac.cloud.publicbean.main.data.response.ShengwangTokenBean

import android.content.Context
import android.util.Log
import android.view.TextureView
import android.view.ViewGroup
import app.mqtt.ConnectionRegistry

import com.talbenex.lib.video.util.VideoUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.GsonUtils
import com.cloud.mqttservice.QoS

import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import io.agora.rtc2.internal.EncryptionConfig
import io.agora.rtc2.video.VideoCanvas

import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken

import java.util.Base64
import ac.cloud.common.utils.ACLogUtil.ACLog

/**
 * mAppContext is handed to the RTC engine config and to the TextureView built for remote video.
 */
class AgoraConnectionClient(private val mAppContext: Context) {
    private val TAG: String = AgoraConnectionClient::class.java.simpleName
    internal var mCallback: AgoraClientCallback? = null
    private var mRtcEngine: RtcEngine? = null
    private var mSurfaceView: TextureView? = null
    private var mDeviceId = ""
    private var mMachineType = 0
    private var mUserUid = 0
    private var mMachineUid = 0
    private var mChannelName = ""
    internal var mIsDownloadingFile = false
    private var mReceiver: FileReceiver? = null
    private var mPackageIndex = 0
    /**
     * Moves through GET_TOKEN_SUCCESS, SET_SECRET, SET_REMOTE_VIDEO, JOIN_CHANNEL, PLAYING_VIDEO
     * and LEAVE_CHANNEL as the session advances; each status report carries its current value.
     */
    private var mStatus = AgoraStatus.GET_TOKEN

    /**
     * -1 means no remote video state event has arrived since the last init.
     */
    private var mRemoteVideoState = -1
    private var mRemoteVideoReason = -1
    private var mConnectState = Constants.CONNECTION_STATE_DISCONNECTED
    private var mConnectReason = 0

    /**
     * Computed on each use, so the topic follows the machine type and device id of the current
     * session.
     */
    private val mUpInfoTopic get() = MQTTConstants.TOPIC_PUBLISH + "public/$mMachineType/$mDeviceId/video/report"
    /**
     * Same prefix and path segments as mUpInfoTopic, but used only for file transfer reports.
     */
    private val mUpTransferTopic get() = MQTTConstants.TOPIC_PUBLISH + "public/$mMachineType/$mDeviceId/fileTransfer/report"

    /**
     * Set during init and used as a gate: video status reports run only in PLAY_VIDEO, file
     * transfer reports only in DOWNLOAD_FILE.
     */
    private var mAgoraType: AgoraType = AgoraType.PLAY_VIDEO
    /**
     * When set with a positive printerId on the new protocol, status reports go through HTTP
     * instead of MQTT.
     */
    private var mAgoraReportContext: AgoraReportContext? = null

    fun initAgoraJoinChannel(
        sw: ShengwangTokenBean,
        containers: ViewGroup?,
        deviceId: String,
        machineType: Int,
        rotation: Float = 0f,
        reportContext: AgoraReportContext? = null
    ) {
        // Destroys any previous engine and clears mSurfaceView, so setupRemoteVideo below builds a
        // fresh view for this session.
        release()
        mStatus = AgoraStatus.GET_TOKEN_SUCCESS
        mDeviceId = deviceId
        mMachineType = machineType
        mAgoraReportContext = reportContext
        mConnectState = Constants.CONNECTION_STATE_DISCONNECTED
        mConnectReason = 0
        mRemoteVideoState = -1
        mRemoteVideoReason = -1
        mReceiver = null
        mIsDownloadingFile = false
        // sw.uid is the machine's uid and sw.client_uid is ours; callbacks filter events by
        // comparing against these two fields.
        mMachineUid = sw.uid// 机器id
        mUserUid = sw.client_uid
        mChannelName = sw.channel// RTC 房间号
        // If engine creation throws, mRtcEngine stays null (release nulled it), so every later
        // engine call here is skipped through the safe calls and no join happens.
        try {
            val config = RtcEngineConfig()
            config.mContext = mAppContext // 当前context
            config.mAppId = sw.appid // AppId
            config.mEventHandler = mRtcEventHandler // 设置 Handler
            mRtcEngine = RtcEngine.create(config)
        } catch (e: Exception) {e.message?.loge}
        // SET_SECRET is recorded before encryption is attempted, so a failure inside setEncryption
        // leaves this status in place.
        mStatus = AgoraStatus.SET_SECRET
        setEncryption(sw)
        mRtcEngine?.enableVideo()
        mStatus = AgoraStatus.SET_REMOTE_VIDEO
        // A non-null container selects video playback on the machine's uid; a null container turns
        // on the RDT parameter and selects file download mode.
        containers?.let {
            mAgoraType = AgoraType.PLAY_VIDEO
            setupRemoteVideo(sw.uid,containers,rotation)
        }?: kotlin.run {
            mRtcEngine?.setParameters("{\"rtc.rdt_enable\":true}")
            mAgoraType = AgoraType.DOWNLOAD_FILE
        }
        // Joins as broadcaster in a live broadcasting channel but publishes neither microphone nor
        // camera, and subscribes only to remote video.
        val options = ChannelMediaOptions()
        options.clientRoleType = Constants.CLIENT_ROLE_BROADCASTER
        options.channelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING
        options.publishMicrophoneTrack = false
        options.publishCameraTrack = false
        options.autoSubscribeAudio = false
        options.autoSubscribeVideo = true
        mRtcEngine?.joinChannel(
            sw.rtc_token,
            sw.channel,
            sw.client_uid,
            options
        )
    }

    /**
     * The engine invokes these callbacks off the UI thread; most hop to the UI thread before
     * touching the shared fields, while onError reports directly.
     */
    private val mRtcEventHandler: IRtcEngineEventHandler = object : IRtcEngineEventHandler() {
        override fun onConnectionStateChanged(state: Int, reason: Int) {
            super.onConnectionStateChanged(state, reason)
            ThreadUtils.runOnUiThread {
                "onConnectionStateChanged state:$state reason:$reason".ACLog(TAG).logd
                mConnectState = state
                mConnectReason = reason
                when (state) {
                    Constants.CONNECTION_STATE_DISCONNECTED -> {
                        // A plain disconnect and a failed connection are handled the same way: the
                        // callback gets the reason plus a formatted message, and a connectError
                        // report is sent.
                        mCallback?.onNetDisconnected(reason, R.string.agoraRtc_connection_changed.formatString(reason))
                        updateConnectFailed(mConnectState,mConnectReason)
                    }
                    Constants.CONNECTION_STATE_CONNECTING ,Constants.CONNECTION_STATE_RECONNECTING -> {
                        mCallback?.onNetConnecting(reason)
                    }
                    Constants.CONNECTION_STATE_CONNECTED -> {
                        mCallback?.onNetConnected(reason)
                    }
                    Constants.CONNECTION_STATE_FAILED -> {
                        mCallback?.onNetDisconnected(reason ,R.string.agoraRtc_connection_changed.formatString(reason))
                        updateConnectFailed(mConnectState,mConnectReason)
                    }
                }
            }

        }

        override fun onError(err: Int) {
            super.onError(err)
            updateErrorInfo(err)
        }

        override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
            super.onJoinChannelSuccess(channel, uid, elapsed)
            ThreadUtils.runOnUiThread {
                "onJoinChannelSuccess uid: $uid".ACLog(TAG).logd
                // The engine can report other uids; only our own client_uid marks the join.
                if (mUserUid == uid) {
                    mStatus = AgoraStatus.JOIN_CHANNEL
                    updateJoinSuccess()
                }
            }
        }


        override fun onRdtMessage(uid: Int, type: Int, message: ByteArray?) {
            super.onRdtMessage(uid, type, message)
            ThreadUtils.runOnUiThread {
                "onRdtMessage uid:$uid type:$type".ACLog(TAG).logd
                // Type 1 RDT messages from the machine carry file data. The receiver is created on
                // the first packet and kept until the next init.
                if (mMachineUid == uid && type == 1) {//下载文件
                    // The first file-data packet creates the receiver and sets mIsDownloadingFile;
                    // the receiver then stays until the next init, so later packets reuse it.
                    if (mReceiver == null) {
                        mIsDownloadingFile = true
                        mReceiver = FileReceiver()
                        mReceiver?.setListener(object : FileReceiver.OnReceiveListener {
                            override fun onFileInfoError() {
                                mCallback?.onFileDownloadError()
                                updateDownloadError(MQTTConstants.MQTT_P2P_VIDEO_11905)
                            }

                            override fun onFileReceiveFinish(result: Boolean) {
                                mCallback?.onFileDownloadFinish(result)
                                mIsDownloadingFile = false
                                if (result){
                                    updateDownloadSuccess()
                                }else{
                                    updateDownloadError(MQTTConstants.MQTT_P2P_VIDEO_11906)
                                }
                            }
                        })
                    }
                    // message may be null here; it is passed through unchanged.
                    mReceiver?.injectRdtData(message)
                    // Falls back to 0 for both values if the receiver is absent.
                    mCallback?.onFileDownloadProgress(mReceiver?.getPackageSize() ?: 0,mReceiver?.getFileProgress() ?: 0)
                }
            }
        }

        override fun onRdtStateChanged(uid: Int, state: Int) {
            super.onRdtStateChanged(uid, state)
            // Events for any uid other than the machine's are dropped before the UI-thread hop.
            if (mMachineUid != uid) return
            ThreadUtils.runOnUiThread {
                mReceiver?.setTransferState(state)
                "onRdtStateChanged uid:$uid state:$state".ACLog(TAG).logd
                if (mIsDownloadingFile) {
                    // Only while a download is in progress do RDT states 0 and 4 end it with
                    // onRdtDisconnected and an error report; outside a download they are only
                    // logged.
                    if (state == 0 || state == 4) {
                        mCallback?.onRdtDisconnected()
                        updateDownloadError(MQTTConstants.MQTT_P2P_VIDEO_11902)
                    }
                }
            }

        }

        override fun onRemoteVideoStateChanged(
            uid: Int,
            state: Int,
            reason: Int,
            elapsed: Int
        ) {
            super.onRemoteVideoStateChanged(uid, state, reason, elapsed)
            ThreadUtils.runOnUiThread {
                "onRemoteVideoStateChanged uid:$uid state:$state reason:$reason".ACLog(TAG).logd
                // Stored for every uid before the machine check, so a later report may carry
                // another user's video state.
                mRemoteVideoState = state
                mRemoteVideoReason = reason
                if (mMachineUid == uid) {
                    // STARTING is reported as firstFrame and DECODING as decoding through
                    // updateFirstFrame.
                    if (state == Constants.REMOTE_VIDEO_STATE_STARTING || state == Constants.REMOTE_VIDEO_STATE_DECODING
                    ) {
                        mCallback?.onRemoteVideoReady(uid, state)
                        updateFirstFrame(state)
                    }
                }

            }
        }

        override fun onUserJoined(uid: Int, elapsed: Int) {
            ThreadUtils.runOnUiThread {
                "onUserJoined uid:$uid".ACLog(TAG).logd
                if (mMachineUid == uid) {
                    // Set whenever the machine joins, in both video and download modes.
                    mStatus = AgoraStatus.PLAYING_VIDEO
                }
            }
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            super.onUserOffline(uid, reason)
            ThreadUtils.runOnUiThread {
                "onUserOffline uid:$uid".ACLog(TAG).logd
                if (mMachineUid == uid) {
                    mCallback?.onNetDisconnected(reason ,R.string.agoraRtc_no_player.formatString(reason))
                }
            }
        }
    }

    enum class AgoraType{
        PLAY_VIDEO, //画境
        DOWNLOAD_FILE, //文件
    }

    /**
     * Each update* helper for video is a no-op unless the session is in PLAY_VIDEO mode.
     */
    private fun updateJoinSuccess() {
        if (mAgoraType != AgoraType.PLAY_VIDEO) return
        reportVideoCaptureStatus("joinSuccess", 200)
    }

    private fun updateConnectFailed(status:Int,code:Int) {
        if (mAgoraType != AgoraType.PLAY_VIDEO) return
        // Unlike the other video reports, this one includes our user uid in the payload.
        reportVideoCaptureStatus("connectError", 200, withUserUid = true)
    }

    private fun updateErrorInfo(err: Int) {
        if (mAgoraType != AgoraType.PLAY_VIDEO) return
        reportVideoCaptureStatus("agoraFailed", 11408, err.toString())
    }

    private fun updateFirstFrame(state: Int) {
        if (mAgoraType != AgoraType.PLAY_VIDEO) return
        val msgName = when(state){
            Constants.REMOTE_VIDEO_STATE_STARTING -> "firstFrame"
            else -> "decoding"
        }
        reportVideoCaptureStatus(msgName, 200)
    }

    /**
     * 上报 VideoCaptureStatus
     */
    private fun reportVideoCaptureStatus(msgName: String, code: Int, errorInfo: String? = null, withUserUid: Boolean = false) {
        // Snapshots the current state fields at report time, so the values reflect whatever
        // callbacks have stored so far.
        val data = VideoCaptureStatusReportData(
            errorInfo,
            if (withUserUid) mUserUid.toString() else null,
            "android",
            mChannelName,
            mMachineUid.toString(),
            mConnectState,
            mConnectReason,
            mStatus,
            mRemoteVideoState,
            mRemoteVideoReason
        )
        val status = VideoCaptureStatus(UuidGenerator.generateId(), msgName, System.currentTimeMillis(), code, data = data)
        // HTTP is used only when a report context exists with printerId above 0, a non-blank
        // captureMsgId and the new protocol; for example printerId 0 falls through to the MQTT
        // reporter on mUpInfoTopic.
        val report: VideoCaptureStatusReporter = when {
            mAgoraReportContext != null && mAgoraReportContext!!.printerId > 0 && !mAgoraReportContext!!.captureMsgId.isBlank() && PrinterDetailsMemoryCache.isNewMqttProtocol(mAgoraReportContext!!.printerId) -> {
                HttpVideoCaptureStatusReporter(mAgoraReportContext!!, TAG)
            } else -> null
        }?: LegacyMqttVideoCaptureStatusReporter { publishData: StartCaptureMqttMsg ->
            publishData.toJson().ACLog(TAG).logd
            upInfo2Mqtt(GsonUtils.getGson().toJson(publishData).toByteArray())
        }
        report.report(status)
    }

    internal fun updateDownloadError(code:Int){
        // Only acts in DOWNLOAD_FILE mode; the receiver listener and RDT state handler route
        // errors here with their own codes.
        if (mAgoraType != AgoraType.DOWNLOAD_FILE) return
        reportFileTransferStatus(code = code)
    }

    internal fun updateDownloadSuccess(){
        if (mAgoraType != AgoraType.DOWNLOAD_FILE) return
        reportFileTransferStatus("transferFinish", 200)
    }

    /**
     * 上报 FileTransferStatus——
     */
    private fun reportFileTransferStatus(msgName: String = "transferFailed", code: Int) {
        // With no name given the state defaults to transferFailed, which is how
        // updateDownloadError reports every error code.
        val fileTransferStatus = FileTransferStatus(msgId = UuidGenerator.generateId(), state = msgName, timestamp = System.currentTimeMillis(), code = code)
        val report: FileTransferStatusReporter = when {
            // Unlike video reports, the HTTP path here does not require a captureMsgId.
            mAgoraReportContext != null && mAgoraReportContext!!.printerId > 0 && PrinterDetailsMemoryCache.isNewMqttProtocol(mAgoraReportContext!!.printerId) -> {
                HttpFileTransferStatusReporter(mAgoraReportContext!!, TAG)
            } else -> null
        }?: LegacyMqttFileTransferStatusReporter { publishData ->
            publishData.toJson().ACLog(TAG).logd
            upInfo2Mqtt(GsonUtils.getGson().toJson(publishData).toByteArray(),topic = mUpTransferTopic)
        }
        report.report(fileTransferStatus)
    }


    private fun setEncryption(sw: ShengwangTokenBean) {
        try {
            // The salt is Base64-decoded, then exactly as many bytes as the config's salt array
            // holds are copied into it; a shorter decoded salt makes arraycopy throw, which is
            // caught and logged, and encryption is then not enabled.
            val encryptionKdfSaltBase64 = Base64.getDecoder().decode(sw.encryption_kdf_salt)
            val config = EncryptionConfig()
            config.encryptionMode = VideoUtils.getVideoEncryptType(sw.encryption_mode)
            config.encryptionKey = sw.encryption_key
            val bytes = config.encryptionKdfSalt
            System.arraycopy(
                encryptionKdfSaltBase64,
                0,
                bytes,
                0,
                bytes.size
            )
            mRtcEngine?.enableEncryption(true, config)
        } catch (e: Exception) {
            e.message?.loge
        }
    }


    //发布消息到mqtt broker
    private fun upInfo2Mqtt(info: ByteArray,topic:String = mUpInfoTopic) {
        // Reports are dropped without notice when no connected MQTT client is registered under
        // ConnectionModel.clientHandle.
        val conn = ConnectionRegistry.getInstance(AppContext.getAppContext())
            .getConnection(ConnectionModel.clientHandle)
        if (conn == null || !conn.isConnected) {
            return
        }
        topic.ACLog(TAG).logd
            // Publishes with at-most-once QoS and no retain flag; success and failure are only
            // logged.
            conn.publish(
                topic,
                info, QoS.AtMostOnce.value, false, null, object: IMqttActionListener {
                    override fun onSuccess(asyncActionToken: IMqttToken?) {
                        "upInfo2Mqtt onSuccess".ACLog(TAG).logd
                    }

                    override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                        "upInfo2Mqtt onFailure".ACLog(TAG).logd
                    }
                }
            )
    }


    private fun setupRemoteVideo(uid: Int, containers: ViewGroup,rotation: Float) {
        // The view is created once per session because release clears mSurfaceView; creating it
        // also empties the container first.
        if (mSurfaceView == null) {
            containers.removeAllViews()
            mSurfaceView = RotatingTextureView(mAppContext,rotation)
            containers.addView(mSurfaceView)
        }
        // Binds the machine's uid to the view in hidden render mode, which fills the view and
        // crops any overflow.
        mRtcEngine?.setupRemoteVideo(
            VideoCanvas(
                mSurfaceView,
                VideoCanvas.RENDER_MODE_HIDDEN,
                uid
            )
        )
    }

    /**
     * Leaves the channel but keeps the engine; only release destroys it.
     */
    fun disconnect() {
        Log.e(TAG, "Disconnect client connection.")
        mRtcEngine?.leaveChannel()
        mStatus = AgoraStatus.LEAVE_CHANNEL
    }

    fun release() {
        Log.e(TAG, "Release client connection.")
        // Preview is stopped and the channel left before the field is nulled and the shared engine
        // destroyed, so callbacks firing during teardown see no engine.
        if (mRtcEngine != null) {
            // 停止视频预览
            mRtcEngine?.stopPreview()
            // 离开频道
            mRtcEngine?.leaveChannel()
            // 销毁引擎实例
            mRtcEngine = null
            RtcEngine.destroy()
        }
        mSurfaceView = null
    }

    fun setClientCallback(callback: AgoraClientCallback) {
        mCallback = callback
    }

    /**
     * Rotation is applied once at construction; later sessions create a new view with their own
     * rotation.
     */
    inner class RotatingTextureView(context: Context,rotation: Float) : TextureView(context) {
        init {
            setRotation(rotation)
        }
    }

}
