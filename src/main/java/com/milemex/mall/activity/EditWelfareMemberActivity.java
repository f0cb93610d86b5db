/*
 * Shows one relative's profile form in one of three modes chosen from the intent extras: edit when
 * "WelFare_Data" is present, read-only view when "LOOK_DATA" is present, and add when neither is.
 * onCreate reads the extras, initViews binds the widgets and listeners, initData fills the form,
 * and setupTitle sets the title, the save button and the record row for the mode. Saving trims the
 * form values and sends them through RequestManager. The request callbacks post result codes to
 * mHandler, and handlerMessage turns them into a toast and, on success, finishes the screen. The
 * chosen head image is carried in the static Constant.Choose_Img and Constant.Choose_Img_TAG
 * fields.
 */
package com.milemex.mall.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.milemex.mall.R;
import com.milemex.mall.bean.LoginResultBean;
import com.milemex.mall.bean.ViewRelaResultBean;
import com.milemex.mall.bean.XueLiEntity;
import com.milemex.mall.builder.OptionsPickerBuilder;
import com.milemex.mall.config.Constant;
import com.milemex.mall.listener.OnOptionsSelectListener;
import com.milemex.mall.network.HttpCallback;
import com.milemex.mall.network.RequestManager;
import com.milemex.mall.utils.HandlerUtils;
import com.milemex.mall.utils.HeadImgUtils;
import com.milemex.mall.utils.ProgressDialogFactory;
import com.milemex.mall.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class EditWelfareMemberActivity extends BaseActivity implements HandlerUtils.OnReceiveMessageListener {

    private ImageView ivHead;
    private EditText etName, etAddr, etEmail, etPhone, etQuestion, etAnswer;
    private TextView tvShip, tvSex;
    /**
     * Picker choices for gender and relationship; initData replaces both with lists built from
     * string array resources.
     */
    private ArrayList<XueLiEntity> optionsSex = new ArrayList<>();
    private ArrayList<XueLiEntity> optionsShip = new ArrayList<>();

    /**
     * Member being edited; non-null selects edit mode and supplies the id sent with editRela.
     */
    private ViewRelaResultBean.List welfareIntentData;
    private Dialog progressDialog;
    /**
     * Member opened for viewing only; non-null hides the save button and shows the record row,
     * whose click passes this member's id on.
     */
    private ViewRelaResultBean.List lookIntentData;
    /**
     * Row that opens the gift record screen; setupTitle makes it visible only in view mode.
     */
    private View rr_recordView;

    /**
     * Built with this activity as its listener; the request callbacks post their result codes here
     * for handlerMessage.
     */
    Handler mHandler = new HandlerUtils.HandlerHolder(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_welfare_member);

        welfareIntentData = (ViewRelaResultBean.List) getIntent().getSerializableExtra("WelFare_Data");
        lookIntentData = (ViewRelaResultBean.List) getIntent().getSerializableExtra("LOOK_DATA");
        // initViews must run first because initData and setupTitle write to the views, including
        // rr_recordView, that it looks up.
        initViews();
        initData();
        setupTitle();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only a positive resource id is applied. initData resets the value to -1 during onCreate,
        // so a choice left from an earlier visit is not shown when the screen first appears.
        if (Constant.Choose_Img > 0){
            ivHead.setImageResource(Constant.Choose_Img);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mHandler) {
            // Dropping queued messages keeps a late network result from reaching handlerMessage
            // after the activity is gone, since that method dismisses the dialog and may call
            // finish.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    private void initData() {
        // Seeds the image tag with the edited member's current image, so saving without picking a
        // new one keeps it; when the tag is null or empty, the save handler falls back to
        // head_img_01.
        Constant.Choose_Img_TAG = welfareIntentData == null ? null : welfareIntentData.image;
        Constant.Choose_Img = -1;
        optionsSex = (ArrayList<XueLiEntity>) filledData(getResources().getStringArray(R.array.sex));
        optionsShip = (ArrayList<XueLiEntity>) filledData(getResources().getStringArray(R.array.ship));
        if (welfareIntentData != null) {
            tvShip.setText(welfareIntentData.relationship);
            etName.setText(welfareIntentData.familyName);
            etAddr.setText(welfareIntentData.address);
            etEmail.setText(welfareIntentData.email);
            etPhone.setText(welfareIntentData.phone);
            etQuestion.setText(welfareIntentData.empQuestion);
            etAnswer.setText(welfareIntentData.empAnswer);
            // Only tags containing head_img_ are mapped to a drawable resource; any other image
            // value leaves the layout's default picture.
            if (!TextUtils.isEmpty(welfareIntentData.image) && welfareIntentData.image.contains("head_img_")) {
                ivHead.setImageResource(HeadImgUtils.getHeadImgId(welfareIntentData.image));
            }

            tvSex.setText(TextUtils.isEmpty(welfareIntentData.familyGender) ? "" : welfareIntentData.familyGender);
        }
        // This block runs after the edit data, so if both extras were present the view data is the
        // one left in the form.
        if (lookIntentData != null) {
            tvShip.setText(lookIntentData.relationship);
            etName.setText(lookIntentData.familyName);
            etAddr.setText(lookIntentData.address);
            etEmail.setText(lookIntentData.email);
            etPhone.setText(lookIntentData.phone);
            etQuestion.setText(lookIntentData.empQuestion);
            etAnswer.setText(lookIntentData.empAnswer);
            if (!TextUtils.isEmpty(lookIntentData.image) && lookIntentData.image.contains("head_img_")) {
                ivHead.setImageResource(HeadImgUtils.getHeadImgId(lookIntentData.image));
            }
            tvSex.setText(TextUtils.isEmpty(lookIntentData.familyGender) ? "" : lookIntentData.familyGender);
        }
    }

    private void initViews() {
        rr_recordView = findViewById(R.id.rr_record);
        rr_recordView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EditWelfareMemberActivity.this, EditWelfareMemberRecordActivity.class);
                // lookIntentData is non-null only in view mode, which is the only mode in which
                // setupTitle makes this row visible.
                intent.putExtra("familyId", lookIntentData.id);
                startActivity(intent);
            }
        });
        // Created once and reused by both save requests; touching outside does not dismiss it
        // while a request runs.
        progressDialog = ProgressDialogFactory.createProgressDialog(mContext);
        progressDialog.setCanceledOnTouchOutside(false);
        etName = ((EditText) findViewById(R.id.et_add_welfare_name));
        tvShip = ((TextView) findViewById(R.id.tv_add_welfare_ship));
        tvSex = ((TextView) findViewById(R.id.tv_add_welfare_sex));
        etAddr = ((EditText) findViewById(R.id.et_add_welfare_addr));
        etEmail = ((EditText) findViewById(R.id.et_add_welfare_email));
        etPhone = ((EditText) findViewById(R.id.et_add_welfare_phone));
        etQuestion = ((EditText) findViewById(R.id.et_add_welfare_question));
        etAnswer = ((EditText) findViewById(R.id.et_add_welfare_answor));
        ivHead = ((ImageView) findViewById(R.id.et_add_welfare_head_img));
        tvShip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // Closes the soft keyboard left open by the text fields before the picker appears.
                imm.hideSoftInputFromWindow(tvSex.getWindowToken(), 0);
                showPickerView(optionsShip, tvShip);
            }
        });

        tvSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(tvSex.getWindowToken(), 0);
                showPickerView(optionsSex, tvSex);
            }
        });

        ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EditWelfareMemberActivity.this, ChooseHeadImgActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Checks the required fields in order and stops with a toast at the first empty one. Name,
     * relationship, gender, address and phone are required here, while email, question and answer
     * may be empty. Only the exact server message 修改家属成功! counts as success. Any other non-null
     * message is shown as-is, and a null message gives a generic failure toast; both cases are
     * handled directly in the callback rather than through mHandler.
     */
    private void editRela(final String id, final String name, final String ship, final String sex,
                          final String address, final String phone, final String email, final String question,
                          final String answer, final String choose_img) {
        if (TextUtils.isEmpty(name)) {
            showToast("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(ship)) {
            showToast("请选择与本人关系");
            return;
        }
        if (TextUtils.isEmpty(sex)) {
            showToast("请选择性别");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            showToast("请输入联系地址");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号码");
            return;
        }
        // The dialog is shown only after validation passes; every response path below dismisses
        // it, either in the callback or in handlerMessage.
        progressDialog.show();
        RequestManager.getInstance().editRelaService(this,
                "http://mall.example:7001/insight/api/clientshop/editRela", id, name, ship, sex, address,
                phone, email, question, answer, Constant.USER_ID, choose_img,
                new HttpCallback<LoginResultBean>(LoginResultBean.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mHandler.sendEmptyMessage(Constant.EditRela_FAIL_MSG);
                    }

                    @Override
                    public void onResponse(LoginResultBean loginResultBean, int id) {
                        if (loginResultBean == null || loginResultBean.data == null) {
                            mHandler.sendEmptyMessage(Constant.EditRela_FAIL_MSG);
                        } else {
                            if ("修改家属成功!".equals(loginResultBean.data.msg)) {
                                mHandler.sendEmptyMessage(Constant.EditRela_SUCESS_MSG);
                            } else if (loginResultBean.data.msg != null) {
                                progressDialog.dismiss();
                                showToast(loginResultBean.data.msg);
                            } else {
                                progressDialog.dismiss();
                                showToast("修改失败");
                            }
                        }
                    }
                });
    }

    /**
     * Follows the same flow as editRela without an id, but email, question and answer are also
     * required. With the values the save button passes, those three are never empty, so only the
     * first five checks can fail. Success is the exact message 新增家属成功!.
     */
    private void addRela(final String name, final String ship, final String sex, final String address,
                         final String phone, final String email, final String question, final String answer, final String choose_img) {
        if (TextUtils.isEmpty(name)) {
            showToast("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(ship)) {
            showToast("请选择与本人关系");
            return;
        }

        if (TextUtils.isEmpty(sex)) {
            showToast("请选择性别");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            showToast("请输入联系地址");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号码");
            return;
        }
        if (TextUtils.isEmpty(email)) {
            showToast("请输入邮箱");
            return;
        }
        if (TextUtils.isEmpty(question)) {
            showToast("请输入预置问题");
            return;
        }
        if (TextUtils.isEmpty(answer)) {
            showToast("请输入预置答案");
            return;
        }
        progressDialog.show();
        RequestManager.getInstance().addRelaService(this,
                "http://mall.example:7001/insight/api/clientshop/addRela", name, ship, sex, address,
                phone, email, question, answer, Constant.USER_ID, choose_img,
                new HttpCallback<LoginResultBean>(LoginResultBean.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mHandler.sendEmptyMessage(Constant.AddRela_FAIL_MSG);
                    }

                    @Override
                    public void onResponse(LoginResultBean loginResultBean, int id) {
                        if (loginResultBean == null || loginResultBean.data == null) {
                            mHandler.sendEmptyMessage(Constant.AddRela_FAIL_MSG);
                        } else {
                            if ("新增家属成功!".equals(loginResultBean.data.msg)) {
                                mHandler.sendEmptyMessage(Constant.AddRela_SUCESS_MSG);
                            } else if (loginResultBean.data.msg != null) {
                                progressDialog.dismiss();
                                showToast(loginResultBean.data.msg);
                            } else {
                                progressDialog.dismiss();
                                showToast("添加失败");
                            }
                        }
                    }
                });
    }

    private void setupTitle() {
        ImageView ivBack = (ImageView) findViewById(R.id.ib_title_back);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title_content);
        TextView tvSave = (TextView) findViewById(R.id.tv_right_title);
        // View mode has no save action, so the button is removed from the layout.
        if (lookIntentData != null) {
            tvSave.setVisibility(View.GONE);
        } else {
            tvSave.setText("保存");
        }
        ivBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The title and record row follow the same precedence as the form: edit data first, then
        // view data, otherwise add.
        if (welfareIntentData != null) {
            tvTitle.setText("编辑亲友信息");
            rr_recordView.setVisibility(View.GONE);
        } else {
            if (lookIntentData != null) {
                tvTitle.setText("查看亲友信息");
                rr_recordView.setVisibility(View.VISIBLE);
            } else {
                tvTitle.setText("新增亲友");
                rr_recordView.setVisibility(View.GONE);
            }
        }
        tvSave.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A new member's email, question and answer are sent as fixed placeholder values; an edit sends the member's own
                if (welfareIntentData != null) {
                    // Every text is trimmed, so input made only of spaces counts as empty during
                    // validation; the record id comes from the intent data, not from the form.
                    editRela(welfareIntentData.id, etName.getText().toString().trim(),
                            tvShip.getText().toString().trim(), tvSex.getText().toString().trim(),
                            etAddr.getText().toString().trim(), etPhone.getText()
                                    .toString().trim(), etEmail.getText().toString().trim(),
                            etQuestion.getText().toString().trim(), etAnswer.getText().toString().trim(),
                            TextUtils.isEmpty(Constant.Choose_Img_TAG) ? "head_img_01" : Constant.Choose_Img_TAG);
                } else {
                    addRela(etName.getText().toString().trim(), tvShip.getText().toString().trim(),
                            tvSex.getText().toString().trim(), etAddr.getText().toString()
                                    .trim(), etPhone.getText().toString().trim(), "@adcd.com",
                            "1", "1", TextUtils.isEmpty(Constant.Choose_Img_TAG) ? "head_img_01" : Constant.Choose_Img_TAG);
                }
            }
        });
    }

    /**
     * Builds a picker over options and writes the picked entry's text into textView, which is
     * where the save handler later reads relationship and gender from. For example, picking the
     * second row gives options1 = 1 and writes the text of options.get(1).
     */
    private void showPickerView(final ArrayList<XueLiEntity> options, final TextView textView) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = options.get(options1).getPickerViewText();
                textView.setText(tx);
                Toast.makeText(EditWelfareMemberActivity.this, "", Toast.LENGTH_SHORT);
            }
        }).
                setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).
                build();
        // The list is set on a freshly built view before show, so each tap rebuilds the picker
        // from the current options.
        pvOptions.setPicker(options);
        pvOptions.show();
    }

    @Override
    public void handlerMessage(Message msg) {
        if (msg.what == Constant.EditRela_SUCESS_MSG) {
            progressDialog.dismiss();
            showToast("修改成功!");
            finish();
        } else if (msg.what == Constant.EditRela_FAIL_MSG) {
            progressDialog.dismiss();
            showToast("修改失败");
        } else if (msg.what == Constant.AddRela_SUCESS_MSG) {
            progressDialog.dismiss();
            showToast("新增成功!");
            finish();
        } else if (msg.what == Constant.AddRela_FAIL_MSG) {
            progressDialog.dismiss();
            showToast("新增失败!");
        }
    }

    /**
     * Wraps each string in a new XueLiEntity in array order, and an empty array gives an empty
     * list. The result is an ArrayList, which the casts in initData rely on.
     */
    private List<XueLiEntity> filledData(String[] texts) {
        List<XueLiEntity> list = new ArrayList<>();
        for (int i = 0; i < texts.length; i++) {
            XueLiEntity entity = new XueLiEntity();
            entity.setText(texts[i]);
            list.add(entity);
        }
        return list;
    }
}
