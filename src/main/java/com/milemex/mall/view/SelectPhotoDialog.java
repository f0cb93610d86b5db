/*
 * Bottom sheet offering camera capture, gallery selection or cancel, and each of the three choices
 * dismisses it. Callers configure it through setPhotograph, setPicture and optionally
 * setPictureSize before the user taps. Those values decide which AndroidImageUtils call runs and
 * which request code the activity receives afterwards. The context given to the constructor must
 * be an Activity, because it is cast and then used to launch the camera or chooser.
 */
package com.milemex.mall.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.utils.AndroidImageUtils;

/**
 * 选择图片
 */
public class SelectPhotoDialog extends BaseDialog implements View.OnClickListener {
    private TextView tvTakePhone, tvSelectPhone, tvCancle;
    /**
     * -1 marks that no size was given; only when both values are positive does the sizing variant
     * of the chooser run.
     */
    private int width = -1;
    private int height = -1;
    private String picturePath;
    private String photographPath;
    /**
     * Request codes stay 0 and both paths stay null until the matching setter is called.
     */
    private int photographRequestCode;
    private int pictureRequestCode;
    private Activity activity;

    public SelectPhotoDialog(@NonNull Context context) {
        super(context, R.style.mydialog);
        this.activity = (Activity) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_photo);
        setCanceledOnTouchOutside(true);

        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        // Transparent window background, so only the layout's own drawing shows around the sheet.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        tvTakePhone = (TextView) findViewById(R.id.tv_take_phone);
        tvSelectPhone = (TextView) findViewById(R.id.tv_select_phone);
        tvCancle = (TextView) findViewById(R.id.tv_cancle);

        tvTakePhone.setOnClickListener(this);
        tvSelectPhone.setOnClickListener(this);
        tvCancle.setOnClickListener(this);
    }

    public void setPhotograph(int photographRequestCode, String photographPath) {
        this.photographRequestCode = photographRequestCode;
        this.photographPath = photographPath;
    }

    public void setPicture(int pictureRequestCode, String picturePath) {
        this.pictureRequestCode = pictureRequestCode;
        this.picturePath = picturePath;
    }

    public void setPictureSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancle:
                dismiss();
                break;
            case R.id.tv_select_phone:
                // After setPictureSize(300, 300) the chooser receives picturePath and both sizes;
                // with the defaults it receives only the request code.
                if (width > 0 && height > 0) {
                    AndroidImageUtils.openPicturesChooser(activity, picturePath, width, height, pictureRequestCode);
                } else {
                    AndroidImageUtils.openPicturesChooser(activity, pictureRequestCode);
                }
                dismiss();
                break;
            case R.id.tv_take_phone:
                // A camera failure is printed and swallowed, and the dialog is dismissed either
                // way.
                try {
                    AndroidImageUtils.openCamera(activity, photographPath, photographRequestCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dismiss();
                break;
        }
    }

}
