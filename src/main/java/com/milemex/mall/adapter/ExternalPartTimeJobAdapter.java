/*
 * Shows outside part-time job records, each row with edit and delete actions. Edit opens
 * EditExternalPartTimeJob with the record. Delete shows one shared confirmation dialog, and
 * confirming sends a delete request with Constant.USER_ID and the record's subid through
 * RequestManager. The request callback does not touch views but posts a success or failure code to
 * mHandler. handlerMessage then dismisses the dialog and, on success, asks the hosting
 * EditManagerActivity to refresh, so the context given to the constructor must be that activity.
 */
package com.milemex.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.activity.EditExternalPartTimeJob;
import com.milemex.mall.activity.EditManagerActivity;
import com.milemex.mall.bean.DeleteOpenCompanyResultBean;
import com.milemex.mall.bean.QueryExternalPartTimeJobResultBean;
import com.milemex.mall.config.Constant;
import com.milemex.mall.network.HttpCallback;
import com.milemex.mall.network.RequestManager;
import com.milemex.mall.utils.HandlerUtils;
import com.milemex.mall.view.CommitOrDeleteDialog;
import com.milemex.mall.view.ImageTextView;

import java.util.List;

import okhttp3.Call;

public class ExternalPartTimeJobAdapter extends BaseAdapter implements HandlerUtils.OnReceiveMessageListener {

    private Context mContext;
    private List<QueryExternalPartTimeJobResultBean.ResultData> list = null;
    /**
     * The dialog is created once in the constructor and reused by every row; each delete tap
     * replaces its confirm listener.
     */
    private CommitOrDeleteDialog commitOrDeleteDialog;
    /**
     * The handler is built around this adapter, which implements
     * HandlerUtils.OnReceiveMessageListener; handlerMessage below reacts to the delete result
     * codes posted to it.
     */
    Handler mHandler = new HandlerUtils.HandlerHolder(this);

    public ExternalPartTimeJobAdapter(Context context, List<QueryExternalPartTimeJobResultBean.ResultData> list) {
        this.mContext = context;
        this.list = list;
        commitOrDeleteDialog = new CommitOrDeleteDialog(context, "确认删除？");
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
        ViewHolder viewHolder = null;
        // The record is final so the edit and delete listeners created below capture this row's
        // record.
        final QueryExternalPartTimeJobResultBean.ResultData entity = list.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_listview_external_part_time_job, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tvEPTJBeiZhu = (TextView) convertView.findViewById(R.id.tv_eptj_beizhu);
            viewHolder.tvEPTJQuestion = (TextView) convertView.findViewById(R.id.tv_eptj_question);
            viewHolder.tvEPTJStartTime = (TextView) convertView.findViewById(R.id.tv_eptj_starttime);
            viewHolder.tvEPTJEndTime = (TextView) convertView.findViewById(R.id.tv_eptj_endtime);
            viewHolder.tvEPTJSaraly = (TextView) convertView.findViewById(R.id.tv_eptj_salary);
            viewHolder.tvEPTJName = (TextView) convertView.findViewById(R.id.tv_eptj_name);
            viewHolder.tvEPTJJob = (TextView) convertView.findViewById(R.id.tv_eptj_job);
            viewHolder.itvDelete = (ImageTextView) convertView.findViewById(R.id.itv_eptj_delete);
            viewHolder.itvEdit = (ImageTextView) convertView.findViewById(R.id.itv_eptj_edit);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // All fields are rebound on every call, so a recycled row carries no values from its
        // earlier record.
        viewHolder.tvEPTJBeiZhu.setText(entity.a511206);
        // "00900" is the code for "yes"
        if (TextUtils.isEmpty(entity.a511205)) {
            // An empty or missing flag shows the "no" label without calling equals on it.
            viewHolder.tvEPTJQuestion.setText("否");
        } else {
            // Any non-empty value other than "00900" also shows "no".
            viewHolder.tvEPTJQuestion.setText(entity.a511205.equals("00900") ? "是" : "否");
        }

        viewHolder.tvEPTJStartTime.setText(entity.a511200);
        viewHolder.tvEPTJEndTime.setText(entity.a511201);
        viewHolder.tvEPTJSaraly.setText(entity.a511204);
        viewHolder.tvEPTJName.setText(entity.a511202);
        viewHolder.tvEPTJJob.setText(entity.a511203);
        // A fresh listener is installed on each bind, so a recycled row edits its current record,
        // passed as the "EditExternalPartTimeJob_Data" extra.
        viewHolder.itvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, EditExternalPartTimeJob.class);
                intent.putExtra("EditExternalPartTimeJob_Data", entity);
                mContext.startActivity(intent);
            }
        });

        viewHolder.itvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // bind the shared dialog to the row that was actually clicked
                commitOrDeleteDialog.setOnDialogFragmentListener(new CommitOrDeleteDialog.OnDialogClickListener() {
                    @Override
                    public void onDialogClick(View view) {
                        // Confirming only starts the request; the dialog stays open until
                        // handlerMessage dismisses it on either outcome.
                        deleteService("http://mall.example:7001/insight/api/appSelf/deleteExternalPartTimeJob", entity.subid);
                    }
                });
                // Confirming deletes whichever record last set the listener, which is the row just
                // tapped.
                commitOrDeleteDialog.show();
            }
        });

        return convertView;
    }

    static class ViewHolder {
        TextView tvEPTJBeiZhu;
        TextView tvEPTJQuestion;
        TextView tvEPTJStartTime;
        TextView tvEPTJEndTime;
        TextView tvEPTJSaraly;
        TextView tvEPTJName;
        TextView tvEPTJJob;

        ImageTextView itvDelete;
        ImageTextView itvEdit;
    }

    @Override
    public void handlerMessage(Message msg) {
        // Both outcomes dismiss the dialog, but only success casts the context to
        // EditManagerActivity and reloads the list.
        if (msg.what == Constant.DeleteExternalPartTimeJob_SUCESS_MSG) {
            ((EditManagerActivity) mContext).startRefreshing();
            if (null != commitOrDeleteDialog) {
                commitOrDeleteDialog.dismiss();
            }
        } else if (msg.what == Constant.DeleteExternalPartTimeJob_FAIL_MSG) {
            if (null != commitOrDeleteDialog) {
                commitOrDeleteDialog.dismiss();
            }
        }
    }

    private void deleteService(String url, String subid) {
        // The request carries the user id from Constant.USER_ID and the record's subid, and the
        // reply is parsed into DeleteOpenCompanyResultBean.
        RequestManager.getInstance().deleteOpenCompanyService(mContext, url, Constant.USER_ID, subid, new HttpCallback<DeleteOpenCompanyResultBean>(DeleteOpenCompanyResultBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A transport error posts the failure code, which only closes the dialog.
                mHandler.sendEmptyMessage(Constant.DeleteExternalPartTimeJob_FAIL_MSG);
            }

            @Override
            public void onResponse(DeleteOpenCompanyResultBean response, int id) {
                // Success needs both a response and a non-null data field; null data counts as a
                // failure, just like a network error.
                if (null != response && null != response.data) {
                    mHandler.sendEmptyMessage(Constant.DeleteExternalPartTimeJob_SUCESS_MSG);
                } else {
                    mHandler.sendEmptyMessage(Constant.DeleteExternalPartTimeJob_FAIL_MSG);
                }
            }
        });
    }

}
