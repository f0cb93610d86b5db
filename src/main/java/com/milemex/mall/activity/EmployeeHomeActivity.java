/*
 * Drives the employee home screen: it shows the user's name and department, point totals, a notice
 * banner with page dots, up to five related-member avatars, two pending-task badges and a round
 * profile photo that the user can replace. Requests started in onCreate and onResume store their
 * parsed reply in a field and then post an empty message to mHandler. handlerMessage picks the
 * branch by message code and reads that field to update the views, so each field must be assigned
 * before its message is sent. Name, department and gender come from one of three intent sources,
 * chosen in initDatas. A photo change runs from the head-image click through onActivityResult
 * (capture or pick, crop, upload) to the 77777 branch of handlerMessage, with the static
 * Constant.LOCAL_IMAGE_URL as the shared file path throughout.
 */
package com.milemex.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v17.leanback.widget.HorizontalGridView;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milemex.mall.MallApplication;
import com.milemex.mall.R;
import com.milemex.mall.adapter.BaseRecyclerViewAdapter;
import com.milemex.mall.adapter.CommonAdapter;
import com.milemex.mall.adapter.WelfareHeadImgAdapter;
import com.milemex.mall.bean.AppRevCodeLogonResultBean;
import com.milemex.mall.bean.LoginResultBean;
import com.milemex.mall.bean.MyFlIndexResultBean;
import com.milemex.mall.bean.PersonInfoResultBean;
import com.milemex.mall.bean.QueryAppVersionNumberResultBean;
import com.milemex.mall.bean.QueryManagerFlagResultBean;
import com.milemex.mall.bean.QuerySysNoticesResultBean;
import com.milemex.mall.bean.ViewRelaResultBean;
import com.milemex.mall.config.Constant;
import com.milemex.mall.network.HttpCallback;
import com.milemex.mall.network.RequestManager;
import com.milemex.mall.utils.AndroidImageUtils;
import com.milemex.mall.utils.ApkController;
import com.milemex.mall.utils.DateUtils;
import com.milemex.mall.utils.DeviceUtils;
import com.milemex.mall.utils.HandlerUtils;
import com.milemex.mall.utils.HeadImgUtils;
import com.milemex.mall.utils.LOG;
import com.milemex.mall.utils.SDCardUtils;
import com.milemex.mall.utils.SharedPreferencesUtils;
import com.milemex.mall.utils.StringUtils;
import com.milemex.mall.view.AutoScrollViewPager;
import com.milemex.mall.view.BirthDayDialog;
import com.milemex.mall.view.ForceUpdateDialog;
import com.milemex.mall.view.ImageTextView;
import com.milemex.mall.view.SelectPhotoDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.BitmapCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 企业员工首页
 */
