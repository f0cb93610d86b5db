/*
 * Screen for creating or editing a shipping address. When an address object arrives in the intent
 * extra "ADDR_DATA", the screen fills the form from it, shows the delete button and turns save
 * into an edit request; without it the form starts empty and save creates a new record. Save and
 * delete both go through RequestManager, and their callbacks only post a message code to mHandler.
 * handlerMessage then hides the shared progress dialog, shows a toast and closes the screen on
 * success. onCreate must read the extra before calling initViews, initData and setupTitle, because
 * all three branch on it.
 */
package com.milemex.mall.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.bean.AddAddrResultBean;
import com.milemex.mall.bean.DeleteAddrResultBean;
import com.milemex.mall.bean.EditAddrResultBean;
import com.milemex.mall.bean.ViewAddrResultBean;
import com.milemex.mall.config.Constant;
import com.milemex.mall.network.HttpCallback;
import com.milemex.mall.network.RequestManager;
import com.milemex.mall.utils.HandlerUtils;
import com.milemex.mall.utils.ProgressDialogFactory;
import com.milemex.mall.view.CommitOrDeleteDialog;

import okhttp3.Call;

//新增/编辑收货地址
public class AddAddressActivity extends BaseActivity implements HandlerUtils.OnReceiveMessageListener {
    private EditText etReceiver;
    private EditText etMobile;
    private EditText etProvince;
    private EditText etCity;
    private EditText etArea;
    private EditText etDetail;
    private EditText etZipcode;
    private EditText etEmail;
    private CheckBox cbDefault;

    /**
     * The address being edited, or null in add mode. Its null check decides the delete button, the
     * title, the pre-filled fields and which request save sends.
     */
    private ViewAddrResultBean.List addrIntentData;
    /**
     * One progress dialog shared by save and delete. It is shown before each request and dismissed
     * in handlerMessage whatever the reply code.
     */
    private Dialog progressDialog;
    /**
     * Built only in edit mode. It stays null when adding, because the delete button is then hidden
     * and never wired.
     */
    private CommitOrDeleteDialog commitOrDeleteDialog;

    /**
     * Receives the result codes posted by the request callbacks. This activity is the listener,
     * and its handlerMessage reacts to those codes.
     */
    Handler mHandler = new HandlerUtils.HandlerHolder(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        // Null when no extra is given, which puts the screen in add mode.
        addrIntentData = (ViewAddrResultBean.List) getIntent().getSerializableExtra("ADDR_DATA");
        initViews();
        initData();
        setupTitle();
    }

