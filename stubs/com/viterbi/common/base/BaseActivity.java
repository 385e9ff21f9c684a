// Stand-in for the maker's base activity (not served).
package com.viterbi.common.base;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

public class BaseActivity<B> extends Activity {
    protected B binding;

    protected void createPresenter(BasePresenter<?> presenter) {
    }

    /** Shows the layout, bound by the class that its root's android:tag names. */
    @SuppressWarnings("unchecked")
    protected void setDataBindingLayout(int layoutId) {
        View root = getLayoutInflater().inflate(layoutId, null);
        setContentView(root);
        try {
            binding = (B) Class.forName((String) root.getTag()).getConstructor(View.class).newInstance(root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        initView();
        bindEvent();
    }

    public void initView() {
    }

    public void bindEvent() {
    }

    public void hideLoading() {
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
