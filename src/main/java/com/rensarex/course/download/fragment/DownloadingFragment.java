/*
 * Lists downloads still in progress, pauses or resumes them on tap, deletes them from a long-press
 * menu, and hides the list behind a login prompt when no user id is stored. State changes go
 * through EventBus: taps and deletes post DownloadEvent values, and onDownloadEvent starts the SDK
 * task for type 1 unless the Wi-Fi-only setting blocks it, then refreshes the adapter. It is
 * subscribed in initComponent and unsubscribed in onDestroyView. onResume rereads userId, then
 * either stops running tasks for a logged-out user or builds a fresh DownloadingAdapter and
 * registers it with DownloadManager for status changes.
 */
package com.rensarex.course.download.fragment;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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
import com.rensarex.base.BaseFragment;
import com.rensarex.course.download.adapter.DownloadingAdapter;
import com.rensarex.course.download.entity.OwnDownloadInfo;
import com.rensarex.course.download.greendao.GreenDaoManager;
import com.rensarex.course.download.greendao.OwnDownloadInfoDao;
import com.rensarex.course.service.DownloadEvent;
import com.rensarex.eduapp.R;
import com.rensarex.utils.IToast;
import com.rensarex.utils.SharedPreferencesUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*正在下载类
 * 该类主要对界面切换及下载过程中视图状态的更改
 * 同时也会对用户的操作做出相应的反应
 * */

public class DownloadingFragment extends BaseFragment {
    @BindView(R.id.downloading_list_view)
    ListView downloadingListView;//正在下载的视图
    @BindView(R.id.null_layout)
    LinearLayout nullLayout;//空数据时显示的界面
    @BindView(R.id.null_login_layout)
    LinearLayout nullLoginLayout;//未登录时显示的界面
    /**
     * Null until onResume first finds a stored user id; onResume and onDownloadEvent check for
     * that.
     */
    private DownloadingAdapter downloadingAdapter;//下载过程中适配器
    //userId用来判断用户当前是否处于登录状态
    int userId;
    @Override
    protected int initContentView() {
        return R.layout.fragment_downloading;
    }

    @Override
    protected void initComponent() {
        EventBus.getDefault().register(this);
    }
    @Override
    protected void initData() {

    }

    //界面的生命周期
    @Override
    public void onResume() {
        super.onResume();
        //如果此时已经登录，那获得的id将不是-1
        userId = (int) SharedPreferencesUtils.getParam(getActivity(), "userId", -1);
        //未登录处理
        if(userId == -1){
            //展示未登录页面
            nullLoginLayout.setVisibility(View.VISIBLE);
            //隐藏空数据页面
            nullLayout.setVisibility(View.GONE);
            //隐藏正在下载列表
            downloadingListView.setVisibility(View.GONE);
            //判断正在下载界面适配器的不为空,考虑到当先点击正在下载，再点击已下载切换到登录界面的情况
            if(downloadingAdapter!= null){
                // Stops every status 3 task left in an adapter from an earlier logged-in visit,
                // posting one type 2 event per task so the list refreshes after this method
                // returns.
                for(int k = 0;k<downloadingAdapter.getCount();k++) {
                    DownloadInfo downLoadInfo = downloadingAdapter.getItem(k);
                    if (downLoadInfo.getStatus() == 3) {
                        DownloadManager.stop(downLoadInfo.getId());
                        EventBus.getDefault().post(new DownloadEvent(downLoadInfo, 2));
                    }
                }
            }
        } else {
            // A new adapter is built on every logged-in resume, replacing both the list's adapter
            // and the SDK status listener, so rows reflect current SDK state.
            downloadingAdapter = new DownloadingAdapter(getActivity());
            downloadingListView.setAdapter(downloadingAdapter);
            // The ListView shows nullLayout only while the adapter is empty; nullLoginLayout is
            // hidden by hand on the next line.
            downloadingListView.setEmptyView(nullLayout);
            DownloadManager.setOnDownloadStatusChangedListener(downloadingAdapter);
            nullLoginLayout.setVisibility(View.GONE);
        }
    }

    /*控件和视图，在创建时就已经加载完成*/
    @Override
    protected void addListener() {
        //设置正在下载界面的长按操作监听
        downloadingListView.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
            @Override
            public void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {
                contextMenu.setHeaderTitle("操作");
                //设置删除按钮
                contextMenu.add(100, 0, 0, "删除");
            }
        });
        //设置正在下载界面的点击事件监听
        downloadingListView.setOnItemClickListener(this);
    }
    //删除处理
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        //获得选中的item的位置，从而删除信息
        int position = ((AdapterView.AdapterContextMenuInfo)item.getMenuInfo()).position;
        //获取所选中的item对应的下载信息
        DownloadInfo downloadInfo = downloadingAdapter.getItem(position);
        //缓存下载信息的id,用来删除数据库中的该下载记录
        OwnDownloadInfoDao ownDownloadInfoDao = GreenDaoManager.getInstance().getNewSession().getOwnDownloadInfoDao();
        OwnDownloadInfo ownDownloadInfo = ownDownloadInfoDao.queryBuilder().where(OwnDownloadInfoDao.Properties.DownloadId.eq(downloadInfo.getId())).unique();
        //删除处理
        ownDownloadInfoDao.delete(ownDownloadInfo);
        // Posting before DownloadManager.delete works because MAIN_ORDERED queues the handler
        // until this main-thread call returns, so the refresh already sees the task removed.
        EventBus.getDefault().post(new DownloadEvent(downloadInfo,3));
        DownloadManager.delete(downloadInfo.getId());
        Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
        return true;
    }
    /**
     * 正在下载条目点击事件
     * @param parent 父类   ListView
     * @param view   单击的条目对象 view
     * @param position
     * @param id
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //根据用户点击的位置参数，来获取下载对象
        DownloadInfo downLoadInfo = downloadingAdapter.getItem(position);
        //正在下载则暂停，否则继续下载
        if(downLoadInfo.getStatus() == 3){
            DownloadManager.stop(downLoadInfo.getId());
            // Status 3 stops the task and posts type 2, which only refreshes; any other status
            // posts type 1, and onDownloadEvent starts the task.
            EventBus.getDefault().post(new DownloadEvent(downLoadInfo,2));
        }else{
            EventBus.getDefault().post(new DownloadEvent(downLoadInfo,1));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with register in initComponent, so no events reach the fragment once its views are
        // gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 下载事件: 1 开始下载(设置了仅WiFi下载而当前不是WiFi时只提示), 2 暂停和 3 删除后刷新列表.
     * 排在主线程队列里处理, 删除时SDK已删掉任务
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onDownloadEvent(DownloadEvent event) {
        if (event.getType() == 1) {
            // Null when no network is active, which the check below treats as not Wi-Fi.
            NetworkInfo network = ((ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            // Example: with onlyWifi true on mobile data, the toast shows and the method returns
            // before start and before the list refresh; with onlyWifi false, start runs on any
            // network.
            if ((boolean) SharedPreferencesUtils.getParam(getActivity(), "onlyWifi", false)
                    && (network == null || network.getType() != ConnectivityManager.TYPE_WIFI)) {
                IToast.show("当前不是WiFi网络, 已设置仅在WiFi下下载");
                return;
            }
            DownloadManager.start(event.getDownloadInfo().getId());
        }
        // Types 2 and 3, and a type 1 that got past the Wi-Fi check, all end here.
        if (downloadingAdapter != null) {
            downloadingAdapter.update();
        }
    }
}
