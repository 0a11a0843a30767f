/*
 * Merges two sources. Names come from the local GreenDao records, keyed by download id, and tasks
 * come from the SDK's DownloadManager. update keeps only tasks that have a local record and whose
 * finished state matches this adapter's flag, so there is one instance per tab. Each row shows the
 * record's name, the task's progress and a state label. Tasks added or removed appear only after
 * update is called again.
 */
package com.rensarex.course.download.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.koo96.sdk.DownloadInfo;
import com.koo96.sdk.DownloadManager;
import com.rensarex.course.download.entity.OwnDownloadInfo;
import com.rensarex.course.download.greendao.GreenDaoManager;
import com.rensarex.eduapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 下载列表: SDK的下载任务中有本地记录的, 已完成(状态4)或未完成的; 名称取自本地记录
 */
class DownloadListAdapter extends BaseAdapter {
    private final Context context;
    /**
     * True lists finished tasks; false lists all the others, including paused and failed ones.
     */
    private final boolean finished;
    private final Map<String, String> names = new HashMap<>();
    /**
     * Package-visible so code in this package can reach the task behind a row; update clears and
     * refills it.
     */
    final List<DownloadInfo> infos = new ArrayList<>();

    DownloadListAdapter(Context context, boolean finished) {
        this.context = context;
        this.finished = finished;
        update();
    }

    /** 重新读取任务和本地记录 */
    public void update() {
        // Names are reloaded first because the task filter below depends on them.
        names.clear();
        for (OwnDownloadInfo own : GreenDaoManager.getInstance().getNewSession().getOwnDownloadInfoDao().loadAll()) {
            names.put(own.getDownloadId(), own.getName());
        }
        infos.clear();
        for (DownloadInfo info : DownloadManager.listDownloadInfo()) {
            // (status == 4) == finished picks finished tasks when the flag is true and the rest
            // when it is false; a task with no local record appears in neither list.
            if (names.containsKey(info.getId()) && (info.getStatus() == 4) == finished) {
                infos.add(info);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return infos.size();
    }

    @Override
    public DownloadInfo getItem(int position) {
        return infos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift whenever update changes the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused, and every field is set below so nothing from its old task
        // remains.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_download, parent, false);
        }
        DownloadInfo info = getItem(position);
        ((TextView) convertView.findViewById(R.id.download_name)).setText(names.get(info.getId()));
        ((ProgressBar) convertView.findViewById(R.id.download_progress)).setProgress(info.getProgress());
        ((TextView) convertView.findViewById(R.id.download_state)).setText(state(info));
        return convertView;
    }

    private String state(DownloadInfo info) {
        if (finished) {
            return "已下载";
        }
        // Unfinished rows: status 3 shows downloading with the percent, e.g. "下载中 42%"; status 5
        // shows failed; any other status shows paused.
        return info.getStatus() == 3 ? "下载中 " + info.getProgress() + "%" : info.getStatus() == 5 ? "下载失败" : "已暂停";
    }
}
