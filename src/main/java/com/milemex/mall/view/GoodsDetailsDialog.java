/*
 * Bottom sheet for choosing a product property and a quantity. A grid lists the property entries
 * from the EvaluationResultBean. Tapping one records its index and loads its image, and the plus
 * and minus views change a numeric count. The commit button passes the chosen property's id and
 * the quantity text to the registered OnDialogClickListener. That listener must be set before
 * commit is pressed, and the bean's property list must be non-empty because its first entry
 * supplies the opening image.
 */
package com.milemex.mall.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.adapter.GoodsDetailsDailogAdapter;
import com.milemex.mall.bean.EvaluationResultBean;
import com.milemex.mall.common.pulltorefresh.library.PullToRefreshGridView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailsDialog extends BaseDialog implements View.OnClickListener, AdapterView.OnItemClickListener {
    private Button btnCommit;
    public OnDialogClickListener clickListener;

    private PullToRefreshGridView mPullRefreshGridView;
    private GridView mGridView;
    /**
     * Exposed so callers can reach the grid's adapter after onCreate has created it.
     */
    public GoodsDetailsDailogAdapter adapter;

    private TextView tvBuyNum, tvJian, tvADD ,tvGoodsPrice;
    private ImageView ivGoodsImg;

    private List<EvaluationResultBean.PropertyList> dataList;

    private EvaluationResultBean evaluationResultBean;
    private Context mContext;

    public GoodsDetailsDialog(@NonNull Context context , EvaluationResultBean info) {
        super(context, R.style.mydialog);
        mContext = context;
        evaluationResultBean = info;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Index into dataList of the chosen property. It starts at 0, so committing without tapping
     * the grid picks the first entry.
     */
    private int pos = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_goods_details);
        setCanceledOnTouchOutside(true);

        // Anchors the window to the bottom, full screen width and only as tall as its content.
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        mPullRefreshGridView = (PullToRefreshGridView) findViewById(R.id.goods_gridview);
        mGridView = mPullRefreshGridView.getRefreshableView();
        mGridView.setOnItemClickListener(this);
        btnCommit = (Button) findViewById(R.id.btn_goods_commit);
        ivGoodsImg = (ImageView) findViewById(R.id.iv_goods_img);
        tvBuyNum = (TextView) findViewById(R.id.tv_details_number);
        tvADD = (TextView) findViewById(R.id.tv_details_add);
        tvJian = (TextView) findViewById(R.id.tv_details_jian);
        tvGoodsPrice = (TextView) findViewById(R.id.tv_goods_price);

        tvADD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The count is parsed back from the displayed text, so tv_details_number must
                // always hold an integer: "3" becomes "4".
                int num = Integer.valueOf(tvBuyNum.getText().toString().trim());
                tvBuyNum.setText(String.valueOf(num + 1));
            }
        });

        tvJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int num = Integer.valueOf(tvBuyNum.getText().toString().trim());
                // A count of 1 is left unchanged, so the minus view never takes the quantity below
                // 1.
                if (num > 1) {
                    tvBuyNum.setText(String.valueOf(num - 1));
                }
            }
        });

        // Copies the bean's list into a list this dialog owns; the adapter and pos both index into
        // it.
        dataList = new ArrayList<>();
        dataList.addAll(evaluationResultBean.data.info2.propertyList);

        adapter = new GoodsDetailsDailogAdapter(mContext, dataList);
        mGridView.setAdapter(adapter);

        // The opening image comes from element 0. Its newFileName is appended to a fixed base URL,
        // and a gray color serves as both placeholder and error image.
        Glide.with(mContext).load("http://mall.example/" + evaluationResultBean.data.info2.propertyList.get(0).newFileName)
                .asBitmap()
                .fitCenter()
                .placeholder(R.color.gray).
                error(R.color.gray).
                into(ivGoodsImg);

        // Shows the bean's price prefixed with a yuan sign.
        tvGoodsPrice.setText("￥" + evaluationResultBean.data.info2.proPriceEx);

        btnCommit.setOnClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The tapped grid position is used as the dataList index, both for pos and for the image
        // loaded below.
        pos = i;

        Glide.with(mContext).load("http://mall.example/" + dataList.get(i).newFileName)
                .asBitmap()
                .fitCenter()
                .placeholder(R.color.gray).
                error(R.color.gray).
                into(ivGoodsImg);
    }

    public void setOnDialogFragmentListener(OnDialogClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_goods_commit) {
            // Sends the id of the property at pos and the trimmed quantity text; the dialog itself
            // stays open.
            clickListener.onDialogClick(v, dataList.get(pos).id, tvBuyNum.getText().toString().trim());
        }
    }

    public interface OnDialogClickListener {
        public void onDialogClick(View v, String id, String number);
    }
}
