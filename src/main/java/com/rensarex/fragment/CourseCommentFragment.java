/*
 * Shows a course's comments and posts new ones. The course id comes from the host activity's
 * intent. getComments loads the list when the page opens and on pull to refresh. sendMessage
 * checks the input first and then the login, posts the comment, and on success clears the box and
 * reloads the list.
 */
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
import com.rensarex.entity.EntityPublic;
import com.rensarex.utils.Address;
import com.rensarex.utils.IToast;
import com.rensarex.utils.PageCallback;
import com.rensarex.utils.SharedPreferencesUtils;
import com.rensarex.widget.NoScrollListView;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * 课程评论:评论列表和发表评论
 */
public class CourseCommentFragment extends BaseFragment implements OnRefreshListener {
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
        // The course id is read once. A missing "courseId" extra becomes "0", and that value is
        // sent with every request.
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
        swipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        getComments();
    }

    @OnClick(R.id.send_message)
    public void sendMessage() {
        // A stored userId of -1, which is also the default when nothing is saved, means nobody is
        // logged in.
        int userId = (int) SharedPreferencesUtils.getParam(getActivity(), "userId", -1);
        String content = discussEditText.getText().toString().trim();
        // Empty input is checked before login, so a blank comment never sends the user to the
        // login page.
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
                .execute(new PageCallback(this, null) {
                    @Override
                    protected void onSuccess(EntityPublic comment) {
                        IToast.show("评论成功");
                        // Clears the input and then reloads, so the new comment appears in the
                        // list.
                        discussEditText.setText("");
                        getComments();
                    }
                });
    }

    private void getComments() {
        OkHttpUtils.post().url(Address.COURSE_COMMENTS).addParams("courseId", courseId).build()
                .execute(new PageCallback(this, swipeToLoadLayout) {
                    @Override
                    protected void onSuccess(EntityPublic result) {
                        // Fills the adapter with the loaded comments, passing 1 as the page
                        // argument.
                        adapter.show(result.getCommentList(), 1);
                        // Runs after the adapter is updated, so the "no comments" layout follows
                        // the new row count.
                        noDiscussLayout.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }
}
