package com.milemex.mall.server;

import static com.milemex.mall.server.Api.obj;
import static com.milemex.mall.server.Api.ok;
import static com.milemex.mall.server.BackendServer.route;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashSet;
import java.util.Set;

// The endpoints of the address book: the org tree (orgs) and its people (staff; an employee's
// name, phone and email come from the HR record when there is one).
public class AddressBookApi {

    static void routes() {
        route("/insight/api/appSelf/queryOrgs", AddressBookApi::queryOrgs);
        route("/insight/api/appSelf/queryPersonsByDeptId", AddressBookApi::queryPersonsByDeptId);
        route("/insight/api/appSelf/queryAddressBook", AddressBookApi::queryAddressBook);
    }

    // name "": the whole org tree; else the orgs whose name holds it with their people, the people whose name
    // holds it, and the orgs above them
    static Object queryOrgs(Req r) {
        String name = r.s("name");
        JSONArray out = new JSONArray();
        Set<String> orgs = new LinkedHashSet<>();
        for (Object o : Store.table("orgs")) {
            JSONObject org = (JSONObject) o;
            if (org.getString("text").contains(name)) orgs.add(org.getString("id"));
        }
        Set<String> hit = new LinkedHashSet<>(orgs);
        for (Object o : Store.table("staff")) {
            JSONObject p = person((JSONObject) o);
            if (name.isEmpty() || !p.getString("name").contains(name) && !hit.contains(p.getString("orgId"))) continue;
            orgs.add(p.getString("orgId"));
            out.add(obj("id", p.getString("gh"), "pid", p.getString("orgId"), "text", "", "type", "per", "name", p.getString("name"),
                    "phone", p.getString("phone"), "gh", p.getString("gh"), "email", p.getString("email"),
                    "postid", p.getString("postid"), "orgName", p.getString("orgName")));
        }
        for (String id : orgs.toArray(new String[0])) {
            for (JSONObject org = Store.find("orgs", "id", id); org != null; org = Store.find("orgs", "id", org.getString("pid"))) {
                orgs.add(org.getString("id"));
            }
        }
        JSONArray tree = new JSONArray();
        for (Object o : Store.table("orgs")) {
            JSONObject org = (JSONObject) o;
            if (!orgs.contains(org.getString("id"))) continue;
            tree.add(obj("id", org.getString("id"), "pid", org.getString("pid"), "text", org.getString("text"),
                    "type", "org", "name", org.getString("text")));
        }
        tree.addAll(out);
        return ok(tree);
    }

    static Object queryPersonsByDeptId(Req r) {
        JSONArray out = new JSONArray();
        for (Object o : Store.where("staff", "orgId", r.p("orgId"))) {
            JSONObject p = person((JSONObject) o);
            out.add(obj("NAME", p.getString("name"), "PHONE", p.getString("phone"), "ORGNAME", p.getString("orgName"),
                    "GH", p.getString("gh"), "EMAIL", p.getString("email"), "POSTID", p.getString("postid")));
        }
        return ok(out);
    }

    // one page of everyone whose name holds the text
    static Object queryAddressBook(Req r) {
        JSONArray all = new JSONArray();
        for (Object o : Store.table("staff")) {
            JSONObject p = person((JSONObject) o);
            if (p.getString("name").contains(r.s("name"))) all.add(p);
        }
        int size = Integer.parseInt(r.p("pageSize") == null ? "20" : r.p("pageSize"));
        int from = Integer.parseInt(r.p("pageIndex") == null ? "0" : r.p("pageIndex")) * size;
        JSONArray list = new JSONArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            JSONObject p = all.getJSONObject(i);
            list.add(obj("name", p.getString("name"), "orgname", p.getString("orgName"), "phone", p.getString("phone"),
                    "rowId", String.valueOf(i + 1), "gh", p.getString("gh")));
        }
        return ok(obj("total", all.size(), "list", list));
    }

    private static JSONObject person(JSONObject staff) {
        JSONObject p = staff.clone();
        JSONObject hr = Store.find("persons", "ID", staff.getString("gh"));
        if (hr != null) {
            p.put("name", hr.getString("A001001"));
            p.put("phone", hr.getString("A282210"));
            p.put("email", hr.getString("A001223"));
        }
        p.put("orgName", Store.find("orgs", "id", staff.getString("orgId")).getString("text"));
        return p;
    }
}
