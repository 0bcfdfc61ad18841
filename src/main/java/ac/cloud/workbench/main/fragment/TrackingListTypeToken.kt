/*
 * Gson type token for ArrayList<Any>, used to parse cached tracking events.
 */
package ac.cloud.workbench.main.fragment

import com.google.gson.reflect.TypeToken

internal class TrackingListTypeToken : TypeToken<ArrayList<Any>>()
