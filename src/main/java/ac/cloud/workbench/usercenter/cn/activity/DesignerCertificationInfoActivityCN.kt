/*
 * Collects a designer certification application from the cached user and submits it through the
 * view model; on success it opens a result page, marks the cached user as applied and closes. The
 * form is only wired when a cached user exists. A blank nickname is checked on the server when its
 * field loses focus, and a failed check sets a flag that blocks submission. Extra social link rows
 * are inflated on demand, keyed by an increasing id, capped at maxSocialLinks, and read back when
 * the request is built. Validation checks fields in a fixed order and toasts the first failure.
 */
package ac.cloud.workbench.usercenter.cn.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.data.model.User
import ac.cloud.common.ext.hideSoftKeyboard
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.utils.PropertiesUtil
import ac.cloud.workbench.usercenter.cn.R
import ac.cloud.workbench.usercenter.cn.data.request.DesignerCertificationRequest
import ac.cloud.workbench.usercenter.cn.databinding.UserDesignerCertificationActivityCnBinding
import ac.cloud.workbench.usercenter.cn.viewmodel.DesignerCertificationViewModel

import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.TextPaint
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

import core.app.base.util.LinkMovement
import core.app.base.util.ToastUtil
import core.app.base.state.handler.dispatchResult

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

import helper.common.android.util.ClickListener
import helper.common.android.util.DensityUtil
import helper.common.android.util.SpUtil

