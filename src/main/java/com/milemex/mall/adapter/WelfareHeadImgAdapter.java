/*
 * Shows one head icon per family member in a RecyclerView, picking a wife or husband drawable from
 * each entry's gender. The list may be null, and then no items are shown.
 */
package com.milemex.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.milemex.mall.R;
import com.milemex.mall.bean.ViewRelaResultBean;

import java.util.List;

public class WelfareHeadImgAdapter extends BaseRecyclerViewAdapter {
    final Context context;
    List<ViewRelaResultBean.List> list;

    public WelfareHeadImgAdapter(Context context,List<ViewRelaResultBean.List> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        // Only the exact value 女 gets the wife icon; any other non-null gender, including an empty
        // one, gets the husband icon.
        if (list.get(position).familyGender.equals("女")){
            vh.headImg.setImageResource(R.drawable.eh_wife_icon);
        }else {
            vh.headImg.setImageResource(R.drawable.eh_husband_icon);
        }

    }

    @Override
    public int getItemCount() {
        if (list==null){
            return 0;
        }
        return list.size();
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root drops the layout_ attributes on the item's root view, and the
        // view is made focusable.
        View inflate = View.inflate(context, R.layout.item_gridview_welfare_member, null);
        inflate.setFocusable(true);
        return new ViewHolder(inflate);
    }

    /**
     * Looks up the image view once per created holder, so each bind only sets the drawable.
     */
    class ViewHolder extends BaseRecyclerViewHolder {

        final ImageView headImg;

        public ViewHolder(View itemView) {
            super(itemView);
            headImg = (ImageView) itemView.findViewById(R.id.iv_welfare_member);
        }
    }

}
