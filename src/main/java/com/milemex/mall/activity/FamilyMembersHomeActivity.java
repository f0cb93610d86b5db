/*
 * Builds the family-member home screen: a three-page auto-scrolling banner, icons that open other
 * store screens, and two two-column grids filled from the hot-recommendation endpoint. Each
 * network callback first stores its response in a field and then posts a message code to mHandler.
 * handlerMessage reads that field, parses its nested JSON string and refills the list that the
 * matching adapter holds. onCreate starts both grid requests and an auto-login from stored
 * credentials. onResume checks the app version again on every resume and picks the back or
 * settings icon from the login extra or the stored flag.
 */
package com.milemex.mall.activity;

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
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.milemex.mall.MallApplication;
import com.milemex.mall.R;
import com.milemex.mall.adapter.BaseRecyclerViewAdapter;
import com.milemex.mall.adapter.CommonAdapter;
import com.milemex.mall.adapter.HomeAdapter;
import com.milemex.mall.bean.ArticleListResultBean;
import com.milemex.mall.bean.GoodsItemResultBean;
import com.milemex.mall.bean.LoginResultBean;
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

public class FamilyMembersHomeActivity extends BaseActivity implements AdapterView.OnItemClickListener, HandlerUtils.OnReceiveMessageListener {
    private List<ImageView> bannerViews;
    /**
     * Indexed by banner page position; initViews fills slots 0 to 2, one per banner image built in
     * getViews.
     */
    private View[] dots = new View[4];
    private AutoScrollViewPager mViewPager;
    /**
     * Page whose dot currently shows the selected drawable; starts at 0 to match the pager's first
     * page.
     */
    private int oldPosition = 0;
    private ImageView ivStore, ivMHZ, ivSetting, iWelFareStore, ivBack, ivHeader;
    private View rl_mzh_title;
    private GridView mGridView;
    private HomeAdapter adapter;
    private PullToRefreshGridView mPullRefreshGridView;
    private boolean isWelfareStore = false;
    private SendTokenToResultBean resultBean;
    private ArticleListResultBean articleListResultBean;
    private ArticleListResultBean articleListResultBeanMingHZ;
    private ForceUpdateDialog forceUpdateDialog;
    private QueryAppVersionNumberResultBean updateDataBean;
    private VerticalGridView reMenGridView,mingHZGridView;
    private CommonAdapter<ReMenItemResultBean.Data> reMenCommonAdapter;
    private List<ReMenItemResultBean.Data> reMenDataList;
    private CommonAdapter<GoodsItemResultBean.Goods> mingHZCommonAdapter;
    private List<GoodsItemResultBean.Goods> mingHZDataList;
    /**
     * Value of the "LOGIN_For_Family" extra; null when the screen was opened without it.
     */
    private String loginIntent;
    private String ItemUrl;
    private String mingHZ_Head_Url;
    private WaitInHopeDialog gongHuiDialog, dongFuDialog;

