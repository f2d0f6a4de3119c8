/*
 * Shows the student's profile screen and lets the user change the head portrait. Student info
 * loads through StudentInfoPreImp and decides which rows and dividers appear. Child screens are
 * started for result, and a successful return reloads the info. A new portrait goes through
 * permission checks, picking, cropping, the MultipartBodyUtils upload and then a
 * ModifyUserInfoPreImp request, with the Handler carrying the upload result to the UI. The fields
 * isHead and listenerType decide what a granted permission resumes, and loading/loaded calls are
 * paired by the keys "1" and "2".
 */
package com.torritix.upgraded.ui.user;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.base.net.MultipartBodyUtils;
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.bean.ImgBean;
import com.torritix.upgraded.bean.StudentInfoBean;
import com.torritix.upgraded.contract.ModifyUserInfoContract;
import com.torritix.upgraded.contract.StudentInfoContract;
import com.torritix.upgraded.event.HomeMyReferEvent;
import com.torritix.upgraded.presenter.ModifyUserInfoPreImp;
import com.torritix.upgraded.presenter.StudentInfoPreImp;
import com.torritix.upgraded.ui.registration.ContractListActivity;
import com.torritix.upgraded.ui.registration.EducationalAuditActivity;
import com.torritix.upgraded.ui.registration.ForecastNameActivity;
import com.torritix.upgraded.ui.registration.NewRegistrationInformationActivity;
import com.torritix.upgraded.ui.view.TitleView;
import com.torritix.upgraded.utils.ImageLoadUtils;
import com.torritix.upgraded.utils.NewImageSelectorUtils;
import com.torritix.upgraded.utils.Tools;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.greenrobot.event.EventBus;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Serves as the callback target for the upload helper, both presenters, EasyPermissions, the
 * refresh header and the image selector. Results from each arrive as method calls on this activity
 * and meet through its fields.
 */
