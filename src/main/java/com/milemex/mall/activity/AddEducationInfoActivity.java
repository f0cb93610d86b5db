/*
 * A screen for creating or editing one education record (school, major, start and end date, degree
 * level), which it then posts through RequestManager. An EducationInfoResultBean.Data passed in
 * the intent switches it to edit mode: the fields are prefilled and the record supplies fallback
 * ids. School and major come back from SearchViewActivity and MultilevelListActivity through
 * onActivityResult. The degree comes from a picker fed by xueli.json, and both dates come from one
 * shared TimePickerView. The save callbacks post success or failure codes to mHandler, and
 * handlerMessage then dismisses the progress dialog, shows a toast and, on success, finishes.
 */
package com.milemex.mall.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.milemex.mall.R;
import com.milemex.mall.bean.EditEducationEntity;
import com.milemex.mall.bean.EducationInfoResultBean;
import com.milemex.mall.bean.LoginResultBean;
import com.milemex.mall.bean.Node;
import com.milemex.mall.bean.SearchEntity;
import com.milemex.mall.bean.XueLiEntity;
import com.milemex.mall.builder.OptionsPickerBuilder;
import com.milemex.mall.builder.TimePickerBuilder;
import com.milemex.mall.config.Constant;
import com.milemex.mall.listener.OnOptionsSelectListener;
import com.milemex.mall.listener.OnTimeSelectChangeListener;
import com.milemex.mall.listener.OnTimeSelectListener;
import com.milemex.mall.network.HttpCallback;
import com.milemex.mall.network.RequestManager;
import com.milemex.mall.utils.GetJsonDataUtil;
import com.milemex.mall.utils.HandlerUtils;
import com.milemex.mall.utils.LOG;
import com.milemex.mall.utils.ProgressDialogFactory;
import com.milemex.mall.view.OptionsPickerView;
import com.milemex.mall.view.TimePickerView;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.Call;

import org.json.JSONArray;

/**
 * 新增/编辑教育经历
 *
 */
public class AddEducationInfoActivity extends BaseActivity implements HandlerUtils.OnReceiveMessageListener {

	private TextView tvSchoolName;
	private TextView tvMajorName;
	private TextView tvStartTime;
	private TextView tvEndTime;
	private TextView tvXueli;
	private Button btnAddEducation;

	/**
	 * These three hold fresh selections made on this screen; while null, the save falls back to
	 * the ids in educationIntentData.
	 */
	private Node majorNode;	//专业
	private SearchEntity school; //学校
	private XueLiEntity xueLiEntity;	//学历
	/**
	 * Replaced by initJson in onCreate; the degree picker indexes into this list.
	 */
	private ArrayList<XueLiEntity> options1Items = new ArrayList<>();

	private Dialog progressDialog;
	private TimePickerView pvTime;
	/**
	 * Non-null only in edit mode; it drives the title, the prefilled text, the fallback ids and
	 * which save method runs.
	 */
	private EducationInfoResultBean.Data educationIntentData;

