/*
 * Builds the "mine" menu from three parallel lists (titles, target screens and login flags),
 * filled row by row through entry. A tapped row's position indexes all three lists. Entries that
 * need a login open the login page instead while no userId is stored.
 */
package com.rensarex.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.rensarex.Exam.AbilityAssessActivity;
import com.rensarex.base.BaseFragment;
import com.rensarex.course.download.DownloadActivity;
import com.rensarex.eduapp.LoginActivity;
import com.rensarex.eduapp.MyLiveActivity;
import com.rensarex.eduapp.OpinionFeedbackActivity;
import com.rensarex.eduapp.PersonalAcountActivity;
import com.rensarex.eduapp.PersonalInformationActivity;
import com.rensarex.eduapp.StudyStatisticsActivity;
import com.rensarex.eduapp.SystemSettingActivity;
import com.rensarex.eduapp.DiscontActivity;
import com.rensarex.eduapp.MyOrderActivity;
import com.rensarex.eduapp.MyCourseActivity;
import com.rensarex.eduapp.R;
import com.rensarex.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * "我的"标签:每个条目打开一个个人页面, 需要登录的条目在未登录时打开登录页
 */
public class MineFragment extends BaseFragment {
    /**
     * titles, screens and needLogin only grow together through entry, so the same index always
     * describes the same row.
     */
    private final List<String> titles = new ArrayList<>();
    private final List<Class<?>> screens = new ArrayList<>();
    private final List<Boolean> needLogin = new ArrayList<>();

    @Override
    protected int initContentView() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initComponent() {
        // The order of these calls is the row order on screen.
        entry("登录", LoginActivity.class, false);
        entry("个人资料", PersonalInformationActivity.class, true);
        entry("我的课程", MyCourseActivity.class, true);
        entry("我的直播", MyLiveActivity.class, true);
        entry("我的订单", MyOrderActivity.class, true);
        entry("优惠券", DiscontActivity.class, true);
        // The download center and the login entry are the only rows that open without a login.
        entry("下载中心", DownloadActivity.class, false);
        entry("能力评估", AbilityAssessActivity.class, true);
        entry("学习统计", StudyStatisticsActivity.class, true);
        entry("我的账户", PersonalAcountActivity.class, true);
        entry("意见反馈", OpinionFeedbackActivity.class, true);
        entry("系统设置", SystemSettingActivity.class, true);
    }

    private void entry(String title, Class<?> screen, boolean needsUser) {
        titles.add(title);
        screens.add(screen);
        needLogin.add(needsUser);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void addListener() {
        ListView list = rootView.findViewById(R.id.mine_list);
        // The adapter shows titles in list order, so a row position is a valid index into screens
        // and needLogin.
        list.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, titles));
        list.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int userId = (int) SharedPreferencesUtils.getParam(getActivity(), "userId", -1);
        // Example: while logged out, tapping "我的订单" (position 4, needs login) opens LoginActivity,
        // and tapping "下载中心" (position 6) opens DownloadActivity.
        Class<?> screen = needLogin.get(position) && userId == -1 ? LoginActivity.class : screens.get(position);
        startActivity(new Intent(getActivity(), screen));
    }
}
