/*
 * A GLSurfaceView that creates an OpenGL ES 2.0 context with a chosen EGL config and draws through
 * the native osgNativeLib instance on the GL thread, only when a frame is requested. Public
 * methods forward model loading, coloring, scaling, rotation and printer-box calls to that same
 * native instance, and most of them then call requestRender. Touch input becomes native events:
 * one finger sends touch began, moved and ended events, two fingers send pinch scroll events plus
 * mouse button 2 at their midpoint, and a short tap without movement can go to
 * onHollowClickListener instead. setupGlView has to run before rendering starts, which the init
 * block ensures at construction.
 */
package ac.cloud.workbench.onlineSlice.surface

import ac.cloud.common.utils.ACLog
import ac.cloud.common.utils.ACLogUtil.getLogd
import ac.cloud.workbench.onlineSlice.data.NativeMultiColorBean
import ac.cloud.workbench.onlineSlice.jni.JNICallbackListener
import ac.cloud.workbench.onlineSlice.jni.JNIColorCallbackListener
import ac.cloud.workbench.onlineSlice.jni.osgNativeLib

import android.content.Context
import android.graphics.PixelFormat
import android.graphics.PointF
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.opengl.Matrix
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.egl.EGLContext
import javax.microedition.khronos.egl.EGLDisplay
import javax.microedition.khronos.opengles.GL10

import kotlin.math.abs
import kotlin.math.sqrt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ac.cloud.common.utils.ACLogUtil.ACLog

class EglView : GLSurfaceView {
    /**
     * The renderer and every forwarding method below use this one instance, so state changed
     * through these methods is what step() draws in onDrawFrame.
     */
    val osgInstance: osgNativeLib = osgNativeLib.getOsgNativeLib()

    /**
     * When set, a one-finger touch released within 300 ms that never moved 10 pixels from its down
     * point calls this instead of touchEndedEvent.
     */
    var onHollowClickListener: (() -> Unit)? = null

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Runs after the superclass constructor in both secondary constructors, so the renderer is set
     * once at construction; the arguments ask for alpha, at least 16 depth bits and at least 8
     * stencil bits.
     */
    init {
        //Get an EGL configuration that contains 8 bits per RGBA and 16 bits for the DepthBuffer
        setupGlView(true, 16, 8)
    }

    /**
     * Use a configuration with, or without alpha
     *
     * @param alpha <code>true</code> if configuration with alpha should be used
     *              (<code>true</code> should be default), else <code>false</code>
     */
    fun setupGlView(alpha: Boolean, depth: Int, stencil: Int) {
        //All calls to this method should happen before rendering is started
        if (alpha) {
            // With this translucent format, and glClearColor alpha 0 in onSurfaceCreated, pixels
            // the scene does not cover stay transparent over the window.
            holder.setFormat(PixelFormat.TRANSLUCENT)
            setZOrderOnTop(true)
        }
        // By default, GLSurfaceView() creates a RGB_565 opaque surface.
        // Explicitly setting an EGLConfig chooser cancels the automatic behavior
        setEGLContextFactory(EglContextFactory())
        // Without alpha the chooser requires an exact 5-6-5 color config with no alpha bits.
        setEGLConfigChooser(
            if (alpha) EglConfigChooser(8, 8, 8, 8, depth, stencil)
            else EglConfigChooser(5, 6, 5, 0, depth, stencil)
        )

        //Set our renderer
        setRenderer(GlRenderer(osgLib = osgInstance))
        // Frames are drawn only after requestRender, which is why the state-changing methods below
        // call it.
        renderMode = RENDERMODE_WHEN_DIRTY
    }

    class EglContextFactory : GLSurfaceView.EGLContextFactory {
        override fun createContext(egl: EGL10, display: EGLDisplay, eglConfig: EGLConfig): EGLContext {
            getLogd("creating OpenGL ES 2.0 context".ACLog("EglView"))
            checkEglError("Before eglCreateContext", egl)
            // The attribute list is key/value pairs ended by EGL_NONE; value 2 requests an ES 2.0
            // context, matching the GLES20 calls in GlRenderer.
            val attrib_list = intArrayOf(EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE)

            val context: EGLContext = egl.eglCreateContext(display, eglConfig, EGL10.EGL_NO_CONTEXT, attrib_list)
            // EGL errors are only logged, so the context is returned even when creation failed.
            checkEglError("After eglCreateContext", egl)
            return context
        }

