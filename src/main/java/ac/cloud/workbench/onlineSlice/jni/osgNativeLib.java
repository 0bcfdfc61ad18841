package ac.cloud.workbench.onlineSlice.jni;

import ac.cloud.workbench.onlineSlice.data.NativeMultiColorBean;

import java.util.HashMap;

/**
 * Java face of the ac_hollow native library. Each public method forwards to a private native
 * method named the same plus "Native". callBack, callbackHollowData, colorCallBack and
 * modelColorChangeCallback are called from the native side by name and signature, so renaming them
 * or changing their parameters breaks the callbacks.
 */
public class osgNativeLib {

    private static volatile osgNativeLib instance;

    /**
     * @brief 初始化
     */
    private native void initNative(int screenWidth, int screenHeight, int density);

    /**
     * @brief 释放
     */
    private native void releaseNative();

    /**
     * @param path   本地地址
     * @param matrix 变换矩阵
     * @brief 加载模型
     */
    private native void loadModelNative(String path, float[] matrix, int type);

    /**
     * @param path   本地地址
     * @param matrix 变换矩阵
     * @brief 加载模型
     */
    private native void loadModelWithCacheNative(String path, float[] matrix, int type) ;

    /**
     * @param modelLength 模型长度
     * @param modelWidth  模型宽度
     * @param modelHeight 模型高度
     * @brief 初始化打印盒子
     */
    private native void initPrinterBoxNative(float modelLength, float modelWidth, float modelHeight);

    /**
     * @param deltaX 改变的量
     * @brief 缩放盒子
     */
    private native void scaleEventNative(float deltaX, float deltaY, float deltaZ);

    /**
     * @param deltaX 改变的量
     * @param deltaY 改变的量
     * @param y      点击的位置
     * @param angle  旋转角度
     * @brief 旋转盒子
     */
    private native void rotateEventNative(float deltaX, float deltaY, float y, int angle);

    /**
     * @brief 获取物体x，y，z的最大最小值
     */
    private native float[] getMaxMinPointNative();

    /**
     * @param width   宽
     * @param height  高
     * @param z       z位置
     * @param path    模型路径
     * @param newPath 生成的模型路径
     * @param type    空心类型，  0 为薄壁  1 为均匀壁厚   2 为均匀壁厚+薄壁  3 为 框架  4 为框架+薄壁
     */
    private native void hollowNative(float width, float height, float z, String path, String newPath, int type);

    /**
     * @param path 保存的路径
     * @param data 数组数据
     * @brief 保存模型数据路径（进行碰撞检测）
     */
    private native void saveVerticesToSTLNative(float[] data, String path);

    /**
     * @brief 获取模型长度
     */
    private native float getModelLengthNative();

    /**
     * @brief 获取模型宽度
     */
    private native float getModelWidthNative();

    /**
     * @brief 获取模型高度
     */
    private native float getModelHeightNative();

    /**
     * @param b 是否显示
     * @brief 设置打印盒子是否展示
     */
    private native void setPrinterBoxVisibleNative(boolean b);

    /**
     * @param newPath 新的加载值
     * @param oldPath 旧的值
     * @brief 重总替换模型
     */
    private native void replaceLoadObjectNative(String oldPath, String newPath);

    /**
     * @param color_type color类型, 0为平面改色， 1为笔刷改色
     * @param r          颜色转化后的R
     * @param g          颜色转化后的G
     * @param b          颜色转化青的B
     * @param open_unzip 是否打开撤销功能(笔刷改色时才有用)
     * @brief 更改颜色方式
     */
    private native void changeColorTypeNative(int color_type, int r, int g, int b, boolean open_unzip);

    private native boolean isMultiColorEditModeNative();

    private native void resetRotateNative();

    private native void resetViewNative();

    private native void setModelColorNative(String name, int r, int g, int b, int alpha);

    /**
     * 返回不同模型各个面对应的颜色的长度和开始值，结束值和颜色
     */
    private native void getModelColorMapNative(HashMap<String, NativeMultiColorBean> map);

    /**
     * 是否保存模型缓存
     *
     * @param openCache 是否保存缓存
     */
    private native void saveModelCacheNative(boolean openCache);

    /**
     * 重置历史撤销步骤
     */
    private native void resetHistoryColorMapNative();

    /**
     * 模型撤销一次颜色选择步骤
     */
    private native void revokeColorNative(boolean canPaint);


    /**
     * 模拟鼠标点击事件
     */
    private native void mouseButtonPressEventNative(float x, float y, int button);


    /**
     * 模拟鼠标抬起事件
     */
    private native void mouseButtonReleaseEventNative(float x, float y, int button);

