/*
 * Shows one product's details from the server, with an auto-scrolling image banner, a quantity
 * stepper and add-to-cart and buy-now buttons. onCreate starts the evaluation request. Its
 * callback stores the result and posts a message code, and handlerMessage then fills the views,
 * rebuilds the banner and builds the property dialog. Both buttons either open that dialog (when
 * the product has properties) or call addCar directly. isBuyNow, set by whichever button was
 * tapped, decides whether a successful add-car chains into a settlement request, whose success
 * opens CommitOrderActivity. The network callbacks in this class touch no views: they only set
 * fields and post message codes to mHandler.
 */
package com.milemex.mall.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.bean.AddcarResultBean;
import com.milemex.mall.bean.EvaluationResultBean;
import com.milemex.mall.bean.SettlementResultBean;
import com.milemex.mall.config.Constant;
import com.milemex.mall.network.HttpCallback;
import com.milemex.mall.network.RequestManager;
import com.milemex.mall.utils.HandlerUtils;
import com.milemex.mall.utils.LOG;
import com.milemex.mall.utils.ListUtils;
import com.milemex.mall.utils.ProgressDialogFactory;
import com.milemex.mall.view.AutoScrollViewPager;
import com.milemex.mall.view.GoodsDetailsDialog;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class GoodsDetailsActivity extends BaseActivity implements HandlerUtils.OnReceiveMessageListener {
    private AutoScrollViewPager mViewPager;
    /**
     * Fixed set of five indicator dots. A banner with more than five images has no dot for the
     * extra pages; onPageSelected catches the index error for those.
     */
    private View[] dots = new View[5];
    private List<ImageView> bannerViews;
    /**
     * Index of the dot currently highlighted, so the next page change can reset it to the normal
     * drawable.
     */
    private int oldPosition = 0;
    private Dialog progressDialog;
    /**
     * Null until the evaluation request succeeds. It is written by the network callback and read
     * in handlerMessage, getViews and the button listeners.
     */
    private EvaluationResultBean resultBean;
    private SettlementResultBean settlementResultBean;
    ImageAdapter adapter;

    /**
     * Set only by the property dialog's callback. It stays null when the item is added without the
     * dialog, so buy-now falls back to the intent's GOODS_ID.
     */
    private String goodsId;
    /**
     * Quantity sent on to settlement. It follows the stepper and is overwritten by the dialog's
     * chosen number.
     */
    private String goodsNum;
    private TextView tvEdu,tvBianHao,tvShuXing,tvStatus,tvShiXiao,tvUpTime,tvEndTime,tvBuyNum;
    private TextView tvAddCart,tvBuyNow,tvDiscribe,tvADD,tvJian;
    private GoodsDetailsDialog goodsDetailsDialog;

    /**
     * Built with this activity as its listener, so messages posted here by the callbacks are
     * handled in handlerMessage.
     */
    Handler mHandler = new HandlerUtils.HandlerHolder(this);

    /**
     * Remembers which button started the add-car request. ADDCAR_SUCESS_MSG uses it to choose
     * between a settlement request and a simple success toast.
     */
    private boolean isBuyNow = false;

    /**
     * Optional price passed by the caller. When non-empty, it replaces the price of the first
     * settlement entry before the order screen opens.
     */
    private String goodsPrice;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_details);
        // Shown by evaluation and addCar and dismissed in handlerMessage. Settlement does not show
        // it.
        progressDialog = ProgressDialogFactory.createProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);

        LOG.e("id = "+getIntent().getStringExtra("GOODS_ID"));
        goodsPrice = getIntent().getStringExtra("GOODS_PRICE");
        // The request runs before initViews. Its result is only applied when handlerMessage runs,
        // which happens after the views have been looked up.
        evaluation(Constant.USER_ID,getIntent().getStringExtra("GOODS_ID"));
        initViews();
        setupTitle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops messages already queued when the activity is destroyed, so handlerMessage does not
        // run for those.
        if (mHandler!=null){
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    private void initViews(){
        tvEdu = (TextView) findViewById(R.id.tv_details_edu);
        tvBianHao = (TextView) findViewById(R.id.tv_details_bianhao);
        tvShuXing = (TextView) findViewById(R.id.tv_details_shuxing);
        tvStatus = (TextView) findViewById(R.id.tv_details_status);
        tvShiXiao = (TextView) findViewById(R.id.tv_details_shixiao);
        tvUpTime = (TextView) findViewById(R.id.tv_details_time);
        tvEndTime = (TextView) findViewById(R.id.tv_details_endtime);
        tvBuyNum = (TextView) findViewById(R.id.tv_details_number);
        tvAddCart = (TextView) findViewById(R.id.tv_details_add_cart);
        tvBuyNow = (TextView) findViewById(R.id.tv_details_buynow);
        tvDiscribe = (TextView) findViewById(R.id.tv_details_discribe);
        tvADD = (TextView) findViewById(R.id.tv_details_add);
        tvJian = (TextView) findViewById(R.id.tv_details_jian);

        mViewPager = (AutoScrollViewPager) findViewById(R.id.viewpager_banner);
        dots[0] = findViewById(R.id.v_dot0);
        dots[1] = findViewById(R.id.v_dot1);
        dots[2] = findViewById(R.id.v_dot2);
        dots[3] = findViewById(R.id.v_dot3);
        dots[4] = findViewById(R.id.v_dot4);

        // resultBean is normally still null here, so the banner starts with zero pages and all
        // dots hidden. Real pages arrive later through addList in handlerMessage.
        adapter = new ImageAdapter(getViews());
        mViewPager.setAdapter(adapter);
        mViewPager.setOnPageChangeListener(new MyOnPageChangeListener());
        // Pages advance every 2000 ms.
        mViewPager.setInterval(2000);
        mViewPager.setAutoScrollDurationFactor(3.0);
        mViewPager.startAutoScroll();

        tvAddCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isBuyNow = false;
                // The dialog null check comes first, so resultBean is only dereferenced after
                // evaluation has succeeded. With properties, the user chooses in the dialog and
                // its callback calls addCar. Otherwise the intent's id and the stepper quantity
                // are sent.
                if (goodsDetailsDialog != null && resultBean.data.info2.propertyList != null &&
                        resultBean.data.info2.propertyList.size() > 0) {
                    goodsDetailsDialog.show();
                }else {
                    addCar(getIntent().getStringExtra("GOODS_ID"), tvBuyNum.getText().toString().trim(),
                            Constant.USER_ID);
                }
            }
        });
        tvBuyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isBuyNow = true;
                if (goodsDetailsDialog != null && resultBean.data.info2.propertyList != null &&
                        resultBean.data.info2.propertyList.size() > 0) {
                    goodsDetailsDialog.show();
                }else {
                    addCar(getIntent().getStringExtra("GOODS_ID"), tvBuyNum.getText().toString().trim(),
                            Constant.USER_ID);
                }
            }
        });
        tvADD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Parses the displayed quantity, for example "3" becomes 4. Text that is not an
                // integer makes Integer.valueOf throw NumberFormatException.
                int num = Integer.valueOf(tvBuyNum.getText().toString().trim());
                int newNum = num + 1;
                tvBuyNum.setText(String.valueOf(newNum));

                goodsNum = tvBuyNum.getText().toString().trim();
            }
        });
        tvJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int num = Integer.valueOf(tvBuyNum.getText().toString().trim());
                // Keeps the quantity at least 1: tapping minus at 1 changes nothing.
                if(num > 1){
                    int newNum = num - 1;
                    tvBuyNum.setText(String.valueOf(newNum));

                    goodsNum = tvBuyNum.getText().toString().trim();
                }

            }
        });
        // Seeds goodsNum with the quantity the layout shows initially, so it is set even if the
        // stepper is never touched.
        goodsNum = tvBuyNum.getText().toString().trim();
    }

    /**
     * Builds one full-size ImageView per detailList entry, each loading the file named by
     * newFileName from the file base URL. It also shows only as many dots as there are images.
     * With no data, it returns an empty list and hides every dot.
     */
    private List<ImageView> getViews() {
        bannerViews = new ArrayList<ImageView>();
        BannerListener listener = new BannerListener();
        ImageView view = null;
        if (resultBean != null && resultBean.data != null && resultBean.data.info2 != null) {
            // The try is inside the loop, so an image that fails to set up is skipped and the
            // others are still added.
            for (int i = 0; i < resultBean.data.info2.detailList.size(); i++) {
                try {
                    view = new ImageView(mContext);
                    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    Glide.with(this)
                            .load("http://mall-api.example/file/" + resultBean.data.info2.detailList.get(i).newFileName)
                            .asBitmap()
                            .fitCenter()
                            .placeholder(R.color.gray)
                            .error(R.color.gray)
                            .into(view);
                    view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    view.setOnClickListener(listener);
                    bannerViews.add(view);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                // show every dot, then hide those beyond the image count
                for (int i = dots.length-1; i >= 0; i--) {
                    dots[i].setVisibility(View.VISIBLE);
                }
                // Example: with 2 images, the loop runs i = 4, 3, 2 and hides those dots, leaving
                // dots 0 and 1 visible.
                if (dots.length>resultBean.data.info2.detailList.size()){
                    for (int i = dots.length-1; i >= resultBean.data.info2.detailList.size(); i--) {
                        LOG.e("i = "+i);
                        dots[i].setVisibility(View.GONE);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }else{
            try {
                for (int i = dots.length-1; i >= 0; i--) {
                    dots[i].setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bannerViews;
    }

    private void setupTitle() {
        ImageView ibBack = (ImageView) findViewById(R.id.ib_title_back);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title_content);
        ImageView tvMsg = (ImageView) findViewById(R.id.tv_title_msg);

        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvTitle.setText("商品详情");
        tvMsg.setVisibility(View.GONE);

    }

    private class ImageAdapter extends PagerAdapter {

        private List<ImageView> views;

        public ImageAdapter(List<ImageView> views) {
            this.views = views;
        }

        /**
         * Clears the old list before swapping in the new one and notifying the pager. getViews
         * always returns a fresh list, so the list cleared is the previous banner list.
         */
        public void addList(List<ImageView> views){
            this.views.clear();
            this.views = views;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // Page count follows the list, so the pager has zero pages until evaluation succeeds.
            return views.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Each page object is the ImageView itself. Removing it here lets instantiateItem add
            // the same instance again when the user pages back.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = views.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison works because instantiateItem returns the view itself as the
            // page key.
            return view == object;
        }

    }

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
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

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * Banner image taps are routed here and do nothing.
     */
    class BannerListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
        }
    }

    /**
     * Fetches product details for the user and product id. A response counts as success only when
     * data and info2 are present. Errors and incomplete responses both post EVALUATION_FAIL_MSG,
     * which just dismisses the progress dialog.
     */
    private void evaluation(String userId, String proId) {
        progressDialog.show();
        RequestManager.getInstance().evaluationService(this, "http://mall-api.example:7001/insight/api/clientshop/evaluation?", userId, proId, new HttpCallback<EvaluationResultBean>(EvaluationResultBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                LOG.d("evaluationService = " + e.getMessage());
                mHandler.sendEmptyMessage(Constant.EVALUATION_FAIL_MSG);
            }

            @Override
            public void onResponse(EvaluationResultBean resultBean, int id) {
                LOG.d("evaluationService = " + resultBean);
                if (resultBean != null && resultBean.data != null && resultBean.data.info2 != null) {
                    // The field must be set before the message is sent, because handlerMessage
                    // reads it as soon as the message is handled.
                    GoodsDetailsActivity.this.resultBean = resultBean;
                    mHandler.sendEmptyMessage(Constant.EVALUATION_SUCESS_MSG);
                } else {
                    mHandler.sendEmptyMessage(Constant.EVALUATION_FAIL_MSG);
                }
            }
        });
    }

    /**
     * proCount is the quantity as text, from the stepper or the dialog. A non-null data section is
     * the only success check, and the response is not used beyond that.
     */
    private void addCar(String proId,String proCount, String userId) {
        progressDialog.show();
        RequestManager.getInstance().addcarService(this, "http://mall-api.example:7001/insight/api/clientshop/addCar?", proId, proCount,userId, new HttpCallback<AddcarResultBean>(AddcarResultBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                LOG.d("addcarService = " + e.getMessage());
                mHandler.sendEmptyMessage(Constant.ADDCAR_FAIL_MSG);
            }

            @Override
            public void onResponse(AddcarResultBean resultBean, int id) {
                LOG.d("addcarService = " + resultBean);
                if (resultBean != null && resultBean.data != null) {

                    mHandler.sendEmptyMessage(Constant.ADDCAR_SUCESS_MSG);
                } else {
                    mHandler.sendEmptyMessage(Constant.ADDCAR_FAIL_MSG);
                }
            }
        });
    }

    /**
     * proIds receives a single goods id from handlerMessage. Success needs a non-empty settlList.
     * No progress dialog is shown, so failure only produces a toast.
     */
    private void settlement(String proIds, String userId) {
        LOG.e("proIds = "+proIds);
        RequestManager.getInstance().settlementService(this, "http://mall-api.example:7001/insight/api/clientshop/settlement?", proIds,userId, new HttpCallback<SettlementResultBean>(SettlementResultBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                LOG.d("orderListService = " + e.getMessage());
                mHandler.sendEmptyMessage(Constant.SETTLEMENT_FAIL_MSG);
            }

            @Override
            public void onResponse(SettlementResultBean resultBean, int id) {
                LOG.d("orderListService = " + resultBean);
                if (resultBean != null && resultBean.data != null && !ListUtils.isEmpty(resultBean.data.settlList)) {
                    // Stored before posting so the SETTLEMENT_SUCESS_MSG branch can hand it to the
                    // order screen.
                    GoodsDetailsActivity.this.settlementResultBean = resultBean;
                    mHandler.sendEmptyMessage(Constant.SETTLEMENT_SUCESS_MSG);
                }else {
                    mHandler.sendEmptyMessage(Constant.SETTLEMENT_FAIL_MSG);
                }
            }
        });
    }

    @Override
    public void handlerMessage(Message message) {
        // Handles every message code the callbacks post, and is the only place where network
        // results update the UI.
        if (message.what == Constant.EVALUATION_SUCESS_MSG) {
            progressDialog.dismiss();
            tvEdu.setText(resultBean.data.info2.proPriceEx);//额度
            tvBianHao.setText(resultBean.data.info2.proNo);//编号
            tvShuXing.setText(resultBean.data.info2.proProperty);//属性
            tvStatus.setText(resultBean.data.info2.proState);//状态
            tvShiXiao.setText(resultBean.data.info2.proIsValid);//时效
            tvUpTime.setText(resultBean.data.info2.maxProSendTime);//上架时间
            tvEndTime.setText(resultBean.data.info2.proExTime);//结束时间
            tvDiscribe.setText(resultBean.data.info2.proName);//描述
            adapter.addList(getViews());
            adapter.notifyDataSetChanged();

            // A new dialog is built for each successful evaluation. Its callback records the
            // chosen id and quantity for a later settlement, then adds the item to the cart.
            goodsDetailsDialog = new GoodsDetailsDialog(GoodsDetailsActivity.this,resultBean);
            goodsDetailsDialog.setOnDialogFragmentListener(new GoodsDetailsDialog.OnDialogClickListener() {
                @Override
                public void onDialogClick(View view, String id, String num) {
                    goodsId = id;
                    goodsNum = num;
                    LOG.e("id = "+id+"  num = "+num);
                    addCar(id,num,Constant.USER_ID);
                }
            });

        } else if (message.what == Constant.EVALUATION_FAIL_MSG) {
            progressDialog.dismiss();
        }else if (message.what == Constant.ADDCAR_SUCESS_MSG) {
            progressDialog.dismiss();

            // Buy-now is add-to-cart followed by settlement. The id from the dialog is preferred;
            // the intent's GOODS_ID is used when the dialog was not involved.
            if (isBuyNow){
                if (goodsId != null){
                    settlement(goodsId,Constant.USER_ID);
                }else if (getIntent().getStringExtra("GOODS_ID") != null){
                    settlement(getIntent().getStringExtra("GOODS_ID"),Constant.USER_ID);
                }else {
                    if (goodsDetailsDialog != null){
                        goodsDetailsDialog.dismiss();
                    }
                    showToast("购买商品失败");
                }
            }else {
                if (goodsDetailsDialog != null){
                    goodsDetailsDialog.dismiss();
                }
                showToast("成功添加购物车");
            }

        }else if (message.what == Constant.ADDCAR_FAIL_MSG) {
            // The property dialog is left open, so the user can retry.
            progressDialog.dismiss();
            showToast("添加购物车失败");
        }else if (message.what == Constant.SETTLEMENT_FAIL_MSG) {
            // The progress dialog was already dismissed when add-car succeeded, so only a toast is
            // shown.
            showToast("购买商品失败");
        }
        else if (message.what == Constant.SETTLEMENT_SUCESS_MSG) {

            if (goodsDetailsDialog != null){
                goodsDetailsDialog.dismiss();
            }

            Intent intent = new Intent(this,CommitOrderActivity.class);
            // Only the first settlement entry is patched. Example: the user picked 3 in the
            // dialog, so goodsNum is "3" and proNum becomes "3". The price is replaced only when
            // the caller supplied GOODS_PRICE.
            if (settlementResultBean !=null && settlementResultBean.data.settlList != null
                    && settlementResultBean.data.settlList.get(0) != null ){

                settlementResultBean.data.settlList.get(0).proNum = goodsNum;

                if (!TextUtils.isEmpty(goodsPrice)){
                    settlementResultBean.data.settlList.get(0).proPrice = goodsPrice;
                }
            }
            intent.putExtra("GOODS_INTENT_DATA",settlementResultBean);
            startActivity(intent);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first press of back finishes the activity, and repeated key events are ignored. The
        // event is still passed to the superclass either way.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
