/*
 * Feeds a home-page grid with product cells, each showing the price, name and thumbnail of an
 * IndexDataResultBean.ProductList entry, plus an add-to-cart button. getView recycles cells
 * through a ViewHolder tag and rebinds the button on every call, so it always targets the product
 * now at that position. A tap sends an add-cart request through RequestManager for a quantity of
 * one. The HttpCallback then reports the outcome with a toast, for failures as well as successes.
 */
package com.milemex.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.milemex.mall.R;
import com.milemex.mall.bean.AddcarResultBean;
import com.milemex.mall.bean.IndexDataResultBean;
import com.milemex.mall.config.Constant;
import com.milemex.mall.network.HttpCallback;
import com.milemex.mall.network.RequestManager;
import com.milemex.mall.utils.ImageUtils;
import com.milemex.mall.utils.LOG;
import com.milemex.mall.utils.PxUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import okhttp3.Call;

public class HomeAdapter extends BaseAdapter {
    private Context mContext;
    private List<IndexDataResultBean.ProductList> list = null;

    public HomeAdapter(Context context, List<IndexDataResultBean.ProductList> data) {
        mContext = context;
        list = data;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        final IndexDataResultBean.ProductList entity = list.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_gridview_home, parent, false);
            holder = new ViewHolder();

            holder.tvHomePrice = (TextView) convertView.findViewById(R.id.tv_home_price);
            holder.tvHomeDiscribe = (TextView) convertView.findViewById(R.id.tv_home_discribe);
            holder.ivHomeImg = (SimpleDraweeView) convertView.findViewById(R.id.iv_home_img);
            holder.ivAddCart = (ImageView) convertView.findViewById(R.id.iv_home_add_cart);
            //存
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvHomePrice.setText(entity.proPriceEx);
        holder.tvHomeDiscribe.setText(entity.proName);
        // Loads the thumbnail through ImageUtils.showLow at a 165dp square size, converted to
        // pixels by PxUtils.
        ImageUtils.showLow(holder.ivHomeImg, entity.imgTitele, PxUtils.dip2px(165.0F), PxUtils.dip2px(165.0F));

        // A new listener on each bind captures the current entity; each tap sends its own request.
        holder.ivAddCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the product id, a quantity given as the string "1" and the user id from
                // Constant.USER_ID; the callback parses the reply into AddcarResultBean.
                RequestManager.getInstance().addcarService(mContext, "http://mall-api.example:7001/insight/api/clientshop/addCar?", entity.id, 1 + "", Constant.USER_ID, new HttpCallback<AddcarResultBean>(AddcarResultBean.class) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(mContext, "添加购物车失败", Toast.LENGTH_SHORT).show();
                        LOG.d("addcarService = " + e.getMessage());
                    }

                    @Override
                    public void onResponse(AddcarResultBean response, int id) {
                        // A reply counts as success only when both the parsed bean and its data
                        // field are non-null; anything else shows the failure toast even though
                        // the request completed.
                        Toast.makeText(mContext, response != null && response.data != null ? "成功添加购物车" : "添加购物车失败", Toast.LENGTH_SHORT).show();
                        LOG.d("addcarService = " + response);
                    }
                });
            }
        });

        return convertView;
    }

    static class ViewHolder {
        TextView tvHomePrice;
        TextView tvHomeDiscribe;
        SimpleDraweeView ivHomeImg;
        ImageView ivAddCart;
    }
}
