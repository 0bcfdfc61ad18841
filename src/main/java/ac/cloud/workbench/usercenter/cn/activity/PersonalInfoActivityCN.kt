/*
 * An Android screen for viewing and editing the cached user's profile: avatar, nickname, sex,
 * address and birthday. On setup it reads the user from CacheUtil, fills each row and attaches a
 * click handler that opens an editor for that field. Sex, birthday and avatar edits become a
 * UserInfoRequest with only that one field set, sent through mViewModel.updateUserInfo. The
 * resultLiveData observer then caches the returned user and redraws the rows. An avatar change
 * runs in stages: permission request, camera or gallery crop, COS credential fetch, file upload,
 * and finally an update with the uploaded URL.
 */
package ac.cloud.workbench.usercenter.cn.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.base.RequestPermissionResultListener
import ac.cloud.common.data.model.User
import ac.cloud.common.data.request.UserInfoRequest
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.widget.WeChatPresenter
import ac.cloud.workbench.usercenter.cn.R
import ac.cloud.workbench.usercenter.cn.databinding.UserActivityPersonalInfoCnBinding
import ac.cloud.workbench.usercenter.cn.viewmodel.UserInfoViewModel
import ac.cloud.workbench.usercenter.i18n.widget.popup.CommonPickerListener
import ac.cloud.workbench.usercenter.i18n.widget.popup.CommonPickerPopup
import ac.cloud.workbench.usercenter.cn.widget.popup.DateTimerPickerPopup
import ac.cloud.workbench.usercenter.cn.widget.popup.TimePickerListener

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import ac.cloud.common.glide.ImageLoadUtil
import app.context.AppContext
import ac.cloud.common.jetpackmvvm.ext.parseState
import dimen.DimenUtils as DensityUtil
import core.app.base.mvvm.network.cos.CosManager
import core.app.base.mvvm.network.cos.CredentialCallback
import core.app.base.mvvm.network.cos.UploadResultListener
import core.app.base.mvvm.network.cos.UploadType
import ac.cloud.common.ext.showToast
import ac.cloud.common.ext.showToastResource

import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.core.auth.SessionQCloudCredentials
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.selectconfig.CropConfig
import com.ypx.imagepicker.data.OnImagePickCompleteListener

import java.util.Calendar
import java.util.Date

/**
 * 用户资料编辑页
 */
@Route(path = "/user/PersonalInfoActivity")
class PersonalInfoActivityCN : BaseActivity<UserInfoViewModel, UserActivityPersonalInfoCnBinding>() {

    /**
     * Log tag used when a sex choice is logged.
     */
    private val tag: String = "PersonalInfoActivity"
    /**
     * Extra key under which onNewIntent expects a serialized UserInfoRequest.
     */
    private val userInfoKey = "requestUserInfo"


    /**
     * The JVM getter is renamed because a delegated property gets a generated getter, and
     * getWomanLabel would clash with the explicit private method of that name below.
     */
    @get:JvmName("womanLabelText")
    private val womanLabel: String by lazy { getString(R.string.user_center_sex_women) }//女
    @get:JvmName("manLabelText")
    private val manLabel: String by lazy { getString(R.string.user_center_sex_man) }//男

    /**
     * Filled from the cache in initView and replaced after a nickname change or a successful
     * update; loadUserInfo renders whatever this holds.
     */
    private var currentUser: User? = null //当前用户

    // 启动修改昵称页面的 Launcher
    private lateinit var nicknameLauncher: ActivityResultLauncher<Intent>

    // 处理修改昵称的返回结果
    private fun onNicknameResult(result: ActivityResult) {
        // Only an OK result is acted on, so a cancelled nickname edit leaves the rows as they are.
        if (result.resultCode == android.app.Activity.RESULT_OK) {
            // 如果缓存中的用户昵称与当前显示的昵称不一样，说明用户已经修改。
            if (CacheUtil.getUser()?.user_nickname != currentUser?.user_nickname) {
                // The new nickname is read back from CacheUtil, not from the result Intent, and
                // both the row and the header are refreshed only when the cached value differs
                // from the one held here.
                currentUser = CacheUtil.getUser()
                mViewBind.nickView.userCenterValue.text = currentUser?.user_nickname
                // 同时更新顶部的昵称显示
                mViewBind.userNameTv.text = currentUser?.user_nickname
            }
        }
    }