public class UserInformationActivity extends MyBaseActivity implements MultipartBodyUtils.ResponseCallBack, 
		ModifyUserInfoContract.ModifyUserInfoView, StudentInfoContract.StudentInfoView,
		EasyPermissions.PermissionCallbacks, OnRefreshListener, 
		NewImageSelectorUtils.NewImageSelectedListener, NewImageSelectorUtils.NewTypeListener{

	@BindView(R.id.tv_title)
	TitleView tvTitle;
	@BindView(R.id.iv_personal_portrait)
	ImageView ivPersonalPortrait;
	@BindView(R.id.rl_headmaster)
	RelativeLayout rlHeadmaster;
	@BindView(R.id.ll_student_info)
	LinearLayout llStudentInfo;
	@BindView(R.id.refreshLayout)
	SmartRefreshLayout refreshLayout;
	@BindView(R.id.tv_class_title)
	TextView tvClassTitle;
	@BindView(R.id.tv_class_name)
	TextView tvClassName;
	@BindView(R.id.tv_headmaster_phone)
	TextView tvHeadmasterPhone;
	@BindView(R.id.tv_sex)
	TextView tvSex;
	@BindView(R.id.tv_status)
	TextView tvStatus;
	@BindView(R.id.rl_user_contract)
	RelativeLayout rlUserContract;
	@BindView(R.id.tv_authentication_status)
	TextView tvAuthenticationStatus;
	@BindView(R.id.rl_user_authentication)
	RelativeLayout rlUserAuthentication;
	@BindView(R.id.view_authentication)
	View viewAuthentication;
	@BindView(R.id.view_user_contract)
	View viewUserContract;
	@BindView(R.id.rl_user_information)
	RelativeLayout rlUserInformation;
	@BindView(R.id.view_headmaster)
	View viewHeadmaster;

	/**
	 * Cropped bitmap decoded in onActivityResult; the handler recycles and clears it once the
	 * upload returns a URL.
	 */
	private Bitmap headImage;

	/**
	 * Set only by studentInfoView; the headmaster click, the basic-information click and the call
	 * path read it, so they rely on a load having returned first.
	 */
	private StudentInfoBean studentInfoBean;

	private ModifyUserInfoPreImp modifyUserInfoPreImp;

	/**
	 * Request codes for startActivityForResult; onActivityResult switches on them, so these and
	 * CommitSuccess must stay distinct. Permission requests use code 1 on a separate channel.
	 */
	private static final int GET_BACKGROUND_FROM_CAPTURE_RESOULT = 1;
	private static final int RESULT_REQUEST_CODE = 2;
	private static final int TAKE_PHOTO = 3;
	private static final int ChangeNickName = 4;
	private MultipartBodyUtils multipartBodyUtils;
	private String imageUrl;
	/**
	 * Uri of the image to crop: written by callBackUri type "1" before the camera starts and by a
	 * gallery result, then read by the TAKE_PHOTO case.
	 */
	private Uri photoUri;
	/**
	 * Crop destination set by callBackUri type "2"; the RESULT_REQUEST_CODE case decodes the
	 * bitmap from it.
	 */
	private Uri cropImgUri;
	private StudentInfoPreImp studentInfoPreImp;

	/**
	 * Copied from the loaded bean and passed as the "label" extra to child screens; null before
	 * the first load.
	 */
	private String label;
	private NewImageSelectorUtils imageSelectorUtils;
	private static final int CommitSuccess = 5;
	/**
	 * Upload error text handed from isSuccess to the handler's message 1.
	 */
	private String error;
	private String name;
	/**
	 * Chooses what applicationAuthSuccess resumes after a grant: true after the portrait row is
	 * tapped, false once the call dialog is confirmed.
	 */
	private boolean isHead = false;

	/**
	 * The camera path checks permissions (camera plus storage); the album path checks permissions2
	 * (storage only).
	 */
	private final String[] permissions_phone = {Manifest.permission.CALL_PHONE};
	private final String[] permissions = {Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE};
	private final String[] permissions2 = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Last type passed to setType; "0" routes to the album and any other value to the camera, both
     * here and in applicationAuthSuccess.
     */
    private String listenerType;

	@Override
    @OnClick({R.id.rl_user_head,R.id.rl_headmaster,R.id.rl_user_information,R.id.rl_user_contract,R.id.rl_user_authentication})
	public void widgetClick(View v) {
		// The information, contract and authentication rows all start their screen with
		// CommitSuccess, so a RESULT_OK return reloads the student info.
		switch (v.getId()) {
			case R.id.rl_user_head:
				isHead = true;
				imageSelectorUtils.showImageSelectorDialog(mContext);
				break;
			case R.id.rl_headmaster:
				// A null or empty phone makes callPhone return without a dialog.
				callPhone(studentInfoBean.getHeadMaster_phone(),mContext);
				break;
			case R.id.rl_user_information://基本信息
				// Agree type "20" opens ForecastNameActivity without the label extra; any other
				// value opens the registration form with the label extra.
				if ("20".equals(studentInfoBean.getAgree_type())){//预报班信息
					Intent intent = new Intent(mContext, ForecastNameActivity.class);
					startActivityForResult(intent,CommitSuccess);
				}else {
					Intent intent = new Intent(mContext, NewRegistrationInformationActivity.class);
					intent.putExtra("label",label);
					startActivityForResult(intent,CommitSuccess);
				}
				break;
			case R.id.rl_user_contract://合同
				Intent contractListActivity = new Intent(mContext, ContractListActivity.class);
				contractListActivity.putExtra("label",label);
				startActivityForResult(contractListActivity,CommitSuccess);
				break;
			case R.id.rl_user_authentication://学员认证
				Intent educationalAuditActivity = new Intent(mContext,EducationalAuditActivity.class);
				educationalAuditActivity.putExtra("label",label);
				startActivityForResult(educationalAuditActivity,CommitSuccess);
				break;
			default:
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (Build.VERSION.SDK_INT >= 24) {
			StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
			StrictMode.setVmPolicy(builder.build());
		}
		// Transparent status bar with dark icons; content is not padded for system windows.
		ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().fitsSystemWindows(false).init();
	}
	
	@Override
	public void initParams(Bundle params) {

	}
	
	@Override
	public int bindLayout() {
		return R.layout.activity_user_info_layout;
	}
	
	@Override
	public View bindView() {
		return null;
	}
	
	@Override
	public void doBusiness() {
		tvTitle.setTitle("个人信息");
		tvTitle.setBackArrow();

		// Only pull-down refresh is enabled, and onRefresh handles it.
		refreshLayout.setOnRefreshListener(this);
		refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
		refreshLayout.setEnableRefresh(true);
		refreshLayout.setEnableLoadMore(false);

		// Helpers and presenters are created before the first request below, since their callbacks
		// land on this activity.
		multipartBodyUtils = new MultipartBodyUtils();
		multipartBodyUtils.setResponseCallBack(this);
		modifyUserInfoPreImp = new ModifyUserInfoPreImp(mContext, this);

        imageSelectorUtils = new NewImageSelectorUtils();
        imageSelectorUtils.setImageSelectedListener(this);
        imageSelectorUtils.setTypeListener(this);

		// loading("2") pairs with loaded("2") in studentInfoView, which runs even when the result
		// is null.
		loading("2","");
		studentInfoPreImp = new StudentInfoPreImp(mContext,this);
		studentInfoPreImp.studentInfoPre(mContext);

	}

	/**
	 * 回调返回值
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 结果码不是成功时直接返回
        if (resultCode != RESULT_OK) {
            // The early return also skips super.onActivityResult, so canceled results are not
            // forwarded to the base class.
            return;
        }
		switch (requestCode) {
			case GET_BACKGROUND_FROM_CAPTURE_RESOULT:
				// Gallery result: the picked Uri is kept in photoUri and sent to cropping; a null
				// data Intent does nothing.
				if (data != null) {
					Uri uri = data.getData();
					photoUri = uri;
					imageSelectorUtils.cropRawPhoto(uri);
				}
				break;
			case RESULT_REQUEST_CODE:
				// Decoding happens before loading("1"), so a failed open or decode leaves no
				// loading state. After a successful decode, loaded("1") in isSuccess closes the
				// loading state once the upload reports back.
				if (cropImgUri!=null){
					try {
						headImage =
								BitmapFactory.decodeStream(getContentResolver().openInputStream(cropImgUri));
						loading("1","");
						multipartBodyUtils.uploadImage(imageSelectorUtils.getFile(headImage),mContext);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}else {
					Toast.makeText(this, "cropImgUri为空！", Toast.LENGTH_SHORT).show();
				}
				break;
			case TAKE_PHOTO:
				// Crops photoUri, stored by callBackUri type "1", without reading the data Intent.
				imageSelectorUtils.cropRawPhoto(photoUri);
				break;
			case ChangeNickName:
				if (data!=null){
					// The new nickname arrives as the "info" extra and is sent with type "1",
					// which modifyUserInfoView matches to the nickname toast; an empty string is
					// passed for the image URL.
					name = data.getStringExtra("info");
					loading("1","");
					modifyUserInfoPreImp.modifyUserInfoPre(mContext,"",name,"1");
				}
				break;
			case CommitSuccess:
				// Any child screen returning RESULT_OK reloads the info under loading("2").
				loading("2","");
				studentInfoPreImp.studentInfoPre(mContext);
				break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	//上传图片回调
	@Override
	public void isSuccess(ImgBean imgBean,String error) {
		// Upload callback: closes loading("1") and hands either the URL or the error text to the
		// handler as message 0 or 1.
		loaded("1");
		if (imgBean!=null){
			imageUrl = imgBean.getUrl();
			// The handler was created with the main thread's Looper, so the view update and
			// follow-up request run there whichever thread the upload reports from.
			handler.sendEmptyMessage(0);
			Log.e("imageUrl",imageUrl+"---------------------"+imgBean.getUrl());
		}else {
			this.error = error;
			handler.sendEmptyMessage(1);
		}
	}

	//修改个人信息回调
	@Override
	public void modifyUserInfoView(String result,String type) {
		// Closes loading("1") for both the nickname and the portrait request; a null result shows
		// nothing. On success HomeMyReferEvent("1") is posted on EventBus, and the toast follows
		// type "1" or "2".
		loaded("1");
		if (result!=null){
			EventBus.getDefault().post(new HomeMyReferEvent("1"));
			if ("1".equals(type)){//修改昵称
				Tools.showToast(mContext,"昵称修改成功");
			}else if ("2".equals(type)){//修改头像
				Tools.showToast(mContext,"头像上传成功");
			}
		}
	}

	/**
	 * Built with the Looper of the thread that creates the activity, the main thread, so
	 * handleMessage can touch views. Message 0 means the upload succeeded; message 1 shows the
	 * error.
	 */
	@SuppressLint("HandlerLeak")
	private final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 0:
					// Once a URL exists the local bitmap is no longer needed, so its pixels are
					// freed before the remote image is shown.
					if (headImage != null && !headImage.isRecycled()) {
						headImage.recycle();
						headImage = null;
					}
					ImageLoadUtils.loadRoundImage(mContext, ivPersonalPortrait, imageUrl);
					loading("1","");
					// Second request in the portrait flow: saves imageUrl as the head with type
					// "2"; its loading("1") is closed in modifyUserInfoView.
					modifyUserInfoPreImp.modifyUserInfoPre(mContext,imageUrl,"","2");
					break;
				case 1:
					Tools.showToast(mContext,error);
					break;
				default:
					break;
			}
		}
	};

	//返回个人基本信息回调
	@Override
	public void studentInfoView(StudentInfoBean studentInfoBean) {
		// loaded("2") and finishRefresh run before the null check, so both the first load and a
		// pull-to-refresh end even when no bean comes back.
		loaded("2");
		refreshLayout.finishRefresh();
		if (studentInfoBean!=null){
			this.studentInfoBean = studentInfoBean;
			label = studentInfoBean.getLabel();
			ImageLoadUtils.loadRoundImageUserInfo(mContext, ivPersonalPortrait, this.studentInfoBean.getHead());
			EventBus.getDefault().post(new HomeMyReferEvent("1"));
			// AgreeType "0" in SharedPreferences hides the student block and both dividers.
			// Otherwise rows follow the bean's agree type. "20" shows the class type without the
			// headmaster row. "1" or "10" also fills sex and the headmaster phone, and shows the
			// contract row for labels "5", "32", "33" or "42". Other agree types change none of
			// these rows.
			if ("0".equals(SharedPreferencesUtils.getValue(mContext,"AgreeType"))){
				llStudentInfo.setVisibility(View.GONE);
				viewAuthentication.setVisibility(View.GONE);
				viewUserContract.setVisibility(View.GONE);
			}else {
				if ("20".equals(this.studentInfoBean.getAgree_type())){//预报班
					userInformation(true);
					tvClassTitle.setText("预报班型");
					rlHeadmaster.setVisibility(View.GONE);
					viewHeadmaster.setVisibility(View.GONE);
					tvClassName.setText(this.studentInfoBean.getStudentType());
				}else if ("1".equals(this.studentInfoBean.getAgree_type())||"10".equals(this.studentInfoBean.getAgree_type())){
					tvClassTitle.setText("班型");
					userInformation(true);
					rlHeadmaster.setVisibility(View.VISIBLE);
					viewHeadmaster.setVisibility(View.VISIBLE);
					// Any sex value other than "1", including null, shows 女.
					tvSex.setText("1".equals(this.studentInfoBean.getSex())?"男":"女");
					tvHeadmasterPhone.setText(this.studentInfoBean.getHeadMaster_phone());
					tvClassName.setText(this.studentInfoBean.getStudentType());
					if ("5".equals(this.studentInfoBean.getLabel())){
						userContract(true);
					}else if ("32".equals(this.studentInfoBean.getLabel())||"33".equals(this.studentInfoBean.getLabel())||"42".equals(this.studentInfoBean.getLabel())){
						userContract(true);
					}
				}
			}
			// Runs after the branch above for every loaded bean, so it can reshow
			// viewAuthentication after the AgreeType "0" case hid it.
			if (this.studentInfoBean.getIdentity_info().isIs_show()){
				userAuthentication(true);
			}else {
				userAuthentication(false);
			}
		}
	}

	/**
	 * Toggles only the row, unlike the two helpers below, which also toggle a divider.
	 */
	private void userInformation(boolean is_show){
		if (is_show){
			rlUserInformation.setVisibility(View.VISIBLE);
		}else {
			rlUserInformation.setVisibility(View.GONE);
		}
	}

	private void userAuthentication(boolean is_show){
		if (is_show){
			rlUserAuthentication.setVisibility(View.VISIBLE);
			viewAuthentication.setVisibility(View.VISIBLE);
		}else {
			rlUserAuthentication.setVisibility(View.GONE);
			viewAuthentication.setVisibility(View.GONE);
		}
	}

	private void userContract(boolean is_show){
		if (is_show){
			rlUserContract.setVisibility(View.VISIBLE);
			viewUserContract.setVisibility(View.VISIBLE);
		}else {
			rlUserContract.setVisibility(View.GONE);
			viewUserContract.setVisibility(View.GONE);
		}
	}

	/**
	 * 动态申请SDCard权限
	 */
	private void getPermission(int requestType) {
		// API 30 and up first requires all-files access; without it, a dialog leads to the
		// settings page. With that access, or below API 30, camera and storage permissions are
		// checked, and the selector dialog opens only for requestType 1.
		if (Build.VERSION.SDK_INT >= 30){
			//先判断有没有权限
			if (!Environment.isExternalStorageManager()) {
				showStorageDialogToast(mContext,requestType);
			}else {
				//适配android11
				if (EasyPermissions.hasPermissions(mContext, permissions)) {
					// 打开图片选择对话框
					if (1 == requestType) {
						imageSelectorUtils.showImageSelectorDialog(mContext);
					}
				} else {
					EasyPermissions.requestPermissions((Activity) mContext,
							"该功能需要申请获取您的相册,照相,外部存储等使用等权限,主要用来上传相关图片,且需要对图片进行存储."+
									"故如果不同意相关权限就无法上传您需要上传的图片,请点击确定.", 1,
							permissions);
				}
			}
		}else {
			// Below API 30, a missing permission goes through the explanatory dialog before any
			// system request.
			if (!EasyPermissions.hasPermissions(mContext, permissions)) {
				showStorageDialogToast(mContext,requestType);
			} else {
				// 打开图片选择对话框
				if (1 == requestType) {
					imageSelectorUtils.showImageSelectorDialog(mContext);
				}
			}
		}

	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Forwarding lets EasyPermissions call onPermissionsGranted or onPermissionsDenied on this
		// activity.
		EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
	}

	@Override
	public void onPermissionsGranted(int requestCode, List<String> perms) {
		// Every grant, from the image path or the call path alike, resumes through
		// applicationAuthSuccess, which tells them apart by isHead.
		applicationAuthSuccess();
	}


	/**
	 * 权限申请失败第一个参数: 当前the request code passed in,后面就是申请失败的权限
	 */
	@Override
	public void onPermissionsDenied(int requestCode, List<String> perms) {
		// Any denial offers a jump to the app's system detail page; tapping outside closes the
		// dialog.
		try {
			new MaterialDialog.Builder(mContext)
					.content("您拒绝了相关权限,会导致图片无法打开或者上传,如果你需要继续上传可以点击确定去设置页面同意存储或者相机相关权限,如果您不需要上传图片可以点击取消关闭对话框。")
					.title("提示")
					.positiveText("确定")
					.negativeText("取消")
					.canceledOnTouchOutside(true)
					.backgroundColor(Color.parseColor("#ffffff"))
					.titleColor(Color.parseColor("#000000"))
					.contentColor(Color.parseColor("#333333"))
					.negativeColor(Color.parseColor("#666666"))
					.positiveColor(Color.parseColor("#4395F8"))
					.onPositive(new MaterialDialog.SingleButtonCallback() {
						@Override
						public void onClick(MaterialDialog dialog, DialogAction which) {
							// Opens this package's settings screen in a new task.
							Intent intent = new Intent(android.provider.Settings
									.ACTION_APPLICATION_DETAILS_SETTINGS, Uri
									.parse("package:" + getPackageName()));
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							// 根据包名打开对应的设置界面
							startActivity(intent);
						}
					})
					.onNegative(new MaterialDialog.SingleButtonCallback() {
						@Override
						public void onClick(MaterialDialog dialog, DialogAction which) {
							dialog.dismiss();
						}
					}).show();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onRefresh(RefreshLayout refreshlayout) {
		// When logged out, the header is stopped at once because no request is made. When logged
		// in, the reload ends in studentInfoView, which finishes the refresh.
		if (Tools.getLoginStatus(mContext)){
			studentInfoPreImp.studentInfoPre(mContext);
		}else {
			refreshlayout.finishRefresh();
		}
	}

	@Override
	public void callBackUri(String type,Intent intent,Uri uri) {
		// Maps the selector's type to a request code: "0" is the gallery, "1" is the camera with
		// photoUri stored first, and "2" is cropping with cropImgUri stored first. Each Uri is
		// saved before the screen starts because onActivityResult reads it back. Unknown types are
		// ignored.
		switch (type){
			case "0":
				startActivityForResult(intent, GET_BACKGROUND_FROM_CAPTURE_RESOULT);
				break;
			case "1":
				photoUri = uri;
				startActivityForResult(intent, TAKE_PHOTO);
				break;
			case "2":
				cropImgUri = uri;
				startActivityForResult(intent, RESULT_REQUEST_CODE);
				break;
		}
	}

	private void applicationAuthSuccess(){
		// Resumes the action that needed a permission. With isHead set, it opens the album for
		// listenerType "0" or the camera otherwise. Without isHead, it dials the headmaster number
		// with ACTION_CALL.
		if (isHead){
			if ("0".equals(listenerType)) {
				imageSelectorUtils.selectPhoto();
			} else {
				imageSelectorUtils.selectCamera();
			}
		}else {
			Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + studentInfoBean.getHeadMaster_phone()));
			startActivity(intent);
		}
	}

	/**
	 * 拨打电话方法 弹出询问框
	 */
	public void callPhone(final String number, Context mContext) {
		// Null or empty numbers skip the dialog.
		if (number == null || "".equals(number)) {
			return;
		}
		String contentString = "您确定要打 " + number + " 电话吗?";

		new MaterialDialog.Builder(mContext)
				.content(contentString)
				.title("提示")
				.positiveText("确定")
				.negativeText("取消")
				.canceledOnTouchOutside(false)
				.negativeColor(Color.parseColor("#666666"))
				.onPositive(new MaterialDialog.SingleButtonCallback() {
					@Override
					public void onClick(MaterialDialog dialog, DialogAction which) {
						dialog.dismiss();
						try {
							// The confirmed call reads the number again from studentInfoBean
							// rather than from the argument. isHead is cleared first, so a later
							// grant dials instead of opening the picker.
							if (studentInfoBean.getHeadMaster_phone() != null && !studentInfoBean.getHeadMaster_phone().equals("")) {
								isHead = false;
								// 注意声明<uses-permission android:name="android.permission.CALL_PHONE"/>权限
								if (EasyPermissions.hasPermissions(mContext, permissions_phone)) {
									Intent callIntent = new Intent(Intent.ACTION_CALL,
											Uri.parse("tel:"+ studentInfoBean.getHeadMaster_phone()));
									startActivity(callIntent);
								} else {
									// When CALL_PHONE is missing, the request uses code 1, and
									// onPermissionsGranted then dials through
									// applicationAuthSuccess.
									EasyPermissions.requestPermissions(UserInformationActivity.this, "打电话权限", 1, permissions_phone);
								}
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				})
				.onNegative(new MaterialDialog.SingleButtonCallback() {
					@Override
					public void onClick(MaterialDialog dialog, DialogAction which) {
						dialog.dismiss();
					}
				}).show();
	}

	//没有存储权限提示对话框
	public void showStorageDialogToast(Context mContext, int requestType){
		// Explains the camera and storage need. The positive button repeats the check from
		// getPermission: on API 30 and up without all-files access it opens that settings screen.
		// With full grant it resumes through applicationAuthSuccess, but only for requestType 1.
		try {
			new MaterialDialog.Builder(mContext)
					.content("该功能需要申请获取您的相册,照相,外部存储等使用等权限"+
							",主要用来上传相关图片,且需要对图片进行存储."+
							"故如果不同意相关权限就无法上传您需要上传的图片,请点击确定.")
					.title("提示")
					.positiveText("确定")
					.negativeText("取消")
					.canceledOnTouchOutside(true)
					.negativeColor(Color.parseColor("#666666"))
					.backgroundColor(Color.parseColor("#ffffff"))
					.titleColor(Color.parseColor("#000000"))
					.contentColor(Color.parseColor("#333333"))
					.positiveColor(Color.parseColor("#4395F8"))
					.onPositive(new MaterialDialog.SingleButtonCallback() {
						@Override
						public void onClick(MaterialDialog dialog, DialogAction which) {
							if (Build.VERSION.SDK_INT >= 30) {//先判断有没有权限
								if (!Environment.isExternalStorageManager()) {
									Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
									startActivity(intent);
								}else {
									//适配android11 本地存储读写权限
									if (EasyPermissions.hasPermissions(mContext, permissions)) {
										if (1 == requestType) {
											applicationAuthSuccess();
										}
									} else {
										EasyPermissions.requestPermissions((Activity) mContext,"该功能需要申请获取您的相册,照相,外部存储等使用等权限,主要用来上传相关图片,且需要对图片进行存储."+
														"故如果不同意相关权限就无法上传您需要上传的图片,请点击确定.", 1,
												permissions);
									}
								}
							}else {
								if (EasyPermissions.hasPermissions(mContext, permissions)) {
									if (1 == requestType) {
										applicationAuthSuccess();
									}
								} else {
									EasyPermissions.requestPermissions((Activity) mContext,"该功能需要申请获取您的相册,照相,外部存储等使用等权限,主要用来上传相关图片,且需要对图片进行存储."+
													"故如果不同意相关权限就无法上传您需要上传的图片,请点击确定.", 1,
											permissions);
								}
							}

						}
					})
					.onNegative(new MaterialDialog.SingleButtonCallback() {
						@Override
						public void onClick(MaterialDialog dialog, DialogAction which) {
							dialog.dismiss();
						}
					}).show();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

    @Override
    public void setType(String type) {
        // Stored before the permission check so applicationAuthSuccess picks the same path after a
        // grant. "0" takes the album path, which needs storage only; anything else takes the
        // camera path, which needs camera and storage.
        listenerType = type;
        if ("0".equals(listenerType)) {//选择图片
            getPermission2();
        } else {
            getPermission1();
        }
    }

	//拍照
	private void getPermission1() {
		// Camera path: the same API 30 all-files check as getPermission, then camera plus storage;
		// once both are held the camera opens directly.
		if (Build.VERSION.SDK_INT >= 30) {
			//先判断有没有权限
			if (!Environment.isExternalStorageManager()) {
				showStorageDialogToast(mContext);
			}else{
				//适配android11
				if (EasyPermissions.hasPermissions(mContext, permissions)) {
					// 调用拍照的方法
					imageSelectorUtils.selectCamera();
				} else {
					EasyPermissions.requestPermissions((Activity) mContext, "该功能需要申请获取您的照相,外部存储等使用等权限,主要用来上传相关图片,且需要对图片进行存储."+
									"故如果不同意相关权限就无法上传您需要上传的图片,请点击确定.", 1,
							permissions);
				}
			}
		} else {
			if (!EasyPermissions.hasPermissions(mContext, permissions)) {
				showStorageDialogToast(mContext);
			} else {
				// 调用拍照的方法
				imageSelectorUtils.selectCamera();
			}
		}


	}

	//相册
	private void getPermission2() {
		// Album path: like getPermission1, but checks only storage through permissions2 and opens
		// the album.
		if (Build.VERSION.SDK_INT >= 30) {
			//先判断有没有权限
			if (!Environment.isExternalStorageManager()) {
				showStorageDialogToast2(mContext);
			}else {
				//适配android11
				if (EasyPermissions.hasPermissions(mContext, permissions2)) {
					// 打开相册
					imageSelectorUtils.selectPhoto();
				} else {
					EasyPermissions.requestPermissions((Activity) mContext, "该功能需要申请获取您的相册,照相,外部存储等使用等权限,主要用来上传相关图片,且需要对图片进行存储."+
									"故如果不同意相关权限就无法上传您需要上传的图片,请点击确定.", 1,
							permissions2);
				}
			}
		} else {
			if (!EasyPermissions.hasPermissions(mContext, permissions2)) {
				showStorageDialogToast2(mContext);
			} else {
				// 打开相册
				imageSelectorUtils.selectPhoto();
			}
		}


	}

	//拍照提示
	public void showStorageDialogToast(Context mContext){
		// Camera variant of the dialog: the positive button rechecks and opens the camera directly
		// instead of going through applicationAuthSuccess.
		try {
			new MaterialDialog.Builder(mContext)
					.content("该功能需要申请获取您的照相,外部存储等使用等权限"+
							",主要用来上传相关图片,且需要对图片进行存储."+
							"故如果不同意相关权限就无法上传您需要上传的图片,请点击确定.")
					.title("提示")
					.positiveText("确定")
					.negativeText("取消")
					.canceledOnTouchOutside(true)
					.negativeColor(Color.parseColor("#666666"))
					.backgroundColor(Color.parseColor("#ffffff"))
					.titleColor(Color.parseColor("#000000"))
					.contentColor(Color.parseColor("#333333"))
					.positiveColor(Color.parseColor("#4395F8"))
					.onPositive(new MaterialDialog.SingleButtonCallback() {
						@Override
						public void onClick(MaterialDialog dialog, DialogAction which) {
							if (Build.VERSION.SDK_INT >= 30) {//先判断有没有权限 11适配
								if (!Environment.isExternalStorageManager()) {
									Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
									startActivity(intent);
								}else {
									//适配android11 本地存储读写权限
									if (EasyPermissions.hasPermissions(mContext, permissions)) {
										// 调用拍照的方法
										imageSelectorUtils.selectCamera();
									} else {
										EasyPermissions.requestPermissions((Activity) mContext,"该功能需要申请获取您的照相,外部存储等使用等权限,主要用来上传相关图片,且需要对图片进行存储."+
														"故如果不同意相关权限就无法上传您需要上传的图片,请点击确定.", 1,
												permissions);
									}
								}
							}else {
								if (EasyPermissions.hasPermissions(mContext, permissions)) {
									// 调用拍照的方法
									imageSelectorUtils.selectCamera();
								} else {
									EasyPermissions.requestPermissions((Activity) mContext,"该功能需要申请获取您的照相,外部存储等使用等权限,主要用来上传相关图片,且需要对图片进行存储."+
													"故如果不同意相关权限就无法上传您需要上传的图片,请点击确定.", 1,
											permissions);
								}
							}

						}
					})
					.onNegative(new MaterialDialog.SingleButtonCallback() {
						@Override
						public void onClick(MaterialDialog dialog, DialogAction which) {
							dialog.dismiss();
						}
					}).show();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	//选择图片提示
	public void showStorageDialogToast2(Context mContext){
		// Album variant: the positive button rechecks permissions2 only and opens the album
		// directly.
		try {
			new MaterialDialog.Builder(mContext)
					.content("该功能需要申请获取您的相册,外部存储等使用等权限"+
							",主要用来上传相关图片,且需要对图片进行存储."+
							"故如果不同意相关权限就无法上传您需要上传的图片,请点击确定.")
					.title("提示")
					.positiveText("确定")
					.negativeText("取消")
					.canceledOnTouchOutside(true)
					.negativeColor(Color.parseColor("#666666"))
					.backgroundColor(Color.parseColor("#ffffff"))
					.titleColor(Color.parseColor("#000000"))
					.contentColor(Color.parseColor("#333333"))
					.positiveColor(Color.parseColor("#4395F8"))
					.onPositive(new MaterialDialog.SingleButtonCallback() {
						@Override
						public void onClick(MaterialDialog dialog, DialogAction which) {
							if (Build.VERSION.SDK_INT >= 30) {//先判断有没有权限
								if (!Environment.isExternalStorageManager()) {
									Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
									startActivity(intent);
								}else {
									//适配android11 本地存储读写权限
									if (EasyPermissions.hasPermissions(mContext, permissions2)) {
										// 打开相册
										imageSelectorUtils.selectPhoto();
									} else {
										EasyPermissions.requestPermissions((Activity) mContext,"该功能需要申请获取您的相册,外部存储等使用等权限,主要用来上传相关图片,且需要对图片进行存储."+
														"故如果不同意相关权限就无法上传您需要上传的图片,请点击确定.", 1,
												permissions2);
									}
								}
							}else {
								if (EasyPermissions.hasPermissions(mContext, permissions2)) {
									// 打开相册
									imageSelectorUtils.selectPhoto();
								} else {
									EasyPermissions.requestPermissions((Activity) mContext,"该功能需要申请获取您的相册,外部存储等使用等权限,主要用来上传相关图片,且需要对图片进行存储."+
													"故如果不同意相关权限就无法上传您需要上传的图片,请点击确定.", 1,
											permissions2);
								}
							}


						}
					})
					.onNegative(new MaterialDialog.SingleButtonCallback() {
						@Override
						public void onClick(MaterialDialog dialog, DialogAction which) {
							dialog.dismiss();
						}
					}).show();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	protected int getLayoutId() {
		// Returns 0; this class names its layout only in bindLayout.
		return 0;
	}

}