	/**
	 * Built with this activity as its listener; both save callbacks report only by sending message
	 * codes through it.
	 */
	Handler mHandler = new HandlerUtils.HandlerHolder(this);


	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_education_experience);
		// Must be read before setupTitle and initData, which both branch on it.
		educationIntentData = (EducationInfoResultBean.Data) getIntent().getSerializableExtra("EducationInfo_Data");
		progressDialog = ProgressDialogFactory.createProgressDialog(mContext);
		progressDialog.setCanceledOnTouchOutside(false);
		// Order matters: initTimePicker must create pvTime before initViews wires the date
		// listeners that show it, and initData sets text on views that initViews looks up.
		initJson();
		setupTitle();
		initTimePicker();
		initViews();
		initData();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mHandler != null) {
			// Drops any pending success or failure message, so no queued message reaches
			// handlerMessage once the activity is destroyed.
			mHandler.removeCallbacksAndMessages(null);
		}
	}

	private void initData() {
		if (educationIntentData != null) {
			tvSchoolName.setText(educationIntentData.SCHOOL);
			tvMajorName.setText(educationIntentData.MAJOR);
			tvStartTime.setText(educationIntentData.A246200);
			tvEndTime.setText(educationIntentData.A246201);
			tvXueli.setText(educationIntentData.EDUCATION);
		}

	}

	private void showPickerView() {// 弹出选择器
		OptionsPickerView pvOptions = new OptionsPickerBuilder(AddEducationInfoActivity.this, new OnOptionsSelectListener() {
			@Override
			public void onOptionsSelect(int options1, int option2, int options3, View v) {
				//返回的分别是三个级别的选中位置
				xueLiEntity = options1Items.get(options1);
				String tx = options1Items.get(options1).getPickerViewText();
				tvXueli.setText(tx);
				Toast.makeText(AddEducationInfoActivity.this, tx, Toast.LENGTH_SHORT);
			}
		})
				.setDividerColor(Color.BLACK)
				.setTextColorCenter(Color.BLACK) //设置选中项文字颜色
				.setContentTextSize(20)
				.build();
		// If xueli.json failed to parse, options1Items is empty and the picker has nothing to
		// choose.
		pvOptions.setPicker(options1Items);//添加数据
		pvOptions.show();
	}

	private void initViews() {
		tvStartTime = (TextView) findViewById(R.id.tv_add_education_start_time);
		tvXueli = (TextView) findViewById(R.id.tv_add_education_xueli);
		tvSchoolName = (TextView) findViewById(R.id.tv_add_education_school_name);
		tvMajorName = (TextView) findViewById(R.id.tv_add_education_major_name);
		btnAddEducation = (Button) findViewById(R.id.btn_add_education);

		tvMajorName.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(AddEducationInfoActivity.this, MultilevelListActivity.class);
				// Request codes 1 and 2 are sent, but onActivityResult branches on the result code
				// the child returns, not on these.
				startActivityForResult(intent, 1);
			}
		});

		tvSchoolName.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(AddEducationInfoActivity.this, SearchViewActivity.class);
				startActivityForResult(intent, 2);
			}
		});
		/**
		 * 开始时间
		 */
		tvStartTime.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					inputMethodManager.hideSoftInputFromWindow(tvStartTime.getWindowToken(), 0);
					// Passing the tapped view lets onTimeSelect check its id and decide whether
					// the start or the end field receives the date.
					pvTime.show(v);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});


		tvXueli.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				inputMethodManager.hideSoftInputFromWindow(tvXueli.getWindowToken(), 0);

				showPickerView();
			}
		});

		tvEndTime = (TextView) findViewById(R.id.tv_add_education_end_time);
		tvEndTime.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					inputMethodManager.hideSoftInputFromWindow(tvEndTime.getWindowToken(), 0);
					pvTime.show(v);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		btnAddEducation.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each id starts empty, and an empty id makes the save methods stop with a toast.
				String schoolId = "";
				String majorId = "";
				String degreeId = "";


				// For each id, a fresh pick wins, then the edited record's id, then the empty
				// string; e.g. editing without touching the school sends A246202 unchanged.
				if (school != null) {
					schoolId = school.id;
				}else if(educationIntentData != null && educationIntentData.A246202 != null){
					schoolId = educationIntentData.A246202;
				}
				if (majorNode != null) {
					majorId = majorNode.getId();
				}else if(educationIntentData != null && educationIntentData.A246204 != null){
					majorId = educationIntentData.A246204;
				}
				if (xueLiEntity != null) {
					degreeId = xueLiEntity.getId();
				}else if(educationIntentData != null && educationIntentData.A246205 != null){
					degreeId = educationIntentData.A246205;
				}
				// In edit mode the save goes through addEducation with a URL built from the
				// record's SUBID; otherwise editEducation posts to the fixed add path.
				if (educationIntentData != null) {
					addEducation("http://service.example:7001/insight/api/appSelf/A246/" + educationIntentData.SUBID + "/saveMulEcord", schoolId, majorId, tvStartTime.getText().toString().trim(), tvEndTime.getText().toString().trim(), degreeId);
				}else {
					editEducation(schoolId, majorId, tvStartTime.getText().toString().trim(), tvEndTime.getText().toString().trim(), degreeId);
				}
			}
		});
	}

	private void initTimePicker() {
		//Dialog 模式下，在底部弹出
		pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
			@Override
			public void onTimeSelect(Date date, View v) {
				Toast.makeText(AddEducationInfoActivity.this, getTime(date), Toast.LENGTH_SHORT);
				//设置是结束时间还是开始时间
				if (v.getId() == R.id.tv_add_education_end_time) {
					tvEndTime.setText(getTime(date));
				} else if (v.getId() == R.id.tv_add_education_start_time) {
					tvStartTime.setText(getTime(date));
				}
			}
		})
				.setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
					@Override
					public void onTimeSelectChanged(Date date) {
						Log.i("pvTime", "onTimeSelectChanged");
					}
				})
				.setType(new boolean[]{true, true, true, true, true, true})// 默认全部显示
				.isDialog(true)
				.build();

		// Only applies in dialog mode, where the builder created a Dialog; without one the default
		// layout is kept.
		Dialog mDialog = pvTime.getDialog();
		if (mDialog != null) {

			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT,
					Gravity.BOTTOM);

			params.leftMargin = 0;
			params.rightMargin = 0;
			// Stretches the picker container to full width and pins it to the bottom, matching the
			// window gravity set below.
			pvTime.getDialogContainerLayout().setLayoutParams(params);

			Window dialogWindow = mDialog.getWindow();
			if (dialogWindow != null) {
				dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
				dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
			}
		}
	}

	private String getTime(Date date) {//可根据需要自行截取数据显示
		Log.d("getTime()", "choice date millis: " + date.getTime());
		// A new formatter each call, using the default locale; the output has the form yyyy-MM-dd.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		return format.format(date);
	}

	/**
	 * 新增教育经历
	 */
	private void editEducation(String schoolId, String majorId, String startTime, String endTime, String degreeId) {
		// The same user id is sent for both id parameters of the request.
		String ryxla001SubId = Constant.USER_ID;
		String userSubId = Constant.USER_ID;
		// The checks run in order (school, major, start, end, degree), and the first empty one
		// shows its toast and returns before the dialog shows, so no request is sent.
		if (TextUtils.isEmpty(schoolId)) {
			showToast("请选择学校名称");
			return;
		}
		if (TextUtils.isEmpty(majorId)) {
			showToast("请选择专业名称");
			return;
		}
		if (TextUtils.isEmpty(startTime)) {
			showToast("请选择入学时间");
			return;
		}
		if (TextUtils.isEmpty(endTime)) {
			showToast("请选择毕业时间");
			return;
		}
		if (TextUtils.isEmpty(degreeId)) {
			showToast("请选择学历");
			return;
		}
		progressDialog.show();
		// Sends to the fixed add endpoint; the last constructor argument is passed unchanged in
		// both save methods.
		RequestManager.getInstance().editEducationService(this, "http://service.example:7001/insight/api/appSelf/A246/add/saveMulEcord", ryxla001SubId, userSubId, new EditEducationEntity(schoolId, majorId, startTime, endTime, degreeId, "03801"),
				new HttpCallback<LoginResultBean>(LoginResultBean.class) {

					@Override
					public void onError(Call call, Exception e, int id) {
						mHandler.sendEmptyMessage(Constant.EditEducation_FAIL_MSG);
					}

					@Override
					public void onResponse(LoginResultBean response, int id) {
						// A null response or null data counts as failure; any response with
						// non-null data counts as success, whatever else it holds.
						if (response == null || response.data == null) {
							mHandler.sendEmptyMessage(Constant.EditEducation_FAIL_MSG);
						} else {
							mHandler.sendEmptyMessage(Constant.EditEducation_SUCESS_MSG);
						}

					}
				});
	}

	/**
	 * 修改教育经历
	 */
	private void addEducation(String url, String schoolId, String majorId, String startTime, String endTime, String degreeId) {
		String ryxla001SubId = Constant.USER_ID;
		String userSubId = Constant.USER_ID;
		if (TextUtils.isEmpty(schoolId)) {
			showToast("请选择学校名称");
			return;
		}
		if (TextUtils.isEmpty(majorId)) {
			showToast("请选择专业名称");
			return;
		}
		if (TextUtils.isEmpty(startTime)) {
			showToast("请选择入学时间");
			return;
		}
		if (TextUtils.isEmpty(endTime)) {
			showToast("请选择毕业时间");
			return;
		}
		if (TextUtils.isEmpty(degreeId)) {
			showToast("请选择学历");
			return;
		}
		progressDialog.show();
		// Same validation and callback as editEducation; only the URL differs, supplied by the
		// caller with the record's SUBID in it.
		RequestManager.getInstance().editEducationService(this, url, ryxla001SubId, userSubId, new EditEducationEntity(schoolId, majorId, startTime, endTime, degreeId, "03801"),
				new HttpCallback<LoginResultBean>(LoginResultBean.class) {

					@Override
					public void onError(Call call, Exception e, int id) {
						mHandler.sendEmptyMessage(Constant.EditEducation_FAIL_MSG);
					}

					@Override
					public void onResponse(LoginResultBean response, int id) {
						if (response == null || response.data == null) {
							mHandler.sendEmptyMessage(Constant.EditEducation_FAIL_MSG);
						} else {
							mHandler.sendEmptyMessage(Constant.EditEducation_SUCESS_MSG);
						}

					}
				});
	}


	public void initJson() {
		// Runs before any view exists; parseData only posts message codes, so nothing here touches
		// the UI.
		String JsonData = new GetJsonDataUtil().getJson(this, "xueli.json");//获取json文件数据
		options1Items = parseData(JsonData);

	}

	public ArrayList<XueLiEntity> parseData(String result) {//Gson 解析
		ArrayList<XueLiEntity> detail = new ArrayList<>();
		try {
			JSONArray data = new JSONArray(result);
			Gson gson = new Gson();
			for (int i = 0; i < data.length(); i++) {
				// A non-object element makes optJSONObject return null and toString throw; the
				// catch keeps whatever entries were parsed before it.
				XueLiEntity entity = gson.fromJson(data.optJSONObject(i).toString(), XueLiEntity.class);
				LOG.d("entity = " + entity.text);
				detail.add(entity);
			}
		} catch (Exception e) {
			mHandler.sendEmptyMessage(444);
			e.printStackTrace();
		}
		// Outside the try, so after a failure both 444 and 999 are posted.
		mHandler.sendEmptyMessage(999);
		return detail;
	}

	/**
	 * 初始化title
	 */
	private void setupTitle() {
		ImageView ibTitleBack = (ImageView) findViewById(R.id.ib_title_back);
		TextView tvTitleContent = (TextView) findViewById(R.id.tv_title_content);
		ImageView tvTitleMsg = (ImageView) findViewById(R.id.tv_title_msg);
		ibTitleBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// Needs educationIntentData already read, which is why onCreate reads the intent before
		// calling this.
		if (educationIntentData != null) {
			tvTitleContent.setText("编辑教育经历");
		} else {
			tvTitleContent.setText("新增教育经历");
		}
		tvTitleMsg.setVisibility(View.GONE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only result codes 1 and 2 do anything; the standard RESULT_OK (-1) and RESULT_CANCELED
		// (0) fall to default and leave all selections untouched.
		switch (resultCode) {
			case 1: //专业列表
				try {
					// A null data intent or a missing extra throws here; the catch leaves
					// majorNode and the major text as they were.
					majorNode = (Node) data.getSerializableExtra("result");
					tvMajorName.setText(majorNode.getName());
					LOG.i(majorNode.getName());
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 2: //学校搜索
				break;
			default:
				return;
		}
		// 结果码 1 和 2 都会尝试按学校结果解析
		try {
			// After a major result the extra is a Node, so this cast throws and the catch leaves
			// the school selection unchanged.
			school = (SearchEntity) data.getSerializableExtra("result");
			tvSchoolName.setText(school.text);
			LOG.i(school.text);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	@Override
	public void handlerMessage(Message msg) {
		// On success the screen closes; on failure it stays open with every field intact, so the
		// user can press save again.
		if (msg.what == Constant.EditEducation_SUCESS_MSG) {
			progressDialog.dismiss();
			showToast("保存成功");
			finish();
		} else if (msg.what == Constant.EditEducation_FAIL_MSG) {
			showToast("保存失败");
			progressDialog.dismiss();
		}
	}
}
