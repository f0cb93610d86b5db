/*
 * A usage-notice dialog that builds its title, notice text and a row of decline/agree buttons in
 * code, using the theme passed to BaseDialog. Both buttons route to one onClick, which forwards
 * the tapped view to clickListener. The listener therefore tells the choice apart by the view:
 * decline is added first and agree second. Neither button dismisses the dialog itself, and
 * touching outside does not close it.
 */
package com.milemex.mall.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milemex.mall.R;

/**
 * 首次启动时的使用说明
 */
public class LoginExplainDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Must be set through setOnDialogFragmentListener before any button is tapped, because onClick
     * calls it directly.
     */
    public OnDialogClickListener clickListener;

    public LoginExplainDialog(@NonNull Context context) {
        super(context, R.style.mydialog);
        // Called in the constructor because window features must be requested before onCreate sets
        // the content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The density is cast to int, so 2.75 becomes 2 for every size below.
        int dp = (int) getContext().getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // Keeps the panel at least 280 dp wide, whatever the length of the text.
        root.setMinimumWidth(280 * dp);

        TextView tvTitle = new TextView(getContext());
        tvTitle.setText("使用说明");
        tvTitle.setTextSize(17);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setPadding(0, 16 * dp, 0, 0);
        root.addView(tvTitle);

        TextView tvContent = new TextView(getContext());
        tvContent.setText("欢迎使用！登录后您可以查询个人信息、工资和福利，管理家属，并在商城购物。"
                + "为此我们会使用您的账号、手机号和头像等信息，仅用于登录验证和以上服务；"
                + "拍照上传头像、保存图片和拨打电话时会申请相机、存储和电话权限。请阅读并同意后使用。");
        tvContent.setTextSize(14);
        tvContent.setTextColor(Color.parseColor("#666666"));
        tvContent.setPadding(20 * dp, 12 * dp, 20 * dp, 20 * dp);
        root.addView(tvContent);

        LinearLayout buttons = new LinearLayout(getContext());
        // The row has a fixed 48 dp height, and each button then takes half of its width through
        // weight 1.
        root.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 48 * dp));
        buttons.addView(createButton("不同意", "#757575"), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        buttons.addView(createButton("同意", "#FF8C00"), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));

        setContentView(root);
        // With outside touches ignored, the dialog closes only when the listener dismisses it or
        // through Back.
        setCanceledOnTouchOutside(false);
    }

    private TextView createButton(String text, String color) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextSize(15);
        tv.setTextColor(Color.parseColor(color));
        tv.setGravity(Gravity.CENTER);
        // The dialog itself is the click listener for both buttons.
        tv.setOnClickListener(this);
        return tv;
    }

    public void setOnDialogFragmentListener(OnDialogClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // The listener receives the tapped TextView itself, not a code for the choice.
        clickListener.onDialogClick(v);
    }

    public interface OnDialogClickListener {
        public void onDialogClick(View v);
    }
}
