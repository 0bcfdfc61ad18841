/*
 * Opens settings, clicks the language row found by item type, and builds the language page from
 * the intent that settings started. Choosing position 2 of the listed names, Deutsch, must store
 * index 2 under the "language" key. It must also set the user's language to DE on the server and
 * finish the page.
 */
package ac.cloud.workbench.usercenter.i18n.activity

import ac.cloud.common.data.model.ItemSettingData
import ac.cloud.common.utils.CacheUtil
import ac.cloud.workbench.usercenter.i18n.UserScreens
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.cloud.str

/**
 * The language page that settings opens. A chosen language is kept, the page comes back
 * in it, tells the server (the request header carries the language) and closes.
 */
@RunWith(RobolectricTestRunner::class)
class LanguageTest {

    private val screens = UserScreens()

    @After
    fun stop() = screens.stop()

    @Test
    fun aChosenLanguageIsKeptAndSentToTheServer() {
        val settings = screens.open(SettingActivityI18N::class.java, screens.route("/user/SettingActivity"))
        @Suppress("UNCHECKED_CAST")
        val rows = settings.mViewBind.settingRecycleview.adapter as BaseQuickAdapter<ItemSettingData, *>
        rows.getOnItemClickListener()!!.onItemClick(rows, settings.mViewBind.settingRecycleview,
            rows.data.indexOfFirst { it.itemType == ItemSettingData.TYPE_SETTING_LANGUAGE })
        // The intent is read from the settings activity's own shadow, since settings started it,
        // and setup() brings the page up to resumed.
        val page = Robolectric.buildActivity(LanguageActivityI18N::class.java, shadowOf(settings).nextStartedActivity).setup()

        @Suppress("UNCHECKED_CAST")
        val languages = page.get().mViewBind.settingRecycleview.adapter as BaseQuickAdapter<String, *>
        assertEquals(listOf("简体中文", "English", "Deutsch", "Русский"), languages.data)
        languages.getOnItemClickListener()!!.onItemClick(languages, page.get().mViewBind.settingRecycleview, 2)

        // Locally the choice is kept as the list index, here 2, while the server receives the code
        // DE for the same choice.
        assertEquals(2, CacheUtil.getInt("language", true))
        screens.waitFor("the server has the language") { screens.server.store.user(screens.userId)!!.str("language") == "DE" }
        screens.waitFor("the page closes") { page.get().isFinishing }
    }
}
