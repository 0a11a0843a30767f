/*
 * Shows one group, picked by the groupId extra. One request loads the group's info and members,
 * and another loads its topics page by page: refresh asks for page 1 and load-more for currentPage
 * + 1. Every request goes through groupRequest, which adds groupId and the stored userId. The
 * joined flag from the info gates adding a topic. Joining reloads the info, and onRestart reruns
 * both loads. Member names and topics are kept as strings in lists shared with two TextAdapters,
 * which are notified after each change.
 */
package com.rensarex.community;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.rensarex.base.BaseActivity;
import com.rensarex.eduapp.LoginActivity;
import com.rensarex.eduapp.R;
import com.rensarex.entity.EntityPublic;
import com.rensarex.entity.PublicEntity;
import com.rensarex.entity.PublicEntityCallback;
import com.rensarex.entity.PublicListEntity;
import com.rensarex.entity.PublicListEntityCallback;
import com.rensarex.utils.Address;
import com.rensarex.utils.IToast;
import com.rensarex.utils.SharedPreferencesUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.Call;

/**
 * 小组详情:小组信息, 成员, 话题列表(下拉刷新, 上拉加载), 加入小组, 发表话题
 */
public class GroupDetailActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    private static final int MEMBER_COUNT = 4; // 先显示的成员数

    @BindView(R.id.group_detail_name)
    TextView groupDetailName;
    @BindView(R.id.group_detail_members)
    TextView groupDetailMembers;
    @BindView(R.id.group_detail_topic)
    TextView groupDetailTopic;
    @BindView(R.id.group_detail_introduction)
    TextView groupDetailIntroduction;
    @BindView(R.id.group_detail_avatar)
    ImageView groupDetailAvatar;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.group_detail_image_list)
    RecyclerView groupMemberview;
    @BindView(R.id.join_group)
    TextView joinGroup;
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.swipe_target)
    RecyclerView topicListview;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.add_topic)
    ImageView addTopic;
    @BindView(R.id.more_members)
    ImageView moreMembers;

    private int groupId;
    /**
     * Stays false until the group info arrives, so tapping add topic before then asks the user to
     * join.
     */
    private boolean joined;
    /**
     * Changes only when a page actually arrives, so a failed or empty load-more asks for the same
     * next page again.
     */
    private int currentPage = 1;
    /**
     * Not final: each info response replaces it, and showMembers always reads the latest list.
     */
    private List<EntityPublic> members = new ArrayList<>();
    /**
     * Both lists are held by the adapters and must be changed in place, never reassigned.
     */
    private final List<String> memberNames = new ArrayList<>();
    private final List<String> topics = new ArrayList<>();
    private TextAdapter memberAdapter, topicAdapter;

    @Override
    protected int initContentView() {
        return R.layout.activity_group_detail;
    }

    @Override
    protected void initComponent() {
        titleText.setText("小组详情");
        groupId = getIntent().getIntExtra("groupId", 0);
        memberAdapter = new TextAdapter(memberNames);
        groupMemberview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        groupMemberview.setAdapter(memberAdapter);
        topicAdapter = new TextAdapter(topics);
        topicListview.setLayoutManager(new LinearLayoutManager(this));
        topicListview.setAdapter(topicAdapter);
    }

    @Override
    protected void initData() {
        // Both requests run asynchronously and fill separate views, so their responses may arrive
        // in either order.
        loadGroup();
        loadTopics(1);
    }

    @Override
    protected void addListener() {
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onRefresh() {
        // Page 1 clears topics when its response arrives, so a refresh replaces the list rather
        // than appending to it.
        loadTopics(1);
    }

    @Override
    public void onLoadMore() {
        loadTopics(currentPage + 1);
    }

    // 从发表话题等页面回来时重新加载
    @Override
    protected void onRestart() {
        super.onRestart();
        // Rerunning initData also resets paging, since loadTopics(1) sets currentPage back to 1.
        initData();
    }

    private int userId() {
        // The cast needs the stored value to be an Integer; -1 is the default, and onViewClicked
        // treats it as not logged in.
        return (int) SharedPreferencesUtils.getParam(this, "userId", -1);
    }

    // 带上小组和用户的请求
    private PostFormBuilder groupRequest(String url) {
        // Returns the builder unbuilt so callers can add parameters, as loadTopics adds
        // currentPage, before calling build().
        return OkHttpUtils.post()
                .url(url)
                .addParams("groupId", String.valueOf(groupId))
                .addParams("userId", String.valueOf(userId()));
    }

    private void loadGroup() {
        groupRequest(Address.GROUP_INFO).build().execute(new PublicEntityCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                IToast.show("加载失败,请检查网络");
            }

            @Override
            public void onResponse(PublicEntity response, int id) {
                // On failure the previously shown info and the joined flag stay as they were.
                if (!response.isSuccess()) {
                    IToast.show(response.getMessage());
                    return;
                }
                EntityPublic group = response.getEntity();
                groupDetailName.setText(group.getName());
                groupDetailMembers.setText(group.getMemberNum() + "人");
                groupDetailTopic.setText("话题 " + group.getTopicNum());
                groupDetailIntroduction.setText(group.getIntroduction());
                joined = group.isJoined();
                joinGroup.setText(joined ? "已加入" : "加入小组");
                members = group.getMembers();
                // Every reload cuts the member row back to MEMBER_COUNT, even if all members were
                // shown before.
                showMembers(MEMBER_COUNT);
            }
        });
    }

    private void showMembers(int count) {
        memberNames.clear();
        // Math.min keeps subList in bounds: with 10 members and a count of 4, names 0 to 3 are
        // shown; with 2 members, both are shown.
        for (EntityPublic member : members.subList(0, Math.min(count, members.size()))) {
            memberNames.add(member.getNickName());
        }
        memberAdapter.notifyDataSetChanged();
    }

    private void loadTopics(final int page) {
        // The page number goes on top of the shared group and user parameters.
        groupRequest(Address.GROUP_TOPICS).addParams("currentPage", String.valueOf(page)).build().execute(new PublicListEntityCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                stopLoading();
                IToast.show("加载失败,请检查网络");
            }

            @Override
            public void onResponse(PublicListEntity response, int id) {
                // The indicator is stopped first on both paths, so it is cleared even when the
                // method returns early.
                stopLoading();
                // Page 1 replaces the list. For a later page, an empty result leaves both the list
                // and currentPage alone: with currentPage 2, an empty page 3 keeps it at 2, and
                // the next load-more asks for 3 again.
                if (page == 1) {
                    topics.clear();
                } else if (response.getEntity().isEmpty()) {
                    IToast.show("没有更多了");
                    return;
                }
                currentPage = page;
                for (EntityPublic topic : response.getEntity()) {
                    // Each topic row shows the title above the author's nickname.
                    topics.add(topic.getTitle() + "\n" + topic.getNickName());
                }
                topicAdapter.notifyDataSetChanged();
            }
        });
    }

    private void stopLoading() {
        // Both flags are cleared because the callback cannot tell which gesture started the load,
        // if any did.
        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setLoadingMore(false);
    }

    private void join() {
        groupRequest(Address.GROUP_JOIN).build().execute(new PublicEntityCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                IToast.show("加入失败,请检查网络");
            }

            @Override
            public void onResponse(PublicEntity response, int id) {
                IToast.show(response.getMessage());
                if (response.isSuccess()) {
                    // Reloading takes joined and the member count from the server rather than
                    // setting them here.
                    loadGroup();
                }
            }
        });
    }

    @OnClick({R.id.join_group, R.id.back_layout, R.id.add_topic, R.id.more_members})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.join_group:
                // -1 is the default from userId(), and such a user is sent to login instead of
                // joining.
                if (userId() == -1) {
                    openActivity(LoginActivity.class);
                } else {
                    join();
                }
                break;
            case R.id.back_layout:
                finish();
                break;
            case R.id.add_topic:
                // Uses the cached flag from the last info load.
                if (!joined) {
                    IToast.show("请先加入小组");
                    return;
                }
                Bundle bundle = new Bundle();
                // AddTopicActivity reads this key with getIntExtra.
                bundle.putInt("groupId", groupId);
                openActivity(AddTopicActivity.class, bundle);
                break;
            case R.id.more_members:
                // Shows every loaded member; the next loadGroup cuts the row back to MEMBER_COUNT.
                showMembers(members.size());
                break;
            default:
                break;
        }
    }
}
