/*
 * Logs in through the login form as different employees and checks the home screen's features.
 * These are the points summary, the auto-scrolling notice banner, the birthday greeting, avatar
 * upload, the paged news list, the signing and approval web pages, the questionnaires and the
 * per-plan points details. Several tests change Store data or the shared OkHttp client first to
 * set up their case, and the failing-network test restores the client in a finally block.
 * pickAvatar feeds the gallery and crop results back into the home screen by hand. page fetches
 * the URL a WebView was told to load with its own HTTP client, so assertions can look at the
 * served HTML. pullUp drags at the bottom of a pull-to-refresh list to load the next page.
 */
package com.milemex.mall.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.view.ViewPager;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.milemex.mall.AppTest;
import com.milemex.mall.Host;
import com.milemex.mall.R;
import com.milemex.mall.activity.BPMActivity;
import com.milemex.mall.activity.EmployeeHomeActivity;
import com.milemex.mall.activity.IntegralDetailsActivity;
import com.milemex.mall.activity.LoginActivity;
import com.milemex.mall.activity.NewSHtmlActivity;
import com.milemex.mall.activity.NewsActivity;
import com.milemex.mall.activity.P2MActivity;
import com.milemex.mall.activity.WenJuanExamineActivity;
import com.milemex.mall.common.pulltorefresh.library.PullToRefreshListView;
import com.milemex.mall.config.Constant;
import com.milemex.mall.fragment.TotalJHFragment;
import com.milemex.mall.fragment.ZhuanXJHFragment;
import com.milemex.mall.fragment.ZiXuanJHFragment;
import com.milemex.mall.server.Store;
import com.milemex.mall.utils.DateUtils;
import com.milemex.mall.utils.SharedPreferencesUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Map;

