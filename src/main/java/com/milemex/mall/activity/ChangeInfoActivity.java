/*
 * Shows a personal profile (basic details, family, education and work entries, and a circular head
 * image) and lets the user open edit screens or replace the image. Four RequestManager queries
 * keyed by Constant.USER_ID run from onCreate and again from onResume. Each callback stores its
 * bean in a field and posts a result code to mHandler, and handlerMessage then fills the text
 * views or refills the list behind an adapter. Tapping the head image opens SelectPhotoDialog, and
 * onActivityResult chains capture or gallery pick into a crop and then an upload. The upload reply
 * comes back as a handler message that stores the new file id and redraws the image, with the
 * static Constant.LOCAL_IMAGE_URL as the path shared by every step.
 */
package com.milemex.mall.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.adapter.EducationInfoAdapter;
import com.milemex.mall.adapter.FamilyInfoAdapter;
import com.milemex.mall.adapter.WorkInfoAdapter;
import com.milemex.mall.bean.EducationInfoResultBean;
import com.milemex.mall.bean.FamilyInfoResultBean;
import com.milemex.mall.bean.PersonInfoResultBean;
import com.milemex.mall.bean.WorkInfoResultBean;
import com.milemex.mall.config.Constant;
import com.milemex.mall.network.HttpCallback;
import com.milemex.mall.network.RequestManager;
import com.milemex.mall.utils.AndroidImageUtils;
import com.milemex.mall.utils.ApkController;
import com.milemex.mall.utils.HandlerUtils;
import com.milemex.mall.utils.LOG;
import com.milemex.mall.utils.ListUtils;
import com.milemex.mall.utils.PxUtils;
import com.milemex.mall.utils.SDCardUtils;
import com.milemex.mall.utils.SharedPreferencesUtils;
import com.milemex.mall.view.ScrollListView;
import com.milemex.mall.view.SelectPhotoDialog;
import com.milemex.mall.view.WaterMarkBg;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.BitmapCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class ChangeInfoActivity extends BaseActivity implements HandlerUtils.OnReceiveMessageListener {
    private ImageView ivBaseInfo;
    private ImageView ivAddFamilyMember;
    private ImageView ivEducation;
    private ImageView ivWork;
    private ScrollListView educationListView,workListView,familyListView;
    private List<EducationInfoResultBean.Data> educationList;
    private EducationInfoAdapter educationAdapter;
    private FamilyInfoAdapter familyInfoAdapter;
    private List<FamilyInfoResultBean.Data> familyList;
    private WorkInfoAdapter workInfoAdapter;
    private List<WorkInfoResultBean.Data> workList;
    private EducationInfoResultBean educationInfoResultBean;
    private FamilyInfoResultBean familyInfoResultBean;
    private WorkInfoResultBean workInfoResultBean;
    /**
     * Receives the result codes posted by every network callback and by the upload, so all view
     * updates happen in handlerMessage rather than inside the callbacks.
     */
    Handler mHandler = new HandlerUtils.HandlerHolder(this);
    private TextView tvDepart,tvWorker;
    private TextView tvName,tvSex,tvAge,tvMarry,tvXueli,
            tvNianxian,tvCard,tvCardNo,tvPhone,tvEmail;
    private ImageView HeadImg;
    private ScrollView  Layout;//水印布局
    private SelectPhotoDialog selectPhotoDialog;
    /**
     * Header texts passed in by the starting Intent; either may be null when the extra is absent.
     */
    private String nameIntentData, deptIntentData;
    /**
     * Assigned only from a response whose inner list is non-empty, so index 0 exists whenever this
     * and its data are non-null; read by handlerMessage and by the base-info click handler.
     */
    private PersonInfoResultBean resultBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_info);
        ApkController.initPermission(this);
        // These reads must come before initViews, which writes the header views only when the
        // values are non-null.
        nameIntentData = getIntent().getStringExtra("NAME_INTENT_DATA");
        deptIntentData = getIntent().getStringExtra("DEPT_INTENT_DATA");
        selectPhotoDialog = new SelectPhotoDialog(this);

        // initViews has to run before the queries are started because handlerMessage writes into
        // the views and lists it creates.
        initViews();
        setupTitle();
        personInfo();
        familyInfo();
        workInfo();
        educationInfo();
        // A file id stored by an earlier successful upload is appended to the download endpoint;
        // with nothing stored, no image request is made.
        String mImage = (String) SharedPreferencesUtils.get("USER_APP_IMAGE");
        if (!TextUtils.isEmpty(mImage)){
            String mUrl = "http://mall-api.example:7001/insight/api/file/att/downloadFile?fileId=" + mImage;
            setIamge(mUrl);
        }
    }

    @Override
    protected void onResume() {
        // Also runs right after onCreate, so on first display each query is issued twice; it also
        // reloads all four sections each time the activity returns to the foreground, for example
        // after an edit screen started from initViews finishes.
        super.onResume();
        personInfo();
        familyInfo();
        workInfo();
        educationInfo();
    }

    /**
     * Each section keeps one list object for its whole life and hands it to its adapter;
     * handlerMessage later clears and refills that same object in place so notifyDataSetChanged
     * shows the new rows.
     */
    private void initViews() {
        educationList = new ArrayList<>();
        educationAdapter = new EducationInfoAdapter(this, educationList);
        educationListView = (ScrollListView) findViewById(R.id.education_info_listview);
        educationListView.setFocusable(false);
        educationListView.setAdapter(educationAdapter);

        workList = new ArrayList<>();
        workInfoAdapter = new WorkInfoAdapter(this, workList);
        workListView = (ScrollListView) findViewById(R.id.work_info_listview);
        workListView.setFocusable(false);
        workListView.setAdapter(workInfoAdapter);

        familyList = new ArrayList<>();
        familyInfoAdapter = new FamilyInfoAdapter(this, familyList);
        familyListView = (ScrollListView) findViewById(R.id.family_info_listview);
        familyListView.setFocusable(false);
        familyListView.setAdapter(familyInfoAdapter);


        ivBaseInfo = (ImageView) findViewById(R.id.iv_base_info);
        ivBaseInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ChangeInfoActivity.this, EditBaseInfoActivity.class);
                // Without a loaded profile the edit screen is started with no extra at all.
                if (resultBean != null && resultBean.data != null && resultBean.data.data != null){
                    intent.putExtra("PersonInfo_Data", resultBean.data.data.get(0));
                }
                startActivity(intent);
            }
        });

        ivAddFamilyMember = (ImageView) findViewById(R.id.iv_add_family_member);
        // The family, education and work buttons each start their own screen with no extras; fresh
        // data is picked up by onResume when the user comes back.
        ivAddFamilyMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ChangeInfoActivity.this, FamilyInfoActivity.class);
                startActivity(intent);
            }
        });

        ivEducation = (ImageView) findViewById(R.id.iv_education);
        ivEducation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ChangeInfoActivity.this, EducationInfoActivity.class);
                startActivity(intent);
            }
        });

        ivWork = (ImageView) findViewById(R.id.iv_work);
        ivWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ChangeInfoActivity.this, WorkInfoActivity.class);
                startActivity(intent);
            }
        });
        tvName = (TextView) findViewById(R.id.tv_base_info_name);
        tvSex  = (TextView) findViewById(R.id.tv_base_info_sex);
        tvAge  = (TextView) findViewById(R.id.tv_base_info_age);
        tvMarry  = (TextView) findViewById(R.id.tv_base_info_mary);
        tvXueli  = (TextView) findViewById(R.id.tv_base_info_xueli);
        tvNianxian  = (TextView) findViewById(R.id.tv_base_info_nianxian);
        tvCard  = (TextView) findViewById(R.id.tv_base_info_card);
        tvCardNo  = (TextView) findViewById(R.id.tv_base_info_card_no);
        tvPhone  = (TextView) findViewById(R.id.tv_base_info_iphone);
        tvEmail  = (TextView) findViewById(R.id.tv_base_info_email);
        tvDepart = (TextView) findViewById(R.id.tv_ci_part);
        tvWorker = (TextView) findViewById(R.id.tv_ci_name);
        if (nameIntentData != null)
            tvWorker.setText(nameIntentData);
        if(deptIntentData != null){
            // strip a trailing "/null" and then a trailing "/" from the department path
            String tempDept = TextUtils.isEmpty(deptIntentData) ? "" : deptIntentData;
            // Example: "Sales/East/null" becomes "Sales/East/" here and then "Sales/East" in the
            // next step; at most one trailing slash is removed.
            if (tempDept.endsWith("/null")) {
                tempDept = tempDept.substring(0, tempDept.length() - "/null".length());
            }
            if(tempDept.endsWith("/")){
                tempDept = tempDept.substring(0,tempDept.length()-1);
            }
            tvDepart.setText(tempDept);
        }

        HeadImg = (ImageView) findViewById(R.id.iv_base_info_head);
        HeadImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new timestamped path is built on every tap so a new capture never reuses an
                // earlier file; the same static path is given to the dialog for both camera and
                // gallery, then reused by onActivityResult, uploadImg and the reload in
                // handlerMessage.
                Constant.LOCAL_IMAGE_URL = SDCardUtils.getSDCardPath() + "/mall/picture/"+System.currentTimeMillis()+"head_img.jpg";
                selectPhotoDialog.setPhotograph(
                        Constant.PHOTO_SHOP_REQUEST_TAKEPHOTO,
                        Constant.LOCAL_IMAGE_URL);
                selectPhotoDialog.setPicture(
                        Constant.PHOTO_SHOP_REQUEST_GALLERY,
                        Constant.LOCAL_IMAGE_URL);
                selectPhotoDialog.setPictureSize(
                        Constant.PHOTOWIDTH,
                        Constant.PHOTOHEIGHT);
                selectPhotoDialog.show();
                LOG.e("imgurl  = " + Constant.LOCAL_IMAGE_URL);
            }
        });

        Layout = (ScrollView) findViewById(R.id.layout);
        List<String> nameList = new ArrayList<>();
        nameList.add(Constant.MarkName);
        // The watermark text list holds a single entry, Constant.MarkName.
        Layout.setBackgroundDrawable(new WaterMarkBg(this,nameList,30,13));

    }

    /**
     * Back simply finishes the activity; the message icon in the shared title bar is hidden on
     * this screen.
     */
    private void setupTitle(){
        ImageView ivBack = (ImageView) findViewById(R.id.ib_title_back);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title_content);
        ImageView tvMsg = (ImageView) findViewById(R.id.tv_title_msg);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvTitle.setText("个人信息");
        tvMsg.setVisibility(View.GONE);
    }

    /**
     * An empty inner list is treated as a failure, which is what lets handlerMessage read index 0
     * without a size check. No FAIL code has a branch in handlerMessage, so a failed query leaves
     * the current view contents unchanged.
     */
    private void personInfo() {
        RequestManager.getInstance().personInfoService(this,
                "http://mall-api.example:7001/insight/api/appSelf/queryPersonInfo",
                Constant.USER_ID, new HttpCallback<PersonInfoResultBean>(PersonInfoResultBean.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mHandler.sendEmptyMessage(Constant.PersonInfo_FAIL_MSG);
                    }

                    @Override
                    public void onResponse(PersonInfoResultBean response, int id) {
                        if(response != null && response.data != null && !ListUtils.isEmpty(response.data.data)) {
                            // The field is set before the message is posted so that handlerMessage
                            // reads this response.
                            resultBean = response;
                            mHandler.sendEmptyMessage(Constant.PersonInfo_SUCESS_MSG);
                        } else {
                            mHandler.sendEmptyMessage(Constant.PersonInfo_FAIL_MSG);
                        }
                    }
                });
    }

    /**
     * Same pattern as personInfo, except only data is checked for null, not the inner list.
     */
    private void familyInfo() {
        RequestManager.getInstance().familyInfoService(this,
                "http://mall-api.example:7001/insight/api/appSelf/queryFamilyInfo",
                Constant.USER_ID, new HttpCallback<FamilyInfoResultBean>(FamilyInfoResultBean.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mHandler.sendEmptyMessage(Constant.FamilyInfo_FAIL_MSG);
                    }

                    @Override
                    public void onResponse(FamilyInfoResultBean response, int id) {
                        if(response != null && response.data != null) {
                            familyInfoResultBean = response;
                            mHandler.sendEmptyMessage(Constant.FamilyInfo_SUCESS_MSG);
                        } else {
                            mHandler.sendEmptyMessage(Constant.FamilyInfo_FAIL_MSG);
                        }
                    }
                });
    }

    /**
     * Same store-then-post pattern as familyInfo, for the work entries.
     */
    private void workInfo() {
        RequestManager.getInstance().workInfoService(this,
                "http://mall-api.example:7001/insight/api/appSelf/queryWorkInfo",
                Constant.USER_ID, new HttpCallback<WorkInfoResultBean>(WorkInfoResultBean.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mHandler.sendEmptyMessage(Constant.WorkInfo_FAIL_MSG);
                    }

                    @Override
                    public void onResponse(WorkInfoResultBean response, int id) {
                        if(response != null && response.data != null) {
                            workInfoResultBean = response;
                            mHandler.sendEmptyMessage(Constant.WorkInfo_SUCESS_MSG);
                        } else {
                            mHandler.sendEmptyMessage(Constant.WorkInfo_FAIL_MSG);
                        }
                    }
                });
    }

    /**
     * Same store-then-post pattern as familyInfo, for the education entries.
     */
    private void educationInfo() {
        RequestManager.getInstance().educationInfoService(this,
                "http://mall-api.example:7001/insight/api/appSelf/queryEduInfo",
                Constant.USER_ID, new HttpCallback<EducationInfoResultBean>(EducationInfoResultBean.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mHandler.sendEmptyMessage(Constant.EducationInfo_FAIL_MSG);
                    }

                    @Override
                    public void onResponse(EducationInfoResultBean response, int id) {
                        if(response != null && response.data != null) {
                            educationInfoResultBean = response;
                            mHandler.sendEmptyMessage(Constant.EducationInfo_SUCESS_MSG);
                        } else {
                            mHandler.sendEmptyMessage(Constant.EducationInfo_FAIL_MSG);
                        }
                    }
                });
    }

    /**
     * Removing every pending message and callback stops a late reply from reaching handlerMessage
     * after the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Dispatches on msg.what; each success branch reads the bean field that its callback assigned
     * just before posting.
     */
    @Override
    public void handlerMessage(Message msg) {
        if(msg.what == Constant.PersonInfo_SUCESS_MSG){
            tvName.setText(resultBean.data.data.get(0).A001001);
            tvSex.setText(resultBean.data.data.get(0).SEX);
            tvAge.setText(resultBean.data.data.get(0).DEPT);
            tvMarry.setText(resultBean.data.data.get(0).ISMARAGED);
            tvXueli.setText(resultBean.data.data.get(0).MAXEDU);
            tvNianxian.setText(resultBean.data.data.get(0).A701705);
            tvCard.setText(resultBean.data.data.get(0).IDTYPE);
            tvCardNo.setText(resultBean.data.data.get(0).A001077);
            tvPhone.setText(resultBean.data.data.get(0).A282210);
            tvEmail.setText(resultBean.data.data.get(0).A001223);

        }else if(msg.what == Constant.EducationInfo_SUCESS_MSG) {
            // Clearing before addAll keeps the repeated refreshes from onCreate and every onResume
            // from duplicating rows.
            educationList.clear();
            educationList.addAll(educationInfoResultBean.data.data);
            LOG.e("--EducationInfo_SUCESS_MSG--" + educationList.size());
            educationAdapter.notifyDataSetChanged();

        } else if(msg.what == Constant.WorkInfo_SUCESS_MSG) {
            workList.clear();
            workList.addAll(workInfoResultBean.data.data);
            LOG.e("--workInfoResultBean--" + workList.size());
            workInfoAdapter.notifyDataSetChanged();
        }else if(msg.what == Constant.FamilyInfo_SUCESS_MSG) {
            familyList.clear();
            familyList.addAll(familyInfoResultBean.data.data);
            LOG.e("--FamilyInfo_SUCESS_MSG--" + familyList.size());
            familyInfoAdapter.notifyDataSetChanged();
        }else if(msg.what == 77777){
            LOG.e("msg = " + msg.obj);
            try {
                JSONObject jsonObject = new JSONObject((String)msg.obj);
                if (jsonObject.getBoolean("isValidatedSuccess")){
                    showToast("上传成功");
                    String mImage = jsonObject.getString("fileId");
                    // The fileId bytes are Base64-encoded with each '=' padding character replaced
                    // by '-'. For example, "ab" encodes to "YWI=" followed by a line break, which
                    // is stored as "YWI-". The result is kept in Constant.IMAGE and in
                    // preferences, and onCreate reads it back.
                    Constant.IMAGE  = Base64.encodeToString(mImage.getBytes(), Base64.DEFAULT).replace("=","-");
                    SharedPreferencesUtils.put("USER_APP_IMAGE",Constant.IMAGE);
                    String mUrl = Constant.LOCAL_IMAGE_URL;
                    // The new head image is redrawn from the local cropped file rather than
                    // downloaded. Memory and disk caching are switched off so Glide decodes the
                    // file as it is on disk now, sized to a 70dp square.
                    if (!TextUtils.isEmpty(mUrl)){
                        LOG.e("uploadImg url = " + mUrl);
                        Glide.with(this)
                                .load(mUrl)
                                .asBitmap()
                                .fitCenter()
                                .override(PxUtils.dip2px(70),PxUtils.dip2px(70))
                                .placeholder(R.drawable.change_info_head_img)
                                .error(R.drawable.change_info_head_img)
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(new BitmapImageViewTarget(HeadImg) {
                                    @Override
                                    protected void setResource(Bitmap resource) {
                                        RoundedBitmapDrawable circularBitmapDrawable =
                                                RoundedBitmapDrawableFactory.create(getResources(), resource);
                                        circularBitmapDrawable.setCircular(true);
                                        HeadImg.setImageDrawable(circularBitmapDrawable);
                                    }
                                });
                    }

                } else {
                    showToast("上传失败");
                }
            } catch (Exception e){
                e.printStackTrace();
                showToast("上传失败");
            }

        }else if(msg.what == 88888){
            showToast("上传失败");
        }

    }
    /**
     * Only RESULT_OK continues the capture, crop and upload chain; a cancelled camera, gallery or
     * crop step ends it without any message.
     */
    @Override
    protected void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        if (resultCode == RESULT_OK) {
            // 9001: photo taken, 9002: photo picked, 9003: crop finished
            switch (requestCode) {
                case Constant.PHOTO_SHOP_REQUEST_TAKEPHOTO:
                    // The camera result already sits at LOCAL_IMAGE_URL, so no source Uri is
                    // passed. The same path and PHOTOWIDTH by PHOTOHEIGHT size go to the crop,
                    // whose result comes back under PHOTO_SHOP_REQUEST_CUT.
                    AndroidImageUtils.cropImage(null, ChangeInfoActivity.this,
                            Constant.LOCAL_IMAGE_URL,
                            Constant.PHOTOWIDTH,
                            Constant.PHOTOHEIGHT,
                            Constant.PHOTO_SHOP_REQUEST_CUT);
                    break;
                case Constant.PHOTO_SHOP_REQUEST_GALLERY:
                    // A gallery pick passes the picked content Uri as the crop source, with the
                    // same target path and size as the camera case.
                    AndroidImageUtils.cropImage(data.getData(),
                            ChangeInfoActivity.this, Constant.LOCAL_IMAGE_URL,
                            Constant.PHOTOWIDTH,
                            Constant.PHOTOHEIGHT,
                            Constant.PHOTO_SHOP_REQUEST_CUT);
                    break;
                case Constant.PHOTO_SHOP_REQUEST_CUT:
                    uploadImg();
                    break;

                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sends the file at LOCAL_IMAGE_URL, and the outcome arrives later through mHandler as a
     * message. The log line below therefore only means the call returned, not that the server
     * accepted the file.
     */
    private void uploadImg() {
        try {
            RequestManager.getInstance().upload(
                        "http://mall-api.example:7001/insight/api/file/att/ajaxUploadForApp",
                        Constant.LOCAL_IMAGE_URL,
                        mHandler);
            LOG.e("uploadImg is isSuccessful");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Downloads the head image with 20-second connect, read and write timeouts, tagged with this
     * activity, and shows it as a circle. An error or a null bitmap falls back to the default head
     * drawable.
     */
    private void setIamge(String mUrl) {
        OkHttpUtils.get()
                .url(mUrl)
                .tag(this)
                .build()
                .connTimeOut(20000)
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .execute(new BitmapCallback(){
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        HeadImg.setImageResource(R.drawable.change_info_head_img);
                    }

                    @Override
                    public void onResponse(Bitmap response, int id) {
                        if (response != null){
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(getResources(), response);
                            circularBitmapDrawable.setCircular(true);
                            HeadImg.setImageDrawable(circularBitmapDrawable);
                        } else {
                            HeadImg.setImageResource(R.drawable.change_info_head_img);
                        }

                    }
                });
    }
}
