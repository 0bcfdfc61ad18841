/*
 * Global paging defaults and status layout ids; UI ids must be set before a StatusContainerView is
 * created, and 0 selects its built-in layouts.
 */
package ac.cloud.common.widget.refresh

import androidx.annotation.LayoutRes

object Config {

    object Page {
        const val startPage = 1
        const val pageSize = 20
    }

    object UI {
        // 首次加载
        @LayoutRes
        var first_loading = 0

        // 刷新空View
        @LayoutRes
        var refresh_empty_view = 0

        // 网络错误View
        @LayoutRes
        var net_error_view = 0

        // 服务器错误View
        @LayoutRes
        var server_error_view = 0
    }
}
