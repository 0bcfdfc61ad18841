/*
 * Holds the main screen's bottom-tab setup and page destinations as JSON strings, parsed with Gson
 * into BottomBarData and a map of Destination keyed by page URL. Tabs and destinations are linked
 * by sharing the same pageUrl values. If a page is added, renamed or removed, all three places
 * must change together: the tab JSON, the destination JSON and the icon switch in setTabIcon.
 * Destinations are parsed once and cached. The bottom bar is rebuilt on every request.
 */
package ac.cloud.workbench.main.utils

import ac.cloud.common.ext.formatString
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.data.BottomBarData
import ac.cloud.workbench.main.data.Destination
import ac.cloud.workbench.main.data.Tab
import com.google.gson.reflect.TypeToken
import com.blankj.utilcode.util.GsonUtils

class AppTabsConfig {
    companion object {
        /**
         * Filled lazily by getDestConfig on first use and kept for the life of the process.
         */
        private var sDestConfig: HashMap<String, Destination>? = null

        /**
         * Each key equals its entry's pageUrl, which is how getDestinationId and the tab list find
         * an entry; id is the number getDestinationId returns for that page.
         */
        private var destinationJson = "{\n" +
                "  \"/work/WorkbenchFragment\": {\n" +
                "    \"isFragment\": true,\n" +
                "    \"asStarter\": true,\n" +
                "    \"needLogin\": true,\n" +
                "    \"pageUrl\": \"/work/WorkbenchFragment\",\n" +
                "    \"className\": \"ac.cloud.workbench.main.fragment.WorkbenchFragment\",\n" +
                "    \"id\": 147242568\n" +
                "  },\n" +
                "  \"/modelbase/ModelBaseHomeFragment\": {\n" +
                "    \"isFragment\": true,\n" +
                "    \"asStarter\": false,\n" +
                "    \"needLogin\": true,\n" +
                "    \"pageUrl\": \"/modelbase/ModelBaseHomeFragment\",\n" +
                "    \"className\": \"ac.cloud.modelbase.model.fragment.ModelBaseHomeFragment\",\n" +
                "    \"id\": 146010952\n" +
                "  },\n" +
                "  \"/mine/UserFragmentI18N\": {\n" +
                "    \"isFragment\": true,\n" +
                "    \"asStarter\": false,\n" +
                "    \"needLogin\": true,\n" +
                "    \"pageUrl\": \"/mine/UserFragmentI18N\",\n" +
                "    \"className\": \"ac.cloud.workbench.usercenter.i18n.UserFragmentI18N\",\n" +
                "    \"id\": 129678456\n" +
                "  }\n" +
                "}"
        /**
         * Overwritten on each getBottomBarConfig call; setTabIcon reads it, so it must be assigned
         * before the icons are set.
         */
        private var sBottomBar: BottomBarData? = null

        /**
         * Built again on each call, so the titles come from whatever formatString returns for the
         * string resources at that moment. Tab order is given by index, and selectTab 0 makes the
         * workbench tab the initial one.
         */
        private fun getMainTabsConfigJson(): String {
            return "{\n" +
                    "  \"activeColor\": \"#272C3F\",\n" +
                    "  \"inActiveColor\": \"#A9ABB2\",\n" +
                    "  \"selectTab\": 0,\n" +
                    "  \"tabs\": [\n" +
                    "    {\n" +
                    "      \"enable\": true,\n" +
                    "      \"index\": 0,\n" +
                    "      \"pageUrl\": \"/work/WorkbenchFragment\",\n" +
                    "      \"title\": \"" + formatString(R.string.main_workbench) + "\",\n" +
                    "      \"iconSize\": 25\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"enable\": true,\n" +
                    "      \"index\": 1,\n" +
                    "      \"pageUrl\": \"/modelbase/ModelBaseHomeFragment\",\n" +
                    "      \"title\": \"" + formatString(R.string.main_search_model) + "\",\n" +
                    "      \"iconSize\": 25\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"enable\": true,\n" +
                    "      \"index\": 2,\n" +
                    "      \"pageUrl\": \"/mine/UserFragmentI18N\",\n" +
                    "      \"title\": \"" + formatString(R.string.main_mine) + "\",\n" +
                    "      \"iconSize\": 25\n" +
                    "    }\n" +
                    "  ]\n" +
                    "}"
        }

        /**
         * Icons are not in the JSON, so they are added after parsing, chosen by pageUrl; any page
         * URL not listed here gets the workbench selector.
         */
        private fun setTabIcon() {
            sBottomBar?.tabs?.apply {
                forEachIndexed { index, any ->
                    (any as Tab).apply {
                        iconId = when (pageUrl) {
                            "/mine/UserFragmentI18N" -> {
                                R.drawable.main_mine_selector
                            }

                            "/modelbase/ModelBaseHomeFragment" -> {
                                R.drawable.main_search_model_selector
                            }

                            else -> {
                                R.drawable.main_workbench_selector
                            }
                        }
                    }
                }
            }
        }


        /**
         * Unlike getDestConfig, this parses again every time and does not reuse an earlier result,
         * then adds the icons before returning.
         */
        fun getBottomBarConfig(): BottomBarData? {
            sBottomBar = GsonUtils.getGson()
                .fromJson(getMainTabsConfigJson(), object : TypeToken<BottomBarData>() {}.type)
            setTabIcon()
            return sBottomBar
        }

        /**
         * Only the first call parses; later calls return the same map. Changes made to the
         * returned map therefore persist for every later caller.
         */
        fun getDestConfig(): HashMap<String, Destination>? {
            if (sDestConfig == null) {
                sDestConfig = GsonUtils.getGson()
                    .fromJson(destinationJson, object : TypeToken<HashMap<String, Destination>>() {}.type)
            }
            return sDestConfig
        }

        /**
         * Looks up the cached map by URL, for example "/mine/UserFragmentI18N" gives 129678456. A
         * null or unknown URL, or a null map, gives -1.
         */
        fun getDestinationId(pageUrl: String?): Int {
            return getDestConfig()?.get(pageUrl)?.id ?: -1
        }

        private const val MINE_FRAGMENT_CLASS_NAME =
            "ac.cloud.workbench.usercenter.i18n.UserFragmentI18N"
        private const val SEARCH_MODEL_FRAGMENT_CLASS_NAME =
            "ac.cloud.modelbase.model.fragment.ModelBaseHomeFragment"
        private const val WORK_BENCH_FRAGMENT_CLASS_NAME =
            "ac.cloud.workbench.main.fragment.WorkbenchFragment"
    }
}
