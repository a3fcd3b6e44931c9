/*
 * Shows the locally stored messages in a single-column list and lets the user select and delete
 * them. The list comes from MessageUtils when the screen opens and again on each pull-to-refresh.
 * The Edit button shows the bottom bar and the adapter's checkboxes. Select All and Cancel rebuild
 * every entry with a new check flag. Delete counts the checked entries in a confirmation dialog,
 * then removes them and passes what remains to MessageUtils. When the screen is destroyed it calls
 * setLocalMessageTrue on MessageUtils and posts a HomeMessages event on EventBus.
 */
package com.caldebex.smartcontrolpro.view.activity.home;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.entity.HomeMessages;
import com.caldebex.smartcontrolpro.model.entity.LocalMessageEntity;
import com.caldebex.smartcontrolpro.util.MessageUtils;
import com.caldebex.smartcontrolpro.view.adapter.HomeLocalMessagesAdapter;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LocalMessageActivity extends BaseActivity {
    @BindView(R.id.tvHomeMessageTitle)
    TextView tvHomeMessageTitle;
    @BindView(R.id.sflHomeMessage)
    SmartRefreshLayout sflHomeMessage;
    @BindView(R.id.rlvHomeMessage)
    RecyclerView rlvHomeMessage;
    @BindView(R.id.llHomeMessageBottom)
    LinearLayout llHomeMessageBottom;

    private HomeLocalMessagesAdapter homeLocalMessagesAdapter;
    /**
     * Holds the entries shown in the list; setAdapter replaces it, and setChoice overwrites its
     * elements in place.
     */
    private List<LocalMessageEntity> localMessageEntityList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initViews() {
        tvHomeMessageTitle.setText("Local messages");
        setAdapter();
        // Pull-down refresh reloads the data, then finishRefresh stops the refresh indicator.
        sflHomeMessage.setOnRefreshListener(refreshLayout -> {//下拉刷新
            setAdapter();
            sflHomeMessage.finishRefresh();
        });
    }

    public void setAdapter() {
        // Empties the previous list before the field is pointed at the freshly loaded one.
        if (localMessageEntityList != null && localMessageEntityList.size() > 0) {
            localMessageEntityList.clear();
        }
        localMessageEntityList = MessageUtils.getInstance().getLocalMessageData();
        // The adapter and its one-column grid layout are set up only on the first call; later
        // calls just give the existing adapter the new list.
        if (homeLocalMessagesAdapter == null) {
            homeLocalMessagesAdapter = new HomeLocalMessagesAdapter(localMessageEntityList, this);
            rlvHomeMessage.setLayoutManager(new GridLayoutManager(this, 1));
            rlvHomeMessage.setAdapter(homeLocalMessagesAdapter);
        } else {
            homeLocalMessagesAdapter.replaceData(localMessageEntityList);
        }
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected boolean isResources() {
        return false;
    }

    @OnClick({R.id.ivBack, R.id.tvHomeMessageEdit, R.id.tvHomeMessageDelete, R.id.tvHomeMessageSelectAll, R.id.tvHomeMessageCancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvHomeMessageEdit:
                // Only acts while the bottom bar is hidden, so tapping Edit again does not clear
                // selections already made.
                if (llHomeMessageBottom.getVisibility() != View.VISIBLE) {
                    llHomeMessageBottom.setVisibility(View.VISIBLE);
                    // Entering edit mode shows the checkboxes and starts with nothing selected.
                    homeLocalMessagesAdapter.setCheckBoxVis(true);
                    setChoice(false);
                    homeLocalMessagesAdapter.replaceData(localMessageEntityList);
                }
                break;
            case R.id.tvHomeMessageDelete:
                showDeleteDialog();
                break;
            case R.id.tvHomeMessageSelectAll:
                // Marks every entry as checked, then pushes the list back so the checkboxes
                // redraw.
                setChoice(true);
                homeLocalMessagesAdapter.replaceData(localMessageEntityList);
                break;
            case R.id.tvHomeMessageCancel:
                // Leaves edit mode by hiding the bar and the checkboxes and clearing all
                // selections.
                llHomeMessageBottom.setVisibility(View.GONE);
                homeLocalMessagesAdapter.setCheckBoxVis(false);
                setChoice(false);
                homeLocalMessagesAdapter.replaceData(localMessageEntityList);
                break;
        }
    }

    /**
     * For each index, replaces the entry with a new one that copies its clear flag, push type,
     * push time and settings but takes b as its check state. A null or empty list is left
     * unchanged. Callers must call replaceData afterwards to redraw.
     */
    private void setChoice(boolean b){
        if (localMessageEntityList != null && localMessageEntityList.size() > 0) {
            for (int i = 0; i < localMessageEntityList.size(); i++) {
                localMessageEntityList.set(i,new LocalMessageEntity(localMessageEntityList.get(i).isClear()
                        , localMessageEntityList.get(i).getPushType(), b, localMessageEntityList.get(i).getPushTime(), localMessageEntityList.get(i).getLocalMessageSettingEntity()));
            }
        }
    }

    /**
     * 提示是否删除
     */
    private void showDeleteDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.AuthenticateUserDialogStyle).create();
        View view = View.inflate(this, R.layout.dialog_messages_delete, null);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        Button btnDelete = view.findViewById(R.id.btnDelete);
        Button btnCancel = view.findViewById(R.id.btnCancel);

        // Counts the checked entries in the adapter's current data, not in the field. For example,
        // 3 checked out of 5 gives the title "3 messages will be deleted."
        List<LocalMessageEntity> list = homeLocalMessagesAdapter.getData();
        int count = 0;
        for (int i = 0; i < list.size(); i++) {
            LocalMessageEntity localMessageEntity = list.get(i);
            if(localMessageEntity.isCheck()){
                count++;
            }
        }
        tvTitle.setText(String.valueOf(count) + " messages will be deleted.");
        btnDelete.setOnClickListener(v -> {
            // On an empty list nothing is removed, but the dialog is still dismissed.
            if (list.size() > 0) {
                // Removes through the iterator so that the list can shrink while it is being
                // walked without a ConcurrentModificationException.
                Iterator<LocalMessageEntity> it = list.iterator();
                while (it.hasNext()) {
                    LocalMessageEntity s = it.next();
                    if(s.isCheck()){
                        it.remove();
                    }
                }
                homeLocalMessagesAdapter.replaceData(list);
                // Receives the entries that are left after the checked ones were removed.
                MessageUtils.getInstance().deleteLocalMessageData(list);
            }
            dialog.dismiss();
        });
        btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.setCanceledOnTouchOutside(true);
        // Back or a tap outside cancels the dialog, and the dialog is then dismissed.
        dialog.setOnCancelListener(dialog1 -> dialog.dismiss());
        // Zero spacing lets the inflated layout fill the dialog.
        dialog.setView(view, 0, 0, 0, 0);
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MessageUtils.getInstance().setLocalMessageTrue();
        // Posted after setLocalMessageTrue has been called, so subscribers see the updated state.
        EventBus.getDefault().post(HomeMessages.getInstance(true));
    }
}
