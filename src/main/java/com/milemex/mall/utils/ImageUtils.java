/*
 * Loads images into Fresco SimpleDraweeViews at a requested decode size and retries a failed load
 * after a delay, plus helpers for rounded corners, resource URLs and drawing a Drawable into a
 * Bitmap. Retries rest on shared state: the view's tag holds the retries still allowed, and
 * loadErrorTasks holds the pending retry Runnable keyed by the view's hashCode. With a thumbnail
 * request the URL is first resolved through LocalCacheAbleImageManger to a bundled asset or a
 * cached file.
 */
package com.milemex.mall.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.DimenRes;
import android.util.Log;
import android.view.View;

import com.milemex.mall.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImageUtils {
    private static List<String> urls;
    private static String basePath;
    /**
     * At most one pending retry per view; an entry is added when a retry is posted and removed
     * when it runs or when a new load for the view cancels it.
     */
    private static Map<Integer, Runnable> loadErrorTasks = new HashMap<>();

    /**
     * Delay in milliseconds before a failed load is retried.
     */
    private static final int LOAD_ERROR_DELAY_TIME = 1000;
    /**
     * Upper bound applied to the retry countdown read from the view's tag before it is
     * decremented.
     */
    private static final int MAX_FAILURE_COUNT = 5;

    public static void showLowWithDim(View v, String url, @DimenRes int widthDimenRes, @DimenRes int heightDimenRes) {
        if (v == null) return;

        Resources res = v.getContext().getResources();
        int w = (int) res.getDimension(widthDimenRes);
        int h = (int) res.getDimension(heightDimenRes);

        showLow(v, url, w, h);
    }

    public static void showLow(View v, String url, int w, int h) {
        showLow(v, url, w, h, false, null);
    }

    public static void showLow(final View v, final String url, final int w, final int h, final boolean useThumbnail, final OnFailureListener l) {
        showLow(v, url, w, h, useThumbnail, l, null);
    }

    public static void showLow(final View v, final String url, final int w, final int h, final boolean useThumbnail, final OnFailureListener l, final onFinalListener finalListener) {
        // A null view or URL, or a zero width or height, makes the call do nothing, including no
        // retry bookkeeping.
        if (v == null || url == null || w == 0 || h == 0) {
            return;
        }
        // A pending retry for this view is cancelled so only the newest load can retry. If none
        // was pending this is a fresh load and the tag is reset to 3; a retry task calls back in
        // while its entry is still in the map, so this branch keeps the lowered tag. The view's
        // tag is therefore owned by this mechanism.
        Runnable task = loadErrorTasks.get(v.hashCode());
        if (task != null) {
            v.removeCallbacks(task);
            loadErrorTasks.remove(v.hashCode());
        } else {
            v.setTag(3);
        }

        if (v instanceof SimpleDraweeView) {
            String tempCacheUrl = url;
            if (useThumbnail) {
                tempCacheUrl = LocalCacheAbleImageManger.getInstance().findImagePath(v.getContext(), tempCacheUrl, useThumbnail);
            }
            final String finalCacheUrl = tempCacheUrl;
            BaseControllerListener listener = new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(String id, ImageInfo info, Animatable animatable) {
                    if (finalListener != null) {
                        finalListener.onFinalImageSet(id, info, animatable);
                    }
                }

                @Override
                public void onFailure(String id, Throwable throwable) {
                    if(url.equals(""))
                        return;
                    if (finalCacheUrl != null && finalCacheUrl.startsWith("file://")) {
                        LocalCacheAbleImageManger.getInstance().removefileEntriesCache(url);
                    }
                    // A tag that is not an Integer counts as 0, which still allows one retry.
                    Integer retryCount = 0;
                    Object tag = v.getTag();
                    if(tag != null && tag instanceof Integer){
                        retryCount = (Integer)tag;
                    }

                    if (retryCount != null){
                        if (retryCount > MAX_FAILURE_COUNT) {
                            retryCount = MAX_FAILURE_COUNT;
                        }
                        // Trace from a fresh load with tag 3: failures see 3, 2, 1 and 0, each
                        // storing one less and posting a retry, so the fifth failure sees -1 and
                        // stops after five attempts in all.
                        if (retryCount >= 0) {
                            v.setTag(--retryCount);

                            if (loadErrorTasks == null) loadErrorTasks = new HashMap<>();

                            Runnable task = new Runnable() {
                                @Override
                                public void run() {
                                    showLow(v, url, w, h, useThumbnail, l);
                                    loadErrorTasks.remove(v.hashCode());
                                    v.removeCallbacks(this);
                                }
                            };
                            v.postDelayed(task, LOAD_ERROR_DELAY_TIME);

                            loadErrorTasks.put(v.hashCode(), task);

                            Log.e("load_pic_fail",retryCount+"重新加载--->" + url + "; " + finalCacheUrl);
                        }
                    }
                    // Called on every failure, whether or not a retry was posted.
                    if (l != null) {
                        l.onFailure(url);
                    }
                }
            };

            SimpleDraweeView draweeView = (SimpleDraweeView) v;
            // ResizeOptions lets Fresco decode the image down to about w by h pixels; thumbnail
            // requests use the small image disk cache instead of the default one.
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(tempCacheUrl))
                    .setResizeOptions(new ResizeOptions(w, h))
                    .setCacheChoice(useThumbnail ? ImageRequest.CacheChoice.SMALL : ImageRequest.CacheChoice.DEFAULT)
                    .build();

            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setOldController(draweeView.getController())
                    .setImageRequest(request)
                    .setControllerListener(listener)
                    .build();

            draweeView.setController(controller);
            savePicUrl(v,url);
        }
    }

    private static void savePicUrl(final View v, final String url) {
    }

    /**
     * Radii are given clockwise from top-left; an existing RoundingParams is reused so its other
     * settings stay, and the hierarchy is set back on the view.
     */
    public static void setSimpleDraweeViewRadius(SimpleDraweeView simpleDraweeView, float topLeft, float topRight, float bottomRight, float bottomLeft) {
        if (simpleDraweeView == null) return;
        GenericDraweeHierarchy hierarchy = simpleDraweeView.getHierarchy();
        if (hierarchy == null) {
            GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(simpleDraweeView.getResources());
            hierarchy = builder.build();
        }

        RoundingParams roundingParams = hierarchy.getRoundingParams();
        if (roundingParams == null) {
            roundingParams = new RoundingParams();
        }

        roundingParams.setCornersRadii(topLeft, topRight, bottomRight, bottomLeft);
        hierarchy.setRoundingParams(roundingParams);

        simpleDraweeView.setHierarchy(hierarchy);
    }

    public static void setSimpleDraweeViewRadius(SimpleDraweeView simpleDraweeView, float radius) {
        if (simpleDraweeView == null) return;
        GenericDraweeHierarchy hierarchy = simpleDraweeView.getHierarchy();
        if (hierarchy == null) {
            GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(simpleDraweeView.getResources());
            hierarchy = builder.build();
        }

        RoundingParams roundingParams = hierarchy.getRoundingParams();
        if (roundingParams == null) {
            roundingParams = new RoundingParams();
        }

        // Unlike the four-corner version, this also sets a gray placeholder image.
        roundingParams.setCornersRadius(radius);
        hierarchy.setRoundingParams(roundingParams);
        hierarchy.setPlaceholderImage(R.color.gray);//占位图样式

        simpleDraweeView.setHierarchy(hierarchy);
    }

    public static String getResourUrl(int id) {
        return "res:///" + id;
    }

    public interface OnFailureListener {
        void onFailure(String url);
    }

    public interface onFinalListener {
        void onFinalImageSet(String id, ImageInfo info, Animatable animatable);
    }
    static HttpDown mHttpDown;
    /**Drawable转换成Bitmap*/
    public static Bitmap drawableToBitmap(Drawable drawable) {
                // Uses the intrinsic size, so the drawable must report a positive width and height
                // for Bitmap.createBitmap to accept them. An opaque drawable gets RGB_565, two
                // bytes per pixel with no alpha; any other gets ARGB_8888 to keep transparency.
                int w = drawable.getIntrinsicWidth();
                int h = drawable.getIntrinsicHeight();
                Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                                : Bitmap.Config.RGB_565;
                System.out.println("Drawable转Bitmap");
                Bitmap bitmap = Bitmap.createBitmap(w, h, config);
                Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(0, 0, w, h);
                drawable.draw(canvas);
                return bitmap;
       }
}
