/*
 * Gives every screen one startup order: onCreate sets the layout returned by initContentView,
 * binds the annotated views, then calls initComponent, initData and addListener in turn. The
 * Unbinder from that binding is held until onDestroy releases it. openActivity starts another
 * screen and adds extras only when a bundle is given.
 */
package com.rensarex.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 所有页面的基类:设置布局, 绑定控件, 然后依次调用 initComponent, initData, addListener
 */
public abstract class BaseActivity extends FragmentActivity {
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initContentView());
        // Binding has to follow setContentView, because views are looked up in the layout just
        // set; after this the three hooks below can all use the bound fields.
        unbinder = ButterKnife.bind(this);
        initComponent();
        initData();
        addListener();
    }

    protected abstract int initContentView();

    protected abstract void initComponent();

    protected abstract void initData();

    protected abstract void addListener();

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the view references bound in onCreate.
        unbinder.unbind();
    }
}
