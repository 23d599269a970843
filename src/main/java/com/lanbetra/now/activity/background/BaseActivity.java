package com.lanbetra.now.activity.background;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lanbetra.now.util.ToastUtil;

/**
 * Base of the screens built on this package: sets the layout, reads the intent, then sets up the
 * views.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected abstract int getLayoutId();

    protected void parseIntent(Intent intent) {
    }

    protected abstract void initViews();

    protected void showToast(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        parseIntent(getIntent());
        initViews();
    }
}
