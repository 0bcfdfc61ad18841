/*
 * Sends a push message to a screen through ARouter, chosen by the message type. For project report
 * and task detail messages, machine_class also picks the route: 0 opens the LCD screens and any
 * other value opens the FDM screens. Shop pushes pass scene_type and param to handleShopPush. That
 * function drops the push once its effective time has passed, and only the message center and
 * activity URL scenes lead to navigation. A type that matches no branch leads to no navigation.
 */
package ac.cloud.common.ext

import ac.cloud.common.constant.GlobalConstants
import ac.cloud.publicbean.shop.bean.MessagePushBean
import ac.cloud.publicbean.shop.bean.ShopPushBean
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 处理推送消息
 */
fun MessagePushBean.handlePushMessage() {
    // The type is read once, so every branch compares the same value, and the first branch that
    // matches is the only one that runs.
    val type = this.type
    when {
        //项目人为上报消息
        type == GlobalConstants.JPushType.PROJECT_REPORT.value -> {
            //跳转到项目上报界面
            if (this.machine_class == 0) {
                ARouter.getInstance().build("/task/LCDProjectReportActivity")
                    .withInt("projectId", this.content_id.toInt())
                    .navigation()
            } else {
                ARouter.getInstance().build("/task/FDMProjectReportActivity")
                    .withInt("projectId", this.content_id.toInt())
                    .navigation()
            }
        }
        //意见反馈处理回复
        type == GlobalConstants.JPushType.FEED_BACK.value -> {
            //跳转到意见反馈界面
            ARouter.getInstance().build("/user/FeedBackResultItemActivity")
                .withLong("id", this.content_id.toLong())
                .navigation()
        }
        //打印任务详情
        type == GlobalConstants.JPushType.TASK_DETAIL.value -> {
            //跳转到项目详情
            val printerId = if (this.printer_id > 0) this.printer_id else 0
            // printerId was clamped on the line above, so a negative printer_id is sent as 0. For
            // example, -1 becomes 0 and 7 stays 7.
            if (this.machine_class == 0) {
                ARouter.getInstance().build("/task/LCDTaskDetailsActivity")
                    .withInt("printerId", printerId)
                    .withInt("projectId", this.content_id.toInt())
                    .navigation()
            } else {
                ARouter.getInstance().build("/task/FDMTaskDetailsActivity")
                    .withInt("printerId", printerId)
                    .withInt("projectId", this.content_id.toInt())
                    .navigation()
            }
        }
        //商城点推push
        type == GlobalConstants.JPushType.SHOP_PUSH.value -> {
            // Only the scene type and the nullable param reach shop handling; the other fields of
            // the message are not passed on.
            handleShopPush(this.scene_type,this.param)
        }

    }
}

/**
 * Reads param fields with null-safe defaults, so a null param is accepted.
 */
fun handleShopPush(sceneType: Int, param: ShopPushBean?) {
    //判断当前消息是否超出有效时间
    val notifyEffectiveTime = param?.notify_effective_time ?: 0L
    // The limit is compared with System.currentTimeMillis(), so it is read as epoch milliseconds.
    // A value of 0, also used when param is null, means the push never expires. For example, a
    // limit of 1000 has already passed, so the push returns here.
    if(notifyEffectiveTime>0&& System.currentTimeMillis()>notifyEffectiveTime){
        return
    }

    // The fallbacks here mean the branches below need no null checks on param or its fields.
    val id = param?.relation_id ?: 0
    val url = param?.url ?: ""
    when {
        /**
         * 商品详情
         */
        sceneType == GlobalConstants.ShopPushType.SHOP_DETAIL.value ||
                /**
                 * 优惠券详情
                 */
                sceneType == GlobalConstants.ShopPushType.SHOP_COUPON.value -> {

        }
        /**
         * 消息中心
         */
        sceneType == GlobalConstants.ShopPushType.MESSAGE_CENTER.value -> {
            // Opens the message center with the int extra "type" fixed at 5, whatever param holds.
            ARouter.getInstance().build("/user/MessageCenterListActivity")
                .withInt("type", 5)
                .navigation()
        }

        /**
         * 活动页面
         */
        sceneType == GlobalConstants.ShopPushType.ACTIVITY_URL.value -> {
            // The H5 page gets the push's url under the key "url", or the fallback set above when
            // param or its url is null.
            ARouter.getInstance().build("/common/H5RouterActivity")
                .withString("url", url)
                .navigation()
        }

        /**
         * 优惠券列表
         */
        sceneType == GlobalConstants.ShopPushType.SHOP_COUPON_LIST.value ||
                /**
                 * 续耗详情
                 */
                sceneType == GlobalConstants.ShopPushType.REPURCHASE_DETAIL.value ||
                /**
                 * 购物车
                 */
                sceneType == GlobalConstants.ShopPushType.SHOP_CART.value ||
                /**
                 * 订单详情
                 */
                sceneType == GlobalConstants.ShopPushType.ORDER_DETAILS.value -> {

        }
        /**
         * 储值卡充值
         */
        sceneType == GlobalConstants.ShopPushType.STORED_VALUE_CARD.value -> {

        }
    }
}
