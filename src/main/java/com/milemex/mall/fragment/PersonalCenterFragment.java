/*
 * Shows a personal-center screen with a pull-to-refresh address list, the user's name and
 * organisation, a head image, and three pairs of balance figures. Creating the view and each
 * resume start network requests. Each callback stores its bean in a field and posts a message code
 * to mHandler. handlerMessage then reads that field to update the views, and every success path
 * writes the field before sending its message. Login is requested only from onCreateView. The
 * address list and balances reload on resume and on refresh, and the status bar colour follows
 * setUserVisibleHint.
 */
package com.milemex.mall.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.activity.AddAddressActivity;
import com.milemex.mall.activity.ChangeInfoActivity;
import com.milemex.mall.adapter.PersonlCenterAdapter;
import com.milemex.mall.bean.LoginResultBean;
import com.milemex.mall.bean.MyFlIndexResultBean;
import com.milemex.mall.bean.ViewAddrResultBean;
import com.milemex.mall.common.pulltorefresh.library.PullToRefreshBase;
import com.milemex.mall.common.pulltorefresh.library.PullToRefreshListView;
import com.milemex.mall.config.Constant;
import com.milemex.mall.network.HttpCallback;
import com.milemex.mall.network.RequestManager;
import com.milemex.mall.utils.HandlerUtils;
import com.milemex.mall.utils.HeadImgUtils;
import com.milemex.mall.utils.LOG;
import com.milemex.mall.utils.SharedPreferencesUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.BitmapCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Implements OnReceiveMessageListener so the HandlerHolder built around this fragment can hand
 * posted message codes to handlerMessage.
 */
public class PersonalCenterFragment extends Fragment implements AdapterView.OnItemClickListener, HandlerUtils.OnReceiveMessageListener {

    /**
     * Bundle key under which newInstance stores its info string.
     */
    private static final String KEY = "title";
    /**
     * Last login bean that had non-null data; handlerMessage reads it on code 1002 to fill name
     * and organisation.
     */
    private LoginResultBean loginResultBean;
    /**
     * Last balance bean that had non-null data; read when MyFlIndex_SUCESS_MSG arrives.
     */
    private MyFlIndexResultBean myFlIndexResultBean;

    private View view;
    private PullToRefreshListView mListView;
    /**
     * The same list instance is given to the adapter in init and is later cleared and refilled in
     * place, so the adapter keeps seeing the current data.
     */
    private List<ViewAddrResultBean.List> dataList;
    /**
     * Latest address response; whenever VIEWADDR_SUCESS_MSG is sent, its data.list is non-null.
     */
    private ViewAddrResultBean resultBean;
    private PersonlCenterAdapter adapter;

    private TextView tvName, tvCompany, tvSyTotalJh, tvTotalJh, tvSyZhuangxiangJh, tvZhuangxiangJh, tvSyZixuanJh, tvZixuanJh;
    private ImageView ivHead, ivAddAddr, ivToRight;


