/*
 * Shows one message at a time from a list passed in the launching intent, with its time, text and
 * a background picked by message type, and lets the user step backward and forward through the
 * list. initViews reads the start index and the list from the extras and renders that entry
 * through setData. onClick then moves the shared index getAdapterPosition by one and re-renders,
 * or closes the screen. Each step is checked against the list bounds before the index changes.
 */
package com.caldebex.smartcontrolpro.view.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.entity.MessageXmlEntity;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;

import java.util.List;

public class DialogMessageActivity extends BaseActivity {

    @BindView(R.id.llDialogMessagesItem)
    LinearLayout llDialogMessagesItem;
    @BindView(R.id.tvDialogMessagesTimeItem)
    TextView tvDialogMessagesTimeItem;
    @BindView(R.id.tvDialogMessagesContentItem)
    TextView tvDialogMessagesContentItem;

    private List<MessageXmlEntity> messageXmlEntityList;
    /**
     * Index of the message on screen; set from the intent extra and then changed only by the prev
     * and next branches of onClick.
     */
    private int getAdapterPosition = 0;

    @Override
    protected boolean isResources() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_message;
    }

    @Override
    protected void initViews() {
        // getExtras() must be non-null and the list extra present, or this method or setData
        // fails; an absent int key yields 0.
        getAdapterPosition = getIntent().getExtras().getInt("getAdapterPosition");
        messageXmlEntityList = (List<MessageXmlEntity>) getIntent().getSerializableExtra("messageXmlEntityList");
        setData(getAdapterPosition);
    }

    @Override
    protected void initPresenter() {
    }

    private void setData(int getAdapterPosition) {
        // All five values come from the same entry, so the index must lie in 0..size-1 or get
        // throws IndexOutOfBoundsException.
        int messageLogID = messageXmlEntityList.get(getAdapterPosition).getMessageLogID();
        String firewareTime = messageXmlEntityList.get(getAdapterPosition).getFirewareTime();
        String content = messageXmlEntityList.get(getAdapterPosition).getContent();
        String macAddress = messageXmlEntityList.get(getAdapterPosition).getMacAddress();
        int type = messageXmlEntityList.get(getAdapterPosition).getType();

        Logger.d("DialogMessageActivity======\n"
                + "getAdapterPosition === " + this.getAdapterPosition + "\n"
                + "MessageLogID === " + messageLogID + "\n"
                + "FireWareTime === " + firewareTime + "\n"
                + "Content === " + content + "\n"
                + "MacAddress === " + macAddress + "\n"
                + "Type === " + type);

        // The dot is escaped because split takes a regex. Only the text before the first dot is
        // shown: "12:30:45.678" becomes "12:30:45", and a string with no dot is shown whole.
        tvDialogMessagesTimeItem.setText(firewareTime.split("\\.")[0]);
        tvDialogMessagesContentItem.setText(content);

        // The item background depends on the message type
        if (type == 0) {
            llDialogMessagesItem.setBackgroundResource(R.drawable.shape_default_message);
        } else {
            // Any type other than 0, negative values included, gets the warning shape.
            llDialogMessagesItem.setBackgroundResource(R.drawable.shape_warning_message);
        }
    }

    @OnClick({R.id.ivDialogMessagesCloseItem, R.id.ivDialogMessagesPrevItem, R.id.ivDialogMessagesNextItem})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivDialogMessagesCloseItem:
                finish();
                break;
            case R.id.ivDialogMessagesNextItem:
                // Next advances only when a later entry exists. With 3 messages at index 2, 2 + 1
                // < 3 fails, the index stays 2 and a toast appears.
                if ((getAdapterPosition + 1) < messageXmlEntityList.size()) {
                    getAdapterPosition++;
                    setData(getAdapterPosition);
                } else {
                    showToast("End");
                }
                break;
            case R.id.ivDialogMessagesPrevItem:
                // Prev stops at index 0 and shows the same "End" toast text as next.
                if ((getAdapterPosition - 1) >= 0) {
                    getAdapterPosition--;
                    setData(getAdapterPosition);
                } else {
                    showToast("End");
                }
                break;
        }
    }
}
