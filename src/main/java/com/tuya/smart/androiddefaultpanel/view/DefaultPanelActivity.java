/*
 * Shows one device's data points as a list and sends the user's edits back to a presenter.
 * onCreate inflates the layout, initViews wires the list adapter's switch and button callbacks to
 * the presenter, and then the presenter receives the launching intent. The public show and hide
 * methods switch an overlay between a loading ring, an offline message and hidden, while the
 * dialog methods publish each chosen value through presenter.publishDp keyed by the data point id.
 * The options menu and the activity it opens are both described by extras on the launching intent.
 */
package com.tuya.smart.androiddefaultpanel.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.device.bean.SchemaBean;
import com.tuya.smart.androiddefaultpanel.R;
import com.tuya.smart.androiddefaultpanel.base.view.loading.LVCircularRing;
import com.tuya.smart.panel.i18n.BasePanelActivity;
import com.tuya.smart.panel.i18n.PanelPresenter;
import com.tuya.smart.panel.i18n.BottomPickerDialog;
import com.tuya.smart.panel.i18n.InputDialog;
import com.tuya.smart.panel.i18n.ValueDialog;
import com.tuya.smart.panel.i18n.DefaultPanelPresenter;
import com.tuya.smart.panel.i18n.PanelDividerDecoration;
import com.tuya.smart.panel.i18n.PanelItemAdapter;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;
import java.util.Map;

public class DefaultPanelActivity extends BasePanelActivity<DefaultPanelActivity, DefaultPanelPresenter> {
    public static final String TAG = "DefaultPanelActivity";

    /**
     * Overlay frame around the loading ring and offline text; every state method sets its
     * visibility together with theirs.
     */
    public FrameLayout containerLayout = null;

    public LVCircularRing loadingView = null;

    public AppCompatTextView offlineTextView = null;

    public RecyclerView recyclerView = null;

