/*
 * Runs the viewing side of a WebRTC session that is negotiated over a signaling WebSocket. The
 * constructor builds the factory and an EGL context, and bind hands that context to the callback.
 * createPeerConnection fetches channel info, opens the socket and, if it is open, creates the
 * single local peer connection and sends an SDP offer. Remote candidates are queued per sender
 * until that sender's SDP answer registers the connection, and then they are flushed in order.
 * disconnect ends a session but keeps the factory, while release frees the factory and EGL
 * context, after which neither a new connection nor bind can work.
 */
package com.talbenex.lib.video.peer

import ac.cloud.publicbean.main.data.response.PeerCredentialsDataBean
import ac.cloud.common.utils.ACLog
import ac.cloud.common.utils.ACLogUtil.logd
import android.content.Context
import android.util.Base64
import android.util.Log
import com.talbenex.lib.video.kvs.KinesisVideoPeerConnection
import com.talbenex.lib.video.kvs.KinesisVideoSdpObserver
import com.talbenex.lib.video.kvs.signaling.SignalingListener
import com.talbenex.lib.video.kvs.signaling.model.Event
import com.talbenex.lib.video.kvs.signaling.model.Message
import com.talbenex.lib.video.kvs.signaling.tyrus.SignalingServiceWebSocketClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.webrtc.DataChannel
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SessionDescription
import org.webrtc.VideoEncoderSupportedCallback
import org.webrtc.createCustomVideoEncoderFactory
import java.util.HashMap
import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.Executors
import ac.cloud.common.utils.ACLogUtil.ACLog

/**
 * mPeerConfiguration supplies the local client ID, the ICE servers and the signed signaling URI; a
 * default instance is used when none is passed.
 */
