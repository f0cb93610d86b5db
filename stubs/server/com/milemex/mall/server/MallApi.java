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

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;

// The endpoints of the mall (receiving addresses too): goods with stock, each user's cart, addresses and orders,
// paid with the user's points (welPlanAllots: special plans, type "1", first, then optional ones, type "2").
public class MallApi {

    static final String IMG = "http://mall.example/";
    static final String[] STATES = {"", "待付款", "待发货", "待收货", "已收货", "已退货", "已完成", "已完成", "已取消"};
    static final String[] ADDR = {"receiver", "receiveAddress", "receiveArea", "receiveProvince", "zipcode", "receiveCity", "isdefault", "receiverMobel", "email"};

    static void routes() {
        String p = "/insight/api/clientshop/";
        route(p + "indexData", MallApi::indexData);
        route(p + "evaluation", MallApi::evaluation);
        route(p + "addCar", MallApi::addCar);
        route(p + "shoppingInit", MallApi::shoppingInit);
        route(p + "updateNum", MallApi::updateNum);
        route(p + "deleteAll", MallApi::deleteAll);
        route(p + "settlement", MallApi::settlement);
        route(p + "buynew", MallApi::buynew);
        route(p + "orderList", MallApi::orderList);
        route(p + "myOrderDetail", MallApi::myOrderDetail);
        route(p + "cancelOrder", MallApi::cancelOrder);
        route(p + "payToSettlement", MallApi::payToSettlement);
        route(p + "viewAddr", r -> ok(obj("list", Store.where("receiveAddrs", "empId", r.p("empId")))));
        route(p + "addAddr", MallApi::saveAddr);
        route(p + "editAddr", MallApi::saveAddr);
        route(p + "deleteAddr", r -> Store.table("receiveAddrs").remove(mine("receiveAddrs", r.p("id"), r.p("empId"))) ? done(r) : fail("地址不存在"));
    }

    // goods on sale (SKUs are goods of their own, shown in their parent's dialog); search = a part of the name
    static Object indexData(Req r) {
        JSONArray list = new JSONArray();
        for (Object o : Store.table("goods")) {
            JSONObject g = (JSONObject) o;
            if (!g.containsKey("parentId") && g.getString("proName").toLowerCase().contains(r.s("search").toLowerCase())) list.add(product(g));
        }
        return ok(obj("flag", r.s("flag"), "count", String.valueOf(list.size()), "productList", list));
    }

    static Object evaluation(Req r) {
        JSONObject g = Store.find("goods", "id", r.p("id"));
        if (g == null) return fail("商品不存在");
        JSONObject info = product(g);
        JSONArray details = new JSONArray(), skus = new JSONArray();
        for (Object f : g.getJSONArray("images")) details.add(obj("newFileName", f));
        for (Object id : g.getJSONArray("skus") == null ? new JSONArray() : g.getJSONArray("skus"))
            skus.add(obj("id", id, "newFileName", Store.find("goods", "id", (String) id).getString("img")));
        info.put("detailList", details);
        info.put("propertyList", skus);
        info.put("titleList", new JSONArray());
        int inCart = 0;
        for (Object c : Store.where("carts", "empId", r.p("empId"))) inCart += ((JSONObject) c).getIntValue("proNum");
        return ok(obj("imgPath", IMG, "shopNum", String.valueOf(inCart), "bigList", new JSONArray(), "info2", info));
    }

    static JSONObject product(JSONObject g) {
        JSONObject p = g.clone();
        for (String k : new String[] {"stock", "img", "images", "skus", "parentId"}) p.remove(k);
        p.put("imgTitele", IMG + g.getString("img"));
        return p;
    }

    // the cart holds one row a product; the quantity in it may not pass the stock
    static Object addCar(Req r) {
        JSONObject g = Store.find("goods", "id", r.p("id")), row = cartRow(r.p("empId"), r.p("id"));
        int n = Integer.parseInt(r.s("number")), have = row == null ? 0 : row.getIntValue("proNum");
        if (g == null || n < 1) return fail("商品不存在");
        if (have + n > g.getIntValue("stock")) return fail("库存不足");
        if (row == null) Store.table("carts").add(obj("id", Store.nextId("C"), "empId", r.p("empId"), "proId", r.p("id"), "proNum", String.valueOf(n)));
        else row.put("proNum", String.valueOf(have + n));
        return done(r);
    }

