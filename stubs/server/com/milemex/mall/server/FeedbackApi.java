package com.milemex.mall.server;

import static com.milemex.mall.server.Api.ok;
import static com.milemex.mall.server.BackendServer.route;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

// The endpoints of feedback: each user's questions (table questions), answered ones with the answer.
public class FeedbackApi {

    static void routes() {
        route("/insight/api/appSelf/insertQuestionHelp", FeedbackApi::insertQuestionHelp);
        route("/insight/api/appSelf/queryQuestionHelp", FeedbackApi::queryQuestionHelp);
    }

    static Object insertQuestionHelp(Req r) {
        JSONObject user = Store.user(r.p("questionId"));
        JSONObject q = Api.obj("id", Store.nextId("Q"), "questionId", r.p("questionId"),
                "questionName", user == null ? null : user.getString("name"), "questionTitle", r.p("questionTitle"),
                "questionContent", r.p("questionContent"), "questionTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()),
                "state", "0");
        Store.table("questions").add(q);
        return ok(q);
    }

    // one page of the user's questions, newest first
    static Object queryQuestionHelp(Req r) {
        JSONArray all = Store.where("questions", "questionId", r.p("app_userId"));
        all.sort(Comparator.comparing(o -> ((JSONObject) o).getString("questionTime")).reversed());
        int size = Integer.parseInt(r.p("pageSize"));
        int from = Integer.parseInt(r.p("pageIndex")) * size;
        JSONArray list = new JSONArray(all.subList(Math.min(from, all.size()), Math.min(all.size(), from + size)));
        return ok(Api.obj("total", String.valueOf(all.size()), "list", list));
    }
}