public class EmployeeHomeActivity extends BaseActivity implements HandlerUtils.OnReceiveMessageListener {
    private Context context;
    private ImageView ivHead, ivToRight, ivMyFuli, ivSetting, ivStore, ivAdd;
    private ImageTextView tvQuerySaray, tvMyWelfare, tvEditInfo, tvBPM, tvP2M, tvExmaine, tvLinkman;
    private TextView tvBpmNum, tvP2mNum;
    private TextView tvEHName, tvEHCompany, tvEHDepart, tvSyTotalJh, tvTotalJh,
            tvSyZhuangxiangJh, tvZhuangxiangJh, tvSyZixuanJh, tvZixuanJh;
    private RelativeLayout rlMoreNews;
    private LinearLayout llJifenWelfare;
    private AutoScrollViewPager mViewPager;
    private List<ImageView> bannerViews;
    /**
     * One indicator view per banner page, five in all; getViews hides those past the notice count,
     * and onPageSelected swaps their drawables.
     */
    private View[] dots = new View[5];
    /**
     * Index of the dot currently drawn as selected, so onPageSelected can reset that dot before
     * marking the new one.
     */
    private int oldPosition = 0;
    private ImageAdapter adapter;
    private ImageView ivHeadImg_0, ivHeadImg_1, ivHeadImg_2, ivHeadImg_3, ivHeadImg_4;
    /**
     * Intent payloads from the two login screens; initDatas prefers this bean, then
     * sendCodeLoginIntentData, then the plain string extras.
     */
    private LoginResultBean.ResultData loginIntentData;
    private AppRevCodeLogonResultBean.ResultData sendCodeLoginIntentData;
    private BirthDayDialog birthDayDialog;
    /**
     * Set by querySysNotices' callback before its success message; getViews and the notice branch
     * of handlerMessage both read it.
     */
    private QuerySysNoticesResultBean querySysNoticesResultBean;
    private MyFlIndexResultBean myFlIndexResultBean;
    private ViewRelaResultBean relaResultBean;
    private PersonInfoResultBean resultBean;
    /**
     * Raw count strings from the two count requests, stored as received; handlerMessage parses
     * them with Integer.valueOf before deciding whether to show the badges.
     */
    private String p2mNum, bpmNum;
    private QueryManagerFlagResultBean queryManagerFlagResultBean;
    private String genderData, nameData, orgData;
    /**
     * Values passed on to QuerySalaryTTActivity and ChangeInfoActivity; initDatas sets them once
     * from whichever intent source it picks.
     */
    private String nameIntentData, deptIntentData, genderIntentData;
    private HorizontalGridView mWelfareMemberGridView;
    private List<ViewRelaResultBean.List> dataList;
    private WelfareHeadImgAdapter welfareHeadImgAdapter;
    private QueryAppVersionNumberResultBean updateDataBean;
    private ForceUpdateDialog forceUpdateDialog;
    private SelectPhotoDialog selectPhotoDialog;
    /**
     * Encoded avatar id from the last login reply; handlerMessage writes it to USER_APP_IMAGE when
     * it handles LOGIN_SUCESS_MSG.
     */
    private String headImgUrl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee_home);
        ApkController.initPermission(this);
        // Either bean may be absent; the three string extras below are the fallback when both are
        // null.
        loginIntentData = (LoginResultBean.ResultData) getIntent().getSerializableExtra("LOGIN_Data");
        sendCodeLoginIntentData = (AppRevCodeLogonResultBean.ResultData) getIntent().getSerializableExtra("Send_Code_LOGIN_Data");
        genderData = getIntent().getStringExtra("GENDER_Data");
        nameData = getIntent().getStringExtra("NAME_Data");
        orgData = getIntent().getStringExtra("ORG_Data");
        if (!TextUtils.isEmpty(orgData)) {
            // "/null" is five characters, so "Sales/North/null" becomes "Sales/North"; for
            // "Sales/" the next check then drops the slash to give "Sales". Only one trailing
            // slash is removed.
            if (orgData.endsWith("/" + "null")) {
                orgData = orgData.substring(0, orgData.length() - 5);
            }
            if (orgData.endsWith("/")) {
                orgData = orgData.substring(0, orgData.length() - 1);
            }
        } else {
            // A null or empty extra becomes "", so initDatas always receives a non-null department
            // string from this source.
            orgData = "";
        }
        // Built once with the package download address; it is shown only from the version-check
        // branch of handlerMessage.
        forceUpdateDialog = new ForceUpdateDialog(this, "http://mall.example:7001/insight/static/app/mall_relase.apk");
        selectPhotoDialog = new SelectPhotoDialog(this);
        try {
            // setStatusBarColor needs API 21; this lets the layout draw under a transparent status
            // bar. Any failure is only logged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // These requests reply through mHandler, and their branches in handlerMessage write into
        // views that initViews binds.
        queryManagerFlag();
        // Bound here rather than in initViews because initViews configures this grid and needs it
        // already assigned.
        mWelfareMemberGridView = (HorizontalGridView) findViewById(R.id.eh_gridview);
        querySysNotices();
        myFlIndexService();
        // initViews must run before initDatas, which writes into tvEHName and tvEHDepart.
        initViews();
        initDatas();
        // Stored credentials start a background login whose reply refreshes AD_NAME, the ID number
        // and the avatar id; if either value is empty, no login request is made.
        if (!TextUtils.isEmpty(SharedPreferencesUtils.getString("USER_NAME")) && !TextUtils.isEmpty(SharedPreferencesUtils.getString("PWD"))) {
            login(SharedPreferencesUtils.getString("USER_NAME"), SharedPreferencesUtils.getString("PWD"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen rechecks the version and refreshes the member avatars, point
        // totals and both task badges.
        updateApk();
        viewRela();
        myFlIndexService();
        bpmNum();
        p2wNum();
        // USER_APP_IMAGE holds an encoded file id saved by the login or upload branch of
        // handlerMessage; it is appended as the fileId query value.
        String image = (String) SharedPreferencesUtils.get("USER_APP_IMAGE");
        if (!TextUtils.isEmpty(image)) {
            setIamge("http://mall.example:7001/insight/api/file/att/downloadFile?fileId=" + image);
        }
    }

    /**
     * Chooses the source of name, department and gender: the password-login bean first, then the
     * code-login bean, then the plain string extras. Only the first branch strips "/null" and one
     * trailing slash before display, and it still keeps the untrimmed org in deptIntentData. The
     * code-login branch shows org exactly as received.
     */
    private void initDatas() {
        if (loginIntentData != null) {
            tvEHName.setText(loginIntentData.name);
            String org;
            if (TextUtils.isEmpty(loginIntentData.org)) {
                org = "";
            } else {
                org = loginIntentData.org;
            }
            if (org.endsWith("/" + "null")) {
                org = org.substring(0, org.length() - 5);
            }
            if (org.endsWith("/")) {
                org = org.substring(0, org.length() - 1);
            }
            tvEHDepart.setText(org);
            nameIntentData = loginIntentData.name;
            deptIntentData = loginIntentData.org;
            genderIntentData = loginIntentData.gender;
        } else if (sendCodeLoginIntentData != null) {
            tvEHName.setText(sendCodeLoginIntentData.name);
            tvEHDepart.setText(sendCodeLoginIntentData.org);
            nameIntentData = sendCodeLoginIntentData.name;
            deptIntentData = sendCodeLoginIntentData.org;
            genderIntentData = sendCodeLoginIntentData.gender;
        } else {
            tvEHName.setText(nameData);
            tvEHDepart.setText(orgData);
            nameIntentData = nameData;
            deptIntentData = orgData;
            genderIntentData = genderData;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes every queued callback and message, so none reaches handlerMessage after the
        // activity is destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Dispatches posted messages to handlerMessage through HandlerUtils.HandlerHolder. It is
     * created as a field initializer, so it exists before onCreate starts any request.
     */
    Handler mHandler = new HandlerUtils.HandlerHolder(this);

    /**
     * Binds views and click targets, sets up the banner pager and the member grid, and hides both
     * task badges until a positive count arrives. Most clicks only open another screen.
     */
    private void initViews() {
        ivHead = (ImageView) findViewById(R.id.iv_eh_head);
        tvEHName = (TextView) findViewById(R.id.tv_eh_name);
        tvEHCompany = (TextView) findViewById(R.id.tv_eh_company);
        tvEHDepart = (TextView) findViewById(R.id.tv_eh_deprt);
        tvSyTotalJh = (TextView) findViewById(R.id.tv_sy_total_jh);
        tvTotalJh = (TextView) findViewById(R.id.tv_total_jh);
        tvSyZhuangxiangJh = (TextView) findViewById(R.id.tv_sy_zhuangxiang_jh);
        tvZhuangxiangJh = (TextView) findViewById(R.id.tv_zhuangxiang_jh);
        tvSyZixuanJh = (TextView) findViewById(R.id.tv_sy_zixuan_jh);
        tvZixuanJh = (TextView) findViewById(R.id.tv_zixuan_jh);
        mViewPager = (AutoScrollViewPager) findViewById(R.id.viewpager_banner);
        dots[0] = findViewById(R.id.v_dot0);
        dots[1] = findViewById(R.id.v_dot1);
        dots[2] = findViewById(R.id.v_dot2);
        dots[3] = findViewById(R.id.v_dot3);
        dots[4] = findViewById(R.id.v_dot4);
        // getViews runs here before any notice reply has been handled, so the first page list is
        // empty and all dots are hidden unless the notice bean is already set.
        adapter = new ImageAdapter(getViews());
        mViewPager.setAdapter(adapter);
        mViewPager.setOnPageChangeListener(new MyOnPageChangeListener());
        mViewPager.setInterval(2000);
        mViewPager.setAutoScrollDurationFactor(4.0);
        mViewPager.startAutoScroll();
        tvQuerySaray = (ImageTextView) findViewById(R.id.tv_eh_query_salary);
        tvQuerySaray.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EmployeeHomeActivity.this, QuerySalaryTTActivity.class);
                // The salary screen receives the chosen name and gender, and ChangeInfoActivity
                // receives name and department, both taken from initDatas.
                intent.putExtra("NAME_INTENT_DATA", nameIntentData);
                intent.putExtra("GENDER_INTENT_DATA", genderIntentData);
                startActivity(intent);
            }
        });
        ivToRight = (ImageView) findViewById(R.id.tv_employee_home_to_right);
        ivToRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EmployeeHomeActivity.this, ChangeInfoActivity.class);
                intent.putExtra("NAME_INTENT_DATA", nameIntentData);
                intent.putExtra("DEPT_INTENT_DATA", deptIntentData);
                startActivity(intent);
            }
        });
        ivMyFuli = (ImageView) findViewById(R.id.iv_employee_home_my_fuli);
        ivMyFuli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EmployeeHomeActivity.this, MyWelfareActivity.class);
                startActivity(intent);
            }
        });
        tvMyWelfare = (ImageTextView) findViewById(R.id.tv_employee_fuli);
        tvMyWelfare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EmployeeHomeActivity.this, MyWelfareActivity.class);
                startActivity(intent);
            }
        });
        tvEditInfo = (ImageTextView) findViewById(R.id.tv_employee_home_edit);
        tvEditInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EmployeeHomeActivity.this, EditManagerActivity.class);
                startActivity(intent);
            }
        });
        tvBPM = (ImageTextView) findViewById(R.id.tv_employee_home_bpm);
        tvBPM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EmployeeHomeActivity.this, BPMActivity.class);
                startActivity(intent);
            }
        });
        tvP2M = (ImageTextView) findViewById(R.id.tv_employee_home_p2m);
        tvP2M.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EmployeeHomeActivity.this, P2MActivity.class);
                startActivity(intent);
            }
        });
        ivSetting = (ImageView) findViewById(R.id.iv_eh_setting);
        ivSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EmployeeHomeActivity.this, SettingActivity.class);
                startActivity(intent);
            }
        });
        ivStore = (ImageView) findViewById(R.id.iv_employee_home_store);
        ivStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EmployeeHomeActivity.this, FamilyMembersHomeActivity.class);
                startActivity(intent);
            }
        });
        tvExmaine = (ImageTextView) findViewById(R.id.tv_employee_home_exmaine);
        tvExmaine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EmployeeHomeActivity.this, WenJuanExamineActivity.class);
                startActivity(intent);
            }
        });
        tvLinkman = (ImageTextView) findViewById(R.id.tv_eh_linkman);
        tvLinkman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EmployeeHomeActivity.this, LinkManTreeActivity.class);
                startActivity(intent);
            }
        });
        rlMoreNews = (RelativeLayout) findViewById(R.id.rl_eh_more_news);
        rlMoreNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EmployeeHomeActivity.this, NewsActivity.class);
                startActivity(intent);
            }
        });
        ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a fresh timestamped path on each click, so every capture writes a new
                // file. The same static path is read later by onActivityResult, uploadImg and the
                // upload reply branch.
                Constant.LOCAL_IMAGE_URL = SDCardUtils.getSDCardPath() + "/mall/picture/" + System.currentTimeMillis() + "head_img.jpg";
                selectPhotoDialog.setPhotograph(Constant.PHOTO_SHOP_REQUEST_TAKEPHOTO, Constant.LOCAL_IMAGE_URL);
                selectPhotoDialog.setPicture(Constant.PHOTO_SHOP_REQUEST_GALLERY, Constant.LOCAL_IMAGE_URL);
                // The crop size from Constant is given to the dialog here and passed again to
                // cropImage in onActivityResult.
                selectPhotoDialog.setPictureSize(Constant.PHOTOWIDTH, Constant.PHOTOHEIGHT);
                selectPhotoDialog.show();
                LOG.e("imgurl  = " + Constant.LOCAL_IMAGE_URL);
            }
        });
        ivHeadImg_0 = (ImageView) findViewById(R.id.iv_eh_father);
        ivHeadImg_1 = (ImageView) findViewById(R.id.iv_eh_mother);
        ivHeadImg_2 = (ImageView) findViewById(R.id.iv_eh_doctor);
        ivHeadImg_3 = (ImageView) findViewById(R.id.iv_eh_friend);
        ivHeadImg_4 = (ImageView) findViewById(R.id.iv_eh_wife);
        ivAdd = (ImageView) findViewById(R.id.iv_eh_add);
        // All five avatar slots, the add button and the grid items below open the same member
        // screen.
        ivHeadImg_0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EmployeeHomeActivity.this, FamilyMemberActivity.class);
                startActivity(intent);
            }
        });
        ivHeadImg_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EmployeeHomeActivity.this, FamilyMemberActivity.class);
                startActivity(intent);
            }
        });
        ivHeadImg_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EmployeeHomeActivity.this, FamilyMemberActivity.class);
                startActivity(intent);
            }
        });
        ivHeadImg_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EmployeeHomeActivity.this, FamilyMemberActivity.class);
                startActivity(intent);
            }
        });
        ivHeadImg_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EmployeeHomeActivity.this, FamilyMemberActivity.class);
                startActivity(intent);
            }
        });
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EmployeeHomeActivity.this, FamilyMemberActivity.class);
                startActivity(intent);
            }
        });
        llJifenWelfare = (LinearLayout) findViewById(R.id.ll_eh_jifen_welfare);
        llJifenWelfare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EmployeeHomeActivity.this, IntegralDetailsActivity.class);
                startActivity(intent);
            }
        });

        dataList = new ArrayList<>();
        welfareHeadImgAdapter = new WelfareHeadImgAdapter(this, dataList);
        mWelfareMemberGridView.setNumRows(1);
        // Spacing values from dimension resources are handed to the item decoration, cast to whole
        // pixels.
        int spacingInPixels = (int) getResources().getDimension(R.dimen.px40);
        int spacingInPixels_10dp = (int) getResources().getDimension(R.dimen.px10);
        mWelfareMemberGridView.addItemDecoration(new CommonAdapter.SpacesItemDecoration(spacingInPixels, spacingInPixels_10dp));
        mWelfareMemberGridView.setItemAnimator(new DefaultItemAnimator());
        mWelfareMemberGridView.setAdapter(welfareHeadImgAdapter);
        welfareHeadImgAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(EmployeeHomeActivity.this, FamilyMemberActivity.class);
                startActivity(intent);
            }
        });
        tvBpmNum = (TextView) findViewById(R.id.tv_bpm_num);
        tvP2mNum = (TextView) findViewById(R.id.tv_p2m_num);
        // Badges start hidden; only a count above zero in handlerMessage makes them visible.
        tvBpmNum.setVisibility(View.GONE);
        tvP2mNum.setVisibility(View.GONE);
    }

    /**
     * Builds a new bannerViews list from the notice list: one full-size ImageView per notice,
     * loaded by Glide from the base address plus policyThumbnail, with grey placeholder and error
     * images. Each view is tagged "KEY_i" and opens its notice through BannerListener with index
     * i. The method then shows one dot per notice, so three notices leave dots 0–2 visible and
     * hide 3 and 4. With no notice data, all five dots are hidden and the returned list is empty.
     */
    private List<ImageView> getViews() {
        bannerViews = new ArrayList<>();
        BannerListener listener = new BannerListener();
        if (querySysNoticesResultBean != null && querySysNoticesResultBean.data != null
                && querySysNoticesResultBean.data.list != null) {
            for (int i = 0; i < querySysNoticesResultBean.data.list.size(); i++) {
                try {
                    LOG.e("URL = http://mall.example:7001/insight" + querySysNoticesResultBean.data.list.get(i).policyThumbnail);
                    final ImageView iv = new ImageView(mContext);
                    iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    Glide.with(this).load("http://mall.example:7001/insight" + querySysNoticesResultBean.data.list.get(i).policyThumbnail).asBitmap().fitCenter().placeholder(R.color.grey).error(R.color.grey).into(iv);
                    // The tag uses the same "KEY_i" form as the preference key the notice branch
                    // of handlerMessage writes and BannerListener sends.
                    iv.setTag("KEY_" + i);
                    iv.setScaleType(ImageView.ScaleType.FIT_XY);
                    // Copied into a final local so the click listener captures this iteration's
                    // index rather than the loop variable.
                    final int finalI = i;
                    iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onBannerClick(v, finalI);
                        }
                    });
                    // A notice whose view fails to build is skipped, so page indexes can then
                    // differ from notice indexes.
                    bannerViews.add(iv);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                // Every dot is shown first, so a shorter reply after a longer one hides exactly
                // the surplus dots.
                for (int i = dots.length - 1; i >= 0; i--) {
                    dots[i].setVisibility(View.VISIBLE);
                }
                // Runs only for fewer than five notices; with more than five, all dots stay
                // visible and pages past the fifth have no dot of their own.
                if (dots.length > querySysNoticesResultBean.data.list.size()) {
                    for (int i = dots.length - 1; i >= querySysNoticesResultBean.data.list.size(); i--) {
                        LOG.e("i = " + i);
                        dots[i].setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                for (int i = dots.length - 1; i >= 0; i--) {
                    dots[i].setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bannerViews;
    }

    @Override
    public void handlerMessage(Message msg) {
        if (msg.what == Constant.MyFlIndex_SUCESS_MSG) {
            // Point values are shown as received; the three "总…" lines prefix the totals with
            // their fixed labels.
            tvSyTotalJh.setText(myFlIndexResultBean.data.sumKY);
            tvTotalJh.setText("总酒花 " + myFlIndexResultBean.data.sumTotal);
            tvSyZhuangxiangJh.setText(myFlIndexResultBean.data.sumHX_ky);
            tvZhuangxiangJh.setText("总专项酒花 " + myFlIndexResultBean.data.sumHX_ff);
            tvSyZixuanJh.setText(myFlIndexResultBean.data.sumZX_ky);
            tvZixuanJh.setText("总通用酒花 " + myFlIndexResultBean.data.sumZX_ff);
        }
        if (msg.what == Constant.ViewRela_SUCESS_MSG) {
            ShowOrHideImg(relaResultBean);
        }
        if (msg.what == Constant.QueryAppVersionNumber_SUCESS_MSG) {
            // isUpdateApk compares the server's android version string with the installed version
            // name; the dialog is considered only when it returns true.
            if (StringUtils.isUpdateApk(updateDataBean.data.andriod, DeviceUtils.getVersionName())) {
                //强制更新弹框
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // On Android 6 and later, the write-storage permission is checked on the top
                    // activity. Without it, ApkController.checkPermission runs and the return
                    // leaves handlerMessage, so the dialog is not shown this time and no later
                    // branch runs for this message.
                    int hasWriteStoragePermission = MallApplication.getInstance().getTopActivity().checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
                    if (hasWriteStoragePermission == PackageManager.PERMISSION_GRANTED) {
                        forceUpdateDialog.show();
                    } else {
                        ApkController.checkPermission(MallApplication.getInstance().getTopActivity());
                        return;
                    }
                } else {
                    forceUpdateDialog.show();
                }
            }
        }
        if (msg.what == Constant.QuerySysNotices_SUCESS_MSG) {
            // Each notice's remark is stored Base64-encoded under "KEY_i", the key BannerListener
            // later sends as HTML_REMARK_Data for page i.
            for (int i = 0; i < querySysNoticesResultBean.data.list.size(); i++) {
                SharedPreferencesUtils.put("KEY_" + i, "");
                SharedPreferencesUtils.put("KEY_" + i, Base64.encodeToString(querySysNoticesResultBean.data.list.get(i).remark.getBytes(), Base64.DEFAULT));
            }
            // getViews builds and returns a new list before addList clears the old one, so the
            // clear never empties the new pages.
            adapter.addList(getViews());
        }
        if (msg.what == Constant.LOGIN_SUCESS_MSG) {
            // headImgUrl was set by login's reply; saving it lets onResume fetch the photo by that
            // id.
            SharedPreferencesUtils.put("USER_APP_IMAGE", headImgUrl);
            try {
                // The last 8 to 4 characters are compared with DateUtils.getBirthDay(), and the
                // four characters before them are read as the birth year. For an 18-character
                // number these are indices 10–13 and 6–9. The age is the year from
                // DateUtils.getBirthDayYear minus that birth year. A number shorter than 12
                // characters makes a substring throw, which the catch below swallows, so no dialog
                // appears.
                if (!TextUtils.isEmpty(Constant.BirthDayNum) && Constant.BirthDayNum.substring(Constant.BirthDayNum.length() - 8, Constant.BirthDayNum.length() - 4).equals(DateUtils.getBirthDay())) {//根据身份证判断今天是否是员工生日
                    int age = Integer.parseInt(DateUtils.getBirthDayYear()) - Integer.parseInt(Constant.BirthDayNum.substring(Constant.BirthDayNum.length() - 12, Constant.BirthDayNum.length() - 8));
                    birthDayDialog = new BirthDayDialog(this, "今天是您" + age + "岁生日");
                    birthDayDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (msg.what == 77777) {
            LOG.e("msg = " + msg.obj);
            try {
                // msg.obj is read as a JSON string. isValidatedSuccess decides between storing the
                // returned fileId and showing the server's msg text.
                JSONObject jsonObject = new JSONObject((String) msg.obj);
                if (jsonObject.getBoolean("isValidatedSuccess")) {
                    showToast("上传成功");
                    // The fileId is Base64-encoded with '=' turned into '-', the same form login
                    // uses, and saved so that the next onResume downloads the new photo.
                    Constant.IMAGE = Base64.encodeToString(jsonObject.getString("fileId").getBytes(), Base64.DEFAULT).replace("=", "-");
                    SharedPreferencesUtils.put("USER_APP_IMAGE", Constant.IMAGE);
                    if (!TextUtils.isEmpty(Constant.LOCAL_IMAGE_URL)) {
                        LOG.e("uploadImg url = " + Constant.LOCAL_IMAGE_URL);
                        // Memory and disk caches are skipped so Glide reads the cropped file
                        // itself. The bitmap is then wrapped as a circular drawable, as setIamge
                        // does.
                        Glide.with(this).load(Constant.LOCAL_IMAGE_URL).asBitmap().fitCenter()
                                .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                                .placeholder(R.drawable.change_info_head_img).error(R.drawable.change_info_head_img)
                                .into(new BitmapImageViewTarget(ivHead) {
                                    @Override
                                    protected void setResource(Bitmap resource) {
                                        RoundedBitmapDrawable circulaBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                                        circulaBitmapDrawable.setCircular(true);
                                        ivHead.setImageDrawable(circulaBitmapDrawable);
                                    }
                                });
                    }
                } else {
                    String msgResult = jsonObject.getString("msg");
                    if (!TextUtils.isEmpty(msgResult)) {
                        showToast(msgResult);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                showToast("上传失败");
            }
        }
        if (msg.what == 88888) {
            // This code carries no payload and only shows the failure toast.
            showToast("上传失败");
        }
        if (msg.what == Constant.P2wNum_SUCESS_MSG) {
            try {
                // The raw reply is parsed with Integer.valueOf: "3" shows the badge reading 3, "0"
                // hides it, and a non-numeric reply throws and leaves the badge as it was.
                if (Integer.valueOf(p2mNum) > 0) {
                    tvP2mNum.setVisibility(View.VISIBLE);
                    tvP2mNum.setText(p2mNum);
                } else {
                    tvP2mNum.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (msg.what == Constant.BpmNum_SUCESS_MSG) {
            try {
                // Works the same way as the P2M badge above, but for the count from bpmNum.
                if (Integer.valueOf(bpmNum) > 0) {
                    tvBpmNum.setVisibility(View.VISIBLE);
                    tvBpmNum.setText(bpmNum);
                } else {
                    tvBpmNum.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (msg.what == Constant.QueryManagerFlag_SUCESS_MSG) {
            // Only the code "00901" shows the edit entry. INVISIBLE, unlike GONE, keeps the
            // entry's space in the layout.
            if (queryManagerFlagResultBean.data != null && queryManagerFlagResultBean.data.managerFlag != null && queryManagerFlagResultBean.data.managerFlag.equals("00901")) {
                tvEditInfo.setVisibility(View.VISIBLE);
            } else {
                tvEditInfo.setVisibility(View.INVISIBLE);
            }
        }
        if (msg.what == Constant.QueryManagerFlag_FAIL_MSG) {
            // A failed or empty flag query hides the edit entry in the same way as a non-matching
            // code.
            tvEditInfo.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Sends the cropped file at Constant.LOCAL_IMAGE_URL to the upload endpoint and passes
     * mHandler, whose 77777 and 88888 branches treat replies as upload results. An exception
     * thrown while starting the request is only logged.
     */
    private void uploadImg() {
        try {
            RequestManager.getInstance().upload("http://mall.example:7001/insight/api/file/att/ajaxUploadForApp", Constant.LOCAL_IMAGE_URL, mHandler);
            LOG.e("uploadImg is isSuccessful");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bpmNum() {
        // Asks for the pending-task count for Constant.AD_NAME with an empty process filter;
        // p2wNum below sends the same request for one named process.
        RequestManager.getInstance().bpmNumService(this, "https://workflow.example/ZLWebApp/WebPages/GetWorkListCount.aspx?ad=" + Constant.AD_NAME + "&prc=", new HttpCallback<String>(String.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                mHandler.sendEmptyMessage(Constant.BpmNum_FAIL_MSG);
            }

            @Override
            public void onResponse(String data, int id) {
                // A null body counts as failure. No branch in handlerMessage handles the fail
                // codes, so the badge keeps its previous state.
                if (data != null) {
                    bpmNum = data;
                    mHandler.sendEmptyMessage(Constant.BpmNum_SUCESS_MSG);
                } else {
                    mHandler.sendEmptyMessage(Constant.BpmNum_FAIL_MSG);
                }
            }
        });
    }

    private void p2wNum() {
        RequestManager.getInstance().p2wNumService(this, "https://workflow.example/ZLWebApp/WebPages/GetWorkListCount.aspx?ad=" + Constant.AD_NAME + "&prc=Cofco.Foods.BPM.P2W.K2Project$$P2W.SignAgreement", new HttpCallback<String>(String.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                mHandler.sendEmptyMessage(Constant.P2wNum_FAIL_MSG);
            }

            @Override
            public void onResponse(String data, int id) {
                // Mirrors bpmNum: the raw string is stored before the success message so
                // handlerMessage can parse it.
                if (data != null) {
                    p2mNum = data;
                    mHandler.sendEmptyMessage(Constant.P2wNum_SUCESS_MSG);
                } else {
                    mHandler.sendEmptyMessage(Constant.P2wNum_FAIL_MSG);
                }
            }
        });
    }

    private void queryManagerFlag() {
        RequestManager.getInstance().queryManagerFlagService(this, "http://mall.example:7001/insight/api/appSelf/queryManagerFlag", new HttpCallback<QueryManagerFlagResultBean>(QueryManagerFlagResultBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                mHandler.sendEmptyMessage(Constant.QueryManagerFlag_FAIL_MSG);
            }

            @Override
            public void onResponse(QueryManagerFlagResultBean object, int id) {
                // The bean is stored before the success message because the handler branch reads
                // it from the field.
                if (object != null) {
                    queryManagerFlagResultBean = object;
                    mHandler.sendEmptyMessage(Constant.QueryManagerFlag_SUCESS_MSG);
                } else {
                    mHandler.sendEmptyMessage(Constant.QueryManagerFlag_FAIL_MSG);
                }
            }
        });
    }

    private void viewRela() {
        RequestManager.getInstance().viewRelaService(this, "http://mall.example:7001/insight/api/clientshop/viewRela", Constant.USER_ID, new HttpCallback<ViewRelaResultBean>(ViewRelaResultBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                mHandler.sendEmptyMessage(Constant.ViewRela_FAIL_MSG);
            }

            @Override
            public void onResponse(ViewRelaResultBean object, int id) {
                // Only a reply with a non-null list is stored, so ShowOrHideImg can reach
                // data.list without null checks at those levels.
                if (object != null && object.data != null && object.data.list != null) {
                    relaResultBean = object;
                    mHandler.sendEmptyMessage(Constant.ViewRela_SUCESS_MSG);
                } else {
                    mHandler.sendEmptyMessage(Constant.ViewRela_FAIL_MSG);
                }
            }
        });
    }

    private void myFlIndexService() {
        RequestManager.getInstance().myFlIndexService(this, "http://mall.example:7001/insight/api/clientshop/MyFlIndex?", Constant.USER_ID, new HttpCallback<MyFlIndexResultBean>(MyFlIndexResultBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                mHandler.sendEmptyMessage(Constant.MyFlIndex_FAIL_MSG);
            }

            @Override
            public void onResponse(MyFlIndexResultBean object, int id) {
                // A list is not required here, because handlerMessage reads only the sum fields of
                // data.
                if (object != null && object.data != null) {
                    myFlIndexResultBean = object;
                    mHandler.sendEmptyMessage(Constant.MyFlIndex_SUCESS_MSG);
                } else {
                    mHandler.sendEmptyMessage(Constant.MyFlIndex_FAIL_MSG);
                }
            }
        });
    }

    /**
     * Hides all five avatar slots, then shows the first min(size, 5) in order. Three members show
     * slots 0–2 and leave 3 and 4 hidden; seven show all five slots with the first five images.
     * Each shown slot uses HeadImgUtils' drawable when the member's image string contains
     * "head_img_", and the default head image otherwise.
     */
    private void ShowOrHideImg(ViewRelaResultBean relaResultBean) {
        ivHeadImg_0.setVisibility(View.GONE);
        ivHeadImg_1.setVisibility(View.GONE);
        ivHeadImg_2.setVisibility(View.GONE);
        ivHeadImg_3.setVisibility(View.GONE);
        ivHeadImg_4.setVisibility(View.GONE);
        try {
            // An empty list returns right away with every slot still hidden from the lines above.
            if (relaResultBean.data.list.size() <= 0) {
                return;
            } else if (relaResultBean.data.list.size() == 1) {
                ivHeadImg_0.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(relaResultBean.data.list.get(0).image) && relaResultBean.data.list.get(0).image.contains("head_img_")) {
                    ivHeadImg_0.setImageResource(HeadImgUtils.getHeadImgId(relaResultBean.data.list.get(0).image));
                } else {
                    ivHeadImg_0.setImageResource(R.drawable.change_info_head_img);
                }
            } else if (relaResultBean.data.list.size() == 2) {
                ivHeadImg_0.setVisibility(View.VISIBLE);
                ivHeadImg_1.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(relaResultBean.data.list.get(0).image) && relaResultBean.data.list.get(0).image.contains("head_img_")) {
                    ivHeadImg_0.setImageResource(HeadImgUtils.getHeadImgId(relaResultBean.data.list.get(0).image));
                } else {
                    ivHeadImg_0.setImageResource(R.drawable.change_info_head_img);
                }
                if (!TextUtils.isEmpty(relaResultBean.data.list.get(1).image) && relaResultBean.data.list.get(1).image.contains("head_img_")) {
                    ivHeadImg_1.setImageResource(HeadImgUtils.getHeadImgId(relaResultBean.data.list.get(1).image));
                } else {
                    ivHeadImg_1.setImageResource(R.drawable.change_info_head_img);
                }
            } else if (relaResultBean.data.list.size() == 3) {
                ivHeadImg_0.setVisibility(View.VISIBLE);
                ivHeadImg_1.setVisibility(View.VISIBLE);
                ivHeadImg_2.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(relaResultBean.data.list.get(0).image) && relaResultBean.data.list.get(0).image.contains("head_img_")) {
                    ivHeadImg_0.setImageResource(HeadImgUtils.getHeadImgId(relaResultBean.data.list.get(0).image));
                } else {
                    ivHeadImg_0.setImageResource(R.drawable.change_info_head_img);
                }
                if (!TextUtils.isEmpty(relaResultBean.data.list.get(1).image) && relaResultBean.data.list.get(1).image.contains("head_img_")) {
                    ivHeadImg_1.setImageResource(HeadImgUtils.getHeadImgId(relaResultBean.data.list.get(1).image));
                } else {
                    ivHeadImg_1.setImageResource(R.drawable.change_info_head_img);
                }
                if (!TextUtils.isEmpty(relaResultBean.data.list.get(2).image) && relaResultBean.data.list.get(2).image.contains("head_img_")) {
                    ivHeadImg_2.setImageResource(HeadImgUtils.getHeadImgId(relaResultBean.data.list.get(2).image));
                } else {
                    ivHeadImg_2.setImageResource(R.drawable.change_info_head_img);
                }
            } else if (relaResultBean.data.list.size() == 4) {
                ivHeadImg_0.setVisibility(View.VISIBLE);
                ivHeadImg_1.setVisibility(View.VISIBLE);
                ivHeadImg_2.setVisibility(View.VISIBLE);
                ivHeadImg_3.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(relaResultBean.data.list.get(0).image) && relaResultBean.data.list.get(0).image.contains("head_img_")) {
                    ivHeadImg_0.setImageResource(HeadImgUtils.getHeadImgId(relaResultBean.data.list.get(0).image));
                } else {
                    ivHeadImg_0.setImageResource(R.drawable.change_info_head_img);
                }
                if (!TextUtils.isEmpty(relaResultBean.data.list.get(1).image) && relaResultBean.data.list.get(1).image.contains("head_img_")) {
                    ivHeadImg_1.setImageResource(HeadImgUtils.getHeadImgId(relaResultBean.data.list.get(1).image));
                } else {
                    ivHeadImg_1.setImageResource(R.drawable.change_info_head_img);
                }
                if (!TextUtils.isEmpty(relaResultBean.data.list.get(2).image) && relaResultBean.data.list.get(2).image.contains("head_img_")) {
                    ivHeadImg_2.setImageResource(HeadImgUtils.getHeadImgId(relaResultBean.data.list.get(2).image));
                } else {
                    ivHeadImg_2.setImageResource(R.drawable.change_info_head_img);
                }
                if (!TextUtils.isEmpty(relaResultBean.data.list.get(3).image) && relaResultBean.data.list.get(3).image.contains("head_img_")) {
                    ivHeadImg_3.setImageResource(HeadImgUtils.getHeadImgId(relaResultBean.data.list.get(3).image));
                } else {
                    ivHeadImg_3.setImageResource(R.drawable.change_info_head_img);
                }
            } else if (relaResultBean.data.list.size() >= 5) {
                ivHeadImg_0.setVisibility(View.VISIBLE);
                ivHeadImg_1.setVisibility(View.VISIBLE);
                ivHeadImg_2.setVisibility(View.VISIBLE);
                ivHeadImg_3.setVisibility(View.VISIBLE);
                ivHeadImg_4.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(relaResultBean.data.list.get(0).image) && relaResultBean.data.list.get(0).image.contains("head_img_")) {
                    ivHeadImg_0.setImageResource(HeadImgUtils.getHeadImgId(relaResultBean.data.list.get(0).image));
                } else {
                    ivHeadImg_0.setImageResource(R.drawable.change_info_head_img);
                }
                if (!TextUtils.isEmpty(relaResultBean.data.list.get(1).image) && relaResultBean.data.list.get(1).image.contains("head_img_")) {
                    ivHeadImg_1.setImageResource(HeadImgUtils.getHeadImgId(relaResultBean.data.list.get(1).image));
                } else {
                    ivHeadImg_1.setImageResource(R.drawable.change_info_head_img);
                }
                if (!TextUtils.isEmpty(relaResultBean.data.list.get(2).image) && relaResultBean.data.list.get(2).image.contains("head_img_")) {
                    ivHeadImg_2.setImageResource(HeadImgUtils.getHeadImgId(relaResultBean.data.list.get(2).image));
                } else {
                    ivHeadImg_2.setImageResource(R.drawable.change_info_head_img);
                }
                if (!TextUtils.isEmpty(relaResultBean.data.list.get(3).image) && relaResultBean.data.list.get(3).image.contains("head_img_")) {
                    ivHeadImg_3.setImageResource(HeadImgUtils.getHeadImgId(relaResultBean.data.list.get(3).image));
                } else {
                    ivHeadImg_3.setImageResource(R.drawable.change_info_head_img);
                }
                if (!TextUtils.isEmpty(relaResultBean.data.list.get(4).image) && relaResultBean.data.list.get(4).image.contains("head_img_")) {
                    ivHeadImg_4.setImageResource(HeadImgUtils.getHeadImgId(relaResultBean.data.list.get(4).image));
                } else {
                    ivHeadImg_4.setImageResource(R.drawable.change_info_head_img);
                }
            }
        } catch (Exception e) {
            // Any exception while reading the list is only logged; slots already updated keep
            // their new state.
            e.printStackTrace();
        }
    }

    // 滚动图片监听事件
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            try {
                dots[oldPosition].setBackgroundResource(R.drawable.dots_normal);
                dots[position].setBackgroundResource(R.drawable.dots_select);
                oldPosition = position;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    // BannerClick
    public interface OnBannerClickListener {
        /**
         * Called with the clicked banner view and its page index, as getViews wires it.
         */
        public void onBannerClick(View view, int position);
    }

    class BannerListener implements OnBannerClickListener {
        @Override
        public void onBannerClick(View view, int position) {
            // Opens the bundled news.html page and passes "KEY_position", the preference key under
            // which that notice's encoded remark was stored.
            Intent intent = new Intent(EmployeeHomeActivity.this, NewSHtmlActivity.class);
            intent.putExtra("ADDR_HTML_Data", "file:///android_asset/news.html");
            intent.putExtra("HTML_REMARK_Data", "KEY_" + position);
            startActivity(intent);
        }
    }

    private class ImageAdapter extends PagerAdapter {

        /**
         * The list currently shown. It starts as the list from the first getViews call and is
         * replaced by addList.
         */
        private List<ImageView> views;

        public ImageAdapter(List<ImageView> views) {
            this.views = views;
        }

        /**
         * Clears the previous list before taking the new one, so callers must pass a different
         * list instance, as getViews does; passing the same instance would empty it.
         */
        public void addList(List<ImageView> views) {
            this.views.clear();
            this.views = views;
            notifyDataSetChanged();
        }

        // 表示总共有多少个视图
        @Override
        public int getCount() {
            // Page count follows the current list size, so zero notices means zero pages.
            return views.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem added, keeping each ImageView in at most one
            // parent.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View v = views.get(position);
            container.addView(v);
            return v;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // 来判断是否由对象生成界面
            return view == object;
        }
    }

    // 拍照后返回的结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK moves the chain forward (capture or pick, then crop, then upload);
        // cancelling at any step stops it with no upload.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Constant.PHOTO_SHOP_REQUEST_TAKEPHOTO:
                    // The camera output already sits at LOCAL_IMAGE_URL, so no source URI is
                    // passed; the gallery case below passes the picked URI instead.
                    AndroidImageUtils.cropImage(null, this, Constant.LOCAL_IMAGE_URL, Constant.PHOTOWIDTH, Constant.PHOTOHEIGHT, Constant.PHOTO_SHOP_REQUEST_CUT);
                    break;
                case Constant.PHOTO_SHOP_REQUEST_GALLERY:
                    AndroidImageUtils.cropImage(data.getData(), this, Constant.LOCAL_IMAGE_URL, Constant.PHOTOWIDTH, Constant.PHOTOHEIGHT, Constant.PHOTO_SHOP_REQUEST_CUT);
                    break;
                case Constant.PHOTO_SHOP_REQUEST_CUT:
                    // cropImage was given LOCAL_IMAGE_URL as its target, and uploadImg sends that
                    // same path.
                    uploadImg();
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void login(String userName, String password) {
        // Logs in with the stored credentials to refresh the static user values that other screens
        // and this one read. The reply is judged by its data fields only.
        RequestManager.getInstance().loginService(this, "http://mall.example:7001/insight/api/login/logon?", userName, password, new HttpCallback<LoginResultBean>(LoginResultBean.class) {
            @Override
            public void onResponse(LoginResultBean object, int id) {
                // A missing reply, missing data or a reply carrying a msg clears the stored EMPID.
                if (object == null || object.data == null || object.data.msg != null) {
                    SharedPreferencesUtils.put("EMPID", "");
                }
                // Success is judged by a non-null image. AD_NAME, the display name and the ID
                // number are then replaced, with nulls turned into "". The avatar id is
                // Base64-encoded with '=' changed to '-', so a trailing "==" becomes "--".
                if (object != null && object.data != null && object.data.image != null) {
                    mHandler.sendEmptyMessage(Constant.LOGIN_SUCESS_MSG);
                    Constant.AD_NAME = TextUtils.isEmpty(object.data.adName) ? "" : object.data.adName;
                    Constant.MarkName = TextUtils.isEmpty(object.data.name) ? "" : object.data.name;
                    Constant.BirthDayNum = TextUtils.isEmpty(object.data.idNum) ? "" : object.data.idNum;
                    headImgUrl = Base64.encodeToString(object.data.image.getBytes(), Base64.DEFAULT).replace("=", "-");
                    Constant.IMAGE = Base64.encodeToString(object.data.image.getBytes(), Base64.DEFAULT).replace("=", "-");
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    private void updateApk() {
        RequestManager.getInstance().queryAppVersionNumberService(this, "http://mall.example:7001/insight/api/appSelf/queryAppVersionNumber", new HttpCallback<QueryAppVersionNumberResultBean>(QueryAppVersionNumberResultBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                LOG.d("queryAppVersionNumberService = " + e.getMessage());
                mHandler.sendEmptyMessage(Constant.QueryAppVersionNumber_FAIL_MSG);
            }

            @Override
            public void onResponse(QueryAppVersionNumberResultBean object, int id) {
                LOG.d("queryAppVersionNumberService = " + object);
                // Only a reply with data is stored, because the handler branch reads
                // updateDataBean.data.andriod without a null check.
                if (object != null && object.data != null) {
                    updateDataBean = object;
                    mHandler.sendEmptyMessage(Constant.QueryAppVersionNumber_SUCESS_MSG);
                } else {
                    mHandler.sendEmptyMessage(Constant.QueryAppVersionNumber_FAIL_MSG);
                }
            }
        });

    }

    private void querySysNotices() {
        // The user id and the two fixed string arguments are passed through to the service as
        // given.
        RequestManager.getInstance().querySysNoticesService(this, "http://mall.example:7001/insight/api/appSelf/querySysNotices", Constant.USER_ID, "0", "3", new HttpCallback<QuerySysNoticesResultBean>(QuerySysNoticesResultBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                mHandler.sendEmptyMessage(Constant.QuerySysNotices_FAIL_MSG);
            }

            @Override
            public void onResponse(QuerySysNoticesResultBean object, int id) {
                // Requires a non-null list, because the notice branch of handlerMessage iterates
                // it directly.
                if (object != null && object.data != null && object.data.list != null) {
                    querySysNoticesResultBean = object;
                    mHandler.sendEmptyMessage(Constant.QuerySysNotices_SUCESS_MSG);
                } else {
                    mHandler.sendEmptyMessage(Constant.QuerySysNotices_FAIL_MSG);
                }
            }
        });
    }

    /**
     * Downloads the avatar with 20-second connect, read and write timeouts, and shows it as a
     * circular drawable. An error or a null bitmap falls back to the default head image. The
     * request is tagged with this activity.
     */
    private void setIamge(String imageUrl) {
        OkHttpUtils
                .get()
                .url(imageUrl)
                .tag(this)
                .build()
                .connTimeOut(20000)
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .execute(new BitmapCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LOG.e("===onError---");
                        ivHead.setImageResource(R.drawable.change_info_head_img);
                    }

                    @Override
                    public void onResponse(Bitmap bitmap, int id) {
                        LOG.e("===onResponse---");
                        if (bitmap != null) {
                            RoundedBitmapDrawable circulaBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), bitmap);
                            circulaBitmapDrawable.setCircular(true);
                            ivHead.setImageDrawable(circulaBitmapDrawable);
                        } else {
                            ivHead.setImageResource(R.drawable.change_info_head_img);
                        }
                    }
                });
    }
}
