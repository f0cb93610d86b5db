/*
 * Drives the help-and-feedback screens as a signed-in user would, then checks both the screen
 * results and the Store's questions table. Each test signs in first. open starts a screen
 * directly, and follow is called right after the click that leads to the next screen, so the order
 * of calls matters.
 */
package com.milemex.mall.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.milemex.mall.AppTest;
import com.milemex.mall.R;
import com.milemex.mall.activity.HelpAndFacebackActivity;
import com.milemex.mall.activity.MyFacebackActivity;
import com.milemex.mall.activity.ProblemFeedbackActivity;
import com.milemex.mall.activity.SettingActivity;
import com.milemex.mall.activity.WantedFacebackActivity;
import com.milemex.mall.common.pulltorefresh.library.PullToRefreshListView;
import com.milemex.mall.server.Store;

import org.junit.Test;

public class FeedbackJobsTest extends AppTest {

    @Test
    public void j68_submitFeedback() {
        signIn("E0001", "0");
        HelpAndFacebackActivity hub = open(HelpAndFacebackActivity.class);
        click(hub, R.id.tv_help_wanted_faceback);
        WantedFacebackActivity form = follow(WantedFacebackActivity.class);
        type(form, R.id.et_faceback_title, "工资条看不到");
        type(form, R.id.et_faceback_content, "三月的工资查询是空的");
        click(form, R.id.btn_faceback_commit);
        assertEquals("提交成功", toast());
        assertTrue(form.isFinishing());
        // E0001's questions already hold two rows (the list in j69_viewMyFeedback shows two), so
        // index 2 is the one just submitted.
        JSONObject q = Store.where("questions", "questionId", "E0001").getJSONObject(2);
        assertEquals("工资条看不到", q.getString("questionTitle"));
        assertEquals("三月的工资查询是空的", q.getString("questionContent"));
    }

    @Test
    public void j68_emptyTitleOrContentIsRefused() {
        signIn("E0001", "0");
        WantedFacebackActivity form = open(WantedFacebackActivity.class);
        type(form, R.id.et_faceback_content, "内容");
        click(form, R.id.btn_faceback_commit);
        assertEquals("请输入反馈标题", toast());
        type(form, R.id.et_faceback_title, "标题");
        // Spaces-only content must be refused like an empty field, and the title is filled first
        // so the check reaches the content.
        type(form, R.id.et_faceback_content, "  ");
        click(form, R.id.btn_faceback_commit);
        assertEquals("请输入反馈内容", toast());
        // Neither refused attempt may close the form or add a question, so the table still has its
        // three rows.
        assertFalse(form.isFinishing());
        assertEquals(3, Store.table("questions").size());
    }

    @Test
    public void j69_viewMyFeedback() {
        signIn("E0001", "0");
        SettingActivity setting = open(SettingActivity.class);
        click(setting, R.id.tv_setting_help_and_faceback);
        HelpAndFacebackActivity hub = follow(HelpAndFacebackActivity.class);
        click(hub, R.id.tv_help_my_faceback);
        MyFacebackActivity mine = follow(MyFacebackActivity.class);
        ListView list = ((PullToRefreshListView) mine.findViewById(R.id.faceback_listview)).getRefreshableView();
        assertEquals(3, list.getAdapter().getCount()); // the header row and zhangsan's two questions
        // Position 1 is the first question after the header row, and the newest question comes
        // first.
        View newest = list.getAdapter().getView(1, null, list);
        assertEquals("商城订单没有物流信息", text(newest, R.id.tv_faceback_wen_title));
        assertEquals("年假天数不对", text(list.getAdapter().getView(2, null, list), R.id.tv_faceback_wen_title));
        // The hub is still alive under the list screen, so its problem entry is clicked directly
        // rather than by going back.
        click(hub, R.id.tv_help_problem);
        assertEquals("问题反馈", text(follow(ProblemFeedbackActivity.class), R.id.tv_title_content));
    }
}
