package com.milemex.mall.server;

import static com.milemex.mall.server.Api.fail;
import static com.milemex.mall.server.Api.obj;
import static com.milemex.mall.server.Api.ok;
import static com.milemex.mall.server.BackendServer.route;

import com.alibaba.fastjson.JSONObject;

// Manager filing (经理人填报): open companies (a510), external part-time jobs (a511), receiving-org
// processing (a512). Rows: id = the person, subid = the record.
public class ManagerApi {

    static final String[] COLUMNS = {"000", "200", "201", "202", "203", "204", "205", "206"};
    static final String[] ORG_COLUMNS = {"000", "200", "201", "202"};

    static void routes() {
        String p = "/insight/api/appSelf/";
        route(p + "getAPPEditManagerSwitch", ManagerApi::editSwitch);
        route(p + "queryOpenCompany", r -> ok(Store.where("openCompany", "id", r.p("app_userId"))));
        route(p + "queryExternalPartTimeJob", r -> ok(Store.where("partTimeJob", "id", r.p("app_userId"))));
        route(p + "queryReceivingOrgProcessing", r -> ok(Store.where("receivingOrg", "id", r.p("app_userId"))));
        route(p + "deleteOpenCompany", r -> delete("openCompany", r));
        route(p + "deleteExternalPartTimeJob", r -> delete("partTimeJob", r));
        route(p + "deleteReceivingOrgProcessing", r -> delete("receivingOrg", r));
        route(p + "insertOrUpdateOpenCompany", r -> save("openCompany", "a510", COLUMNS, r));
        route(p + "insertOrUpdateExternalPartTimeJob", r -> save("partTimeJob", "a511", COLUMNS, r));
        route(p + "insertOrUpdateReceivingOrgProcessing", r -> save("receivingOrg", "a512", ORG_COLUMNS, r));
    }

    // "00901": filing is open and the user is a manager
    static Object editSwitch(Req r) {
        JSONObject u = Store.user(r.p("app_userId"));
        if (u == null) return fail("用户不存在");
        boolean may = "00901".equals(Store.db.getString("managerEditSwitch")) && "00901".equals(u.getString("managerFlag"));
        return ok(obj("flag", may ? "00901" : "00900"));
    }

    static Object delete(String table, Req r) {
        JSONObject row = own(table, r.p("subid"), r.p("app_userId"));
        if (row == null) return fail("记录不存在");
        Store.table(table).remove(row);
        return ok(new JSONObject());
    }

    // subid "" makes a new record
    static Object save(String table, String prefix, String[] fields, Req r) {
        String uid = r.p("app_userId");
        JSONObject row;
        if (r.s("subid").isEmpty()) {
            if (Store.user(uid) == null) return fail("用户不存在");
            row = obj("id", uid, "subid", Store.nextId(prefix));
            Store.table(table).add(row);
        } else {
            row = own(table, r.p("subid"), uid);
            if (row == null) return fail("记录不存在");
        }
        for (String f : fields) {
            if (r.p(prefix + f) != null) row.put(prefix + f, r.p(prefix + f));
        }
        return ok(obj("msg", "保存成功"));
    }

    private static JSONObject own(String table, String subid, String uid) {
        JSONObject row = Store.find(table, "subid", subid);
        return row != null && row.getString("id").equals(uid) ? row : null;
    }
}
