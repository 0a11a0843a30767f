package com.rensarex.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.rensarex.adapter.CommentAdapter;
import com.rensarex.base.BaseFragment;
import com.rensarex.eduapp.LoginActivity;
import com.rensarex.eduapp.R;
import com.rensarex.entity.PublicEntity;
import com.rensarex.entity.PublicEntityCallback;
import com.rensarex.entity.PublicListEntity;
import com.rensarex.entity.PublicListEntityCallback;
import com.rensarex.utils.Address;
import com.rensarex.utils.IToast;
import com.rensarex.utils.SharedPreferencesUtils;
import com.rensarex.widget.NoScrollListView;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

/**
 * 课程评论:评论列表和发表评论
 */
public class CourseCommentFragment extends BaseFragment {
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.discuss_edit_text)
    EditText discussEditText;
    @BindView(R.id.send_message)
    TextView sendMessage;
    @BindView(R.id.no_discuss_layout)
    LinearLayout noDiscussLayout;
    @BindView(R.id.discuss_list_view)
    NoScrollListView discussListView;
    private CommentAdapter adapter;
    private String courseId;

    @Override
    protected int initContentView() {
        return R.layout.fragment_course_comment;
    }

    @Override
    protected void initComponent() {
        courseId = String.valueOf(getActivity().getIntent().getIntExtra("courseId", 0));
        adapter = new CommentAdapter(getActivity());
        discussListView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        getComments();
    }

    @Override
    protected void addListener() {
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                getComments();
            }
        });
    }

    //发表评论
    @OnClick(R.id.send_message)
    public void sendMessage() {
        int userId = (int) SharedPreferencesUtils.getParam(getActivity(), "userId", -1);
        String content = discussEditText.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            IToast.show("请输入评论内容");
            return;
        }
        if (userId == -1) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        OkHttpUtils.post()
                .url(Address.COURSE_COMMENT_ADD)
                .addParams("courseId", courseId)
                .addParams("userId", String.valueOf(userId))
                .addParams("content", content)
                .build()
                .execute(new PublicEntityCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        IToast.show("评论失败,请检查网络");
                    }

                    @Override
                    public void onResponse(PublicEntity response, int id) {
                        IToast.show(response.getMessage());
                        if (response.isSuccess() && isAdded()) {
                            discussEditText.setText("");
                            getComments();
                        }
                    }
                });
    }

    private void getComments() {
        OkHttpUtils.post()
                .url(Address.COURSE_COMMENTS)
                .addParams("courseId", courseId)
                .build()
                .execute(new PublicListEntityCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (isAdded()) {
                            swipeToLoadLayout.setRefreshing(false);
                            IToast.show("加载失败,请检查网络");
                        }
                    }

                    @Override
                    public void onResponse(PublicListEntity response, int id) {
                        if (!isAdded()) {
                            return;
                        }
                        swipeToLoadLayout.setRefreshing(false);
                        if (!response.isSuccess()) {
                            IToast.show(response.getMessage());
                            return;
                        }
                        adapter.show(response.getEntity(), false);
                        noDiscussLayout.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }
}
