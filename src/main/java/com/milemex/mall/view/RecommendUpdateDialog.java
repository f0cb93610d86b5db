/*
 * Optional update prompt with cancel and commit views. Cancel or an outside touch closes it.
 * Commit forwards the click to the OnDialogClickListener without dismissing. The listener must be
 * registered through setOnDialogFragmentListener before commit is tapped.
 */
package com.milemex.mall.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.milemex.mall.R;

public class RecommendUpdateDialog extends BaseDialog implements View.OnClickListener {

    private TextView tvCancle,tvCommit;
    public OnDialogClickListener clickListener;

    public RecommendUpdateDialog(@NonNull Context context) {
        super(context, R.style.mydialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_recommend_update);
        setCanceledOnTouchOutside(true);
        tvCommit = (TextView)findViewById(R.id.tv_commit);
        tvCancle = (TextView) findViewById(R.id.tv_cancle);

        tvCancle.setOnClickListener(this);
        tvCommit.setOnClickListener(this);
    }

    /**
     * Keeps a single listener; a later call replaces the earlier one.
     */
    public void setOnDialogFragmentListener(OnDialogClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.tv_cancle){
            dismiss();
        }else if (v.getId()==R.id.tv_commit){
            // The dialog stays open here; the listener decides what follows, for example whether
            // to dismiss it.
            clickListener.onDialogClick(v);
        }
    }

    public interface OnDialogClickListener{
        public void onDialogClick(View v);
    }
}
