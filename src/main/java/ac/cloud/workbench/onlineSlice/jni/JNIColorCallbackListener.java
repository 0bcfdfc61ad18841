/*
 * Receives whether a color change can be revoked and the multicolor state, plus a selected model's
 * face range and color id.
 */
package ac.cloud.workbench.onlineSlice.jni;

public interface JNIColorCallbackListener {

    void onModeColorChangeCallback(boolean canRevoke, boolean isMultiColor);

    void onSelectChangeCallBack(String modelName, int faceLength, int startFace, int endFace, int colorId);
}
