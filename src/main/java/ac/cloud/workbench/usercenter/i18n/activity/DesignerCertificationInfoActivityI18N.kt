/*
 * Collects a designer certification application: nickname, contact, model link, website, a
 * description, and social media links from one fixed field plus up to four added rows. A nickname
 * already on the cached user is shown locked. Otherwise the name is checked with the server
 * whenever the field loses focus, and the answer is kept in nickNameRepeated for the submit checks
 * to read. One debounced listener sends taps to keyboard hiding, row adding or validation. On
 * success the cached user is marked as status 1, the result screen opens and this screen finishes.
 */
package ac.cloud.workbench.usercenter.i18n.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.data.model.User
import ac.cloud.common.ext.ReleaseLinkMovementMethod
import ac.cloud.common.ext.hideKeyboard
import ac.cloud.common.ext.isEmail
import ac.cloud.common.ext.isNotEmpty
import ac.cloud.common.ext.showToast
import ac.cloud.common.ext.showToastResource
import ac.cloud.common.jetpackmvvm.network.NetworkError
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.utils.PropertiesUtil
import ac.cloud.workbench.usercenter.i18n.R
import ac.cloud.workbench.usercenter.i18n.data.request.DesignerCertificationRequest
import ac.cloud.workbench.usercenter.i18n.databinding.UserDesignerCertificationActivityI18nBinding
import ac.cloud.workbench.usercenter.i18n.viewmodel.DesignerCertificationViewModel
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SizeUtils

@Route(path = "/user/DesignerCertificationInfoActivity")
class DesignerCertificationInfoActivityI18N: BaseActivity<DesignerCertificationViewModel, UserDesignerCertificationActivityI18nBinding>() {
    /**
     * Key for the next added row. It goes up on every add and is never reused, so a delete icon's
     * tag always finds its own row. For example, add rows 0, 1 and 2, then delete 1: the keys left
     * are 0 and 2, and the next row gets 3.
     */
    private var nextItemId = 0

    /**
     * Set from CacheUtil.user in initView; submitRequest edits it and writes it back.
     */
    private var currentUser: User?  = null

    /**
     * True blocks submission until a later name check succeeds.
     */
    private var nickNameRepeated = false

    /**
     * 最多增加4个社交媒体的链接
     */
    private val maxSocialMediaLinks: Int = 4
    /**
     * 用于存储社交媒体链接的view，由于需要动态增加减少，所以需要存储起来
     */
    private val socialMediaViews: HashMap<Int, RelativeLayout> = HashMap()


    /**
     * Success callback of the name check. It only clears the flag; the hint is hidden by the text
     * watcher on the next edit.
     */
    inner class ClearRepeatFlag(): (Any?) -> Unit {
        override fun invoke(result: Any?) {
            setNickNameRepeated(false)
        }
    }

    /**
     * Any NetworkError from the name check is treated as the name being taken: it shows the hint
     * and sets the flag.
     */
    inner class ShowRepeatHint(): (NetworkError) -> Unit {
        override fun invoke(error: NetworkError) {
            mViewBind.tvNickNameRepeat.visibility = View.VISIBLE
            setNickNameRepeated(true)
        }
    }

    /**
     * Error callback for the certification request; it shows the server's message.
     */
    object ErrorHandler: (NetworkError) -> Unit {
        override fun invoke(error: NetworkError) {
            showToast(error.errorMsg)
        }

    }

    /**
     * Shared by the background layout, the add-link text and the commit button, told apart by view
     * id.
     */
    private inner class ButtonClickListener : ClickUtils.OnDebouncingClickListener() {
        override fun onDebouncingClick(v: View) {
            when (v.id) {
                mViewBind.layout.id -> {
                    hideKeyboard(mViewBind.layout)
                }
                //新增社交媒体链接
                mViewBind.tvAddSocialMediaLink.id -> {
                    addSocialMediaItem()
                }
                //提交认证
                mViewBind.btCommit.id -> {
                    validateAndSubmit()
                }
            }
        }
    }

    private val clickListener = ButtonClickListener()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mViewBind.toolbar.titleText.text = getString(R.string.designer_certification_title)
        // 添加返回点击监听
        mViewBind.toolbar.backImage.setOnClickListener { finish() }

        currentUser = CacheUtil.user

