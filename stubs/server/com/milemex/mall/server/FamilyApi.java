package com.milemex.mall.server;

import static com.milemex.mall.server.BackendServer.route;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;

// The family home's pages: the guide and the store pages the app's WebViews load.
public class FamilyApi {

    static void routes() {
        route("/insight/static/html/guide.html", r -> page("新手指引", "<ol><li>点击“商城”进入商城，用酒花兑换商品</li>"
                + "<li>点击“明慧庄”“福利积分商城”浏览合作商城</li><li>点击热门推荐或商品查看详情</li><li>点击右上角设置管理家人和密码</li></ol>"));
        route("/insight/external/store", FamilyApi::store);
        route(BackendServer.TLS, "/union/mall/oauth", FamilyApi::item);
    }

    // a store page opened with a one-time token of sendTokenTo: channel "1" 明慧庄 goods, "2" the welfare store's picks
    static Object store(Req r) {
        JSONObject t = Store.find("ssoTokens", "token", r.p("token"));
        if (t == null) return page("商城", "<p>登录已失效，请重新进入</p>");
        boolean mhz = "1".equals(t.getString("channel"));
        StringBuilder html = new StringBuilder("<p>").append(Store.user(t.getString("userId")).getString("name")).append("，欢迎光临</p><ul>");
        for (Object o : Store.table(mhz ? "partnerGoods" : "hotRecommended")) {
            JSONObject g = (JSONObject) o;
            html.append("<li>").append(mhz ? g.getString("name") + " ￥" + g.getString("sell_price")
                    : g.getString("title") + " " + g.getString("subtitle")).append("</li>");
        }
        return page(mhz ? "明慧庄" : "福利积分商城", html.append("</ul>").toString());
    }

    // the partner store's item page: rurl (hot recommendation) or url (明慧庄 goods) names the item
    static Object item(Req r) {
        String url = r.s("rurl").isEmpty() ? r.s("url") : r.s("rurl");
        JSONObject g = Store.find("partnerGoods", "url", url);
        if (g != null) return page(g.getString("name"), "<img src=\"" + g.getString("list_image") + "\"><p>" + g.getString("name_en")
                + "</p><p>￥" + g.getString("sell_price") + "</p>");
        g = Store.find("hotRecommended", "url", url);
        if (g != null) return page(g.getString("title"), "<img src=\"" + g.getString("img") + "\"><p>" + g.getString("subtitle") + "</p>");
        return page("商品", "<p>商品不存在</p>");
    }

    private static BackendServer.Raw page(String title, String body) {
        String html = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>";
        return new BackendServer.Raw("text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
