package com.milemex.mall.server;

import static com.milemex.mall.server.Api.amount;
import static com.milemex.mall.server.Api.fail;
import static com.milemex.mall.server.Api.num;
import static com.milemex.mall.server.Api.obj;
import static com.milemex.mall.server.Api.ok;
import static com.milemex.mall.server.BackendServer.route;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Salary and welfare (item content too). A payroll row is one account paid each month from "from" to
// "to" (or on) once the month is over; its base times socialRates ([name, unit %, employee %]) gives the social
// insurance and housing fund, both on the payslip and as the statutory welfare. welfareGrants: a user's items
// (welfareItems) per year; leaveQuotas and leaveTaken: the annual leave.
public class WelfareApi {

    static final String[] KINDS = {"endowment", "medical", "birth", "injury", "outwork", "fund"};
    static final String[] LISTS = {"with", "hold", "tax", "person"};

    static void routes() {
        String p = "/insight/api/appWelfare/";
        route("/insight/api/appSelf/queryWagePayDetail", WelfareApi::queryWagePayDetail);
        route(p + "queryLegalWelfareAmount", WelfareApi::queryLegalWelfareAmount);
        route(p + "queryOrgAmount", WelfareApi::items);
        route(p + "queryWelfareAmountByItemType", WelfareApi::items);
        route(p + "queryVacaTionAmount", r -> ok(leave(r.p("app_userId"), r.s("year"))));
        route(p + "queryWelfareAmountTotal", WelfareApi::queryWelfareAmountTotal);
        route(p + "getWelfareContent", WelfareApi::getWelfareContent);
    }

    // time = "YYYY-MM"; each account: 应发 with, 应扣 hold (+ the employee's social parts), 计税 tax, 人工成本 person
    // (+ the unit's parts); its wageTotal (实发) = with - hold - tax
    static Object queryWagePayDetail(Req r) {
        String uid = r.p("app_userId"), month = r.s("time");
        if (Store.user(uid) == null) return fail("用户不存在");
        List<JSONObject> rows = paid(uid, month);
        JSONArray salary = new JSONArray();
        BigDecimal should = BigDecimal.ZERO, real = BigDecimal.ZERO, cost = BigDecimal.ZERO;
        for (JSONObject row : rows) {
            BigDecimal[][] own = social(Collections.singletonList(row));
            JSONObject acc = obj("accountId", row.getString("accountId"), "accountName", row.getString("accountName"), "wageTime", month);
            BigDecimal[] sums = new BigDecimal[LISTS.length];
            for (int l = 0; l < LISTS.length; l++) {
                List<List<?>> pairs = new ArrayList<>();
                for (Object o : row.getJSONArray(LISTS[l])) pairs.add((List<?>) o);
                for (int k = 0; l % 2 == 1 && k < KINDS.length; k++) {
                    BigDecimal v = own[k][l == 1 ? 1 : 0];
                    if (v.signum() > 0) pairs.add(List.of(rate(k).getString(0), amount(v)));
                }
                JSONArray items = new JSONArray();
                sums[l] = BigDecimal.ZERO;
                for (List<?> pair : pairs) {
                    items.add(obj("itemName", pair.get(0), "type", String.valueOf(l + 1), "value", pair.get(1)));
                    sums[l] = sums[l].add(num(String.valueOf(pair.get(1))));
                }
                acc.put(LISTS[l] + "WageItemList", items);
                acc.put(LISTS[l] + "WageCount", amount(sums[l]));
            }
            BigDecimal net = sums[0].subtract(sums[1]).subtract(sums[2]);
            acc.put("wageTotal", amount(net));
            salary.add(acc);
            should = should.add(sums[0]);
            real = real.add(net);
            cost = cost.add(sums[3]);
        }
        JSONArray social = new JSONArray(), fund = new JSONArray();
        if (!rows.isEmpty()) {
            BigDecimal[][] c = social(rows);
            social.add(costs(uid, c, 0, KINDS.length - 1));
            fund.add(costs(uid, c, KINDS.length - 1, KINDS.length));
        }
        return ok(obj("wageTotal", amount(should.add(cost)), "realSend", amount(real), "shouldSend", amount(should),
                "salary", salary, "social", social, "accumulation", fund));
    }

    static Object queryLegalWelfareAmount(Req r) {
        BigDecimal[][] c = legal(r.p("app_userId"), r.s("year"));
        if (c == null) return fail("暂无法定福利数据");
        JSONArray data = new JSONArray();
        data.add(costs(r.p("app_userId"), c, 0, KINDS.length));
        return ok(data);
    }

    // the year's grants of one item type, then 本年总计 (A) and 历年总计 (B: this year and before); none: []
    static Object items(Req r) {
        String uid = r.p("app_userId"), type = r.p("itemType"), year = r.s("year");
        JSONArray rows = grants(uid, type, year, false);
        if (rows.isEmpty()) return ok(rows);
        JSONArray upTo = grants(uid, type, year, true);
        rows.add(obj("itemName", "本年总计", "itemTypeName", "A", "amount", sum(rows, "amount"), "sendAmount", sum(rows, "sendAmount")));
        rows.add(obj("itemName", "历年总计", "itemTypeName", "B", "amount", sum(upTo, "amount"), "sendAmount", sum(upTo, "sendAmount")));
        return ok(rows);
    }

