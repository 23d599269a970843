/*
 * Shows a single customer chat screen on the Hyphenate chat client. On creation it binds the views
 * and loads up to one page of stored history for the conversation keyed by
 * AppConstants.DEFAULT_PASSWORD, then hands that message list to a ChatAdapter. Typed text and
 * gallery images are sent through the chat manager, appended to the same list the adapter renders,
 * and the list is refreshed. A message listener is registered in onCreate and removed in
 * onDestroy, and the pause and resume hooks report to StatService.
 */
package com.lanbetra.now.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.androidadvance.topsnackbar.TSnackbar;
import com.baidu.mobstat.StatService;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.lanbetra.now.R;
import com.lanbetra.now.adapter.ChatAdapter;
import com.lanbetra.now.config.AppConstants;
import com.lanbetra.now.manager.ChatMgr;
import com.lanbetra.now.util.FileUtils;
import com.sum.xlog.core.i;

import java.util.List;

public class ChatActivity extends AppCompatActivity implements View.OnClickListener {
    ListView messageList;
    EditText inputEdit;
    private Button sendButton;
    ChatAdapter adapter;
    List messages;
    private EMConversation conversation;
    /**
     * Number of messages history loading aims to have in memory; loadHistory tops the conversation
     * up to this count from the local database.
     */
    protected int pageSize = 20;

    /**
     * Wires the back, clear, send and picture buttons to this activity's onClick, then shows the
     * service-hours banner; must run after setContentView so the ids resolve.
     */
    private void initViews() {
        findViewById(R.id.back).setOnClickListener(this);
        TextView clearHistory =  (TextView)findViewById(R.id.edit);
        clearHistory.setOnClickListener(this);
        clearHistory.setBackgroundResource(R.mipmap.chat_clear);

        ((TextView)findViewById(R.id.title_name)).setText(R.string.about_customer);
        messageList = (ListView)findViewById(R.id.message_list);
        sendButton = (Button)findViewById(R.id.btn_send);
        inputEdit = (EditText)findViewById(R.id.message_edit);
        findViewById(R.id.pic).setOnClickListener(this);
        sendButton.setOnClickListener(this);

        LinearLayout bottomLayout = (LinearLayout)findViewById(R.id.root_layout);
        showServiceHours(bottomLayout);
    }

    /**
     * 显示客服工作时间
     * @param simpleLayout
     */
    private void showServiceHours(LinearLayout simpleLayout) {
        String textToShow = "客服工作时间：周一至周五 9:00-18:00";
        TSnackbar snackbar = TSnackbar.a(simpleLayout, textToShow,
                0);
        snackbar.a(Color.WHITE);
        View snackbarView = snackbar.a();
        snackbarView.setBackgroundColor(Color.parseColor("#f3bf57"));
        // The text view is found by the snackbar_text id inside the banner view and restyled
        // separately: white text, centered both ways.
        TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

        snackbar.b();
    }

    /**
     * Sends the text to the conversation partner and appends the message to the adapter's list. It
     * then jumps to the last row so the new message is visible and empties the input box.
     */
    private void sendTextMessage(String content) {
        EMMessage msg = EMMessage.createTxtSendMessage(content, AppConstants.DEFAULT_PASSWORD);
        EMClient.getInstance().chatManager().sendMessage(msg);
        messages.add(msg);
        adapter.notifyDataSetChanged();
        if(messages.size() > 0) {
            messageList.setSelection(messageList.getCount() - 1);
        }

        inputEdit.setText("");

    }

    /**
     * Fetches the conversation, marks it read and tops up history when fewer than pageSize
     * messages are in memory but more are stored. The shortfall is loaded from the database, older
     * than the first loaded message. For example with pageSize 20, 5 in memory and 50 stored, it
     * loads 15 more; with none in memory msgId stays null.
     */
    private void loadHistory() {
        conversation = EMClient.getInstance().chatManager().getConversation(AppConstants.DEFAULT_PASSWORD,
                EMConversation.EMConversationType.Chat, true);
        conversation.markAllMessagesAsRead();

        conversation.markAllMessagesAsRead();
        List localMsgs = conversation.getAllMessages();
        int loadedSize = 0;
        if (localMsgs != null) {
            loadedSize = localMsgs.size();
        }
        if (loadedSize < conversation.getAllMsgCount() && loadedSize < pageSize) {
            String msgId = null;
            if (localMsgs != null && localMsgs.size() > 0) {
                EMMessage msg = (EMMessage) localMsgs.get(0);
                msgId = msg.getMsgId();
            }
            conversation.loadMoreMsgFromDB(msgId, pageSize - loadedSize);
        }

    }

    /**
     * Sends the picked image and appends it to the list; unlike text sending, it does not scroll
     * to the end.
     */
    private void sendImageMessage(String imgFilePath) {
        EMMessage msg = EMMessage.createImageSendMessage(imgFilePath, false, AppConstants.DEFAULT_PASSWORD);
        EMClient.getInstance().chatManager().sendMessage(msg);
        messages.add(msg);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 119 is the request code used when the gallery picker is started in onClick, so only that
        // result with RESULT_OK is handled here.
        if (requestCode == 119 && resultCode == Activity.RESULT_OK) {
            Uri mSelectedImageUri = data.getData();
            String localSelectPath = FileUtils.getRealPath(mSelectedImageUri, this);
            i.e("ChatActivity","=================="+localSelectPath);
            // A null path means the picked Uri could not be resolved to a file, so a failure toast
            // is shown instead of sending.
            if (localSelectPath != null) {
                sendImageMessage(localSelectPath);
            } else {
                Toast.makeText(this, "图片获取失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.edit:
                //清除聊天记录
                Toast.makeText(this, R.string.clearMessage, Toast.LENGTH_SHORT).show();
                // Deletes the conversation on the chat client, then empties the in-memory list so
                // the screen matches.
                EMClient.getInstance().chatManager().deleteConversation(AppConstants.DEFAULT_PASSWORD, true);
                messages.clear();
                adapter.notifyDataSetChanged();
                break;
            case R.id.btn_send:
                // Trimmed input that is empty, such as only spaces, sends nothing.
                String strContent = inputEdit.getText().toString().trim();
                if (!TextUtils.isEmpty(strContent)) {
                    sendTextMessage(strContent);
                }
                break;
            case R.id.pic:
                //选择图片发送信息
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, 119);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);

        // Order matters: initViews sets messageList, and loadHistory sets conversation, which the
        // next line reads.
        initViews();
        loadHistory();
        messages = conversation.getAllMessages();
        adapter = new ChatAdapter(messages, this);
        messageList.setAdapter(adapter);
        messageList.setSelection(messageList.getCount() - 1);
        ChatMgr.getInstance().loginIfNeeded();
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
    }

    /**
     * Created when the activity is constructed, so it exists before onCreate registers it and
     * onDestroy removes the same instance.
     */
    EMMessageListener messageListener = new ChatMessageListener(this);

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onResume(this);
    }

}
