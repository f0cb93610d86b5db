/*
 * Walks the mall as a signed-in employee or family user: home goods and search, goods details with
 * their SKU dialog, the cart, checkout, paying with points, orders by state, and addresses. The
 * static helpers turn screens into short actions. mall signs in and opens the main screen, page
 * finds a tab's fragment view, and list and row reach an adapter view and a freshly built row. tap
 * and pick act and then call Host.settle, so queued work finishes before the next assertion.
 * Assertions check both screen text and Store tables. Two tests install an OkHttp client that
 * delays chosen requests, and each puts the shared client back in a finally block.
 */
package com.milemex.mall.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SearchView;

import com.alibaba.fastjson.JSONObject;
import com.milemex.mall.AppTest;
import com.milemex.mall.Host;
import com.milemex.mall.R;
import com.milemex.mall.activity.AddAddressActivity;
import com.milemex.mall.activity.CommitOrderActivity;
import com.milemex.mall.activity.GoodsDetailsActivity;
import com.milemex.mall.activity.MainActivity;
import com.milemex.mall.activity.OrderDetailsActivity;
import com.milemex.mall.activity.PayResultActivity;
import com.milemex.mall.activity.ReceiveAddressActivity;
import com.milemex.mall.common.pulltorefresh.library.PullToRefreshBase;
import com.milemex.mall.fragment.HomeFragment;
import com.milemex.mall.fragment.OrderFragment;
import com.milemex.mall.fragment.PersonalCenterFragment;
import com.milemex.mall.fragment.ShoppingCartFragment;
import com.milemex.mall.server.Api;
import com.milemex.mall.server.Store;
import com.milemex.mall.utils.SharedPreferencesUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.locks.LockSupport;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;

public class MallJobsTest extends AppTest {

    /** The mall as a user reaches it from the family home. */
    static MainActivity mall(String user, String type) {
        signIn(user, type);
        // This preference value is set before the main screen opens, so it is in place when the
        // screen first reads it.
        SharedPreferencesUtils.put("USER_Famliy_IMAGE", "head_img_05");
        return open(MainActivity.class);
    }

    /**
     * Returns the view of the first attached fragment that is an instance of tab. It throws an
     * AssertionError naming the class if none matches, so a missing tab fails the test at once
     * instead of causing a later NullPointerException.
     */
    static View page(MainActivity m, Class<? extends Fragment> tab) {
        for (Fragment f : m.getSupportFragmentManager().getFragments()) if (tab.isInstance(f)) return f.getView();
        throw new AssertionError(tab);
    }

    /**
     * A pull-to-refresh wrapper is unwrapped to the list inside it, and any other view is cast as
     * is. A view that is neither a wrapper nor an AdapterView therefore fails the cast.
     */
    static AdapterView<?> list(View root, int id) {
        View v = root.findViewById(id);
        return (AdapterView<?>) (v instanceof PullToRefreshBase ? ((PullToRefreshBase<?>) v).getRefreshableView() : v);
    }

    /** Row n as the list draws it (list views count their header row). */
    static View row(AdapterView<?> list, int n) {
        // A null convertView asks the adapter to build a new view, so every call returns a fresh
        // row. Changes made through one call are only visible in a row fetched again, or in the
        // Store.
        return list.getAdapter().getView(n, null, list);
    }

    static void pick(AdapterView<?> list, int n) {
        // Passes n as both position and id, so the listener sees the row index as the id rather
        // than the adapter's own item id.
        list.performItemClick(row(list, n), n, n);
        Host.settle();
    }

    static void tap(View root, int id) {
        root.findViewById(id).performClick();
        Host.settle();
    }

    /**
     * Returns the first cart row of this user for the product, or null. The tests use null to mean
     * the product was never added or was deleted.
     */
    static JSONObject cart(String user, String proId) {
        for (Object o : Store.where("carts", "empId", user)) if (proId.equals(((JSONObject) o).getString("proId"))) return (JSONObject) o;
        return null;
    }

