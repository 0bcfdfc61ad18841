/*
 * Declares the app's own push service as a plain JCommonService subclass that adds nothing.
 */
package ac.cloud.workbench.main.service

import cn.jpush.android.service.JCommonService

class JPushService : JCommonService()
