/*
 * Stand-in for org.webrtc (WebRTC Android; the served io.getstream:stream-webrtc-android 1.3.8 needs its
 * native library, which cannot load on the JVM that runs the app here, and lacks
 * createCustomVideoEncoderFactory/VideoEncoderSupportedCallback). Only the members that
 * com/talbenex/lib/video calls; no media flows: a peer connection never connects and gives no frames.
 */
package org.webrtc;

import java.nio.ByteBuffer;

public class DataChannel {
    public enum State { CONNECTING, OPEN, CLOSING, CLOSED }

    public static class Buffer {
        public final ByteBuffer data;
        public final boolean binary;

        public Buffer(ByteBuffer data, boolean binary) {
            this.data = data;
            this.binary = binary;
        }
    }

    public interface Observer {
        void onBufferedAmountChange(long previousAmount);

        void onStateChange();

        void onMessage(Buffer buffer);
    }

    public void registerObserver(Observer observer) {
    }

    public State state() {
        return State.CLOSED;
    }
}
