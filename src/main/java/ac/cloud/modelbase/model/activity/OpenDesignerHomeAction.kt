/*
 * Starts the designer home route, passing the designer's id, display name and avatar url from the
 * model detail as string extras.
 */
package ac.cloud.modelbase.model.activity

import ac.cloud.publicbean.modelbase.ModelDetailInfoResponse
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Opens the home page of the model's designer.
 */
class OpenDesignerHomeAction(private val modelDetailInfo: ModelDetailInfoResponse?) : Function0<Unit> {
    override fun invoke() {
        // A null detail still navigates, with all three extras null.
        ARouter.getInstance().build("/model/ModelDesignerHomeActivity")
            .withString("id", modelDetailInfo?.user_id)
            .withString("name", modelDetailInfo?.user_display_name)
            .withString("url", modelDetailInfo?.user_avatar)
            .navigation()
    }
}
