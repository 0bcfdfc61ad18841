package ac.cloud.workbench.login.cn.viewmodel

/**
 * The login provider's helper. LoginServiceImpl only creates one and calls none of its members.
 */
class LoginHelper
