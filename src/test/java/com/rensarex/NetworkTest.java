package com.rensarex;

import android.os.Looper;
import android.widget.EditText;

import com.rensarex.eduapp.LoginActivity;
import com.rensarex.eduapp.R;
import com.rensarex.entity.PublicEntity;
import com.rensarex.entity.PublicEntityCallback;
import com.rensarex.utils.Address;
import com.rensarex.utils.SharedPreferencesUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    private final List<Object> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
    }

    private PublicEntityCallback recorder() {
        return new PublicEntityCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                results.add(e);
            }

            @Override
            public void onResponse(PublicEntity response, int id) {
                assertTrue(Looper.getMainLooper().isCurrentThread());
                results.add(response);
            }
        };
    }

    @Test
    public void replyIsParsedOnMainThreadAndUnreachableHostErrs() throws Exception {
        OkHttpUtils.post().url(Address.LOGIN).addParams("account", "13800000001")
                .addParams("userPassword", "123456").build().execute(recorder());
        TestSupport.settle();
        PublicEntity reply = (PublicEntity) results.get(0);
        assertTrue(reply.isSuccess());
        assertEquals(1, reply.getEntity().getId());

        OkHttpUtils.get().url("http://127.0.0.1:1/app/login").build().execute(recorder());
        TestSupport.settle();
        assertTrue(results.get(1) instanceof Exception);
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
