// Stand-in for the maker's base activity (no registry serves it): what the screens call.
package com.viterbi.common.base;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

public class BaseActivity extends Activity {
    protected Object binding;

    protected void createPresenter(BasePresenter<?> presenter) {
    }

    /** Shows the layout and builds the binding class that its root's android:tag names. */
    protected void setDataBindingLayout(int layoutId) {
        setContentView(layoutId);
        View root = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        try {
            binding = Class.forName((String) root.getTag()).getConstructor(View.class).newInstance(root);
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