@Route(path = "/user/DesignerCertificationInfoActivity")
class DesignerCertificationInfoActivityCN :
    BaseActivity<DesignerCertificationViewModel, UserDesignerCertificationActivityCnBinding>() {
    /**
     * Copied from CacheUtil in initView; when null no click listeners are set, so the form stays
     * inert, and initUserInfo's !! relies on this.
     */
    var user: User? = null
    /**
     * Compared with socialMediaLayouts.size, which counts only added rows and not the fixed
     * etSocialMediaLink field, so up to five links can be sent.
     */
    private var maxSocialLinks = 4
    /**
     * Set by the nickname check observer; while true, validateAndSubmit refuses to submit until a
     * later successful check clears it.
     */
    var nickNameRepeated = false
    /**
     * Only ever increases, so ids are not reused: add three rows (0, 1, 2), delete 1, and the next
     * row gets 3.
     */
    private var nextLinkId = 0
    /**
     * Maps each row id to its inflated row; the row's delete button carries the same id as its
     * tag.
     */
    val socialMediaLayouts: HashMap<Int, RelativeLayout> = HashMap()

    override fun createObserver() {
        mViewModel.apply {
            nickNameCheckResult.observe(this@DesignerCertificationInfoActivityCN) {
                // The first block clears the repeat flag; the second shows the repeat hint and
                // sets the flag.
                dispatchResult(this@DesignerCertificationInfoActivityCN, it, {
                    nickNameRepeated = false
                }, {
                    mViewBind.nickNameRepeatText.visibility = View.VISIBLE
                    nickNameRepeated = true
                })
            }

            certificationResult.observe(this@DesignerCertificationInfoActivityCN) {
                dispatchResult(this@DesignerCertificationInfoActivityCN, it, {
                    // The first block opens the result page with result 1, sets the cached user's
                    // status to 1 and its nickname to the trimmed field text, and stores the user
                    // back in CacheUtil before finishing; the second toasts the error message.
                    ARouter.getInstance().build("/user/DesignerCertificationResultActivity")
                        .withInt("result", 1)
                        .navigation()
                    user?.apply_designer_status = 1
                    if (user?.user_nickname != mViewBind.etNickName.text.toString().trim()) {
                        user?.user_nickname = mViewBind.etNickName.text.toString().trim()
                    }
                    CacheUtil.user = user
                    finish()
                }, {
                    ToastUtil.showMessage(it.errorMsg)
                })
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.toolbar.tvTitle.text = getString(R.string.designer_certification_title)
        mViewBind.toolbar.ivBack.setOnClickListener {
            finish()
        }

        // All form setup runs inside let, so nothing is wired without a cached user.
        user = CacheUtil.user
        user?.let {
            initUserInfo()
            initAgreement()
            highlightLabels()
            mViewBind.layout.setOnClickListener(clickListener)
            mViewBind.addSocialMediaLinkText.setOnClickListener(clickListener)
            mViewBind.commitButton.setOnClickListener(clickListener)
        }

    }

    private fun initUserInfo() {
        // A known nickname is shown read-only, so no check listeners are attached and
        // nickNameRepeated stays false.
        if (user!!.user_nickname.isNotEmpty()) {
            mViewBind.etNickName.text = Editable.Factory.getInstance().newEditable(user!!.user_nickname)
            mViewBind.etNickName.isEnabled = false
        } else {
            // Check the nick name once the field loses focus
            mViewBind.etNickName.setOnFocusChangeListener { _, hasFocus ->
                if (mViewBind.etNickName.text.toString().isNotEmpty() && !hasFocus) {
                    // The emptiness test uses the untrimmed text, but the trimmed value is what
                    // gets stored and checked.
                    SpUtil.put(mViewBind.etNickName.text.toString().trim())
                    mViewModel.checkNickName(mViewBind.etNickName.text.toString().trim())
                }
            }

            mViewBind.etNickName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Typing only hides the hint; nickNameRepeated keeps its value until the next
                    // check result arrives.
                    if (mViewBind.nickNameRepeatText.visibility == View.VISIBLE) {
                        mViewBind.nickNameRepeatText.visibility = View.GONE
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }
    }

    private fun highlightLabels() {
        highlightLabel(mViewBind.tvNickName)
        highlightLabel(mViewBind.tvContact)
        highlightLabel(mViewBind.tvModelLink)
    }

    private fun highlightLabel(textView: TextView) {
        // Colors just the first character red; the label text must have at least one character, or
        // setSpan with range 0..1 throws.
        val spannableString = SpannableStringBuilder(textView.text)
        spannableString.setSpan(
            ForegroundColorSpan(getColor(R.color.red_normal)),
            0,
            1,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        textView.text = spannableString
    }

    /**
     * One listener serves three views and picks the action by view id.
     */
    private val clickListener = object : ClickListener() {
        override fun onSingleClick(v: View) {
            when (v.id) {
                mViewBind.layout.id -> {
                    mViewBind.layout.hideSoftKeyboard()
                }
                mViewBind.addSocialMediaLinkText.id -> {
                    addSocialMediaItem()
                }
                mViewBind.commitButton.id -> {
                    validateAndSubmit()
                }
            }
        }
    }

    private fun validateAndSubmit() {
        // Raw emptiness is tested before the repeat flag, and whitespace-only text after it: "   "
        // passes this check and fails the third one.
        if (mViewBind.etNickName.text.isEmpty()) {
            ToastUtil.showToast(R.string.designer_certification_nick_name_empty)
        } else if (nickNameRepeated) {
            // Moving focus off the nickname field fires its focus listener, which runs the
            // nickname check again.
            mViewBind.etNickName.clearFocus()
            mViewBind.commitButton.requestFocus()
            ToastUtil.showToast(R.string.designer_certification_nick_name_repeat)
        } else if (mViewBind.etNickName.text.toString().trim().isEmpty()) {
            ToastUtil.showToast(R.string.user_center_nice_name_activity_tips)
        } else if (mViewBind.etContact.text.isEmpty()) {
            ToastUtil.showToast(R.string.designer_certification_contact_empty)
        } else if (!isContactValid()) {
            ToastUtil.showToast(R.string.designer_certification_contact_error)
        } else if (mViewBind.etModelLink.text.isEmpty()) {
            ToastUtil.showToast(R.string.designer_certification_model_link_empty)
        } else if (!mViewBind.agreementCheckBox.isChecked) {
            ToastUtil.showToast(R.string.designer_certification_agreement_no_check)
        } else {
            // The same focus move runs a final nickname check while the request is sent.
            mViewBind.etNickName.clearFocus()
            mViewBind.commitButton.requestFocus()
            submitRequest()
        }
    }

    private fun submitRequest() {
        val request = DesignerCertificationRequest()

        val socialMediaLinks = mutableListOf<String>()
        // The fixed field comes first, then the added rows in HashMap iteration order, which is
        // not guaranteed to match the order they were added; empty fields are skipped.
        if (mViewBind.etSocialMediaLink.text.isNotEmpty()) {
            socialMediaLinks.add(mViewBind.etSocialMediaLink.text.trim().toString())
        }
        for (link in socialMediaLayouts) {
            val linkEdit = link.value.findViewById<EditText>(R.id.et_social_media_link)
            if (linkEdit.text.isNotEmpty()) {
                socialMediaLinks.add(linkEdit.text.trim().toString())
            }
        }
        with(request) {
            website = mViewBind.etWebsite.text.trim().toString()
            tell_us = mViewBind.etTellMeMore.text.trim().toString()
            user_nickname = mViewBind.etNickName.text.trim().toString()
            contact = mViewBind.etContact.text.trim().toString()
            work_link = mViewBind.etModelLink.text.trim().toString()
            media_link = socialMediaLinks
        }
        mViewModel.designerCertification(request)
    }

    private fun isContactValid(): Boolean {
        val contact = mViewBind.etContact.text.toString()
        // Accepts either a mobile number or an email using the ToastUtil helpers; the untrimmed
        // text is tested here, while the trimmed text is submitted.
        return ToastUtil.isMobile(contact) || ToastUtil.isEmail(contact)
    }

    private fun addSocialMediaItem() {
        // Inflated without a parent, so layout params are set by hand: full width, content height
        // and a 10dp top margin.
        val linkLayout =
            LayoutInflater.from(this).inflate(R.layout.user_designer_certification_social_media_item_cn, null)
                    as RelativeLayout
        val delButton = linkLayout.findViewById<ImageView>(R.id.iv_del)
        val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(0, DensityUtil.dp2px(10F), 0, 0)
        linkLayout.layoutParams = layoutParams
        delButton.tag = nextLinkId
        delButton.setOnClickListener(object : ClickListener() {
            override fun onSingleClick(v: View) {
                // The tag is the Int id set when the row was created, used to find and remove both
                // the view and the map entry.
                val item = socialMediaLayouts[v.tag]
                mViewBind.layoutSocialMediaLinkAdd.removeView(item)
                socialMediaLayouts.remove(v.tag)

                // With no rows left, focus returns to the fixed field; otherwise, if that field is
                // not focused, the first child of the row container takes focus.
                if (socialMediaLayouts.isEmpty()) {
                    mViewBind.etSocialMediaLink.requestFocus()
                } else if (!mViewBind.etSocialMediaLink.hasFocus()) {
                    mViewBind.layoutSocialMediaLinkAdd.children.first().requestFocus()
                }
                onUpdateAddButton()
            }
        })
        mViewBind.layoutSocialMediaLinkAdd.addView(linkLayout)
        // The row is registered under the current id before the id is advanced, matching the
        // delete button's tag.
        socialMediaLayouts[nextLinkId] = linkLayout
        linkLayout.requestFocus()
        nextLinkId += 1

        onUpdateAddButton()
    }

    private fun onUpdateAddButton() {
        // Equality is enough because the add button is hidden at the cap, so no more rows can be
        // added until one is deleted.
        if (socialMediaLayouts.size == maxSocialLinks) {
            mViewBind.addSocialMediaLinkText.visibility = View.GONE
        } else {
            mViewBind.addSocialMediaLinkText.visibility = View.VISIBLE
        }
    }

    private fun initAgreement() {
        val agreement = getText(R.string.designer_certification_agreement)
        val agreementSpan = SpannableStringBuilder(agreement)
        val linkColor = ContextCompat.getColor(this, R.color.colorPrimary)
        // The text from index 9 on opens the certification page
        agreementSpan.setSpan(object : ClickableSpan() {
            // Opens the H5 route with the certification URL from PropertiesUtil.
            override fun onClick(widget: View) {
                ARouter.getInstance().build("/common/H5RouterActivity")
                    .withString("url", PropertiesUtil.designerCertificationUrl)
                    .navigation()
            }

            // Paints the link in the primary color with an underline instead of the default link
            // style.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = linkColor
                ds.isUnderlineText = true
            }
        }, 9, agreement.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        mViewBind.agreementCheckBox.text = agreementSpan
        // A ClickableSpan only receives clicks when the TextView has a movement method;
        // LinkMovement is set for that.
        mViewBind.agreementCheckBox.movementMethod = LinkMovement()
    }
}
