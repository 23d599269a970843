/*
 * Base fragment that creates its presenters in onCreate. In onCreateView it inflates either a
 * plain layout or a data-binding layout and wraps it in a LoadingHelper, and it runs its init
 * hooks in onViewCreated. Visibility is tracked across resume, pause, hide and the user-visible
 * hint. Each change becomes one first-shown, shown-again or hidden callback. EventBus registration
 * and ButterKnife bindings follow the view's life, while presenters and bound streams end in
 * onDestroy.
 */
package com.lanbetra.commlibrary.mvp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kongzue.dialog.v3.WaitDialog;
import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.commlibrary.utils.LoadingHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.ObservableTransformer;

/**
 * MVP fragment: makes its presenters from @CreatePresenter, inflates its layout (plain or data
 * binding), binds views and events, runs its init hooks, and reports when it is first and later
 * shown. Presenters and bound streams end with the fragment.
 */
public abstract class BaseMvpFragment<P extends MvpBasePresenter> extends Fragment implements BaseMvpView {
    /**
     * Lives as long as the fragment rather than its view, so presenters outlast a view being
     * destroyed and recreated.
     */
    private final PresenterStore store = new PresenterStore();
    private Unbinder unbinder;
    private View rootView;
    /**
     * Set once and never reset, so onFragmentFirstVisible runs at most once per fragment instance.
     */
    private boolean firstVisibleDone;
    /**
     * The last state that showChanged reported. A repeat of the same value is ignored.
     */
    private boolean visible;
    /**
     * Points at the same object as dataBinding. Both are null when a plain layout was inflated.
     */
    protected ViewDataBinding viewBinding;
    protected ViewDataBinding dataBinding;
    protected LoadingHelper loadingHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        store.create(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A plain layout wins: getContentId is tried first, then getLayoutId. A binding layout
        // from getContentLayoutId or getBindingLayoutId is used only when both return 0.
        int layoutId = getContentId();
        if (layoutId == 0) {
            layoutId = getLayoutId();
        }
        if (layoutId != 0) {
            rootView = inflater.inflate(layoutId, container, false);
        } else {
            int bindingId = getContentLayoutId();
            if (bindingId == 0) {
                bindingId = getBindingLayoutId();
            }
            dataBinding = DataBindingUtil.inflate(inflater, bindingId, container, false);
            viewBinding = dataBinding;
            // Expressions in the layout observe with the view's lifecycle, so their updates stop
            // when the view is destroyed.
            dataBinding.setLifecycleOwner(getViewLifecycleOwner());
            rootView = dataBinding.getRoot();
        }
        // The returned view is the LoadingHelper's frame around rootView, not rootView itself.
        // getRootView and getContentView return the inner content.
        loadingHelper = new LoadingHelper(rootView);
        return loadingHelper.getDecorView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds against the wrapping frame passed in, which contains the content, so the content's
        // ids still resolve.
        unbinder = ButterKnife.bind(this, view);
        // onViewCreated runs again whenever the view is recreated. EventBus throws on a second
        // register of the same object, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        initEventAndData();
        initData();
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the fragment as shown only when it is neither hidden nor hinted away. For
        // example, a pager page resumed while off-screen stays invisible.
        if (!isHidden() && getUserVisibleHint()) {
            showChanged(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause always reports hidden. showChanged ignores the call if the fragment is already
        // hidden.
        showChanged(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Changes made before resume are not reported here; onResume reports the state at that
        // point.
        if (isResumed()) {
            showChanged(!hidden);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            showChanged(isVisibleToUser);
        }
    }

    /**
     * Example: the first resume calls onFragmentFirstVisible, onFragmentVisible and onVisible. A
     * pause then calls onInvisible. The next resume calls onFragmentResume, onFragmentVisible and
     * onVisible.
     */
    private void showChanged(boolean show) {
        if (show == visible) {
            return;
        }
        visible = show;
        if (!show) {
            onInvisible();
            return;
        }
        if (!firstVisibleDone) {
            firstVisibleDone = true;
            onFragmentFirstVisible();
        } else {
            onFragmentResume();
        }
        onFragmentVisible();
        onVisible();
    }

    @SuppressWarnings("unchecked")
    protected P getPresenter() {
        return (P) store.first();
    }

    protected int getContentId() {
        return 0;
    }

    protected int getLayoutId() {
        return 0;
    }

    protected int getContentLayoutId() {
        return 0;
    }

    protected int getBindingLayoutId() {
        return 0;
    }

    protected void initView() {
    }

    protected void initEventAndData() {
    }

    protected void initData() {
    }

    protected void loadData() {
    }

    /** Runs the first time the fragment is shown. */
    public void onFragmentFirstVisible() {
    }

    /** Runs each later time the fragment is shown again. */
    public void onFragmentResume() {
    }

    public void onFragmentVisible() {
    }

    public void onVisible() {
    }

    public void onInvisible() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent event) {
    }

    public View getRootView() {
        return rootView;
    }

    public View getContentView() {
        return rootView;
    }

    protected void showWaitLoading(String msg) {
        showWaitLoading(getActivity(), msg);
    }

    protected void showWaitLoading(Context context, String msg) {
        if (context instanceof AppCompatActivity && !((AppCompatActivity) context).isFinishing()) {
            WaitDialog.show((AppCompatActivity) context, msg);
        }
    }

    protected void hideWaitLoading() {
        WaitDialog.dismiss();
    }

    /**
     * Turns refreshing off only when it is on. A null layout is ignored.
     */
    protected void stopRefreshing(SwipeRefreshLayout refreshLayout) {
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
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
    public void onDestroyView() {
        super.onDestroyView();
        // Events stop while the fragment has no view; onViewCreated registers again.
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
            // Cleared so the bindings are not unbound a second time.
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Bound streams end and presenters detach only when the fragment itself is destroyed, not
        // its view.
        store.destroy();
    }
}
