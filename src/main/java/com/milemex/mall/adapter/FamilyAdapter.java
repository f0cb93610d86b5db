/*
 * Lists family member records using the education row layout, so the holder's name, phone and work
 * fields point at the education name, time and major views. Each bind fills the three texts and
 * rebuilds the listeners. The arrow image opens AddFamilyMemberActivity with the record as the
 * "FamilyInfo_Data" extra. Long presses go to the OnLongClickInterface, which must be set before
 * any row can be long-pressed.
 */
package com.milemex.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.activity.AddFamilyMemberActivity;
import com.milemex.mall.bean.FamilyInfoResultBean;

import java.util.List;

public class FamilyAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * The caller's list is kept by reference, so changes it makes show after notifyDataSetChanged.
     */
    private List<FamilyInfoResultBean.Data> list = null;
    private OnLongClickInterface onLongClickInterface;

    public FamilyAdapter(Context context, List<FamilyInfoResultBean.Data> list) {
        this.mContext = context;
        this.list = list;
    }

    public void setOnLongClickInterface(OnLongClickInterface onLongClickInterface) {
        this.onLongClickInterface = onLongClickInterface;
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
        // Ids are plain positions and are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        final FamilyInfoResultBean.Data entity = list.get(position);
        if (convertView == null) {
            // This layout and its ids are shared with EducationAdapter, so changing
            // item_listview_education affects both lists.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_listview_education, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tvFamilyName = (TextView) convertView.findViewById(R.id.tv_education_name);
            viewHolder.tvFamilyPhone = (TextView) convertView.findViewById(R.id.tv_education_time);
            viewHolder.tvFamilyWork = (TextView) convertView.findViewById(R.id.tv_education_major);
            viewHolder.ivSkip = (ImageView) convertView.findViewById(R.id.iv_education_right);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvFamilyName.setText(entity.A079005);
        viewHolder.tvFamilyPhone.setText(entity.A079200);
        // The two fields are joined with two spaces; for example "a" and "b" show as "a  b".
        viewHolder.tvFamilyWork.setText(entity.A079202 + "  " + entity.A079020);

        // Rebuilt on each bind, so a recycled row opens the record now at its position.
        viewHolder.ivSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, AddFamilyMemberActivity.class);
                intent.putExtra("FamilyInfo_Data", entity);
                mContext.startActivity(intent);
            }
        });

        // The callback gets the position bound here along with the row view; returning false
        // leaves the press unconsumed, so normal click handling may still follow.
        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                onLongClickInterface.onLongClick(position, view);
                return false;
            }
        });
        return convertView;
    }

    /**
     * The field names describe family data, but the fields hold the education layout's views.
     */
    static class ViewHolder {
        TextView tvFamilyName;
        TextView tvFamilyPhone;
        TextView tvFamilyWork;
        ImageView ivSkip;
    }

    /**
     * Receives the row position and view of a long-pressed row from the hosting screen's handler.
     */
    public interface OnLongClickInterface {
        void onLongClick(int position, View view);
    }

}
