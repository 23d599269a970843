/*
 * List adapter that shows play history. loadLogs flattens a map through NowLogMgr into a list of
 * NowLog entries and refreshes the list. Each row fills the play_format string with the entry's
 * product title and track title.
 */
package com.lanbetra.now.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanbetra.now.MyApp;
import com.lanbetra.now.R;
import com.lanbetra.now.bean.NowLog;
import com.lanbetra.now.manager.NowLogMgr;

import java.util.HashMap;
import java.util.List;

public class LogAdapter extends BaseAdapter {
    private List logs;
    private LayoutInflater inflater;

    public LogAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void loadLogs(HashMap map) {
        logs = NowLogMgr.getInstance().flattenLogs(map);
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        // Zero rows until loadLogs has run.
        return logs != null ? logs.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflated only for new rows; for both new and reused rows, ViewHolderUtils.findView
        // fetches the description view.
        if (convertView == null)
            convertView = inflater.inflate(R.layout.log_play_item, null, false);

        TextView desc = (TextView) ViewHolderUtils.findView(convertView, R.id.play_desc);
        NowLog log = (NowLog) logs.get(position);
        desc.setText(String.format(MyApp.getInstance().getString(R.string.play_format),log.getProductTitle(),log.getTrackTitle()));
        return convertView;
    }
}
