/*
 * Inflates the layout from initContentView, binds views against that root, runs initComponent,
 * initData and addListener, and then returns the root to the framework. rootView stays available
 * to subclasses, and the binding is released in onDestroyView. onItemClick does nothing here, so a
 * subclass can register itself as a list click listener and override only what it needs.
 */
package com.rensarex.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 所有碎片的基类:加载布局, 绑定控件, 然后依次调用 initComponent, initData, addListener
 */
public abstract class BaseFragment extends Fragment implements AdapterView.OnItemClickListener {
    private Unbinder unbinder;
    protected View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching to the fragment manager; with true, inflate would attach
        // the view here and return the container instead of the inflated view.
        rootView = inflater.inflate(initContentView(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initComponent();
        initData();
        addListener();
        return rootView;
    }

    protected abstract int initContentView();

    protected abstract void initComponent();

    protected abstract void initData();

    protected abstract void addListener();

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