class PeerConnectionClient constructor(
    private val mAppContext: Context,
    val mPeerConfiguration: PeerConfiguration = PeerConfiguration()
) {
    val TAG: String = PeerConnectionClient::class.java.simpleName
    /**
     * Set only when an SDP offer arrives, and used as the recipient of outgoing ICE candidates;
     * null until then.
     */
    private var recipientClientId: String? = null
    /**
     * Maps a sender client ID to the peer connection once that sender's SDP answer has been
     * applied; a present key means candidates from that sender can be added directly instead of
     * queued.
     */
    private val peerConnectionFoundMap = HashMap<String, PeerConnection>()
    /**
     * FIFO queues of candidates from senders whose answer has not arrived yet;
     * handlePendingIceCandidates drains a queue and removes its key.
     */
    private val pendingIceCandidatesMap: MutableMap<String, Queue<IceCandidate>> = HashMap()
    /**
     * Built only by createSocketClient, and only when the signed URI is non-blank.
     */
    private var mClient: SignalingServiceWebSocketClient? = null
    private var peerConnectionFactory: PeerConnectionFactory? = null
    /**
     * The one connection used for the session, created lazily by createSdpOffer and disposed by
     * disconnect.
     */
    private var localPeer: PeerConnection? = null
    /**
     * Property initializers run in declaration order before the init block, so this context exists
     * when initPeerConnectionFactory dereferences it.
     */
    private var eglBase: EglBase? = EglBase.create()
    var mCallback: IPeerConnectionClientCallback? = null
    /**
     * Captured at construction so that release can restore it.
     */
    private val defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()

    init {
        initPeerConnectionFactory()
    }

    fun bind(callback: IPeerConnectionClientCallback) {
        mCallback = callback
        // Throws if release has already nulled eglBase.
        callback.onBindSurfaceView(eglBase!!.eglBaseContext)
    }

    /**
     * Checks for the validity of the Ice candidate. The Ice candidate is added if the SDP exchange
     * with the sender is complete. Any Ice candidates that are received while the SDP
     * exchange is not complete are added to local cache
     *
     * @param message The message received
     * @param iceCandidate The Ice candidate extracted from the message
     */
    private fun checkAndAddIceCandidate(message: Event?, iceCandidate: IceCandidate) {
        // A null event is logged and the candidate is dropped.
        if (message == null) {
            Log.e(TAG, "Invalid message")
            return
        }

        // Check if the peer connection map contains senderClient ID, if it is not,
        // it implies the SDP exchange is not complete, so cache candidates in
        // pendingIceCandidatesMap else add it to the existing peer connection
        if (!peerConnectionFoundMap.containsKey(message.senderClientId)) {
            Log.d(
                TAG,
                "SDP exchange is not complete. Ice candidate " + iceCandidate + " added to pending queue, senderClientId = " + message.senderClientId
            )
            if (pendingIceCandidatesMap.containsKey(message.senderClientId)) {
                val iceCandidateQueue = pendingIceCandidatesMap[message.senderClientId]

                iceCandidateQueue?.add(iceCandidate)

                if (iceCandidateQueue != null) {
                    pendingIceCandidatesMap[message.senderClientId] = iceCandidateQueue
                }
            } else {
                // The first early candidate from a sender starts a new queue, so candidates keep
                // their arrival order when flushed.
                val queue: Queue<IceCandidate> = LinkedList()
                queue.add(iceCandidate)
                pendingIceCandidatesMap[message.senderClientId] = queue
            }
        } else {
            Log.d(TAG, "Peer connection found already")
            val peerConnection = peerConnectionFoundMap[message.senderClientId]
            // status is null only if no connection is mapped; both null and false are logged as
            // "Failed", and the candidate is not retried.
            val status = peerConnection?.addIceCandidate(iceCandidate)
            Log.d(
                TAG,
                "Added ice candidate " + iceCandidate + " " + (if (status == true) "Successfully" else "Failed")
            )
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Create message
    ////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Create an ICE candidate message
     *
     * @param iceCandidate An IceCandidate
     *
     * @return Message containing the IceCandidate in the payload
     */
    private fun createIceCandidateMessage(iceCandidate: IceCandidate): Message {
        // Builds the JSON by hand; for example, sdpMid "0" and index 0 give
        // {"candidate":"…","sdpMid":"0","sdpMLineIndex":0}, which is then Base64-encoded URL-safe,
        // without padding or line breaks.
        val payload =
            "{\"candidate\":\"${iceCandidate.sdp}\",\"sdpMid\":\"${iceCandidate.sdpMid}\",\"sdpMLineIndex\":${iceCandidate.sdpMLineIndex}}"

        // The message carries the "ICE_CANDIDATE" action, recipientClientId (null if no offer was
        // received), the local client ID and the encoded payload.
        return Message(
            "ICE_CANDIDATE",
            recipientClientId,
            mPeerConfiguration.clientId,
            String(
                Base64.encode(
                    payload.toByteArray(Charsets.UTF_8),
                    Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
                ),
                Charsets.UTF_8
            )
        )
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Create peer connection
    ////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Create local peerConnection object, get ice servers from the mPeerConfiguration
     * and assign observer methods
     */
    private fun createLocalPeerConnection() {
        "Create local peer connection.".ACLog(TAG).logd
        val configuration = PeerConnection.RTCConfiguration(mPeerConfiguration.peerConnectionIceServers)

        // MAXBUNDLE puts all media on one transport, and UNIFIED_PLAN selects the standard SDP
        // format for transceivers.
        configuration.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE
        configuration.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
        // Gathering continues after the first round, so new candidates can keep trickling out
        // through onIceCandidate when the network changes.
        configuration.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY
        // The DTLS certificate uses an ECDSA key, RTCP must be multiplexed on the RTP port, and
        // TCP candidates are allowed alongside UDP.
        configuration.keyType = PeerConnection.KeyType.ECDSA
        configuration.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE
        configuration.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.ENABLED

        // The factory's `!!` throws if release has run; the observer forwards streams,
        // data-channel text, local candidates and ICE state to mCallback and the signaling client.
        localPeer = peerConnectionFactory!!.createPeerConnection(configuration, object : KinesisVideoPeerConnection() {
            override fun onAddStream(mediaStream: MediaStream) {
                super.onAddStream(mediaStream)
                Log.d(TAG, "Adding remote video stream (and audio) to the view")
                mCallback?.onAddRemoteStream(mediaStream)
            }

            override fun onDataChannel(dataChannel: DataChannel) {
                super.onDataChannel(dataChannel)
                // Registers an observer on each data channel that the remote side opens.
                dataChannel.registerObserver(object : DataChannel.Observer {
                    override fun onBufferedAmountChange(l: Long) {}
                    override fun onStateChange() {
                        Log.d(TAG, "Remote Data Channel onStateChange: " + dataChannel.state())
                    }

                    override fun onMessage(buffer: DataChannel.Buffer) {
                        // Copies the bytes from the buffer's current position to its limit and
                        // delivers them as UTF-8 text.
                        val bytes = ByteArray(buffer.data.remaining())
                        buffer.data.get(bytes)
                        mCallback?.onReceiveDataChannelMessage(String(bytes, Charsets.UTF_8))
                    }
                })
            }

            // Each local candidate is sent as soon as it is gathered; it is skipped silently if no
            // signaling client exists.
            override fun onIceCandidate(iceCandidate: IceCandidate) {
                super.onIceCandidate(iceCandidate)
                val iceCandidateMessage = createIceCandidateMessage(iceCandidate)
                Log.d(TAG, "Sending IceCandidate to remote peer " + iceCandidate)
                mClient?.sendIceCandidate(iceCandidateMessage)
            }

            override fun onIceConnectionChange(iceConnectionState: PeerConnection.IceConnectionState?) {
                super.onIceConnectionChange(iceConnectionState)
                // The ICE state may be null and is passed to the callback unchanged.
                mCallback?.onConnectionStateChange(iceConnectionState)
            }
        })
        // Requests one stats snapshot right after creation and logs each entry when the
        // asynchronous callback fires.
        localPeer?.getStats {
            for ((key, value) in it.statsMap) {
                Log.d(TAG, "Stats: $key ,$value")
            }
        }
    }

    /**
     * Create an SDP offer
     */
    private fun createSdpOffer() {
        "Create SdpOffer...".ACLog(TAG).logd
        // Asks only to receive video; no audio constraint is added.
        val sdpMediaConstraints = MediaConstraints()
        sdpMediaConstraints.mandatory.add(
            MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true")
        )

        // The connection is created lazily here, and the second null check covers the factory
        // returning null.
        if (localPeer == null) {
            createLocalPeerConnection()
        }

        if (localPeer != null) {
            localPeer?.createOffer(object : KinesisVideoSdpObserver() {
                override fun onCreateSuccess(description: SessionDescription?) {
                    super.onCreateSuccess(description)
                    // The offer is applied locally and sent at once, without waiting for
                    // setLocalDescription to complete.
                    localPeer?.setLocalDescription(KinesisVideoSdpObserver(), description)
                    val offerMessage =
                        Message.createOfferMessage(description, mPeerConfiguration.clientId)

                    // Checked again because the socket may have closed between the offer request
                    // and this callback.
                    if (isValidClient) {
                        mClient?.sendSdpOffer(offerMessage)
                    } else {
                        Log.e(TAG, "Signaling Connection Failed.")
                    }
                }
            }, sdpMediaConstraints)
        }
    }

    private val signalingListener: SignalingListener = object : SignalingListener {

        override fun onSdpOffer(offerEvent: Event) {

            Log.d(TAG, "Received SDP Offer: Setting Remote Description ")
            // This offer path sets the remote description and records the sender as the recipient
            // of outgoing candidates, but does not add it to peerConnectionFoundMap, so candidates
            // from that sender stay queued.
            val sdp = Event.parseOfferEvent(offerEvent)

            localPeer?.setRemoteDescription(
                KinesisVideoSdpObserver(), SessionDescription(
                    SessionDescription.Type.OFFER,
                    sdp
                )
            )

            recipientClientId = offerEvent.senderClientId
            Log.d(TAG,
                "Received SDP offer for client ID: " + recipientClientId + ".Creating answer"
            )
        }

        override fun onSdpAnswer(answerEvent: Event) {
            Log.d(TAG, "SDP answer received from signaling")
            val sdp = Event.parseSdpEvent(answerEvent)

            val answer = SessionDescription(SessionDescription.Type.ANSWER, sdp)
            // The local copy keeps the null check valid through the uses that follow.
            val peer = localPeer
            if (peer != null) {
                peer.setRemoteDescription(KinesisVideoSdpObserver(), answer)
                Log.d(TAG, "Answer Client ID: " + answerEvent.senderClientId)
                // Registering the sender marks its SDP exchange as complete, so its later
                // candidates go straight to the connection.
                peerConnectionFoundMap[answerEvent.senderClientId] = peer
            }
            // The flush runs even when localPeer was null; each queued candidate then finds no
            // connection, is logged as "Failed" and is discarded.
            handlePendingIceCandidates(answerEvent.senderClientId)
        }

        override fun onIceCandidate(message: Event?) {
            // Due to the asynchronous nature of candidate trickling, ice candidates may be received
            // before the SDP answer has arrived. Store those candidates in the pending queue
            // and add them once the SDP answer is received
            Log.d(TAG, "Received IceCandidate from remote.")

            // Returns null for a payload that cannot be parsed, which is logged and ignored.
            val iceCandidate: IceCandidate? = Event.parseIceCandidate(message)

            Log.d(TAG, "onIceCandidate: iceCandidate = $iceCandidate")

            if (iceCandidate != null) {
                checkAndAddIceCandidate(message, iceCandidate)
            } else {
                Log.e(TAG, "Invalid Ice candidate.")
            }
        }

        // Signaling errors and exceptions are only logged; mCallback is not notified.
        override fun onError(errorMessage: Event) {
            Log.e(TAG, "Received error message " + errorMessage)
        }

        override fun onException(e: Exception) {
            Log.e(TAG, "Signaling client returned exception " + e.message)
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Setup signaling
    ////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Create a signaling client and open a connection
     */
    private fun createSocketClient(region: String) {
        // getSignedUri can return null, and a null or blank URI ends setup without creating a
        // client.
        val uri = mPeerConfiguration.getSignedUri(region)
        val wsHost = uri?.toString()
        if (null == wsHost || wsHost.isBlank()) {
            "createSocketClient wsHost: $wsHost".ACLog(TAG).logd
            return
        }
        // The client receives the listener above and a fixed pool of 10 threads.
        mClient = SignalingServiceWebSocketClient(
            wsHost, signalingListener, Executors.newFixedThreadPool(10)
        )
        // The offer is made only if the socket reports open right after construction; otherwise an
        // error is logged and setup is not retried.
        if (isValidClient) {
            Log.d(TAG, "Client connected to Signaling service " + mClient?.isOpen())
            createSdpOffer()
        } else {
            Log.e(TAG, "Error in connecting to signaling service")
        }
    }

    /**
     * Handle any pending ice candidates received before the peer connection is ready.
     * The Ice candidates are added to peer connection and all records of it are cleared from the
     * cache
     *
     * @param senderClientId The client ID of the sender
     */
    private fun handlePendingIceCandidates(senderClientId: String) {
        Log.d(
            TAG,
            "Pending ice candidates found? " + pendingIceCandidatesMap[senderClientId].toString()
        )

        // For example, a queue [c1, c2] is added as c1 and then c2, each removed only after its
        // add is attempted, and then the key is deleted.
        val iceCandidateQueue = pendingIceCandidatesMap[senderClientId]

        while (iceCandidateQueue != null && !iceCandidateQueue.isEmpty()) {
            val iceCandidate = iceCandidateQueue.peek()
            val peerConnection = peerConnectionFoundMap[senderClientId]
            val status = peerConnection?.addIceCandidate(iceCandidate)
            Log.d(
                TAG,
                "Added ice candidate after SDP exchange " + iceCandidate + " " + (if (status == true) "Successfully" else "Failed")
            )
            iceCandidateQueue.remove()
        }
        // The key is removed even when no queue existed.
        pendingIceCandidatesMap.remove(senderClientId)
    }

    /**
     * Both steps run on the IO dispatcher in this order, because createSocketClient reads the
     * signed URI from the configuration that requestChannelInfo fills first.
     */
    suspend fun createPeerConnection(credentials: PeerCredentialsDataBean) {
        withContext(Dispatchers.IO) {
            mPeerConfiguration.requestChannelInfo(credentials)
            createSocketClient(credentials.region)
        }
    }

    /**
     * The socket is closed and dropped only when it is open. Clearing both maps keeps a later
     * session from matching stale sender IDs, and the factory and EGL context survive, so
     * createPeerConnection can run again.
     */
    fun disconnect() {
        Log.e(TAG, "Disconnect client connection.")
        if (mClient != null) {
            if (mClient!!.isOpen()) {
                mClient!!.disconnect()
                mClient = null
            }
        }

        if (localPeer != null) {
            localPeer!!.dispose()
            localPeer = null
        }
        peerConnectionFoundMap.clear()
        pendingIceCandidatesMap.clear()
    }

    fun release() {
        Log.e(TAG, "Release client connection.")
        if (peerConnectionFactory != null) {
            // The AEC dump is stopped before the factory is disposed; after release,
            // createLocalPeerConnection and bind would fail on their `!!` dereferences.
            peerConnectionFactory!!.stopAecDump()
            peerConnectionFactory!!.dispose()
            peerConnectionFactory = null
        }

        if (eglBase != null) {
            eglBase!!.release()
            eglBase = null
        }

        // These global calls stop the internal tracer that initPeerConnectionFactory enabled.
        PeerConnectionFactory.stopInternalTracingCapture()
        PeerConnectionFactory.shutdownInternalTracer()

        // Puts back the process-wide default handler that was set when this client was created.
        Thread.setDefaultUncaughtExceptionHandler(defaultExceptionHandler)
        // Dropping the callback makes later observer events go nowhere.
        mCallback = null
    }

    /////////////////////////////////////////////////////////////////////////////////
    // Initialize objects
    /////////////////////////////////////////////////////////////////////////////////
    /**
     * Create the peer connection factory used to create peer connections
     */
    private fun initPeerConnectionFactory() {
        // Global WebRTC setup, with the internal tracer on and the H.264 High Profile field trial
        // enabled.
        PeerConnectionFactory.initialize(
            PeerConnectionFactory.InitializationOptions.builder(mAppContext)
                .setEnableInternalTracer(true)
                .setFieldTrials("WebRTC-H264HighProfile/Enabled/").createInitializationOptions()
        )

        // Create the video encoder factory; every codec is reported as supported.
        val encoderFactory: DefaultVideoEncoderFactory = createCustomVideoEncoderFactory(
            eglBase!!.eglBaseContext,
            true,
            true,
            VideoEncoderSupportedCallback { true }
        )

        // The decoder shares the same EGL context that bind hands to the view.
        val decoderFactory = DefaultVideoDecoderFactory(eglBase!!.eglBaseContext)

        // Create peerConnection factory.
        peerConnectionFactory = PeerConnectionFactory.builder().setVideoDecoderFactory(decoderFactory).setVideoEncoderFactory(encoderFactory).createPeerConnectionFactory()
    }

    /**
     * True only when a client exists and its socket is open; it gates sending the offer in
     * createSocketClient and createSdpOffer.
     */
    val isValidClient: Boolean
        get() = mClient != null && mClient!!.isOpen()

}