    static Object shoppingInit(Req r) {
        JSONArray out = new JSONArray();
        for (Object o : Store.where("carts", "empId", r.p("empId"))) {
            JSONObject c = (JSONObject) o, g = Store.find("goods", "id", c.getString("proId"));
            out.add(obj("id", c.get("id"), "empId", c.get("empId"), "proId", c.get("proId"), "proNum", c.get("proNum"),
                    "proPrice", g.get("proPriceEx"), "subTotal", amount(num(g.getString("proPriceEx")).multiply(num(c.getString("proNum")))),
                    "proName", g.get("proName"), "typeName", g.get("typeName"), "imgTitele", IMG + g.getString("img"), "isLoseEfficacy", "false"));
        }
        return ok(obj("shopCartInfo", out));
    }

    static Object updateNum(Req r) {
        JSONObject c = mine("carts", r.p("id"), r.p("empId"));
        int n = Integer.parseInt(r.s("proNum"));
        if (c == null || n < 1) return fail("购物车中没有该商品");
        if (n > Store.find("goods", "id", c.getString("proId")).getIntValue("stock")) return fail("库存不足");
        c.put("proNum", String.valueOf(n));
        return done(r);
    }

    static Object deleteAll(Req r) {
        List<String> ids = Arrays.asList(r.s("ids").split(","));
        boolean gone = Store.table("carts").removeIf(o -> r.s("empId").equals(((JSONObject) o).getString("empId"))
                && ids.contains(((JSONObject) o).getString("id")));
        return gone ? done(r) : fail("购物车中没有该商品");
    }

    // the chosen cart rows priced and covered with points; xzf_Money is what the points leave unpaid
    static Object settlement(Req r) {
        String emp = r.p("empId");
        JSONArray lines = new JSONArray();
        for (String id : r.s("proIds").split(",")) {
            JSONObject c = cartRow(emp, id), g = Store.find("goods", "id", id);
            if (c != null) lines.add(line(id, g.getString("proName"), g.getString("proPriceEx"), c.getString("proNum"), IMG + g.getString("img")));
        }
        JSONObject addr = null;
        for (Object o : Store.where("receiveAddrs", "empId", emp)) {
            if (addr == null || "1".equals(((JSONObject) o).getString("isdefault")) && !"1".equals(addr.getString("isdefault"))) addr = (JSONObject) o;
        }
        return ok(settle(emp, lines, addr));
    }

    static JSONObject line(String proId, String name, String price, String n, String img) {
        return obj("proId", proId, "proName", name, "proPrice", price, "proNum", n,
                "totalAmount", amount(num(price).multiply(num(n))), "imgTitele", img);
    }

    static JSONObject settle(String emp, JSONArray lines, JSONObject addr) {
        BigDecimal hxLeft = rest(emp, 1), zxLeft = rest(emp, 2), total = BigDecimal.ZERO, hx = BigDecimal.ZERO, zx = BigDecimal.ZERO;
        for (Object o : lines) {
            JSONObject l = (JSONObject) o;
            BigDecimal t = num(l.getString("totalAmount")), h = t.min(hxLeft), z = t.subtract(h).min(zxLeft);
            hxLeft = hxLeft.subtract(h);
            zxLeft = zxLeft.subtract(z);
            l.put("HX_subAmount", amount(h));
            l.put("ZX_subAmount", amount(z));
            total = total.add(t);
            hx = hx.add(h);
            zx = zx.add(z);
        }
        // no address yet: an empty one, shown as "未设置" until the user picks one
        JSONArray addrs = new JSONArray();
        addrs.add(addr == null ? new JSONObject() : addr);
        return obj("test", 0, "xzf_Num", lines.size(), "xzf_Amount", amount(total), "xzf_HX", amount(hx), "xzf_ZX", amount(zx),
                "xzf_Money", amount(total.subtract(hx).subtract(zx)), "addId", addr == null ? "" : addr.getString("id"),
                "settlList", lines, "empAddInfo", addrs);
    }