import javax.imageio.ImageIO;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class EmployeeHomeJobsTest extends AppTest {

    @Test
    public void j09_homeShowsPointsManagerTileAndScrollingNoticeBanner() {
        EmployeeHomeActivity home = home("zhangsan");
        assertEquals("1850", text(home, R.id.tv_sy_total_jh));
        assertEquals("总酒花 4150", text(home, R.id.tv_total_jh));
        assertEquals("总专项酒花 1400", text(home, R.id.tv_zhuangxiang_jh));
        assertEquals("1350", text(home, R.id.tv_sy_zixuan_jh));
        // This user sees the edit tile; the plain employee in the next test gets INVISIBLE.
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_employee_home_edit).getVisibility());
        ViewPager banner = home.findViewById(R.id.viewpager_banner);
        // The banner has three pages, and v_dot3 stays hidden with that count.
        assertEquals(3, banner.getAdapter().getCount());
        assertEquals(View.GONE, home.findViewById(R.id.v_dot3).getVisibility());
        // Idling the main looper for 2.1 s lets the banner's timed scroll move it on to page 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(1, banner.getCurrentItem());
        banner.findViewWithTag("KEY_1").performClick();
        // Tapping a banner page opens the notice page and passes the page's tag in
        // HTML_REMARK_Data.
        assertEquals("KEY_1", follow(NewSHtmlActivity.class).getIntent().getStringExtra("HTML_REMARK_Data"));
    }

    @Test
    public void j09_silentLogInGreetsOnTheBirthday() {
        // The ID number gets 1988 as its birth year followed by DateUtils.getBirthDay(), so
        // logging in today counts as the birthday.
        Store.user("E0001").put("idNum", "1101011988" + DateUtils.getBirthDay() + "4512");
        home("zhangsan");
        // The greeting's age is the current year minus 1988, read from the dialog's own content
        // view.
        assertEquals("今天是您" + (LocalDate.now().getYear() - 1988) + "岁生日", text(dialog().getWindow().getDecorView(), R.id.tv_content));
    }

    @Test
    public void j09_j13_plainEmployeeHasNoFilingTileAndNoEmptyBadge() {
        EmployeeHomeActivity home = home("lina");
        // INVISIBLE rather than GONE, so the tile still takes up its layout space.
        assertEquals(View.INVISIBLE, home.findViewById(R.id.tv_employee_home_edit).getVisibility());
        assertEquals("1", text(home, R.id.tv_bpm_num));
        // A zero count hides the P2M badge instead of showing "0".
        assertEquals(View.GONE, home.findViewById(R.id.tv_p2m_num).getVisibility());
        assertEquals("总酒花 2300", text(home, R.id.tv_total_jh));
    }

    @Test
    public void j10_pickedPictureBecomesTheAvatarOnLaterLogIns() throws Exception {
        EmployeeHomeActivity home = home("zhangsan");
        // A 200 by 200 JPEG, so the width of the later avatar can be checked.
        byte[] picture = jpeg(200);
        assertEquals("上传成功", pickAvatar(home, picture));
        String fileId = Store.user("E0001").getString("image");
        // The server keeps the uploaded bytes unchanged under the new image id.
        assertTrue(Arrays.equals(picture, Store.files.get(fileId)));
        // The cached image key is the file id Base64-encoded with default flags and with every "="
        // padding character turned into "-".
        assertEquals(Base64.encodeToString(fileId.getBytes(), 0).replace("=", "-"), SharedPreferencesUtils.getString("USER_APP_IMAGE"));
        // Both cached values are cleared, so the next login cannot reuse what the first one
        // stored.
        SharedPreferencesUtils.put("EMPID", "");
        SharedPreferencesUtils.put("USER_APP_IMAGE", "");
        home = home("zhangsan");
        ImageView head = home.findViewById(R.id.iv_eh_head);
        // The new login shows the uploaded picture at its full 200-pixel width, wrapped in a
        // rounded drawable.
        assertEquals(200, ((RoundedBitmapDrawable) head.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void j10_tooLargePictureIsRefusedAndTheOldAvatarStays() throws Exception {
        EmployeeHomeActivity home = home("zhangsan");
        // 1024 * 1024 + 1 = 1048577 bytes, one byte over 1 MiB, gets the size-limit message.
        assertEquals("文件大小超出限制", pickAvatar(home, new byte[1024 * 1024 + 1]));
        // The user's stored image id keeps its earlier value.
        assertEquals("6f1c2a9e0b7d4c3a8e5f1b2c3d4e5f60", Store.user("E0001").getString("image"));
    }

    @Test
    public void j10_aRefusedPictureIsNeverCalledUploaded() throws Exception {
        pickAvatar(home("zhangsan"), new byte[1024 * 1024 + 1]);
        // showedToast checks every toast shown, not only the last, so a brief success message
        // would also fail the test.
        assertFalse(ShadowToast.showedToast("上传成功"));
    }

    @Test
    public void j11_newsListOpensTheNoticeBody() {
        EmployeeHomeActivity home = home("zhangsan");
        click(home, R.id.rl_eh_more_news);
        NewsActivity news = follow(NewsActivity.class);
        ListView list = ((PullToRefreshListView) news.findViewById(R.id.news_listview)).getRefreshableView();
        // The adapter count includes one extra row from the pull-to-refresh list, hence the minus
        // one; four notices remain.
        assertEquals(4, list.getAdapter().getCount() - 1);
        assertEquals("工会会员生日福利发放通知", text(list.getChildAt(1), R.id.tv_news_title));
        // Position 1 is the first notice row, after the extra row at 0.
        list.performItemClick(list.getChildAt(1), 1, 1);
        NewSHtmlActivity page = follow(NewSHtmlActivity.class);
        WebView web = page.findViewById(R.id.guide_webview);
        // The notice page loads the bundled news.html first.
        assertEquals("file:///android_asset/news.html", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().onPageFinished(web, "file:///android_asset/news.html");
        // Once the page finishes, the screen pushes a javascript: call into it.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("javascript:screenWidth("));
        // The notice body is kept in preferences as Base64 under KEY_0 and must equal the stored
        // remark.
        assertEquals(Store.find("notices", "id", "N004").getString("remark"), body("KEY_0"));
    }

    @Test
    public void j11_newsPagesOnUntilTheLastPartPage() {
        // Twelve extra notices make the list longer than one page: the first page holds 10 rows,
        // one pull-up brings the total to 16, and a further pull has nothing left.
        for (int i = 0; i < 12; i++) {
            Store.table("notices").add(JSONObject.parseObject("{\"id\":\"X" + i + "\",\"title\":\"通知" + i + "\",\"state\":\"1\",\"remark\":\"<p/>\","
                    + "\"createTime\":\"2000-01-" + (10 + i) + " 08:00:00\",\"policyThumbnail\":\"/upload/notice_01.png\"}"));
        }
        // Signs in directly, since this test opens NewsActivity without the home screen.
        signIn("E0001", "0");
        NewsActivity news = open(NewsActivity.class);
        PullToRefreshListView ptr = news.findViewById(R.id.news_listview);
        assertEquals(10, ptr.getRefreshableView().getAdapter().getCount() - 1);
        pullUp(ptr);
        assertEquals(16, ptr.getRefreshableView().getAdapter().getCount() - 1);
        pullUp(ptr);
        assertEquals("没更多数据了", toast());
    }

    @Test
    public void j12_p2wOpensTheUsersSigningPage() throws Exception {
        EmployeeHomeActivity home = home("zhangsan");
        click(home, R.id.tv_employee_home_p2m);
        String page = page(follow(P2MActivity.class), R.id.welfare_store_webview);
        // The page itself is the failure message; the signing page lists the contract renewal but
        // not the leave approval.
        assertTrue(page, page.contains("劳动合同续签") && !page.contains("请假审批"));
    }

    @Test
    public void p2wWithoutAPageSaysSoAndClosesTheProgress() {
        // Removing entry "4" leaves the P2M screen without a page to load.
        Store.db.getJSONObject("ssoPages").remove("4");
        signIn("E0001", "0");
        open(P2MActivity.class);
        assertEquals("加载失败", toast());
        // The failure toast must be shown and the progress dialog must already be gone.
        assertNull(dialog());
    }

    @Test
    public void j13_bpmBadgesCountTheToDosAndBpmListsThem() throws Exception {
        EmployeeHomeActivity home = home("zhangsan");
        // Three pending approvals on the BPM badge and one item on the P2M badge.
        assertEquals("3", text(home, R.id.tv_bpm_num));
        assertEquals("1", text(home, R.id.tv_p2m_num));
        click(home, R.id.tv_employee_home_bpm);
        String page = page(follow(BPMActivity.class), R.id.welfare_store_webview);
        assertTrue(page, page.contains("请假审批") && page.contains("费用报销审批") && page.contains("劳动合同续签"));
    }

    @Test
    public void j14_questionnairesShowTakenStateAndOpenTheSurvey() throws Exception {
        EmployeeHomeActivity home = home("zhangsan");
        click(home, R.id.tv_employee_home_exmaine);
        WenJuanExamineActivity list = follow(WenJuanExamineActivity.class);
        ListView lv = list.findViewById(R.id.lv_wen_juan_examine);
        // Three questionnaires, where the first is not yet taken and the second is.
        assertEquals(3, lv.getAdapter().getCount());
        assertEquals("员工满意度调查", text(lv.getChildAt(0), R.id.tv_examine_title));
        assertEquals("未参加", text(lv.getChildAt(0), R.id.tv_examine_is_add));
        assertEquals("已参加", text(lv.getChildAt(1), R.id.tv_examine_is_add));
        lv.performItemClick(lv.getChildAt(0), 0, 0);
        String page = page(follow(NewSHtmlActivity.class), R.id.guide_webview);
        // Tapping the first one opens the survey page with its title and question count.
        assertTrue(page, page.contains("员工满意度调查") && page.contains("共12题"));
    }

    @Test
    public void j15_pointsDetailsByPlanAndYear() {
        EmployeeHomeActivity home = home("zhangsan");
        click(home, R.id.ll_eh_jifen_welfare);
        IntegralDetailsActivity details = follow(IntegralDetailsActivity.class);
        View total = fragment(details, TotalJHFragment.class);
        assertEquals("4150", text(total, R.id.tv_faf_total_jh));
        assertEquals("1850", text(total, R.id.tv_reuse_total_jh));
        View ziXuan = fragment(details, ZiXuanJHFragment.class);
        ListView list = ((PullToRefreshListView) ziXuan.findViewById(R.id.zixuan_jh_listview)).getRefreshableView();
        // Two detail rows after the extra row of the pull-to-refresh list.
        assertEquals(2, list.getAdapter().getCount() - 1);
        View returned = row(list, "回退积分");
        assertEquals("50", text(returned, R.id.tv_sx_total));
        // A returned-points row shows its order number section.
        assertEquals(View.VISIBLE, returned.findViewById(R.id.ll_order_num).getVisibility());
        // The left arrow moves the year back by one and reloads the list for that year.
        ziXuan.findViewById(R.id.iv_to_left).performClick();
        Host.settle();
        assertEquals(String.valueOf(LocalDate.now().getYear() - 1), text(ziXuan, R.id.tv_year));
        View expired = row(list, (LocalDate.now().getYear() - 1) + "年弹性福利");
        assertEquals("0", text(expired, R.id.tv_sx_total));
        // Last year's plan row shows 0 remaining and its expiry text in red, #F81D1D.
        assertEquals(Color.parseColor("#F81D1D"), ((TextView) expired.findViewById(R.id.tv_out_time)).getCurrentTextColor());
    }

    @Test
    public void j15_pointsDetailsStopRefreshingWhenTheyCannotLoad() {
        EmployeeHomeActivity home = home("zhangsan");
        // The original client is kept so it can be restored afterwards.
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient();
        // the network fails for the details
        OkHttpUtils.initClient(client.newBuilder().addInterceptor(chain -> {
            // Only requests to the details path fail with an IOException; every other request goes
            // through.
            if (chain.request().url().encodedPath().endsWith("/queryWelPlanAllotDetail")) throw new IOException("no network");
            return chain.proceed(chain.request());
        }).build());
        try {
            click(home, R.id.ll_eh_jifen_welfare);
            IntegralDetailsActivity details = follow(IntegralDetailsActivity.class);
            // After the failed load, both plan lists must have stopped their refresh spinners.
            assertFalse(((PullToRefreshListView) fragment(details, ZiXuanJHFragment.class).findViewById(R.id.zixuan_jh_listview)).isRefreshing());
            assertFalse(((PullToRefreshListView) fragment(details, ZhuanXJHFragment.class).findViewById(R.id.zhuangx_jh_listview)).isRefreshing());
        } finally {
            // Restoring in finally keeps the shared client working for later tests even when an
            // assertion fails.
            OkHttpUtils.initClient(client);
        }
    }

    /**
     * Logs in through the form with the given username and password "123456", and returns the home
     * screen that follows.
     */
    private static EmployeeHomeActivity home(String user) {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.et_login_username, user);
        type(login, R.id.et_login_password, "123456");
        click(login, R.id.btn_login);
        return follow(EmployeeHomeActivity.class);
    }

    /**
     * Decodes the preference value with default Base64 flags and reads it as UTF-8.
     */
    private static String body(String key) {
        return new String(Base64.decode(SharedPreferencesUtils.getString(key), 0), StandardCharsets.UTF_8);
    }

    // the user picks a picture in the gallery, the crop writes it to the app's file, the app uploads it
    private static String pickAvatar(EmployeeHomeActivity home, byte[] picture) throws Exception {
        // Clearing the static cache lets the provider resolve paths against this test's
        // directories.
        Field roots = FileProvider.class.getDeclaredField("sCache"); // paths of an earlier test's sandbox
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        click(home, R.id.iv_eh_head);
        // Picks the gallery option from the avatar dialog.
        dialog().findViewById(R.id.tv_select_phone).performClick();
        ShadowActivity screen = shadowOf(home);
        ShadowActivity.IntentForResult pick = screen.getNextStartedActivityForResult();
        // 9002 is the request code of the gallery pick.
        assertEquals(9002, pick.requestCode);
        File file = new File(Constant.LOCAL_IMAGE_URL);
        // The picture is written to the path the crop output uses before any result is delivered.
        Files.write(file.toPath(), picture);
        // The gallery result returns the file's URI, and the screen then starts the crop for it.
        screen.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The crop result carries no data; the screen reads the cropped picture from the file.
        screen.receiveResult(screen.getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        // Settles up to 100 times until a toast appears, then once more so the upload callbacks
        // finish, and returns the latest toast.
        for (int i = 0; i < 100 && toast() == null; i++) Host.settle();
        Host.settle();
        return toast();
    }

    private static byte[] jpeg(int size) throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        // A new BufferedImage starts with all pixels black, which is enough for a valid JPEG.
        ImageIO.write(new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB), "jpg", out);
        return out.toByteArray();
    }

    // the page the screen's WebView was sent to, as the stand-in serves it
    private static String page(Activity screen, int webView) throws Exception {
        String url = shadowOf((WebView) screen.findViewById(webView)).getLastLoadedUrl();
        // A separate OkHttpClient fetches the page without going through the app's interceptors.
        return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
    }

    private static void pullUp(PullToRefreshListView ptr) {
        ListView list = ptr.getRefreshableView();
        // Selecting the last item scrolls the list to its end, which the pull-up needs.
        list.setSelection(list.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        long t = SystemClock.uptimeMillis();
        float x = ptr.getWidth() / 2f, y = ptr.getHeight() - 10;
        // All events share one timestamp and move the finger up from 10 px above the bottom: down,
        // 40 px, 300 px, then release.
        for (int[] e : new int[][] {{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 40}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_UP, 300}}) {
            ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], x, y - e[1], 0));
        }
        Host.settle();
        // Idling for 1.1 s runs the delayed work that follows the load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    /**
     * Returns the view of the first fragment of the given type and fails with its simple name if
     * there is none.
     */
    private static View fragment(IntegralDetailsActivity details, Class<? extends Fragment> type) {
        for (Fragment f : details.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError(type.getSimpleName());
    }

    private static View row(ListView list, String itemName) {
        // Starts at 1 to skip the extra row at position 0.
        for (int i = 1; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (itemName.equals(text(row, R.id.tv_il_welfare_type))) return row;
        }
        throw new AssertionError("no row " + itemName);
    }
}
