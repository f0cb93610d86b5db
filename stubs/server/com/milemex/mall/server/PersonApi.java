package com.milemex.mall.server;

import static com.milemex.mall.server.Api.fail;
import static com.milemex.mall.server.Api.obj;
import static com.milemex.mall.server.Api.ok;
import static com.milemex.mall.server.BackendServer.route;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

// HR self-service: the person (A001 base, A282 contact) and the sub-record sets keyed by SUBID:
// A246 education, A079 family, A019 work. Every row carries the person's id in ID.
public class PersonApi {

    static final List<String> SETS = Arrays.asList("A246", "A079", "A019");

    static void routes() {
        route("/insight/api/appSelf/queryPersonInfo", PersonApi::queryPersonInfo);
        route("/insight/api/appSelf/queryEduInfo", r -> list("A246", r));
        route("/insight/api/appSelf/queryFamilyInfo", r -> list("A079", r));
        route("/insight/api/appSelf/queryWorkInfo", r -> list("A019", r));
        route("/insight/api/appSelf/{set}/saveEcord", PersonApi::saveEcord);
        route("/insight/api/appSelf/{set}/{subid}/saveMulEcord", PersonApi::saveMulEcord);
        route("/insight/api/appSelf/{set}/{subid}/deleteEcord", PersonApi::deleteEcord);
    }

    static Object queryPersonInfo(Req r) {
        JSONObject p = Store.find("persons", "ID", r.p("app_userId"));
        if (p == null) return fail("未找到人员信息");
        JSONObject d = p.clone();
        d.put("SEX", Store.label("sex", p.getString("A001007")));
        d.put("IDTYPE", Store.label("idType", p.getString("A001228")));
        d.put("DEPT", p.getString("A001735"));
        JSONArray data = new JSONArray();
        data.add(d);
        return ok(obj("data", data));
    }

    // ecord1 holds the changed fields of A001 (name, sex, department, id type and number, email) or A282 (mobile)
    static Object saveEcord(Req r) {
        if (!r.var("set").equals("A001") && !r.var("set").equals("A282")) return fail("信息集不存在");
        JSONObject p = Store.find("persons", "ID", r.p("app_userId"));
        if (p == null) return fail("未找到人员信息");
        p.putAll(r.json("ecord1"));
        return ok(new JSONObject());
    }

    static Object list(String set, Req r) {
        JSONArray rows = new JSONArray();
        for (Object o : Store.where(set, "ID", r.p("app_userId"))) rows.add(show(set, ((JSONObject) o).clone()));
        if (!set.equals("A079")) rows.sort(Comparator.comparing(o -> start(set, (JSONObject) o)).reversed());
        return ok(obj("data", rows));
    }

    private static String start(String set, JSONObject row) {
        return row.getString(set.equals("A246") ? "A246200" : "A019005");
    }

    // the display fields the screens read next to the codes
    private static JSONObject show(String set, JSONObject row) {
        if (set.equals("A246")) {
            row.put("SCHOOL", Store.label("school", row.getString("A246202")));
            row.put("MAJOR", Store.label("major", row.getString("A246204")));
            row.put("EDUCATION", Store.label("degree", row.getString("A246205")));
            row.put("STARTDATE", row.getString("A246200"));
            row.put("ENDDATE", row.getString("A246201"));
        } else if (set.equals("A079")) {
            row.put("RELATION", row.getString("A079010"));
        }
        return row;
    }

    // {subid} "add" makes a new record; data holds the fields
    static Object saveMulEcord(Req r) {
        String set = r.var("set");
        if (!SETS.contains(set)) return fail("信息集不存在");
        String uid = r.p("app_userId");
        JSONObject row;
        if (r.var("subid").equals("add")) {
            if (Store.find("persons", "ID", uid) == null) return fail("未找到人员信息");
            row = obj("ID", uid, "SUBID", Store.nextId(set));
            Store.table(set).add(row);
        } else {
            row = own(set, r.var("subid"), uid);
            if (row == null) return fail("记录不存在");
        }
        JSONObject data = r.json("data");
        data.remove("ID");
        data.remove("SUBID");
        row.putAll(data);
        return ok(new JSONObject());
    }

    static Object deleteEcord(Req r) {
        String set = r.var("set");
        JSONObject row = SETS.contains(set) ? own(set, r.var("subid"), r.p("app_userId")) : null;
        if (row == null) return fail("记录不存在");
        Store.table(set).remove(row);
        return ok(new JSONObject());
    }

    private static JSONObject own(String set, String subid, String uid) {
        JSONObject row = Store.find(set, "SUBID", subid);
        return row != null && row.getString("ID").equals(uid) ? row : null;
    }
}
