/*
 * Stand-in for org.webrtc (WebRTC Android; the served io.getstream:stream-webrtc-android 1.3.8 needs its
 * native library, which cannot load on the JVM that runs the app here, and lacks
 * createCustomVideoEncoderFactory/VideoEncoderSupportedCallback). Only the members that
 * com/talbenex/lib/video calls; no media flows: a peer connection never connects and gives no frames.
 */
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class MediaStream {
    public final List<VideoTrack> videoTracks = new ArrayList<>();
}