    /**
     * Second-level parse results kept between messages, so a later message that skips parsing
     * reuses the previous object.
     */
    private ReMenItemResultBean reMenItemResultBean;
    private GoodsItemResultBean goodsItemResultBean;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_members_home);
        // A non-null extra is also persisted, so onResume can still pick the settings icon on
        // later launches that carry no extra.
        loginIntent = getIntent().getStringExtra("LOGIN_For_Family");
        if (loginIntent != null) {
            SharedPreferencesUtils.put("LOGIN_For_Family", loginIntent);
        }
        // Built once here and shown only from the version-check branch of handlerMessage.
        forceUpdateDialog = new ForceUpdateDialog(FamilyMembersHomeActivity.this, "http://mall-api.example:7001/insight/static/app/mall_relase.apk");
        // From Lollipop on, content is laid out behind a transparent status bar; older versions
        // keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //设置全屏，贴出状态栏
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        reMenGridView = (VerticalGridView) findViewById(R.id.fm_home_gridview);
        mingHZGridView = (VerticalGridView) findViewById(R.id.fm_minghz_gridview);
        // The two grid requests start before init() creates the lists and adapters, and
        // handlerMessage needs those objects when a success code arrives.
        articleList();
        articleListMingHZ();
        init();
        initViews();
        // Auto-login runs only when both a user name and a password are stored; if either is
        // empty, no request is sent.
        if (!TextUtils.isEmpty(SharedPreferencesUtils.getString("USER_NAME")) && !TextUtils.isEmpty(SharedPreferencesUtils.getString("PWD"))) {
            login(SharedPreferencesUtils.getString("USER_NAME"), SharedPreferencesUtils.getString("PWD"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping pending messages keeps late network results from being handled after the screen
        // is gone.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the forced-update dialog can appear again each time the user
        // returns to this screen.
        updateApk();
        // The settings icon shows when the extra came with this launch or the stored flag is
        // non-empty; the back icon, which just finishes this screen, shows only when both are
        // empty.
        if (TextUtils.isEmpty(loginIntent)) {
            if (!TextUtils.isEmpty(SharedPreferencesUtils.getString("LOGIN_For_Family"))) {
                ivBack.setVisibility(View.GONE);
                ivSetting.setVisibility(View.VISIBLE);
                ivSetting.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(FamilyMembersHomeActivity.this, FMHSettingActivity.class);
                        startActivity(intent);
                    }
                });
            } else {
                ivBack.setVisibility(View.VISIBLE);
                ivSetting.setVisibility(View.GONE);
                ivBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            }
        } else {
            ivBack.setVisibility(View.GONE);
            ivSetting.setVisibility(View.VISIBLE);
            ivSetting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(FamilyMembersHomeActivity.this, FMHSettingActivity.class);
                    startActivity(intent);
                }
            });
        }
    }

    private void init() {
        mingHZDataList = new ArrayList<>();
        // Both adapters start with the empty lists created here; the lists are filled later in
        // handlerMessage.
        mingHZCommonAdapter = new CommonAdapter<>(R.layout.item_gridview_fm_home, 1);
        reMenDataList = new ArrayList<>();
        reMenCommonAdapter = new CommonAdapter<>(R.layout.item_gridview_fm_minghz_home, 1);
        // Two spans with vertical scrolling and nested scrolling turned off, so this grid does not
        // scroll on its own.
        mingHZGridView.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mingHZGridView.setNestedScrollingEnabled(false);
        mingHZGridView.setHasFixedSize(true);
        mingHZGridView.setFocusable(false);
        // Column count matches the two spans of the layout manager above.
        mingHZGridView.setNumColumns(2);
        /** 外间距 ****/
        int mingHZOuterSpacing = (int) getResources().getDimension(R.dimen.px30);
        /** 内间距 ****/
        int mingHZInnerSpacing = (int) getResources().getDimension(R.dimen.px40);
        // Outer and inner gaps come from the px30 and px40 dimensions, and the int cast drops any
        // fraction of a pixel.
        mingHZGridView.addItemDecoration(new CommonAdapter.SpacesItemDecoration(mingHZOuterSpacing, mingHZInnerSpacing));
        mingHZGridView.setItemAnimator(new DefaultItemAnimator());
        // The adapter gets the same list object that handlerMessage clears and refills, so list
        // changes go straight to this grid.
        mingHZCommonAdapter.setData(mingHZDataList);
        mingHZGridView.setAdapter(mingHZCommonAdapter);
        mingHZCommonAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                LOG.e("pos = " + position);
                Intent intent = new Intent(FamilyMembersHomeActivity.this, ItemHtmlStoreActivity.class);
                intent.putExtra("Pos_Data","1");
                // position indexes mingHZDataList, and the item URL is URL-encoded after a "&url="
                // prefix; "Pos_Data" "1" tells the next screen which grid the tap came from.
                intent.putExtra("ItemHtml_Data", "&url=" + URLEncodeing.toURLEncoded(mingHZDataList.get(position).url));
                LOG.e("pos  url = "+"&url=" + URLEncodeing.toURLEncoded(mingHZDataList.get(position).url));
                startActivity(intent);
            }
        });

        // Same setup as the first grid, with the same spacing dimensions, two spans and scrolling
        // turned off.
        reMenGridView.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        reMenGridView.setNestedScrollingEnabled(false);
        reMenGridView.setHasFixedSize(true);
        reMenGridView.setFocusable(false);
        reMenGridView.setNumColumns(2);
        /** 外间距 ****/
        int reMenOuterSpacing = (int) getResources().getDimension(R.dimen.px30);
        /** 内间距 ****/
        int reMenInnerSpacing = (int) getResources().getDimension(R.dimen.px40);
        reMenGridView.addItemDecoration(new CommonAdapter.SpacesItemDecoration(reMenOuterSpacing, reMenInnerSpacing));
        reMenGridView.setItemAnimator(new DefaultItemAnimator());
        reMenCommonAdapter.setData(reMenDataList);
        reMenGridView.setAdapter(reMenCommonAdapter);
        reMenCommonAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                LOG.e("pos = " + position);
                Intent intent = new Intent(FamilyMembersHomeActivity.this, ItemHtmlStoreActivity.class);
                intent.putExtra("Pos_Data","2");
                // This grid sends "&rurl=" as the prefix and "2" as Pos_Data, which sets its taps
                // apart from the other grid's.
                intent.putExtra("ItemHtml_Data", "&rurl=" + URLEncodeing.toURLEncoded(reMenDataList.get(position).url));
                LOG.e("reMenDataList"+"  url = "+"&rurl=" + URLEncodeing.toURLEncoded(reMenDataList.get(position).url));
                startActivity(intent);
            }
        });
        /**正在升级**/
        gongHuiDialog = new WaitInHopeDialog(this, "工会商城正在升级过程中，敬请期待");
        dongFuDialog = new WaitInHopeDialog(this, "东福商城正在升级过程中，敬请期待");
    }

    private void initViews() {
        mViewPager = (AutoScrollViewPager) findViewById(R.id.viewpager_banner);
        // Only three dots are bound, one for each of the three banner views that getViews returns.
        dots[0] = findViewById(R.id.v_dot0);
        dots[1] = findViewById(R.id.v_dot1);
        dots[2] = findViewById(R.id.v_dot2);
        ImageAdapter adapter = new ImageAdapter(getViews());
        mViewPager.setAdapter(adapter);
        mViewPager.setOnPageChangeListener(new MyOnPageChangeListener());
        // The pager switches pages every 2000 and uses a duration factor of 3.0 for the scroll
        // animation; auto-scrolling starts as soon as it is configured.
        mViewPager.setInterval(2000);
        mViewPager.setAutoScrollDurationFactor(3.0);
        mViewPager.startAutoScroll();
        ivStore = findViewById(R.id.iv_fm_home);
        ivStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The store icon opens MainActivity and leaves this screen on the back stack.
                Intent intent = new Intent(FamilyMembersHomeActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });
        rl_mzh_title = findViewById(R.id.rl_mzh_title);
        ivBack = findViewById(R.id.iv_fm_back);
        ivSetting = findViewById(R.id.iv_fmh_setting);
        ivMHZ = findViewById(R.id.iv_fm_mhz);
        ivMHZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到明慧庄浏览
                Intent intent = new Intent(FamilyMembersHomeActivity.this, MingHuiZhuangStoreActivity.class);
                startActivity(intent);
            }
        });
        iWelFareStore = findViewById(R.id.iv_fm_welfare_store);
        iWelFareStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到福利积分浏览
                Intent intent = new Intent(FamilyMembersHomeActivity.this, WelfareJFStoreActivity.class);
                startActivity(intent);
            }
        });
        //新手指引界面
        ivHeader = findViewById(R.id.iv_fm_home_header);
        ivHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到新手指引
                Intent intent = new Intent(FamilyMembersHomeActivity.this, GuideActivity.class);
                startActivity(intent);
            }
        });

    }

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageSelected(int position) {
            // Moves the highlight from the old dot to the new one; for example, going from page 0
            // to 1 resets dots[0], selects dots[1] and sets oldPosition to 1.
            dots[oldPosition].setBackgroundResource(R.drawable.dots_normal);
            dots[position].setBackgroundResource(R.drawable.dots_select);
            oldPosition = position;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * 创建ViewPager的轮播图片
     */
    private List<ImageView> getViews() {
        // Builds three full-size gray placeholder images that share one click listener, and
        // replaces bannerViews with a fresh list on each call.
        bannerViews = new ArrayList<ImageView>();
        BannerListener bannerListener = new BannerListener();
        ImageView banner_0 = new ImageView(mContext);

        ViewGroup.LayoutParams mParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        banner_0.setLayoutParams(mParams);
        banner_0.setImageResource(R.color.gray);
        banner_0.setScaleType(ImageView.ScaleType.FIT_XY);
        banner_0.setOnClickListener(bannerListener);
        bannerViews.add(banner_0);
        ImageView banner_1 = new ImageView(mContext);
        ViewGroup.LayoutParams mParams1 = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        banner_1.setLayoutParams(mParams1);
        banner_1.setImageResource(R.color.gray);
        banner_1.setScaleType(ImageView.ScaleType.FIT_XY);
        banner_1.setOnClickListener(bannerListener);
        bannerViews.add(banner_1);
        ImageView banner_2 = new ImageView(mContext);
        ViewGroup.LayoutParams mParams2 = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        banner_2.setLayoutParams(mParams2);
        banner_2.setImageResource(R.color.gray);
        banner_2.setScaleType(ImageView.ScaleType.FIT_XY);
        banner_2.setOnClickListener(bannerListener);
        bannerViews.add(banner_2);

        return bannerViews;
    }

    /**
     * The adapter serves the stored image views themselves instead of inflating new pages, so each
     * position maps to one fixed view.
     */
    private class ImageAdapter extends PagerAdapter {

        private List<ImageView> views;

        public ImageAdapter(List<ImageView> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem added, so the view can be added again
            // when its page comes back.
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
            // A reference comparison is enough because instantiateItem returns the page view
            // itself as its key object.
            return view == object;
        }
    }

    class BannerListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }


    /**
     * Stores the response before posting the success code, so a message handler can read
     * resultBean; a response with null data posts the fail code instead.
     */
    private void sendTokenTo(String token) {
        RequestManager.getInstance().sendTokenToService(this, "http://mall-api.example:7001/insight/api/external/sendTokenTo", Constant.USER_ID, token,
                new HttpCallback<SendTokenToResultBean>(SendTokenToResultBean.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mHandler.sendEmptyMessage(4008);
                    }

                    @Override
                    public void onResponse(SendTokenToResultBean response, int id) {
                        if (response != null && response.data != null) {
                            resultBean = response;
                            mHandler.sendEmptyMessage(Constant.SendTokenTo_SUCESS_MSG);
                        } else {
                            mHandler.sendEmptyMessage(Constant.SendTokenTo_FAIL_MSG);
                        }

                    }
                });
    }

    private void articleList() {
        // Category "2" and 4 are passed with the user id; a response with non-null data is stored
        // and posts the code that fills the reMen grid.
        RequestManager.getInstance().articleListService(this, "http://mall-api.example:7001/insight/api/external/queryHotRecommended", Constant.USER_ID, "2", 4,
                new HttpCallback<ArticleListResultBean>(ArticleListResultBean.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mHandler.sendEmptyMessage(Constant.ArticleList_FAIL_MSG);
                    }

                    @Override
                    public void onResponse(ArticleListResultBean response, int id) {
                        if (response != null && response.data != null) {
                            articleListResultBean = response;
                            mHandler.sendEmptyMessage(Constant.ArticleList_SUCESS_MSG);
                        } else {
                            mHandler.sendEmptyMessage(Constant.ArticleList_FAIL_MSG);
                        }

                    }
                });
    }

    private void articleListMingHZ() {
        // Same endpoint with category "1"; its result fills the mingHZ grid through the MingHZList
        // codes.
        RequestManager.getInstance().articleListService(this, "http://mall-api.example:7001/insight/api/external/queryHotRecommended", Constant.USER_ID, "1", 4,
                new HttpCallback<ArticleListResultBean>(ArticleListResultBean.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mHandler.sendEmptyMessage(Constant.MingHZList_FAIL_MSG);
                    }

                    @Override
                    public void onResponse(ArticleListResultBean response, int id) {
                        if (response != null && response.data != null) {
                            articleListResultBeanMingHZ = response;
                            mHandler.sendEmptyMessage(Constant.MingHZList_SUCESS_MSG);
                        } else {
                            mHandler.sendEmptyMessage(Constant.MingHZList_FAIL_MSG);
                        }

                    }
                });
    }


    /**
     * The holder is given this activity as its listener, so posted messages reach handlerMessage.
     */
    Handler mHandler = new HandlerUtils.HandlerHolder(this);

    @Override
    public void handlerMessage(Message msg) {
        // The data field is itself a JSON string, so it is parsed a second time into
        // GoodsItemResultBean before the goods are read.
        if (msg.what == Constant.MingHZList_SUCESS_MSG) {//明慧庄缩略图
            LOG.e("----MingHZList_SUCESS_MSG---");
            if (articleListResultBeanMingHZ.data != null)
                //解析一层
                goodsItemResultBean = JSON.parseObject(articleListResultBeanMingHZ.data, GoodsItemResultBean.class);
            else {
                Log.d("TAG", "handlerMessage: ");
            }
            // The list is refilled only when every level from response to goods is non-null;
            // otherwise the grid keeps its previous items.
            if (goodsItemResultBean != null && goodsItemResultBean.response != null && goodsItemResultBean.response.result != null
                    && goodsItemResultBean.response.result.goods != null) {
                mingHZDataList.clear();
                mingHZDataList.addAll(goodsItemResultBean.response.result.goods);
                mingHZCommonAdapter.setData(mingHZDataList);
            } else {
                Log.d("TAG", "handlerMessage: ");

            }
        } else if (msg.what == Constant.ArticleList_SUCESS_MSG) {
            LOG.e("----ArticleList_SUCESS_MSG---");
            // Parse errors are caught and printed here, leaving reMenDataList as it was before
            // this message.
            try {
                if (articleListResultBean.data != null) {
                    //解析一层
                    reMenItemResultBean = JSON.parseObject(articleListResultBean.data, ReMenItemResultBean.class);
                }
                // The list is cleared before addAll, so repeated success messages replace the
                // items instead of appending duplicates.
                if (reMenItemResultBean != null && reMenItemResultBean.data != null) {
                    reMenDataList.clear();
                    reMenDataList.addAll(reMenItemResultBean.data);
                    reMenCommonAdapter.setData(reMenDataList);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (msg.what == Constant.QueryAppVersionNumber_SUCESS_MSG
                && StringUtils.isUpdateApk(updateDataBean.data.andriod, DeviceUtils.getVersionName())) {
            //检测apk版本,更新apk
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                /**
                 * 校验是否已具有存储权限
                 */
                int check = MallApplication.getInstance().getTopActivity().checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (check == PackageManager.PERMISSION_GRANTED) {
                    forceUpdateDialog.show();
                } else {
                    // 请求权限
                    ApkController.checkPermission(MallApplication.getInstance().getTopActivity());
                }
            } else {
                // Below M, permissions are granted at install time, so the dialog is shown
                // directly.
                forceUpdateDialog.show();
            }
        }
    }

    private void login(String userName, String pwd) {
        RequestManager.getInstance().loginService(this, "http://mall-api.example:7001/insight/api/login/logon?", userName, pwd, new HttpCallback<LoginResultBean>(LoginResultBean.class) {
            @Override
            public void onResponse(LoginResultBean response, int id) {
                // A null response, null data or a non-null msg is treated as a failed login and
                // clears EMPID; a network error leaves EMPID unchanged.
                if (response == null || response.data == null || response.data.msg != null) {
                    SharedPreferencesUtils.put("EMPID", "");
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    private void updateApk() {
        // updateDataBean is set before the success code is posted, because handlerMessage reads it
        // while checking whether to show the update dialog.
        RequestManager.getInstance().queryAppVersionNumberService(this, "http://mall-api.example:7001/insight/api/appSelf/queryAppVersionNumber", new HttpCallback<QueryAppVersionNumberResultBean>(QueryAppVersionNumberResultBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                LOG.d("queryAppVersionNumberService = " + e.getMessage());
                mHandler.sendEmptyMessage(Constant.QueryAppVersionNumber_FAIL_MSG);
            }

            @Override
            public void onResponse(QueryAppVersionNumberResultBean response, int id) {
                LOG.d("queryAppVersionNumberService = " + response);
                if (response != null && response.data != null) {
                    updateDataBean = response;
                    mHandler.sendEmptyMessage(Constant.QueryAppVersionNumber_SUCESS_MSG);
                } else {
                    mHandler.sendEmptyMessage(Constant.QueryAppVersionNumber_FAIL_MSG);
                }

            }
        });
    }
}
