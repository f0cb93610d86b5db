package com.milemex.mall.server;

import static com.milemex.mall.server.Api.obj;
import static com.milemex.mall.server.Api.ok;
import static com.milemex.mall.server.Api.okMsg;
import static com.milemex.mall.server.Api.refuse;
import static com.milemex.mall.server.BackendServer.route;

import com.alibaba.fastjson.JSONObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

// Log-in, SMS code, SMS log-in, register, find password.
public class AccountApi {

    private static final SecureRandom random = new SecureRandom();

    static void routes() {
        route("/insight/api/login/logon", AccountApi::logon);
        route("/insight/api/login/sendRevCode", AccountApi::sendRevCode);
        route("/insight/api/login/appRevCodeLogon", AccountApi::appRevCodeLogon);
        route("/insight/api/login/appRegist", AccountApi::appRegist);
        route("/insight/api/login/findPwd", AccountApi::findPwd);
    }

    static Object logon(Req r) {
        String name = r.p("loginName");
        JSONObject u = Store.find("users", "loginName", name);
        if (u == null) u = Store.find("users", "phone", name);
        if (u == null || !u.getString("password").equals(r.p("loginPwd"))) return refuse("用户名或密码错误");
        return ok(obj("userId", u.getString("userId"), "loginName", u.getString("loginName"), "name", u.getString("name"),
                "gender", u.getString("gender"), "org", u.getString("org"), "adName", u.getString("adName"),
                "idNum", u.getString("idNum"), "image", u.getString("image"), "userType", u.getString("userType")));
    }

    // flag "1": for registering (the phone must be new); "0": log-in or password (the phone must be known)
    static Object sendRevCode(Req r) {
        String phone = r.s("phoneNum");
        boolean known = Store.find("users", "phone", phone) != null;
        if ("1".equals(r.p("flag")) && known) return refuse("该手机号已注册");
        if (!"1".equals(r.p("flag")) && !known) return refuse("该手机号未注册");
        String code = String.format("%06d", random.nextInt(1000000));
        Store.sms.put(phone, code);
        System.out.println("[SMS] to " + phone + ": " + code);
        return okMsg("验证码已发送，请注意查收");
    }

    static Object appRevCodeLogon(Req r) {
        JSONObject u = Store.find("users", "phone", r.p("phoneNum"));
        if (u == null) return refuse("该手机号未注册");
        if (!codeMatches(r, "YOUR_SIGN_SALT")) return refuse("验证码错误");
        return ok(obj("userId", u.getString("userId"), "userType", u.getString("userType"), "name", u.getString("name"),
                "gender", u.getString("gender"), "org", u.getString("org"), "image", u.getString("image")));
    }

    // a registered user is a family user (employees come from the HR system)
    static Object appRegist(Req r) {
        String phone = r.s("phoneNum");
        if (Store.find("users", "phone", phone) != null) return refuse("该手机号已注册");
        if (!codeMatches(r, "YOUR_REGISTER_SALT")) return refuse("验证码错误");
        Store.table("users").add(obj("userId", Store.nextId("F"), "loginName", phone, "password", r.s("passWord"),
                "phone", phone, "name", phone, "gender", "", "org", "", "adName", "", "userType", "1", "image", "head_img_01"));
        return okMsg("注册成功");
    }

    static Object findPwd(Req r) {
        JSONObject u = Store.find("users", "phone", r.p("phoneNum"));
        if (u == null) return refuse("该手机号未注册");
        if (!codeMatches(r, "YOUR_API_SECRET")) return refuse("验证码错误");
        u.put("password", r.s("passWord"));
        return okMsg("密码修改成功");
    }

    // the app sends MD5(phone + code + salt) in upper-case hex; a code serves once
    private static boolean codeMatches(Req r, String salt) {
        String phone = r.s("phoneNum");
        String code = Store.sms.get(phone);
        if (code == null || !md5(phone + code + salt).equals(r.p("code"))) return false;
        Store.sms.remove(phone);
        return true;
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