    /**
     * 模拟鼠标移动事件
     */
    private native void mouseMotionEventNative(float x, float y);

    /**
     * 模拟触碰
     */
    private native void touchBeganEventNative(float x, float y);

    /**
     * 模拟触碰移动事件
     */
    private native void touchMovedEventNative(float x, float y);

    /**
     * 模拟双指触碰事件(缩放)
     */
    private native void twoFingerDownEventNative(float factor);

    /**
     * 模拟触碰结束事件
     */
    private native void touchEndedEventNative(float x, float y);

    /**
     * 模拟向上滑动
     */
    private native void scrollUpEventNative(float x);

    /**
     * 模拟向下滑动
     */
    private native void scrollDownEventNative(float x);

    /**
     * 获取模型矩阵 变换 顺序为平移Transform、旋转RotateMatrix、缩放ScaleMatrix
     * 平移：TransformX, TransformY, TransformZ
     * 按照四元数左乘
     */
    private native float[] getModelMatrixNative();

    /**
     * 获取模型底部中心点矩阵 变换 顺序为平移TransformX、旋转RotateMatrix、缩放ScaleMatrix
     * 平移：TransformX, TransformY, TransformZ
     * 按照四元数左乘
     */
    private native float[] getModelUpMatrixNative();

    /**
     * 播放动画
     */
    private native void startShellAnimatorNative(float absUnit);

    private native void stepNative();

    /**
     * Either listener may be null. The callback methods then drop the event without error.
     */
    private JNICallbackListener jniCallbackListener;

    private JNIColorCallbackListener jniColorCallbackListener;

    private osgNativeLib() {
    }

    /**
     * Returns a new object on every call. Listeners set on one object are not seen by another.
     */
    public static osgNativeLib getOsgNativeLib() {
        return new osgNativeLib();
    }

    /**
     * @brief 初始化
     */
    public void init(int screenWidth, int screenHeight, int density) {
        initNative(screenWidth, screenHeight, density);
    }

    /**
     * @brief 释放资源
     */
    public void release() {
        releaseNative();
    }

    /**
     * 载入模型
     *
     * @param path   模型路径
     * @param matrix 矩阵
     */
    public void loadModel(String path, float[] matrix ,int type) {
        loadModelNative(path, matrix, type);
    }

    /**
     * 缓存方式打开模型
     */
    public void loadModelWithCache(String path, float[] matrix ,int type) {
        loadModelWithCacheNative(path, matrix,type);
    }

    /**
     * 初始化打印盒子
     */
    public void initPrinterBox(float modelLength, float modelWidth, float modelHeight) {
        initPrinterBoxNative(modelLength, modelWidth, modelHeight);
    }

    /**
     * 缩放盒子 和 加载的物体
     */
    public void scaleEvent(float deltaX, float deltaY, float deltaZ) {
        scaleEventNative(deltaX, deltaY, deltaZ);
    }

    /**
     * 旋转盒子
     */
    public void rotateEvent(float deltaX, float deltaY, float y, int angle) {
        rotateEventNative(deltaX, deltaY, y, angle);
    }

    /**
     * @result [minX, maxX, minY, maxY, minZ, maxZ]
     */
    public float[] getMaxMinPoint() {
        return getMaxMinPointNative();
    }

    /**
     * @param width   宽
     * @param height  高
     * @param z       z位置
     * @param path    模型路径
     * @param newPath 生成的模型路径
     * @param type    空心类型，  0 为薄壁  1 为均匀壁厚   2 为均匀壁厚+薄壁  3 为 框架  4 为框架+薄壁
     * @brief 挖空
     */
    public void hollow(float width, float height, float z, String path, String newPath, int type) {
        // The return type is void, so the outcome can only be seen through the listener callbacks
        // or later getter calls.
        hollowNative(width, height, z, path, newPath, type);
    }

    /**
     * 判断底盖位置是否正确
     *
     * @param data 数组数据
     */
    public void saveVerticesToSTL(float[] data, String path) {
        saveVerticesToSTLNative(data, path);
    }

    public void replaceLoadObject(String oldPath, String newPath) {
        // Old path first, new path second, the same order the native method takes.
        replaceLoadObjectNative(oldPath, newPath);
    }

    /**
     * 获取模型长宽高
     */
    public float getModelLength() {
        return getModelLengthNative();
    }

    public float getModelWidth() {
        return getModelWidthNative();
    }

    public float getModelHeight() {
        return getModelHeightNative();
    }

    /**
     * 设置盒子是否可以展示
     */
    public void setPrinterBoxVisible(boolean b) {
        setPrinterBoxVisibleNative(b);
    }