        override fun destroyContext(egl: EGL10, display: EGLDisplay, context: EGLContext) {
            egl.eglDestroyContext(display, context)
        }

        companion object {
            private const val EGL_CONTEXT_CLIENT_VERSION = 0x3098
        }
    }

    open class EglConfigChooser(
        private var redSize: Int,
        private var greenSize: Int,
        private var blueSize: Int,
        private var alphaSize: Int,
        private var depthSize: Int,
        private var stencilSize: Int
    ) : GLSurfaceView.EGLConfigChooser {
        override fun chooseConfig(egl: EGL10, display: EGLDisplay): EGLConfig {
            val numConfig = IntArray(1)
            val configSpec = CONFIG_SPEC
            // With a null array this first call only stores the number of matching configs in
            // numConfig.
            egl.eglChooseConfig(display, configSpec, null, 0, numConfig)

            val numConfigs = numConfig[0]
            // An empty match list stops here with an exception instead of passing an empty array
            // on.
            if (numConfigs <= 0) {
                throw IllegalArgumentException("No configs match configSpec")
            }
            val configs = arrayOfNulls<EGLConfig>(numConfigs)
            // The second call fills the array with up to numConfigs matching configs.
            egl.eglChooseConfig(display, configSpec, configs, numConfigs, numConfig)

            // Now return the "best" one
            return chooseConfig(egl, display, configs)!!
        }

        /**
         * Returns the first config, in EGL's order, whose depth and stencil are at least the
         * requested sizes and whose RGBA sizes match exactly; for example, with a request of
         * 8,8,8,8,16,8, a config of 8888/24/8 passes, while 8888/16/0 fails on stencil and
         * 565/24/8 fails on color. With no match it returns null, and the !! in the caller then
         * throws.
         */
        fun chooseConfig(egl: EGL10, display: EGLDisplay, configs: Array<EGLConfig?>): EGLConfig? {
            for (config in configs) {
                // An attribute that cannot be read counts as 0, which still passes a requested
                // size of 0.
                val d = findConfigAttrib(egl, display, config, EGL10.EGL_DEPTH_SIZE, 0)
                val s = findConfigAttrib(egl, display, config, EGL10.EGL_STENCIL_SIZE, 0)
                if ((d >= depthSize) && (s >= stencilSize)) {
                    val r = findConfigAttrib(egl, display, config, EGL10.EGL_RED_SIZE, 0)
                    val g = findConfigAttrib(egl, display, config, EGL10.EGL_GREEN_SIZE, 0)
                    val b = findConfigAttrib(egl, display, config, EGL10.EGL_BLUE_SIZE, 0)
                    val a = findConfigAttrib(egl, display, config, EGL10.EGL_ALPHA_SIZE, 0)
                    if ((r == redSize) && (g == greenSize) && (b == blueSize) && (a == alphaSize)) {
                        return config
                    }
                }
            }
            return null
        }

        /**
         * Queries through the shared one-element buffer value and returns defaultValue when
         * eglGetConfigAttrib reports failure.
         */
        private fun findConfigAttrib(
            egl: EGL10,
            display: EGLDisplay?,
            config: EGLConfig?,
            attribute: Int,
            defaultValue: Int
        ): Int {
            return if (egl.eglGetConfigAttrib(display, config, attribute, value)) {
                value[0]
            } else defaultValue
        }

        private val value = IntArray(1)

        companion object {
            // CONFIG_SPEC only filters for ES 2.0 renderable configs with at least 4 bits per
            // color; exact sizes are checked in chooseConfig.
            private const val EGL_OPENGL_ES2_BIT = 4

            /*
         * This EGL config specification is used to specify 2.0 rendering.
		 * We use a minimum size of 4 bits for red/green/blue, but will perform
		 * actual matching in chooseConfig() below.
		 */
            private val CONFIG_SPEC = intArrayOf(
                EGL10.EGL_RED_SIZE, 4,
                EGL10.EGL_GREEN_SIZE, 4,
                EGL10.EGL_BLUE_SIZE, 4,
                EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT,
                EGL10.EGL_NONE
            )
        }
    }

    class GlRenderer(private val osgLib: osgNativeLib) : GLSurfaceView.Renderer {
        /** Called when the size of the window changes.  */
        override fun onSurfaceChanged(gl: GL10, width: Int, height: Int) {
            getLogd("GLSurface changed...".ACLog("EglView"))
            // Runs on the GL thread after creation and on each resize, so native init receives the
            // current surface width and height each time.
            osgLib.init(width, height, 5)
        }

