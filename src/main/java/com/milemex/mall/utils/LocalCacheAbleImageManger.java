/*
 * Resolves an image URL to a local source: first a bundled asset whose file name matches the URL's
 * last path segment, then a file in Fresco's disk cache, otherwise the URL itself. A single lazily
 * created instance keeps the asset listing, read once on first use, and a map of disk-cache hits.
 * ImageUtils removes a URL from that map when loading its file fails, and onClearDiskCache empties
 * it.
 */
package com.milemex.mall.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.milemex.mall.config.Constant;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class LocalCacheAbleImageManger {

    private static volatile LocalCacheAbleImageManger mInstance;

    public static LocalCacheAbleImageManger getInstance() {
        if (mInstance == null) {
            synchronized (LocalCacheAbleImageManger.class) {
                if (mInstance == null) {
                    mInstance = new LocalCacheAbleImageManger();
                }
            }
        }
        return mInstance;
    }

    /**
     * File names in the single asset folder chosen on first read; later changes to Constant's type
     * fields do not reload it.
     */
    private List<String> assertEntries;
    private Map<String, String> fileEntries;

    private LocalCacheAbleImageManger() {
    }

    /**
     * The folder is img_v when epgType is "ver"; otherwise img_h_ followed by the channel type's
     * name, or img_h for the default channel type. An IOException leaves an empty list, which is
     * kept, so assets are not listed again.
     */
    private List<String> readAssertFile(Context context){
        List<String> fileNames = new ArrayList<>();
        try {
            if(Constant.epgType == "ver"){
                fileNames = Arrays.asList(context.getAssets().list("img_v"));
            }else{
                String[] def = context.getAssets().list("img_h");
                fileNames = Arrays.asList(Constant.channelType!= Constant.ChannelType.default_type?
                           context.getAssets().list("img_h_"+Constant.channelType.name()): def);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return fileNames;
    }

    public String findImagePath(Context context, String url, boolean original){
        if(TextUtils.isEmpty(url)){
            return url;
        }

        Uri uri = Uri.parse(url);

        String path = findImagePathFromAssert(context, uri);
        if (!TextUtils.isEmpty(path)){
            return path;
        }

        path = findImagePathFromDisk(uri, original);
        if(!TextUtils.isEmpty(path)){
            return path;
        }

        return url;
    }

    private String findImagePathFromAssert(Context context, Uri uri){
        String imageName = uri.getLastPathSegment();
        if(assertEntries == null) {
            assertEntries = readAssertFile(context);
        }

        if(assertEntries != null && assertEntries.contains(imageName)) {
            if(Constant.epgType == "ver"){
                return "asset:///img_v/" + imageName;
            }
                return Constant.channelType!= Constant.ChannelType.default_type?
                        "asset:///img_h_" + Constant.channelType.name() + "/" + imageName
                        :"asset:///img_h/" + imageName;
        }
        return null;
    }

    private String findImagePathFromDisk(Uri uri, boolean original){
        if(fileEntries == null) {
            fileEntries = new HashMap<>();
        }
        String imageUrl = uri.toString();

        String result = null;
        if(fileEntries.containsKey(imageUrl)){
            result = fileEntries.get(imageUrl);
        }else{
            boolean isExist;
            // With original set, only the small image cache is checked; otherwise the pipeline's
            // synchronous disk-cache check is used. Either way the file is read from the main file
            // cache, and a missing resource or file gives null.
            if (original) {
                isExist = Fresco.getImagePipelineFactory().getSmallImageFileCache().hasKey(new SimpleCacheKey(imageUrl));
            } else {
                isExist = Fresco.getImagePipeline().isInDiskCacheSync(uri);
            }
            if (isExist) {
                FileBinaryResource binaryResource = (FileBinaryResource) Fresco.getImagePipelineFactory().getMainFileCache().getResource(new SimpleCacheKey(uri.toString()));
                if (binaryResource != null) {
                    File file = binaryResource.getFile();
                    if (file != null) {
                        if (file.exists()) {
                            String imagePath = "file://" + file.getPath();
                            trimMap(fileEntries, 256);
                            fileEntries.put(imageUrl,imagePath);
                            result = imagePath;
                        }
                    }
                }
            }
        }
        return result;
    }
    /**
     * Runs before each insert: once the map has maxNum entries, one entry is removed, the first
     * the iterator yields, which for a HashMap is not necessarily the oldest. With 256, a map at
     * 256 drops to 255 and the insert brings it back to 256.
     */
    private void trimMap(Map m, int maxNum){
        if(m == null || m.isEmpty() || maxNum <= 0 || m.size() < maxNum) return;
        Iterator<Map.Entry<String, String>> entries = m.entrySet().iterator();
        if(entries.hasNext()){
            Map.Entry<String, String> entry = entries.next();
            m.remove(entry.getKey());
        }
    }

    public void removefileEntriesCache(String url){
        if(fileEntries != null)
            fileEntries.remove(url);
    }

    public void onClearDiskCache() {
        if(fileEntries != null){
            fileEntries.clear();
        }
    }
}
