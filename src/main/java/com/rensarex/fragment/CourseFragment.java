/*
 * Shows a paged course list filtered by subject, teacher and sort order. Tapping one of the three
 * headers opens that header's options in tagFlowLayout. Picking a tag stores its id in filters,
 * closes the panel and reloads from page 1. Pull to refresh loads page 1, and load more asks for
 * page + 1. The page field advances only when the adapter accepts the rows. The options arrive
 * through one request at startup, and until then the headers cannot open.
 */
package com.rensarex.fragment;

import android.content.Intent;
import android.view.View;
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
import com.rensarex.eduapp.R;
import com.rensarex.entity.EntityPublic;
import com.rensarex.utils.Address;
import com.rensarex.utils.IToast;
import com.rensarex.utils.PageCallback;
import com.rensarex.widget.NoScrollListView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 课程标签:按科目, 讲师筛选并排序, 分页加载的课程列表
 */
public class CourseFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, TagFlowLayout.OnTagClickListener {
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
    /**
     * Index 0 holds subjects, 1 teachers and 2 sort options, in the order getFilters adds them.
     * The list stays empty until that response arrives.
     */
    private final List<List<EntityPublic>> choices = new ArrayList<>();//科目, 讲师, 排序的选项
    /**
     * The same indexes as choices. The values are sent as subjectId, teacherId and sort on every
     * list request.
     */
    private final int[] filters = new int[3];//选中的科目, 讲师, 排序的 id, 0 为全部
    /**
     * -1 means no header is open. Otherwise this is the index into choices and filters that
     * onTagClick updates.
     */
    private int openFilter = -1;//正在显示选项的一项
    /**
     * The last page that loaded successfully, used as the base for load more.
     */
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
        courseListView.setOnItemClickListener(adapter);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        tagFlowLayout.setOnTagClickListener(this);
    }

    @Override
    public void onRefresh() {
        getCourseList(1);
    }

    @Override
    public void onLoadMore() {
        // Asks for the next page. The page field changes only in the success callback.
        getCourseList(page + 1);
    }

    @Override
    public boolean onTagClick(View view, int position, TagFlowLayout parent) {
        // A tag can only be clicked while the panel is visible, which happens only after
        // showFilter has set openFilter to a valid index.
        EntityPublic choice = choices.get(openFilter).get(position);
        // Stores whatever id the chosen option carries, and shows its name in the header label.
        filters[openFilter] = choice.getId();
        textViewList.get(openFilter).setText(choice.getName());
        // Closes the panel before reloading, and the reload starts again from page 1 because the
        // filter changed.
        showFilter(-1);
        getCourseList(1);
        // Returning true tells TagFlowLayout that the click was handled.
        return true;
    }

    @OnClick(R.id.course_search)
    public void search() {
        startActivity(new Intent(getActivity(), CommunitySearch.class));
    }

    @OnClick({R.id.subject_layout, R.id.teacher_layout, R.id.sort_layout})
    public void onClick(View view) {
        // Maps the tapped header to its index. Any view other than the subject or teacher layout
        // counts as sort.
        int index = view.getId() == R.id.subject_layout ? 0 : view.getId() == R.id.teacher_layout ? 1 : 2;
        // Tapping the open header closes it, and so does any tap before the options have loaded.
        // Example: with teacher open (1), tapping teacher gives -1, and tapping sort gives 2.
        showFilter(index == openFilter || choices.isEmpty() ? -1 : index);
    }

    //在 tagFlowLayout 显示第 index 项的选项并标出该项, -1 收起
    private void showFilter(int index) {
        openFilter = index;
        for (int i = 0; i < textViewList.size(); i++) {
            textViewList.get(i).setTextColor(getResources().getColor(i == index ? R.color.main_color : R.color.text_dark));
            // The open header's arrow is turned 180 degrees, and the others are reset to 0.
            imageViewList.get(i).setRotation(i == index ? 180 : 0);
        }
        tagFlowLayout.setVisibility(index == -1 ? View.GONE : View.VISIBLE);
        if (index != -1) {
            // A new adapter is built each time a header opens, so the panel always shows the
            // options for the current index.
            tagFlowLayout.setAdapter(new TagAdapter<EntityPublic>(choices.get(index)) {
                @Override
                public View getView(TagFlowLayout parent, int position, EntityPublic choice) {
                    TextView tag = new TextView(getActivity());
                    tag.setText(choice.getName());
                    return tag;
                }
            });
        }
    }

    //科目, 讲师, 排序的选项, 各加一个"全部"在前
    private void getFilters() {
        OkHttpUtils.post().url(Address.COURSE_FILTER).build().execute(new PageCallback(this, null) {
            @Override
            protected void onSuccess(EntityPublic filter) {
                // The order of Arrays.asList fixes the index of each list in choices, and this
                // must match the header order used by onClick and filters.
                for (List<EntityPublic> list : Arrays.asList(filter.getSubjectList(), filter.getTeacherList(), filter.getSortList())) {
                    EntityPublic all = new EntityPublic();
                    all.setName("全部");
                    // Adds "全部" at position 0 of the list taken from the response, so the first
                    // tag in every panel is the "all" choice.
                    list.add(0, all);
                    choices.add(list);
                }
            }
        });
    }

    /**
     * The parameter shadows the page field, so the success callback writes the field through
     * CourseFragment.this.
     */
    private void getCourseList(final int page) {
        OkHttpUtils.post()
                .url(Address.COURSE_LIST)
                .addParams("subjectId", String.valueOf(filters[0]))
                .addParams("teacherId", String.valueOf(filters[1]))
                .addParams("sort", String.valueOf(filters[2]))
                .addParams("page", String.valueOf(page))
                .build()
                .execute(new PageCallback(this, swipeToLoadLayout) {
                    @Override
                    protected void onSuccess(EntityPublic result) {
                        // When show returns false, page stays unchanged. Example: with page 2,
                        // load more asks for 3; if page 3 is rejected, the next load more asks for
                        // 3 again.
                        if (adapter.show(result.getCourseList(), page)) {
                            CourseFragment.this.page = page;
                        } else {
                            IToast.show("没有更多了");
                        }
                    }
                });
    }
}
