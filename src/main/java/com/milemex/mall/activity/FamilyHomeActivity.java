/*
 * Builds a home screen with a banner pager, two two-column grids of recommended items and a panel
 * of user totals, all filled from network replies. onCreate starts the list and index requests,
 * plus a login when credentials are stored, and onResume starts a version check. Each request
 * callback stores its bean in a field and posts a message code to mHandler. handlerMessage then
 * reads that field, parses nested JSON where needed and updates the adapters or views. The
 * requests start before init() and initViews(), so the handler code relies on both having run
 * before any reply is processed.
 */
package com.milemex.mall.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v17.leanback.widget.VerticalGridView;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.milemex.mall.MallApplication;
import com.milemex.mall.R;
import com.milemex.mall.adapter.BaseRecyclerViewAdapter;
import com.milemex.mall.adapter.CommonAdapter;
import com.milemex.mall.adapter.HomeAdapter;
import com.milemex.mall.bean.ArticleListResultBean;
import com.milemex.mall.bean.GoodsItemResultBean;
import com.milemex.mall.bean.LoginResultBean;
import com.milemex.mall.bean.MyFlIndexResultBean;
import com.milemex.mall.bean.QueryAppVersionNumberResultBean;
import com.milemex.mall.bean.ReMenItemResultBean;
import com.milemex.mall.bean.SendTokenToResultBean;
import com.milemex.mall.common.pulltorefresh.library.PullToRefreshGridView;
import com.milemex.mall.config.Constant;
import com.milemex.mall.network.HttpCallback;
import com.milemex.mall.network.RequestManager;
import com.milemex.mall.utils.ApkController;
import com.milemex.mall.utils.DeviceUtils;
import com.milemex.mall.utils.HandlerUtils;
import com.milemex.mall.utils.HeadImgUtils;
import com.milemex.mall.utils.LOG;
import com.milemex.mall.utils.SharedPreferencesUtils;
import com.milemex.mall.utils.StringUtils;
import com.milemex.mall.utils.URLEncodeing;
import com.milemex.mall.view.AutoScrollViewPager;
import com.milemex.mall.view.ForceUpdateDialog;
import com.milemex.mall.view.WaitInHopeDialog;
import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Acts as the listener for mHandler through OnReceiveMessageListener, so every posted code ends up
 * in handlerMessage.
 */
