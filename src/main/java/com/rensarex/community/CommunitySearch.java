/*
 * Searches courses and articles by keyword and keeps a search history. initData reads the history
 * from SharedPreferences as one newline-joined string, and search writes it back after moving the
 * current word to the front. The history list backs an ArrayAdapter shown through RecyclerAdapter,
 * and onItemClick takes a position in that list and runs its word again. A result fills the course
 * and article adapters, hides each section that came back empty, and swaps the history panel for
 * the result panel.
 */
package com.rensarex.community;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rensarex.adapter.CourseAdapter;
import com.rensarex.adapter.InfoAdapter;
import com.rensarex.adapter.RecyclerAdapter;
import com.rensarex.base.BaseActivity;
import com.rensarex.eduapp.R;
import com.rensarex.entity.EntityPublic;
import com.rensarex.utils.Address;
import com.rensarex.utils.IToast;
import com.rensarex.utils.PageCallback;
import com.rensarex.utils.SharedPreferencesUtils;
import com.rensarex.widget.NoScrollListView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 搜索:搜索历史, 按关键字搜索课程和文章
 */
public class CommunitySearch extends BaseActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.lv_kecheng)
    NoScrollListView lvKecheng;
    @BindView(R.id.show_course_linear)
    LinearLayout showCourseLinear;
    @BindView(R.id.lv_wenzhang)
    NoScrollListView lvWenzhang;
    @BindView(R.id.show_article_linear)
    LinearLayout showArticleLinear;
    @BindView(R.id.layout_search_ing)
    LinearLayout layoutSearchIng;
    @BindView(R.id.lv_search)
    RecyclerView lvSearch;
    @BindView(R.id.layout_search)
    LinearLayout layoutSearch;
    private CourseAdapter courseAdapter;
    private InfoAdapter articleAdapter;
    private final List<String> history = new ArrayList<>();//搜索历史, 最近的在前
    private ArrayAdapter<String> historyAdapter;

    @Override
    protected int initContentView() {
        return R.layout.activity_community_search;
    }

    @Override
    protected void initComponent() {
        courseAdapter = new CourseAdapter(this);
        lvKecheng.setAdapter(courseAdapter);
        articleAdapter = new InfoAdapter(this);
        lvWenzhang.setAdapter(articleAdapter);
        // ArrayAdapter reads the history list itself, so changes made to history appear after
        // notifyDataSetChanged.
        historyAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, history);
        lvSearch.setLayoutManager(new LinearLayoutManager(this));
        lvSearch.setAdapter(new RecyclerAdapter(historyAdapter, this));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The box is set first so it matches the word being searched; search then moves this entry
        // to the front.
        edSearch.setText(history.get(position));
        search(history.get(position));
    }

    @Override
    protected void initData() {
        // Splitting an empty string would give one blank entry, so the split happens only when
        // something is stored; "\n" matches the separator used when saving.
        String saved = (String) SharedPreferencesUtils.getParam(this, "searchHistory", "");
        if (!TextUtils.isEmpty(saved)) {
            history.addAll(Arrays.asList(saved.split("\n")));
        }
    }

    @Override
    protected void addListener() {
        // The course adapter acts as its own click listener for the course list.
        lvKecheng.setOnItemClickListener(courseAdapter);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_cancel) {
            finish();
        } else {
            // Trimming means stray spaces neither count as input nor create a separate history
            // entry.
            search(edSearch.getText().toString().trim());
        }
    }

    //记下搜索词, 然后搜索课程和文章
    private void search(String words) {
        if (TextUtils.isEmpty(words)) {
            IToast.show("请输入搜索内容");
            return;
        }
        // Removing before inserting at 0 keeps each word only once: with history [a, b, c],
        // searching b gives [b, a, c].
        history.remove(words);
        history.add(0, words);
        // The history is saved before the request, so a word is kept even if the search then
        // fails.
        SharedPreferencesUtils.setParam(this, "searchHistory", TextUtils.join("\n", history));
        historyAdapter.notifyDataSetChanged();
        OkHttpUtils.post()
                .url(Address.COURSE_SEARCH)
                .addParams("keyword", words)
                .build()
                .execute(new PageCallback(this, null) {
                    @Override
                    protected void onSuccess(EntityPublic result) {
                        courseAdapter.show(result.getCourseList(), 1);
                        articleAdapter.show(result.getArticleList(), 1);
                        // isEmpty is read after show, so each section reflects the new results.
                        showCourseLinear.setVisibility(courseAdapter.isEmpty() ? View.GONE : View.VISIBLE);
                        showArticleLinear.setVisibility(articleAdapter.isEmpty() ? View.GONE : View.VISIBLE);
                        layoutSearch.setVisibility(View.GONE);
                        layoutSearchIng.setVisibility(View.VISIBLE);
                    }
                });
    }
}
