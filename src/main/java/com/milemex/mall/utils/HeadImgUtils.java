/*
 * Maps each of 32 fixed keys, "head_img_01" through "head_img_32", to the drawable resource of the
 * same name, so a key kept as plain text can be turned back into an image resource. The table is
 * filled once by the static initializer when the class loads and is only read afterwards.
 */
package com.milemex.mall.utils;

import com.milemex.mall.R;

import java.util.HashMap;
import java.util.Map;

public class HeadImgUtils {

    /**
     * Key is the drawable's resource name as a string; value is its generated resource ID. Holds
     * exactly the 32 entries put below.
     */
    private static Map<String,Integer> headIconMap = new HashMap<>();
    static {
        headIconMap.put("head_img_01",R.drawable.head_img_01);
        headIconMap.put("head_img_02",R.drawable.head_img_02);
        headIconMap.put("head_img_03",R.drawable.head_img_03);
        headIconMap.put("head_img_04",R.drawable.head_img_04);
        headIconMap.put("head_img_05",R.drawable.head_img_05);
        headIconMap.put("head_img_06",R.drawable.head_img_06);
        headIconMap.put("head_img_07",R.drawable.head_img_07);
        headIconMap.put("head_img_08",R.drawable.head_img_08);
        headIconMap.put("head_img_09",R.drawable.head_img_09);
        headIconMap.put("head_img_10",R.drawable.head_img_10);
        headIconMap.put("head_img_11",R.drawable.head_img_11);
        headIconMap.put("head_img_12",R.drawable.head_img_12);
        headIconMap.put("head_img_13",R.drawable.head_img_13);
        headIconMap.put("head_img_14",R.drawable.head_img_14);
        headIconMap.put("head_img_15",R.drawable.head_img_15);
        headIconMap.put("head_img_16",R.drawable.head_img_16);
        headIconMap.put("head_img_17",R.drawable.head_img_17);
        headIconMap.put("head_img_18",R.drawable.head_img_18);
        headIconMap.put("head_img_19",R.drawable.head_img_19);
        headIconMap.put("head_img_20",R.drawable.head_img_20);

        headIconMap.put("head_img_21",R.drawable.head_img_21);
        headIconMap.put("head_img_22",R.drawable.head_img_22);
        headIconMap.put("head_img_23",R.drawable.head_img_23);
        headIconMap.put("head_img_24",R.drawable.head_img_24);
        headIconMap.put("head_img_25",R.drawable.head_img_25);
        headIconMap.put("head_img_26",R.drawable.head_img_26);
        headIconMap.put("head_img_27",R.drawable.head_img_27);
        headIconMap.put("head_img_28",R.drawable.head_img_28);
        headIconMap.put("head_img_29",R.drawable.head_img_29);
        headIconMap.put("head_img_30",R.drawable.head_img_30);
        headIconMap.put("head_img_31",R.drawable.head_img_31);
        headIconMap.put("head_img_32",R.drawable.head_img_32);
    }

    /**
     * The name must be one of the 32 keys: for any other name, or null, the map returns null and
     * unboxing it to int throws NullPointerException. For example "head_img_07" gives the ID of
     * R.drawable.head_img_07.
     */
    public static int getHeadImgId(String name){
        return headIconMap.get(name);
    }
}