        // Without a cached user none of the nickname, agreement or click wiring runs, so the
        // commit button does nothing.
        currentUser?.let {
            //昵称
            initNickName()

            setupAgreementText()
            //必填项高亮
            highlightRequiredLabels()

            mViewBind.layout.setOnClickListener(clickListener)
            //新增社交媒体链接
            mViewBind.tvAddSocialMediaLink.setOnClickListener(clickListener)
            mViewBind.btCommit.setOnClickListener(clickListener)
        }

    }

    private fun setupAgreementText() {
        val fullText = getText(R.string.designer_certification_agreement)
        val keyText = getString(R.string.designer_certification_agreement_key)

        val spannable = SpannableStringBuilder(fullText)
        val clickableSpan = AgreementSpan(ContextCompat.getColor(this, R.color.colorPrimary))

        spannable.setSpan(
            clickableSpan, fullText.indexOf(keyText),  fullText.indexOf(keyText) + keyText.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        mViewBind.cbAgreement.text = spannable
        // A movement method is what passes touches on to a ClickableSpan; without one the
        // agreement link would not respond.
        mViewBind.cbAgreement.movementMethod = ReleaseLinkMovementMethod()
    }

    /**
     * 将必填项文字高亮
     */
    private   fun highlightRequiredLabels() {
        markRequired(mViewBind.tvNickName)
        markRequired(mViewBind.tvContact)
        markRequired(mViewBind.tvModelLink)
    }

    /**
     * Draws the link underlined in the given color and opens the certification page through the H5
     * route when tapped.
     */
    class AgreementSpan(private var color: Int) : ClickableSpan() {

        override fun onClick(widget: View) {
            ARouter.getInstance().build("/common/H5RouterActivity")
                .withString("url",
                PropertiesUtil.designerCertificationUrl
                ).navigation()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.isUnderlineText = true
        }

    }
    /**
     * 初始化昵称
     */
    private fun initNickName() {
        // A nickname that is already set cannot be changed here, so no name check is wired for it.
        if (currentUser?.user_nickname?.isNotEmpty() == true) {
            //有昵称之后，显示出来，并且设置为不可编辑
            mViewBind.etNickName.text = Editable.Factory.getInstance().newEditable(currentUser?.user_nickname ?: "")
            mViewBind.etNickName.isEnabled = false
        } else {
            //没有昵称,就检测是否被使用
            mViewBind.etNickName.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                val nickName: String = mViewBind.etNickName.text.toString()
                //checkNickname
                if (nickName.isNotEmpty() && !hasFocus) {
                    ACLogUtil.getLoge(nickName.trim())
                    // The check runs only when the field loses focus with text in it;
                    // validateAndSubmit relies on this by moving focus to the button.
                    mViewModel.checkNickName(nickName.trim(), onSuccess = ClearRepeatFlag(), onError = ShowRepeatHint())
                }
            }

            mViewBind.etNickName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    // Any edit hides the "taken" hint but leaves nickNameRepeated as it is, so
                    // submission stays blocked until a new check succeeds.
                    if ( mViewBind.tvNickNameRepeat.visibility == View.VISIBLE) {
                        mViewBind.tvNickNameRepeat.visibility = View.GONE
                    }

                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
        }
    }

    /**
     * 增加一个社交媒体输入框
     */
    private fun addSocialMediaItem() {
        // Inflated with no parent, so its layout params are set by hand below.
        val item: RelativeLayout = LayoutInflater.from(this).inflate(R.layout.user_designer_certification_social_media_item_i18n, null) as RelativeLayout
        val deleteIv: ImageView = item.findViewById(R.id.iv_del)
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        //设置 输入框之间的间距
        params.setMargins(0, SizeUtils.dp2px(10F), 0, 0)
        item.layoutParams = params
        // The tag links the icon to the row's key in socialMediaViews.
        deleteIv.tag = nextItemId
        deleteIv.setOnClickListener(object: ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(it: View) {
                val id : Int = it.tag as Int

                mViewBind.layoutSocialMediaLinkAdd.removeView(socialMediaViews[id])

                socialMediaViews.remove(id)
                // With no rows left, focus returns to the fixed link field. Otherwise, if that
                // field is not focused, the first remaining child of the container takes focus.
                if (socialMediaViews.isEmpty()) {
                    mViewBind.etSocialMediaLink.requestFocus()
                } else if (!mViewBind.etSocialMediaLink.hasFocus()){
                    mViewBind.layoutSocialMediaLinkAdd.children.first().requestFocus()
                }

                //是否需要显示出添加按钮
                updateAddButtonVisibility()

            }

        })

        mViewBind.layoutSocialMediaLinkAdd.addView(item)

        socialMediaViews[nextItemId] = item
        item.requestFocus()
        nextItemId++

        //是否需要显示出添加按钮
        updateAddButtonVisibility()

    }

    /**
     * 显示/隐藏添加按钮
     */
    private fun updateAddButtonVisibility() {

        //社交媒体链接已经达到最大数量
        if (maxSocialMediaLinks == socialMediaViews.keys.size) {
            // The button is the only way to add a row, so hiding it once four rows exist keeps the
            // count at four or fewer.
            mViewBind.tvAddSocialMediaLink.visibility = View.GONE
        } else {
            //显示
            mViewBind.tvAddSocialMediaLink.visibility = View.VISIBLE
        }
    }


    /**
     * 联系方式是否合法
     */
    private fun isContactValid(): Boolean {
        val contact: String = mViewBind.etContact.text.toString()
        //不为空或者为邮箱都算合法
        return (contact.isNotEmpty() || contact.isEmail())
    }

    /**
     * The checks run in order, and only the first failure shows a toast. For example, an empty
     * nickname is reported even when the contact is empty too.
     */
    private fun validateAndSubmit() {

        //判断昵称是否填写
        if (0 == mViewBind.etNickName.length()) {
            showToastResource(R.string.designer_certification_nick_name_empty)
        } else if (nickNameRepeated) {//昵称是否重复
            // Moving focus off the field runs a new check of the edited name.
            mViewBind.etNickName.clearFocus()
            // This tap does not submit; the user has to press again after the new check has
            // answered.
            mViewBind.btCommit.requestFocus()
            showToastResource(R.string.designer_certification_nick_name_repeat)
        } else if (mViewBind.etNickName.text.toString().trim().isEmpty()) {//昵称是否合规
            showToastResource(R.string.user_center_nice_name_activity_tips)

        } else if (0 == mViewBind.etContact.length()) {//联系方式是否为空
            showToastResource(R.string.designer_certification_contact_empty)

        } else if (!isContactValid()) {//联系方式是否合规
            showToastResource(R.string.designer_certification_contact_error)

        } else if (0 == mViewBind.etModelLink.length()) {//模型链接是否为空
            showToastResource(R.string.designer_certification_model_link_empty)

        } else {
            // As in the repeat branch, leaving an editable name field starts another name check
            // alongside the submission.
            mViewBind.etNickName.clearFocus()
            mViewBind.btCommit.requestFocus()
            submitRequest()
        }
    }

    /**
     * 提交认证请求
     */
    private  fun submitRequest() {
        val request: DesignerCertificationRequest = DesignerCertificationRequest()
        //收集所有社交媒体链接
        val media: ArrayList<String> = ArrayList<String>()
        // The fixed field comes first, then the added rows in HashMap order, which need not match
        // their order on screen. Empty fields are skipped.
        if (mViewBind.etSocialMediaLink.length() > 0) {
            media.add(mViewBind.etSocialMediaLink.text.toString().trim())
        }
        if (socialMediaViews.keys.size > 0) {
            val iterator: MutableIterator<Map.Entry<Int, RelativeLayout>> = socialMediaViews.entries.iterator()
            while (iterator.hasNext()) {
                val item: Map.Entry<Int, RelativeLayout> = iterator.next()
                val view: RelativeLayout = item.value

                val  et :EditText = view.findViewById<EditText>(R.id.et_social_media_link)

                if (et.length() > 0) {
                    media.add(et.text.toString().trim())
                }
            }
        }
        // Every field is trimmed; the website and description may be empty.
        request.website = mViewBind.etWebsite.text.toString().trim()
        request.tell_us = mViewBind.etTellMeMore.text.toString().trim()
        request.user_nickname = mViewBind.etNickName.text.toString().trim()
        request.contact = mViewBind.etContact.text.toString().trim()
        request.work_link = mViewBind.etModelLink.text.toString().trim()
        request.media_link = media

        // The result screen opens with 1, the same value the dispatcher maps status 1 to. Saving
        // the updated user to CacheUtil makes later launches go straight to the result screen.
        mViewModel.designerCertification(request, onSuccess = {
            ARouter.getInstance().build("/user/DesignerCertificationResultActivity")
                .withInt("result", 1)
                .navigation()
            currentUser?.apply_designer_status = 1

            if (currentUser?.user_nickname != mViewBind.etNickName.text.toString().trim()) {
                currentUser?.user_nickname = mViewBind.etNickName.text.toString().trim()
            }
            CacheUtil.user = currentUser
            finish()

        }, onError = ErrorHandler)
    }


    /**
     * Colors the first character of the label's text red.
     */
    fun markRequired( view: TextView) {
        val text: CharSequence = view.text
        val spannable = SpannableStringBuilder(text)
        val ssColor = ForegroundColorSpan(getColor(R.color.red_normal))
        spannable.setSpan(ssColor, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        view.text = spannable
    }

    /**
     * Called by the name check callbacks.
     */
    fun setNickNameRepeated(repeated: Boolean) {
        nickNameRepeated = repeated
    }


}
