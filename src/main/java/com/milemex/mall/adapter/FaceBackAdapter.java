/*
 * Shows help questions as rows with a title and a content text, reusing rows through a ViewHolder
 * tag and showing an empty string for any missing field.
 */
package com.milemex.mall.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.bean.QueryQuestionHelpResultBean;

import java.util.List;

public class FaceBackAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * The element type is the bean's nested List class; the outer collection is java.util.List, so
     * the nested type must be written with its qualified name.
     */
    private List<QueryQuestionHelpResultBean.List> list = null;

    public FaceBackAdapter(Context context, List<QueryQuestionHelpResultBean.List> list) {
        this.mContext = context;
        this.list = list;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        QueryQuestionHelpResultBean.List entity = list.get(position);
        // A new row is inflated only when none is recycled; otherwise the cached holder comes from
        // the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_listview_faceback, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tvFacebackWenTitle = (TextView) convertView.findViewById(R.id.tv_faceback_wen_title);
            viewHolder.tvFacebackWenContent = (TextView) convertView.findViewById(R.id.tv_faceback_wen_content);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A null or empty title or content becomes "", so a recycled row never keeps the last
        // question's text.
        viewHolder.tvFacebackWenTitle.setText(TextUtils.isEmpty(entity.questionTitle) ? "" : entity.questionTitle);
        viewHolder.tvFacebackWenContent.setText(TextUtils.isEmpty(entity.questionContent) ? "" : entity.questionContent);
        return convertView;
    }

    static class ViewHolder {
        TextView tvFacebackWenTitle;
        TextView tvFacebackWenContent;
    }
}
