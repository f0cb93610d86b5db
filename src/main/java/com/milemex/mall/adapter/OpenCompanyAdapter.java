/*
 * Lists company-ownership records, each with edit and delete actions that work only when the isOk
 * permission flag is set. Edit opens EditOpenCompany with the row's entity. Delete shows one
 * confirmation dialog shared by all rows, and its listener is rebound to the clicked row before
 * the request goes out. The HTTP callback posts a success or failure code to mHandler, and
 * handlerMessage then closes the dialog and, on success, asks the hosting EditManagerActivity to
 * refresh, so the context given must be that activity.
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
import android.widget.Toast;

import com.milemex.mall.R;
import com.milemex.mall.activity.EditManagerActivity;
import com.milemex.mall.activity.EditOpenCompany;
import com.milemex.mall.bean.DeleteOpenCompanyResultBean;
import com.milemex.mall.bean.QueryOpenCompanyResultBean;
import com.milemex.mall.config.Constant;
import com.milemex.mall.network.HttpCallback;
import com.milemex.mall.network.RequestManager;
import com.milemex.mall.utils.HandlerUtils;
import com.milemex.mall.view.CommitOrDeleteDialog;
import com.milemex.mall.view.ImageTextView;

import java.util.List;

import okhttp3.Call;

public class OpenCompanyAdapter extends BaseAdapter implements HandlerUtils.OnReceiveMessageListener {

	/**
	 * This adapter is passed to HandlerHolder as its listener, so messages sent through mHandler
	 * reach handlerMessage.
	 */
	Handler mHandler = new HandlerUtils.HandlerHolder(this);
	private Context mContext;
	private List<QueryOpenCompanyResultBean.ResultData> list = null;
	/**
	 * Created once in the constructor and reused for every row's delete confirmation.
	 */
	private CommitOrDeleteDialog commitOrDeleteDialog;
	/**
	 * False by default, so every edit or delete click shows the no-permission toast until
	 * setOk(true) is called.
	 */
	private boolean isOk = false;

	public OpenCompanyAdapter(Context context, List<QueryOpenCompanyResultBean.ResultData> list) {
		this.mContext = context;
		this.list = list;
		commitOrDeleteDialog = new CommitOrDeleteDialog(context, "确认删除？");
	}

	public boolean isOk() {
		return isOk;
	}

	public void setOk(boolean isOk) {
		this.isOk = isOk;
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
		// Declared final so the click listeners created below can capture this row's entity.
		final QueryOpenCompanyResultBean.ResultData entity = list.get(position);

		ViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_listview_open_company, parent, false);
			holder = new ViewHolder();
			holder.tvOCCompany = (TextView) convertView.findViewById(R.id.tv_oc_company);
			holder.tvOCStartTime = (TextView) convertView.findViewById(R.id.tv_oc_start_time);
			holder.tvOCEndTime = (TextView) convertView.findViewById(R.id.tv_oc_end_time);
			holder.tvOCZhuCeZiBen = (TextView) convertView.findViewById(R.id.tv_oc_zhuceziben);
			holder.tvOCBenRenChuZi = (TextView) convertView.findViewById(R.id.tv_oc_benrenchuzi);
			holder.tvOCGuFenZhanBi = (TextView) convertView.findViewById(R.id.tv_oc_gufenzhanbi);
			holder.tvOCBeiZhu = (TextView) convertView.findViewById(R.id.tv_oc_beizhu);
			holder.itvOCEdit = (ImageTextView) convertView.findViewById(R.id.itv_oc_edit);
			holder.itvOCDelete = (ImageTextView) convertView.findViewById(R.id.itv_oc_delete);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.tvOCCompany.setText(entity.a510202);
		holder.tvOCStartTime.setText(entity.a510200);
		holder.tvOCEndTime.setText(entity.a510201);
		holder.tvOCZhuCeZiBen.setText(entity.a510203);
		holder.tvOCBenRenChuZi.setText(entity.a510204);
		holder.tvOCGuFenZhanBi.setText(entity.a510205);
		holder.tvOCBeiZhu.setText(entity.a510206);

		// New listeners are attached on every bind and replace those of the row this view showed
		// before, so a recycled view always acts on its current entity.
		holder.itvOCEdit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (isOk) {
					Intent intent = new Intent(mContext, EditOpenCompany.class);
					// Passing the entity as an extra requires it to be Serializable or Parcelable.
					intent.putExtra("EditOpenCompany_Data", entity);
					mContext.startActivity(intent);
				} else {
					Toast.makeText(mContext, "您暂无权限操作，请联系管理员", Toast.LENGTH_SHORT).show();
				}
			}
		});

		holder.itvOCDelete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (isOk) {
					// bind the shared dialog to the row that was clicked
					commitOrDeleteDialog.setOnDialogFragmentListener(new CommitOrDeleteDialog.OnDialogClickListener() {
						@Override
						public void onDialogClick(View view) {
							// Sends the row's subid to be deleted; the dialog stays open until
							// handlerMessage dismisses it.
							deleteService("http://mall-api.example:7001/insight/api/appSelf/deleteOpenCompany", entity.subid);
						}
					});
					// Showing the dialog only asks for confirmation; nothing is deleted until its
					// confirm listener runs.
					commitOrDeleteDialog.show();
				} else {
					Toast.makeText(mContext, "您暂无权限操作，请联系管理员", Toast.LENGTH_SHORT).show();

				}
			}
		});

		return convertView;
	}


	@Override
	public void handlerMessage(Message msg) {
		// Both outcomes close the dialog, but only success triggers a refresh. Any other code is
		// ignored.
		switch (msg.what) {
			// The cast that follows assumes mContext is an EditManagerActivity; any other context
			// throws ClassCastException here.
			case Constant.DeleteOpenCompany_SUCESS_MSG:
				((EditManagerActivity) mContext).startRefreshing();
				if (commitOrDeleteDialog != null) {
					commitOrDeleteDialog.dismiss();
				}
				break;
			case Constant.DeleteOpenCompany_FAIL_MSG:
				if (commitOrDeleteDialog != null) {
					commitOrDeleteDialog.dismiss();
				}
				break;
			default:
				break;
		}
	}

	/**
	 * 删除开公司信息
	 *
	 * @param url
	 * @param id
	 */
	private void deleteService(String url, String id) {
		// The request carries Constant.USER_ID along with the record id. Only a non-null response
		// with non-null data counts as success; an error or an empty body is reported as failure.
		RequestManager.getInstance().deleteOpenCompanyService(mContext, url, Constant.USER_ID, id, new HttpCallback<DeleteOpenCompanyResultBean>(DeleteOpenCompanyResultBean.class) {

			@Override
			public void onError(Call call, Exception e, int i) {
				mHandler.sendEmptyMessage(Constant.DeleteOpenCompany_FAIL_MSG);
			}

			@Override
			public void onResponse(DeleteOpenCompanyResultBean deleteOpenCompanyResultBean, int i) {
				if (deleteOpenCompanyResultBean != null && deleteOpenCompanyResultBean.data != null) {
					mHandler.sendEmptyMessage(Constant.DeleteOpenCompany_SUCESS_MSG);
				} else {
					mHandler.sendEmptyMessage(Constant.DeleteOpenCompany_FAIL_MSG);
				}
			}
		});
	}

	static class ViewHolder {
		TextView tvOCCompany;
		TextView tvOCStartTime;
		TextView tvOCEndTime;
		TextView tvOCZhuCeZiBen;
		TextView tvOCBenRenChuZi;
		TextView tvOCGuFenZhanBi;
		TextView tvOCBeiZhu;
		ImageTextView itvOCEdit;
		ImageTextView itvOCDelete;
	}
}
