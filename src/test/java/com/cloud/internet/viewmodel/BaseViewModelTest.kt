/*
 * Opens BigImageViewPagerActivity through its ARouter route, as the app does, and rebuilds it with
 * Robolectric from the intent that navigation started. It then starts a keyed job on the
 * activity's view model and recreates the activity. Afterwards it checks that the same view model
 * comes back, and that both the keyed job and a new launch finish within one second of idled main
 * looper.
 */
package com.cloud.internet.viewmodel

import ac.cloud.common.activity.BigImageViewPagerActivity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The view model of a screen (here the full-screen images, opened by route) outlives the screen's
 * recreation on a configuration change and keeps working.
 */
@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {

    @Test
    fun aScreenRecreatedAsOnARotationKeepsAWorkingViewModel() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Under Robolectric, navigation records the started intent without showing a screen. The
        // next line builds the activity from that intent, so the activity gets the route's
        // imageUrlList extra.
        ARouter.getInstance().build("/common/BigImageViewPagerActivity")
            .withString("imageUrlList", GsonUtils.toJson(listOf("/no/such/a.png")))
            .navigation(app)
        val screen = Robolectric.buildActivity(BigImageViewPagerActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        ShadowLooper.idleMainLooper()
        val viewModel = screen.get().mViewModel
        var keyedJobDone = false
        // The job's 500 ms delay outlasts the recreation. Its flag can only be set if the job was
        // not cancelled when the first activity instance was destroyed.
        viewModel.launchUniqueJob("timeout") { delay(500); keyedJobDone = true }

        screen.recreate()
        assertSame(viewModel, screen.get().mViewModel)
        var launched = false
        screen.get().mViewModel.launch { launched = true }
        // Idling the main looper for one second of clock time runs the new launch and lets the 500
        // ms delay end.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        assertTrue("a launch on the view model after the recreation runs", launched)
        assertTrue("a keyed job running across the recreation completes", keyedJobDone)
    }
}