        /** Called when the surface is created or recreated.  */
        override fun onSurfaceCreated(gl: GL10, config: EGLConfig) {
            getLogd("GLSurface created...".ACLog("EglView"))
            // Set the background clear color to black.
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f)
            // Use culling to remove back faces.
            GLES20.glEnable(GLES20.GL_CULL_FACE)
        }

        /** Called to draw the current frame.  */
        override fun onDrawFrame(gl: GL10) {
            // This method is called per frame
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)
            // The native scene is drawn after the color and depth buffers are cleared, once per
            // requested frame.
            osgLib.step()
        }
    }

    /**
     * Event time of the last ACTION_DOWN, used for the 300 ms tap window.
     */
    private var touchDownTime = 0L

    /**
     * Set only on ACTION_DOWN, so moves of one or two fingers are compared against the down
     * position.
     */
    private var lastTouchX = 0f

    private var lastTouchY = 0f

    /**
     * Finger distance from the previous pinch event; its change picks scroll up or scroll down.
     */
    private var lastZoomDistance = 0f

    /**
     * Midpoint used for the button 2 press, motion and release positions.
     */
    private var zoomCenter = PointF(0f, 0f)

    /**
     * Down point of a one-finger touch for the 10-pixel threshold, and the position of the
     * touchEndedEvent sent when a second finger lands.
     */
    private var lastTouchPoint = PointF(0f, 0f)

    /**
     * ZOOM makes one-finger moves and ups return early; it stays set after a second finger lifts
     * until the next ACTION_DOWN sets DRAG.
     */
    private var touchMode = TouchMode.NONE

    /**
     * 0 at ACTION_DOWN and 2 once a move passes the threshold; 0 at ACTION_UP marks a tap.
     */
    private var touchState = 0

    /**
     * When false, onTouchEvent returns false and consumes nothing.
     */
    var canTouch = true

    private enum class TouchMode {
        NONE,
        DRAG,
        MDRAG,
        ZOOM,
        ACTUALIZE,
    }

    /**
     * Holds the latest load so release2 can cancel it.
     */
    private var loadJob: Job? = null


    fun resetRotation() {
        osgInstance.resetRotate()
        requestRender()
    }

    fun loadModel(
        context: LifecycleOwner? = null,
        modelUrl: String,
        modelMatrix: FloatArray? = null,
        modelType: Int = 0,
        useCache: Boolean = true,
    ) {

        // Without a matrix the model is loaded with a 4x4 identity, i.e. untransformed.
        val matrix = modelMatrix ?: FloatArray(16).apply {
            Matrix.setIdentityM(this, 0)
        }
        // With no LifecycleOwner the one of the screen holding this view is used; a view in no
        // screen's view tree launches nothing, and loadJob becomes null. The load runs on IO and
        // the render follows on Main. The job is cancelled when the owner's lifecycle is destroyed.
        loadJob = (context ?: findViewTreeLifecycleOwner())?.lifecycleScope?.launch {
            withContext(Dispatchers.IO) {
                // useCache chooses between the native cached and uncached load paths; both run off
                // the main thread.
                if (useCache) {
                    osgInstance.loadModelWithCache(modelUrl, matrix, modelType)
                } else {
                    osgInstance.loadModel(modelUrl, matrix, modelType)
                }
            }
            withContext(Dispatchers.Main) {
                requestRender()
            }
        }
    }

    fun scaleModel(scaleX: Float, scaleY: Float, scaleZ: Float) {
        osgInstance.scaleEvent(scaleX, scaleY, scaleZ)
        requestRender()
    }

    /**
     * No requestRender here, so the box shows on the next frame requested by another call.
     */
    fun initPrinterBox(width: Float, length: Float, height: Float) {
        osgInstance.initPrinterBox(width, length, height)
    }

    fun setPrinterBoxVisible(isVisible:Boolean){
        osgInstance.setPrinterBoxVisible(isVisible)
        requestRender()
    }

    /**
     * Only asks the native side to save the cache; nothing is redrawn.
     */
    fun saveModelCache(isPainted:Boolean =false) {

        osgInstance.saveModelCache(isPainted)
    }

    fun revokeColor(isDraw: Boolean) {
        osgInstance.revokeColor(isDraw)
        requestRender()
    }

    fun changeModelColor(isAdd: Boolean, color: String, colorId: Int) {
        // Parses an "r,g,b" string: "255,128,x" gives 255,128,0, since unparsable parts become 0;
        // fewer than three parts leave all channels 0, and parts after the third are ignored.
        val typeArray = color.split(",").map { it.toIntOrNull() ?: 0 }
        var r = 0
        var g = 0
        var b = 0
        if (typeArray.size >= 3) {
            r = typeArray[0]
            g = typeArray[1]
            b = typeArray[2]
        }

        osgInstance.changeColorType(r, g, b, colorId, isAdd)

        requestRender()
    }

    /**
     * The native side writes into the map the caller passes in.
     */
    fun fillModelColorMap(map: HashMap<String, NativeMultiColorBean>) {
        osgInstance.getModelColorMap(map)
    }

    fun resetColorHistory() {
        osgInstance.resetHistoryColorMap()
    }

    /**
     * a and modelName are passed to native code as given, defaults included; needRender false lets
     * callers change several colors and request one frame.
     */
    fun setModelColor(
        r: Int,
        g: Int,
        b: Int,
        a: Int = -1,
        modelName: String = "",
        needRender: Boolean = true
    ) {

        osgInstance.setModelColor(modelName, r, g, b, a)
        if (needRender) {
            requestRender()
        }
    }

    fun rotateModel(x: Float, y: Float, z: Float) {
        // The fourth argument is always 0 from this method.
        osgInstance.rotateEvent(x, y, z, 0)
        requestRender()
    }

    fun resetView() {
        osgInstance.resetView()
        requestRender()
    }

    fun setJniCallbackListener(jniCallback: JNICallbackListener) {
        osgInstance.setJniCallbackListener(jniCallback)
    }

    fun setJniColorCallbackListener(jniCallback: JNIColorCallbackListener) {
        osgInstance.setJniColorCallbackListener(jniCallback)
    }

    fun isMultiColorEditMode2(): Boolean {
        return osgInstance.isMultiColorEditMode()
    }

    /**
     * Each getter reads the native property at the time of the call.
     */
    fun getUpMatrix(): FloatArray {
        return osgInstance.modelUpMatrix
    }

    fun getModelWidth(): Float {
        return osgInstance.modelWidth
    }

    fun getModelLength(): Float {
        return osgInstance.modelLength
    }

    fun getModelHeight(): Float {
        return osgInstance.modelHeight
    }

    fun release2() {
        // Cancellation is cooperative, so a native load already running on IO finishes, but the
        // requestRender step after it is skipped.
        loadJob?.cancel()
        osgInstance.release()
        getLogd("releaseOsg")
    }

    companion object {
        private val CONSTANT_ZERO = 0
        private val CONSTANT_ONE = 1
        private val CONSTANT_TWO = 2
        private val CONSTANT_THREE = 3

        fun getConstantOne(): Int {
            return CONSTANT_ONE
        }

        fun getConstantTwo(): Int {
            return CONSTANT_TWO
        }

        fun getConstantZero(): Int {
            return CONSTANT_ZERO
        }

        fun getConstantThree(): Int {
            return CONSTANT_THREE
        }

        /**
         * Logs each code in hex until eglGetError reports EGL_SUCCESS; it never throws.
         */
        private fun checkEglError(prompt: String, egl: EGL10) {
            var error: Int
            while ((egl.eglGetError().also { error = it }) != EGL10.EGL_SUCCESS) {
                getLogd(String.format("%s: EGL error: 0x%x", prompt, error).ACLog("EglView"))
            }
        }

    }


    /**
     * Euclidean distance between pointers 0 and 1, e.g. (0,0) and (30,40) give 50; the event must
     * hold at least two pointers.
     */
    fun getFingerDistance(event: MotionEvent): Float {
        val disX = abs(event.getX(0) - event.getX(1))
        val disY = abs(event.getY(0) - event.getY(1))
        return sqrt(disX * disX + disY * disY)
    }

    fun getMidpoint(event: MotionEvent): PointF {
        val x = (event.getX(0) + event.getX(1)) / 2
        val y = (event.getY(0) + event.getY(1)) / 2
        return PointF(x, y)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!canTouch) {
            return false
        }
        val pointerCount = event.pointerCount
        // Masking removes the pointer index bits so ACTION_POINTER_DOWN and ACTION_POINTER_UP
        // match for any finger.
        val action = event.action and MotionEvent.ACTION_MASK

        when (pointerCount) {
            1 -> {
                when (action) {
                    MotionEvent.ACTION_DOWN -> {
                        lastTouchX = event.x
                        lastTouchY = event.y
                        touchMode = TouchMode.DRAG
                        touchDownTime = event.eventTime
                        touchState = 0
                        osgInstance.touchBeganEvent(event.x, event.y)
                        lastTouchPoint.x = event.x
                        lastTouchPoint.y = event.y
                    }

                    MotionEvent.ACTION_MOVE -> {
                        if (touchMode == TouchMode.ZOOM) {
                            return false
                        }

                        // Moves within 10 pixels of the down point on both axes are dropped
                        // without a render; from (100,100), a move to (105,108) is ignored and one
                        // to (112,100) is not.
                        if (abs(event.x - lastTouchPoint.x) < 10
                            && abs(event.y - lastTouchPoint.y) < 10
                        ) {
                            return false
                        }

                        // Marks the touch as a drag, so the following ACTION_UP will not count as
                        // a tap.
                        touchState = 2

                        // Both coordinates must differ from the down position, so a move exactly
                        // level with the down Y, or exactly in line with the down X, is not
                        // forwarded.
                        if (lastTouchX != event.x && lastTouchY != event.y) {
                            osgInstance.touchMovedEvent(event.x, event.y)
                        }
                    }

                    MotionEvent.ACTION_UP -> {
                        if (touchMode == TouchMode.ZOOM) {
                            // After a pinch the remaining finger's up arrives here while ZOOM is
                            // still set, so it sends no touchEndedEvent.
                            return false
                        }
                        touchMode = TouchMode.NONE
                        lastTouchPoint.x = event.x
                        lastTouchPoint.y = event.y

                        // Example: down at 1000 ms and up at 1250 ms with no counted move is a
                        // tap; with no listener, or at 300 ms or more, touchEndedEvent is sent
                        // instead.
                        if (onHollowClickListener != null
                            && touchState == 0
                            && event.eventTime - touchDownTime < 300
                        ) {
                            onHollowClickListener?.invoke()
                        } else {
                            osgInstance.touchEndedEvent(event.x, event.y)
                        }
                    }
                }

            }
            2 -> {
                when (action) {
                    MotionEvent.ACTION_UP -> {
                        touchMode = TouchMode.NONE
                    }
                    // Starting a pinch ends the single-finger touch at its down point, then
                    // presses button 2 at the midpoint; twoFingerDownEvent gets the starting
                    // distance first.
                    MotionEvent.ACTION_POINTER_DOWN -> {
                        touchMode = TouchMode.ZOOM
                        zoomCenter = getMidpoint(event)
                        lastZoomDistance = getFingerDistance(event)
                        osgInstance.twoFingerDownEvent(lastZoomDistance)
                        osgInstance.touchEndedEvent(lastTouchPoint.x,lastTouchPoint.y)
                        osgInstance.mouseButtonPressEvent(zoomCenter.x, zoomCenter.y, 2)
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val currentDistance = getFingerDistance(event)
                        val currentMidPoint = getMidpoint(event)


                        // Finger 0 is compared with the single-finger down position, so a first
                        // finger still exactly on that X or Y sends no scroll for this move.
                        if (lastTouchX != event.getX(0) && lastTouchY != event.getY(0)) {
                            // lastZoomDistance is set when a pinch starts, so the first move
                            // compares against the distance at ACTION_POINTER_DOWN. A shrinking
                            // distance scrolls up and a growing one scrolls down.
                            if (lastZoomDistance > currentDistance) {
                                osgInstance.scrollUpEvent(currentDistance)
                            } else {
                                osgInstance.scrollDownEvent(currentDistance)
                            }
                        }
                        // Mouse motion is sent on every two-finger move, even when the scroll
                        // above was skipped.
                        osgInstance.mouseMotionEvent(
                            currentMidPoint.x,
                            currentMidPoint.y
                        )
                        zoomCenter = currentMidPoint
                        lastZoomDistance = currentDistance
                        touchMode = TouchMode.ZOOM
                    }
                    MotionEvent.ACTION_POINTER_UP -> {
                        // The release uses the last stored midpoint, not the lifted finger's
                        // position; touchMode stays ZOOM.
                        osgInstance.mouseButtonReleaseEvent(zoomCenter.x, zoomCenter.y, 2)
                    }
                }
            }
        }
        // Each event that reaches here requests a frame; the early returns above skip rendering
        // and report the event as not consumed.
        requestRender()
        return true
    }
}
