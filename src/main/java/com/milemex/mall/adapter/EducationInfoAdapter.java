/*
 * Read-only adapter that shows education records as rows with a date range, a school name and an
 * education-plus-major line. Rows are recycled through a ViewHolder tag. Empty fields become empty
 * strings before joining, so no "null" text appears, and no click handlers are set.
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
import com.milemex.mall.bean.EducationInfoResultBean;

import java.util.List;

public class EducationInfoAdapter extends BaseAdapter {

    private Context mContext;
    private List<EducationInfoResultBean.Data> list = null;

    public EducationInfoAdapter(Context context, List<EducationInfoResultBean.Data> list) {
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
        // The position doubles as the id, so ids shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        EducationInfoResultBean.Data entity = list.get(position);
        // Inflates and caches the child views only when no recycled row is offered; otherwise it
        // reuses the holder stored in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_listview_change_education_info, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tvEducationInfoTime = (TextView) convertView.findViewById(R.id.tv_education_info_time);
            viewHolder.tvEducationInfoSchool = (TextView) convertView.findViewById(R.id.tv_education_info_school);
            viewHolder.tvEducationInfoMajor = (TextView) convertView.findViewById(R.id.tv_education_info_major);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        String startTime = entity.STARTDATE;
        // TextUtils.isEmpty is true for null as well as "", so a missing start date gives " -
        // 2014" instead of "null - 2014".
        if (TextUtils.isEmpty(startTime)) {
            startTime = "";
        }
        String endTime = entity.ENDDATE;
        if (TextUtils.isEmpty(endTime)) {
            endTime = "";
        }
        viewHolder.tvEducationInfoTime.setText(startTime + " - " + endTime);
        // The school is set unchanged; only the joined fields are normalised.
        viewHolder.tvEducationInfoSchool.setText(entity.SCHOOL);

        String major = entity.EDUCATION;
        if (TextUtils.isEmpty(major)) {
            major = "";
        }
        String majorName = entity.MAJOR;
        if (TextUtils.isEmpty(majorName)) {
            majorName = "";
        }
        // For example, EDUCATION "Bachelor" with a null MAJOR shows "Bachelor - ".
        viewHolder.tvEducationInfoMajor.setText(major + " - " + majorName);

        return convertView;
    }

    static class ViewHolder {
        TextView tvEducationInfoTime;
        TextView tvEducationInfoSchool;
        TextView tvEducationInfoMajor;
    }

}
