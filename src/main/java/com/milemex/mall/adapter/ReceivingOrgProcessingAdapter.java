/*
 * Lists receiving-org processing records in a ListView, one row per ResultData, showing a512200,
 * a512201 and a512202 with edit and delete buttons. Edit opens EditReceiveOrgProcess with the
 * row's entity attached. Delete first asks for confirmation through one shared
 * CommitOrDeleteDialog. Then deleteService posts the row's subid with Constant.USER_ID. Its
 * callback sends a success or fail code through mHandler, and handlerMessage closes the dialog
 * and, on success, asks the hosting EditManagerActivity to refresh.
 */
package com.milemex.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.activity.EditManagerActivity;
import com.milemex.mall.activity.EditReceiveOrgProcess;
import com.milemex.mall.bean.DeleteOpenCompanyResultBean;
import com.milemex.mall.bean.QueryReceivingOrgProcessingResultBean;
import com.milemex.mall.config.Constant;
import com.milemex.mall.network.HttpCallback;
import com.milemex.mall.network.RequestManager;
import com.milemex.mall.utils.HandlerUtils;
import com.milemex.mall.view.CommitOrDeleteDialog;
import com.milemex.mall.view.ImageTextView;

import java.util.List;

import okhttp3.Call;

/**
 * 受理机构处理
 */
public class ReceivingOrgProcessingAdapter extends BaseAdapter implements HandlerUtils.OnReceiveMessageListener {

    private Context mContext;
    /**
     * Kept as the caller's list object, so getCount and getView read whatever that list holds at
     * call time; a null list makes getCount throw.
     */
    private List<QueryReceivingOrgProcessingResultBean.ResultData> list = null;
    /**
     * One dialog for the whole adapter, built in the constructor; each delete tap rebinds its
     * confirm listener to the tapped row.
     */
    private CommitOrDeleteDialog commitOrDeleteDialog;
    /**
     * deleteService reports through this handler with the two DeleteReceivingOrgProcessing message
     * codes, and handlerMessage handles those codes.
     */
    Handler mHandler = new HandlerUtils.HandlerHolder(this);

    public ReceivingOrgProcessingAdapter(Context context, List<QueryReceivingOrgProcessingResultBean.ResultData> list) {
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // Declared final so the click listeners below capture this row's entity rather than a
        // later one.
        final QueryReceivingOrgProcessingResultBean.ResultData entity = list.get(position);
        ViewHolder holder;
        // Inflate and look up views only for a new row; a recycled row reuses the ViewHolder
        // stored in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_listview_receiving_org_process, parent, false);
            holder = new ViewHolder();
            holder.tvROPCode = (TextView) convertView.findViewById(R.id.tv_rop_code);
            holder.tvROPName = (TextView) convertView.findViewById(R.id.tv_rop_name);
            holder.tvROPFullName = (TextView) convertView.findViewById(R.id.tv_rop_full_name);
            holder.itvROPEdit = (ImageTextView) convertView.findViewById(R.id.itv_rop_edit);
            holder.itvROPDelete = (ImageTextView) convertView.findViewById(R.id.itv_rop_delete);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvROPCode.setText(entity.a512200);
        holder.tvROPName.setText(entity.a512201);
        holder.tvROPFullName.setText(entity.a512202);

        // Listeners are set on every bind, not only on inflate, so a recycled row never keeps the
        // previous entity's handlers.
        holder.itvROPEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, EditReceiveOrgProcess.class);
                // The editor screen reads the row from the "EditReceiveOrgProcess_Data" key.
                intent.putExtra("EditReceiveOrgProcess_Data", entity);
                mContext.startActivity(intent);
            }
        });

        holder.itvROPDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Because the listener is replaced on each tap, confirming deletes the row tapped
                // most recently: tapping delete on row 2 and then on row 5 before confirming sends
                // row 5's subid.
                commitOrDeleteDialog.setOnDialogFragmentListener(new CommitOrDeleteDialog.OnDialogClickListener() {
                    @Override
                    public void onDialogClick(View view) {
                        deleteService("http://wines.example:7001/insight/api/appSelf/deleteReceivingOrgProcessing", entity.subid);
                    }
                });
                commitOrDeleteDialog.show();
            }
        });
        return convertView;
    }

    @Override
    public void handlerMessage(Message msg) {
        // Both codes close the confirmation dialog; only success refreshes, and that cast requires
        // the adapter's context to be an EditManagerActivity.
        if (msg.what == Constant.DeleteReceivingOrgProcessing_SUCESS_MSG) {
            commitOrDeleteDialog.dismiss();
            ((EditManagerActivity) mContext).startRefreshing();
        } else if (msg.what == Constant.DeleteReceivingOrgProcessing_FAIL_MSG) {
            commitOrDeleteDialog.dismiss();
        }
    }

    /**
     * 删除受理机构处理信息
     */
    private void deleteService(String url, String subid) {
        // Success is judged only by a non-null response with non-null data; a null response or
        // null data is sent as the fail code.
        RequestManager.getInstance().deleteOpenCompanyService(mContext, url, Constant.USER_ID, subid, new HttpCallback<DeleteOpenCompanyResultBean>(DeleteOpenCompanyResultBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network error takes the same path as a bad response: the dialog closes and
                // nothing refreshes.
                mHandler.sendEmptyMessage(Constant.DeleteReceivingOrgProcessing_FAIL_MSG);
            }

            @Override
            public void onResponse(DeleteOpenCompanyResultBean response, int id) {
                if (response != null && response.data != null) {
                    mHandler.sendEmptyMessage(Constant.DeleteReceivingOrgProcessing_SUCESS_MSG);
                } else {
                    mHandler.sendEmptyMessage(Constant.DeleteReceivingOrgProcessing_FAIL_MSG);
                }
            }
        });
    }

    static class ViewHolder {
        TextView tvROPCode;
        TextView tvROPName;
        TextView tvROPFullName;
        ImageTextView itvROPEdit;
        ImageTextView itvROPDelete;
    }
}
