/*
 * Shows every top-level category as a RecyclerView row holding a name, a color strip that cycles
 * through three drawables, and a nested ListView of its subcategories. setCategories supplies the
 * list and redraws; until it is called the adapter reports no rows. Each bind builds a new
 * CategoryGridAdapter, which uses partition to split the row's subcategories into groups of three,
 * so each ListView row carries up to three labels. Tapping a label starts ProductCategoryActivity
 * with that subcategory's id and name.
 */
package com.lanbetra.now.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.ProductCategoryActivity;
import com.lanbetra.now.bean.AllCategory;
import com.lanbetra.now.bean.Category;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有分类界面适配器
 */

public class AllCategoryAdapter extends RecyclerView.Adapter<AllCategoryAdapter.ViewHolder> {

    private Context context;
    private List<AllCategory> categories;
    /**
     * Drawables cycled by row position in onBindViewHolder.
     */
    private int[] colors = {R.drawable.shape_category_red, R.drawable.shape_category_yellow, R.drawable.shape_category_blue};

    public AllCategoryAdapter(Context context){
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.layout_all_category_main_item, null);
        return new AllCategoryAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AllCategory allCategory = categories.get(position);
        List<Category> category = allCategory.getCategory();
        holder.allItemCategoryName.setText(allCategory.getName());
        // Position modulo the three drawables picks the strip, e.g. row 4 gives 4 % 3 = 1, the
        // yellow shape.
        holder.allItemCategoryColor.setBackgroundResource(colors[position%colors.length]);
        // A new grid adapter is built on every bind, so a recycled holder's ListView never keeps
        // the previous category's subcategories.
        AllCategoryAdapter.CategoryGridAdapter gridAdapter = new AllCategoryAdapter.CategoryGridAdapter(category);
        holder.allItemCategoryList.setAdapter(gridAdapter);
    }

    @Override
    public int getItemCount() {
        // Zero rows until setCategories has supplied a list.
        return categories == null ? 0 : categories.size();
    }

    /**
     * Replaces the list by reference and redraws every row.
     */
    public void setCategories(List<AllCategory> categories){
        this.categories = categories;
        notifyDataSetChanged();
    }

    //所有分类items的viewholder
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.all_item_category_name)
        TextView allItemCategoryName;
        @BindView(R.id.all_item_category_list)
        ListView allItemCategoryList;
        @BindView(R.id.all_item_category_color)
        ImageView allItemCategoryColor;

        ViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Feeds the nested ListView: each of its rows is one group of up to three subcategories taken
     * from partition.
     */
    class CategoryGridAdapter extends BaseAdapter {

        private List<List<Category>> rows;

        public CategoryGridAdapter(List<Category> category){
            this.rows = partition(category,3);
            notifyDataSetChanged();

        }
        @Override
        public int getCount() {
            return rows == null ? 0 : rows.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself rather than the group at that position.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CategoryCellHolder holder;

            // A new row is inflated and its three labels cached in the tag only when no recycled
            // view is offered; otherwise the cached holder is reused.
            if(convertView == null){
                convertView = LayoutInflater.from(context).inflate(R.layout.layout_all_category_item, null);
                holder = new CategoryCellHolder();
                holder.cells[0] = (TextView)convertView.findViewById(R.id.all_category_name1);
                holder.cells[1] = (TextView)convertView.findViewById(R.id.all_category_name2);
                holder.cells[2] = (TextView)convertView.findViewById(R.id.all_category_name3);
                convertView.setTag(holder);
            }else{
                holder = (CategoryCellHolder)convertView.getTag();
            }
            List<Category> cells = rows.get(position);
            // Fills one label per subcategory in the group; partition caps a group at three,
            // matching the size of the cells array.
            for(int i = 0; i < cells.size(); i ++){
                final Category category = cells.get(i);
                holder.cells[i].setText(category.getCategory_name());
                holder.cells[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        ProductCategoryActivity.start(context, category.getId(), category.getCategory_name(), 120);
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
            }
            // Blanks and detaches the labels a short final group leaves unused, so a recycled row
            // shows no stale names or clicks; e.g. a group of two clears cell 2 only.
            for(int i = cells.size(); i < holder.cells.length; i ++){
                holder.cells[i].setText("");
                holder.cells[i].setOnClickListener(null);
            }

            return convertView;
        }

        class CategoryCellHolder {
            TextView[] cells = new TextView[3];
        }
    }

    //把一个数组分割为几个数组，每组有他固定位数
    public static <T> List<List<T>> partition(List<T> list,int count){
        // times is the ceiling of size over count: 7 items with count 3 give 7 % 3 = 1, so 7 / 3 +
        // 1 = 3 groups.
        int times = list.size()%count==0?list.size()/count:list.size()/count +1;
        List<List<T>> rList = new ArrayList<>();
        for(int i = 0; i < times;i++){
            List<T> t = new ArrayList<>();
            // j walks the count slots of group i and the bound check drops slots past the list
            // end, so for 7 items the third group holds only index 6.
            for(int j = i*count;j<= (i+1)*count-1;j++){
                if(j <= list.size() - 1) {
                    t.add(list.get(j));
                }
            }
            rList.add(t);
        }
        return rList;
    }

}