    /**
     * Every updateUserInfo call in this screen ends here, whichever field was changed.
     */
    override fun createObserver() {
        super.createObserver()
        mViewModel.resultLiveData.observe(this) {
            //关闭loading弹窗
            dismissLoading()
            // On success the response user is kept only when it is non-null; otherwise a failure
            // toast is shown and the rows keep their old values.
            parseState(this, it, {
                // 请求成功时的回调
                // 检查 user 对象是否存在
                if (it.user != null) {
                    // 如果 user 不为空，更新界面
                    currentUser = it.user
                    // Caching the returned user keeps CacheUtil in step, so the nickname
                    // comparison in onNicknameResult sees the latest data.
                    CacheUtil.setUser(it.user)
                    //加载信息到页面
                    loadUserInfo()
                } else {
                    // 如果 user 为空，说明此次更新可能没有返回用户数据。
                    // 此时提示更新失败，不重新加载页面信息。
                    showToastResource(R.string.mine_holder_check_update_error)
                }
            }, {
                // On error the server message is shown and loadUserInfo is not called, so the rows
                // still show the old values.
                showToast(it.errorMsg)
            })
        }
    }


    /**
     * Row titles are set even without a cached user, but click handlers and row values are set
     * only when one exists.
     */
    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        //获取用户缓存信息
        currentUser = CacheUtil.getUser()
        // Fixed toolbar title; the back arrow only finishes the screen.
        mViewBind.toolbar.titleText.text = getString(R.string.user_center_title)
        mViewBind.toolbar.backImage.setOnClickListener {
            finish()
        }
        // --- 设置固定的条目标题 ---
        mViewBind.nickView.userCenterKey.text = getString(R.string.user_center_nick_name)
        mViewBind.sexView.userCenterKey.text = getString(R.string.user_center_sex)
        mViewBind.addressView.userCenterKey.text = getString(R.string.user_center_address)
        mViewBind.birthdayView.userCenterKey.text = getString(R.string.user_center_birthday)

        // --- 统一处理所有信息的显示和交互 ---
        currentUser?.let { user -> // 确保用户信息不为空

            // 初始化启动器，并传入处理函数
            nicknameLauncher =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                    onNicknameResult(result)
                }

            // --- 1. 昵称区域点击事件 ---
            mViewBind.nickView.itemLayout.setOnClickListener {
                // 使用启动器启动 Activity，而不是直接 startActivity
                nicknameLauncher.launch(
                    Intent(
                        this,
                        NikeNameActivityCN::class.java
                    )
                )
            }

            // --- 2. 头像区域 ---
            // 拍照获取照片
            val headOption = arrayOf(
                getString(R.string.user_center_head_photo),//相册中选择
                getString(R.string.user_center_head_camera)//拍照上传
            )
            // Index 0 of headOption is the gallery and index 1 the camera; requestPhotoPermission
            // relies on this order.
            mViewBind.imUserCenterHeader.setOnClickListener {
                showPhotoOptions(headOption)
            }

            // --- 3. 性别区域 ---
            mViewBind.sexView.itemLayout.setOnClickListener {
                //展示性别选择器
                showSexChekv(mViewBind.sexView.userCenterValue.text.toString())
            }

            // --- 4. 地址 ---
            mViewBind.addressView.itemLayout.setOnClickListener {
                // Opened with plain startActivity; the chosen address returns later through
                // onNewIntent instead.
                val mIntent = Intent(this, CountryActivityCN::class.java)
                startActivity(mIntent)
            }
            // --- 5. 生日区域 ---
            mViewBind.birthdayView.itemLayout.setOnClickListener {
                showDatePicker()
            }

