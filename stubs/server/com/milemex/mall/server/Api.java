package com.milemex.mall.server;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.UUID;

// The answers every endpoint gives: {"code","msg","requestFlowId","data"}, always with HTTP 200.
public class Api {

    static JSONObject envelope(String code, String msg, Object data) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("msg", msg);
        o.put("requestFlowId", UUID.randomUUID().toString());
        o.put("data", data);
        return o;
    }

    public static JSONObject ok(Object data) {
        return envelope("SUCCESS", "操作成功", data);
    }

    /** Success whose data carries only a message (data.msg is what the app shows). */
    public static JSONObject okMsg(String msg) {
        return ok(obj("msg", msg));
    }

    /** A refusal the app reads from data.msg (log-in, SMS code, register, password). */
    public static JSONObject refuse(String msg) {
        return envelope("FAIL", msg, obj("msg", msg));
    }

    /** A failure with no data: the app shows its own failure text. */
    public static JSONObject fail(String msg) {
        return envelope("FAIL", msg, null);
    }

    /** An object from key, value pairs. */
    public static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    /** An amount as the app's numeric strings: "1200", "35.5". */
    public static String amount(BigDecimal v) {
        return v.signum() == 0 ? "0" : v.stripTrailingZeros().toPlainString();
    }

    public static BigDecimal num(String v) {
        return v == null || v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v);
    }
}
