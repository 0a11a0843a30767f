/*
 * Shows and edits the user's profile. Each refresh happens in onResume: after returning from the
 * city or company picker with a non-zero id left in DemoApplication, that field is saved first and
 * the profile reloads once the save succeeds; otherwise the profile simply reloads. Simple fields
 * open a shared edit screen with the field name, title and current value, and the avatar is picked
 * from any image source, copied into the cache and uploaded. The choosingCity and choosingCompany
 * flags are set just before leaving for a picker and cleared on every resume, which ties a picker
 * result to this screen.
 */
package com.rensarex.eduapp;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensarex.base.BaseActivity;
import com.rensarex.base.DemoApplication;
import com.rensarex.entity.EntityPublic;
import com.rensarex.entity.PublicListEntity;
import com.rensarex.entity.PublicListEntityCallback;
import com.rensarex.utils.Address;
import com.rensarex.utils.IToast;
import com.rensarex.utils.UserCallback;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.Call;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * 个人资料
 */
public class PersonalInformationActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.personal_image)
    ImageView userHeadImage;
    @BindView(R.id.user_nickname)
    TextView userNickname;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_sex)
    TextView userSex;
    @BindView(R.id.user_qianMing)
    TextView userQianMing;
    @BindView(R.id.nickNameLayout)
    LinearLayout nickNameLayout;
    @BindView(R.id.name_layout)
    LinearLayout nameLayout;
    @BindView(R.id.sex_layout)
    LinearLayout sexLayout;
    @BindView(R.id.jianjie_layout)
    LinearLayout jianjieLayout;
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.change_password)
    LinearLayout changePassword;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.remove_binding_layout)
    LinearLayout removeBindingLayout;
    @BindView(R.id.binding_phone_text)
    TextView bindingPhoneText;
    @BindView(R.id.binding_phone_layout)
    LinearLayout bindingPhoneLayout;
    @BindView(R.id.binding_email_text)
    TextView bindingEmailText;
    @BindView(R.id.binding_email_layout)
    LinearLayout bindingEmailLayout;
    @BindView(R.id.ll_cityInfo)
    LinearLayout ll_cityInfo;
    @BindView(R.id.et_cityInfo)
    TextView et_cityInfo;
    @BindView(R.id.ll_companyInfo)
    LinearLayout ll_companyInfo;
    @BindView(R.id.et_companyInfo)
    TextView et_companyInfo;

    /**
     * City from the last profile load; the company list is requested for this city.
     */
    private int cityId;
    /**
     * Set only right before a picker opens, so onResume knows which DemoApplication id to save.
     */
    private boolean choosingCity, choosingCompany;

    @Override
    protected int initContentView() {
        return R.layout.activity_personal_information;
    }

    @Override
    protected void initComponent() {
        titleText.setText("个人资料");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void addListener() {
        ll_companyInfo.setOnClickListener(this);//绑定类没有给单位一栏设点击
    }

    @Override
    protected void onResume() {
        super.onResume();
        //从选城市或单位回来: 保存新选的一项, 保存后重新加载
        if (choosingCity && DemoApplication.cityId != 0) {
            // Each id is reset to 0 before its picker opens, so a non-zero value here means a new
            // pick; backing out without choosing falls through to a plain reload.
            save(UserCallback.update(this, "cityId", DemoApplication.cityId));
        } else if (choosingCompany && DemoApplication.companyId != 0) {
            save(UserCallback.update(this, "companyId", DemoApplication.companyId));
        } else {
            getUserInfo();
        }
        // Cleared whichever branch ran, so a later resume, for example after the edit screen, does
        // not save the same pick again.
        choosingCity = choosingCompany = false;
    }

    private void save(RequestCall call) {
        call.execute(new UserCallback(this) {
            @Override
            protected void onSuccess(EntityPublic entity) {
                // Every successful save, including the avatar upload, reloads the profile so the
                // screen shows what the server stored.
                getUserInfo();
            }
        });
    }

    private void getUserInfo() {
        UserCallback.post(this, Address.USER_INFO).build().execute(new UserCallback(this) {
            @Override
            protected void onSuccess(EntityPublic user) {
                cityId = user.getCityId();
                userNickname.setText(user.getNickName());
                userName.setText(user.getUserName());
                // Sex code 1 shows 男, 2 shows 女, and any other value shows blank.
                userSex.setText(user.getSex() == 1 ? "男" : user.getSex() == 2 ? "女" : "");
                userQianMing.setText(user.getUserQianMing());
                bindingPhoneText.setText(user.getMobile());
                bindingEmailText.setText(user.getEmail());
                et_cityInfo.setText(user.getCityName());
                et_companyInfo.setText(user.getCompanyName());
                // picImg holds the picture as Base64 text; when it is null the current image is
                // left unchanged.
                if (user.getPicImg() != null) {
                    byte[] picture = Base64.decode(user.getPicImg(), Base64.DEFAULT);
                    userHeadImage.setImageBitmap(BitmapFactory.decodeByteArray(picture, 0, picture.length));
                }
            }
        });
    }

    @OnClick(R.id.personal_image)
    void changeUserHead() {
        // Uses request code 1; onActivityResult checks only the result code, not this request
        // code.
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling the picker returns before any file is written or uploaded.
        if (resultCode != RESULT_OK) {
            return;
        }
        File file = new File(getCacheDir(), "head.jpg");//选中的图片拷到缓存里再上传
        // Both streams are closed by try-with-resources, and each pick overwrites the same
        // head.jpg, so only one cached copy exists.
        try (Source in = Okio.source(getContentResolver().openInputStream(data.getData())); BufferedSink out = Okio.buffer(Okio.sink(file))) {
            out.writeAll(in);
        } catch (IOException e) {
            IToast.show("图片读取失败");
            return;
        }
        // The upload goes through save, so the profile, including the new avatar, is reloaded once
        // the upload succeeds.
        save(UserCallback.post(this, Address.UPLOAD_HEAD).addFile("file", file.getName(), file).build());
    }

    @OnClick({R.id.nickNameLayout, R.id.name_layout, R.id.sex_layout, R.id.jianjie_layout, R.id.back_layout, R.id.change_password,
            R.id.remove_binding_layout, R.id.binding_phone_layout, R.id.binding_email_layout, R.id.ll_cityInfo})
    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // The row indexes three parallel arrays that give the server field name, the screen title
        // and the current text; for example, sexLayout is row 2 and gives sex, 性别 and the text of
        // userSex. Views not in this list give -1.
        int row = Arrays.asList(nickNameLayout, nameLayout, sexLayout, jianjieLayout, bindingPhoneLayout, bindingEmailLayout).indexOf(v);
        if (row >= 0) {
            bundle.putString("field", new String[]{"nickName", "userName", "sex", "userQianMing", "mobile", "email"}[row]);
            bundle.putString("title", new String[]{"昵称", "姓名", "性别", "简介", "手机号", "邮箱"}[row]);
            bundle.putString("value", new TextView[]{userNickname, userName, userSex, userQianMing, bindingPhoneText, bindingEmailText}[row].getText().toString());
            openActivity(AmendUserMessageActivity.class, bundle);
        } else if (v == changePassword) {
            bundle.putString("title", "修改密码");
            openActivity(ForgetPwdActivity.class, bundle);
        } else if (v == removeBindingLayout) {
            openActivity(RemoveBindingActivity.class);
        } else if (v == ll_cityInfo) {
            // Cleared before leaving so that onResume can tell a new pick (non-zero) from backing
            // out.
            DemoApplication.cityId = 0;
            choosingCity = true;
            openActivity(ProvinceActivity.class);
        } else if (v == ll_companyInfo) {
            // The company screen opens only after the list for the current cityId arrives; if the
            // request fails, the user stays here.
            getCompanies();
        } else {
            // Of all the views bound to this handler, only back_layout is left for this branch, so
            // it closes the screen.
            finish();
        }
    }

    private void getCompanies() {
        OkHttpUtils.post().url(Address.COMPANY_LIST).addParams("cityId", "" + cityId).build().execute(new PublicListEntityCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                IToast.show("数据加载失败,请重试");
            }

            @Override
            public void onResponse(PublicListEntity response, int id) {
                // The id is cleared and the flag is set only once the data is in hand, so a failed
                // request leaves no pending choice for onResume.
                DemoApplication.companyId = 0;
                choosingCompany = true;
                Bundle bundle = new Bundle();
                bundle.putSerializable("companyInfoList", new ArrayList<>(response.getEntity()));
                openActivity(CompanyInfoActivity.class, bundle);
            }
        });
    }
}
