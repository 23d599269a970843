/*
 * Opens the full-size photo of a received image message by passing the body's remote URL to
 * ChatAdapter.openPhoto.
 */
package com.lanbetra.now.adapter;

import android.view.View;

import com.hyphenate.chat.EMImageMessageBody;

class ReceivedImageClickListener implements View.OnClickListener{
    final ChatAdapter adapter;
    final EMImageMessageBody body;

    ReceivedImageClickListener(ChatAdapter adapter, EMImageMessageBody body) {
        this.adapter = adapter;
        this.body = body;
    }

    @Override
    public void onClick(View v) {
        adapter.openPhoto(body.getRemoteUrl());
    }
}
