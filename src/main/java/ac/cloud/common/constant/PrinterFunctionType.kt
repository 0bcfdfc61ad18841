package ac.cloud.common.constant

/**
 * Values are ids, not positions. They are out of order and sparse (MULTI_COLOR_BOX is 2006), so
 * look entries up by value, never by ordinal.
 */
enum class PrinterFunctionType(val value: Int) {

    // 轴移动
    AXLE_MOVEMENT(1),

    // LCD 中的文件管理
    FILE_MANAGER(2),

    // 曝光测试
    EXPOSURE_TEST(3),

    // LCD peerVideo
    LCD_PEER_VIDEO(7),

    // FDM peerVideo
    FDM_PEER_VIDEO(22),

    // 清渣
    RESIDUE_CLEAN(29),

    // 新手指引
    NOVICE_GUIDE(30),

    // 换膜
    RELEASE_FILM(31),

    // 任务打印
    TASK_MODE(32),

    // LCD A6 多色盒
    MULTI_COLOR_BOX(2006),

    // M7 自动进出料
    LCD_AUTO_OUT_IN_MATERIALS(34),

    // M7 多色洗料盒
    LCD_INTELLIGENT_MATERIALS_BOX(33),

    // FDM ACE PRO 轴移动
    FDM_AXIS_MOVE(13),

    // 设备上电自检
    DEVICE_STARTUP_SELF_TEST(26),

    // 打印启动自检
    PRINT_STARTUP_SELF_TEST(27),

    // 自定义 M7 自动清洗耗材
    AUTOMATIC_OPERATION(28),

    // M7Pro 自动清洗耗材
    M7PRO_AUTOMATIC_OPERATION(35),

    // P1 清渣 (the id is the next free one: no file of the tree gives it)
    P1_RESIDUE_CLEAN(36),

    // 箱体灯、视频灯、摄像头灯、跳过部件 (the ids are the next free ones: no file of the tree gives these functions' ids)
    BOX_LIGHT(37),
    VIDEO_LIGHT(38),
    CAMERA_LIGHT(39),
    PART_SKIP(40),

    // 外设查询、AI检测、延时摄影、打印烘干、打印前搅拌 (the ids are the next free ones: no file of the tree gives these functions' ids)
    PERIPHERAL_QUERY(41),
    AI_DETECTION(42),
    TIME_LAPSE(43),
    PRINT_DRYING(44),
    STIR_PRINT(45),

    // 温度显示 (the id is the next free one: no file of the tree gives it)
    TEMP_DISPLAY_SUPPORT(46)

}
