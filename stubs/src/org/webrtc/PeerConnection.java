/*
 * Stand-in for org.webrtc (WebRTC Android; the served io.getstream:stream-webrtc-android 1.3.8 needs its
 * native library, which cannot load on the JVM that runs the app here, and lacks
 * createCustomVideoEncoderFactory/VideoEncoderSupportedCallback). Only the members that
 * com/talbenex/lib/video calls. No media flows and no frames are given: an offer holds one m-line
 * per media asked for (OfferToReceive*), receive-only; setting the local description gathers one
 * host candidate on this machine; ICE reports CHECKING, then CONNECTED once the remote
 * description is an answer and a remote candidate has been added (no connectivity checks).
 */
package org.webrtc;

import java.util.Collections;
import java.util.List;

public class PeerConnection {
    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum BundlePolicy { BALANCED, MAXBUNDLE, MAXCOMPAT }

    public enum RtcpMuxPolicy { NEGOTIATE, REQUIRE }

    public enum TcpCandidatePolicy { ENABLED, DISABLED }

    public enum ContinualGatheringPolicy { GATHER_ONCE, GATHER_CONTINUALLY }

    public enum KeyType { RSA, ECDSA }

    public enum SdpSemantics { PLAN_B, UNIFIED_PLAN }

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onRemoveStream(MediaStream stream);

        void onRenegotiationNeeded();

        default void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
        }

        void onIceCandidate(IceCandidate candidate);

        void onAddStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);
    }

    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        private IceServer(List<String> urls, String username, String password) {
            this.urls = urls;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String url) {
            return new Builder(Collections.singletonList(url));
        }

        public static Builder builder(List<String> urls) {
            return new Builder(urls);
        }

        @Override
        public String toString() {
            return urls + " [" + username + ":" + password + "]";
        }

        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";

            private Builder(List<String> urls) {
                this.urls = urls;
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(urls, username, password);
            }
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public BundlePolicy bundlePolicy = BundlePolicy.BALANCED;
        public RtcpMuxPolicy rtcpMuxPolicy = RtcpMuxPolicy.REQUIRE;
        public TcpCandidatePolicy tcpCandidatePolicy = TcpCandidatePolicy.ENABLED;
        public ContinualGatheringPolicy continualGatheringPolicy = ContinualGatheringPolicy.GATHER_ONCE;
        public KeyType keyType = KeyType.ECDSA;
        public SdpSemantics sdpSemantics = SdpSemantics.UNIFIED_PLAN;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    private final Observer observer;
    private SessionDescription remoteDescription;
    private boolean remoteCandidate;
    private IceConnectionState iceState = IceConnectionState.NEW;

    PeerConnection(Observer observer) {
        this.observer = observer;
    }

    public void createOffer(SdpObserver observer, MediaConstraints constraints) {
        // Unlike WebRTC, which creates the offer asynchronously with ICE credentials, fingerprint
        // and codec lines, this builds a bare SDP and calls onCreateSuccess before returning, and
        // it ignores optional constraints. For example, OfferToReceiveAudio and
        // OfferToReceiveVideo both "true" give m=audio with mid 0, then m=video with mid 1.
        StringBuilder sdp = new StringBuilder("v=0\r\no=- " + System.nanoTime() + " 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
        int mid = 0;
        for (MediaConstraints.KeyValuePair pair : constraints.mandatory) {
            if (pair.getKey().startsWith("OfferToReceive") && "true".equals(pair.getValue())) {
                String kind = pair.getKey().substring("OfferToReceive".length()).toLowerCase(java.util.Locale.US);
                sdp.append("m=").append(kind).append(" 9 UDP/TLS/RTP/SAVPF 96\r\nc=IN IP4 0.0.0.0\r\na=mid:")
                        .append(mid++).append("\r\na=recvonly\r\n");
            }
        }
        observer.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, sdp.toString()));
    }

    public void setLocalDescription(SdpObserver observer, SessionDescription sdp) {
        observer.onSetSuccess();
        // WebRTC gathers candidates asynchronously. Here one fixed loopback host candidate reaches
        // the observer before this method returns, then CHECKING follows, and the sdp argument is
        // never read.
        this.observer.onIceCandidate(new IceCandidate("0", 0, "candidate:1 1 udp 2122260223 127.0.0.1 9 typ host"));
        changeIceState(IceConnectionState.CHECKING);
    }

    public void setRemoteDescription(SdpObserver observer, SessionDescription sdp) {
        remoteDescription = sdp;
        observer.onSetSuccess();
        connectWhenReady();
    }

    public boolean addIceCandidate(IceCandidate candidate) {
        if (remoteDescription == null) {
            return false;
        }
        remoteCandidate = true;
        connectWhenReady();
        return true;
    }

    private void connectWhenReady() {
        // A candidate added before any remote description returns false and is not kept. CONNECTED
        // therefore needs an ANSWER as the remote description, plus one candidate added while some
        // remote description was set.
        if (remoteCandidate && remoteDescription != null && remoteDescription.type == SessionDescription.Type.ANSWER) {
            changeIceState(IceConnectionState.CONNECTED);
        }
    }

    private synchronized void changeIceState(IceConnectionState state) {
        if (iceState != state && iceState != IceConnectionState.CLOSED) {
            iceState = state;
            observer.onIceConnectionChange(state);
        }
    }

    public void getStats(RTCStatsCollectorCallback callback) {
        callback.onStatsDelivered(new RTCStatsReport());
    }

    public void dispose() {
        // Only marks the state CLOSED and fires no observer callback. No later state change is
        // reported after this.
        iceState = IceConnectionState.CLOSED;
    }
}