public class FamilyHomeActivity extends BaseActivity implements AdapterView.OnItemClickListener, HandlerUtils.OnReceiveMessageListener {
    private GridView mGridView;
    private PullToRefreshGridView mPullRefreshGridView;
    private HomeAdapter adapter;
    private SendTokenToResultBean resultBean;
    private ArticleListResultBean articleListResultBean;
    private ArticleListResultBean articleListResultBeanMingHZ;
    private GoodsItemResultBean goodsItemResultBean;
    private String ItemUrl;
    private List<ImageView> bannerViews;
    /**
     * Indexed by banner page position in onPageSelected, so each page index that can be selected
     * needs a dot view at that slot.
     */
    private View[] dots = new View[4];
    private AutoScrollViewPager mViewPager;
    /**
     * Index of the dot now highlighted, starting at 0 to match the first banner page.
     * onPageSelected reads it to reset the old dot and then replaces it.
     */
    private int oldPosition = 0;
    private boolean isWelfareStore = false;
    /**
     * Filled by the updateApk callback only when the reply has data, and read when the version
     * success message is handled.
     */
    private QueryAppVersionNumberResultBean updateDataBean;
    /**
     * Extra from the launching intent. Together with the stored preference of the same key, it
     * decides in onResume whether the back button shows.
     */
    private String loginIntent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_home);
        // Persisting the extra lets later launches without it still hide the back button, because
        // onResume checks both the field and the stored value.
        loginIntent = getIntent().getStringExtra("LOGIN_For_Family");
        if (loginIntent != null) {
            SharedPreferencesUtils.put("LOGIN_For_Family", loginIntent);
        }

        // Created once here with its download address, and shown later from handlerMessage when
        // the version check asks for an update.
        forceUpdateDialog = new ForceUpdateDialog(FamilyHomeActivity.this, "http://shop.example:7001/insight/static/app/mall_relase.apk");
        // From Lollipop on, content is laid out behind a transparent status bar. Older versions
        // keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // Both grids are looked up before init(), which configures their layout managers,
        // decorations and adapters.
        reMenGridView = (VerticalGridView) findViewById(R.id.fm_home_gridview);
        mingHZGridView = (VerticalGridView) findViewById(R.id.fm_minghz_gridview);
        // Fires three requests whose replies arrive later as message codes on mHandler. None of
        // their results is used directly here.
        articleList();
        articleListMingHZ();
        myFlIndexService();
        init();
        initViews();
        // Auto-login runs only when both the stored user name and the stored password are
        // non-empty. Otherwise the name and head image keep their layout values.
        if (!TextUtils.isEmpty(SharedPreferencesUtils.getString("USER_NAME")) && !TextUtils.isEmpty(SharedPreferencesUtils.getString("PWD"))) {
            login(SharedPreferencesUtils.getString("USER_NAME"), SharedPreferencesUtils.getString("PWD"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops every pending message and callback, so queued request results are not applied to
        // views of a destroyed activity.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The version check runs on every resume, not only on creation, so the update dialog or
        // permission request can appear again after returning to this screen.
        updateApk();
        // The back button is shown and closes the screen only when neither the intent extra nor
        // the stored flag has text. ivBack was already found in initViews during onCreate.
        if (TextUtils.isEmpty(loginIntent) && TextUtils.isEmpty(SharedPreferencesUtils.getString("LOGIN_For_Family"))) {
            ivBack.setVisibility(View.VISIBLE);
            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } else {
            ivBack.setVisibility(View.GONE);
        }
    }

    /**
     * Adapter for the grid fed by the type "1" request; its click handler indexes mingHZDataList
     * by the clicked position.
     */
    private CommonAdapter<GoodsItemResultBean.Goods> mingHZCommonAdapter;
    private List<GoodsItemResultBean.Goods> mingHZDataList;
    private CommonAdapter<ReMenItemResultBean.Data> reMenCommonAdapter;
    /**
     * The same list object stays bound to reMenCommonAdapter for the activity's life. Replies
     * refill it in place instead of replacing it.
     */
    private List<ReMenItemResultBean.Data> reMenDataList;
    private WaitInHopeDialog gongHuiDialog;
    private WaitInHopeDialog dongFuDialog;
    private VerticalGridView mingHZGridView;
    private VerticalGridView reMenGridView;
    private TextView tvEHName;
    private TextView tvEHCompany;
    private TextView tvEHDepart;
    private ImageView ivHead;
    private TextView tvSyTotalJh;
    private TextView tvTotalJh;
    private TextView tvSyZhuangxiangJh;
    private TextView tvZhuangxiangJh;
    private TextView tvSyZixuanJh;
    private TextView tvZixuanJh;
    /**
     * Set by the login callback and turned into a local drawable id by HeadImgUtils when the login
     * success message is handled.
     */
    private String headImgUrl;
    private ImageView ivStore;
    private ImageView ivHeader;
    private ImageView ivMHZ;
    private ImageView iWelFareStore;
    private ImageView ivBack;
    private ForceUpdateDialog forceUpdateDialog;
    private ImageView ivSetting;

    /**
     * Prepares both grids with empty lists. handlerMessage later clears and refills these same
     * list instances and passes them to setData again, so adapters and click handlers always index
     * one shared list.
     */
    private void init() {
        mingHZDataList = new ArrayList<>();
        mingHZCommonAdapter = new CommonAdapter<>(R.layout.item_gridview_fm_home, 1);
        reMenDataList = new ArrayList<>();
        reMenCommonAdapter = new CommonAdapter<>(R.layout.item_gridview_fm_minghz_home, 1);

        // The layout manager refuses vertical scrolling, and nested scrolling is disabled below.
        // The grid itself never scrolls; every row is laid out in place.
        mingHZGridView.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mingHZGridView.setNestedScrollingEnabled(false);
        mingHZGridView.setHasFixedSize(true);
        mingHZGridView.setFocusable(false);
        // Column count 2 matches the span count of 2 given to the GridLayoutManager above.
        mingHZGridView.setNumColumns(2);//显示列数
        // The px30 dimension is passed as the spacing between items and px40 as the starting
        // margin, both truncated to whole pixels by the int cast.
        int spacings = (int) getResources().getDimension(R.dimen.px30);
        int marginStarting = (int) getResources().getDimension(R.dimen.px40);
        mingHZGridView.addItemDecoration(new CommonAdapter.SpacesItemDecoration(spacings, marginStarting));
        mingHZGridView.setItemAnimator(new DefaultItemAnimator());
        mingHZCommonAdapter.setData(mingHZDataList);
        mingHZGridView.setAdapter(mingHZCommonAdapter);
        // A click sends Pos_Data "1" and the item's url, URL-encoded behind an "&url=" prefix, to
        // ItemHtmlStoreActivity. For example, a url "a b" would arrive as "&url=" followed by its
        // encoded form.
        mingHZCommonAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                LOG.e("pos = " + pos);
                Intent intent = new Intent(FamilyHomeActivity.this, ItemHtmlStoreActivity.class);
                intent.putExtra("Pos_Data", "1");
                intent.putExtra("ItemHtml_Data", "&url=" + URLEncodeing.toURLEncoded(mingHZDataList.get(pos).url));
                LOG.e("pos  url = " + "&url=" + URLEncodeing.toURLEncoded(mingHZDataList.get(pos).url));
                startActivity(intent);
            }
        });

        reMenGridView.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        reMenGridView.setNestedScrollingEnabled(false);
        reMenGridView.setHasFixedSize(true);
        reMenGridView.setFocusable(false);
        reMenGridView.setNumColumns(2);//显示列数
        int spacings2 = (int) getResources().getDimension(R.dimen.px30);
        int marginStarting2 = (int) getResources().getDimension(R.dimen.px40);
        reMenGridView.addItemDecoration(new CommonAdapter.SpacesItemDecoration(spacings2, marginStarting2));
        reMenGridView.setItemAnimator(new DefaultItemAnimator());
        reMenCommonAdapter.setData(reMenDataList);
        reMenGridView.setAdapter(reMenCommonAdapter);
        // Uses Pos_Data "2" and the "&rurl=" prefix, unlike the other grid's "1" and "&url=", so
        // the receiving activity gets a different pair of extras depending on which grid was
        // tapped.
        reMenCommonAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                LOG.e("pos = " + pos);
                Intent intent = new Intent(FamilyHomeActivity.this, ItemHtmlStoreActivity.class);
                intent.putExtra("Pos_Data", "2");
                intent.putExtra("ItemHtml_Data", "&rurl=" + URLEncodeing.toURLEncoded(reMenDataList.get(pos).url));
                LOG.e("reMenDataList  url = " + "&rurl=" + URLEncodeing.toURLEncoded(reMenDataList.get(pos).url));
                startActivity(intent);
            }
        });
        gongHuiDialog = new WaitInHopeDialog(FamilyHomeActivity.this, "工会商城正在升级过程中，敬请期待");
        dongFuDialog = new WaitInHopeDialog(FamilyHomeActivity.this, "东福商城正在升级过程中，敬请期待");
    }

    /**
     * Wires the banner, its dots, the navigation images and the text views that handlerMessage
     * fills later. ivBack is only found here; its visibility and listener are set in onResume.
     */
    private void initViews() {
        mViewPager = (AutoScrollViewPager) findViewById(R.id.viewpager_banner);
        dots[0] = findViewById(R.id.v_dot0);
        dots[1] = findViewById(R.id.v_dot1);
        dots[2] = findViewById(R.id.v_dot2);

        //实例化PagerAdapter
        ImageAdapter adapterImage = new ImageAdapter(getViews());
        // The adapter gets the three views from getViews, so the pager has three pages and
        // onPageSelected sees positions 0 to 2.
        mViewPager.setAdapter(adapterImage);
        mViewPager.setOnPageChangeListener(new MyOnPageChangeListener());
        //设置定时滚动
        mViewPager.setInterval(2000);
        mViewPager.setAutoScrollDurationFactor(3);
        // Auto-scroll starts right after the adapter and page listener are set, so each automatic
        // page change updates the dots through MyOnPageChangeListener.
        mViewPager.startAutoScroll();
        // Each image below only starts another activity. None of them finishes this one, so back
        // navigation returns here.
        ivStore = (ImageView) findViewById(R.id.iv_fm_home);
        ivStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FamilyHomeActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });
        ivBack = (ImageView) findViewById(R.id.iv_fm_back);

        ivSetting = (ImageView) findViewById(R.id.iv_eh_setting);
        ivSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FamilyHomeActivity.this, FMHSettingActivity.class);
                startActivity(intent);
            }
        });
        ivMHZ = (ImageView) findViewById(R.id.iv_fm_mhz);
        ivMHZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FamilyHomeActivity.this, MingHuiZhuangStoreActivity.class);
                startActivity(intent);
            }
        });

        iWelFareStore = (ImageView) findViewById(R.id.iv_fm_welfare_store);
        iWelFareStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FamilyHomeActivity.this, WelfareJFStoreActivity.class);
                startActivity(intent);
            }
        });
        ivHeader = (ImageView) findViewById(R.id.iv_fm_home_header);
        ivHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FamilyHomeActivity.this, GuideActivity.class);
                startActivity(intent);
            }
        });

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

    }

    /**
     * 封装页面数据
     */

    private List<ImageView> getViews() {
        // Rebuilds the field with three full-size placeholder views painted with the gray color
        // resource. All three share one BannerListener, and the count of three sets the page count
        // of the banner.
        bannerViews = new ArrayList<ImageView>();
        BannerListener listener = new BannerListener();
        ImageView iv1 = new ImageView(mContext);
        iv1.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        iv1.setImageResource(R.color.gray);
        iv1.setScaleType(ImageView.ScaleType.FIT_XY);
        iv1.setOnClickListener(listener);
        bannerViews.add(iv1);
        ImageView iv2 = new ImageView(mContext);
        iv2.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        iv2.setImageResource(R.color.gray);
        iv2.setScaleType(ImageView.ScaleType.FIT_XY);
        iv2.setOnClickListener(listener);

        bannerViews.add(iv2);

        ImageView iv3 = new ImageView(mContext);
        iv3.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        iv3.setImageResource(R.color.gray);
        iv3.setScaleType(ImageView.ScaleType.FIT_XY);
        iv3.setOnClickListener(listener);
        bannerViews.add(iv3);

        return bannerViews;
    }


    /**
     * 监听banner的监听器
     */

    class BannerListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
        }

    }


    /**
     * Posts the literal code 4008 on a network error. Otherwise it posts the success code when the
     * reply has data and the fail code when it does not, storing the bean only on success.
     */
    private void sendTokenTo(String tokenTo) {
        RequestManager.getInstance().sendTokenToService(this, "http://shop.example:7001/insight/api/external/sendTokenTo", Constant.USER_ID, tokenTo, new HttpCallback<SendTokenToResultBean>(SendTokenToResultBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                mHandler.sendEmptyMessage(4008);
            }

            @Override
            public void onResponse(SendTokenToResultBean bean, int id) {
                if (bean != null && bean.data != null) {
                    resultBean = bean;
                    mHandler.sendEmptyMessage(Constant.SendTokenTo_SUCESS_MSG);
                } else {
                    mHandler.sendEmptyMessage(Constant.SendTokenTo_FAIL_MSG);
                }
            }
        });
    }

    /**
     * Kept between the reply and the handled message, because the handler receives only a code and
     * reads the data from this field.
     */
    private MyFlIndexResultBean myFlIndexResultBean;

    /**
     * Requests the totals for Constant.USER_ID and posts the success code only when both the bean
     * and its data are non-null. That lets the success branch of handlerMessage read data fields
     * without a null check.
     */
    private void myFlIndexService() {
        RequestManager.getInstance().myFlIndexService(this, "http://shop.example:7001/insight/api/clientshop/MyFlIndex?", Constant.USER_ID, new HttpCallback<MyFlIndexResultBean>(MyFlIndexResultBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                mHandler.sendEmptyMessage(Constant.MyFlIndex_FAIL_MSG);
            }

            @Override
            public void onResponse(MyFlIndexResultBean bean, int id) {
                if (bean != null && bean.data != null) {
                    myFlIndexResultBean = bean;
                    mHandler.sendEmptyMessage(Constant.MyFlIndex_SUCESS_MSG);
                } else {
                    mHandler.sendEmptyMessage(Constant.MyFlIndex_FAIL_MSG);
                }
            }
        });
    }


    /**
     * Calls the same endpoint as articleListMingHZ but passes "2" instead of "1", with 4 as the
     * other argument. This reply feeds the reMen grid, while the other one feeds the mingHZ grid.
     */
    private void articleList() {
        RequestManager.getInstance().articleListService(this, "http://shop.example:7001/insight/api/external/queryHotRecommended", Constant.USER_ID, "2", 4, new HttpCallback<ArticleListResultBean>(ArticleListResultBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                mHandler.sendEmptyMessage(Constant.ArticleList_FAIL_MSG);
            }

            @Override
            public void onResponse(ArticleListResultBean bean, int id) {
                if (bean != null && bean.data != null) {
                    articleListResultBean = bean;
                    mHandler.sendEmptyMessage(Constant.ArticleList_SUCESS_MSG);
                } else {
                    mHandler.sendEmptyMessage(Constant.ArticleList_FAIL_MSG);
                }
            }
        });
    }

    /**
     * Holds the last parsed reMen result. If a later reply carries no data string, the previous
     * parse stays and is shown again.
     */
    private ReMenItemResultBean reMenItemResultBean;

    /**
     * Stores its reply in articleListResultBeanMingHZ and uses the MingHZList codes, so its result
     * never mixes with the type "2" request even though the endpoint is the same.
     */
    private void articleListMingHZ() {
        RequestManager.getInstance().articleListService(this, "http://shop.example:7001/insight/api/external/queryHotRecommended", Constant.USER_ID, "1", 4, new HttpCallback<ArticleListResultBean>(ArticleListResultBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                mHandler.sendEmptyMessage(Constant.MingHZList_FAIL_MSG);
            }

            @Override
            public void onResponse(ArticleListResultBean bean, int id) {
                if (bean != null && bean.data != null) {
                    articleListResultBeanMingHZ = bean;
                    mHandler.sendEmptyMessage(Constant.MingHZList_SUCESS_MSG);
                } else {
                    mHandler.sendEmptyMessage(Constant.MingHZList_FAIL_MSG);
                }
            }
        });
    }

    /**
     * Built in a field initializer, so it exists before onCreate starts any request. Each code it
     * receives is passed to handlerMessage.
     */
    Handler mHandler = new HandlerUtils.HandlerHolder(this);

    /**
     * Dispatches on msg.what. Each branch reads the bean that the matching callback stored just
     * before posting, so a code must only be posted after its field is set.
     */
    @Override
    public void handlerMessage(Message msg) {
        if (msg.what == Constant.MingHZList_SUCESS_MSG) {
            LOG.e("----MingHZList_SUCESS_MSG---");
            if (articleListResultBeanMingHZ.data != null) {
                // The data field holds JSON text that fastjson parses into the goods structure.
                // When data is null, goodsItemResultBean keeps any earlier value.
                goodsItemResultBean = JSON.parseObject(articleListResultBeanMingHZ.data, GoodsItemResultBean.class);
            }
            // Every level of response.result.goods must be present. If any is null, the grid keeps
            // its previous items.
            if (goodsItemResultBean != null && goodsItemResultBean.response != null && goodsItemResultBean.response.result != null && goodsItemResultBean.response.result.goods != null) {
                // Clearing and refilling in place keeps the adapter and the click handler pointing
                // at the same list, and setData then passes that list back to the adapter.
                mingHZDataList.clear();
                mingHZDataList.addAll(goodsItemResultBean.response.result.goods);
                mingHZCommonAdapter.setData(mingHZDataList);
            }
        } else if (msg.what == Constant.ArticleList_SUCESS_MSG) {
            LOG.e("----ArticleList_SUCESS_MSG---");
            // In this branch, a parse or mapping exception is caught and printed, and the reMen
            // grid keeps its previous items.
            try {
                if (articleListResultBean.data != null) {
                    reMenItemResultBean = JSON.parseObject(articleListResultBean.data, ReMenItemResultBean.class);
                }
                if (reMenItemResultBean != null && reMenItemResultBean.data != null) {
                    reMenDataList.clear();
                    reMenDataList.addAll(reMenItemResultBean.data);
                    reMenCommonAdapter.setData(reMenDataList);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (msg.what == Constant.QueryAppVersionNumber_SUCESS_MSG) {
            //用户是否需要升级版本
            if (StringUtils.isUpdateApk(updateDataBean.data.andriod, DeviceUtils.getVersionName())) {
                // 判断当前系统版本是否不低于android 6.0
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // 判断是否已获得外部存储的权限
                    if (PackageManager.PERMISSION_GRANTED == MallApplication.getInstance().getTopActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        forceUpdateDialog.show();
                    } else { // 申请外部存储的权限
                        // When the permission is missing, only the request is made and the dialog
                        // is not shown. A later resume runs the version check again and can then
                        // show it.
                        ApkController.checkPermission(MallApplication.getInstance().getTopActivity());
                    }
                } else {
                    forceUpdateDialog.show();
                }
            }


        } else if (msg.what == Constant.MyFlIndex_SUCESS_MSG) {
            // The available amounts are shown as plain values, while each total is prefixed with
            // its label, so three value and label pairs are filled from one reply.
            tvSyTotalJh.setText(myFlIndexResultBean.data.sumKY);
            tvTotalJh.setText("总酒花 " + myFlIndexResultBean.data.sumTotal);
            tvSyZhuangxiangJh.setText(myFlIndexResultBean.data.sumHX_ky);
            tvZhuangxiangJh.setText("总专项酒花 " + myFlIndexResultBean.data.sumHX_ff);
            tvSyZixuanJh.setText(myFlIndexResultBean.data.sumZX_ky);
            tvZixuanJh.setText("总通用酒花 " + myFlIndexResultBean.data.sumZX_ff);
        } else if (msg.what == Constant.MyFlIndex_FAIL_MSG) {
        } else if (msg.what == Constant.LOGIN_SUCESS_MSG) {
            // The name comes from Constant.MarkName and the head image from headImgUrl, both
            // written by the login callback.
            tvEHName.setText(Constant.MarkName);
            ivHead.setImageResource(HeadImgUtils.getHeadImgId(headImgUrl));
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    /**
     * banner适配器
     */
    private class ImageAdapter extends PagerAdapter {
        //界面列表
        private List<ImageView> views;

        /**
         * Keeps the given list reference; the page count and the view returned for each position
         * both come from it.
         */
        public ImageAdapter(List<ImageView> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removing the same view that instantiateItem added keeps each placeholder in at most
            // one parent as pages move in and out.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Returns the view itself as the page key, which is why isViewFromObject can compare
            // by identity.
            View v = views.get(position);
            container.addView(v);
            return v;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {


        /**
         * This method will be invoked when the current page is scrolled
         */
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        /**
         * This method will be invoked when a new page becomes selected.
         */
        @Override
        public void onPageSelected(int position) {
            //            切换后将老的设置灰色，新的高亮
            dots[oldPosition].setBackgroundResource(R.drawable.dots_normal);
            // Moving from page 0 to page 1 resets dots[0] to the normal drawable, highlights
            // dots[1] and stores 1 as oldPosition for the next change.
            dots[position].setBackgroundResource(R.drawable.dots_select);
            oldPosition = position;

        }

        /**
         * Called when the scroll state changes.
         */
        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }


    /**
     * Sends the stored name and password. A reply without a bean or data, or one whose data
     * carries a msg, clears the stored EMPID. Network errors are ignored, leaving the stored
     * values and views unchanged.
     */
    private void login(String loginName, String loginPass) {
        RequestManager.getInstance().loginService(this, "http://shop.example:7001/insight/api/login/logon?", loginName, loginPass, new HttpCallback<LoginResultBean>(LoginResultBean.class) {
            @Override
            public void onResponse(LoginResultBean bean, int id) {
                if (bean != null && bean.data != null) {
                    if (bean.data.msg != null) {
                        SharedPreferencesUtils.put("EMPID", "");
                    }
                    // Only a reply with an image posts the login success code and fills the shared
                    // Constant fields. An empty name or idNum becomes an empty string rather than
                    // null.
                    if (bean.data.image != null) {
                        mHandler.sendEmptyMessage(Constant.LOGIN_SUCESS_MSG);
                        Constant.MarkName = !TextUtils.isEmpty(bean.data.name) ? bean.data.name : "";
                        Constant.BirthDayNum = !TextUtils.isEmpty(bean.data.idNum) ? bean.data.idNum : "";
                        headImgUrl = bean.data.image;
                        // The image string is Base64 encoded with DEFAULT flags, which add line
                        // breaks, and every "=" is turned into "-". For example, "ab" encodes to
                        // "YWI=" and is stored as "YWI-" plus the trailing newline.
                        Constant.IMAGE = Base64.encodeToString(bean.data.image.getBytes(), Base64.DEFAULT).replace("=", "-");
                    }

                } else {
                    SharedPreferencesUtils.put("EMPID", "");
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    /**
     * Stores the reply only when it has data and posts the matching code. Otherwise it posts the
     * fail code, which handlerMessage has no branch for, so no dialog appears.
     */
    private void updateApk() {
        RequestManager.getInstance().queryAppVersionNumberService(this, "http://shop.example:7001/insight/api/appSelf/queryAppVersionNumber", new HttpCallback<QueryAppVersionNumberResultBean>(QueryAppVersionNumberResultBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                LOG.d("queryAppVersionNumberService = " + e.getMessage());
                mHandler.sendEmptyMessage(Constant.QueryAppVersionNumber_FAIL_MSG);
            }

            @Override
            public void onResponse(QueryAppVersionNumberResultBean bean, int id) {
                LOG.d("queryAppVersionNumberService = " + bean);
                if (bean != null && bean.data != null) {
                    updateDataBean = bean;
                    mHandler.sendEmptyMessage(Constant.QueryAppVersionNumber_SUCESS_MSG);
                } else {
                    mHandler.sendEmptyMessage(Constant.QueryAppVersionNumber_FAIL_MSG);
                }
            }
        });

    }

}
