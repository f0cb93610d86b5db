/*
 * A notice dialog that shows a message supplied by the caller, with one acknowledge button, built
 * in code in onCreate with the theme from BaseDialog. The button and any touch outside the panel
 * both close it, and no result is reported back to the caller.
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
 * 敬请期待
 */
public class WaitInHopeDialog extends BaseDialog {

    /**
     * Read only in onCreate when the view is built, so the message must be given in the
     * constructor.
     */
    private String strContent;

    public WaitInHopeDialog(@NonNull Context context, String strContent) {
        super(context, R.style.mydialog);
        this.strContent = strContent;
        // Requested before onCreate sets the content, because window features must come before any
        // content is added.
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
        root.setMinimumWidth(280 * dp);

        TextView tvContent = new TextView(getContext());
        tvContent.setText(strContent);
        tvContent.setTextSize(16);
        tvContent.setTextColor(Color.parseColor("#333333"));
        tvContent.setGravity(Gravity.CENTER);
        tvContent.setPadding(24 * dp, 24 * dp, 24 * dp, 24 * dp);
        root.addView(tvContent);

        TextView tvCommit = new TextView(getContext());
        tvCommit.setText("知道了");
        tvCommit.setTextSize(15);
        tvCommit.setTextColor(Color.parseColor("#FF8C00"));
        tvCommit.setGravity(Gravity.CENTER);
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The button spans the full width at a fixed 48 dp height, below the message.
        root.addView(tvCommit, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 48 * dp));

        setContentView(root);
        setCanceledOnTouchOutside(true);
    }
}
