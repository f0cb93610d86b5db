/*
 * Starts system activities to take a photo, pick a gallery image or crop an image. Each result
 * comes back to the caller's onActivityResult under the given request code. Output paths go
 * through createFile, which creates missing parent folders, and then through getUri. On Android N
 * and later getUri wraps the file in a FileProvider content URI; on earlier versions it uses a
 * plain file URI. Both crop requests share putCropExtras, which sets the size, JPEG output, the
 * output URI and read/write grants.
 */
package com.milemex.mall.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * 拍照、选图、裁剪
 */
public class AndroidImageUtils {

    /**
     * Must match the FileProvider authority declared in the app manifest, or getUriForFile throws
     * IllegalArgumentException.
     */
    private static final String AUTHORITY = "com.milemex.mall.fileProvider";

    /**
     * 拍照，照片存到 path
     */
    public static void openCamera(Activity activity, String path, int requestCode) {
        Uri uri = getUri(activity, createFile(path));
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The grants let the camera app write into the content URI given as the output.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 从相册选图
     */
    public static void openPicturesChooser(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 从相册选图并按 width x height 裁剪到 path
     */
    public static void openPicturesChooser(Activity activity, String path, int width, int height, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        putCropExtras(intent, getUri(activity, createFile(path)), width, height);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 裁剪 uri 指向的图片，uri 为空时裁剪 outPath 本身；结果写入 outPath
     */
    public static void cropImage(Uri uri, Activity activity, String outPath, int width, int height, int requestCode) {
        Uri output = getUri(activity, createFile(outPath));
        Intent intent = new Intent("com.android.camera.action.CROP");
        // A null uri makes the input and output the same URI, so the image already at outPath is
        // cropped over itself.
        intent.setDataAndType(uri == null ? output : uri, "image/*");
        putCropExtras(intent, output, width, height);
        activity.startActivityForResult(intent, requestCode);
    }

    private static void putCropExtras(Intent intent, Uri output, int width, int height) {
        intent.putExtra("crop", "true");
        // width and height act as both the aspect ratio and the exact output size, so 300 x 300
        // gives a square 300-pixel image.
        intent.putExtra("aspectX", width);
        intent.putExtra("aspectY", height);
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        intent.putExtra("scale", true);
        // The result is written to the output URI instead of being returned as a bitmap in the
        // result intent.
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", "JPEG");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        // Putting the output URI in ClipData lets the grant flags cover it, since grant flags
        // apply to data and ClipData URIs, not to extras.
        intent.setClipData(ClipData.newRawUri(null, output));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }

    private static File createFile(String path) {
        File file = new File(path);
        // Only the parent folders are created here; the file itself is not.
        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return file;
    }

    private static Uri getUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, AUTHORITY, file);
        }
        return Uri.fromFile(file);
    }
}
