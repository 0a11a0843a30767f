/*
 * Shows finished downloads in a list and lets the user play or delete them. initComponent creates
 * a DownloadedAdapter, attaches it to the list with nullLayout as the empty view, and hands it to
 * DownloadingAdapter as its download-completed listener; onResume then asks it to update. A tap
 * looks up the stored OwnDownloadInfo record by the SDK download id and opens a video or audio
 * player based on its type. The long-press delete entry removes the stored record, the SDK task
 * and the list row, in that order.
 */
package com.rensarex.course.download.fragment;

import android.content.Intent;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;

import com.koo96.sdk.DownloadInfo;
import com.koo96.sdk.DownloadManager;
import com.rensarex.audio.CourseAudioActivity;
import com.rensarex.base.BaseFragment;
import com.rensarex.course.LocalPlay96KVideoActivity;
import com.rensarex.course.download.adapter.DownloadedAdapter;
import com.rensarex.course.download.adapter.DownloadingAdapter;
import com.rensarex.course.download.entity.OwnDownloadInfo;
import com.rensarex.course.download.greendao.GreenDaoManager;
import com.rensarex.course.download.greendao.OwnDownloadInfoDao;
import com.rensarex.eduapp.R;

/**
 * 已下载
 */

public class DownloadedFragment extends BaseFragment {
    @BindView(R.id.downloaded_list_view)
    ListView downloadedListView;//已下载页面对应的视图
    @BindView(R.id.null_layout)
    LinearLayout nullLayout;//空数据时的页面显示
    /**
     * Created in initComponent, which is why onResume checks it for null before use.
     */
    private DownloadedAdapter downloadedAdapter;

    /*初始化视图*/
    @Override
    protected int initContentView() {
        return R.layout.fragment_downloaded;
    }

    /*初始化组件*/
    @Override
    protected void initComponent() {
        //实例化已下载适配器
        downloadedAdapter = new DownloadedAdapter(getActivity());
        //为已下载视图设置适配器
        downloadedListView.setAdapter(downloadedAdapter);
        //设置空数据时视图显示
        downloadedListView.setEmptyView(nullLayout);
        //设置已下载适配器监听
        DownloadingAdapter.setOnDownloadCompletedListener(downloadedAdapter);
    }

    //界面的生命周期
    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on each return to the foreground, so items finished or removed while away show
        // up; skipped while the adapter has not been created yet.
        if(downloadedAdapter != null) {
            downloadedAdapter.update();
        }
    }

    /**
     * Nothing is loaded here; the adapter supplies the rows and onResume refreshes them.
     */
    @Override
    protected void initData() {

    }

    /*给页面添加监听事件*/
    @Override
    protected void addListener() {
        // Clicks are handled by this fragment's onItemClick.
        downloadedListView.setOnItemClickListener(this);
        downloadedListView.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
            @Override
            public void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {
                contextMenu.setHeaderTitle("操作");
                // A single entry (group 100, id 0); onContextItemSelected treats any selected item
                // as delete without reading its id.
                contextMenu.add(100, 0, 0, "删除");
            }
        });
    }
    //已下载界面删除事件
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        //获取用户点击删除选项时所点击item的位置
        int position = ((AdapterView.AdapterContextMenuInfo)item.getMenuInfo()).position;
        //从已下载适配器中根据位置获取下载的信息
        DownloadInfo downloadInfo = downloadedAdapter.getItem(position);
        //缓存该下载的信息，用来从数据库中进行删除
        OwnDownloadInfoDao ownDownloadInfoDao = GreenDaoManager.getInstance().getNewSession().getOwnDownloadInfoDao();
        // Matches the local record by the SDK download id, which ties the list row to its stored
        // type, URL and name.
        OwnDownloadInfo ownDownloadInfo = ownDownloadInfoDao.queryBuilder().where(OwnDownloadInfoDao.Properties.DownloadId.eq(downloadInfo.getId())).unique();
        ownDownloadInfoDao.delete(ownDownloadInfo);
        // The SDK task goes after the stored record, then the row is dropped by position; position
        // was read before either removal, so it still points at the tapped row.
        DownloadManager.delete(downloadInfo.getId());
        Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
        //调用适配器的删除方法
        downloadedAdapter.deleteDate(position);
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //获取在已下载页面用户点中的位置
        DownloadInfo downloadInfo = downloadedAdapter.getItem(position);
        OwnDownloadInfoDao ownDownloadInfoDao = GreenDaoManager.getInstance().getNewSession().getOwnDownloadInfoDao();
        // Same lookup as in delete; the record supplies the type, URL, name and image the players
        // need.
        OwnDownloadInfo ownDownloadInfo = ownDownloadInfoDao.queryBuilder().where(OwnDownloadInfoDao.Properties.DownloadId.eq(downloadInfo.getId())).unique();
        String type = ownDownloadInfo.getType();//缓存该类型，将该类型传递过去
        // split takes a regex, so the dot is escaped. urlParts[0] is the text before the first dot:
        // "a/b.mp3" gives "a/b", and a URL with no dot stays whole.
        String[] urlParts = ownDownloadInfo.getUrl().split("\\.");
        Intent intent = new Intent();
        // Only "VIDEO" and "AUDIO" open a player; constants are compared with equals, so a null or
        // other type makes the tap do nothing.
        if("VIDEO".equals(type)){
            //跳转到本地播放启动界面，传递播放url，标题。类型到该界面
            intent.setClass(getActivity(),LocalPlay96KVideoActivity.class);
            // Video gets the full URL; audio below gets urlParts[0], the URL without its extension.
            intent.putExtra("url",ownDownloadInfo.getUrl());
            intent.putExtra("name",ownDownloadInfo.getName());
            intent.putExtra("type",type);
            getActivity().startActivity(intent);
        }
        if("AUDIO".equals(type)){
            intent.setClass(getActivity(), CourseAudioActivity.class);
            intent.putExtra("downAudioUrl",urlParts[0]);
            intent.putExtra("downAudioName",ownDownloadInfo.getName());
            intent.putExtra("downAudioImg",ownDownloadInfo.getImageUrl());
            // The tapped row's index is passed along as offlinePositon.
            intent.putExtra("offlinePositon",position);
            getActivity().startActivity(intent);
        }
    }
}
