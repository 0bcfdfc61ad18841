package ac.cloud.common.ext

import ac.cloud.common.widget.LinearLayoutManagerItemDecorationBuilder
import androidx.recyclerview.widget.RecyclerView

/**
 * 创建并配置一个用于 LinearLayoutManager 的线性分割线装饰。
 *
 * @param builder [LinearLayoutManagerItemDecorationBuilder] 构建器块
 * @return 构建完成的 [RecyclerView.ItemDecoration]
 */
fun createItemDecoration(builder: LinearLayoutManagerItemDecorationBuilder.() -> Unit): RecyclerView.ItemDecoration =
    LinearLayoutManagerItemDecorationBuilder().apply(builder).build()
