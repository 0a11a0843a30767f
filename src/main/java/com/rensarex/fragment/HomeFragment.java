/*
 * Loads the home page with one request, which fills the banner, the notice marquee and the
 * recommended and popular course grids. Pull to refresh repeats the same request. Each grid has
 * its own adapter, and that adapter also handles taps on the grid's items.
 */
package com.rensarex.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.sliderlibrary.SliderLayout;
import com.rensarex.adapter.CourseAdapter;
import com.rensarex.base.BaseFragment;
import com.rensarex.eduapp.MainActivity;
import com.rensarex.eduapp.R;
import com.rensarex.entity.EntityPublic;
import com.rensarex.utils.Address;
import com.rensarex.utils.PageCallback;
import com.rensarex.widget.NoScrollGridView;
import com.sunfusheng.marqueeview.MarqueeView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页:轮播图, 公告, 推荐课程和热门课程
 */
public class HomeFragment extends BaseFragment implements OnRefreshListener {
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.home_banner_layout)
    SliderLayout homeBannerLayout;
    @BindView(R.id.recommend_grid_view)
    NoScrollGridView recommendGridView;
    @BindView(R.id.hot_grid_view)
    NoScrollGridView hotGridView;
    @BindView(R.id.small_recommend_more)
    ImageView smallRecommendMore;
    @BindView(R.id.hot_recommend_more)
    ImageView hotRecommendMore;
    @BindView(R.id.announcementText)
    MarqueeView announcementTextV;
    /**
     * Two separate adapters, so each grid keeps its own data and its own tap handling.
     */
    private CourseAdapter recommendAdapter, hotAdapter;

    @Override
    protected int initContentView() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initComponent() {
        recommendAdapter = new CourseAdapter(getActivity());
        recommendGridView.setAdapter(recommendAdapter);
        hotAdapter = new CourseAdapter(getActivity());
        hotGridView.setAdapter(hotAdapter);
    }

    @Override
    protected void initData() {
        getHomeData();
    }

    @Override
    protected void addListener() {
        // Each adapter is also the click listener for its grid.
        recommendGridView.setOnItemClickListener(recommendAdapter);
        hotGridView.setOnItemClickListener(hotAdapter);
        swipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        getHomeData();
    }

    /**
     * Both "more" buttons switch the host to tab index 1. The cast requires that the host activity
     * is a MainActivity.
     */
    @OnClick({R.id.small_recommend_more, R.id.hot_recommend_more})
    public void onClick() {
        ((MainActivity) getActivity()).showTab(1);
    }

    private void getHomeData() {
        OkHttpUtils.post().url(Address.HOME).build().execute(new PageCallback(this, swipeToLoadLayout) {
            @Override
            protected void onSuccess(EntityPublic home) {
                // Clears the old slides first, so a refresh does not stack the banners twice.
                homeBannerLayout.removeAllSliders();
                for (EntityPublic banner : home.getBannerList()) {
                    // Each banner becomes a TextView that shows its title.
                    TextView slider = new TextView(getActivity());
                    slider.setText(banner.getTitle());
                    homeBannerLayout.addSlider(slider);
                }
                List<String> notices = new ArrayList<>();
                for (EntityPublic notice : home.getNoticeList()) {
                    notices.add(notice.getTitle());
                }
                // Restarts the marquee with the new notice titles on every load.
                announcementTextV.startWithList(notices);
                // Both grids get their lists with 1 as the page argument.
                recommendAdapter.show(home.getRecommendList(), 1);
                hotAdapter.show(home.getHotList(), 1);
            }
        });
    }
}
