package com.rensarex.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.rensarex.adapter.CourseAdapter;
import com.rensarex.base.BaseFragment;
import com.rensarex.community.CommunitySearch;
import com.rensarex.eduapp.CourseDetailsActivity;
import com.rensarex.eduapp.R;
import com.rensarex.entity.EntityPublic;
import com.rensarex.entity.PublicEntity;
import com.rensarex.entity.PublicEntityCallback;
import com.rensarex.entity.PublicListEntity;
import com.rensarex.entity.PublicListEntityCallback;
import com.rensarex.utils.Address;
import com.rensarex.utils.IToast;
import com.rensarex.widget.NoScrollListView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

/**
 * 课程标签:按科目, 讲师筛选, 排序, 分页加载的课程列表
 */
public class CourseFragment extends BaseFragment {
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.course_search)
    ImageView courseSearch;
    @BindView(R.id.course_list_view)
    NoScrollListView courseListView;
    @BindView(R.id.tag_flow_layout)
    TagFlowLayout tagFlowLayout;
    @BindViews({R.id.subject_text, R.id.teacher_text, R.id.sort_text})
    List<TextView> textViewList;
    @BindViews({R.id.subject_image, R.id.teacher_image, R.id.sort_image})
    List<ImageView> imageViewList;

    private CourseAdapter adapter;
    private final List<List<EntityPublic>> choices = new ArrayList<>();//科目, 讲师, 排序的选项
    private final int[] filters = new int[3];//选中的科目, 讲师, 排序 id, 0 为全部
    private int openFilter = -1;//正在显示选项的筛选项
    private int page = 1;

    @Override
    protected int initContentView() {
        return R.layout.fragment_course;
    }

    @Override
    protected void initComponent() {
        adapter = new CourseAdapter(getActivity());
        courseListView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        getFilters();
        getCourseList(1);
    }

    @Override
    protected void addListener() {
        courseListView.setOnItemClickListener(this);
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                getCourseList(1);
            }
        });
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getCourseList(page + 1);
            }
        });
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                EntityPublic choice = choices.get(openFilter).get(position);
                filters[openFilter] = choice.getId();
                textViewList.get(openFilter).setText(choice.getName());
                showFilter(-1);
                getCourseList(1);
                return true;
            }
        });
    }

    @OnClick(R.id.course_search)
    public void search() {
        startActivity(new Intent(getActivity(), CommunitySearch.class));
    }

    //科目, 讲师, 排序: 显示或收起其选项
    @OnClick({R.id.subject_layout, R.id.teacher_layout, R.id.sort_layout})
    public void onClick(View view) {
        int index = view.getId() == R.id.subject_layout ? 0 : view.getId() == R.id.teacher_layout ? 1 : 2;
        showFilter(index == openFilter || choices.isEmpty() ? -1 : index);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CourseDetailsActivity.open(getActivity(), (int) id);
    }

    /**
     * 在 tagFlowLayout 显示第 index 个筛选项的选项并标出该项, -1 收起
     */
    private void showFilter(int index) {
        openFilter = index;
        for (int i = 0; i < textViewList.size(); i++) {
            textViewList.get(i).setTextColor(getResources().getColor(i == index ? R.color.main_color : R.color.text_dark));
            imageViewList.get(i).setRotation(i == index ? 180 : 0);
        }
        tagFlowLayout.setVisibility(index == -1 ? View.GONE : View.VISIBLE);
        if (index == -1) {
            return;
        }
        tagFlowLayout.setAdapter(new TagAdapter<EntityPublic>(choices.get(index)) {
            @Override
            public View getView(FlowLayout parent, int position, EntityPublic choice) {
                TextView tag = new TextView(getActivity());
                tag.setText(choice.getName());
                tag.setPadding(24, 12, 24, 12);
                tag.setBackgroundResource(R.drawable.bg_edit);
                return tag;
            }
        });
    }

    /**
     * 取得科目, 讲师, 排序的选项, 每项前加"全部"
     */
    private void getFilters() {
        OkHttpUtils.post()
                .url(Address.COURSE_FILTER)
                .build()
                .execute(new PublicEntityCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        IToast.show("加载失败,请检查网络");
                    }

                    @Override
                    public void onResponse(PublicEntity response, int id) {
                        if (!response.isSuccess()) {
                            IToast.show(response.getMessage());
                            return;
                        }
                        EntityPublic filter = response.getEntity();
                        for (List<EntityPublic> list : Arrays.asList(filter.getSubjectList(), filter.getTeacherList(), filter.getSortList())) {
                            EntityPublic all = new EntityPublic();
                            all.setName("全部");
                            list.add(0, all);
                            choices.add(list);
                        }
                    }
                });
    }

    /**
     * 按所选的筛选取得第 page 页课程, 第 1 页替换列表, 之后的页接在后面
     */
    private void getCourseList(final int page) {
        OkHttpUtils.post()
                .url(Address.COURSE_LIST)
                .addParams("subjectId", String.valueOf(filters[0]))
                .addParams("teacherId", String.valueOf(filters[1]))
                .addParams("sort", String.valueOf(filters[2]))
                .addParams("page", String.valueOf(page))
                .build()
                .execute(new PublicListEntityCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (isAdded()) {
                            stopLoading();
                            IToast.show("加载失败,请检查网络");
                        }
                    }

                    @Override
                    public void onResponse(PublicListEntity response, int id) {
                        if (!isAdded()) {
                            return;
                        }
                        stopLoading();
                        if (!response.isSuccess()) {
                            IToast.show(response.getMessage());
                        } else if (page > 1 && response.getEntity().isEmpty()) {
                            IToast.show("没有更多了");
                        } else {
                            CourseFragment.this.page = page;
                            adapter.show(response.getEntity(), page > 1);
                        }
                    }
                });
    }

    private void stopLoading() {
        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setLoadingMore(false);
    }
}
