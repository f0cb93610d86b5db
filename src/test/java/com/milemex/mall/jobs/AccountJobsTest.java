package com.milemex.mall.jobs;

import static org.junit.Assert.assertEquals;

import com.milemex.mall.AppTest;
import com.milemex.mall.R;
import com.milemex.mall.activity.EmployeeHomeActivity;
import com.milemex.mall.activity.LoginActivity;

import org.junit.Test;

public class AccountJobsTest extends AppTest {

    @Test
    public void j01_employeeLogsInWithNameAndPassword() {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.et_login_username, "zhangsan");
        type(login, R.id.et_login_password, "123456");
        click(login, R.id.btn_login);
        EmployeeHomeActivity home = follow(EmployeeHomeActivity.class);
        assertEquals("张三", text(home, R.id.tv_eh_name));
    }
}
