/*
 * List adapter for cart rows that shows each product and passes the row's actions to three
 * callbacks set by the owner. The checkbox state lives in the item's isLoseEfficacy string: it is
 * read on every draw and written back on each checkbox click before CheckInterface is told. The
 * plus and minus buttons pass the position, the count TextView and the current checked state to
 * ModifyCountInterface, and a long press goes to OnLongClickInterface. The handlers call these
 * interfaces without null checks, so all three setters must run before the user can touch a row.
 */
package com.milemex.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.bean.ShoppingInitResultBean;
import com.milemex.mall.utils.ImageUtils;
import com.milemex.mall.utils.PxUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class CartAdapter extends BaseAdapter {
    private Context mContext;
    private List<ShoppingInitResultBean.OneClassifyData> list = null;
    private OnLongClickInterface onLongClickInterface;
    private CheckInterface checkInterface;//复选框接口
    private ModifyCountInterface modifyCountInterface;//增删减接口

    public CartAdapter(Context mContext, List<ShoppingInitResultBean.OneClassifyData> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public void setOnLongClickInterface(OnLongClickInterface onLongClickInterface) {
        this.onLongClickInterface = onLongClickInterface;
    }

    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;

    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final ShoppingInitResultBean.OneClassifyData data = list.get(position);
        final ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_listview_cart, parent, false);
            viewHolder = new ViewHolder();

            viewHolder.tvCartAdd = (TextView) view.findViewById(R.id.tv_cart_add);
            viewHolder.tvCartJian = (TextView) view.findViewById(R.id.tv_cart_jian);
            viewHolder.tvCartPrice = (TextView) view.findViewById(R.id.tv_cart_price);
            viewHolder.tvCartTitle = (TextView) view.findViewById(R.id.tv_cart_title);
            viewHolder.tvCartNumber = (TextView) view.findViewById(R.id.tv_cart_number);
            viewHolder.tvCartDiscribe = (TextView) view.findViewById(R.id.tv_cart_describe);
            viewHolder.ivCartImg = (SimpleDraweeView) view.findViewById(R.id.iv_cart_img);
            viewHolder.mCheckBox = (CheckBox) view.findViewById(R.id.cb_goods_info);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Boolean.parseBoolean accepts only "true" in any letter case, so "TRUE" checks the box
        // while null, "1" or "false" leave it unchecked; both branches set the state because a
        // recycled row may still show the previous item's check.
        if (Boolean.parseBoolean(data.isLoseEfficacy)) {
            viewHolder.mCheckBox.setChecked(true);
        } else {
            viewHolder.mCheckBox.setChecked(false);
        }

        // Listeners are attached anew on every call, so a recycled row acts on its current
        // position and item, not the one it showed before.
        viewHolder.tvCartAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the count view itself so the callback can update the displayed number
                // directly.
                modifyCountInterface.doIncrease(position, viewHolder.tvCartNumber, viewHolder.mCheckBox.isChecked());

            }
        });
        // Requests the image at 70dp, converted to pixels, in both dimensions.
        ImageUtils.showLow(viewHolder.ivCartImg, data.imgTitele, PxUtils.dip2px(70.0F), PxUtils.dip2px(70.0F));
        viewHolder.mCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Writes the new state into the item first, so the data already matches when
                // checkGroup runs and when the row is redrawn.
                data.isLoseEfficacy = String.valueOf(((CheckBox) view).isChecked());
                checkInterface.checkGroup(position, ((CheckBox) view).isChecked());
            }
        });
        viewHolder.tvCartJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                modifyCountInterface.doDecrease(position, viewHolder.tvCartNumber, viewHolder.mCheckBox.isChecked());


            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                onLongClickInterface.onLongClick(position, view);
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });

        viewHolder.tvCartTitle.setText(data.typeName);
        viewHolder.tvCartDiscribe.setText(data.proName);
        viewHolder.tvCartPrice.setText(data.proPrice);
        viewHolder.tvCartNumber.setText(data.proNum);

        return view;
    }

    /**
     * 声明购物车界面的button按钮接口
     */
    public interface ModifyCountInterface {
        /**
         * Implementations get the count view shown in the row and whether its box was checked at
         * the moment of the press.
         */
        public void doIncrease(int position, View showCountView, boolean isChecked);//增加

        public void doDecrease(int position, View showCountView, boolean isChecked);//删减
    }

    /**
     * 声明项目多选框接口
     */
    public interface CheckInterface {
        public void checkGroup(int position, boolean isChecked);
    }

    public interface OnLongClickInterface {
        public void onLongClick(int position, View view);
    }

    static class ViewHolder {
        SimpleDraweeView ivCartImg;
        TextView tvCartTitle;
        TextView tvCartDiscribe;
        TextView tvCartPrice;
        TextView tvCartNumber;
        TextView tvCartAdd;
        TextView tvCartJian;
        CheckBox mCheckBox;
    }

}
