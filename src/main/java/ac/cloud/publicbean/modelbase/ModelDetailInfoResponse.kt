/*
 * Carries the detail of one model as a single immutable-shaped record: identity, status flags,
 * counters, author display fields, tags, images, remix link, licence, files and print options.
 * Every property has a default, so on the JVM the class also gets a no-argument constructor and
 * can be built empty, then filled field by field.
 */
package ac.cloud.publicbean.modelbase

/**
 * Being a data class, equality, hashing and copy() cover every property; id, files, print_profiles
 * and printer_options are read-only, so changing them needs copy(), while the rest can be updated
 * in place. Strings default to "" but are nullable, and lists and remix default to null, so
 * readers must handle null.
 */
data class ModelDetailInfoResponse(
    /**
     * 原模型Id
     */
    val id: Int = 0,
    /**
     * 优质数：0无 1优质
     */
    var quality: Int = 0,
    /**
     * 模型状态(待定)
     */
    var status: Int = 0,
    /**
     * 是否喜欢：0否 1是
     */
    var is_like: Int = 0,
    /**
     * 是否收藏：0否 1是
     */
    var is_collect: Int = 0,
    /**
     * 模型是否已举报：0否 1是
     */
    var is_report: Int = 0,
    /**
     * 作者是否关注：0否 1是
     */
    var is_follow: Int = 0,
    /**
     * 点赞量
     */
    var like_num: Int = 0,
    /**
     * 浏览量
     */
    var view_num: Int = 0,
    /**
     * 下载量
     */
    var download_num: Int = 0,
    /**
     * 收藏量
     */
    var collect_num: Int = 0,
    /**
     * 是否为临时权限：0非，1是
     */
    var permissions: Int = 0,
    var title: String? = "",
    /**
     * 作者Id
     */
    var user_id: String? = "",
    /**
     * 简介
     */
    var desc: String? = "",
    /**
     * 模型分类
     */
    var category_nav: String? = "",
    /**
     * 如果当前模型需要展示的是公司账户或机构账户，则返回用户名，否则返回姓名
     */
    var show_user_name: String? = "",
    var user_name: String? = "",
    /**
     * 作者头像
     */
    var user_avatar: String? = "",
    /**
     * 最近更新日(精确到日)
     */
    var mold_update_time: String? = "",
    /**
     * 作者昵称
     */
    var user_display_name: String? = "",
    var tags: List<String>? = null,
    /**
     * 打印类型ID
     */
    var print_types: List<Int>? = null,
    /**
     * 模型图片
     */
    var images: List<ImagesItem>? = null,
    var remix: RemixInfo? = null,
    /**
     * 0：默认（免费）；1：版权保护；2：私有
     */
    var license: Int = 0,
    /**
     * 模型文件
     */
    val files: List<ModelDetailFilesItem>? = null,
    val print_profiles: List<ModelDetailPrintProfilesItem>? = null,
    val printer_options: List<String>? = null,
    /**
     * 是否能移动端打印 0无，1有
     */
    var can_mobile_print: Int = 0
)
