/*
 * Shows a vertical list of search result groups, each row holding a title, a no-data label and its
 * own nested vertical RecyclerView filled by a SearchInnerAdapter. Entries are appended through
 * addSnap, which raises no change event, so the caller must notify the adapter after adding. Each
 * entry's show_template doubles as the row's view type: onCreateViewHolder inflates the same
 * layout for every type, and onBindViewHolder passes the type on to the inner adapter. The
 * holder's onClick asks an attached GravitySnapHelper to scroll one item past the edge item.
 */
package com.lanbetra.now.adapter;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;
import com.lanbetra.now.adapter.decoration.SpacesItemDecoration;
import com.lanbetra.now.bean.SearchResultEntity;
import com.lanbetra.now.util.DisplayUtil;
import com.lanbetra.now.view.GravitySnapHelper;

import java.util.ArrayList;

/*
Adapter를 만들 때의 ViewHolder를 어떻게 다루어야할지가 아주 중요하다
 */
public class SearchSnapAdapter extends RecyclerView.Adapter<SearchSnapAdapter.ViewHolder> implements GravitySnapHelper.SnapListener {

    /**
     * Backing list kept in insertion order; it only grows, since nothing here removes or clears
     * entries.
     */
    private ArrayList<SearchResultEntity> snaps;
    Context mContext;

    public SearchSnapAdapter(Context context){
        mContext = context;
        snaps = new ArrayList<>();
    }

    public void addSnap(SearchResultEntity snap){
        this.snaps.add(snap);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the entry's show_template, so holders are recycled only between entries
        // of the same template; for example, a template 5 row never reuses a holder last bound for
        // template 2.
        return  snaps.get(position).getShow_template();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the same layout, and attachToRoot is false because RecyclerView
        // attaches the view itself.
        View itemView = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.adapter_snap_vertical, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    /* onBindViewHolder 에서는 위의 onCreateViewHolder 에서 리턴된 ViewHolder 객체를 전달 받는다.
    이를 이용해서 위젯의 속성을 변경하면 된다:
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        SearchResultEntity item = snaps.get(position);
        holder.titleTv.setText(item.getTitle());

        // Template 5 is the only case that shows the no-data label. Every other template hides it
        // explicitly, because the holder may have been recycled from a row that showed it.
        if (item.getShow_template() == 5) {
            holder.mNoDataTv.setVisibility(View.VISIBLE);
        } else {
            holder.mNoDataTv.setVisibility(View.GONE);
        }

        // A fresh layout manager replaces the one set in the ViewHolder constructor on every bind.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        // recycled holders already carry the decoration
        if (holder.recyclerView.getItemDecorationCount() == 0) {
            holder.recyclerView.addItemDecoration(new SpacesItemDecoration(DisplayUtil.dip2px(13)));
        }

        // holder.getItemViewType() equals item.getShow_template() here, since getItemViewType
        // returns that value. A new inner adapter on each bind discards whatever the recycled
        // holder displayed before.
        SearchInnerAdapter innerAdapter = new SearchInnerAdapter(mContext, holder.getItemViewType(), item.getChild());
        holder.recyclerView.setAdapter(innerAdapter);
        innerAdapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return snaps.size();
    }

    static public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public TextView titleTv;
        public RecyclerView recyclerView;
        public TextView  mNoDataTv;
        private SearchResultEntity snap;

        public ViewHolder(View itemView) {
            super(itemView);
            mNoDataTv = (TextView) itemView.findViewById(R.id.search_no_data_tv);
            titleTv = (TextView)itemView.findViewById(R.id.snapTextView);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.VERTICAL, false));
        }

        @Override
        public void onClick(View view) {

            // The click acts only when a GravitySnapHelper is installed as the fling listener and
            // the layout manager is linear; otherwise it does nothing.
            RecyclerView.OnFlingListener onFlingListener = recyclerView.getOnFlingListener();
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if(onFlingListener instanceof GravitySnapHelper && layoutManager instanceof LinearLayoutManager){
                int firstCompletelyVisibleItemPosition;
                // A START template measures from the first fully visible item, any other template
                // from the last. For example, with items 3 to 6 fully visible, START scrolls to 4
                // and the other case scrolls to 7.
                if(snap.getShow_template() == Gravity.START) {
                    firstCompletelyVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
                }else {
                    firstCompletelyVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
                }

                // NO_POSITION means no item is completely visible, so no scroll is requested.
                if(firstCompletelyVisibleItemPosition != RecyclerView.NO_POSITION){
                    ((GravitySnapHelper)onFlingListener).smoothScrollToPosition(firstCompletelyVisibleItemPosition + 1);
                }
            }
        }
    }

    @Override
    public void onSnap(int position) {
        // Logs the snapped position under the tag "Snapped: " and does nothing else.
        Log.d("Snapped: ", position + "");
    }
}
