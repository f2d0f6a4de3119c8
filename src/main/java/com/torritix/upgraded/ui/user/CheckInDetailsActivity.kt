/*
 * Activity screen that either shows an existing check-in record or lets the user submit a new one
 * made of text plus one camera photo. When the "type" extra is "1", the submit button is hidden
 * and the presenter fetches the record, which signDetailView puts into the text field and image.
 * Otherwise, tapping the image checks permissions and opens the selector dialog. The camera result
 * is then decoded, written to a file, compressed with Luban and uploaded, and isSuccess stores the
 * returned URL. imageUrl is the shared state: empty means no photo yet, so tapping adds one and
 * submit is refused, while a non-empty value makes tapping open the full-size viewer.
 */
package com.torritix.upgraded.ui.user

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View

import com.torritix.upgraded.R
import com.torritix.upgraded.base.MyBaseActivity
import com.torritix.upgraded.base.net.MultipartBodyUtils
import com.torritix.upgraded.bean.ImgBean
import com.torritix.upgraded.bean.SignDetailBean
import com.torritix.upgraded.bean.SignSuccessBean
import com.torritix.upgraded.contract.SignDetailContract
import com.torritix.upgraded.event.SignInSuccessEvent
import com.torritix.upgraded.presenter.SignDetailPreImp
import com.torritix.upgraded.ui.learning.question.activity.BigImageActivity
import com.torritix.upgraded.utils.ImageLoadUtils
import com.torritix.upgraded.utils.ImageSelectorUtils
import com.torritix.upgraded.utils.Tools
import com.gyf.barlibrary.ImmersionBar

import de.greenrobot.event.EventBus

import java.io.File

import kotlinx.android.synthetic.main.activity_check_in_details.*

