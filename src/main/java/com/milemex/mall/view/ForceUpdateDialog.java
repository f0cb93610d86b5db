/*
 * Drives a mandatory app update inside a dialog the user cannot cancel by back press or outside
 * taps. Tapping update swaps the hint layout for a progress bar and starts a worker thread. That
 * thread downloads the APK to Constant.APK_INSTALL_PATH and reports progress, failure or
 * completion only by posting MSG_ codes to mHandler. handlerMessage reacts on the handler's
 * thread: it updates the bar, hands the file to ApkController, shows the result layout and closes
 * the dialog three seconds later. The two size fields are the state shared between the download
 * thread and handlerMessage.
 */
package com.milemex.mall.view;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.config.Constant;
import com.milemex.mall.utils.ApkController;
import com.milemex.mall.utils.DeviceUtils;
import com.milemex.mall.utils.HandlerUtils;
import com.milemex.mall.utils.LOG;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class ForceUpdateDialog extends BaseDialog implements View.OnClickListener, HandlerUtils.OnReceiveMessageListener {

    LinearLayout hintLilayout;
    LinearLayout progressbarLilayout;
    LinearLayout resultLilayout;

    ImageView updateImageView;
    ImageView canlceImageView;

    ImageView resultImageView;
    TextView resultTextView;

    ProgressBar progressBar;
    /**
     * Both sizes are written by the download thread and read in handlerMessage for the percentage.
     * fileSize comes from getContentLength, which returns -1 when the server sends no length.
     */
    long fileSize;
    long downLoadFileSize;

    /**
     * Built with this dialog as its listener; handlerMessage acts on the MSG_ codes below. The
     * download thread never touches views itself and only posts these codes.
     */
    Handler mHandler = new HandlerUtils.HandlerHolder(this);

    private static final int MSG_DOWNING = 1001;
    private static final int MSG_INSTALL = 1002;
    private static final int MSG_DOWN_FAIL = 1003;
    private static final int MSG_DOWN_SUCCESS = 1004;
    private static final int MSG_DIALOG_DISMISS = 1005;

    private String apkFilepath;

    boolean isUpdate = false;

    private TextView tvUpdate;
    private String mApkurl;

    public ForceUpdateDialog(@NonNull Context context, String url) {
        super(context, R.style.mydialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.mApkurl = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_force_update);
        // The key listener consumes back presses and outside taps are ignored, so the user cannot
        // close the dialog. It closes itself through MSG_DIALOG_DISMISS after success or failure.
        setOnKeyListener(keylistener);
        setCanceledOnTouchOutside(false);
        hintLilayout = (LinearLayout) findViewById(R.id.layout_updateapk_hint);
        progressbarLilayout = (LinearLayout) findViewById(R.id.layout_updateapk_progressbar);
        resultLilayout = (LinearLayout) findViewById(R.id.layout_updateapk_result);

        tvUpdate = (TextView) findViewById(R.id.tv_update);
        resultImageView = (ImageView) findViewById(R.id.iv_image);
        resultTextView = (TextView) findViewById(R.id.tv_text);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);

        tvUpdate.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Show only the progress layout, with the bar reset to 0, before the download thread
        // starts.
        if (v.getId() == R.id.tv_update) {
            LOG.e("-----tv_update-----");
            hintLilayout.setVisibility(View.GONE);
            progressbarLilayout.setVisibility(View.VISIBLE);
            resultLilayout.setVisibility(View.GONE);
            progressBar.setProgress(0);
            load();
        }
    }

    @Override
        public void onDetachedFromWindow() {
            super.onDetachedFromWindow();
            // 避免内存泄漏
            if (mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
            }
    }

    void load() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // An empty URL is only logged and no message is posted, so the progress layout
                    // stays on screen.
                    if (TextUtils.isEmpty(mApkurl)) {
                        LOG.i("apk下载地址为空");
                    } else {
                        downLoadFile(mApkurl);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // downLoadFile reports its own failures by message; this catch turns any
                    // IOException that still escapes into MSG_DOWN_FAIL.
                    mHandler.sendEmptyMessage(MSG_DOWN_FAIL);
                }
            }
        }).start();
    }

    /**
     * 通过统一的下载地址得到文件下载
     */
    protected File downLoadFile(String httpUrl) throws MalformedURLException {
        LOG.i("downLoadFile下载地址:" + httpUrl);
        // 截取文件名称
        String fileName = httpUrl.substring(httpUrl.lastIndexOf("/") + 1);

        String path = Constant.APK_INSTALL_PATH;

        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdir();
        }
        // Directory and name are joined with no separator, so the install path must end with one.
        // mkdir creates only the last directory level. An existing file with that name is deleted
        // so the write starts empty.
        File file = new File(path + fileName);
        if (file.exists()) {
            file.delete();
        }
        apkFilepath = path + fileName;
        DeviceUtils.chmod(apkFilepath);
        LOG.i("下载地址:apkFilepath = " + apkFilepath);
        //地址转换与url解析
        URL url;
        InputStream is;// 输入流
        FileOutputStream os;// 写到本地流
        try {
            url = new URL(httpUrl);
            try {
                HttpURLConnection httpConn;
                httpConn = (HttpURLConnection) url.openConnection();
                httpConn.setRequestMethod("GET");
                httpConn.setConnectTimeout(5000);
                httpConn.setReadTimeout(5000);
                httpConn.setRequestProperty("Content-Type", "text/html; charset=UTF-8");
                is = httpConn.getInputStream();
                // Opening the input stream sends the request, so the length header is available
                // here before any body bytes are read.
                fileSize = httpConn.getContentLength();
                LOG.i("fileSize--apk大小: " + fileSize);
                os = new FileOutputStream(file);
                byte[] buf = new byte[256];

                httpConn.connect();
                downLoadFileSize = 0;
                // Copies in 256-byte chunks; each chunk posts MSG_DOWNING, so the bar refreshes
                // once per read.
                while (true) {
                    int numread = is.read(buf);
                    if (numread == -1) {
                        break;
                    }
                    os.write(buf, 0, numread);
                    downLoadFileSize += numread;
                    mHandler.sendEmptyMessage(MSG_DOWNING);
                }
                httpConn.disconnect();
                os.close();
                is.close();
                // Checks completeness only when the length is known. For example, 2000 of 2048
                // bytes fails, while a fileSize of -1 skips the check. Install is posted after a
                // one-second delay.
                if (fileSize > 0 && downLoadFileSize != fileSize) {
                    LOG.i("apk下载不完整: " + downLoadFileSize + "/" + fileSize);
                    mHandler.sendEmptyMessage(MSG_DOWN_FAIL);
                } else {
                    mHandler.sendEmptyMessageDelayed(MSG_INSTALL, 1000);
                }
            } catch (IOException e) {
                e.printStackTrace();
                mHandler.sendEmptyMessage(MSG_DOWN_FAIL);
            }

        } catch (MalformedURLException e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_DOWN_FAIL);
        }
        // Returns the target File even after a failure; the outcome is reported only through the
        // posted messages.
        return file;
    }


    @Override
    public void handlerMessage(Message msg) {
        switch (msg.what) {
            case MSG_DOWNING:// 正在下载
                // Percent is computed in long arithmetic: 51200 of 204800 bytes gives
                // 51200*100/204800 = 25.
                progressBar.setProgress((int) (downLoadFileSize * 100 / fileSize));
                LOG.i("handleMessage  当前下载大小: " + downLoadFileSize + "##总文件大小##" + fileSize + "##进度百分比##" + downLoadFileSize * 100 / fileSize + "%");
                break;
            case MSG_INSTALL:// 下载完成，安装apk
                // Makes the update text unclickable and shows an installing label, then calls
                // installDefault. Success is posted once installDefault returns; any exception
                // takes the failure path instead.
                try {
                    tvUpdate.setClickable(false);
                    tvUpdate.setText("正在安装中...");
                    ApkController.installDefault(apkFilepath);
                    mHandler.sendEmptyMessage(MSG_DOWN_SUCCESS);
                    LOG.i("安装结果");
                } catch (Exception e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(MSG_DOWN_FAIL);
                }
                break;
            // 下载失败,下载地址错误
            case MSG_DOWN_FAIL:
                // Failure shows the result layout with the fail icon and text, then schedules
                // dismissal three seconds later.
                hintLilayout.setVisibility(View.GONE);
                progressbarLilayout.setVisibility(View.GONE);
                resultLilayout.setVisibility(View.VISIBLE);
                resultImageView.setBackgroundResource(R.drawable.icon_fail);

                resultTextView.setText("升级失败");
                mHandler.sendEmptyMessageDelayed(MSG_DIALOG_DISMISS, 3000);
                break;
            case MSG_DOWN_SUCCESS:
                // Success shows the result layout with whatever image and text it already holds,
                // then also schedules dismissal after three seconds.
                hintLilayout.setVisibility(View.GONE);
                progressbarLilayout.setVisibility(View.GONE);
                resultLilayout.setVisibility(View.VISIBLE);
                mHandler.sendEmptyMessageDelayed(MSG_DIALOG_DISMISS, 3000);
                break;
            // 关闭窗口
            case MSG_DIALOG_DISMISS:
                dismiss();
                break;
        }
    }

    /**
     * Returns true for back events with repeat count 0, consuming a single back press so it cannot
     * cancel the dialog. Other keys and held-back repeats return false and get default handling.
     */
    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
        }
    };
}
