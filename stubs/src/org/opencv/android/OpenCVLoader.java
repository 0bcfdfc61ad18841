// Stand-in for org.opencv.android.OpenCVLoader of the OpenCV Android SDK (not served by Maven here):
// only the member the start-print screen calls. No native OpenCV library is loaded.
package org.opencv.android;

public class OpenCVLoader {
    public static boolean initDebug() {
        return false;
    }
}