    /**
     * Built with this fragment as listener; network callbacks post codes here instead of touching
     * views themselves.
     */
    Handler mHandler = new HandlerUtils.HandlerHolder(this);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_personal_center, container, false);
        mListView = (PullToRefreshListView) view.findViewById(R.id.pc_listview);
        // BOTH enables pull-down and pull-up; init wires both to reload the whole address list, so
        // there is no paging.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setOnItemClickListener(this);
        tvName = (TextView) view.findViewById(R.id.tv_pc_name);
        tvCompany = (TextView) view.findViewById(R.id.tv_pc_part);
        ivHead = (ImageView) view.findViewById(R.id.iv_pc_head);
        ivToRight = (ImageView) view.findViewById(R.id.tv_title_msg);

        tvSyTotalJh = (TextView) view.findViewById(R.id.tv_sy_total_jh);
        tvTotalJh = (TextView) view.findViewById(R.id.tv_total_jh);
        tvSyZhuangxiangJh = (TextView) view.findViewById(R.id.tv_sy_zhuangxiang_jh);
        tvZhuangxiangJh = (TextView) view.findViewById(R.id.tv_zhuangxiang_jh);
        tvSyZixuanJh = (TextView) view.findViewById(R.id.tv_sy_zixuan_jh);
        tvZixuanJh = (TextView) view.findViewById(R.id.tv_zixuan_jh);

        // The back arrow finishes the host activity, not just this fragment.
        ImageView ivBack = (ImageView) this.view.findViewById(R.id.ib_title_back);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //结束
                getActivity().finish();
            }
        });


        ivAddAddr = (ImageView) view.findViewById(R.id.iv_pc_add_addr);
        ivAddAddr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AddAddressActivity.class);
                startActivity(intent);
            }
        });
        /**
         * 网络请求
         */
        myFlIndexService();
        // Address list and balance requests use the shared Constant.USER_ID.
        viewAddr(Constant.USER_ID);

        // Login replays the user name and password kept in SharedPreferences to refresh name and
        // organisation.
        login(SharedPreferencesUtils.getString("USER_NAME"), SharedPreferencesUtils.getString("PWD"));

        init();
        // User type "0" gets a downloaded head image and a visible company line; other types get a
        // bundled image picked by HeadImgUtils and a hidden company line that still keeps its
        // space (INVISIBLE, not GONE).
        if (SharedPreferencesUtils.getString("USERTYPE").equals("0")) {
            String imgUrl = (String) SharedPreferencesUtils.get("USER_APP_IMAGE");
            if (!TextUtils.isEmpty(imgUrl)) {
                // The stored value is a file id, sent as the fileId query parameter.
                String urlPath = "http://mall-server.example:7001/insight/api/file/att/downloadFile?fileId=" + imgUrl;
                setIamge(urlPath);
            }
            tvCompany.setVisibility(View.VISIBLE);
        } else {
            String famliyImg = (String) SharedPreferencesUtils.get("USER_Famliy_IMAGE");
            ivHead.setImageResource(HeadImgUtils.getHeadImgId(famliyImg));
            Log.d("TAG", "onCreateView: ");
            tvCompany.setVisibility(View.INVISIBLE);
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here lets an address added in AddAddressActivity, or changed balances, appear
        // on return; login is not repeated.
        viewAddr(Constant.USER_ID);
        myFlIndexService();
        LOG.e("---onResume---");
    }

    /**
     * Downloads the head image with 20-second connect, read and write timeouts, tagged with this
     * fragment; a non-null bitmap becomes a circular drawable, while an error or a null bitmap
     * falls back to the default head image.
     */
    private void setIamge(String imageURL) {
        OkHttpUtils.get()
                .url(imageURL)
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
                            RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(ivHead.getResources(), bitmap);
                            // setCircular crops the bitmap to a circle drawn inside its view.
                            dr.setCircular(true);
                            ivHead.setImageDrawable(dr);
                        } else {
                            ivHead.setImageResource(R.drawable.change_info_head_img);
                        }
                    }
                });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Orange status bar while this page is visible, white when hidden; setStatusBarColor needs
        // Lollipop, and getActivity is checked because the hint can change while no activity is
        // attached.
        if (isVisibleToUser) {
            LOG.e("---show---");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && getActivity() != null) {
                LOG.e("---show--set-");
                getActivity().getWindow().setStatusBarColor(Color.parseColor("#FFFF7D15"));                        //设置状态栏颜色
            }
        } else {
            LOG.e("---hide---");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && getActivity() != null) {
                getActivity().getWindow().setStatusBarColor(Color.WHITE);
                LOG.e("---hide-set--");
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mHandler != null) {
            // Passing null removes every pending message, so queued codes are not handled after
            // the views are gone.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    private void init() {
        dataList = new ArrayList<>();
        adapter = new PersonlCenterAdapter(getActivity(), dataList);
        mListView.setAdapter(adapter);
        mListView.setRefreshing();
        // Both directions call viewAddr; its success or failure message ends the refresh animation
        // in handlerMessage.
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                viewAddr(Constant.USER_ID);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                viewAddr(Constant.USER_ID);
            }
        });
        mListView.onRefreshComplete();

        ivToRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ChangeInfoActivity.class);
                startActivity(intent);
            }
        });


    }

    private void viewAddr(String usrId) {
        // Success requires bean, bean.data and bean.data.list all non-null; any other outcome,
        // including a network error, sends VIEWADDR_FAIL_MSG, which only stops the refresh
        // indicator.
        RequestManager.getInstance().viewAddrService(getActivity(), "http://mall-server.example:7001/insight/api/clientshop/viewAddr?", usrId, new HttpCallback<ViewAddrResultBean>(ViewAddrResultBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                LOG.d("viewAddrService = " + e.getMessage());
                mHandler.sendEmptyMessage(Constant.VIEWADDR_FAIL_MSG);
            }

            @Override
            public void onResponse(ViewAddrResultBean bean, int id) {
                LOG.d("viewAddrService = " + bean);
                if ((bean != null) && (bean.data != null) && (bean.data.list != null)) {
                    resultBean = bean;
                    mHandler.sendEmptyMessage(Constant.VIEWADDR_SUCESS_MSG);
                } else {
                    mHandler.sendEmptyMessage(Constant.VIEWADDR_FAIL_MSG);
                }
            }

        });
    }

    //Fragment的静态传值
    public static HomeFragment newInstance(String info) {
        HomeFragment fragment = new HomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY, info);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void handlerMessage(Message msg) {
        if (msg.what == Constant.VIEWADDR_SUCESS_MSG) {
            LOG.d("viewAddrService = " + resultBean);
            // An empty list in the response empties the screen; a failed request leaves the old
            // rows in place.
            dataList.clear();
            dataList.addAll(resultBean.data.list);
            adapter.notifyDataSetChanged();
            mListView.onRefreshComplete();
        } else if (msg.what == Constant.VIEWADDR_FAIL_MSG) {
            mListView.onRefreshComplete();
        } else if (msg.what == 1002) {//获取客户信息成功
            String org = "";
            if (loginResultBean != null) {
                if (TextUtils.isEmpty(loginResultBean.data.org)) {
                    org = "";
                } else {
                    org = loginResultBean.data.org;
                }

                // Strips a trailing "/null" first, then one trailing slash; for example
                // "Sales/null" loses 5 characters to become "Sales", "A/B/" becomes "A/B", and
                // "A//null" becomes "A/" and then "A".
                if (org.endsWith("/null")) {
                    org = org.substring(0, org.length() - 5);
                }

                if (org.endsWith("/")) {
                    org = org.substring(0, org.length() - 1);
                }
                tvName.setText(loginResultBean.data.name);
                tvCompany.setText(org);
            }
        } else if (msg.what == Constant.MyFlIndex_SUCESS_MSG) {  //获取酒量成功
            // The sumKY, sumHX_ky and sumZX_ky views show bare values, while the three total views
            // prefix the matching sum with a Chinese label.
            tvSyTotalJh.setText(myFlIndexResultBean.data.sumKY);
            tvTotalJh.setText("总酒花 " + myFlIndexResultBean.data.sumTotal);
            tvSyZhuangxiangJh.setText(myFlIndexResultBean.data.sumHX_ky);
            tvZhuangxiangJh.setText("总专项酒花 " + myFlIndexResultBean.data.sumHX_ff);
            tvSyZixuanJh.setText(myFlIndexResultBean.data.sumZX_ky);
            tvZixuanJh.setText("总通用酒花 " + myFlIndexResultBean.data.sumZX_ff);
        }

    }

    /**
     * Requests login with the given credentials; errors are ignored, so name and organisation keep
     * their last values.
     */
    private void login(String usename, String pwd) {
        RequestManager.getInstance().loginService(getActivity(), "http://mall-server.example:7001/insight/api/login/logon?", usename, pwd, new HttpCallback<LoginResultBean>(LoginResultBean.class) {

            @Override
            public void onResponse(LoginResultBean bean, int id) {
                // A null bean, null data or any non-null data.msg clears the stored EMPID.
                if (bean == null
                        || bean.data == null
                        || bean.data.msg != null) {
                    SharedPreferencesUtils.put("EMPID", "");
                }
                // The bean is still kept and 1002 posted when data.msg is set, as long as data
                // itself is non-null.
                if ((bean != null) && (bean.data != null)) {
                    loginResultBean = bean;
                    mHandler.sendEmptyMessage(1002);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    private void myFlIndexService() {
        // Fetches balance figures for Constant.USER_ID; handlerMessage has no branch for
        // MyFlIndex_FAIL_MSG, so a failed or empty response leaves the previous figures on screen.
        RequestManager.getInstance().myFlIndexService(getActivity(), "http://mall-server.example:7001/insight/api/clientshop/MyFlIndex?", Constant.USER_ID, new HttpCallback<MyFlIndexResultBean>(MyFlIndexResultBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                mHandler.sendEmptyMessage(Constant.MyFlIndex_FAIL_MSG);
            }

            @Override
            public void onResponse(MyFlIndexResultBean bean, int id) {
                if ((bean != null) && (bean.data != null)) {
                    myFlIndexResultBean = bean;
                    mHandler.sendEmptyMessage(Constant.MyFlIndex_SUCESS_MSG);
                } else {
                    mHandler.sendEmptyMessage(Constant.MyFlIndex_FAIL_MSG);
                }
            }
        });
    }


}
