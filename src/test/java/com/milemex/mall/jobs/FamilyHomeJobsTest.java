/*
 * Signs in as family member F0001 and checks the family screens. The family home shows points, a
 * picks grid and a goods grid, and leads on to goods, settings and the main screen. The members
 * home offers settings only when opened with the login extra. The avatar chooser records its pick
 * in Constant's static fields. The web screens load the URLs built from their callers' extras.
 * next reads the next started activity and checks its class. page fetches a URL through the app's
 * own OkHttp client, so the served HTML can be searched.
 */
package com.milemex.mall.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.milemex.mall.AppTest;
import com.milemex.mall.R;
import com.milemex.mall.activity.ChooseHeadImgActivity;
import com.milemex.mall.activity.FMHSettingActivity;
import com.milemex.mall.activity.FamilyHomeActivity;
import com.milemex.mall.activity.FamilyMembersHomeActivity;
import com.milemex.mall.activity.GuideActivity;
import com.milemex.mall.activity.ItemHtmlStoreActivity;
import com.milemex.mall.activity.MainActivity;
import com.milemex.mall.activity.MingHuiZhuangStoreActivity;
import com.milemex.mall.activity.WelfareJFStoreActivity;
import com.milemex.mall.config.Constant;
import com.milemex.mall.server.Store;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import okhttp3.Request;

public class FamilyHomeJobsTest extends AppTest {

    /**
     * The family screens look for this extra, with this exact value, to know they were reached
     * from a family login.
     */
    private static final Intent FROM_LOGIN = new Intent().putExtra("LOGIN_For_Family", "From Login For Family Data");

    @Before
    public void family() {
        signIn("F0001", "1");
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void j48_familyHomeShowsPointsPicksAndGoodsAndLeadsOn() {
        FamilyHomeActivity home = open(FamilyHomeActivity.class, FROM_LOGIN);
        assertEquals("300", text(home, R.id.tv_sy_total_jh));
        assertEquals("总通用酒花 300", text(home, R.id.tv_zixuan_jh));
        RecyclerView picks = home.findViewById(R.id.fm_home_gridview);
        assertEquals(4, picks.getChildCount());
        assertEquals("春季踏青好物", text(picks.getChildAt(0), R.id.tv_remen_title));
        RecyclerView goods = home.findViewById(R.id.fm_minghz_gridview);
        assertEquals(4, goods.getChildCount());
        assertEquals("橡木桶干红 750ml", text(goods.getChildAt(1), R.id.tv_fm_goods_name));
        goods.getChildAt(1).performClick();
        Intent item = next(ItemHtmlStoreActivity.class);
        // The grid position goes over as a string, and the goods link goes as an already encoded
        // query part.
        assertEquals("1", item.getStringExtra("Pos_Data"));
        assertEquals("&url=https%3A%2F%2Fstore-partner.example%2Fgoods%2F20002", item.getStringExtra("ItemHtml_Data"));
        // Each click must start the named screen next, checked in order.
        click(home, R.id.iv_eh_setting);
        next(FMHSettingActivity.class);
        click(home, R.id.iv_fm_home);
        next(MainActivity.class);
    }

    @Test
    public void familyMembersHomeOffersSettingsOnlyToAFamilyLogin() {
        // Without the login extra the back button shows and the settings button is gone.
        FamilyMembersHomeActivity fromEmployee = open(FamilyMembersHomeActivity.class);
        assertEquals(View.VISIBLE, fromEmployee.findViewById(R.id.iv_fm_back).getVisibility());
        assertEquals(View.GONE, fromEmployee.findViewById(R.id.iv_fmh_setting).getVisibility());
        FamilyMembersHomeActivity family = open(FamilyMembersHomeActivity.class, FROM_LOGIN);
        assertEquals(View.GONE, family.findViewById(R.id.iv_fm_back).getVisibility());
        click(family, R.id.iv_fmh_setting);
        next(FMHSettingActivity.class);
    }

    @Test
    public void avatarChoiceNamesTheBuiltInImage() {
        ChooseHeadImgActivity choose = open(ChooseHeadImgActivity.class);
        RecyclerView grid = choose.findViewById(R.id.head_gridview);
        // Child 8 names head_img_09, since the grid index counts from 0 and image numbers from 1.
        grid.getChildAt(8).performClick();
        assertEquals("head_img_09", Constant.Choose_Img_TAG);
        grid.getChildAt(9).performClick();
        assertEquals("head_img_10", Constant.Choose_Img_TAG);
        // Besides the tag, Choose_Img holds the matching drawable resource id.
        assertEquals(R.drawable.head_img_10, Constant.Choose_Img);
        click(choose, R.id.btn_head_commit);
        // Committing closes the chooser.
        assertTrue(choose.isFinishing());
    }

    @Test
    public void j49_webViewsLoadThePagesTheirCallersName() throws Exception {
        String guide = loaded(open(GuideActivity.class), R.id.guide_webview);
        // The guide screen loads a fixed server page.
        assertEquals("http://mall-server.example:7001/insight/static/html/guide.html", guide);
        assertTrue(page(guide).contains("新手指引"));
        String item = loaded(open(ItemHtmlStoreActivity.class, new Intent().putExtra("Pos_Data", "2")
                .putExtra("ItemHtml_Data", "&rurl=https%3A%2F%2Fstore-partner.example%2Fitem%2F10002")), R.id.welfare_store_webview);
        // The item URL is Constant.ItemStore_URL with ItemHtml_Data appended unchanged.
        assertEquals(Constant.ItemStore_URL + "&rurl=https%3A%2F%2Fstore-partner.example%2Fitem%2F10002", item);
        assertTrue(page(item).contains("五谷杂粮礼盒"));
        String mhz = loaded(open(MingHuiZhuangStoreActivity.class), R.id.mhz_store_webview);
        // The token runs from just after "token=" (6 characters) to the end of the URL, and the
        // stored token is tied to channel "1".
        assertEquals("1", Store.find("ssoTokens", "token", mhz.substring(mhz.indexOf("token=") + 6)).getString("channel"));
        // The store page greets the signed-in family member and lists the goods with their prices.
        assertTrue(page(mhz).contains("王芳，欢迎光临</p><ul><li>精选干红葡萄酒 750ml ￥168.00"));
        String welfare = loaded(open(WelfareJFStoreActivity.class), R.id.welfare_store_webview);
        assertTrue(page(welfare).contains("<h3>福利积分商城</h3>"));
    }

    @Test
    public void storeWithoutAUserFailsToLoad() {
        // Signing in with empty values leaves no usable user, so the store page cannot load.
        signIn("", "");
        open(MingHuiZhuangStoreActivity.class);
        assertEquals("加载失败", toast());
    }

    private static Intent next(Class<? extends Activity> screen) {
        // Fails unless the next started activity is of the given class.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static String loaded(Activity a, int webView) {
        return shadowOf((WebView) a.findViewById(webView)).getLastLoadedUrl();
    }

    private static String page(String url) throws Exception {
        return OkHttpUtils.getInstance().getOkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
    }
}
