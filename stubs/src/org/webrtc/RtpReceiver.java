/* Stand-in for org.webrtc (see PeerConnection): the receiver that onAddTrack names; no media flows. */
package org.webrtc;

public class RtpReceiver {
}
