/*
 * Hosts the downloading and downloaded lists as two fragments added once to the same container.
 * They are switched by show and hide rather than replace, so each keeps its state while the other
 * is on screen. showTab shows one, hides the other and colors the tabs to match; back closes the
 * screen.
 */
package com.rensarex.course.download;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.rensarex.base.BaseActivity;
import com.rensarex.course.download.fragment.DownloadedFragment;
import com.rensarex.course.download.fragment.DownloadingFragment;
import com.rensarex.eduapp.R;

/**
 * 下载中心: 下载中 和 已下载 两个标签; 隐藏的标签不处理长按菜单
 */
public class DownloadActivity extends BaseActivity implements View.OnClickListener {
    private final Fragment downloadingFragment = new DownloadingFragment();
    private final Fragment downloadedFragment = new DownloadedFragment();
    private TextView downloadingTab, downloadedTab;

    @Override
    protected int initContentView() {
        return R.layout.activity_download;
    }

    @Override
    protected void initComponent() {
        ((TextView) findViewById(R.id.title_text)).setText("下载中心");
        downloadingTab = findViewById(R.id.downloading_tab);
        downloadedTab = findViewById(R.id.downloaded_tab);
    }

    @Override
    protected void initData() {
        // Both fragments are added in one transaction; they overlap until showTab hides one.
        getSupportFragmentManager().beginTransaction().add(R.id.download_container, downloadingFragment)
                .add(R.id.download_container, downloadedFragment).commit();
        // Opens on the downloading tab.
        showTab(true);
    }

    @Override
    protected void addListener() {
        findViewById(R.id.back_layout).setOnClickListener(this);
        downloadingTab.setOnClickListener(this);
        downloadedTab.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_layout) {
            finish();
        } else {
            // Any click other than back comes from one of the two tabs, so comparing with
            // downloadingTab is enough to pick the tab.
            showTab(v == downloadingTab);
        }
    }

    private void showTab(boolean downloading) {
        getSupportFragmentManager().beginTransaction()
                .show(downloading ? downloadingFragment : downloadedFragment)
                .hide(downloading ? downloadedFragment : downloadingFragment).commit();
        // The active tab gets main_color and the other text_grey; the two lines pass opposite
        // colors for the same flag.
        downloadingTab.setTextColor(getResources().getColor(downloading ? R.color.main_color : R.color.text_grey));
        downloadedTab.setTextColor(getResources().getColor(downloading ? R.color.text_grey : R.color.main_color));
    }
}