    // the report: statutory (unit parts) this year and up to it, enterprise / union / non-regular items, annual leave
    static Object queryWelfareAmountTotal(Req r) {
        String uid = r.p("app_userId"), year = r.s("year");
        if (Store.user(uid) == null) return fail("用户不存在");
        BigDecimal[][] c = legal(uid, year);
        if (c == null) c = social(Collections.emptyList());
        BigDecimal those = BigDecimal.ZERO, total = BigDecimal.ZERO;
        for (int k = 0; k < KINDS.length; k++) those = those.add(c[k][0]);
        for (int y = 2010; y <= Integer.parseInt(year); y++) {
            BigDecimal[][] cy = legal(uid, String.valueOf(y));
            for (int k = 0; cy != null && k < KINDS.length; k++) total = total.add(cy[k][0]);
        }
        JSONArray leave = leave(uid, year);
        return ok(obj("thoseLegalWelfareAmountList", amount(those), "totalLegalWelfareAmountList", amount(total),
                "gdlist", list(uid, "3194000005", year), "ghlist", list(uid, "3194000002", year), "fchglist", list(uid, "1", year),
                "njlist", leave.isEmpty() ? null : leave.get(0), "LegalWelfareAmount", costs(uid, c, 0, KINDS.length)));
    }

    static Object getWelfareContent(Req r) {
        JSONObject item = Store.find("welfareItems", "itemId", r.p("itemId"));
        if (item == null) return fail("福利项目不存在");
        return ok(obj("title", item.getString("itemName"), "content", item.getString("content")));
    }

    static JSONArray leave(String uid, String year) {
        JSONArray out = new JSONArray();
        for (Object o : Store.where("leaveQuotas", "empId", uid)) {
            JSONObject q = (JSONObject) o;
            if (!q.getString("year").equals(year)) continue;
            BigDecimal used = BigDecimal.ZERO;
            for (Object t : Store.where("leaveTaken", "empId", uid)) {
                if (((JSONObject) t).getString("date").startsWith(year + "-")) used = used.add(num(((JSONObject) t).getString("days")));
            }
            out.add(obj("year", year, "leaveName", "年假", "leaveUnit", "天", "a001001", name(uid), "totalAmount", q.getString("totalAmount"),
                    "usedAmount", amount(used), "restAmount", amount(num(q.getString("totalAmount")).subtract(used)), "integral", q.getString("integral")));
        }
        return out;
    }

    private static JSONObject list(String uid, String type, String year) {
        JSONArray rows = grants(uid, type, year, false);
        return obj("totalAmount", sum(grants(uid, type, year, true), "sendAmount"), "thoseAmount", sum(rows, "sendAmount"), "data", rows);
    }

    private static JSONArray grants(String uid, String type, String year, boolean upTo) {
        JSONArray out = new JSONArray();
        for (Object o : Store.where("welfareGrants", "empId", uid)) {
            JSONObject g = (JSONObject) o;
            JSONObject item = Store.find("welfareItems", "itemId", g.getString("itemId"));
            int cmp = g.getString("year").compareTo(year);
            if (!item.getString("itemType").equals(type) || (upTo ? cmp > 0 : cmp != 0)) continue;
            out.add(obj("itemId", item.getString("itemId"), "itemName", item.getString("itemName"), "itemTypeName", item.getString("itemTypeName"),
                    "amount", g.getString("amount"), "sendAmount", g.getString("sendAmount"), "remark", item.getString("remark")));
        }
        return out;
    }

    private static String sum(JSONArray rows, String field) {
        BigDecimal s = BigDecimal.ZERO;
        for (Object o : rows) s = s.add(num(((JSONObject) o).getString(field)));
        return amount(s);
    }

    // the payroll rows paid in a month: begun, not ended, and the month over
    private static List<JSONObject> paid(String uid, String month) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : Store.where("payroll", "empId", uid)) {
            JSONObject row = (JSONObject) o;
            String to = row.getString("to");
            if (month.compareTo(row.getString("from")) >= 0 && (to == null || month.compareTo(to) <= 0)
                    && month.compareTo(YearMonth.now().toString()) < 0) out.add(row);
        }
        return out;
    }

    // {unit, employee} cost of each kind for the rows' bases
    private static BigDecimal[][] social(List<JSONObject> rows) {
        BigDecimal[][] c = new BigDecimal[KINDS.length][2];
        for (int k = 0; k < KINDS.length; k++) {
            for (int side = 0; side < 2; side++) {
                c[k][side] = BigDecimal.ZERO;
                for (JSONObject row : rows) {
                    c[k][side] = c[k][side].add(num(row.getString("base")).multiply(num(rate(k).getString(side + 1)))
                            .movePointLeft(2).setScale(2, RoundingMode.HALF_UP));
                }
            }
        }
        return c;
    }

    // the sums over the paid months of a year, or null when none was paid
    private static BigDecimal[][] legal(String uid, String year) {
        BigDecimal[][] sum = null;
        for (int m = 1; m <= 12; m++) {
            List<JSONObject> rows = paid(uid, year + (m < 10 ? "-0" : "-") + m);
            if (rows.isEmpty()) continue;
            BigDecimal[][] c = social(rows);
            if (sum == null) sum = social(Collections.emptyList());
            for (int k = 0; k < KINDS.length; k++) {
                for (int side = 0; side < 2; side++) sum[k][side] = sum[k][side].add(c[k][side]);
            }
        }
        return sum;
    }

    private static JSONObject costs(String uid, BigDecimal[][] c, int from, int to) {
        JSONObject o = obj("personid", uid, "a001001", name(uid));
        for (int k = from; k < to; k++) {
            o.put(KINDS[k] + "UnitCost", amount(c[k][0]));
            o.put(KINDS[k] + "EmpCost", amount(c[k][1]));
        }
        return o;
    }

    private static JSONArray rate(int kind) {
        return Store.db.getJSONObject("socialRates").getJSONArray(KINDS[kind]);
    }

    private static String name(String uid) {
        JSONObject u = Store.user(uid);
        return u == null ? null : u.getString("name");
    }
}
