/*
 * Keeps one shared OkHttpClient and uses it to post a local image file with fixed form fields as a
 * multipart request. getInstance builds the client on first use with a 10 MiB response cache in a
 * cache directory on external storage. Its connect, write and read timeouts are 15, 20 and 20
 * seconds. Both upload methods block on execute, so they must run off the main thread. Both return
 * the response body text whether or not the status signals success.
 */
package com.milemex.mall.utils;

import android.os.Environment;

import com.milemex.mall.config.Constant;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** 网络请求工具类 */
public class OkHttp3Util {

  private static OkHttpClient okHttpClient = null;

  private OkHttp3Util() {}

  public static OkHttpClient getInstance() {
    // Double-checked locking: the outer test skips the lock once the client exists, and the inner
    // test stops two threads that both saw null from building two clients.
    if (okHttpClient == null) {
      synchronized (OkHttp3Util.class) {
        if (okHttpClient == null) {
          File sdcache = new File(Environment.getExternalStorageDirectory(), "cache");
          int cacheSize = 10 * 1024 * 1024;
          okHttpClient =
              new OkHttpClient.Builder()
                  .connectTimeout(15, TimeUnit.SECONDS)
                  .writeTimeout(20, TimeUnit.SECONDS)
                  .readTimeout(20, TimeUnit.SECONDS)
                  .cache(new Cache(sdcache.getAbsoluteFile(), cacheSize))
                  .build();
        }
      }
    }
    return okHttpClient;
  }

  public static String uploadFile(String serviceURL, String fileName) throws Exception {
    OkHttpClient client = OkHttp3Util.getInstance(); // 获取okHttpClient对象

    String classification = "30011001"; // 文件分类
    String fileType = "jpg,png"; // 要上传的文件类型
    int fileMaxSize = 1; // 文件大小限制
    // Read at call time, so the user ID must be set before uploading.
    String personId = Constant.USER_ID; // 上传人ID

    MultipartBody.Builder builder = new MultipartBody.Builder();
    builder.setType(MultipartBody.FORM);
    builder
        .addFormDataPart("classification", classification)
        .addFormDataPart("fileType", fileType)
        .addFormDataPart("fileMaxSize", fileMaxSize + "")
        .addFormDataPart("personId", personId);

    // 上传头像
    builder.addFormDataPart(
        "file",
        "head_img.jpg",
        RequestBody.create(MediaType.parse("image/jpeg"), new File(fileName)));

    MultipartBody multipartBody = builder.build();
    Request request =
        new Request.Builder()
            .url(serviceURL)
            .post(multipartBody)
            .build();

    Response response = client.newCall(request).execute();
    String result = "";
    if (response.isSuccessful()) {
      System.out.print("---response.isSuccessful");
    }

    if (null != response) {
      // The body is read even for error statuses, so callers get the server's error text rather
      // than an empty string.
      result = response.body().string();
    }
    return result;
  }

  /**
   * Http Client上传文件
   */
  public static String uploadImage(String serviceURL, String fileName) throws Exception {

    OkHttpClient client = OkHttp3Util.getInstance(); // 获取okHttpClient对象

    MediaType MEDIA_TYPE_PNG = MediaType.parse("image/*");
    File file = new File(fileName);
    RequestBody fileBody = RequestBody.create(MEDIA_TYPE_PNG, file);
    RequestBody requestBody =
        new MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("file", "head_img.jpg", fileBody)
            .addFormDataPart("classification", "30011001")
            .addFormDataPart("fileType", "jpg,png")
            .addFormDataPart("fileMaxSize", "1")
            .addFormDataPart("personId", Constant.USER_ID)
            .build();
    Request request = new Request.Builder().url(serviceURL).post(requestBody).build();

    Response response = client.newCall(request).execute();
    String result = "";
    if (response.isSuccessful()) {
      System.out.print("---response.isSuccessful");
    }

    if (null != response) {
      result = response.body().string();
    }
    return result;
  }
}