    /**
     * plan is a position in the whole welPlanAllots table, not filtered by user. The amount is
     * read as the stored string, such as "438".
     */
    static String used(int plan) {
        return Store.table("welPlanAllots").getJSONObject(plan).getString("useAmount");
    }

    /** The cart's rows ticked and settled: the order to confirm. */
    static CommitOrderActivity settle(MainActivity m, int... rows) {
        // The rows are list positions that count the header row, so settle(m, 1) ticks the first
        // real cart row.
        View cart = page(m, ShoppingCartFragment.class);
        for (int n : rows) row(list(cart, R.id.shopping_cart_listview), n).findViewById(R.id.cb_goods_info).performClick();
        tap(cart, R.id.bt_cart_pay);
        return follow(CommitOrderActivity.class);
    }

    /** The order list's row n under a state tab opened. */
    static OrderDetailsActivity order(MainActivity m, int tab, int n) {
        // tab is the id of a state radio button, and n counts the header row like the other list
        // positions.
        View orders = page(m, OrderFragment.class);
        tap(orders, tab);
        pick(list(orders, R.id.order_listview), n);
        return follow(OrderDetailsActivity.class);
    }

    static GoodsDetailsActivity goods(String id, String price) {
        // Both extras travel as strings. The price given here is the price the details screen
        // shows, as in j53 where "199" is displayed.
        return open(GoodsDetailsActivity.class, new Intent().putExtra("GOODS_ID", id).putExtra("GOODS_PRICE", price));
    }

    @Test
    public void j50_familyUserBrowsesHomeGoodsAndOpensOne() {
        AdapterView<?> grid = list(page(mall("F0001", "1"), HomeFragment.class), R.id.home_gridview);
        // The home grid has no header row, so its count is the number of goods and position 1 is
        // the second product.
        assertEquals(6, grid.getCount());
        assertEquals("高山云雾绿茶 250g", text(row(grid, 1), R.id.tv_home_discribe));
        assertEquals("128", text(row(grid, 1), R.id.tv_home_price));
        pick(grid, 1);
        GoodsDetailsActivity details = follow(GoodsDetailsActivity.class);
        assertEquals("高山云雾绿茶 250g", text(details, R.id.tv_details_discribe));
    }

