/*
 * Receives a plain result code, or a code with volume, fill ratio, three lengths and surface area.
 */
package ac.cloud.workbench.onlineSlice.jni;

public interface JNICallbackListener {

    void onCallBack(int code);

    void onCallbackHollowData(int code, float volume, float fillRatio, float xLength, float yLength, float zLength, float surfaceArea);
}
