/*
 * Stand-in for org.webrtc (WebRTC Android; the served io.getstream:stream-webrtc-android 1.3.8 needs its
 * native library, which cannot load on the JVM that runs the app here, and lacks
 * createCustomVideoEncoderFactory/VideoEncoderSupportedCallback). Only the members that
 * com/talbenex/lib/video calls; no media flows: a peer connection never connects and gives no frames.
 */
package org.webrtc;

public class PeerConnectionFactory {
    public static class InitializationOptions {
        public static Builder builder(android.content.Context applicationContext) {
            return new Builder();
        }

        public static class Builder {
            public Builder setEnableInternalTracer(boolean enableInternalTracer) {
                return this;
            }

            public Builder setFieldTrials(String fieldTrials) {
                return this;
            }

            public InitializationOptions createInitializationOptions() {
                return new InitializationOptions();
            }
        }
    }

    public static class Builder {
        public Builder setVideoEncoderFactory(VideoEncoderFactory videoEncoderFactory) {
            return this;
        }

        public Builder setVideoDecoderFactory(VideoDecoderFactory videoDecoderFactory) {
            return this;
        }

        public PeerConnectionFactory createPeerConnectionFactory() {
            return new PeerConnectionFactory();
        }
    }

    public static void initialize(InitializationOptions options) {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static void stopInternalTracingCapture() {
    }

    public static void shutdownInternalTracer() {
    }

    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration rtcConfig,
            PeerConnection.Observer observer) {
        return new PeerConnection(observer);
    }

    public void stopAecDump() {
    }

    public void dispose() {
    }
}
