package callback

import android.graphics.Bitmap

/**
 * Result of an ImageLoadUtil load that hands back the image as a Bitmap.
 */
interface ImageLoadCallback {
    fun onSuccess(bitmap: Bitmap)

    fun onFail()
}
