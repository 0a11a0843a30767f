package com.rensarex;

import android.widget.EditText;

import com.rensarex.eduapp.LoginActivity;
import com.rensarex.eduapp.R;
import com.rensarex.utils.SharedPreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
    }

    @Test
    public void loginStoresUserOrToastsServerMessage() throws Exception {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) login.findViewById(R.id.userName_edit)).setText("li@example.com");
        ((EditText) login.findViewById(R.id.passWord_edit)).setText("wrong");
        login.findViewById(R.id.login_text).performClick();
        TestSupport.settle();
        assertEquals("账号或密码错误", TestSupport.lastToast());
        assertFalse(login.isFinishing());

        ((EditText) login.findViewById(R.id.passWord_edit)).setText("123456");
        login.findViewById(R.id.login_text).performClick();
        TestSupport.settle();
        assertEquals(1, SharedPreferencesUtils.getParam(login, "userId", -1));
        assertTrue(login.isFinishing());
        assertEquals(1, StubServer.db.where("loginRecords", "userId", 1).size());
    }
}