    @Test
    public void j51_searchNarrowsTheGoodsAndEmptyShowsAllAgain() {
        View home = page(mall("E0001", "0"), HomeFragment.class);
        SearchView search = home.findViewById(R.id.searchView);
        search.setQuery("围巾", false);
        Host.settle();
        AdapterView<?> grid = list(home, R.id.home_gridview);
        assertEquals(1, grid.getCount());
        assertEquals("真丝印花围巾", text(row(grid, 0), R.id.tv_home_discribe));
        search.setQuery("茅台", false);
        Host.settle();
        // A query with no matches shows the empty-record layout instead of leaving the old results
        // on screen.
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_layout_no_recoder).getVisibility());
        search.setQuery("", false);
        Host.settle();
        // Clearing the query brings back all six goods, the same count as the unfiltered grid in
        // j50.
        assertEquals(6, grid.getCount());
    }

    @Test
    public void j51_aSlowerReplyToEarlierSearchTextDoesNotReplaceTheResult() {
        View home = page(mall("E0001", "0"), HomeFragment.class);
        SearchView search = home.findViewById(R.id.searchView);
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient();
        // the reply to "5" comes after the reply to "5k", the text the user went on to type
        OkHttpUtils.initClient(client.newBuilder().addInterceptor(chain -> {
            // The cast assumes every request made through this client during the test is
            // form-encoded, which is how the search request sends its text.
            FormBody form = (FormBody) chain.request().body();
            for (int i = 0; i < form.size(); i++) {
                // Holding the "5" request for 0.6 s makes its reply land after the reply for "5k".
                // The grid must still show the "5k" result, the single rice product.
                if (form.name(i).equals("search") && form.value(i).equals("5")) LockSupport.parkNanos(600_000_000L);
            }
            return chain.proceed(chain.request());
        }).build());
        try {
            search.setQuery("5", false);
            search.setQuery("5k", false);
            Host.settle();
        } finally {
            // Restoring the shared client keeps the delaying interceptor out of later tests, even
            // if settling throws.
            OkHttpUtils.initClient(client);
        }
        AdapterView<?> grid = list(home, R.id.home_gridview);
        assertEquals(1, grid.getCount());
        assertEquals("五常大米 5kg", text(row(grid, 0), R.id.tv_home_discribe));
    }

    @Test
    public void j52_quickAddPutsOneInTheCart() {
        AdapterView<?> grid = list(page(mall("E0001", "0"), HomeFragment.class), R.id.home_gridview);
        tap(row(grid, 0), R.id.iv_home_add_cart);
        assertEquals("成功添加购物车", toast());
        // The second quick add on the same product raises the quantity of the existing cart row to
        // 2 rather than adding a second row.
        tap(row(grid, 0), R.id.iv_home_add_cart);
        assertEquals("2", cart("E0001", "P1001").getString("proNum"));
    }

    @Test
    public void j53_goodsDetailsAndTheirSkuDialog() {
        signIn("E0001", "0");
        GoodsDetailsActivity d = goods("P1003", "199");
        assertEquals("商品详情", text(d, R.id.tv_title_content));
        assertEquals("199", text(d, R.id.tv_details_edu));
        assertEquals("SP1003", text(d, R.id.tv_details_bianhao));
        assertEquals("180cm×90cm", text(d, R.id.tv_details_shuxing));
        assertEquals(2, ((ViewPager) d.findViewById(R.id.viewpager_banner)).getAdapter().getCount());
        click(d, R.id.tv_details_add_cart);
        View sku = dialog().getWindow().getDecorView();
        assertEquals("￥199", text(sku, R.id.tv_goods_price));
        assertEquals(2, list(sku, R.id.goods_gridview).getCount());
    }

    @Test
    public void j54_addTheChosenSkuAndQuantityToTheCart() {
        signIn("E0001", "0");
        GoodsDetailsActivity d = goods("P1003", "199");
        click(d, R.id.tv_details_add_cart);
        View sku = dialog().getWindow().getDecorView();
        // Position 1 in the SKU grid is the second variant. The cart checks below show it is
        // stored under its own product id P1032, not under P1003.
        pick(list(sku, R.id.goods_gridview), 1);
        // One press of plus on the dialog's quantity, starting at 1, gives the 2 asserted for
        // P1032.
        tap(sku, R.id.tv_details_add);
        tap(sku, R.id.btn_goods_commit);
        assertEquals("成功添加购物车", toast());
        assertNull(dialog());
        assertEquals("2", cart("E0001", "P1032").getString("proNum"));
        assertNull(cart("E0001", "P1003"));
    }

    @Test
    public void j55_buyNowGoesToTheOrderWithTheChosenQuantity() {
        signIn("E0001", "0");
        GoodsDetailsActivity d = goods("P1001", "268");
        click(d, R.id.tv_details_add);
        click(d, R.id.tv_details_add);
        click(d, R.id.tv_details_buynow);
        CommitOrderActivity co = follow(CommitOrderActivity.class);
        // Two presses of plus take the quantity from 1 to 3, and 3 × 268 = 804.0. The stock then
        // drops from 50 to 47, which is consistent with the 48 and 50 in the last buy-now test.
        assertEquals("804.0", text(co, R.id.tv_co_total));
        assertEquals("张三", text(co, R.id.tv_co_name));
        click(co, R.id.bt_co_commit);
        assertEquals("您的订单支付成功了", text(follow(PayResultActivity.class), R.id.tv_pay_result));
        assertEquals("3", ((JSONObject) Store.table("orders").getJSONObject(0).getJSONArray("subList").getJSONObject(0).getJSONArray("items").get(0)).getString("proNum"));
        assertEquals(47, Store.find("goods", "id", "P1001").getIntValue("stock"));
    }

    @Test
    public void j56_cartShowsTheUsersRows() {
        View cart = page(mall("E0001", "0"), ShoppingCartFragment.class);
        AdapterView<?> rows = list(cart, R.id.shopping_cart_listview);
        assertEquals(2, rows.getCount());
        View rice = row(rows, 1);
        assertEquals("五常大米 5kg", text(rice, R.id.tv_cart_describe));
        assertEquals("粮油", text(rice, R.id.tv_cart_title));
        assertEquals("69", text(rice, R.id.tv_cart_price));
        assertEquals("2", text(rice, R.id.tv_cart_number));
    }

    @Test
    public void j57_plusAndMinusChangeTheQuantityAndTotal() {
        View cart = page(mall("E0001", "0"), ShoppingCartFragment.class);
        AdapterView<?> rows = list(cart, R.id.shopping_cart_listview);
        // The row is ticked first so the footer total counts it. Plus takes 2 to 3, giving 3 × 69
        // = 207.0, and minus returns it to 2 × 69 = 138.0.
        row(rows, 1).findViewById(R.id.cb_goods_info).performClick();
        tap(row(rows, 1), R.id.tv_cart_add);
        assertEquals("3", cart("E0001", "P1006").getString("proNum"));
        assertEquals("207.0", text(cart, R.id.tv_shop_cart_price));
        tap(row(rows, 1), R.id.tv_cart_jian);
        assertEquals("2", cart("E0001", "P1006").getString("proNum"));
        assertEquals("138.0", text(cart, R.id.tv_shop_cart_price));
    }

    @Test
    public void j58_longPressDeletesARow() {
        View cart = page(mall("E0001", "0"), ShoppingCartFragment.class);
        AdapterView<?> rows = list(cart, R.id.shopping_cart_listview);
        // Running the main looper for 100 ms lets the list lay out its children. getChildAt
        // returns only laid-out rows, and the long-click must reach a real child.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        rows.getChildAt(1).performLongClick();
        tap(dialog().getWindow().getDecorView(), R.id.tv_commit);
        assertEquals(1, rows.getCount());
        assertNull(cart("E0001", "P1006"));
    }

    @Test
    public void j59_checkoutShowsTheOrderToConfirm() {
        CommitOrderActivity co = settle(mall("E0001", "0"), 1);
        assertEquals("确认订单", text(co, R.id.tv_title_content));
        // The confirm screen shows 138 without a decimal, while the cart footer shows 138.0 for
        // the same two bags at 69.
        assertEquals("138", text(co, R.id.tv_co_total));
        assertEquals("北京市北京市朝阳区建国路88号3单元501", text(co, R.id.tv_co_addr));
        AdapterView<?> rows = list(co.getWindow().getDecorView(), R.id.commit_order_listview);
        assertEquals("五常大米 5kg", text(row(rows, 1), R.id.tv_co_discribe));
    }

    @Test
    public void j60_theChosenAddressIsTheOrdersAddress() {
        CommitOrderActivity co = settle(mall("E0001", "0"), 1);
        click(co, R.id.address_layout);
        ReceiveAddressActivity addresses = follow(ReceiveAddressActivity.class);
        assertEquals("收货地址", text(addresses, R.id.tv_title_content));
        // Position 2 is the second address after the header row. The order stores only the street
        // part as receAddress, while the screen shows the full province, city and district line.
        pick(list(addresses.getWindow().getDecorView(), R.id.pc_listview), 2);
        co = follow(CommitOrderActivity.class);
        assertEquals("北京市北京市东城区东长安街1号集团总部", text(co, R.id.tv_co_addr));
        click(co, R.id.bt_co_commit);
        follow(PayResultActivity.class);
        assertEquals("东长安街1号集团总部", Store.table("orders").getJSONObject(0).getString("receAddress"));
    }

    @Test
    public void j61_commitPaysWithPointsAndThePointsGoDown() {
        CommitOrderActivity co = settle(mall("E0001", "0"), 1);
        click(co, R.id.bt_co_commit);
        PayResultActivity result = follow(PayResultActivity.class);
        assertEquals("您的订单支付成功了", text(result, R.id.tv_pay_result));
        JSONObject order = Store.table("orders").getJSONObject(0);
        assertEquals("2", order.getString("orderState"));
        // Paying 138 raises useAmount from 300 to 438, as j64 shows when cancelling brings it back
        // to 300. The personal centre total drops from 1850 to 1850 − 138 = 1712.
        assertEquals("438", used(0));
        assertNull(cart("E0001", "P1006"));
        // mall is called again so a newly opened main screen reads the points after the payment.
        assertEquals("1712", text(page(mall("E0001", "0"), PersonalCenterFragment.class), R.id.tv_sy_total_jh));
    }

    @Test
    public void j61_aSecondTapBeforeTheAnswerPlacesNoSecondOrder() {
        CommitOrderActivity co = settle(mall("E0001", "0"), 1);
        View commit = co.findViewById(R.id.bt_co_commit);
        int orders = Store.table("orders").size();
        commit.performClick();
        long t = SystemClock.uptimeMillis();
        // Dispatching touch events sends this tap through the view's normal event path while the
        // first commit is still waiting for its reply. No settle runs between the two taps.
        commit.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        commit.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        Host.settle();
        // Only one new order may exist after both taps and the settle.
        assertEquals(orders + 1, Store.table("orders").size());
    }

    @Test
    public void j62_ordersByState() {
        View orders = page(mall("E0001", "0"), OrderFragment.class);
        AdapterView<?> rows = list(orders, R.id.order_listview);
        // Seven rows in the all tab count the header row. The wait-to-pay tab's three rows are the
        // header and two orders.
        assertEquals(7, rows.getCount());
        tap(orders, R.id.radio_order_wait_pay);
        assertEquals(3, rows.getCount());
        assertEquals("待付款", text(row(rows, 2), R.id.tv_order_state));
        assertEquals("不锈钢保温杯 500ml", text(row(rows, 2), R.id.tv_order_title));
        tap(orders, R.id.radio_order_wait_receive);
        // Each state tab reloads the same list, so position 2 is the first order under that state.
        assertEquals("待收货", text(row(rows, 2), R.id.tv_order_state));
        tap(orders, R.id.radio_order_finsh);
        assertEquals("已完成", text(row(rows, 2), R.id.tv_order_state));
    }

    @Test
    public void j63_orderDetails() {
        OrderDetailsActivity d = order(mall("E0001", "0"), R.id.radio_order_all, 4);
        assertEquals("订单详情", text(d, R.id.tv_title_content));
        assertTrue(text(d, R.id.tv_order_no).endsWith("0520001-1"));
        assertEquals("待收货", text(d, R.id.tv_order_state));
        assertEquals("北京市北京市东城区东长安街1号集团总部", text(d, R.id.tv_order_addr));
        assertEquals("69", text(d, R.id.tv_order_total_money));
        assertEquals("69", text(d, R.id.tv_order_hexin_money));
        // An order waiting for receipt offers no cancel button in its details.
        assertEquals(View.GONE, d.findViewById(R.id.btn_order_cancle).getVisibility());
    }

    @Test
    public void j64_cancelAPaidOrderGivesPointsAndStockBack() {
        MainActivity m = mall("E0001", "0");
        click(settle(m, 1), R.id.bt_co_commit);
        follow(PayResultActivity.class);
        assertEquals("438", used(0));
        // The newly paid order appears under the wait-to-receive tab. Its details screen shows it
        // as waiting to ship.
        OrderDetailsActivity d = order(m, R.id.radio_order_wait_receive, 2);
        assertEquals("待发货", text(d, R.id.tv_order_state));
        click(d, R.id.btn_order_cancle);
        assertEquals("取消成功", toast());
        // Cancelling returns the 138 in points (438 back to 300) and the stock, and it sets the
        // order state to "8".
        assertEquals("300", used(0));
        assertEquals(100, Store.find("goods", "id", "P1006").getIntValue("stock"));
        assertEquals("8", Store.table("orders").getJSONObject(0).getString("orderState"));
    }

    @Test
    public void j65_payAnUnpaidOrder() {
        OrderDetailsActivity d = order(mall("E0001", "0"), R.id.radio_order_wait_pay, 2);
        assertEquals(View.VISIBLE, d.findViewById(R.id.ll_order_state_one).getVisibility());
        // Paying this 89 order from the details screen raises useAmount from 300 to 389.
        assertEquals("89", text(d, R.id.tv_order_total_money));
        click(d, R.id.btn_state_one_pay);
        assertEquals("您的订单支付成功了", text(follow(PayResultActivity.class), R.id.tv_pay_result));
        assertEquals("2", Store.find("orders", "orderNewId", "ON0003").getString("orderState"));
        assertEquals("389", used(0));
    }

    @Test
    public void j66_personalCentreShowsPointsAndAddresses() {
        View me = page(mall("E0001", "0"), PersonalCenterFragment.class);
        // The total shown is the sum of the two parts below, 500 + 1350 = 1850.
        assertEquals("1850", text(me, R.id.tv_sy_total_jh));
        assertEquals("500", text(me, R.id.tv_sy_zhuangxiang_jh));
        assertEquals("1350", text(me, R.id.tv_sy_zixuan_jh));
        AdapterView<?> addresses = list(me, R.id.pc_listview);
        assertEquals(3, addresses.getCount());
        assertEquals("北京市北京市朝阳区建国路88号3单元501", text(row(addresses, 1), R.id.tv_pc_addr));
        assertEquals("13800138000", text(row(addresses, 1), R.id.tv_pc_phone));
    }

    @Test
    public void j66_leavingTheMallBeforeTheAvatarArrives() {
        signIn("E0001", "0");
        // The image key is Base64 text with '=' padding replaced by '-', the form this preference
        // value is expected in.
        SharedPreferencesUtils.put("USER_APP_IMAGE", Base64.encodeToString("6f1c2a9e0b7d4c3a8e5f1b2c3d4e5f60".getBytes(), 0).replace("=", "-"));
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient();
        // the avatar comes after the user has gone back
        OkHttpUtils.initClient(client.newBuilder().addInterceptor(chain -> {
            // Delaying every /downloadFile request by 0.6 s makes the avatar reply arrive after
            // the activity has already been destroyed.
            if (chain.request().url().encodedPath().endsWith("/downloadFile")) LockSupport.parkNanos(600_000_000L);
            return chain.proceed(chain.request());
        }).build());
        try {
            // The whole lifecycle runs to destroy before settling, so the delayed reply lands on a
            // finished activity. The test passes only if that causes no crash.
            MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy().get();
            Host.settle();
            assertTrue(m.isDestroyed());
        } finally {
            OkHttpUtils.initClient(client);
        }
    }

    @Test
    public void j67_addEditAndDeleteAnAddress() {
        View me = page(mall("E0001", "0"), PersonalCenterFragment.class);
        tap(me, R.id.iv_pc_add_addr);
        AddAddressActivity add = follow(AddAddressActivity.class);
        assertEquals("新增收货地址", text(add, R.id.tv_title_content));
        type(add, R.id.et_addr_receiver, "王芳");
        type(add, R.id.et_addr_mobile, "13900139000");
        type(add, R.id.et_addr_province, "上海市");
        type(add, R.id.et_addr_city, "上海市");
        type(add, R.id.et_addr_area, "浦东新区");
        type(add, R.id.et_addr_detail, "世纪大道100号");
        // Ticking default on the new address must clear the default flag on the earlier one, as
        // the check on AD001 shows.
        click(add, R.id.cb_addr_default);
        click(add, R.id.btn_addr_save);
        assertEquals("添加成功", toast());
        // E0001 already has two addresses, so index 2 in the filtered list is the one just added.
        JSONObject added = Store.where("receiveAddrs", "empId", "E0001").getJSONObject(2);
        assertEquals("世纪大道100号", added.getString("receiveAddress"));
        assertEquals("1", added.getString("isdefault"));
        assertEquals("0", Store.find("receiveAddrs", "id", "AD001").getString("isdefault"));
        // Position 2 of the list is AD002, opened here for edit and then again for delete.
        tap(row(list(me, R.id.pc_listview), 2), R.id.tv_pc_edit);
        AddAddressActivity edit = follow(AddAddressActivity.class);
        assertEquals("东长安街1号集团总部", text(edit, R.id.et_addr_detail));
        type(edit, R.id.et_addr_detail, "东长安街2号");
        click(edit, R.id.btn_addr_save);
        assertEquals("修改成功", toast());
        assertEquals("东长安街2号", Store.find("receiveAddrs", "id", "AD002").getString("receiveAddress"));
        tap(row(list(me, R.id.pc_listview), 2), R.id.tv_pc_edit);
        AddAddressActivity delete = follow(AddAddressActivity.class);
        click(delete, R.id.btn_addr_delete);
        // Deleting asks for confirmation in a dialog, and the row goes only after its commit
        // button is tapped.
        tap(dialog().getWindow().getDecorView(), R.id.tv_commit);
        assertEquals("删除成功", toast());
        assertNull(Store.find("receiveAddrs", "id", "AD002"));
    }

    @Test
    public void cartRefusesNoSelectionAndWhatThePointsDoNotCover() {
        // Setting the rice row to 30 makes the ticked total 30 × 69 = 2070.0, which is more than
        // the 1850 in points shown in j66.
        Store.find("carts", "id", "C0001").put("proNum", "30");
        View cart = page(mall("E0001", "0"), ShoppingCartFragment.class);
        tap(cart, R.id.bt_cart_pay);
        assertEquals("请选择商品", toast());
        row(list(cart, R.id.shopping_cart_listview), 1).findViewById(R.id.cb_goods_info).performClick();
        assertEquals("2070.0", text(cart, R.id.tv_shop_cart_price));
        tap(cart, R.id.bt_cart_pay);
        assertEquals("余额不足", toast());
        // Neither refusal may start any activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void quantitiesStopAtOneAndAtTheStock() {
        signIn("E0001", "0");
        GoodsDetailsActivity d = goods("P1003", "199");
        // Minus at quantity 1 stays at 1.
        click(d, R.id.tv_details_jian);
        assertEquals("1", text(d, R.id.tv_details_number));
        click(d, R.id.tv_details_add_cart);
        View sku = dialog().getWindow().getDecorView();
        pick(list(sku, R.id.goods_gridview), 1);
        tap(sku, R.id.tv_details_add);
        tap(sku, R.id.btn_goods_commit);
        // The second add uses the decor view fetched from the first dialog. It is refused and
        // leaves P1032 at 2.
        click(d, R.id.tv_details_add_cart);
        tap(sku, R.id.btn_goods_commit);
        assertEquals("添加购物车失败", toast());
        assertEquals("2", cart("E0001", "P1032").getString("proNum"));
        Store.find("carts", "id", "C0001").put("proNum", "1");
        MainActivity m = mall("E0001", "0");
        AdapterView<?> grid = list(page(m, HomeFragment.class), R.id.home_gridview);
        // Grid position 3 is P1004. Four quick adds stop at quantity 3, and the refusal shows as a
        // toast.
        for (int i = 0; i < 4; i++) tap(row(grid, 3), R.id.iv_home_add_cart);
        assertEquals("添加购物车失败", toast());
        assertEquals("3", cart("E0001", "P1004").getString("proNum"));
        View rice = row(list(page(m, ShoppingCartFragment.class), R.id.shopping_cart_listview), 1);
        // Minus on the rice row, reset to 1 above, keeps both the shown and the stored quantity at
        // 1.
        tap(rice, R.id.tv_cart_jian);
        assertEquals("1", text(rice, R.id.tv_cart_number));
        assertEquals("1", cart("E0001", "P1006").getString("proNum"));
    }

    @Test
    public void buyNowBeyondThePointsLeavesAnUnpaidOrderThatCanBeCancelled() {
        signIn("F0001", "1");
        GoodsDetailsActivity d = goods("P1001", "268");
        click(d, R.id.tv_details_add);
        // One press of plus makes two items, 2 × 268 = 536, which F0001's points cannot cover. The
        // order stays in state "1" with the stock held at 48.
        click(d, R.id.tv_details_buynow);
        click(follow(CommitOrderActivity.class), R.id.bt_co_commit);
        assertEquals("您的订单支付失败了", text(follow(PayResultActivity.class), R.id.tv_pay_result));
        JSONObject order = Store.where("orders", "empId", "F0001").getJSONObject(0);
        assertEquals("1", order.getString("orderState"));
        assertEquals(48, Store.find("goods", "id", "P1001").getIntValue("stock"));
        OrderDetailsActivity unpaid = order(mall("F0001", "1"), R.id.radio_order_wait_pay, 2);
        assertEquals("536", text(unpaid, R.id.tv_order_total_money));
        click(unpaid, R.id.btn_state_one_pay);
        // Paying the unpaid order again fails the same way and leaves useAmount at "0". Cancelling
        // it then sets state "8" and returns the stock to 50.
        assertEquals("您的订单支付失败了", text(follow(PayResultActivity.class), R.id.tv_pay_result));
        assertEquals("0", Store.find("welPlanAllots", "empId", "F0001").getString("useAmount"));
        click(order(mall("F0001", "1"), R.id.radio_order_wait_pay, 2), R.id.btn_state_one_cancle);
        assertEquals("取消成功", toast());
        assertEquals("8", order.getString("orderState"));
        assertEquals(50, Store.find("goods", "id", "P1001").getIntValue("stock"));
    }

    @Test
    public void aUserWithoutAddressAddsOneWhileOrdering() {
        // E0002 starts with no cart rows, so a row is added straight into the Store before the
        // main screen loads the cart.
        Store.table("carts").add(Api.obj("id", "C0009", "empId", "E0002", "proId", "P1002", "proNum", "1"));
        CommitOrderActivity co = settle(mall("E0002", "0"), 1);
        assertEquals("未设置", text(co, R.id.tv_co_name));
        click(co, R.id.bt_co_commit);
        assertEquals("还没添加收货地址哦~", toast());
        click(co, R.id.address_layout);
        ReceiveAddressActivity addresses = follow(ReceiveAddressActivity.class);
        click(addresses, R.id.tv_right_title);
        AddAddressActivity add = follow(AddAddressActivity.class);
        // The form checks fields in order. An empty form is refused for the receiver first, and
        // with province and city filled it is still refused until the district is given.
        click(add, R.id.btn_addr_save);
        assertEquals("请输入收货人", toast());
        type(add, R.id.et_addr_receiver, "李娜");
        type(add, R.id.et_addr_mobile, "13800138001");
        type(add, R.id.et_addr_province, "北京市");
        type(add, R.id.et_addr_city, "北京市");
        click(add, R.id.btn_addr_save);
        assertEquals("请输入省市区", toast());
        type(add, R.id.et_addr_area, "海淀区");
        type(add, R.id.et_addr_detail, "中关村大街1号");
        click(add, R.id.btn_addr_save);
        assertEquals("添加成功", toast());
        // The address screen is opened again with its own intent so its list loads the new
        // address. Position 1 is then that first and only address.
        addresses = open(ReceiveAddressActivity.class, addresses.getIntent());
        pick(list(addresses.getWindow().getDecorView(), R.id.pc_listview), 1);
        co = follow(CommitOrderActivity.class);
        assertEquals("李娜", text(co, R.id.tv_co_name));
        click(co, R.id.bt_co_commit);
        assertEquals("您的订单支付成功了", text(follow(PayResultActivity.class), R.id.tv_pay_result));
        assertEquals("中关村大街1号", Store.where("orders", "empId", "E0002").getJSONObject(0).getString("receAddress"));
    }
}
