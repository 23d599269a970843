/* Stand-in for unnamed.BaseVMFragment, a base class that sat in the APK's default package (decompiler artefact): inflates the
 * layout (through data binding when asked), runs initVM, initView, initData and startObserve once the view exists, calls
 * onFragmentFirstVisible on the first resume and receives BaseEvents from EventBus while it exists. */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.lanbetra.commlibrary.base.BaseEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseVMFragment<VM extends ViewModel> extends Fragment {

    private final boolean useBinding;
    private boolean firstVisible = true;
    protected VM mViewModel;
    protected ViewDataBinding mBinding;

    public BaseVMFragment(boolean useBinding) {
        this.useBinding = useBinding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (!useBinding) {
            return inflater.inflate(getLayoutResId(), container, false);
        }
        mBinding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        mBinding.setLifecycleOwner(this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = initVM();
        initView();
        initData();
        startObserve();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstVisible) {
            firstVisible = false;
            onFragmentFirstVisible();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    protected void onFragmentFirstVisible() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent event) {
    }

    protected abstract int getLayoutResId();

    protected abstract VM initVM();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void startObserve();
}