            //加载信息到页面
            loadUserInfo()
        }
    }

    // 在这里处理返回的数据
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The extra must be a UserInfoRequest stored under userInfoKey; the cast fails at runtime
        // if it is anything else.
        val requestInfo = intent?.getSerializableExtra(userInfoKey) as UserInfoRequest
        requestInfo.country

        // The request is sent as received, so any fields it carries are updated together.
        mViewModel.updateUserInfo(requestInfo)
    }

    /**
     * Maps a granted permission to its picker: CAMERA opens the camera, WRITE_EXTERNAL_STORAGE
     * opens the gallery, and any other permission does nothing.
     */
    private fun onPermissionRequested(permission: String) = when (permission) {
        Manifest.permission.CAMERA -> openCameraPicker()
        Manifest.permission.WRITE_EXTERNAL_STORAGE -> openGalleryPicker()
        else -> {
        }
    }

    private fun showDatePicker() {
        // 当前日期作为最大可选日期
        val currentDate = Calendar.getInstance()
        // 获取 1900-01-01 作为最小选择日期
        val minDate: Calendar = Calendar.getInstance()
        // Calendar indexing with three values calls set(year, month, day), and months start at
        // zero, so this sets 1 January 1900.
        minDate[1900, 0] = 1

        // 将用户当前的生日（如果有）设置为初始选中日期
        val selectDate = Calendar.getInstance()
        // The initial selection comes from the displayed text, not from currentUser.
        val birthdayText = mViewBind.birthdayView.userCenterValue.text.toString()
        if (birthdayText.isNotEmpty()) {
            // The text must match yyyy-MM-dd, for example "1990-05-20"; an empty row falls back to
            // today.
            selectDate.timeInMillis = TimeUtils.string2Millis(birthdayText, "yyyy-MM-dd")
        } else {
            selectDate.timeInMillis = System.currentTimeMillis()
        }
        val datePicker = DateTimerPickerPopup(this)
        // Selectable dates run from 1900-01-01 to the moment the popup opens, in year-month-day
        // mode.
        datePicker.setDateRang(minDate, currentDate)
            .setMode(DateTimerPickerPopup.Mode.YMD)
            .setDefaultDate(selectDate)
            .setTimePickerListener(object : TimePickerListener {
                //当用户确定选择时间时触发
                override fun onTimeConfirm(dateStr: String, v: View) {
                    //上传数据
                    val updateRequest = UserInfoRequest()
                    // Only birthday is set, so the update leaves the other fields alone; the date
                    // string is passed on in the popup's format.
                    updateRequest.birthday = dateStr
                    mViewModel.updateUserInfo(updateRequest)
                }

                //跳转更新用户选择日期时触发
                override fun onTimeChanged(date: Date) {
                }

            })
        XPopup.Builder(applicationContext)
            .borderRadius(30f)
            .asCustom(datePicker)
            .show()
    }

    /**
     * Crops to a 1:1 circle with a 50-unit margin, matching the round avatar drawn by
     * loadUserInfo.
     */
    private fun openCameraPicker() {
        val config = CropConfig()
        config.setCropRatio(1, 1)
        config.setCropRectMargin(50)
        config.setCircle(true)
        config.setCropStyle(1)
        config.setCropGapBackgroundColor(0)
        // 拍照并裁剪后上传头像
        ImagePicker.takePhotoAndCrop(
            this,
            WeChatPresenter(),
            config,
            true,
            OnImagePickCompleteListener { items ->
                //显示加载loading
                showLoading()
                // Only the first picked item's cropped file is uploaded; credentials are fetched
                // first, and the upload itself starts in CosUploadCallback.
                CosManager.getInstance().fetchCredentials(
                    UploadType.AVATAR.value,
                    CosUploadCallback(items[0].cropUrl, this)
                )
            }
        )
    }
    /**
     * The list has no title and is not closed by the back key; the tapped position decides camera
     * or gallery.
     */
    private fun showPhotoOptions(photoOption: Array<String>) = XPopup.Builder(this)
        .enableDrag(true).hasShadowBg(true).dismissOnBackPressed(false)
        .asBottomList("", photoOption) { position, _ ->
            requestPhotoPermission(position)
        }.show()

    private fun openGalleryPicker() {
        // Single-select gallery with four columns, types limited to what the view model supports,
        // no camera tile, and circular crops kept out of DCIM.
        val picker = ImagePicker.withMulti(WeChatPresenter())
            .setColumnCount(4)
            .mimeTypes(mViewModel.getSupportedImageTypes())
            .setSinglePickImageOrVideoType(true)
            .showCamera(false)
            .cropSaveInDCIM(false)
            .cropStyle(1)
            .cropRectMinMargin(50)
            .cropAsCircle()

        // After cropping, the same credential-then-upload chain as the camera path starts, with
        // loading shown until the observer or a failure callback closes it.
        picker.crop(this, OnImagePickCompleteListener { items ->
            showLoading()
            CosManager.getInstance().fetchCredentials(
                UploadType.AVATAR.value,
                CosUploadCallback(items[0].cropUrl, this)
            )
        })
    }

    // 加载用户信息
    private fun loadUserInfo() {
        // 加载圆形头像
        ImageLoadUtil.loadWithOptions(
            AppContext.getApplication(),
            currentUser?.avatar,
            mViewBind.imUserCenterHeader,
            borderWidth = DensityUtil.dp2pxInt(1f),
            borderColor = resources.getColor(R.color.min_header_border_shadow, null),
            placeHolderResId = R.drawable.common_default_head,
            isCircle = true,
        )
        // The lambda parameter shadows the property, so the code below reads this non-null
        // snapshot.
        currentUser!!.let { currentUser ->
            //用户名
            mViewBind.userNameTv.text = if (currentUser.user_nickname.isNotEmpty()
            ) currentUser.user_nickname else getString(R.string.user_default_name)
            //昵称
            mViewBind.nickView.userCenterValue.text = if (currentUser.user_nickname.isNotEmpty()
            ) currentUser.user_nickname else ""
            //性别
            mViewBind.sexView.userCenterValue.text =
                if (currentUser.sex == 2) womanLabel else manLabel
            //生日
            if (currentUser.birthday.isNotEmpty()) {
                // The raw birthday string is shown as is, and showDatePicker later parses it as
                // yyyy-MM-dd.
                mViewBind.birthdayView.userCenterValue.text = currentUser.birthday
            } else {
                mViewBind.birthdayView.userCenterValue.text = ""
            }
            //用户地址
            val addressText = StringBuilder("")
            // Province and city are appended only after a non-empty country, each preceded by a
            // space: "China", "Guangdong", "Shenzhen" gives "China Guangdong Shenzhen", while an
            // empty country gives an empty row.
            if (currentUser.country.isNotEmpty()) {
                addressText.append(currentUser.country)
                if (currentUser.province.isNotEmpty()) {
                    addressText.append(" ")
                    addressText.append(currentUser.province)
                }
                if (currentUser.city.isNotEmpty()) {
                    addressText.append(" ")
                    addressText.append(currentUser.city)
                }
            }
            //设置地址
            mViewBind.addressView.userCenterValue.text = addressText
        }
    }

    /**
     * The last stage of the avatar upload; on success the loading stays up until the
     * resultLiveData observer closes it.
     */
    class CosUploadListener(
        private val activity: PersonalInfoActivityCN
    ) : UploadResultListener {
        override fun onSuccess(request: CosXmlRequest?, result: CosXmlResult) {
            //上传数据
            val updateRequest = UserInfoRequest()
            // The uploaded object's access URL becomes the new avatar value in an avatar-only
            // update.
            updateRequest.avatar = result.accessUrl
            activity.mViewModel.updateUserInfo(updateRequest)
        }

        override fun onFail(
            request: CosXmlRequest?,
            exception: CosXmlClientException?,
            serviceException: CosXmlServiceException?
        ) {
            // A failed upload ends the chain here, so loading must be closed and no profile update
            // is sent.
            activity.dismissLoading()
            showToastResource(R.string.file_upload_failed)
        }

        /**
         * Upload progress is ignored; the loading indicator is the only feedback.
         */
        override fun onProgress(complete: Long, target: Long) {}
    }


    //性别获取
    private fun showSexChekv(checkvText: String) {
        // 性别选择弹窗
        val commonPickerPopup = CommonPickerPopup(this)
        // Index 0 is men and index 1 is women; the preselection below depends on this order.
        commonPickerPopup.setPickerData(
            arrayListOf(
                getManLabel(),
                getWomanLabel()
            )
        )
        // 设置选择器中默认选中的位置
        if (checkvText == getWomanLabel()) {
            // Any other text leaves the popup's default index.
            commonPickerPopup.setCurrentItemIndex(1)
        }
        //item change listener
        commonPickerPopup.setCommonPickerListener(object : CommonPickerListener {
            override fun onItemSelected(position: Int, itemValue: String) {
                LogUtils.iTag(tag, "性別选择器选中的是 $itemValue")
                // 女为2，其余为1
                val sexValue = if (itemValue != getWomanLabel()) 1 else 2
                //上传数据
                val updateRequest = UserInfoRequest()
                updateRequest.sex = sexValue
                mViewModel.updateUserInfo(updateRequest)
            }

        })
        XPopup.Builder(applicationContext)
            .borderRadius(30f)
            .asCustom(commonPickerPopup)
            .show()
    }

    private fun getManLabel(): String {
        return manLabel
    }

    private fun getWomanLabel(): String {
        return womanLabel
    }

    /**
     * 获取上传凭证后上传头像文件
     */
    class CosUploadCallback(
        private val avatarUri: String,
        private val activity: PersonalInfoActivityCN
    ) : CredentialCallback<SessionQCloudCredentials> {
        /**
         * The second stage: with valid credentials the cropped file at avatarUri is uploaded, and
         * CosUploadListener handles the outcome.
         */
        override fun onSuccess(credentials: SessionQCloudCredentials) {
            CosManager.getInstance().uploadFile(
                credentials,
                avatarUri,
                CosUploadListener(activity)
            )
        }

        /**
         * A credential failure stops the chain before any upload, so loading is closed here.
         */
        override fun onError(errorMsg: String) {
            activity.dismissLoading()
            showToastResource(R.string.file_upload_failed)
        }
    }

    //权限请求
    private fun requestPhotoPermission(index: Int) = when (index) {
        // Position 1 requests the camera permission; any other position, including 0, requests
        // storage and leads to the gallery picker.
        1 -> {
            checkAndRequestPermission(
                Manifest.permission.CAMERA,
                object : RequestPermissionResultListener {
                    override fun onRequestPermissionSuccess(permissionName: String) {
                        onPermissionRequested(permissionName)
                    }
                }
            )
        }

        else -> {
            // Storage permission request
            checkAndRequestPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                object : RequestPermissionResultListener {
                    override fun onRequestPermissionSuccess(permissionName: String) {
                        onPermissionRequested(permissionName)
                    }
                }
            )
        }
    }
}
