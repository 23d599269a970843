/*
 * Renders favorite products as list rows from item_favorite, holding the list given to
 * setProducts. Each row shows a title, optionally joined with a second part, and a progress line
 * for running products. It also shows a formatted participant count, a theme background, a cover
 * and a tag image, and a finished or now-playing marker checked against PlaybackController. Child
 * views come through ViewHolderUtils, which caches them on the recycled row, so every field is set
 * on each bind.
 */
package com.lanbetra.now.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanbetra.now.MyApp;
import com.lanbetra.now.R;
import com.lanbetra.now.bean.Product;
import com.lanbetra.now.config.AppConstants;
import com.lanbetra.now.service.PlaybackController;
import com.lanbetra.now.util.CommonUtil;
import com.lanbetra.now.util.ImageOptions;
import com.lanbetra.now.util.ThemeUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class FavoriteAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List products;

    public FavoriteAdapter(Context c) {
        inflater = LayoutInflater.from(c);
    }


    /**
     * Replaces the list and redraws; passing null makes the adapter empty.
     */
    public void setProducts(List products) {
        this.products = products;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return products != null ? products.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Only the upper bound is checked; a null list gives a count of 0, so any non-negative
        // position returns null.
        return position < getCount() ? products.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused as is, so each text below is set on every path, including empty
        // strings.
        if(convertView == null) {
            convertView = inflater.inflate(R.layout.item_favorite, null, false);
        }
        RelativeLayout root = (RelativeLayout) ViewHolderUtils.findView(convertView, R.id.root_view);
        ImageView cover = (ImageView) ViewHolderUtils.findView(convertView, R.id.product_cover);
        TextView title = (TextView) ViewHolderUtils.findView(convertView, R.id.product_title);
        TextView status = (TextView) ViewHolderUtils.findView(convertView, R.id.update_status);
        TextView statusInArticl = (TextView) ViewHolderUtils.findView(convertView, R.id.update_status_articl);
        TextView number = (TextView) ViewHolderUtils.findView(convertView, R.id.participateNumber);
        
        ImageView flag = (ImageView) ViewHolderUtils.findView(convertView, R.id.flag);
        
        Product product = (Product)products.get(position);

        // A non-empty getR_02 value is added to the title through the product_title_format string.
        if (TextUtils.isEmpty(product.getR_02())) {
            title.setText(product.getTitle());
        } else {
            title.setText(title.getContext().getString(R.string.product_title_format, product.getTitle(), product.getR_02()));
        }
        
        String strStatus = "";
        // Progress text built from completed and total tracks appears only for products of type
        // STATUS_RUNNING; others get an empty string so a recycled row loses its old text.
        if(product.getProductType() == AppConstants.STATUS_RUNNING) {
            String formatStatus = MyApp.getInstance().getString(R.string.product_status);
            strStatus = String.format(formatStatus, product.getUser_completed_track(), product.getTrack_total());
        }
        status.setText(strStatus);
        
        String formatParticipate = MyApp.getInstance().getString(R.string.participate_number);
        // The join count goes through CommonUtil.formatCount before filling the participate_number
        // format.
        String formatParticipateNumber = String.format(formatParticipate, CommonUtil.formatCount(product.getJoin_user_count()));
        number.setText(formatParticipateNumber);
        
        root.setBackgroundColor(ThemeUtil.getThemeColor(product.getThemeColor()));
        ImageLoader.getInstance().displayImage(product.getTitleImgUrl(), cover, ImageOptions.buildSquareOptions(R.mipmap.loading_image));
        String tagUrl = product.getTagImgUrl();
        // Tag images ending in png or jpg are swapped for their _android variant, for example
        // tag.png becomes tag_android.png. String.replace changes every .png in the URL, not just
        // the last one.
        if(tagUrl.endsWith("png")){
            tagUrl = tagUrl.replace(".png", "_android.png");
        }
        if(tagUrl.endsWith("jpg")){
            tagUrl = tagUrl.replace(".jpg", "_android.jpg");
        }
        ImageLoader.getInstance().displayImage(tagUrl, flag, ImageOptions.buildSquareOptions(R.mipmap.tag_default));
        
        // Completed equal to total, including 0 of 0, shows finished and wins over the now-playing
        // check; otherwise the marker is cleared for recycled rows.
        if(product.getUser_completed_track() == product.getTrack_total()) {
        	statusInArticl.setText(R.string.finished);
        } else if(PlaybackController.getInstance().getCurrentProductId() == product.getId()){
        	statusInArticl.setText(R.string.isPlaying);
        } else {
        	statusInArticl.setText("");
        }
            
        return convertView;
    }

}