import pub.devrel.easypermissions.EasyPermissions

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class CheckInDetailsActivity : MyBaseActivity(), MultipartBodyUtils.ResponseCallBack,
    EasyPermissions.PermissionCallbacks, ImageSelectorUtils.ImageSelectedListener, SignDetailContract.SignDetailView {

    var multipartBodyUtils: MultipartBodyUtils? = null

    private var mSignDetailPreImp: SignDetailPreImp? = null

    private var headImage: Bitmap? = null
    /**
     * Request codes matched in onActivityResult. Code 1 takes the image URI from the returned
     * intent, while code 3 reuses photoUri, which was saved before the camera was started.
     */
    private val GET_BACKGROUND_FROM_CAPTURE_RESOULT = 1
    private val TAKE_PHOTO = 3
    private var imageSelectorUtils: ImageSelectorUtils? = null
    /**
     * Set in callBackUri before the camera launches, because the TAKE_PHOTO branch of
     * onActivityResult reads the image from here and not from the result intent.
     */
    private var photoUri: Uri? = null
    private val permissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    private var imageUrl = ""

    /**
     * "1" 时查看详情
     */
    private var type: String? = ""
    /**
     * Record id read in initParams and passed to signDetailPre only in view mode ("1" == type).
     */
    private var id_2: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .transparentStatusBar()
            .fitsSystemWindows(false)
            .init()
    }

    override fun bindLayout(): Int {
        return R.layout.activity_check_in_details
    }

    /**
     * Reads type, so initParams must already have run. The presenter call comes after the selector
     * and upload helpers are set up. A SignInSuccessEvent("1") is posted each time this runs,
     * separately from the one posted after a successful submit.
     */
    override fun doBusiness() {
        tv_title.setTitle("签到详情")
        tv_title.setBackArrow()
        iv_add_image.setOnClickListener(this)
        tv_submit.setOnClickListener(this)
        iv_voucher_delete.setOnClickListener(this)
        imageSelectorUtils = ImageSelectorUtils()
        imageSelectorUtils?.setAlbum()
        if (imageSelectorUtils != null) {
            imageSelectorUtils!!.setImageSelectedListener(this)
        }
        multipartBodyUtils = MultipartBodyUtils()
        multipartBodyUtils?.setResponseCallBack(this)
        mSignDetailPreImp = SignDetailPreImp(mContext, this)
        if ("1" == type) {
            // 签到详情
            tv_submit.visibility = View.GONE
            // Loading key "1" is closed by loaded("1") in signDetailView.
            loading("1", "")
            if (mSignDetailPreImp != null) {
                mSignDetailPreImp?.signDetailPre(mContext, id_2)
            }
        }
        EventBus.getDefault().post(SignInSuccessEvent("1"))
    }

    override fun initParams(params: Bundle?) {
        if (params != null) {
            type = params.getString("type")
            id_2 = params.getString("id")
        }
    }

    /**
     * 控件点击事件的处理
     */
    override fun widgetClick(v: View?) {
        when (v!!.id) {
            R.id.iv_add_image -> {
                // Empty imageUrl means no photo yet, so the permission flow starts. In view mode
                // imageUrl holds the record's image, so tapping opens it large instead.
                if ("" == imageUrl) {
                    getPermission(1)
                } else {
                    val intent = Intent(mContext, BigImageActivity::class.java)
                    intent.putExtra("imageUrl", imageUrl)
                    startActivity(intent)
                }
            }
            R.id.iv_voucher_delete -> {
                // Acts only if a bitmap was decoded in this session. In view mode headImage stays
                // null, so the delete button does nothing. Clearing imageUrl returns the image tap
                // to "add photo" behaviour.
                if (headImage != null) {
                    headImage!!.recycle()
                    imageUrl = ""
                    iv_add_image.setImageResource(R.mipmap.user_add_to)
                    fl_voucher_delete.visibility = View.GONE
                }
            }
            R.id.tv_submit -> {
                // Text is checked before the photo, so an empty form only reports the missing
                // text. Loading key "2" is closed by loaded("2") in signInView.
                if (TextUtils.isEmpty(et_content.text.toString())) {
                    Tools.showToast(mContext, "请输入完整的打卡信息")
                    return
                }
                if ("" == imageUrl) {
                    Tools.showToast(mContext, "请拍摄打卡图片")
                    return
                }
                loading("2", "")
                if (mSignDetailPreImp != null) {
                    mSignDetailPreImp?.signInPre(mContext, imageUrl, et_content.text.toString())
                }
            }
        }
    }

    // 上传结果处理-----------------------------------------------------------------------
    @SuppressLint("HandlerLeak")
    val handler = object : Handler() {
        // Message codes sent by isSuccess and the compress listener. 100 shows the uploaded URL
        // and the delete overlay, 200 shows the stored upload error, and 400 closes the loading
        // dialog and reports a compression failure. The Handler is bound to the looper of the
        // thread that builds the activity.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                100 -> {
                    ImageLoadUtils.loadUrlCenterCrop(
                        mContext,
                        iv_add_image,
                        imageUrl,
                        R.mipmap.default_graph,
                        R.mipmap.default_graph
                    )
                    fl_voucher_delete.visibility = View.VISIBLE
                }
                200 -> {
                    Tools.showToast(mContext, error)
                }
                400 -> {
                    loaded("1")
                    Tools.showToast(mContext, "图片压缩失败")
                }
                else -> {
                }
            }
        }
    }
    // 上传成功的监听 ImgBean为null 是失败，error有值--------------------
    override fun isSuccess(imgBean: ImgBean?, _error: String) {
        // Closes the loading dialog opened with key "1" in setHeadView, on both success and
        // failure.
        loaded("1")
        if (imgBean != null) {
            imageUrl = imgBean.url
            Log.e("ImageUrl", "---------------------" + imgBean.url)
            handler.sendEmptyMessage(100)
        } else {
            // Stored before sending 200 because handleMessage reads the text from this field.
            error = _error
            handler.sendEmptyMessage(200)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results are ignored, and photoUri keeps its last value.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            GET_BACKGROUND_FROM_CAPTURE_RESOULT    //相册
            -> {
                // An album result carries the picked image's URI in the intent data.
                photoUri = data!!.data
                setHeadView(photoUri)
            }
            TAKE_PHOTO    //照相
            -> {
                setHeadView(photoUri)
            }
            else -> {
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private var file: File? = null
    private var error: String? = null

    //压缩并上传图片
    private fun setHeadView(imageUri: Uri?) {
        if (imageUri != null) {
            try {
                // Decodes the full image from the content URI, then imageSelectorUtils turns the
                // bitmap into a file for Luban. Any exception here is only printed, with no
                // message to the user.
                headImage = BitmapFactory.decodeStream(mContext.contentResolver
                    .openInputStream(imageUri))
                file = imageSelectorUtils!!.getFile(headImage)
                loading("1", "")
                // Files under 50 KB are passed through uncompressed, and the filter skips
                // compression for empty paths and .gif files. On success, the upload starts after
                // a 1000 ms delay with tag "sign", and its outcome comes back through isSuccess.
                Luban.with(this)
                    .load(file)
                    .ignoreBy(50)
                    .filter { path: String? ->
                        !(TextUtils.isEmpty(path) || path!!.toLowerCase().endsWith(".gif"))
                    }
                    .setCompressListener(object : OnCompressListener {
                        override fun onStart() {
                        }

                        override fun onSuccess(file: File) {
                            handler.postDelayed({
                                multipartBodyUtils!!.uploadImage(file, mContext, "sign")
                            }, 1000)
                        }

                        override fun onError(e: Throwable) {
                            handler.sendEmptyMessage(400)
                        }
                    })
                    .launch()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            Tools.showToast(mContext, "uri为空！")
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * The only request made here uses code 1, so granting simply opens the selector dialog.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        //允许权限
        imageSelectorUtils!!.showImageSelectorDialog(mContext)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        Tools.showToast(mContext, "未同意权限会导致相关功能无法使用")
    }

    override fun callBackUri(type: String?, intent: Intent?, uri: Uri?) {
        // The selector reports the user's choice. "0" (album) is refused because the photo must
        // come from the camera. "1" saves the output URI and then launches the camera with
        // TAKE_PHOTO.
        when (type) {
            "0" // 相册
            -> Tools.showToast(mContext, "请使用相机拍摄图片")
            "1" // 照相
            -> {
                photoUri = uri
                startActivityForResult(intent, TAKE_PHOTO)
            }
        }
    }




    /**
     * On Android 11 and above, all-files access is checked first. If it is missing, the settings
     * screen opens and the method returns, so the user must tap again after granting. Both
     * branches then need camera and storage permission: with them, type 1 opens the selector;
     * without them, a request with code 1 continues in onPermissionsGranted.
     */
    private fun getPermission(type: Int) {
        // 先判断有没有权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                // 跳转到授权界面
                startActivity(Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION))
                return
            }
            if (EasyPermissions.hasPermissions(this, *permissions)) {
                if (1 == type) {
                    imageSelectorUtils!!.showImageSelectorDialog(mContext)
                }
            } else {
                EasyPermissions.requestPermissions(
                    this, "该功能需要申请获取您的相册,照相,外部存储等使用等权限," +
                            "主要用来上传相关图片,且需要对图片进行存储.故如果不同意相关权限就无法上传您需要上传的图片,请点击确定.",
                    1, *permissions
                )
            }
        } else {
            if (EasyPermissions.hasPermissions(this, *permissions)) {
                if (1 == type) {
                    imageSelectorUtils!!.showImageSelectorDialog(mContext)
                }
            } else {
                EasyPermissions.requestPermissions(
                    this, "该功能需要申请获取您的相册,照相,外部存储等使用等权限," +
                            "主要用来上传相关图片,且需要对图片进行存储.故如果不同意相关权限就无法上传您需要上传的图片,请点击确定.",
                    1, *permissions
                )
            }
        }
    }

    override fun bindView(): View? {
        return null
    }

    override fun getLayoutId(): Int {
        return 0
    }

    /**
     * Dismisses loading even when the record is null. Setting imageUrl makes the image tap open
     * the full-size viewer.
     */
    override fun signDetailView(signDetail: SignDetailBean?) {
        loaded("1")
        if (signDetail != null) {
            et_content.setText(signDetail.content)
            ImageLoadUtils.loadUrlCenterCrop(
                mContext,
                iv_add_image,
                signDetail.img,
                R.mipmap.default_graph,
                R.mipmap.default_graph
            )
            imageUrl = signDetail.img
        }
    }

    /**
     * On success, the message is shown, other screens are notified, and the activity closes. On
     * failure, only the message is shown and the form stays editable. A null response just
     * dismisses the loading dialog.
     */
    override fun signInView(signIn: SignSuccessBean?) {
        loaded("2")
        if (signIn != null && signIn.isResult) {
            Tools.showToast(mContext, signIn.msg)
            EventBus.getDefault().post(SignInSuccessEvent("1"))
            finish()
        } else if (signIn != null && !signIn.isResult) {
            Tools.showToast(mContext, signIn.msg)
        }
    }

}
