/*
 * Opens a sent image message's remote URL through ChatAdapter.openPhoto, even when the row itself
 * shows the local file.
 */
package com.lanbetra.now.adapter;

import android.view.View;

import com.hyphenate.chat.EMImageMessageBody;

class SentImageClickListener implements View.OnClickListener{
    final ChatAdapter adapter;
    final EMImageMessageBody body;

    SentImageClickListener(ChatAdapter adapter, EMImageMessageBody body) {
        this.adapter = adapter;
        this.body = body;
    }

    @Override
    public void onClick(View v) {
        adapter.openPhoto(body.getRemoteUrl());
    }
}
