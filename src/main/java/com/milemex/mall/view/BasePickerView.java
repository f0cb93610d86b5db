/*
 * Base for wheel pickers shown in a dialog. The constructor builds a white panel with a
 * cancel/confirm bar above a horizontal row, and subclasses fill that row through addWheel.
 * Confirm calls the subclass's returnData and then dismisses; cancel only dismisses. isDialog
 * chooses between a centred dialog with side margins and a panel pinned to the bottom of the
 * screen. show(View) stores the opening view in clickView so that returnData can pass it on.
 */
package com.milemex.mall.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 选择器弹窗: 顶部取消/确定, 下面一排滚轮
 */
public abstract class BasePickerView {

    protected Context context;
    protected LinearLayout wheelsLayout;
    /**
     * Set only by show(View); a plain show() leaves whatever value was stored before.
     */
    protected View clickView;
    private LinearLayout contentContainer;
    private Dialog mDialog;

    public BasePickerView(Context context, boolean isDialog) {
        this.context = context;
        // The density is cast to int, so 2.75 becomes 2 and every dp size in this class uses that
        // whole factor.
        int dp = (int) context.getResources().getDisplayMetrics().density;
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(Color.WHITE);

        LinearLayout topBar = new LinearLayout(context);
        topBar.setBackgroundColor(Color.parseColor("#F5F5F5"));
        topBar.addView(createButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }), new LinearLayout.LayoutParams(0, 44 * dp, 1));
        topBar.addView(createButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // returnData runs before dismiss, so subclasses read the wheel positions while the
                // dialog is still up.
                returnData();
                dismiss();
            }
        }), new LinearLayout.LayoutParams(0, 44 * dp, 1));
        ((TextView) topBar.getChildAt(0)).setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        ((TextView) topBar.getChildAt(1)).setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        contentContainer.addView(topBar);

        // Holds the wheels in one horizontal row, with 8 dp of padding on each side.
        wheelsLayout = new LinearLayout(context);
        wheelsLayout.setPadding(8 * dp, 0, 8 * dp, 0);
        contentContainer.addView(wheelsLayout);

        mDialog = new Dialog(context);
        // Must come before setContentView, because window features have to be requested before any
        // content is added.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCancelable(true);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, isDialog ? Gravity.CENTER : Gravity.BOTTOM);
        if (isDialog) {
            params.leftMargin = params.rightMargin = 30 * dp;
        }
        mDialog.setContentView(contentContainer, params);
        Window window = mDialog.getWindow();
        // A transparent window background leaves only the white panel visible, without the default
        // dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(isDialog ? Gravity.CENTER : Gravity.BOTTOM);
    }

    private TextView createButton(String text, View.OnClickListener listener) {
        int dp = (int) context.getResources().getDisplayMetrics().density;
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(16);
        tv.setTextColor(Color.parseColor("#057DFF"));
        tv.setPadding(16 * dp, 0, 16 * dp, 0);
        tv.setOnClickListener(listener);
        return tv;
    }

    protected WheelView addWheel() {
        WheelView wheelView = new WheelView(context);
        // Each new wheel starts non-cyclic; subclasses receive the wheel and can change this.
        wheelView.setCyclic(false);
        // Zero width with weight 1 splits the row evenly among the wheels, and LinearLayout gives
        // no share to children marked GONE.
        wheelsLayout.addView(wheelView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheelView;
    }

    protected abstract void returnData();

    public void show(View v) {
        this.clickView = v;
        show();
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public Dialog getDialog() {
        return mDialog;
    }

    /**
     * Exposes the panel so callers can add or restyle views.
     */
    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }
}
