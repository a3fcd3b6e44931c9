/*
 * Shows an expandable two-level list of light colour sequences. FirstNode rows hold a sequence's
 * name, step count and run and delete buttons, and SecondNode rows hold one step's number, colour
 * swatch, step time and fade time. Typed edits are not sent at once: focus listeners and text
 * watchers record which field of which sequence was last edited. When the host reports the
 * keyboard closed through setKeyBoardState(false), that edit is packed into a frame and sent by
 * UDP to the subnet and device given at construction. sequenceIndex turns adapter positions into
 * sequence indexes so that expanded step rows do not shift them.
 */
package com.caldebex.smartcontrolpro.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.entity.sequence.FirstNode;
import com.caldebex.smartcontrolpro.model.entity.sequence.SecondNode;
import com.caldebex.smartcontrolpro.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.util.AppUtils;
import com.caldebex.smartcontrolpro.util.RegexManger;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.util.TimeUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LightColorSequenceAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * These values must equal what each item's getItemType returns, since they select the layout
     * registered in the constructor.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    private OnDeleteClickLister mDeleteClickListener;
    private Context context;
    /**
     * Each bind adds a row's view here, and the whole list is handed to AppUtils.hideSoftKeyboard.
     */
    private List<View> viewList;
    private RegexManger mRegex;
    /**
     * Last focused field state: mType 0 means the name, 1 means the count. mPosition and mText
     * hold that row's sequence index and its latest trimmed text.
     */
    private boolean mKeyBoard = false;
    private int mType = 0;
    private String mText = "";
    private int mPosition = 0;
    private int mSubnetID;
    private int mDeviceID;
    /**
     * Count table sent to the device: entry i + 1 holds the count of sequence i. Count edits write
     * into it, so later sends carry earlier edits.
     */
    private byte[] numArray;

    /**
     * Each item type gets its own row layout; numArray is kept as given, not copied.
     */
    public LightColorSequenceAdapter(List<MultiItemEntity> data, Context context, int subnetID, int deviceID, byte[] numArray) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_light_color_sequence_0);
        addItemType(TYPE_LEVEL_1, R.layout.item_light_color_sequence_1);
        viewList = new ArrayList<>();
        mRegex = new RegexManger();
        this.context = context;
        mSubnetID = subnetID;
        mDeviceID = deviceID;
        this.numArray = numArray;
    }

    public void setOnDeleteClickListener(OnDeleteClickLister onDeleteClickListener) {
        mDeleteClickListener = onDeleteClickListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        // The view type comes from the item's getItemType, so the cast in each case matches the
        // node class stored for that type.
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                final FirstNode lv0 = (FirstNode) item;
                LinearLayout linearLayout0 = helper.itemView.findViewById(R.id.llLightColorSequenceItem0);
                LinearLayout llDelete = helper.itemView.findViewById(R.id.llLightColorSequenceDelete);
                EditText etLightColorSequenceName = helper.itemView.findViewById(R.id.etLightColorSequenceName);
                ImageView ivLightColorSequenceNameEdit = helper.itemView.findViewById(R.id.ivLightColorSequenceNameEdit);
                EditText etLightColorSequenceNum = helper.itemView.findViewById(R.id.etLightColorSequenceNum);
                TextView tvLightColorSequenceRun = helper.itemView.findViewById(R.id.tvLightColorSequenceRun);
                viewList.add(tvLightColorSequenceRun);
                // The name stays read-only until the edit icon is tapped. This bind's watchers are
                // attached only after the text is set, so filling the fields here does not
                // overwrite mPosition or mText.
                etLightColorSequenceName.setEnabled(false);
                AppUtils.setTextWatcher(etLightColorSequenceName, null);
                AppUtils.setTextWatcher(etLightColorSequenceNum, null);
                helper.setText(R.id.etLightColorSequenceName, lv0.getName())
                        .setText(R.id.etLightColorSequenceNum, "" + lv0.getCount());

                // Enables the name, focuses it, puts the cursor at the end, then opens the
                // keyboard. It does this only when mKeyBoard is false, because toggleSoftInput
                // would close a keyboard that is already open.
                ivLightColorSequenceNameEdit.setOnClickListener(v -> {
                    String string = etLightColorSequenceName.getText().toString().trim();
                    etLightColorSequenceName.setEnabled(true);
                    etLightColorSequenceName.setFocusable(true);
                    etLightColorSequenceName.setFocusableInTouchMode(true);
                    etLightColorSequenceName.requestFocus();// 获取焦点
                    etLightColorSequenceName.setSelection(string.length());// 设置光标移动到末尾
                    InputMethodManager systemService = (InputMethodManager) context.getApplicationContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    Logger.d("getSequenceData===isOpen=" + mKeyBoard);
                    if (!mKeyBoard) {
                        systemService.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);// 没有建立软键盘已打开的连接
                    }
                });
                // Focus marks the name as the pending field (mType 0) and takes a snapshot of its
                // current text.
                etLightColorSequenceName.setOnFocusChangeListener((v, hasFocus) -> {
                    if (helper.getAdapterPosition() == -1) return;
                    if (hasFocus) {
                        mType = 0;
                        mPosition = sequenceIndex(helper.getAdapterPosition());
                        mText = etLightColorSequenceName.getText().toString().trim();
                    }
                });
                // Typing keeps mPosition and mText current; mType is left to the focus listeners.
                AppUtils.setTextWatcher(etLightColorSequenceName, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (helper.getAdapterPosition() == -1) return;
                        mPosition = sequenceIndex(helper.getAdapterPosition());
                        mText = etLightColorSequenceName.getText().toString().trim();
                    }
                });
                // The count field works like the name field but sets mType 1, so a closed keyboard
                // sends the count frame.
                etLightColorSequenceNum.setOnFocusChangeListener((v, hasFocus) -> {
                    if (helper.getAdapterPosition() == -1) return;
                    if (hasFocus) {
                        mType = 1;
                        mPosition = sequenceIndex(helper.getAdapterPosition());
                        mText = etLightColorSequenceNum.getText().toString().trim();
                    }
                });
                AppUtils.setTextWatcher(etLightColorSequenceNum, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (helper.getAdapterPosition() == -1) return;
                        mPosition = sequenceIndex(helper.getAdapterPosition());
                        mText = etLightColorSequenceNum.getText().toString().trim();
                    }
                });

                // Run hides the keyboard and sends only when isFastClick returns true;
                // CurrentUdpState.isRun is set before each send.
                tvLightColorSequenceRun.setOnClickListener(v -> {
                    if (helper.getAdapterPosition() == -1) return;
                    AppUtils.hideSoftKeyboard(context, viewList);
                    if (TimeUtils.getInstance(context).isFastClick()) {
                        CurrentUdpState.isRun = true;
                        // The payload is {1, index}: the sequence index, not counting the step rows
                        // of any expanded sequence above this one.
                        UdpClient.getInstance().sendDataTo2024((byte) mSubnetID, (byte) mDeviceID,
                                new byte[]{1, (byte) sequenceIndex(helper.getAdapterPosition())});
                    }
                });

                // Expanding inserts this sequence's step rows below it and collapsing removes
                // them, which shifts the adapter positions of later rows.
                linearLayout0.setOnClickListener(v -> {
                    if (helper.getAdapterPosition() == -1) return;
                    // 点击节点时关闭或展开该级分组下的节点
                    int position = helper.getAdapterPosition();
                    if (lv0.isExpanded()) {
                        collapse(position);
                    } else {
                        expand(position);
                    }
                });
                // The listener gets the sequence index, not the adapter position.
                llDelete.setOnClickListener(v -> {
                    if (helper.getAdapterPosition() == -1) return;
                    mDeleteClickListener.onDeleteClick(v, sequenceIndex(helper.getAdapterPosition()));
                });
                break;
            case TYPE_LEVEL_1:
                final SecondNode lv1 = (SecondNode) item;
                int r = lv1.getRed();
                int g = lv1.getGreen();
                int b = lv1.getBlue();
                // Channels are stored as percentages and scaled to 0 to 255 with integer division,
                // e.g. 50 gives 255 * 50 / 100 = 127.
                int red = 255 * r / 100;
                int green = 255 * g / 100;
                int blue = 255 * b / 100;
                Logger.d("getSequenceData===r=" + red + "=g=" + green + "=b=" + blue);
                Logger.d("getSequenceData===s=" + lv1.getStepTime() + "=f=" + lv1.getFadeTime());
                LinearLayout llColorSequenceItem1 = helper.itemView.findViewById(R.id.llLightColorSequenceItem1);
                viewList.add(llColorSequenceItem1);
                // Step numbers are shown 1-based.
                helper.setText(R.id.tvLightColorSequenceStepNo, "" + (lv1.getStepNo() + 1))
                        .setBackgroundColor(R.id.tvLightColorSequenceRGBColor, Color.rgb(red, green, blue))
                        .setText(R.id.tvLightColorSequenceStepTime, "" + lv1.getStepTime())
                        .setText(R.id.tvLightColorSequenceFadeTime, "" + lv1.getFadeTime());

                llColorSequenceItem1.setOnClickListener(v -> {
                    AppUtils.hideSoftKeyboard(context, viewList);
                });
                break;
            default:
                break;
        }
    }

    /**
     * The index of the sequence at this adapter position, skipping the step rows of expanded
     * sequences above it.
     */
    private int sequenceIndex(int position) {
        // Counts sequence rows before the position. Example: sequence 0 is expanded with three
        // steps at positions 1 to 3, so position 4 yields index 1.
        int index = 0;
        for (int i = 0; i < position; i++) {
            if (getData().get(i).getItemType() == TYPE_LEVEL_0) {
                index++;
            }
        }
        return index;
    }

    /**
     * Closing the keyboard (false) sends the pending edit chosen by mType; opening it only records
     * the state.
     */
    public void setKeyBoardState(boolean isKeyBoard) {
        mKeyBoard = isKeyBoard;
        Logger.d("getSequenceData===isKeyBoard=" + isKeyBoard + "=mType=" + mType
                + "=mText=" + mText + "=mPosition=" + mPosition);
        if (!isKeyBoard) {
            switch (mType) {
                case 0:
                    // An empty name is not sent.
                    if (StringUtils.isEmpty(mText)) return;
                    // The 25-byte frame holds five header bytes, the last being the sequence
                    // index, then 20 name bytes. Short names are padded with zeros and longer ones
                    // are cut at 20.
                    byte[] data = new byte[25];
                    data[0] = (byte) 59;
                    data[1] = (byte) 0;
                    data[2] = (byte) 1;
                    data[3] = (byte) 1;
                    data[4] = (byte) mPosition;
                    String mAcsii = mRegex.getAcsii(mText);
                    for (int i = 0; i < 20; i++) {
                        if (i >= mAcsii.length()) {
                            data[i + 5] = (byte) 0;
                        } else {
                            data[i + 5] = mAcsii.getBytes()[i];
                        }
                    }
                    CurrentUdpState.isRun = true;
                    UdpClient.getInstance().sendDataTo2024((byte) mSubnetID, (byte) mDeviceID, data);
                    break;
                case 1:
                    // An empty table sends nothing and empty text sends 0. Any other text must be
                    // a plain integer, since parseInt throws on anything else.
                    if (numArray.length > 0) {
                        int p = 0;
                        if (!StringUtils.isEmpty(mText)) {
                            p = Integer.parseInt(mText);
                        }
                        // Sequence 0 writes numArray[1]. Index 0 is sent unchanged.
                        int keyAddr = mPosition + 1;
                        // The frame is the table prefixed by 0x41. For example, mPosition 2 with
                        // text "5" stores 5 in numArray[3] and in sendData[4].
                        byte[] sendData = new byte[numArray.length + 1];
                        sendData[0] = 0x41;
                        // The table is updated before the copy, so the value stays there for the
                        // next count send.
                        numArray[keyAddr] = (byte) p;
                        for (int i = 0; i < numArray.length; i++) {
                            if (i == keyAddr) {
                                sendData[i + 1] = (byte) p;
                            } else {
                                sendData[i + 1] = numArray[i];
                            }
                        }
                        CurrentUdpState.isRun = true;
                        UdpClient.getInstance().sendDataTo2024((byte) mSubnetID, (byte) mDeviceID, sendData);
                    }
                    break;
            }
        }
    }

    /**
     * Each removal takes the current first item, so the reported position is always 0 and every
     * removal is notified on its own.
     */
    public void clear() {
        if (getData().size() <= 0) {
            return;
        }

        Iterator iterator = getData().iterator();
        while (iterator.hasNext()) {
            MultiItemEntity item = (MultiItemEntity) iterator.next();
            int position = getData().indexOf(item);
            iterator.remove();
            notifyItemRemoved(position);
        }
    }

    /**
     * New items go to the top of the list.
     */
    public void addData(List<MultiItemEntity> datas) {
        addData(0, datas);
    }

    /**
     * Every item is inserted at the same position, so the batch ends up reversed: [A, B] added at
     * 0 gives B, A.
     */
    public void addData(int position, List<MultiItemEntity> datas) {
        if (datas == null || datas.size() <= 0) {
            return;
        }

        for (MultiItemEntity item : datas) {
            getData().add(position, item);
            notifyItemInserted(position);
        }
    }

    /**
     * Unlike addData, items are inserted at 0, 1, 2 and so on, so their order is kept. A null or
     * empty list leaves the adapter empty.
     */
    public void refreshData(List<MultiItemEntity> datas) {
        clear();
        if (datas == null || datas.size() <= 0) {
            return;
        }
        int count = datas.size();
        for (int i = 0; i < count; i++) {
            getData().add(i, datas.get(i));
            notifyItemInserted(i);
        }
    }

    /**
     * The position passed is a sequence index from sequenceIndex.
     */
    public interface OnDeleteClickLister {
        void onDeleteClick(View v, int position);
    }

}