    /**
     * Null until initViews runs, so renderDevice can only be called after onCreate has built the
     * views.
     */
    public PanelItemAdapter adapter = null;
    /**
     * Holds the most recently built picker; each option dialog call replaces it with a new
     * instance.
     */
    public BottomPickerDialog bottomDialog = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tuya_default_panel_activity_layout);
        initViews();
        // Runs after initViews so the views and the adapter exist before any data is passed to
        // them.
        presenter.initData(getIntent());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The ring animation is stopped here as well, since the overlay may still be showing it
        // when the activity is destroyed.
        presenter.onDestroy();

        if (loadingView != null) {
            loadingView.stopAnim();
        }
    }

    private void initViews() {
        containerLayout = findViewById(R.id.flBgContainer);
        loadingView = findViewById(R.id.vLoading);
        offlineTextView = findViewById(R.id.tvOffline);
        recyclerView = findViewById(R.id.rvContainer);

        //消费touch事件，不让其继续向下传递，阻止父View的touch事件
        containerLayout.setOnTouchListener((v, event) -> true);

        // The ring takes two colours from resources, a minor one for the view and a primary one
        // for the moving bar.
        loadingView.setViewColor(ContextCompat.getColor(
            DefaultPanelActivity.this, R.color.tuya_default_panel_color_minor_loading));
        loadingView.setBarColor(ContextCompat.getColor(
            DefaultPanelActivity.this, R.color.tuya_default_panel_color_primary_loading));
        adapter = new PanelItemAdapter();
        adapter.setActionListener(new PanelItemAdapter.ActionListener() {
            @Override
            public void onSwitchChanged(SchemaBean dp, boolean isChecked) {
                ((DefaultPanelPresenter) getPresenter(DefaultPanelActivity.this)).publishDp(dp.getId(), isChecked);
            }

            @Override
            public void onButtonClicked(String actionArgs, SchemaBean schemaBean) {
                ((DefaultPanelPresenter) getPresenterForCallback(DefaultPanelActivity.this)).handleButtonClick(actionArgs, schemaBean);
            }
        });

        // Every row goes through a vertical linear layout, with dividers drawn from the divider
        // drawable resource.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(DefaultPanelActivity.this);
        DividerItemDecoration itemDecoration = new PanelDividerDecoration(DefaultPanelActivity.this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.tuya_default_panel_activity_recyclerview_divider));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // A value of 0 means no menu resource was supplied, so the default menu handling applies
        // instead.
        int menuId = getIntent().getIntExtra("EXTRA_MENU_RES_ID_KEY", 0);
        if (menuId != 0) {
            getMenuInflater().inflate(menuId, menu);
            return true;
        } else {
            return super.onCreateOptionsMenu(menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int menuId = getIntent().getIntExtra("EXTRA_MENU_ITEM_ID_KEY", 0);
        String activityClassname = getIntent().getStringExtra("EXTRA_ACTIVITY_CLASS_NAME_KEY");
        Bundle menubean = getIntent().getBundleExtra("MENUBEAN_BUNDLE_KEY");
        // The tap is handled only if the item id extra is nonzero and matches the tapped item and
        // the class name is non-empty; with an extra of 5 and a tapped id of 7, the call falls
        // through to super.
        if ((menuId != 0) && (menuId == item.getItemId()) && (activityClassname != null) && (!activityClassname.isEmpty())) {
            try {
                Intent intent = new Intent(this, Class.forName(activityClassname));
                intent.putExtra("MENUBEAN_BUNDLE_KEY", menubean);
                // The request code 2001 is what onActivityResult checks before closing the panel.
                startActivityForResult(intent, 2001);
            } catch (ClassNotFoundException e) {
                L.w(TAG, "activityClassName:" + activityClassname + " not found");
            }
            // Also reached when the class cannot be loaded, so the tap is consumed and only a
            // warning is logged.
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Close the panel when the menu activity returns successfully
        if (requestCode == 2001 && resultCode == RESULT_OK) {
            finish();
        }
    }

    /**
     * Both accessors return the same presenter field typed as the base class, and the adapter
     * callbacks cast it to DefaultPanelPresenter.
     */
    public static PanelPresenter getPresenterForCallback(DefaultPanelActivity activity){
        return activity.presenter;
    }

    public static PanelPresenter getPresenter(DefaultPanelActivity activity) {
        return activity.presenter;
    }

    /**
     * Hides the whole overlay and stops the ring first; configureActionBar below does exactly the
     * same steps.
     */
    public void initToolbar() {
        if (loadingView != null) {
            loadingView.stopAnim();
            loadingView.setVisibility(View.GONE);
        }

        if (offlineTextView != null) {
            offlineTextView.setVisibility(View.GONE);
        }

        if (containerLayout != null) {
            containerLayout.setVisibility(View.GONE);
        }
    }

    public void configureActionBar() {
        if (loadingView != null) {
            loadingView.stopAnim();
            loadingView.setVisibility(View.GONE);
        }

        if (offlineTextView != null) {
            offlineTextView.setVisibility(View.GONE);
        }

        if (containerLayout != null) {
            containerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the overlay with the animated ring and hides any earlier offline text.
     */
    public void showLoading() {
        if (loadingView != null) {
            loadingView.startAnim(1000);
            loadingView.setVisibility(View.VISIBLE);
        }

        if (offlineTextView != null) {
            offlineTextView.setVisibility(View.GONE);
        }

        if (containerLayout != null) {
            containerLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The device name becomes the title, and the points, device and property maps are handed to
     * the adapter to rebuild the rows.
     */
    public void renderDevice(DeviceBean devBean, List<SchemaBean> dps, Map<String, Map<String, Object>> propMaps) {
        setTitle(devBean.getName());
        adapter.setData(dps, devBean, propMaps);
    }

    /**
     * Stops and hides the ring, then shows the overlay with the given message in the offline text.
     */
    public void showOfflineMessage(String offlineMessage) {
        if (loadingView != null) {
            loadingView.stopAnim();
            loadingView.setVisibility(View.GONE);
        }

        if (offlineTextView != null) {
            offlineTextView.setVisibility(View.VISIBLE);
            offlineTextView.setText(offlineMessage);
        }

        if (containerLayout != null) {
            containerLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Whatever text is entered is published unchanged as the data point's value.
     */
    public void showInputDialog(String currentValue, SchemaBean schemaBean) {
        InputDialog inputDialog = new InputDialog(DefaultPanelActivity.this, currentValue, inputText -> {
            presenter.publishDp(schemaBean.getId(), inputText);
        });
        inputDialog.show();
    }

    public void showOptionBottomDialog(final String title, final SchemaBean dp, int currentIndex, List<Object> values, List<Object> displays) {
        bottomDialog = new BottomPickerDialog(displays, currentIndex, title, (index, tag) -> {
            // A non-null tag takes priority; otherwise the value at the picked index is sent, so
            // index 1 with a null tag and values [a, b] publishes b.
            presenter.publishDp(dp.getId(), tag == null ? values.get(index) : tag);
        });
        if (!bottomDialog.isAdded()) {
            // The selected index is set before show, so the picker opens on the current entry.
            bottomDialog.setSelectedIndex(currentIndex);
            bottomDialog.show(getSupportFragmentManager(), "bottom_dialog");
        }
    }

    public void showValueDialog(String currentValue, DeviceBean devBean, SchemaBean schemaBean) {
        // The value picked in the dialog is published under the schema entry's id, and the dialog
        // is shown under its own fragment tag.
        ValueDialog dialog = new ValueDialog(currentValue, devBean, schemaBean, value -> {
            presenter.publishDp(schemaBean.getId(), value);
        });
        if (!dialog.isAdded()) {
            dialog.show(getSupportFragmentManager(), "value_bottom_dialog");
        }
    }

    /**
     * Unlike showOptionBottomDialog, the values list also serves as the display list, and the
     * flag, the two version numbers and the hint go to the picker as well.
     */
    public void showExtendedOptionDialog(String title, final SchemaBean dp, int currentIndex, int baseVersion, int extVersion, String hintString, List<Object> values) {
        bottomDialog = new BottomPickerDialog(values, currentIndex, title, (index, tag) -> {
            presenter.publishDp(dp.getId(), tag == null ? values.get(index) : tag);
        }, true, baseVersion, extVersion, hintString);
        if (!bottomDialog.isAdded()) {
            bottomDialog.setSelectedIndex(currentIndex);
            bottomDialog.show(getSupportFragmentManager(), "bottom_dialog");
        }

    }

    @Override
    public void initPresenter() {
        // The only place the concrete presenter is created; every later presenter call in this
        // activity relies on it.
        presenter = new DefaultPanelPresenter();
    }
}