    private void initViews() {
        progressDialog = ProgressDialogFactory.createProgressDialog(mContext);
        // Touching outside does not close the dialog, so it stays up until a reply reaches
        // handlerMessage.
        progressDialog.setCanceledOnTouchOutside(false);

        etReceiver = findViewById(R.id.et_addr_receiver);
        etMobile = findViewById(R.id.et_addr_mobile);
        etProvince = findViewById(R.id.et_addr_province);
        etCity = findViewById(R.id.et_addr_city);
        etArea = findViewById(R.id.et_addr_area);
        etDetail = findViewById(R.id.et_addr_detail);
        etZipcode = findViewById(R.id.et_addr_zipcode);
        etEmail = findViewById(R.id.et_addr_email);
        cbDefault = findViewById(R.id.cb_addr_default);
        Button btnSave = findViewById(R.id.btn_addr_save);
        Button btnDelete = findViewById(R.id.btn_addr_delete);

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAddr();
            }
        });
        // In add mode the method returns before the confirm dialog is built, so deleteAddr can
        // only run when addrIntentData is set.
        if (addrIntentData == null) {
            btnDelete.setVisibility(View.GONE);
            return;
        }
        commitOrDeleteDialog = new CommitOrDeleteDialog(AddAddressActivity.this, "确认删除？");
        commitOrDeleteDialog.setOnDialogFragmentListener(new CommitOrDeleteDialog.OnDialogClickListener() {
            @Override
            public void onDialogClick(View view) {
                // Confirming closes the dialog first and then starts the delete request.
                commitOrDeleteDialog.dismiss();
                deleteAddr();
            }
        });
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commitOrDeleteDialog.show();
            }
        });
    }

    private void initData() {
        if (addrIntentData != null) {
            etReceiver.setText(addrIntentData.receiver);
            etMobile.setText(addrIntentData.receiverMobel);
            etProvince.setText(addrIntentData.receiveProvince);
            etCity.setText(addrIntentData.receiveCity);
            etArea.setText(addrIntentData.receiveArea);
            etDetail.setText(addrIntentData.receiveAddress);
            etZipcode.setText(addrIntentData.zipcode);
            etEmail.setText(addrIntentData.email);
            // Only the exact string "1" checks the box; null or any other value leaves it
            // unchecked. This matches the "1"/"0" that saveAddr sends.
            cbDefault.setChecked("1".equals(addrIntentData.isdefault));
        }
    }

    private void setupTitle() {
        ImageView back = findViewById(R.id.ib_title_back);
        TextView title = findViewById(R.id.tv_title_content);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title.setText(addrIntentData != null ? "编辑收货地址" : "新增收货地址");
    }

    /**
     * Trims every field and checks the required ones in order, stopping at the first empty one
     * with a toast; zip code and email may stay empty. For example, a blank receiver with a filled
     * mobile shows only the receiver prompt and sends nothing.
     */
    private void saveAddr() {
        String receiver = etReceiver.getText().toString().trim();
        String mobile = etMobile.getText().toString().trim();
        String province = etProvince.getText().toString().trim();
        String city = etCity.getText().toString().trim();
        String area = etArea.getText().toString().trim();
        String address = etDetail.getText().toString().trim();
        String zipcode = etZipcode.getText().toString().trim();
        String email = etEmail.getText().toString().trim();
        String isDefault = cbDefault.isChecked() ? "1" : "0";
        if (TextUtils.isEmpty(receiver)) {
            showToast("请输入收货人");
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            showToast("请输入手机号码");
            return;
        }
        if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city) || TextUtils.isEmpty(area)) {
            showToast("请输入省市区");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            showToast("请输入详细地址");
            return;
        }

        // The dialog is shown only after validation passes, so a rejected form never leaves it
        // open.
        progressDialog.show();
        // A null addrIntentData sends a create request; otherwise an edit request carries
        // addrIntentData.id to name the record.
        if (addrIntentData == null) {
            RequestManager.getInstance().addAddrService(this, Constant.AddAddr_URL, receiver, address, area,
                    province, zipcode, city, isDefault, mobile, email, Constant.USER_ID,
                    new HttpCallback<AddAddrResultBean>(AddAddrResultBean.class) {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            mHandler.sendEmptyMessage(Constant.ADDADDR_FAIL_MSG);
                        }

                        @Override
                        public void onResponse(AddAddrResultBean response, int id) {
                            // A reply counts as success only when both the parsed response and its
                            // data are non-null. A null data is reported the same way as a network
                            // error.
                            mHandler.sendEmptyMessage(response != null && response.data != null ? Constant.ADDADDR_SUCESS_MSG : Constant.ADDADDR_FAIL_MSG);
                        }
                    });
        } else {
            RequestManager.getInstance().editAddrService(this, Constant.EditAddr_URL, receiver, address, area,
                    province, zipcode, city, isDefault, mobile, email, Constant.USER_ID, addrIntentData.id,
                    new HttpCallback<EditAddrResultBean>(EditAddrResultBean.class) {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            mHandler.sendEmptyMessage(Constant.EDITADDR_FAIL_MSG);
                        }

                        @Override
                        public void onResponse(EditAddrResultBean response, int id) {
                            mHandler.sendEmptyMessage(response != null && response.data != null ? Constant.EDITADDR_SUCESS_MSG : Constant.EDITADDR_FAIL_MSG);
                        }
                    });
        }
    }

    /**
     * Reached only from the confirm dialog, which exists only in edit mode, so addrIntentData is
     * non-null here.
     */
    private void deleteAddr() {
        progressDialog.show();
        RequestManager.getInstance().deleteAddrService(this, Constant.DeleteAddr_URL, Constant.USER_ID, addrIntentData.id,
                new HttpCallback<DeleteAddrResultBean>(DeleteAddrResultBean.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mHandler.sendEmptyMessage(Constant.DELETEADDR_FAIL_MSG);
                    }

                    @Override
                    public void onResponse(DeleteAddrResultBean response, int id) {
                        mHandler.sendEmptyMessage(response != null && response.data != null ? Constant.DELETEADDR_SUCESS_MSG : Constant.DELETEADDR_FAIL_MSG);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Dropping queued messages stops a reply that arrives after the screen closes from
            // reaching handlerMessage and its dialog.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void handlerMessage(Message msg) {
        // Dismissed first for every code, success or failure.
        progressDialog.dismiss();
        switch (msg.what) {
            case Constant.ADDADDR_SUCESS_MSG:
                showToast("添加成功");
                // Success closes the screen. Failure keeps the form open with the entered values
                // so it can be sent again.
                finish();
                break;
            case Constant.ADDADDR_FAIL_MSG:
                showToast("添加失败");
                break;
            case Constant.EDITADDR_SUCESS_MSG:
                showToast("修改成功");
                finish();
                break;
            case Constant.EDITADDR_FAIL_MSG:
                showToast("修改失败");
                break;
            case Constant.DELETEADDR_SUCESS_MSG:
                showToast("删除成功");
                finish();
                break;
            case Constant.DELETEADDR_FAIL_MSG:
                showToast("删除失败");
                break;
        }
    }
}
