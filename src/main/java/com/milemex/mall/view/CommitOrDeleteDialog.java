/*
 * Presents a confirm-or-cancel dialog with optional message text. Cancel dismisses it. Commit only
 * forwards the click to the registered OnDialogClickListener and leaves the dialog open, so that
 * listener decides whether to dismiss. The listener must be set through
 * setOnDialogFragmentListener before the user can press commit.
 */
package com.milemex.mall.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.milemex.mall.R;

public class CommitOrDeleteDialog extends BaseDialog implements View.OnClickListener {

    private TextView tvCancle,tvCommit,tvContent;
    public OnDialogClickListener clickListener;
    private String strContent;

    /**
     * Only stores the message; it reaches the screen once onCreate inflates the layout.
     */
    public CommitOrDeleteDialog(@NonNull Context context,String strContent) {
        super(context, R.style.mydialog);
        this.strContent=strContent;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commit_or_delete);
        setCanceledOnTouchOutside(true);
        tvCommit = (TextView)findViewById(R.id.tv_commit);
        tvCancle = (TextView) findViewById(R.id.tv_cancle);
        tvContent = (TextView) findViewById(R.id.tv_content);

        tvCancle.setOnClickListener(this);
        tvCommit.setOnClickListener(this);

        // A null message keeps the text defined in the layout.
        if (strContent!=null){
            tvContent.setText(strContent);
        }
    }

    public void setOnDialogFragmentListener(OnDialogClickListener listener) {
        this.clickListener = listener;
    }



    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.tv_cancle){
            dismiss();
        }else if (v.getId()==R.id.tv_commit){
            // Relies on clickListener having been set; nothing here dismisses the dialog.
            clickListener.onDialogClick(v);
        }
    }

    public interface OnDialogClickListener{
        public void onDialogClick(View v);
    }
}