    /**
     * @param colorType  color类型, 0为平面改色， 1为笔刷改色
     * @param r          颜色转化后的R
     * @param g          颜色转化后的G
     * @param b          颜色转化青的B
     * @param open_unzip 是否打开撤销功能(笔刷改色时才有用)
     * @brief 更改颜色方式
     */
    public void changeColorType(int colorType, int r, int g, int b, boolean open_unzip) {
        changeColorTypeNative(colorType, r, g, b, open_unzip);
    }

    public boolean isMultiColorEditMode() {
        return isMultiColorEditModeNative();
    }

    public void resetRotate() {
        resetRotateNative();
    }

    public void resetView() {
        resetViewNative();
    }

    public void setModelColor(String name, int r, int g, int b, int alpha) {
        setModelColorNative(name, r, g, b, alpha);
    }

    public void getModelColorMap(HashMap<String, NativeMultiColorBean> map) {
        // The caller passes in the map to be filled; nothing is returned.
        getModelColorMapNative(map);
    }

    public void resetHistoryColorMap() {
        resetHistoryColorMapNative();
    }

    public void revokeColor(boolean reverse) {
        // The flag is passed unchanged as the native canPaint argument.
        revokeColorNative(reverse);
    }

    public void saveModelCache(boolean openCache) {
        saveModelCacheNative(openCache);
    }

    public void mouseButtonPressEvent(float mx, float my, int buttonid) {
        mouseButtonPressEventNative(mx, my, buttonid);
    }

    public void mouseButtonReleaseEvent(float mx, float my, int buttonid) {
        mouseButtonReleaseEventNative(mx, my, buttonid);
    }

    public void mouseMotionEvent(float mx, float my) {
        mouseMotionEventNative(mx, my);
    }

    public void touchBeganEvent(float x, float y) {
        touchBeganEventNative(x, y);
    }

    public void touchMovedEvent(float x, float y) {
        touchMovedEventNative(x, y);
    }

    public void twoFingerDownEvent(float factor) {
        twoFingerDownEventNative(factor);
    }

    public void touchEndedEvent(float x, float y) {
        touchEndedEventNative(x, y);
    }

    public void scrollUpEvent(float x) {
        scrollUpEventNative(x);
    }

    public void scrollDownEvent(float x) {
        scrollDownEventNative(x);
    }

    public float[] getModelMatrix() {
        return getModelMatrixNative();
    }

    public float[] getModelUpMatrix() {
        return getModelUpMatrixNative();
    }

    public void startShellAnimator(float absUnit) {
        startShellAnimatorNative(absUnit);
    }

    public void step() {
        stepNative();
    }

    /**
     * 由native层回调
     */
    public void callBack(int code) {
        // Codes that arrive before a listener is set, or after it is set to null, are lost.
        if (jniCallbackListener != null) {
            jniCallbackListener.onCallBack(code);
        }
    }

    public void callbackHollowData(int code, float volume, float fillRatio, float xLength, float yLength, float zLength, float surfaceArea){
        if (jniCallbackListener != null) {
            // Measurements are passed through as received, with no unit conversion.
            jniCallbackListener.onCallbackHollowData(code, volume, fillRatio, xLength, yLength, zLength, surfaceArea);
        }

    }

    public void colorCallBack(String modelName, int faceLength, int startFace, int endFace, int colorPosition) {
        if (jniColorCallbackListener != null) {
            // colorPosition reaches the listener as its colorId parameter.
            jniColorCallbackListener.onSelectChangeCallBack(modelName, faceLength, startFace, endFace, colorPosition);
        }
    }

    /**
     * 模型可以撤销上次的颜色选择
     */
    public void modelColorChangeCallback(boolean lastUnzip, boolean isMultiColor) {
        if (jniColorCallbackListener != null) {
            // lastUnzip reaches the listener as canRevoke.
            jniColorCallbackListener.onModeColorChangeCallback(lastUnzip, isMultiColor);
        }
    }


    /**
     * @brief 传入回调接口
     */
    public void setJniCallbackListener(JNICallbackListener jniCallbackListener) {
        // Only one listener is kept. Setting a new one replaces the old, and null stops delivery.
        this.jniCallbackListener = jniCallbackListener;
    }

    public void setJniColorCallbackListener(JNIColorCallbackListener jniCallbackListener) {
        this.jniColorCallbackListener = jniCallbackListener;
    }


    static {
        // Runs once, when the class is first initialized, before any native method can be called.
        // The name must match the native library (libac_hollow.so on Android). If loading fails,
        // UnsatisfiedLinkError is thrown and the class cannot be used.
        System.loadLibrary("ac_hollow");//于c动态库的名称一致
    }


}
