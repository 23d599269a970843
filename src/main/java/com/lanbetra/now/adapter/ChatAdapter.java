/*
 * ListView adapter for chat messages that splits them into two row types by direction. Received
 * messages use item_receive and sent ones item_sent, each with its own holder cached in the row's
 * tag. Text messages show their text and hide the image view. Image messages hide the text and
 * load a picture, and a click on it opens PhotoViewActivity on the remote URL through openPhoto.
 * Received rows show a default avatar; sent rows show the current account's avatar URL.
 */
package com.lanbetra.now.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.PhotoViewActivity;
import com.lanbetra.now.manager.AccountManager;
import com.lanbetra.now.util.ImageLoader;

import java.util.List;

public class ChatAdapter extends BaseAdapter {

	private String tag = "ChatAdapter";
	/**
	 * Each element is cast to EMMessage on access, and getCount reads the size directly, so the
	 * list must not be null.
	 */
	private List messages;
	private LayoutInflater inflater;
	private Context context;

	public ChatAdapter(List messages, Context context) {
		this.messages = messages;
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	/**
	 * Passes the URL to PhotoViewActivity under the extra key photo_show_pic, started from the
	 * adapter's context.
	 */
	void openPhoto(String message){
		Intent intent  = new Intent(context,PhotoViewActivity.class);
		intent.putExtra("photo_show_pic",message);
		context.startActivity(intent);
	}

	public EMMessage getMessage(int position) {
		return (EMMessage) messages.get(position);
	}

	@Override
	public int getCount() {
		return messages.size();
	}

	@Override
	public Object getItem(int position) {
		return getMessage(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		// Two types ensure the ListView only recycles a received row into a received position and
		// a sent row into a sent one, which keeps the holder cast in getView valid.
		return 2;
	}
	@Override
	public int getItemViewType(int position) {
		// Returns 0 for received and 1 for any other direction; getView relies on this same
		// mapping to pick the layout and holder.
		return getMessage(position).direct() == EMMessage.Direct.RECEIVE ? 0 : 1;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		EMMessage message = getMessage(position);
		if (getItemViewType(position) == 0) {
			ReceivedViewHolder holder;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.item_receive, parent, false);
				holder = new ReceivedViewHolder();
				holder.text = (TextView) convertView.findViewById(R.id.text);
				holder.avatar = (ImageView) convertView.findViewById(R.id.avatar);
				holder.image = (ImageView) convertView.findViewById(R.id.image);
				convertView.setTag(holder);
			} else {
				holder = (ReceivedViewHolder) convertView.getTag();
			}
			// Both branches set visibility explicitly because a recycled row may have shown the
			// other kind of message. Any other message type leaves the text and image views as the
			// row's previous use left them.
			if (message.getType() == EMMessage.Type.TXT) {
				holder.text.setVisibility(View.VISIBLE);
				holder.image.setVisibility(View.GONE);
				EMTextMessageBody att = (EMTextMessageBody) message.getBody();
				holder.text.setText(att.getMessage());
			} else if (message.getType() == EMMessage.Type.IMAGE) {
				holder.text.setVisibility(View.GONE);
				holder.image.setVisibility(View.VISIBLE);
				EMImageMessageBody att = (EMImageMessageBody) message.getBody();
				ImageLoader.displayWithCache(att.getThumbnailUrl(),holder.image);
				// A new listener on each bind replaces the one left from the row's previous
				// message.
				holder.image.setOnClickListener(new ReceivedImageClickListener(this,att));
			}
			ImageLoader.loadImageLocal(context, R.mipmap.icon_default_user_img, holder.avatar);

		} else {
			SentViewHolder holder;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.item_sent, parent, false);
				holder = new SentViewHolder();
				holder.text = (TextView) convertView.findViewById(R.id.text);
				holder.avatar = (ImageView) convertView.findViewById(R.id.avatar);
				holder.image = (ImageView) convertView.findViewById(R.id.image);
				convertView.setTag(holder);
			} else {
				holder = (SentViewHolder) convertView.getTag();
			}
			if (message.getType() == EMMessage.Type.TXT) {
				EMTextMessageBody att = (EMTextMessageBody) message.getBody();
				holder.text.setVisibility(View.VISIBLE);
				holder.image.setVisibility(View.GONE);
				holder.text.setText(att.getMessage());

			} else if (message.getType() == EMMessage.Type.IMAGE) {
				EMImageMessageBody att = (EMImageMessageBody) message.getBody();
				holder.text.setVisibility(View.GONE);
				holder.image.setVisibility(View.VISIBLE);
				// A local path containing /storage is read from disk through loadImageFile; a null
				// or any other local path falls back to the remote thumbnail URL.
				if(att.getLocalUrl()!=null&&att.getLocalUrl().contains("/storage")){
					Log.e(tag,"=====getLocalUrl======"+att.getLocalUrl());
					ImageLoader.loadImageFile(context, att.getLocalUrl(),holder.image);
				}else {
					Log.e(tag, "=====getThumbnailUrl======" + att.getThumbnailUrl());
					ImageLoader.displayWithCache(att.getThumbnailUrl(),holder.image);
				}
				holder.image.setOnClickListener(new SentImageClickListener(this,att));
			}
			// Sent rows show the logged-in account's avatar for every message.
			ImageLoader.loadImageUrl(context,AccountManager.getInstance().getAvatarUrl(),holder.avatar);
		}

		return convertView;
	}
}
