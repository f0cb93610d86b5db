/*
 * Shows a form for one family member, filled in when a FamilyInfo_Data record arrives in the
 * intent, and sends it to the server. The save button picks the path. With a record, addFamily
 * posts to a URL built from the record's SUBID; without one, editFamily posts to the fixed add
 * endpoint. Both check the same five fields in the same order and show the progress dialog. They
 * report the result only by posting a message to mHandler, and handlerMessage turns that into a
 * toast, dismisses the dialog and, on success, closes the screen. Relationship choices come from a
 * bundled relation.json, read once in onCreate and shown in a one-column picker.
 */
package com.milemex.mall.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.milemex.mall.R;
import com.milemex.mall.bean.EditFamilyEntity;
import com.milemex.mall.bean.FamilyInfoResultBean;
import com.milemex.mall.bean.LoginResultBean;
import com.milemex.mall.bean.ShipEntity;
import com.milemex.mall.builder.OptionsPickerBuilder;
import com.milemex.mall.config.Constant;
import com.milemex.mall.listener.OnOptionsSelectListener;
import com.milemex.mall.network.HttpCallback;
import com.milemex.mall.network.RequestManager;
import com.milemex.mall.utils.GetJsonDataUtil;
import com.milemex.mall.utils.HandlerUtils;
import com.milemex.mall.utils.LOG;
import com.milemex.mall.utils.ProgressDialogFactory;
import com.milemex.mall.view.OptionsPickerView;
import com.google.gson.Gson;

import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONArray;

public class AddFamilyMemberActivity extends BaseActivity implements HandlerUtils.OnReceiveMessageListener {

    /**
     * Carries network results to handlerMessage. It is set up when the object is created, so
     * parseData can already post to it during initJson in onCreate.
     */
    Handler mHandler = new HandlerUtils.HandlerHolder(this);
    private TextView tvShip;
    private EditText etName;
    private EditText etWork;
    private EditText etZhiWei;
    private EditText etPhone;
    private Button btnAddFamily;
    /**
     * Relationship choices parsed from relation.json. The picker's selected index points into this
     * list, so it must keep its parsed order.
     */
    private ArrayList<ShipEntity> options1Items = new ArrayList<>();
    private Dialog progressDialog;

