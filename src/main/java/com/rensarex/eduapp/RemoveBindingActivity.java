/*
 * Shows whether QQ, SINA and WEIXIN logins are bound to the account and lets the user unbind one.
 * initData posts to the binding-list address, fills the set of bound app types from the reply and
 * labels each row bound or unbound. A row tap looks up its type in that set and asks for
 * confirmation. It then posts the removal with appType, and on success initData runs again so the
 * set and labels follow the server.
 */
package com.rensarex.eduapp;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rensarex.base.BaseActivity;
import com.rensarex.entity.EntityPublic;
import com.rensarex.entity.PublicListEntity;
import com.rensarex.entity.PublicListEntityCallback;
import com.rensarex.utils.Address;
import com.rensarex.utils.IToast;
import com.rensarex.utils.UserCallback;

import java.util.HashSet;
import java.util.Set;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.Call;

/**
 * 解除第三方绑定
 */
public class RemoveBindingActivity extends BaseActivity {
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.QQImage)
    ImageView QQImage;
    @BindView(R.id.QQText)
    TextView QQText;
    @BindView(R.id.QQBinding)
    TextView QQBinding;
    @BindView(R.id.QQBinding_linear)
    LinearLayout QQBindingLinear;
    @BindView(R.id.sinaImage)
    ImageView sinaImage;
    @BindView(R.id.sinaText)
    TextView sinaText;
    @BindView(R.id.sinaBinding)
    TextView sinaBinding;
    @BindView(R.id.sinaBinding_linear)
    LinearLayout sinaBindingLinear;
    @BindView(R.id.weixinImage)
    ImageView weixinImage;
    @BindView(R.id.weixinText)
    TextView weixinText;
    @BindView(R.id.weixinBinding)
    TextView weixinBinding;
    @BindView(R.id.weixinText_linear)
    LinearLayout weixinTextLinear;
    @BindView(R.id.qq_relat)
    RelativeLayout qqRelat;
    @BindView(R.id.sina_relat)
    RelativeLayout sinaRelat;
    @BindView(R.id.weixin_relat)
    RelativeLayout weixinRelat;

    /**
     * Filled only by the list response; until that arrives every row counts as unbound, so taps
     * only show the not-bound toast.
     */
    private final Set<String> bound = new HashSet<>();//已绑定的 appType

    @Override
    protected int initContentView() {
        return R.layout.activity_remove_binding;
    }

    @Override
    protected void initComponent() {
        titleText.setText("解除绑定");
    }

    @Override
    protected void initData() {
        UserCallback.post(this, Address.BINDING_LIST).build().execute(new PublicListEntityCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                IToast.show("数据加载失败,请重试");
            }

            @Override
            public void onResponse(PublicListEntity response, int id) {
                // Cleared first because initData also runs after each unbinding, and a type that
                // was just removed must drop out of the set.
                bound.clear();
                // Each entry adds its appType; repeated types collapse into one set entry.
                for (EntityPublic binding : response.getEntity()) {
                    bound.add(binding.getAppType());
                }
                // Matching is exact and case-sensitive, so only the strings QQ, SINA and WEIXIN
                // mark a row as bound.
                QQBinding.setText(bound.contains("QQ") ? "已绑定" : "未绑定");
                sinaBinding.setText(bound.contains("SINA") ? "已绑定" : "未绑定");
                weixinBinding.setText(bound.contains("WEIXIN") ? "已绑定" : "未绑定");
            }
        });
    }

    @Override
    protected void addListener() {
    }

    @OnClick(R.id.back_layout)
    void onclick(View v) {
        finish();
    }

    @OnClick({R.id.qq_relat, R.id.sina_relat, R.id.weixin_relat})
    void onViewClicked(View v) {
        // Picks the type by comparing the clicked view with the bound rows; any view that is
        // neither the QQ row nor the SINA row maps to WEIXIN.
        String appType = v == qqRelat ? "QQ" : v == sinaRelat ? "SINA" : "WEIXIN";
        if (!bound.contains(appType)) {
            IToast.show("未绑定该账号");
            return;
        }
        // The negative button has no listener, so cancelling only dismisses the dialog and sends
        // nothing.
        new AlertDialog.Builder(this).setMessage("确定解除绑定吗?").setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        UserCallback.post(RemoveBindingActivity.this, Address.REMOVE_BINDING)
                                .addParams("appType", appType).build().execute(new UserCallback(RemoveBindingActivity.this) {
                                    @Override
                                    protected void onSuccess(EntityPublic entity) {
                                        // Reloads the list rather than removing the type locally,
                                        // so the labels always reflect what the server returns.
                                        initData();
                                    }
                                });
                    }
                }).show();
    }
}
