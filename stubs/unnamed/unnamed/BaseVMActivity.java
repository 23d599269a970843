/* Stand-in for unnamed.BaseVMActivity, a base class that sat in the APK's default package (decompiler artefact): sets the
 * layout (through data binding when asked), then runs superInit, initVM, initView, initData and startObserve. */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

public abstract class BaseVMActivity<VM extends ViewModel> extends AppCompatActivity {

    private final boolean useBinding;
    protected VM mViewModel;
    protected ViewDataBinding mBinding;

    public BaseVMActivity(boolean useBinding) {
        this.useBinding = useBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        superInit(getIntent());
        if (useBinding) {
            mBinding = DataBindingUtil.setContentView(this, getLayoutResId());
            mBinding.setLifecycleOwner(this);
        } else {
            setContentView(getLayoutResId());
        }
        mViewModel = initVM();
        initView();
        initData();
        startObserve();
    }

    protected abstract int getLayoutResId();

    protected abstract void superInit(Intent intent);

    protected abstract VM initVM();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void startObserve();
}
