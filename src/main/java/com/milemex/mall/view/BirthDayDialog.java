/*
 * Shows a titleless dialog with a text message passed at construction and a close image. Tapping
 * the close image or touching outside dismisses it. The message is applied in onCreate, so it is
 * read only when the dialog is first built.
 */
package com.milemex.mall.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.milemex.mall.R;

public class BirthDayDialog extends BaseDialog implements View.OnClickListener {

    private ImageView ivClose;
    private TextView tvContent;
    private String strContent;

    public BirthDayDialog(@NonNull Context context, String strContent) {
        super(context, R.style.mydialog);
        this.strContent = strContent;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_birthday);
        setCanceledOnTouchOutside(true);
        ivClose=(ImageView)findViewById(R.id.iv_birth_close);
        tvContent=(TextView)findViewById(R.id.tv_content);

        ivClose.setOnClickListener(this);

        // A null message leaves whatever text the layout defines for tv_content.
        if (strContent!=null){
            tvContent.setText(strContent);
        }
    }


    @Override
    public void onClick(View v) {
        // Clicks on any other view are ignored.
        if (v.getId()==R.id.iv_birth_close){
            dismiss();
        }
    }
}
