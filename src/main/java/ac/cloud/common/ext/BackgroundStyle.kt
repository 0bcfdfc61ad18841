package ac.cloud.common.ext

/**
 * Each style carries a distinct integer code from 1 to 12 in declaration order, so ordinal plus 1
 * currently equals value.
 */
enum class BackgroundStyle(val value: Int) {
    /**
     * 双泪滴样式
     */
    CHEEK(1),

    /**
     * 纯色
     */
    SOLID(2),

    /**
     * 双泪滴样式-灰色
     */
    CHEEK_GRAY(3),

    /**
     * 双泪滴样式-灰色 纯色-白色文字
     */
    CHEEK_GRAY_SOLID_WHITE(4),

    /**
     * 纯色浅蓝
     */
    SOLID_LIGHT_BLUE(5),

    /**
     * 纯色 灰
     */
    SOLID_GRAY(6),

    /**
     * 左20 圆角 纯色浅蓝
     */
    SOLID_LIGHT_BLUE_LEFT_20_CORNER(7),

    /**
     * 右20 圆角 纯色浅蓝
     */
    SOLID_LIGHT_BLUE_RIGHT_20_CORNER(8),

    /**
     * 全部20 圆角 纯色浅灰
     */
    SOLID_GRAY_20_CORNER(9),


    /**
     * 全部20 圆角 纯色浅蓝
     */
    SOLID_BLUE_20_CORNER(10),


    /**
     * 上面4 下面8 纯色浅灰
     */
    SOLID_BLUE_GRAY_8_CORNER(11),

    /**
     * 上面10 下面6 纯色浅灰
     * 6,6,10,10
     */
    SOLID_COLOR_EDF8FF(12),

    SOLID_COLOR_50_0059FF(13),
}