    /**
     * Non-null means an existing record is being edited. It decides the title, the filled-in
     * values and which save method the button calls.
     */
    private FamilyInfoResultBean.Data familyIntentData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_family_member);

        // Null when the caller passes no FamilyInfo_Data extra, which puts the screen in add mode.
        familyIntentData = (FamilyInfoResultBean.Data) getIntent().getSerializableExtra("FamilyInfo_Data");

        progressDialog = ProgressDialogFactory.createProgressDialog(mContext);
        // Keeps a stray tap from dismissing the dialog while a save runs; only handlerMessage
        // dismisses it.
        progressDialog.setCanceledOnTouchOutside(false);

        // initViews must run before initData, which writes into the views it looks up. setupTitle
        // relies on familyIntentData having been read above.
        initJson();
        initViews();
        initData();
        setupTitle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Drops any queued save result, so handlerMessage cannot touch the dialog or call
            // finish after destruction.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    private void initData() {
        if (familyIntentData != null) {
            // This view-to-field mapping must mirror the order in which the save button reads the
            // views back.
            tvShip.setText(familyIntentData.RELATION);
            etName.setText(familyIntentData.A079005);
            etWork.setText(familyIntentData.A079020);
            etZhiWei.setText(familyIntentData.A079202);
            etPhone.setText(familyIntentData.A079200);
        }
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        tvShip = (TextView) findViewById(R.id.tv_add_family_ship);
        etName = (EditText) findViewById(R.id.et_add_family_name);
        etWork = (EditText) findViewById(R.id.et_add_family_work);
        etZhiWei = (EditText) findViewById(R.id.et_add_family_zhiwei);
        etPhone = (EditText) findViewById(R.id.et_add_family_phone);
        btnAddFamily = (Button) findViewById(R.id.btn_add_family);

        tvShip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the keyboard first so it does not cover the picker, which opens from a
                    // plain text view rather than an edit field.
                    imm.hideSoftInputFromWindow(tvShip.getWindowToken(), 0);
                    showPickerView();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        btnAddFamily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (familyIntentData != null) {
                    // Both branches pass the trimmed inputs in the same order: relationship, name,
                    // work, zhiwei, phone.
                    addFamily("http://mall.example:7001/insight/api/appSelf/A079/" + familyIntentData.SUBID + "/saveMulEcord", tvShip.getText().toString().trim(), etName.getText().toString().trim(), etWork.getText().toString().trim(), etZhiWei.getText().toString().trim(), etPhone.getText().toString().trim());
                } else {
                    editFamily(tvShip.getText().toString().trim(), etName.getText().toString().trim(), etWork.getText().toString().trim(), etZhiWei.getText().toString().trim(), etPhone.getText().toString().trim());
                }
            }
        });
    }

    /**
     * 保存新的家庭成员
     */
    private void editFamily(String ship, String name, String work, String zhiwei, String phone) {
        // Checks run in this order and the first empty field wins. With both name and relationship
        // blank, only the name prompt appears and no request is sent.
        if (TextUtils.isEmpty(name)) {
            showToast("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(ship)) {
            showToast("请选择与本人关系");
            return;
        }
        if (TextUtils.isEmpty(work)) {
            showToast("请输入工作单位");
            return;
        }
        if (TextUtils.isEmpty(zhiwei)) {
            showToast("请输入职务");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号码");
            return;
        }

        // Shown only after every check passes, so an early return never leaves the dialog on
        // screen.
        progressDialog.show();

        RequestManager.getInstance().editFamilyService(AddFamilyMemberActivity.this, "http://mall.example:7001/insight/api/appSelf/A079/add/saveMulEcord", Constant.USER_ID, Constant.USER_ID, new EditFamilyEntity(work, zhiwei, name, phone, ship), new HttpCallback<LoginResultBean>(LoginResultBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                mHandler.sendEmptyMessage(Constant.EditFamily_FAIL_MSG);
            }

            @Override
            public void onResponse(LoginResultBean response, int id) {
                // A reply without data counts as a failure even when the HTTP call itself
                // completed.
                if (response == null || response.data == null) {
                    mHandler.sendEmptyMessage(Constant.EditFamily_FAIL_MSG);
                } else {
                    mHandler.sendEmptyMessage(Constant.EditFamily_SUCESS_MSG);
                }
            }
        });
    }

    /**
     * 保存对已有家庭成员的修改
     */
    private void addFamily(String url, String ship, String name, String work, String zhiwei, String phone) {
        // Same checks and order as editFamily. Only the URL and the RequestManager method differ.
        if (TextUtils.isEmpty(name)) {
            showToast("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(ship)) {
            showToast("请选择与本人关系");
            return;
        }
        if (TextUtils.isEmpty(work)) {
            showToast("请输入工作单位");
            return;
        }
        if (TextUtils.isEmpty(zhiwei)) {
            showToast("请输入职务");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号码");
            return;
        }

        progressDialog.show();

        RequestManager.getInstance().addFamilyService(AddFamilyMemberActivity.this, url, Constant.USER_ID, Constant.USER_ID, new EditFamilyEntity(work, zhiwei, name, phone, ship), new HttpCallback<LoginResultBean>(LoginResultBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                mHandler.sendEmptyMessage(Constant.EditFamily_FAIL_MSG);
            }

            @Override
            public void onResponse(LoginResultBean response, int id) {
                if (response == null || response.data == null) {
                    mHandler.sendEmptyMessage(Constant.EditFamily_FAIL_MSG);
                } else {
                    mHandler.sendEmptyMessage(Constant.EditFamily_SUCESS_MSG);
                }
            }
        });
    }

    /**
     * 设置标题栏
     */
    private void setupTitle() {
        ImageView ibBack = (ImageView) findViewById(R.id.ib_title_back);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title_content);
        ImageView tvMsg = (ImageView) findViewById(R.id.tv_title_msg);

        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Uses the same mode switch as the save button.
        if (familyIntentData != null) {
            tvTitle.setText("编辑家庭成员");
        } else {
            tvTitle.setText("添加家庭成员");
        }

        tvMsg.setVisibility(View.GONE);
    }

    private void showPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText();
                tvShip.setText(tx);
                Toast.makeText(AddFamilyMemberActivity.this, tx, Toast.LENGTH_SHORT);
            }
        }).setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setContentTextSize(20).build();

        pvOptions.setPicker(options1Items);//一级选择器
        pvOptions.show();
    }

    /**
     * 初始化JSON数据
     */
    public void initJson() {//解析数据

        // Runs synchronously in onCreate, so the whole file is read and parsed before the views
        // are set up.
        String JsonData = new GetJsonDataUtil().getJson(this, "relation.json");
        options1Items = parseData(JsonData);
    }

    /**
     * 解析关系列表json
     */
    public ArrayList<ShipEntity> parseData(String result) {//Gson 解析
        ArrayList<ShipEntity> detail = new ArrayList<>();
        try {
            // Each element is turned back into JSON text and mapped to a ShipEntity by Gson. If
            // the text or any element fails, the loop stops and the entries parsed so far are
            // returned, possibly an empty list.
            JSONArray array = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < array.length(); i++) {
                ShipEntity entity = gson.fromJson(array.optJSONObject(i).toString(), ShipEntity.class);
                LOG.d("entity = " + entity.text);
                detail.add(entity);
            }
        } catch (Exception e) {
            mHandler.sendEmptyMessage(444);
            e.printStackTrace();
        }
        // Posted after every parse, whether it failed or not.
        mHandler.sendEmptyMessage(999);

        return detail;
    }

    @Override
    public void handlerMessage(Message msg) {
        // Success closes the screen. Failure only dismisses the dialog and shows a toast, so the
        // typed values stay for a retry. Any other message code is ignored.
        if (msg.what == Constant.EditFamily_SUCESS_MSG) {
            progressDialog.dismiss();
            showToast("保存成功");
            finish();
        } else if (msg.what == Constant.EditFamily_FAIL_MSG) {
            showToast("保存失败");
            progressDialog.dismiss();
        }
    }
}
