/*
 * Holds the route path strings that page navigation and page registration share, each one a
 * compile-time String constant in the companion object. One constant names one page and is used in
 * two places: on the target page's registration annotation, and wherever a caller asks the router
 * to open that page, so the two strings must stay equal. Most values have the form
 * "/segment/PageName". The banner comments only group the constants for reading. Because each
 * value is a const val, Kotlin inlines it into every place that uses it, so a module built against
 * an older value keeps that value until it is rebuilt.
 */
package ac.cloud.common.constant

/**
 * ARouter路径注册表
 * 增加新页面：
 * 1、在此文件添加路由名称
 * 2、在需要创建页面的module下@Route注册
 */
class ARouterPath {

    /**
     * Putting the constants in the companion object makes them reachable as ARouterPath.NAME
     * without an instance. Because they are const val, they are also allowed as annotation
     * arguments, which registration needs. The class has no instance members, so creating an
     * ARouterPath object gives nothing. Two constants holding the same string would send callers
     * to the same page, so a new value should differ from every existing one. Some values use a
     * first segment that differs from their banner. For example, TASK_ACTIVITY sits under the task
     * banner but holds "/main/TaskActivity", so read the string itself, not the banner, when
     * matching a registration.
     */
    companion object {

        /** --------------------- common相关 ---------------------*/

        /** 登录相关：验证码登录页*/
        const val LOGIN_CODE_ACTIVITY = "/login/LoginCodeActivity"

        /** 登录相关：视频登录页*/
        const val LOGIN_VIDEO_ACTIVITY = "/login/LoginVideoActivity"

        /** 登录相关：登录页*/
        const val LOGIN_ACTIVITY = "/login/LoginActivity"

        /** 登录相关：忘记密码验证码*/
        const val FORGET_PWD_CODE_ACTIVITY = "/login/ForgetPwdCodeActivity"

        /** 登录相关：忘记密码第二步*/
        const val FORGET_PWD_NEW_ACTIVITY = "/login/ForgetPwdNewActivity"

        /** 登录相关：设置昵称*/
        const val SET_NICK_NAME_ACTIVITY = "/login/SetNickNameActivity"

        /** common组件中的TranslucentActivity */
        const val COMMON_TRANSLUCENT_ACTIVITY = "/common/TranslucentActivity"

        /** H5页面：站内通用H5页面*/
        const val H5_COMMON_DISPLAY_ACTIVITY = "/common/H5CommonDisplayActivity"

        /** H5页面：网页验证码*/
        const val CAPTCHA_H5_ACTIVITY = "/common/CaptchaH5Activity"

        /** 查看大图*/
        const val BIG_IMAGE_VIEWPAGER_ACTIVITY = "/common/BigImageViewPagerActivity"

        /** h5路由跳转Activity*/
        const val H5_ROUTER_ACTIVITY = "/common/H5RouterActivity"

        /** H5页面：AI助手*/
        const val AI_HELPER_ACTIVITY = "/common/AIHelperActivity"

        /** --------------------- main组件相关 ---------------------*/
        /** 主页面*/
        const val MAIN_ACTIVITY = "/main/MainActivity"

        /** 打印机详情页*/
        const val FDM_PRINTER_DETAILS_ACTIVITY = "/main/FDMPrinterDetailsActivity"

        /** LCD打印机详情页*/
        const val LCD_PRINTER_DETAILS_ACTIVITY = "/main/LCDPrinterDetailsActivity"

        /** 搜索打印机wifi列表*/
        const val PRINTER_WIFI_LIST_ACTIVITY = "/main/PrinterWifiListActivity"

        /** 蓝牙wifi列表页*/
        const val PRINTER_WIFI_LIST_BY_BLE_ACTIVITY = "/main/PrinterWifiListByBleActivity"

        /** 连接wifi*/
        const val PRINTER_WIFI_CONNECT_ACTIVITY = "/main/WifiConnectActivity"

        /** 蓝牙连接打印机*/
        const val PRINTER_BLE_CONNECT_ACTIVITY = "/main/BleConnectActivity"

        /** 重置配网*/
        const val PRINTER_RESET_NETWORK_WITH_BLE_ACTIVITY = "/main/PrinterResetNetworkWithBleActivity"

        /** 重置配网*/
        const val PRINTER_RESET_NETWORK_ACTIVITY = "/main/PrinterResetNetworkActivity"

        /** ETH 重置配网*/
        const val PRINTER_RESET_NETWORK2_ACTIVITY = "/main/PrinterResetNetwork2Activity"

        /** 设备配网*/
        const val PRINTER_SETTING_NETWORK_ACTIVITY = "/main/PrinterSettingNetworkActivity"

        /** 设备配网 -> 蓝牙连接*/
        const val PRINTER_CONNECT_NETWORK_BY_BLE_ACTIVITY = "/main/PrinterConnectNetworkByBleActivity"

        /** 设备配网 -> 配置wifi网络*/
        const val PRINTER_CONNECT_NETWORK_ACTIVITY = "/main/PrinterConnectNetworkActivity"

        /** 配网结果页面*/
        const val PRINTER_NETWORK_RESULT_ACTIVITY = "/main/PrinterNetworkResultActivity"

        /** FDM打印机模型预览页面*/
        const val FDM_PRINTABLE_FILE_NEW_ACTIVITY = "/main/FDMPrintableFileNewActivity"

        /** LCD打印机模型预览页面*/
        const val LCD_PRINTABLE_FILE_NEW_ACTIVITY = "/main/LCDPrintableFileNewActivity"

        /** 打印机切换页*/
        const val PRINTER_LIST_ACTIVITY = "/main/PrinterListActivity"

        /**
         * 打印历史
         */
        const val PRINT_HISTORY_ACTIVITY = "/main/PrintHistoryActivity"

        /**
         * 扫码添加打印机 扫码界面
         */
        const val SCAN_ADD_PRINTER_ACTIVITY: String = "/main/ScanAddPrinterActivity"

        /**
         * 扫码添加打印机 结果界面
         */
        const val SCAN_ADD_PRINTER_RESULT_ACTIVITY: String = "/main/ScanAddPrinterResultActivity"

        /**打印历史详情页*/
        const val FDMTaskDetailsActivity : String = "FDMTaskDetailsActivity"

        /**打印历史详情页*/
        const val LCDTaskDetailsActivity : String = "TaskDetailsActivity"

        /**模型报告页面*/
        const val MODEL_REPORT_ACTIVITY= "/model/ModelReportActivity"

        /**
         * 切片文件FragmentPagerAdapter Activity
         */
        const val SLICE_FILE_ACTIVITY= "/main/SliceFileActivity"

        /**
         * 更多切片文件
         */
        const val SLICE_FILE_MORE_ACTIVITY= "/main/SliceFileMoreActivity"

        /**
         * 切片结果详情
         */
        const val SLICE_DETAILS_ACTIVITY= "/main/SliceDetailsActivity"

        /**
         * 任务对应的切片结果详情
         */
        const val FDM_SLICE_DETAILS_ACTIVITY= "/main/FDMSliceDetailsActivity"

        /**
         * 固件升级进度页面
         */
        const val FIRMWARE_UPGRADE_PROGRESS_ACTIVITY= "/main/FirmwareUpgradeProgressActivity"

        /**
         * 开机启动
         */
        const val START_ACTIVITY = "/app/StartActivity"

        /**
         * 重名名
         */
        const val RENAME_ACTIVITY = "/main/RenameActivity"

        /**
         * FDM固件OTA升级
         */
        const val OTA_UPDATE_ACTIVITY = "/main/OtaUpdateActivity"

        /**
         * 材料管理
         */
        const val MATERIALS_MANAGE_ACTIVITY = "/main/MaterialsManageActivity"

        /**
         * 选择打印机界面
         */
        const val SELECT_PRINTER_ACTIVITY = "/main/SelectPrinterActivity"

        /**多语言文件管理**/
        const val FILE_MANAGER_I18N_ACTIVITY = "/main/FileManagerI18NActivity"

        /**多语言上传管理**/
        const val UPLOAD_MANAGER_I18N_ACTIVITY = "/main/UploadManagerI18NActivity"

        /** M7Pro自动干预页面*/
        const val M7PRO_AUTOMATIC_INTERVENTION_ACTIVITY = "/control/M7ProAutomaticInterventionActivity"

        /**--------------------- mine组件相关 --------------------------*/

        /** 个人详细信息：个人设置页面*/
        const val PERSONAL_SETTING_ACTIVITY = "/user/SettingActivity"

        /** 个人详细信息：关于我们*/
        const val PERSONAL_ABOUT_US_ACTIVITY = "/user/AboutUsActivity"

        /** 个人详细信息：升级密码页面*/
        const val H5_UPGRADE_PASSWORD_ACTIVITY = "/user/H5UpgradePasswordActivity"

        /** 个人详细信息：升级进度页面*/
        const val PERSONAL_UPGRADE_PROGRESS_ACTIVITY = "/user/UpgradeProgressActivity"

        /**
         * 设计者认证页面
         */
        const val DESIGNER_CERTIFICATION_ACTIVITY = "/user/DesignerCertificationActivity"

        /**
         * 设计者认证信息
         */
        const val DESIGNER_CERTIFICATION_INFO_ACTIVITY = "/user/DesignerCertificationInfoActivity"

        /**注销账户页面*/
        const val PERSONAL_CANCEL_ACCOUNT_ACTIVITY = "/user/CancelAccountActivity"

        /**扫码登录页面*/
        const val PERSONAL_SCAN_LOGIN_ACTIVITY = "/user/ScanLoginActivity"

        /**
         * 设计者认证结果页面
         */
        const val DESIGNER_CERTIFICATION_RESULT_ACTIVITY = "/user/DesignerCertificationResultActivity"

        /**个人 消息中心*/
        const val PERSONAL_MESSAGE_CENTER_ACTIVITY = "/user/MessageCenterActivity"

        /**个人 消息中心 更多消息列表*/
        const val PERSONAL_MESSAGE_CENTER_LIST_ACTIVITY = "/user/MessageCenterListActivity"

        /** H5页面：个人信息*/
        const val H5_PERSONAL_ACTIVITY = "/user/H5PersonalInfoActivity"

        /**
         * 反馈建议
         */
        const val PERSONAL_FEED_BACK_ACTIVITY = "/user/FeedBackActivity"

        /**
         * 反馈建议处理结果
         */
        const val PERSONAL_FEED_BACK_RESULT_LIST_ACTIVITY = "/user/FeedBackResultListActivity"

        /**
         * 反馈建议处理结果 详情
         */
        const val PERSONAL_FEED_BACK_RESULT_ITEM_ACTIVITY = "/user/FeedBackResultItemActivity"

        /**--------------------- file组件相关 --------------------------*/

        /** 在线切片界面*/
        const val FDM_ONLINE_SLICE_ACTIVITY = "/file/FDMOnlineSliceActivity"

        /** 在线切片界面*/
        const val LCD_ONLINE_SLICE_ACTIVITY = "/file/LCDOnlineSliceActivity"
        /** 开始打印*/
        const val START_PRINT_ACTIVITY = "/file/StartPrintActivity"

        /** 模型预览界面*/
        const val MODEL_PREVIEW_ACTIVITY = "/file/ModelPreviewActivity"

        /**
         * 文件加载进度Activity
         */
        const val FILE_LOADING_ACTIVITY = "/file/FileLoadingActivity"

        /**--------------------- control组件相关 --------------------------*/

        /**
         * 自动上下料界面
         */
        const val AUTO_IN_OUT_MATERIALS_ACTIVITY= "/control/AutoInOutMaterialsActivity"

        /**
         * 自动下料
         */
        const val AUTO_OUT_MATERIALS_ACTIVITY= "/control/StartAutoOutMaterialsActivity"

        /**
         * 智能料盒
         */
        const val INTELLIGENT_MATERIALS_BOX_ACTIVITY= "/control/IntelligentMaterialsBoxActivity"

        /**
         * 圆形擦料
         */
        const val CIRCLE_CLEAN_MATERIALS_ACTIVITY= "/control/CircleCleanMaterialsActivity"

        /**
         * 控制界面新手引导
         */
        const val CONTROL_BEGINNER_GUIDE_ACTIVITY = "/control/ControlBeginnerGuideActivity"

        /**
         * 光固和熔融的模型文件管理
         */
        const val FDM_PRINTER_FILE_MANAGER_ACTIVITY = "/control/FDMPrinterFileManagerActivity"

        /**
         * 取模试光
         */
        const val CONTROL_EXPOSURE_TEST_ACTIVITY = "/control/ControlExposureTestActivity"

        /**
         * 高级功能
         */
        const val CONTROL_ADVANCED_FUNC_ACTIVITY = "/control/AdvancedFuncActivity"

        /**
         * 光固和熔融的模型文件管理next
         */
        const val FDM_FILE_MANAGER_NEXT_ACTIVITY = "/control/FDMFileManagerNextActivity"

        /**
         * 管理里面进去的光固打印机模型文件管理
         */
        const val LCD_PRINTER_FILE_MANAGER_ACTIVITY = "/control/LCDPrinterFileManagerActivity"

        /** 控制轴移动*/
        const val CONTROL_AXLE_MOVE_ACTIVITY = "/printer/FDMControlAxleMoveActivity"

        /** Z轴详情页*/
        const val CONTROL_Z_AXLE_MOVE_ACTIVITY = "/control/ControlZAxleMoveActivity"

        /** 离型膜*/
        const val CONTROL_RELEASE_FILM_ACTIVITY = "/control/ReleaseFilmActivity"

        /** 残渣清洗页面*/
        const val CONTROL_RESIDUE_CLEAN_ACTIVITY = "/control/ControlResidueCleanActivity"

        /**--------------------- model组件相关 --------------------------*/

        /**
         * Native页面：模型信息
         */
        const val H5_MODEL_DETAIL_ACTIVITY = "/model/H5ModelDetailActivity"

        /**-------------------- modelbase组件相关 ---------------------*/

        /**
         * 搜索模型首页
         */
        const val SEARCH_MODEL_FRAGMENT = "/modelbase/ModelBaseHomeFragment"

        /**-------------------- search组件相关 ---------------------*/

        /**
         * 搜索模型首页
         */
        const val MODEL_SEARCH_ACTIVITY = "/search/ModelSearchActivity"

        /**
         * 搜索模型结果页面
         */
        const val MODEL_SEARCH_RESULT_ACTIVITY = "/search/ModelSearchResultActivity"

        /**
         * 模型搜索记录更多页面
         */
        const val MODEL_SEARCH_RECORD_ACTIVITY = "/search/MoreSearchRecordActivity"

        /**
         * 搜索模型更多热门
         */
        const val MODEL_SEARCH_MORE_HOT_ACTIVITY = "/search/ModelSearchMoreHotActivity"

        /**-------------------- work组件相关 ---------------------*/

        /**
         * 工作台首页
         */
        const val WORK_BENCH_FRAGMENT = "/work/WorkbenchFragment"

        /**-------------------- mine组件相关 ---------------------*/

        /**
         * 我的相关页面首页
         */
        const val MINE_FRAGMENT = "/mine/UserFragmentI18N"

        /**-------------------- print组件相关 ---------------------*/

        /** FDM项目报告*/
        const val FDM_PROJECT_REPORT_ACTIVITY = "/task/FDMProjectReportActivity"

        /** LCD项目报告*/
        const val LCD_PROJECT_REPORT_ACTIVITY = "/task/LCDProjectReportActivity"

        /** FDM任务详情*/
        const val FDM_TASK_DETAILS_ACTIVITY = "/task/FDMTaskDetailsActivity"

        /** LCD任务自动操作页面*/
        const val LCD_TASK_AUTO_OPERATION_ACTIVITY = "/task/LCDTaskAutoOperationActivity"

        /**-------------------- task组件相关 ---------------------*/

        /**
         * 任务界面
         */
        const val TASK_ACTIVITY = "/main/TaskActivity"

        /**--------------------- shop 子模块相关 --------------------------*/
        const val SHOP_ORDER_LIST_ACTIVITY = "/shop/OrderListActivity" // 订单列表


        /**-------------------- printer组件相关 ---------------------*/

        /**
         * 打印机统计
         */
        const val PRINTER_STATISTICS_ACTIVITY = "/main/PrinterStatisticsActivity"

        /**--------------------- systemupgrade 子模块相关 --------------------------*/
        /**
         * 打印机选择界面
         */
        const val PRINTER_TYPE_SELECT_ACTIVITY = "/main/PrinterTypeSelectActivity"

        /**-------------------- modeledit组件相关 --------------------*/

        const val MULTI_COLOR_BOX_EDIT_MATERIALS_ACTIVITY = "/onlineSlice/MultiColorBoxEditMaterialsActivity"

        /**
         * This value and MULTI_COLOR_BOX_EDIT_MATERIALS_ACTIVITY above it both start with
         * "/onlineSlice/" and differ only in the page name after it. They sit under the modeledit
         * banner, but their strings carry onlineSlice as the leading segment.
         */
        const val MULTI_COLOR_BOX_CHECK_MATERIALS_ACTIVITY = "/onlineSlice/MultiColorBoxCheckMaterialsActivity"

        /**FDM彩色切片设置页面***/
        const val FDM_SLICE_SETTING_ACTIVITY = "/file/FDMSliceSettingActivity"

        /**FDM彩色切片页面***/
        const val FDM_COLOR_SLICE_ACTIVITY = "/file/FDMColorSliceActivity"

        /**FDM彩色编辑模型页面***/
        const val FDM_COLOR_EDIT_ACTIVITY = "/file/FDMColorEditActivity"

        /**LCD打印设置页面***/
        const val LCD_PRINTING_SETTING_ACTIVITY = "/task/LCDPrintingSettingActivity"

        /**LCD任务详情页面***/
        const val LCD_TASK_DETAILS_ACTIVITY = "/task/LCDTaskDetailsActivity"

        /**LCD任务监控页面***/
        const val LCD_TASK_MONITOR_ACTIVITY = "/task/LCDTaskMonitorActivity"

        /**--------------------- shop_credit 子模块相关 --------------------------*/

        /** 我的储值卡 */
        const val STORED_VALUE_CARD_ACTIVITY = "/storedValue/StoredValueCardActivity"
    }
}
