package com.milemex.mall.server;

import static com.milemex.mall.server.Api.amount;
import static com.milemex.mall.server.Api.fail;
import static com.milemex.mall.server.Api.num;
import static com.milemex.mall.server.Api.obj;
import static com.milemex.mall.server.Api.ok;
import static com.milemex.mall.server.BackendServer.route;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

// Employee home: version, manager flag, notices, points, avatar upload/download, apk, P2W, recommendations,
// questionnaires, BPM to-do counts and the image files on port 80.
public class HomeApi {

    static final String P2W_PROCESS = "P2W.SignAgreement";

    static void routes() {
        route("/insight/api/appSelf/queryAppVersionNumber", r -> ok(Store.db.getJSONObject("appVersion").clone()));
        route("/insight/api/appSelf/queryManagerFlag", HomeApi::queryManagerFlag);
        route("/insight/api/appSelf/querySysNotices", HomeApi::querySysNotices);
        route("/insight/api/clientshop/MyFlIndex", HomeApi::myFlIndex);
        route("/insight/api/clientshop/queryWelPlanAllotDetail", HomeApi::queryWelPlanAllotDetail);
        route("/insight/api/file/att/ajaxUploadForApp", HomeApi::upload);
        route("/insight/api/file/att/downloadFile", HomeApi::downloadFile);
        route("/insight/static/app/mall_relase.apk", HomeApi::apk);
        route("/insight/upload/{name}", r -> file(r.var("name")));
        route("/insight/api/external/sendTokenTo", HomeApi::sendTokenTo);
        route("/insight/external/p2w", r -> todoPage(r, "合同签署", P2W_PROCESS));
        route("/insight/external/bpm", r -> todoPage(r, "BPM待办", null));
        route("/insight/api/external/queryHotRecommended", HomeApi::queryHotRecommended);
        route("/insight/api/tSurveyDirectory/queryPublishList", HomeApi::queryPublishList);
        route(BackendServer.TLS, "/ZLWebApp/WebPages/GetWorkListCount.aspx", HomeApi::workListCount);
        route(BackendServer.EXAMINE, "/survey/{page}", HomeApi::surveyPage);
        route(BackendServer.FILES, "/file/{name}", r -> file(r.var("name")));
        route(BackendServer.FILES, "/{name}", r -> file(r.var("name")));
    }

    static Object queryManagerFlag(Req r) {
        JSONObject u = Store.user(r.p("app_userId"));
        if (u == null) return fail("用户不存在");
        return ok(obj("managerFlag", u.containsKey("managerFlag") ? u.getString("managerFlag") : "00900"));
    }

    // published notices, newest first, one page
    static Object querySysNotices(Req r) {
        List<Object> list = new ArrayList<>(Store.where("notices", "state", "1"));
        list.sort(Comparator.comparing(o -> ((JSONObject) o).getString("createTime")).reversed());
        int size = Integer.parseInt(r.p("pageSize") == null ? "10" : r.p("pageSize"));
        int from = Math.min(list.size(), Integer.parseInt(r.p("pageIndex") == null ? "0" : r.p("pageIndex")) * size);
        return ok(obj("total", String.valueOf(list.size()), "list", list.subList(from, Math.min(list.size(), from + size))));
    }

    // points: plan type "1" special (专项, HX), "2" optional (自选, ZX); expired plans keep their total, not their rest
    static Object myFlIndex(Req r) {
        BigDecimal[] sum = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
        for (Object o : Store.where("welPlanAllots", "empId", r.p("empId"))) {
            JSONObject a = (JSONObject) o;
            int i = "1".equals(a.getString("type")) ? 0 : 2;
            sum[i] = sum[i].add(num(a.getString("sendAmount")));
            if (!expired(a)) sum[i + 1] = sum[i + 1].add(num(a.getString("sendAmount")).subtract(num(a.getString("useAmount"))));
        }
        return ok(obj("sumTotal", amount(sum[0].add(sum[2])), "sumKY", amount(sum[1].add(sum[3])),
                "sumHX_ff", amount(sum[0]), "sumHX_ky", amount(sum[1]), "sumZX_ff", amount(sum[2]), "sumZX_ky", amount(sum[3])));
    }

    static Object queryWelPlanAllotDetail(Req r) {
        JSONArray out = new JSONArray();
        for (Object o : Store.where("welPlanAllots", "empId", r.p("empId"))) {
            JSONObject a = (JSONObject) o;
            if (!a.getString("type").equals(r.p("type")) || !a.getString("sendTime").startsWith(r.s("year"))) continue;
            JSONObject d = a.clone();
            d.put("restAmount", amount(num(a.getString("sendAmount")).subtract(num(a.getString("useAmount")))));
            d.put("status", expired(a) ? "00901" : "00900");
            out.add(d);
        }
        return ok(out);
    }

    private static boolean expired(JSONObject allot) {
        return LocalDate.parse(allot.getString("endTime")).isBefore(LocalDate.now());
    }

    // multipart: classification, fileType ("jpg,png"), fileMaxSize (MB), personId, file; the upload becomes the person's avatar
    static Object upload(Req r) {
        byte[] data = r.files.get("file");
        if (data == null) return obj("isValidatedSuccess", false, "msg", "请选择文件");
        String name = r.fileNames.get("file");
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        if (!("," + r.s("fileType").toLowerCase() + ",").contains("," + ext + ","))
            return obj("isValidatedSuccess", false, "msg", "文件类型不符合要求");
        if (!r.s("fileMaxSize").isEmpty() && data.length > Long.parseLong(r.s("fileMaxSize")) * 1024 * 1024)
            return obj("isValidatedSuccess", false, "msg", "文件大小超出限制");
        String fileId = UUID.randomUUID().toString().replace("-", "");
        Store.files.put(fileId, data);
        JSONObject u = Store.user(r.p("personId"));
        if (u != null) u.put("image", fileId);
        return obj("isValidatedSuccess", true, "fileId", fileId, "msg", "上传成功");
    }

