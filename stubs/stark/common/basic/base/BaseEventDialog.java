// Stand-in for the app framework's event dialog (stark.common, not served): a dialog over an activity whose content
// binding is mContentDataBinding.
package stark.common.basic.base;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseEventDialog<DB extends ViewDataBinding> extends BaseSmartDialog<DB> {
    public DB mContentDataBinding;

    public BaseEventDialog(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return getContentLayoutId();
    }

    @Override
    public void initView(View view) {
        mContentDataBinding = mDataBinding;
        initContentView(view);
    }

    public abstract int getContentLayoutId();

    public abstract void initContentView(View view);
}
