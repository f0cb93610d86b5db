package com.milemex.mall.server;

import static com.milemex.mall.server.Api.amount;
import static com.milemex.mall.server.Api.fail;
import static com.milemex.mall.server.Api.num;
import static com.milemex.mall.server.Api.obj;
import static com.milemex.mall.server.Api.ok;
import static com.milemex.mall.server.Api.okMsg;
import static com.milemex.mall.server.BackendServer.route;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

// Relatives of an employee and points (酒花) given to them (donateAmount). Rows of "relatives" carry
// the employee in empId; a gift uses up the giver's unexpired welPlanAllots of its type (MyFlIndex sees it).
public class RelativeApi {

    static final String[] FIELDS = {"familyName", "relationship", "familyGender", "address", "phone", "email", "empQuestion", "empAnswer", "image"};

    static void routes() {
        String p = "/insight/api/clientshop/";
        route(p + "viewRela", r -> ok(obj("list", Store.where("relatives", "empId", r.p("empId")))));
        route(p + "addRela", RelativeApi::addRela);
        route(p + "editRela", RelativeApi::editRela);
        route(p + "deleteRela", RelativeApi::deleteRela);
        route(p + "showRealAmount", RelativeApi::showRealAmount);
        route(p + "donateAmount", RelativeApi::donateAmount);
    }

    static Object addRela(Req r) {
        if (Store.user(r.p("empId")) == null) return fail("用户不存在");
        if (samePhone(r, null)) return okMsg("该手机号的亲友已存在");
        JSONObject row = obj("id", Store.nextId("R"), "empId", r.p("empId"));
        for (String f : FIELDS) row.put(f, r.p(f));
        Store.table("relatives").add(row);
        return okMsg("新增家属成功!");
    }

    static Object editRela(Req r) {
        JSONObject row = own(r.p("id"), r.p("empId"));
        if (row == null) return okMsg("亲友不存在");
        if (samePhone(r, row)) return okMsg("该手机号的亲友已存在");
        for (String f : FIELDS) row.put(f, r.p(f));
        return okMsg("修改家属成功!");
    }

    static Object deleteRela(Req r) {
        JSONObject row = own(r.p("id"), r.p("empId"));
        if (row == null) return fail("亲友不存在");
        Store.table("relatives").remove(row);
        return ok(obj("list", Store.where("relatives", "empId", r.p("empId"))));
    }

    // the gifts to one relative, newest first; restAmount = the giver's points of that type left after the gift
    static Object showRealAmount(Req r) {
        JSONArray gifts = Store.where("relaGifts", "relaId", r.p("id"));
        gifts.sort(Comparator.comparing(o -> ((JSONObject) o).getString("sendTime")).reversed());
        return ok(obj("sendAmountList", gifts));
    }

    // empId gives money points of givenType ("1" special, "2" optional) to relative donateEmpId, fy = the message
    static Object donateAmount(Req r) {
        JSONObject rela = own(r.p("donateEmpId"), r.p("empId"));
        if (rela == null) return refused("亲友不存在");
        BigDecimal money;
        try {
            money = new BigDecimal(r.s("money"));
        } catch (NumberFormatException e) {
            return refused("请输入正确的赠送数量");
        }
        if (money.signum() <= 0 || money.stripTrailingZeros().scale() > 0) return refused("赠送数量须为正整数");
        String today = LocalDate.now().toString();
        List<JSONObject> allots = Store.where("welPlanAllots", "empId", r.p("empId")).stream().map(o -> (JSONObject) o)
                .filter(a -> a.getString("type").equals(r.p("givenType")) && a.getString("endTime").compareTo(today) >= 0)
                .sorted(Comparator.comparing(a -> a.getString("endTime"))).collect(Collectors.toList());
        BigDecimal left = BigDecimal.ZERO;
        for (JSONObject a : allots) left = left.add(rest(a));
        if (left.compareTo(money) < 0) return refused("可用酒花不足，当前可用" + amount(left));
        BigDecimal due = money;
        for (JSONObject a : allots) {
            BigDecimal take = due.min(rest(a));
            a.put("useAmount", amount(num(a.getString("useAmount")).add(take)));
            due = due.subtract(take);
        }
        Store.table("relaGifts").add(obj("relaId", rela.getString("id"), "empId", r.p("empId"), "givenType", r.p("givenType"),
                "sendTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
                "sendAmount", amount(money), "restAmount", left.subtract(money).intValue(), "fy", r.s("fy")));
        return ok(obj("msg", "赠送成功", "success", "true"));
    }

    private static BigDecimal rest(JSONObject allot) {
        return num(allot.getString("sendAmount")).subtract(num(allot.getString("useAmount")));
    }

    private static Object refused(String msg) {
        return Api.envelope("FAIL", msg, obj("msg", msg, "success", "false"));
    }

    private static boolean samePhone(Req r, JSONObject self) {
        for (Object o : Store.where("relatives", "empId", r.p("empId"))) {
            if (o != self && r.s("phone").equals(((JSONObject) o).getString("phone"))) return true;
        }
        return false;
    }

    private static JSONObject own(String id, String empId) {
        JSONObject row = Store.find("relatives", "id", id);
        return row != null && row.getString("empId").equals(empId) ? row : null;
    }
}
