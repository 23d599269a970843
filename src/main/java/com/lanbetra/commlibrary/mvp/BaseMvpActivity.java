/*
 * Base activity that drives a fixed onCreate sequence. It creates presenters through a
 * PresenterStore, then passes the launch intent to a chain of empty hooks. It then sets the first
 * non-zero layout id, binds ButterKnife, registers with EventBus and runs the view and data hooks
 * in order. onDestroy undoes this: it unregisters, cancels queued BackgroundRunners, ends streams
 * composed with bindLifecycle, detaches presenters and unbinds views. The remaining methods help
 * with intent extras, the wait dialog, the soft keyboard and starting activities.
 */
package com.lanbetra.commlibrary.mvp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.v3.WaitDialog;
import com.lanbetra.commlibrary.base.BackgroundRunner;
import com.lanbetra.commlibrary.base.BaseEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.ObservableTransformer;

/**
 * MVP activity: makes its presenters from @CreatePresenter, reads the intent, sets the layout,
 * binds views and events, then runs initView and initData. Presenters, streams and
 * background tasks end with the activity.
 */
public abstract class BaseMvpActivity<P extends MvpBasePresenter> extends AppCompatActivity implements BaseMvpView {
    /**
     * One store per activity. It is filled before any hook runs, so getPresenter works from
     * superInit onward, and it is destroyed in onDestroy.
     */
    private final PresenterStore store = new PresenterStore();
    /**
     * Runners added through addFinishQueue. Each one is cancelled in onDestroy, so its result is
     * never delivered to a destroyed activity.
     */
    private final List<BackgroundRunner> finishQueue = new ArrayList<>();
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Presenters are attached before the intent hooks run, so those hooks can already call
        // getPresenter.
        store.create(this);
        Intent intent = getIntent();
        superInit(intent);
        readIntentExtras(intent);
        handleIntent(intent);
        parseIntent(intent);
        readIntent(intent);
        // This runs before any layout is set, so views cannot be found here. The no-argument
        // initData runs later, after initView.
        initData(intent);
        // Uses the first non-zero id from setContentViewId, getLayoutId and getLayoutResId. For
        // example, returns of 0, 0 and R.layout.x pick R.layout.x. If all three return 0,
        // setContentView is skipped.
        int layoutId = setContentViewId();
        if (layoutId == 0) {
            layoutId = getLayoutId();
        }
        if (layoutId == 0) {
            layoutId = getLayoutResId();
        }
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        initBinding();
        bindLayout();
        initContentView();
        // Binding happens after the content view is set and before initView, so fields bound by
        // ButterKnife are ready in initView.
        unbinder = ButterKnife.bind(this);
        // EventBus rejects a subscriber with no @Subscribe method. onEventMainThread below gives
        // every subclass one.
        EventBus.getDefault().register(this);
        initView();
        setupWebView();
        initData();
        onInitData();
        loadData();
        observePlayer();
        startTimerTask();
    }

    @SuppressWarnings("unchecked")
    protected P getPresenter() {
        return (P) store.first();
    }

    protected int setContentViewId() {
        return 0;
    }

    protected int getLayoutId() {
        return 0;
    }

    protected int getLayoutResId() {
        return 0;
    }

    protected void initBinding() {
    }

    protected void bindLayout() {
    }

    protected void initContentView() {
    }

    protected void superInit(Intent intent) {
    }

    protected void readIntentExtras(Intent intent) {
    }

    protected void handleIntent(Intent intent) {
    }

    protected void parseIntent(Intent intent) {
    }

    protected void readIntent(Intent intent) {
    }

    protected void initData(Intent intent) {
    }

    protected void initView() {
    }

    protected void setupWebView() {
    }

    protected void initData() {
    }

    protected void onInitData() {
    }

    protected void loadData() {
    }

    protected void observePlayer() {
    }

    protected void startTimerTask() {
    }

    /**
     * Empty by default for subclasses to override. EventBus delivers it on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent event) {
    }

    protected <T extends View> T findView(int id) {
        return findViewById(id);
    }

    protected boolean hasExtra(String key) {
        return hasExtra(getIntent(), key);
    }

    /**
     * Returns false for a null intent instead of throwing. The other hasExtra, hasIntentExtra and
     * containsExtra methods all come down to this one.
     */
    protected boolean hasExtra(Intent intent, String key) {
        return intent != null && intent.hasExtra(key);
    }

    protected boolean hasIntentExtra(String key) {
        return hasExtra(getIntent(), key);
    }

    protected boolean hasIntentExtra(Intent intent, String key) {
        return hasExtra(intent, key);
    }

    protected boolean containsExtra(Intent intent, String key) {
        return hasExtra(intent, key);
    }

    protected void showWaitLoading(String msg) {
        showWaitLoading(this, msg);
    }

    protected void showWaitLoading(Context context, String msg) {
        // The dialog is shown only for a live AppCompatActivity. A plain Activity, or one that is
        // finishing, is silently skipped.
        if (context instanceof AppCompatActivity && !((Activity) context).isFinishing()) {
            WaitDialog.show((AppCompatActivity) context, msg);
        }
    }

    protected void hideWaitLoading() {
        WaitDialog.dismiss();
    }

    /**
     * The null goes to showWaitLoading(String), so the dialog is shown for this activity with a
     * null message.
     */
    protected void showWaitLoading() {
        showWaitLoading(null);
    }

    protected void hideWaitLoading(long delayMillis) {
        // Posted to the decor view, so the dismissal runs on the main thread once delayMillis has
        // passed.
        getWindow().getDecorView().postDelayed(this::hideWaitLoading, delayMillis);
    }

    protected void showInput(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    protected void hideInput() {
        View view = getCurrentFocus();
        // Falls back to the decor view when nothing has focus, so a window token is still
        // available to hide the keyboard.
        hideInput(view != null ? view : getWindow().getDecorView());
    }

    protected void hideInput(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Starts the class with a bare intent that has no extras. With finishCurrent set, this
     * activity is finished after the start.
     */
    public void openActivity(Class clazz, boolean finishCurrent) {
        startActivity(new Intent(this, clazz));
        if (finishCurrent) {
            finish();
        }
    }

    public void launchActivity(Class clazz, boolean finishCurrent) {
        openActivity(clazz, finishCurrent);
    }

    /** The runner's result is dropped if the activity is destroyed first. */
    protected void addFinishQueue(BackgroundRunner runner) {
        finishQueue.add(runner);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return store.bind();
    }

    @Override
    public <T> ObservableTransformer<T, T> bindToLifecycle() {
        return store.bind();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancelling only stops each runner's result from being delivered; the background work
        // still runs. Clearing the list then drops the references.
        for (BackgroundRunner runner : finishQueue) {
            runner.cancel();
        }
        finishQueue.clear();
        // Emits on the store's subject, so every stream composed with bindLifecycle completes.
        // Presenters are then detached.
        store.destroy();
        // Null if onCreate ended before ButterKnife.bind ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
