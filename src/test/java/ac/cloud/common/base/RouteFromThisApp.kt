package ac.cloud.common.base

import android.app.Application

/**
 * ARouter keeps the Application of its first init, once a JVM, while Robolectric makes a new one for
 * each test: routes navigated without a context would start from an earlier test's app. Points
 * ARouter at this test's app.
 */
fun routeFromThisApp(app: Application) {
    Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
        .apply { isAccessible = true }.set(null, app)
}
