/*
 * Lists published surveys, each row showing the survey name, a creation date and a joined or
 * not-joined badge. The date comes from parsing createDate as a long and passing it to
 * DateUtils.getDataMall. The badge depends on whether answerSums parses to a count above zero.
 * Both parses share one try block: a bad date leaves the date and the badge blank, and a bad count
 * leaves only the badge blank.
 */
package com.milemex.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.bean.QueryPublishListResultBean;
import com.milemex.mall.utils.DateUtils;

import java.util.List;

public class ExamineAdapter extends BaseAdapter {

    private Context mContext;
    private List<QueryPublishListResultBean.ResultData> list = null;

    public ExamineAdapter(Context context, List<QueryPublishListResultBean.ResultData> list) {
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
        QueryPublishListResultBean.ResultData entity = list.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_listview_examine, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tvExamineTime = (TextView) convertView.findViewById(R.id.tv_examine_time);
            viewHolder.tvExamineTitle = (TextView) convertView.findViewById(R.id.tv_examine_title);
            viewHolder.tvIsAdd = (TextView) convertView.findViewById(R.id.tv_examine_is_add);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The reset runs before the try, so a recycled row never keeps the last item's date or
        // badge when parsing fails; setBackgroundResource(0) removes the old background.
        viewHolder.tvExamineTime.setText("");
        viewHolder.tvIsAdd.setText("");
        viewHolder.tvIsAdd.setBackgroundResource(0);
        try {
            viewHolder.tvExamineTime.setText(DateUtils.getDataMall(Long.parseLong(entity.createDate)));
            // Integer.valueOf throws on null or non-numeric text, which jumps to the catch. For
            // example, "2" shows the joined label on wen_juan_add, and "0" shows the not-joined
            // label on wen_juan_no_add.
            if (Integer.valueOf(entity.answerSums) > 0) {
                viewHolder.tvIsAdd.setText("已参加");
                viewHolder.tvIsAdd.setBackgroundResource(R.drawable.wen_juan_add);
            } else {
                viewHolder.tvIsAdd.setText("未参加");
                viewHolder.tvIsAdd.setBackgroundResource(R.drawable.wen_juan_no_add);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This is set outside the try, so the title shows even when the date or count cannot be
        // parsed.
        viewHolder.tvExamineTitle.setText(entity.surveyName);
        return convertView;
    }

    static class ViewHolder {
        TextView tvExamineTime;
        TextView tvIsAdd;
        TextView tvExamineTitle;
    }
}