    // orderNo "": a new order of the lines sent (stock taken, cart rows used); else paying the user's unpaid order
    static Object buynew(Req r) {
        String emp = r.p("empId");
        JSONObject order;
        if (r.s("orderNo").isEmpty()) {
            JSONObject addr = mine("receiveAddrs", r.p("addInfoId"), emp);
            if (addr == null) return fail("收货地址不存在");
            JSONArray lines = JSON.parseArray(r.s("settlList"));
            if (lines == null || lines.isEmpty()) return fail("请选择商品");
            for (Object o : lines) {
                JSONObject l = (JSONObject) o, g = Store.find("goods", "id", l.getString("proId"));
                if (g == null || l.getIntValue("proNum") < 1) return fail("商品不存在");
                if (l.getIntValue("proNum") > g.getIntValue("stock")) return ok(obj("flag", false, "msg", "库存不足"));
            }
            order = obj("orderNo", Store.nextId("DD" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE)), "orderNewId", Store.nextId("ON"),
                    "empId", emp, "orderState", "1", "orderTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
                    "addId", addr.get("id"), "receName", addr.get("receiver"), "receMobile", addr.get("receiverMobel"), "receProvince", addr.get("receiveProvince"),
                    "receCity", addr.get("receiveCity"), "receArea", addr.get("receiveArea"), "receAddress", addr.get("receiveAddress"), "subList", new JSONArray());
            for (Object o : lines) {
                JSONObject l = (JSONObject) o, g = Store.find("goods", "id", l.getString("proId")), sub = null;
                int n = l.getIntValue("proNum");
                g.put("stock", g.getIntValue("stock") - n);
                JSONObject c = cartRow(emp, g.getString("id"));
                if (c != null && c.getIntValue("proNum") > n) c.put("proNum", String.valueOf(c.getIntValue("proNum") - n));
                else if (c != null) Store.table("carts").remove(c);
                // one sub-order a supplier
                for (Object s : order.getJSONArray("subList")) if (g.getString("proSupName").equals(((JSONObject) s).getString("sup"))) sub = (JSONObject) s;
                if (sub == null) order.getJSONArray("subList").add(sub = obj("subOrderNo", order.getString("orderNo") + "-" + (order.getJSONArray("subList").size() + 1),
                        "sup", g.getString("proSupName"), "orderState", "1", "hx", "0", "zx", "0", "paid", new JSONArray(), "items", new JSONArray()));
                sub.getJSONArray("items").add(obj("proId", g.get("id"), "proName", g.get("proName"), "proNum", String.valueOf(n),
                        "proPriceEx", g.get("proPriceEx"), "proImg", IMG + g.getString("img")));
            }
            Store.table("orders").add(0, order);
        } else {
            order = Store.find("orders", "orderNewId", r.p("orderNo"));
            if (order == null || !emp.equals(order.getString("empId")) || !"1".equals(order.getString("orderState"))) return fail("订单不存在或已支付");
        }
        BigDecimal total = BigDecimal.ZERO;
        for (Object s : order.getJSONArray("subList")) total = total.add(total((JSONObject) s));
        JSONObject out = obj("number", order.get("orderNo"), "orderTimestr", order.get("orderTime"), "totalPrice", amount(total));
        if (rest(emp, 1).add(rest(emp, 2)).compareTo(total) < 0) {
            out.putAll(obj("flag", false, "msg", "余额不足"));
            return ok(out);
        }
        for (Object s : order.getJSONArray("subList")) pay(emp, (JSONObject) s);
        order.put("orderState", "2");
        out.putAll(obj("flag", true, "msg", "支付成功"));
        return ok(out);
    }

    static BigDecimal total(JSONObject sub) {
        BigDecimal t = BigDecimal.ZERO;
        for (Object i : sub.getJSONArray("items")) t = t.add(num(((JSONObject) i).getString("proPriceEx")).multiply(num(((JSONObject) i).getString("proNum"))));
        return t;
    }

    // takes the sub-order's total from the user's current plans and keeps what each one gave, for a refund
    static void pay(String emp, JSONObject sub) {
        BigDecimal due = total(sub);
        BigDecimal[] by = {BigDecimal.ZERO, BigDecimal.ZERO};
        for (int type = 1; type <= 2; type++) {
            for (Object o : Store.where("welPlanAllots", "empId", emp)) {
                JSONObject a = (JSONObject) o;
                BigDecimal take = usable(a, type) ? due.min(restOf(a)) : BigDecimal.ZERO;
                if (take.signum() <= 0) continue;
                a.put("useAmount", amount(num(a.getString("useAmount")).add(take)));
                sub.getJSONArray("paid").add(obj("plan", a, "amount", take));
                by[type - 1] = by[type - 1].add(take);
                due = due.subtract(take);
            }
        }
        sub.putAll(obj("orderState", "2", "hx", amount(by[0]), "zx", amount(by[1])));
    }

    static BigDecimal rest(String emp, int type) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Object o : Store.where("welPlanAllots", "empId", emp)) {
            if (usable((JSONObject) o, type)) sum = sum.add(restOf((JSONObject) o));
        }
        return sum;
    }

    static boolean usable(JSONObject plan, int type) {
        return String.valueOf(type).equals(plan.getString("type")) && !LocalDate.parse(plan.getString("endTime")).isBefore(LocalDate.now());
    }

    static BigDecimal restOf(JSONObject plan) {
        return num(plan.getString("sendAmount")).subtract(num(plan.getString("useAmount")));
    }

    // fulStr: all, df = waiting for payment, ds = waiting for delivery (to ship, shipped), dp = done (received, finished)
    static Object orderList(Req r) {
        String f = r.s("fulStr"), want = "df".equals(f) ? "1" : "ds".equals(f) ? "23" : "dp".equals(f) ? "467" : "12345678";
        JSONArray list1 = new JSONArray();
        for (Object o : Store.where("orders", "empId", r.p("empId"))) {
            JSONObject order = (JSONObject) o;
            JSONArray subs = new JSONArray();
            for (Object s : order.getJSONArray("subList")) {
                JSONObject sub = (JSONObject) s;
                if (!want.contains(sub.getString("orderState"))) continue;
                JSONArray pros = new JSONArray();
                for (Object i : sub.getJSONArray("items")) pros.add(obj("orderState", sub.get("orderState")).fluentPutAll((JSONObject) i));
                subs.add(obj("subOrderNo", sub.get("subOrderNo"), "orderState", sub.get("orderState"), "orderTime", order.get("orderTime"),
                        "subOrderNum", pros.size(), "subOrderProList", pros));
            }
            if (subs.isEmpty()) continue;
            list1.add(obj("orderNo", order.get("orderNo"), "orderNewId", order.get("orderNewId"), "orderState", order.get("orderState"),
                    "orderTime", order.get("orderTime"), "receName", order.get("receName"), "subNm", subs.size(), "subList", subs));
        }
        return ok(obj("fulStr", f, "pageIndex", 0, "pageSize", list1.size(), "countSize", list1.size(), "list1", list1));
    }

    // an order by its number (unpaid: all of it) or one sub-order; amounts: total, special and optional points, cash (none: points only)
    static Object myOrderDetail(Req r) {
        String no = r.s("orderOrSubNo");
        JSONObject order = null, d = obj("orderNo", no);
        JSONArray subs = new JSONArray(), pros = new JSONArray();
        for (Object o : Store.where("orders", "empId", r.p("empId"))) {
            for (Object s : ((JSONObject) o).getJSONArray("subList")) {
                if (!no.equals(((JSONObject) o).getString("orderNo")) && !no.equals(((JSONObject) s).getString("subOrderNo"))) continue;
                order = (JSONObject) o;
                subs.add(s);
            }
        }
        if (order == null) return fail("订单不存在");
        BigDecimal total = BigDecimal.ZERO, hx = BigDecimal.ZERO, zx = BigDecimal.ZERO;
        for (Object s : subs) {
            JSONObject sub = (JSONObject) s;
            for (Object i : sub.getJSONArray("items")) {
                JSONObject it = (JSONObject) i;
                pros.add(obj("PRO_NAME", it.get("proName"), "PRO_PRICE_EX", it.get("proPriceEx"), "PRO_NUM", it.get("proNum"), "proImg", it.get("proImg"), "key", it.get("proImg")));
            }
            total = total.add(total(sub));
            hx = hx.add(num(sub.getString("hx")));
            zx = zx.add(num(sub.getString("zx")));
        }
        String state = subs.size() == 1 ? ((JSONObject) subs.get(0)).getString("orderState") : order.getString("orderState");
        for (String k : new String[] {"receName", "receMobile", "receProvince", "receCity", "receArea", "receAddress"}) d.put(k, order.get(k));
        d.putAll(obj("orderState", STATES[Integer.parseInt(state)], "totle", amount(total), "hx", amount(hx), "zx", amount(zx),
                "xj", "0", "orderProList", pros));
        return ok(obj("order", d));
    }

    // an unpaid order (its number) or a sub-order not yet shipped, in the state the user saw: stock back, points back
    static Object cancelOrder(Req r) {
        String no = r.s("subOrderNo"), seen = r.s("orderState");
        for (Object o : Store.where("orders", "empId", r.p("empId"))) {
            JSONObject order = (JSONObject) o;
            boolean whole = no.equals(order.getString("orderNo")), left = false, hit = false;
            for (Object s : order.getJSONArray("subList")) {
                JSONObject sub = (JSONObject) s;
                if (!whole && !no.equals(sub.getString("subOrderNo"))) {
                    left |= !"8".equals(sub.getString("orderState"));
                    continue;
                }
                if (!seen.equals(sub.getString("orderState")) || !"12".contains(seen)) return fail("订单状态已变化，不能取消");
                hit = true;
                for (Object i : sub.getJSONArray("items")) {
                    JSONObject g = Store.find("goods", "id", ((JSONObject) i).getString("proId"));
                    g.put("stock", g.getIntValue("stock") + ((JSONObject) i).getIntValue("proNum"));
                }
                for (Object p : sub.getJSONArray("paid")) {
                    JSONObject a = ((JSONObject) p).getJSONObject("plan");
                    a.put("useAmount", amount(num(a.getString("useAmount")).subtract((BigDecimal) ((JSONObject) p).get("amount"))));
                }
                sub.putAll(obj("orderState", "8", "paid", new JSONArray()));
            }
            if (!hit) continue;
            if (!left) order.put("orderState", "8");
            return ok(obj("order", obj("orderNo", no, "orderState", STATES[8])));
        }
        return fail("订单不存在");
    }

    // an unpaid order's lines, priced as ordered, for paying it (buynew with its orderNewId)
    static Object payToSettlement(Req r) {
        JSONObject order = Store.find("orders", "orderNewId", r.p("orderNo"));
        if (order == null || !r.s("empId").equals(order.getString("empId")) || !"1".equals(order.getString("orderState"))) return fail("订单不存在或已支付");
        JSONArray lines = new JSONArray();
        for (Object s : order.getJSONArray("subList")) {
            for (Object i : ((JSONObject) s).getJSONArray("items")) {
                JSONObject it = (JSONObject) i;
                lines.add(line(it.getString("proId"), it.getString("proName"), it.getString("proPriceEx"), it.getString("proNum"), it.getString("proImg")));
            }
        }
        JSONObject addr = Store.find("receiveAddrs", "id", order.getString("addId"));
        return ok(settle(order.getString("empId"), lines, addr).fluentPut("addId", order.get("addId")));
    }

    // add (no id) or edit; a new default address makes the user's others not default
    static Object saveAddr(Req r) {
        String emp = r.p("empId");
        JSONObject a = r.p("id") == null ? obj("id", Store.nextId("AD"), "empId", emp, "receiverPhone", "") : mine("receiveAddrs", r.p("id"), emp);
        if (a == null) return fail("地址不存在");
        for (String k : ADDR) a.put(k, r.s(k));
        if ("1".equals(a.getString("isdefault"))) {
            for (Object o : Store.where("receiveAddrs", "empId", emp)) ((JSONObject) o).put("isdefault", "0");
        }
        if (r.p("id") == null) Store.table("receiveAddrs").add(a);
        a.put("isdefault", r.s("isdefault"));
        return done(r);
    }

    static JSONObject cartRow(String emp, String proId) {
        for (Object o : Store.where("carts", "empId", emp)) if (((JSONObject) o).getString("proId").equals(proId)) return (JSONObject) o;
        return null;
    }

    /** The user's row of a table by its id, or null. */
    static JSONObject mine(String table, String id, String emp) {
        JSONObject row = Store.find(table, "id", id);
        return row != null && row.getString("empId").equals(emp) ? row : null;
    }

    static Object done(Req r) {
        return ok(obj("userId", r.p("empId"), "isSelf", true, "allowLogin", true));
    }
}
