/*
 * Lists family members, binding each ViewRelaResultBean.List entry to a row with phone, name,
 * avatar and four action buttons. getView reuses recycled rows through a ViewHolder tag and
 * rebinds listeners on every call, so each button acts on the entry at the current position. Look
 * and edit both open EditWelfareMemberActivity with the entry, under different extra keys. Give
 * opens GiveDouActivity with only the entry id. Remove is handed to the owner through
 * OnWelfareClickInterface.
 */
package com.milemex.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.activity.EditWelfareMemberActivity;
import com.milemex.mall.activity.GiveDouActivity;
import com.milemex.mall.bean.ViewRelaResultBean;
import com.milemex.mall.utils.HeadImgUtils;
import com.milemex.mall.view.ImageTextView;

import java.util.List;

/**
 * 家庭成员适配器
 */

public class FamilyMemberAdapter extends BaseAdapter {

    private Context mContext;
    private List<ViewRelaResultBean.List> list = null;

    public FamilyMemberAdapter(Context context, List<ViewRelaResultBean.List> data) {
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
    public long getItemId(final int position) {
        return position;
    }


    /**
     * Receives remove taps; the adapter itself changes nothing in the list, so the owner must
     * update the data and refresh.
     */
    private OnWelfareClickInterface onWelfareClickInterface;

    public void setOnWelfareClickInterface(OnWelfareClickInterface onWelfareClickInterface) {
        this.onWelfareClickInterface = onWelfareClickInterface;
    }

    /**
     * The callback gets the row position and the tapped view, so the owner can look up the entry
     * with getItem.
     */
    public interface OnWelfareClickInterface {
        void onWelfareClick(int position, View view);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        final ViewRelaResultBean.List entity = list.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_listview_family_member, parent, false);
            holder = new ViewHolder();

            holder.tvFMPhone = (ImageTextView) convertView.findViewById(R.id.tv_fm_phone);
            holder.tvFMName = (TextView) convertView.findViewById(R.id.tv_fm_name);
            holder.tvFMLook = (ImageTextView) convertView.findViewById(R.id.tv_fm_look);
            holder.tvFMEdit = (ImageTextView) convertView.findViewById(R.id.tv_fm_edit);
            holder.ivFMImg = (ImageView) convertView.findViewById(R.id.iv_fm_img);
            holder.tvFMRemove = (ImageTextView) convertView.findViewById(R.id.tv_fm_remove);
            holder.tvFMGive = (ImageTextView) convertView.findViewById(R.id.tv_fm_give);
            //存
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvFMPhone.setText(entity.phone);
        holder.tvFMName.setText(entity.familyName);

        // 查看
        holder.tvFMLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转到编辑页面
                Intent intent = new Intent(mContext, EditWelfareMemberActivity.class);
                // Passing the entity as an extra requires ViewRelaResultBean.List to be
                // Serializable or Parcelable. The LOOK_DATA key separates this action from edit,
                // which sends the same entity to the same activity under WelFare_Data.
                intent.putExtra("LOOK_DATA", entity);
                mContext.startActivity(intent);
            }
        });
        // 编辑
        holder.tvFMEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转到编辑页面
                Intent intent = new Intent(mContext, EditWelfareMemberActivity.class);
                intent.putExtra("WelFare_Data", entity);
                mContext.startActivity(intent);
            }
        });
        // 删除
        holder.tvFMRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires setOnWelfareClickInterface to have been called before any remove tap,
                // because the field is used without a null check.
                onWelfareClickInterface.onWelfareClick(position, v);
            }
        });

        // Clears the image first, so a recycled row whose entry has no built-in avatar does not
        // keep the previous member's picture.
        holder.ivFMImg.setImageDrawable(null);
        if (!TextUtils.isEmpty(entity.image)) {
            // Only values containing head_img_ are mapped to a bundled drawable through
            // HeadImgUtils; any other value, empty or not, leaves the image blank.
            if (entity.image.contains("head_img_")) {
                holder.ivFMImg.setImageResource(HeadImgUtils.getHeadImgId(entity.image));// 显示实体的默认头像
            }
        }

        // 去赠送
        holder.tvFMGive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转到赠送页面
                Intent intent = new Intent(mContext, GiveDouActivity.class);
                // Only the entry id is sent here, not the whole entity as in the look and edit
                // actions.
                intent.putExtra("GiveDou_Data", entity.id);
                mContext.startActivity(intent);
            }
        });

        return convertView;
    }

    static class ViewHolder {
        ImageTextView tvFMPhone;
        TextView tvFMName;
        ImageTextView tvFMLook;
        ImageTextView tvFMEdit;
        ImageTextView tvFMGive;
        ImageView ivFMImg;
        ImageTextView tvFMRemove;
    }
}