    // the app sends Base64(fileId) with '=' turned into '-' (line breaks and '+' may come through the query string)
    static Object downloadFile(Req r) {
        String id;
        try {
            id = new String(Base64.getMimeDecoder().decode(r.s("fileId").replace(' ', '+').replace('-', '=')), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return fail("文件不存在");
        }
        return file(id);
    }

    static Object file(String name) {
        byte[] data = Store.files.get(name);
        if (data == null) return fail("文件不存在");
        return new BackendServer.Raw(data[0] == (byte) 0x89 ? "image/png" : "image/jpeg", data);
    }

    // the current version's package (the stand-in has no real one: an archive naming the version)
    static Object apk(Req r) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(Store.db.getJSONObject("appVersion").getString("andriod").getBytes(StandardCharsets.UTF_8));
        }
        return new BackendServer.Raw("application/vnd.android.package-archive", out.toByteArray());
    }

    // single sign-on: a page address for the user and the channel (ssoPages: "1", "2" stores, "3" BPM, "4" P2W)
    static Object sendTokenTo(Req r) {
        JSONObject u = Store.user(r.p("app_userId"));
        if (u == null) return fail("用户不存在");
        String page = Store.db.getJSONObject("ssoPages").getString(r.s("channel"));
        if (page == null) return fail("渠道不存在");
        String token = UUID.randomUUID().toString();
        Store.table("ssoTokens").add(obj("token", token, "userId", u.getString("userId"), "channel", r.s("channel")));
        return ok(page + "?token=" + token);
    }

    // the user's to-dos (of one process, or all)
    static Object todoPage(Req r, String title, String process) {
        JSONObject t = Store.find("ssoTokens", "token", r.p("token"));
        if (t == null) return page(title, "<p>登录已失效，请重新进入</p>");
        JSONObject u = Store.user(t.getString("userId"));
        StringBuilder list = new StringBuilder("<p>").append(u.getString("name")).append("</p><ul>");
        int n = 0;
        for (Object o : Store.where("todos", "ad", u.getString("adName"))) {
            JSONObject todo = (JSONObject) o;
            if (process != null && !process.equals(todo.getString("process"))) continue;
            list.append("<li>").append(todo.getString("title")).append("</li>");
            n++;
        }
        return page(title, list.append("</ul>").append(n == 0 ? "<p>暂无待办</p>" : "").toString());
    }

    // a published questionnaire's page (htmlPath on the survey server, :8888)
    static Object surveyPage(Req r) {
        JSONObject s = Store.find("surveys", "htmlPath", "survey/" + r.var("page"));
        if (s == null || !"0".equals(s.getString("surveyState"))) return fail("问卷不存在");
        return page(s.getString("surveyName"), "<p>共" + s.getString("surveyQuNum") + "题</p>");
    }

    private static Object page(String title, String body) {
        String html = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>";
        return new BackendServer.Raw("text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    // data is a string holding JSON: channel "2" hot recommendations, "1" partner store goods
    static Object queryHotRecommended(Req r) {
        int limit = r.p("limit") == null ? 4 : Integer.parseInt(r.p("limit"));
        if ("2".equals(r.p("channel"))) {
            JSONArray all = Store.table("hotRecommended");
            return ok(JSON.toJSONString(obj("code", 0, "msg", "success", "data", all.subList(0, Math.min(limit, all.size())))));
        }
        if ("1".equals(r.p("channel"))) {
            JSONArray all = Store.table("partnerGoods");
            JSONObject result = obj("totalnum", all.size(), "goods", all.subList(0, Math.min(limit, all.size())));
            return ok(JSON.toJSONString(obj("response", obj("code", 0, "msg", "success", "result", result),
                    "request", "channel=1&limit=" + limit, "page_nums", (all.size() + limit - 1) / limit, "curr_page", 1)));
        }
        return fail("渠道不存在");
    }

    // published questionnaires, newest first; answerSums = the user's answers
    static Object queryPublishList(Req r) {
        JSONArray out = new JSONArray();
        for (Object o : Store.where("surveys", "surveyState", "0")) {
            JSONObject s = ((JSONObject) o).clone();
            JSONArray answers = (JSONArray) s.remove("answers");
            s.put("answerSums", String.valueOf(answers.contains(r.p("userIdHr")) ? 1 : 0));
            out.add(s);
        }
        out.sort(Comparator.comparing(o -> -((JSONObject) o).getLongValue("createDate")));
        return ok(out);
    }

    // BPM to-dos of an account (ad); prc = "<project>$$<process>" narrows them to one process, "" = all
    static Object workListCount(Req r) {
        String prc = r.s("prc");
        String process = prc.contains("$$") ? prc.substring(prc.lastIndexOf("$$") + 2) : prc;
        int n = 0;
        for (Object o : Store.where("todos", "ad", r.p("ad"))) {
            if (prc.isEmpty() || process.equals(((JSONObject) o).getString("process"))) n++;
        }
        return new BackendServer.Raw("text/plain", String.valueOf(n).getBytes(StandardCharsets.UTF_8));
    }
}
