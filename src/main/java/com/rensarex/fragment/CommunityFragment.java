/*
 * Fetches the group list once, shows each group as a plain text row of its name and member count,
 * and opens the group's detail page when a row is tapped. The groups list and the adapter rows are
 * filled in the same loop, so a row position indexes straight into groups.
 */
package com.rensarex.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.rensarex.base.BaseFragment;
import com.rensarex.community.GroupDetailActivity;
import com.rensarex.eduapp.R;
import com.rensarex.entity.EntityPublic;
import com.rensarex.entity.PublicListEntity;
import com.rensarex.entity.PublicListEntityCallback;
import com.rensarex.utils.Address;
import com.rensarex.utils.IToast;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * "社区"标签:小组列表(名称和成员数), 点击打开小组详情
 */
public class CommunityFragment extends BaseFragment {
    /**
     * Holds the entities in the order their rows were added, so that onItemClick can look a group
     * up by row position.
     */
    private final List<EntityPublic> groups = new ArrayList<>();
    private ListView list;
    private ArrayAdapter<String> adapter;

    @Override
    protected int initContentView() {
        return R.layout.fragment_community;
    }

    @Override
    protected void initComponent() {
        list = rootView.findViewById(R.id.community_list);
        // simple_list_item_1 shows each string as a single line of text, so the adapter holds only
        // the display strings and not the entities.
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        OkHttpUtils.get()
                .url(Address.GROUP_LIST)
                .build()
                .execute(new PublicListEntityCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure only a toast is shown, and the list keeps whatever it already
                        // shows.
                        IToast.show("加载失败,请检查网络");
                    }

                    @Override
                    public void onResponse(PublicListEntity response, int id) {
                        groups.clear();
                        groups.addAll(response.getEntity());
                        for (EntityPublic group : groups) {
                            // Example: a group named "Java" with memberNum 12 becomes the row
                            // "Java  12人", with two spaces before the count.
                            adapter.add(group.getName() + "  " + group.getMemberNum() + "人");
                        }
                    }
                });
    }

    @Override
    protected void addListener() {
        // The fragment itself receives row taps through its onItemClick override.
        list.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), GroupDetailActivity.class);
        // The position is the tapped row's index into groups, and the group id is passed under the
        // key "groupId".
        intent.putExtra("groupId", groups.get(position).getId());
        startActivity(intent);
    }
}
