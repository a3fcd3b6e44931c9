/*
 * Base activity for panel screens that puts each subclass layout inside a shared frame with a
 * toolbar and ties a presenter to the activity's lifetime. onCreate runs in a fixed order:
 * initPresenter must assign presenter, then the base layout is installed, the toolbar is bound,
 * and the presenter is attached. onDestroy detaches it. After onCreate, any other layout passed to
 * setContentView is added inside the frame's container, and setTitle writes to the toolbar's own
 * text view.
 */
package com.tuya.smart.panel.i18n;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.tuya.smart.androiddefaultpanel.R;

public abstract class BasePanelActivity<V extends BaseView, T extends BasePresenter<V>> extends AppCompatActivity implements BaseView {

    public T presenter;
    public Toolbar toolbar = null;
    public AppCompatTextView titleView = null;


    /**
     * Must assign presenter, because onCreate calls attachView on it right after this returns.
     */
    public abstract void initPresenter();

    private void initToolbar() {
        // 初始化Toolbar
        titleView = findViewById(R.id.tvToolbarTitle);
        toolbar = findViewById(R.id.toolBar);
        setSupportActionBar(toolbar);
        // The action bar's own title is blanked so that only titleView shows text.
        getSupportActionBar().setTitle("");
        configureActionBar();
    }

    private void configureActionBar() {
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.tuya_default_panel_ic_arrow_back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The back arrow acts like the system back button.
        toolbar.setNavigationOnClickListener(view -> {
            BasePanelActivity.this.onBackPressed();
        });
    }

    @Override
    public void showToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_LONG).show();
    }

    /**
     * Call only after onCreate, which installs the toolbar as the support action bar.
     */
    public void hideHomeButton() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPresenter();
        // Goes through the override below and takes its first branch. It must come before
        // initToolbar, whose views live in this layout.
        setContentView(R.layout.tuya_default_panel_base_activity_base);
        initToolbar();
        presenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // Only the base layout replaces the window content. Any other layout is inflated and
        // appended to llContainer with full-size params, so subclasses must call this after
        // super.onCreate.
        if (layoutResID == R.layout.tuya_default_panel_base_activity_base) {
            super.setContentView(layoutResID);
        } else {
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(layoutResID, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            LinearLayout llContainer = findViewById(R.id.llContainer);
            llContainer.addView(view, layoutParams);
        }
    }

    @Override
    public void setTitle(int resId) {
        // titleView is bound in onCreate, so this works only after that.
        titleView.setText(resId);
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    @Override
    public Context getActivityContext() {
        return this;
    }

}
