/*
 * Settings screen that lists the stored local message entries in a four-column grid and lets the
 * user edit one. initViews loads the list from MessageUtils and hands that same list object to the
 * adapter. Tapping an item records its index and opens DialogEditLocalMessageActivity with that
 * item's values. The edited entity comes back as a SettingEditLocalMessage event, which overwrites
 * the recorded index, refreshes the adapter and saves the whole list.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.entity.LocalMessageSettingEntity;
import com.caldebex.smartcontrolpro.model.event.SettingEditLocalMessage;
import com.caldebex.smartcontrolpro.util.MessageUtils;
import com.caldebex.smartcontrolpro.view.activity.setting.DialogEditLocalMessageActivity;
import com.caldebex.smartcontrolpro.view.adapter.LocalMessageSettingAdapter;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LocalMessageFragment extends BaseFragment {
    @BindView(R.id.tvCommonTop)
    TextView tvCommonTop;
    @BindView(R.id.rlvLocalMessage)
    RecyclerView rlvLocalMessage;

    private LocalMessageSettingAdapter localMessageSettingAdapter;
    /**
     * Index of the item last sent for editing; onGetMessage writes the result there, so it must
     * still match when the event arrives. It starts at 0.
     */
    private int editPosition = 0;
    private List<LocalMessageSettingEntity> localMessageSettingEntityList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_local_message;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initViews() {
        tvCommonTop.setText(R.string.local_message);

        localMessageSettingEntityList = MessageUtils.getInstance().getLocalMessageSettingData();
        localMessageSettingAdapter = new LocalMessageSettingAdapter(localMessageSettingEntityList, getContext());
        // The lambda parameter shadows the field, hence the explicit this. Tapping item 5 sets
        // editPosition to 5 and puts item 5's ids, text and icon name into the bundle under these
        // keys.
        localMessageSettingAdapter.setOnControlLister(editPosition -> {
            this.editPosition = editPosition;
            Bundle bundle = new Bundle();
            bundle.putInt("localSubnetID", localMessageSettingEntityList.get(editPosition).getSubnetID());
            bundle.putInt("localDeviceID", localMessageSettingEntityList.get(editPosition).getDeviceID());
            bundle.putInt("localMessageID", localMessageSettingEntityList.get(editPosition).getMessageID());
            bundle.putString("localMessageContent", localMessageSettingEntityList.get(editPosition).getMessageContent());
            bundle.putString("localMessageIcon", localMessageSettingEntityList.get(editPosition).getIconName());
            startActivity(DialogEditLocalMessageActivity.class, bundle);
        });
        rlvLocalMessage.setAdapter(localMessageSettingAdapter);
        rlvLocalMessage.setLayoutManager(new GridLayoutManager(getContext(), 4));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(SettingEditLocalMessage message) {
        // A null entity is ignored, leaving the list and the saved data unchanged. Otherwise, with
        // editPosition 5, index 5 is replaced and the adapter gets the list again. The full list,
        // not just the one entry, is then written back through MessageUtils.
        if (message.entity != null) {
            localMessageSettingEntityList.set(editPosition, message.entity);
            localMessageSettingAdapter.replaceData(localMessageSettingEntityList);
            MessageUtils.getInstance().save(localMessageSettingEntityList);
        }
    }

    @Override
    protected boolean isAnimation() {
        return true;
    }

    /**
     * Both ids are wired, but only ivBack has a case. It pops the top entry of the activity's
     * fragment back stack.
     */
    @OnClick({R.id.ivBack, R.id.llLocalMessage})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                requireActivity().getSupportFragmentManager().popBackStack();
                break;
        }
    }
}
