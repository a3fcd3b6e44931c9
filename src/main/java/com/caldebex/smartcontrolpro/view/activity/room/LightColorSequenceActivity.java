/*
 * Lets the user build RGBW light colour sequences for one device and shows the device's stored
 * sequences as an expandable list. A refresh sends a 0x2C read through UdpClient. The main-thread
 * EventBus handler then chains a 0x3A name read and a 0x40 count read, each sent only after the
 * previous reply is handled. The parsed steps become first and second level nodes for the adapter.
 * In the editor, a palette image, a black-to-colour-to-white bar and four percentage seek bars all
 * update the shared red, green, blue and white fields, and each "next" press stages one step. The
 * staged steps, or a deletion, go out as a 0x2D packet of 11-byte step records.
 */
package com.caldebex.smartcontrolpro.view.activity.room;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.entity.SequenceInfoEntity;
import com.caldebex.smartcontrolpro.model.entity.SequenceNewEntity;
import com.caldebex.smartcontrolpro.model.entity.sequence.FirstNode;
import com.caldebex.smartcontrolpro.model.entity.sequence.SecondNode;
import com.caldebex.smartcontrolpro.model.event.CmdEvent;
import com.caldebex.smartcontrolpro.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.util.AppUtils;
import com.caldebex.smartcontrolpro.util.RegexManger;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.util.TimeUtils;
import com.caldebex.smartcontrolpro.view.adapter.LightColorSequenceAdapter;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;
import com.caldebex.smartcontrolpro.view.view.BaseRefreshHeader;
import com.caldebex.smartcontrolpro.view.view.SoftKeyBoardListener;
import com.caldebex.smartcontrolpro.view.view.SwipeItemLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen state lives in plain fields shared by the touch and seek-bar listeners, the EventBus
 * handler and the click handler, all of which run on the main thread.
 */
public class LightColorSequenceActivity extends BaseActivity {

    //页码
    private int currentPage = 0;
    //红、绿、蓝、白
    private int red = 0, green = 0, blue = 0, white = 0;
    //是否选择底下调色板
    private boolean isChoiceBottom = false;
    //是否拖动到面板圆点
    private boolean isChoiceAdd = false;
    //调色板圆点坐标
    private int cursorX = 60, cursorY = 60;
    //圆点序数
    private int nextNum = 0;
    /**
     * Views handed to AppUtils.hideSoftKeyboard before a refresh and on every click.
     */
    private List<View> viewList = new ArrayList<>();

    /**
     * Raw step records from the last 0x2C reply, sorted by setSort; getTreeData, getSize and
     * setDataDelete all read from this list.
     */
    private List<SequenceInfoEntity> sequenceInfoEntityList = new ArrayList<>();//原始数据
    /**
     * Steps staged by the "next" button and not yet sent; it is cleared when the editor opens and
     * read by setDataAdd.
     */
    private List<SequenceNewEntity> sequenceNewEntityList = new ArrayList<>();
    /**
     * One node per distinct sequence number, in ascending order; the 0x3A and 0x40 replies fill in
     * names and counts by index.
     */
    private List<FirstNode> firstNodeList = new ArrayList<>();
    private List<SecondNode> secondNodeList = new ArrayList<>();
    /**
     * setSequence detects the first time a sequence number appears, and listSequence keeps those
     * numbers in that order.
     */
    private Set<Integer> setSequence = new HashSet<>();
    private List<Integer> listSequence = new ArrayList<>();
    private LightColorSequenceAdapter adapter;
    private int mSubnetID, mDeviceID;
    private RegexManger mRegex = new RegexManger();
    /**
     * Copy of the 0x40 reply from byte 11 on; it is passed to the adapter only when the adapter is
     * first created.
     */
    private byte[] numArray = new byte[]{};

    @BindView(R.id.nsvRGBColor)
    NestedScrollView nsvRGBColor;
    @BindView(R.id.sflRGBColorSequence)
    SmartRefreshLayout sflRGBColorSequence;
    @BindView(R.id.seekBarRGBColorR)
    SeekBar seekBarRGBColorR;
    @BindView(R.id.seekBarRGBColorG)
    SeekBar seekBarRGBColorG;
    @BindView(R.id.seekBarRGBColorB)
    SeekBar seekBarRGBColorB;
    @BindView(R.id.seekBarRGBColorW)
    SeekBar seekBarRGBColorW;
    //面板
    @BindView(R.id.ivRGBColorChoice)
    ImageView ivRGBColorChoice;
    //底下取色面板 ivRGBColorChoiceBottom
    @BindView(R.id.ivRGBColorChoiceBottom)
    ImageView ivRGBColorChoiceBottom;
    @BindView(R.id.ivRGBColorGet)
    ImageView ivRGBColorGet;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    //序列列表
    @BindView(R.id.rlvRGBColorSequence)
    RecyclerView rlvRGBColorSequence;

    @BindView(R.id.rlRGBColor)
    RelativeLayout rlRGBColor;
    @BindView(R.id.llColorSequence)
    LinearLayout llColorSequence;
    @BindView(R.id.llRGBColorSequence)
    LinearLayout llRGBColorSequence;
    @BindView(R.id.etRGBColorAllTime)
    EditText etRGBColorAllTime;
    @BindView(R.id.etRGBColorOneTime)
    EditText etRGBColorOneTime;
    @BindView(R.id.btnRGBColorSequence)
    Button btnRGBColorSequence;
    @BindView(R.id.rlRGBColorChoice)
    RelativeLayout rlRGBColorChoice;
    private TextView tv1;
    @Override
    protected boolean isResources() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_light_color_sequence;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initViews() {
        // These containers and buttons are the views whose focus is cleared when the keyboard is
        // hidden.
        viewList.add(rlRGBColor);
        viewList.add(llColorSequence);
        viewList.add(llRGBColorSequence);
        viewList.add(ivClose);
        viewList.add(ivRGBColorGet);
        viewList.add(btnRGBColorSequence);
        tv1 = new TextView(this);
        Bundle bundle = getIntent().getExtras();
        // The extras must hold both keys; only the text before the first underscore is parsed, so
        // "12_x" gives 12.
        String mSubnet = bundle.getString("getSubnetID");
        String mDevice = bundle.getString("getDeviceID");
        mSubnetID = Integer.parseInt(mSubnet.split("_")[0]);
        mDeviceID = Integer.parseInt(mDevice.split("_")[0]);
        // Pure red is the starting colour, so the swatch, the bottom bar (black to red to white)
        // and the R bar at 255*100/255 = 100 all agree at launch.
        red = 255;
        green = 0;
        blue = 0;
        //设置两边的颜色
        setRGBColorGet(Color.rgb(255, 0, 0));
        setRGBColorChoiceBottom(Color.rgb(red, green, blue));
        // The seek-bar listeners are attached further down, so these initial setProgress calls do
        // not run them.
        seekBarRGBColorR.setProgress(red * 100 / 255);
        seekBarRGBColorG.setProgress(green * 100 / 255);
        seekBarRGBColorB.setProgress(blue * 100 / 255);
        seekBarRGBColorW.setProgress(white * 100 / 255);
        //保证时间的设置
        etRGBColorAllTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the step field holds a larger number than the total field, the total field
                // is overwritten with it, for example 50 and 30 become 50 and 50. Setting the text
                // runs this watcher again, but the two values are now equal, so it stops there.
                String allTime = etRGBColorAllTime.getText().toString().trim();
                String oneTime = etRGBColorOneTime.getText().toString().trim();
                if (!StringUtils.isEmpty(allTime) && !StringUtils.isEmpty(oneTime)) {
                    int i = Integer.parseInt(allTime);
                    int j = Integer.parseInt(oneTime);
                    if (j > i) {
                        etRGBColorAllTime.setText(oneTime);
                        showToast("Step time cannot be greater than the fade time");
                    }
                }
            }
        });
        etRGBColorOneTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirror of the other watcher: a step value larger than the total is cut back to
                // the total. The values then match, so the nested watcher call does nothing.
                String allTime = etRGBColorAllTime.getText().toString().trim();
                String oneTime = etRGBColorOneTime.getText().toString().trim();
                if (!StringUtils.isEmpty(allTime) && !StringUtils.isEmpty(oneTime)) {
                    int i = Integer.parseInt(allTime);
                    int j = Integer.parseInt(oneTime);
                    if (j > i) {
                        etRGBColorOneTime.setText(allTime);
                        showToast("Step time cannot be greater than the fade time");
                    }
                }
            }
        });
        ivRGBColorChoice.setOnTouchListener((v, event) -> {
            if (v.getId() == R.id.ivRGBColorChoice) {
                // Stops the NestedScrollView from taking the drag while colour is picked.
                // Interception is allowed again when the finger lifts.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {//抬起时允许父View重新拦截事件
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Any touch on the palette marks the colour as coming from the palette, so the next
            // staged dot is placed at the cursor position.
            isChoiceBottom = false;
            isChoiceAdd = true;
            // A colour is read only on MOVE or UP with strictly positive coordinates inside the
            // view, so a plain DOWN never changes the colour.
            if ((event.getAction() == MotionEvent.ACTION_MOVE
                    || event.getAction() == MotionEvent.ACTION_UP)
                    && (x > 0 && x < ivRGBColorChoice.getWidth()
                    && y > 0 && y < ivRGBColorChoice.getHeight()
            )) {//当x坐标小于控件宽度且y坐标小于控件高度时才取色
                // The 35 offset is half of the 70 by 70 marker that the "next" button adds, so the
                // dot is centred on the finger.
                cursorX = x - 35;
                cursorY = y - 35;
                //获取ImageView的Bitmap
                Bitmap bitmap = ((BitmapDrawable) ivRGBColorChoice.getDrawable()).getBitmap(); //获取BitmapDrawable
                // View coordinates are scaled to the bitmap's size before the pixel is read.
                if ((x < ivRGBColorChoice.getWidth()) && (y < ivRGBColorChoice.getHeight())) {//防止因坐标缩放找不到圆心处像素而崩溃
                    // The bitmap can differ in size from the view. For example, with a view 600
                    // wide, a bitmap 300 wide and x = 450, column 450*300/600 = 225 is read.
                    int pixel = bitmap.getPixel(x * bitmap.getWidth() / ivRGBColorChoice.getWidth(), y * bitmap.getHeight() / ivRGBColorChoice.getHeight());
                    red = Color.red(pixel);
                    green = Color.green(pixel);
                    blue = Color.blue(pixel);
                    Log.i("color", "R=" + ((red / 255) * 100) + "===" + "G===" + ((green * 100) / 255) + "===" + "b===" + ((blue * 100) / 255) + "===" + "w===" + ((white * 100) / 255) + "===" + "w===" + Integer.toHexString(Color.rgb(red, green, blue)));
                    // SeekBar calls its listener when setProgress changes the value, and that
                    // listener recomputes the channel from the percentage. A picked red of 200
                    // becomes progress 78, and the listener sets red to 78*255/100 = 198.
                    seekBarRGBColorR.setProgress(red * 100 / 255);
                    seekBarRGBColorG.setProgress(green * 100 / 255);
                    seekBarRGBColorB.setProgress(blue * 100 / 255);
                    // Set again because the seek-bar callbacks fired by the setProgress calls
                    // above clear this flag.
                    isChoiceAdd = true;
                    setRGBColorGet(pixel);
                    // Redrawing the bottom bar makes it offer dark and light shades of the colour
                    // just picked.
                    setRGBColorChoiceBottom(pixel);
                }
            }
            return true;
        });
        ivRGBColorChoiceBottom.setOnTouchListener((v, event) -> {
            if (v.getId() == R.id.ivRGBColorChoiceBottom) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {//抬起时允许父View重新拦截事件
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Picking from the bottom bar sets isChoiceBottom, so the seek-bar callbacks leave the
            // bar's gradient as it is. The next dot goes at the default 60,60 position.
            isChoiceBottom = true;
            isChoiceAdd = false;
            if ((event.getAction() == MotionEvent.ACTION_MOVE
                    || event.getAction() == MotionEvent.ACTION_UP)
                    && (x > 0 && x < ivRGBColorChoiceBottom.getWidth()
                    && y > 0 && y < ivRGBColorChoiceBottom.getHeight()
            )) {//当x坐标小于控件宽度且y坐标小于控件高度时才取色
                //获取ImageView的Bitmap
                Bitmap bitmap = DrawableToBitmap(ivRGBColorChoiceBottom.getDrawable());
                if ((x < bitmap.getWidth()) && (y < bitmap.getHeight())) {//防止因坐标缩放找不到圆心处像素而崩溃
                    // Only the swatch is updated here; redrawing the bar would change the gradient
                    // under the user's finger.
                    int pixel = bitmap.getPixel(x, y);
                    red = Color.red(pixel);
                    green = Color.green(pixel);
                    blue = Color.blue(pixel);
                    Log.i("color", "R=" + ((red / 255) * 100) + "===" + "G===" + ((green / 255) * 100) + "===" + "b===" + ((blue / 255) * 100) + "===" + "w===" + Integer.toHexString(Color.rgb(red, green, blue)));
                    seekBarRGBColorR.setProgress(red * 100 / 255);
                    seekBarRGBColorG.setProgress(green * 100 / 255);
                    seekBarRGBColorB.setProgress(blue * 100 / 255);
                    setRGBColorGet(pixel);
                }
            }
            return true;
        });
        seekBarRGBColorR.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                isChoiceAdd = false;
                // Percent to channel with integer division: progress 50 gives 50*255/100 = 127,
                // and 100 gives 255.
                red = progress * 255 / 100;
                setRGBColorGet(Color.rgb(red, green, blue));
                // The bottom bar follows slider changes only while the last touch was on the
                // palette and not on the bar itself.
                if (!isChoiceBottom) {//滑动到底下颜色上了才不变化
                    setRGBColorChoiceBottom(Color.rgb(red, green, blue));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        seekBarRGBColorG.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                isChoiceAdd = false;
                green = progress * 255 / 100;
                setRGBColorGet(Color.rgb(red, green, blue));
                if (!isChoiceBottom) {//滑动到底下颜色上了才不变化
                    setRGBColorChoiceBottom(Color.rgb(red, green, blue));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        seekBarRGBColorB.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                isChoiceAdd = false;
                blue = progress * 255 / 100;
                setRGBColorGet(Color.rgb(red, green, blue));
                if (!isChoiceBottom) {//滑动到底下颜色上了才不变化
                    setRGBColorChoiceBottom(Color.rgb(red, green, blue));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        seekBarRGBColorW.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                isChoiceAdd = false;
                // White is only stored for the staged step. The on-screen colours are RGB only, so
                // this slider changes neither preview.
                white = progress * 255 / 100;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        //顶部下拉控件
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setPrimaryColorsId(R.color.bg_btn_gray_default, android.R.color.white);
            return new BaseRefreshHeader(context);
        });
        //请求数据
        sflRGBColorSequence.autoRefresh();
        sflRGBColorSequence.setOnRefreshListener(refreshLayout -> {
            Logger.d("开始请求");
            getSequenceData();
        });
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // The adapter exists only after the first reply has been shown, so keyboard
                // changes before that are ignored.
                if (adapter != null) {
                    adapter.setKeyBoardState(true);
                }
            }

            @Override
            public void keyBoardHide(int height) {
                if (adapter != null) {
                    adapter.setKeyBoardState(false);
                }
            }
        });
    }

    /**
     * 设置渐变色
     */
    private void setRGBColorChoiceBottom(int color) {
        //绘制渐变色带
        int[] color1 = new int[]{
                0xFF000000,
                color,
                0xFFFFFFFF
        };
        //从左到右
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, color1);
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        ivRGBColorChoiceBottom.setImageDrawable(gradientDrawable);
    }


    /**
     * 设置取色色值
     *
     * @param color 颜色值
     */
    private void setRGBColorGet(int color) {
        // Draws the selected colour as a filled oval behind the swatch image.
        GradientDrawable localGradientDrawable = new GradientDrawable();
        localGradientDrawable.setShape(GradientDrawable.OVAL);
        localGradientDrawable.setUseLevel(false);
        localGradientDrawable.setColor(color);
        ivRGBColorGet.setBackground(localGradientDrawable);
    }

    /**
     * Renders the drawable at the bottom view's current size. The view must already be laid out,
     * because Bitmap.createBitmap rejects a zero width or height.
     */
    private Bitmap DrawableToBitmap(Drawable drawable) {
        int width = ivRGBColorChoiceBottom.getWidth();
        int height = ivRGBColorChoiceBottom.getHeight();
        drawable.setBounds(0, 0, width, height);
        //获取drawable的颜色格式
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
        //创建bitmap
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        //创建bitmap画布
        Canvas canvas = new Canvas(bitmap);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 发送对象选择
     */
    private void getSequenceData() {
        // Clears keyboard focus so pending text edits do not linger over the refreshed list.
        AppUtils.hideSoftKeyboard(this, viewList);
        CurrentUdpState.isRun = true;
        Logger.d("getSequenceData======mSubnetID===" + mSubnetID + "===mDeviceID===" + mDeviceID + "===currentPage===" + currentPage);
        // The request is sent only when TimeUtils.isFastClick returns true. Clearing isGet2C first
        // lets exactly one 0x2C reply be processed for this request.
        if (TimeUtils.getInstance(this).isFastClick()) {
            isGet2C = false;
            // Payload 0x2C, 0xFF and the page asks the device for its step records; the reply
            // arrives in onGetSequenceData.
            UdpClient.getInstance().sendDataTo2024((byte) mSubnetID, (byte) mDeviceID, new byte[]{0x2C, (byte) 0xFF, (byte) currentPage});
        }
    }

    /**
     * Each flag is cleared just before its request is sent and set by the first matching reply, so
     * duplicate replies to one request are dropped.
     */
    private boolean isGet2C = false, isGet3A = false, isGet40 = false;

    /**
     * 显示界面
     */
    private void showTheView() {
        Logger.d("getSequenceData======mSubnetID===" + mSubnetID + "===mDeviceID===" + mDeviceID + "===currentPage===" + currentPage + "===size===" + sequenceInfoEntityList.size());
        // The first call creates and wires the adapter, the swipe-to-delete touch listener and the
        // dividers. Later calls only pass a new tree to refreshData.
        if (adapter == null) {
            adapter = new LightColorSequenceAdapter(getTreeData(), LightColorSequenceActivity.this, mSubnetID, mDeviceID, numArray);
            rlvRGBColorSequence.setLayoutManager(new LinearLayoutManager(LightColorSequenceActivity.this));
            rlvRGBColorSequence.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(LightColorSequenceActivity.this));
            rlvRGBColorSequence.setAdapter(adapter);
            rlvRGBColorSequence.addItemDecoration(new DividerItemDecoration(LightColorSequenceActivity.this, DividerItemDecoration.VERTICAL));
            adapter.setOnDeleteClickListener((view, position) -> {
                // Position indexes firstNodeList; setDataDelete ignores a position beyond its end.
                setDataDelete(position);
            });
        } else {
            adapter.refreshData(getTreeData());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetSequenceData(CmdEvent event) {
        // Any command event ends the pull-to-refresh animation, including a lost-connection event
        // or a reply to another command.
        sflRGBColorSequence.finishRefresh();
        if (event.getCmd() != null) {
            byte[] arrayByte = event.getCmd();
            int code = event.getCode();
            switch (code) {
                case 0x2024:
                    // Byte 9 of a 0x2024 packet selects the reply type, and each type moves the
                    // request chain one step forward.
                    switch (arrayByte[9]) {
                        case 0x2C:
                            if (!isGet2C) {
                                isGet2C = true;
                            } else {
                                return;
                            }
                            // A 0x2C reply replaces all earlier data, so every list and the
                            // de-duplication set are emptied before parsing.
                            if (sequenceInfoEntityList.size() > 0) {
                                sequenceInfoEntityList.clear();
                            }
                            if (firstNodeList.size() > 0) {
                                firstNodeList.clear();
                            }
                            if (secondNodeList.size() > 0) {
                                secondNodeList.clear();
                            }
                            if (setSequence.size() > 0) {
                                setSequence.clear();
                            }
                            if (listSequence.size() > 0) {
                                listSequence.clear();
                            }
                            Logger.d("getSequenceData======allPage===" + (arrayByte.length > 15 ? arrayByte[15] & 0xFF : 0) + "===(arrayByte[0] & 0xff)-10===" + ((arrayByte[0] & 0xFF) - 10));
                            // Records are 11 bytes apart, and each record's fields sit at j+9 to
                            // j+19. The loop stops at byte 0 minus 12 or at the array end. With
                            // byte 0 = 41 the limit is 29, so j = 8 and 19 are read and two
                            // records are parsed, provided at least 39 bytes arrived.
                            for (int j = 8; j < (arrayByte[0] & 0xFF) - 10 - 2 && j + 19 < arrayByte.length; ) {
                                SequenceInfoEntity info = new SequenceInfoEntity();
                                info.setSubnetID(mSubnetID);
                                info.setDeviceID(mDeviceID);
                                info.setSequenceNo(arrayByte[j + 9] & 0xFF);
                                info.setStepNo(arrayByte[j + 10] & 0xFF);
                                info.setControl(arrayByte[j + 11] & 0xFF);
                                info.setRed(arrayByte[j + 12] & 0xFF);
                                info.setGreen(arrayByte[j + 13] & 0xFF);
                                info.setBlue(arrayByte[j + 14] & 0xFF);
                                info.setWhite(arrayByte[j + 15] & 0xFF);
                                // For example, bytes 0x01 and 0x2C give (1 << 8) + 44 = 300.
                                info.setStepTime(((arrayByte[j + 16] & 0xFF) << 8) + (arrayByte[j + 17] & 0xFF));//高字节在前，低字节在后
                                info.setFadeTime(((arrayByte[j + 18] & 0xFF) << 8) + (arrayByte[j + 19] & 0xFF));//高字节在前，低字节在后
                                j += 11;
                                sequenceInfoEntityList.add(info);
                            }
                            // The name and count requests are sent only when steps exist;
                            // otherwise the empty list is shown at once.
                            if (sequenceInfoEntityList.size() > 0) {
                                setSort(sequenceInfoEntityList);
                                CurrentUdpState.isRun = true;
                                isGet3A = false;
                                UdpClient.getInstance().sendDataTo2024((byte) mSubnetID, (byte) mDeviceID, new byte[]{0x3A, (byte) 0xFF, (byte) currentPage});
                            } else {
                                showTheView();
                            }
                            break;
                        case 0x3A:
                            //序列命名
                            if (!isGet3A) {
                                isGet3A = true;
                            } else {
                                return;
                            }
                            int i = 0;
                            // Name blocks are 21 bytes apart, and each one's 20 name bytes start
                            // at j+10, so the first name sits in bytes 17 to 36.
                            for (int j = 7; j < (arrayByte[0] & 0xFF) - 10 - 2 && j + 29 < arrayByte.length; j += 21) {
                                byte[] nameArray = new byte[20];
                                for (int z = 0; z < 20; z++) {
                                    int m = j + 9 + z + 1;
                                    // Zero or negative bytes are left as 0 in the name buffer.
                                    if (arrayByte[m] > 0) {
                                        nameArray[z] = arrayByte[m];
                                    }
                                }
                                String acsii = mRegex.getAcsii(new String(nameArray));
                                // Names are matched to sequences by position, so the i-th name
                                // block goes to the i-th sequence in ascending order. Blocks
                                // beyond the number of known sequences end the loop.
                                if (listSequence.size() > i) {
                                    Logger.d("getSequenceData======name===" + acsii);
                                    FirstNode node = firstNodeList.get(i);
                                    node.setName(acsii);
                                    firstNodeList.set(i, node);
                                    i++;
                                } else {
                                    break;
                                }
                            }
                            CurrentUdpState.isRun = true;
                            isGet40 = false;
                            UdpClient.getInstance().sendDataTo2024((byte) mSubnetID, (byte) mDeviceID, new byte[]{0x40});
                            break;
                        case 0x40:
                            if (!isGet40) {
                                isGet40 = true;
                            } else {
                                return;
                            }
                            // Counts are applied and the list is shown only when byte 10 is 0xF8.
                            // Any other value leaves the screen as it was.
                            int reachNum = arrayByte.length > 11 ? arrayByte[10] & 0xFF : 0;
                            if (reachNum == 0xF8) {
                                int fadeRate = arrayByte[11] & 0xFF;
                                // Byte 11 gives the size. The size and its counts are copied from
                                // offset 11 up to the end of the packet, so entries past the end stay 0.
                                numArray = new byte[fadeRate + 1];
                                // For example, with byte 11 = 3, numArray gets 4 bytes: the size
                                // and the three counts at bytes 12, 13 and 14.
                                for (int i2 = 0; i2 <= fadeRate && i2 + 11 < arrayByte.length; i2++) {
                                    numArray[i2] = arrayByte[i2 + 11];
                                }
                                int dd = 0;
                                // Counts go to first-level nodes by position. The loop stops at
                                // the reported size, the packet end or the number of sequences,
                                // whichever comes first.
                                for (int j = 0; j < fadeRate && j + 12 < arrayByte.length && listSequence.size() > dd && firstNodeList.size() > dd; j++, dd++) {
                                    FirstNode node = firstNodeList.get(dd);
                                    node.setCount(arrayByte[j + 12] & 0xFF);
                                    firstNodeList.set(dd, node);
                                }
                                showTheView();
                            }
                            break;
                        case 0x1:
                            showToast("Send successfully");
                            break;
                        case 0x2D:
                            // A 0x2D reply, which follows an add or delete, starts a new auto
                            // refresh so the list reloads from the device.
                            sflRGBColorSequence.autoRefresh();
                            break;
                    }
                    break;
            }
        } else {
            // A null command is reported as a lost connection to that subnet and device.
            showToast(event.getSubnetID() + "-" + event.getDeviceID() + " lost connection");
        }
    }

    /**
     * 排列
     *
     * @param sequenceInfoEntityList
     */
    private void setSort(List<SequenceInfoEntity> sequenceInfoEntityList) {
        //先按序列号升序排序，再按步骤序号升序排序
        Collections.sort(sequenceInfoEntityList, (o1, o2) -> o1.getStepNo() - o2.getStepNo());
        // Collections.sort is stable, so after this second pass the list is ordered by sequence
        // number, with equal sequence numbers kept in step-number order. listSequence below takes
        // the sequence numbers in the order they first appear in that ordering.
        Collections.sort(sequenceInfoEntityList, (o1, o2) -> o1.getSequenceNo() - o2.getSequenceNo());
        // Walks the sorted list so that listSequence comes out in ascending sequence order.
        for (int i = 0; i < sequenceInfoEntityList.size(); i++) {
            Logger.d("getSequenceData===========================================================");
            Logger.d("getSequenceData======getSequenceNo===" + sequenceInfoEntityList.get(i).getSequenceNo() + "===getStepNo===" + sequenceInfoEntityList.get(i).getStepNo() + "===getStepTime===" + sequenceInfoEntityList.get(i).getStepTime() + "===getFadeTime===" + sequenceInfoEntityList.get(i).getFadeTime());
            //去掉重复，获取序列
            if (setSequence.add(sequenceInfoEntityList.get(i).getSequenceNo())) {
                listSequence.add(sequenceInfoEntityList.get(i).getSequenceNo());
            }
        }
        Logger.d("getSequenceData===========================================================");
        //赋值，获取列表中不重复的序列号
        if (listSequence.size() > 0) {
            for (int i = 0; i < listSequence.size(); i++) {
                // One placeholder node per sequence. The 0x3A reply later sets its name and the
                // 0x40 reply its count, both by this index.
                firstNodeList.add(new FirstNode("", 0, listSequence.get(i)));
                Logger.d("getSequenceData======listSequence==不重复的数据有===" + String.valueOf(listSequence.get(i)));
            }
        }

    }

    /**
     * 返回总数
     *
     * @param sequenceNo
     * @return
     */
    private int getSize(int sequenceNo) {
        // Counts the parsed steps with the given sequence number. For example, with steps tagged
        // 1, 1, 2, asking for 1 gives 2.
        int num = 0;
        for (int j = 0; j < sequenceInfoEntityList.size(); j++) {
            if (sequenceNo == sequenceInfoEntityList.get(j).getSequenceNo()) {
                num++;
            }
        }
        return num;
    }

    /**
     * 给二级列表绑定数据的方法
     */
    private ArrayList<MultiItemEntity> getTreeData() {
        ArrayList<MultiItemEntity> listMulti = new ArrayList<>();
        int length = firstNodeList.size();
        // For each sequence node, adds its matching steps as children in sorted order, so they
        // follow step number. Nodes start collapsed.
        for (int i = 0; i < length; i++) {
            FirstNode firstNode = firstNodeList.get(i);
            // This step count is used only in the log lines below.
            int t = getSize(firstNode.getSequenceNo());
            Logger.d("getSequenceData==========序列号是=======================" + firstNode.getSequenceNo());
            Logger.d("getSequenceData==========步骤数量=======================" + t);
            //找到步骤
            for (int j = 0; j < sequenceInfoEntityList.size(); j++) {
                //找到对应的第一个node
                if (firstNode.getSequenceNo() == sequenceInfoEntityList.get(j).getSequenceNo()) {
                    SecondNode secondNode = new SecondNode();
                    secondNode.setStepNo(sequenceInfoEntityList.get(j).getStepNo());
                    secondNode.setControl(sequenceInfoEntityList.get(j).getControl());
                    secondNode.setRed(sequenceInfoEntityList.get(j).getRed());
                    secondNode.setGreen(sequenceInfoEntityList.get(j).getGreen());
                    secondNode.setBlue(sequenceInfoEntityList.get(j).getBlue());
                    secondNode.setWhite(sequenceInfoEntityList.get(j).getWhite());
                    secondNode.setStepTime(sequenceInfoEntityList.get(j).getStepTime());
                    secondNode.setFadeTime(sequenceInfoEntityList.get(j).getFadeTime());
                    firstNode.addSubItem(secondNode);
                }
            }
            //默认不展开，如果需要默认展开指定项，setExpanded(true)
            firstNode.setExpanded(false);
            listMulti.add(firstNode);
        }
        Logger.d("getSequenceData==========列表数量=======================" + listMulti.size());
        return listMulti;
    }

    @OnClick({R.id.btnRGBColorSequence, R.id.ivClose, R.id.ivRGBColorGet, R.id.btnRGBColorNext, R.id.rlRGBColor, R.id.llColorSequence, R.id.llRGBColorSequence})
    public void onClick(View view) {
        AppUtils.hideSoftKeyboard(this, viewList);
        switch (view.getId()) {
            // The times are required. Each press stages one step and drops a numbered 70 by 70 dot
            // on the palette. When the counter passes 8, the ninth press sends the eight staged
            // steps instead of staging another and returns to the list.
            case R.id.btnRGBColorNext:
                String allTime = etRGBColorAllTime.getText().toString().trim();
                String oneTime = etRGBColorOneTime.getText().toString().trim();
                if (!StringUtils.isEmpty(allTime) && !StringUtils.isEmpty(oneTime)) {
                    nextNum++;
                    if (nextNum > 8) {
                        setDataAdd();
                        rlRGBColorChoice.removeAllViews();
                        sflRGBColorSequence.setVisibility(View.VISIBLE);
                        nsvRGBColor.setVisibility(View.GONE);
                        return;
                    } else {
                        tv1 = new TextView(this);
                        tv1.setText(nextNum + "");
                        tv1.setGravity(Gravity.CENTER);
                        tv1.setTextColor(getResources().getColor(R.color.bg_btn_gray_default));
                        tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, 46);
                        GradientDrawable localGradientDrawable = (new GradientDrawable());
                        localGradientDrawable.setShape(GradientDrawable.OVAL);
                        localGradientDrawable.setUseLevel(false);
                        localGradientDrawable.setStroke(1, getResources().getColor(R.color.line));
                        localGradientDrawable.setColor(Color.rgb(red, green, blue));
                        tv1.setBackground(localGradientDrawable);
                        RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(70, 70);
                        // A palette pick places the dot at the last cursor; a slider or bottom-bar
                        // colour places it at the default 60,60.
                        if (isChoiceAdd) {
                            p.topMargin = cursorY;
                            p.leftMargin = cursorX;
                        } else {
                            p.topMargin = 60;
                            p.leftMargin = 60;
                        }
                        rlRGBColorChoice.addView(tv1, p);
                    }
                    SequenceNewEntity entity = new SequenceNewEntity();
                    if (firstNodeList.size() > 0) {
                        // firstNodeList is in ascending order, so the new sequence takes the
                        // highest existing number plus 1, or 1 when the device has none.
                        entity.setSequenceNo(firstNodeList.get(firstNodeList.size() - 1).getSequenceNo() + 1);
                    } else {
                        entity.setSequenceNo(1);
                    }
                    // Step numbers start at 0: the first press stores step 0.
                    entity.setStepNo(nextNum - 1);
                    entity.setControl(0x80);
                    // Channels are sent as percentages, so 255 becomes 100 and 128 becomes
                    // 128*100/255 = 50.
                    entity.setRed(red * 100 / 255);
                    entity.setGreen(green * 100 / 255);
                    entity.setBlue(blue * 100 / 255);
                    entity.setWhite(white * 100 / 255);
                    // The total-time field fills the step-time bytes and the single-step field
                    // fills the fade-time bytes. Each is split high byte first, so 300 gives 1 and
                    // 44.
                    int stepTime = Integer.parseInt(allTime);
                    int fadeTime = Integer.parseInt(oneTime);
                    entity.setStepTime8(stepTime >> 8 & 0xff);
                    entity.setStepTime(stepTime & 0xff);
                    entity.setFadeTime8(fadeTime >> 8 & 0xff);
                    entity.setFadeTime(fadeTime & 0xff);
                    sequenceNewEntityList.add(entity);
                    Logger.d("getSequenceData=====" + currentPage + "==1==" + nextNum + "==" + firstNodeList.size() + "==" + sequenceNewEntityList.size());
                } else {
                    showToast(getResources().getString(R.string.add_a_new_light_null));
                }
                break;
            case R.id.btnRGBColorSequence:
                // Opens the editor with an empty step counter, empty time fields and no staged
                // steps.
                sflRGBColorSequence.setVisibility(View.GONE);
                nsvRGBColor.setVisibility(View.VISIBLE);
                nextNum = 0;
                etRGBColorAllTime.setText("");
                etRGBColorOneTime.setText("");
                if (sequenceNewEntityList.size() > 0) {
                    sequenceNewEntityList.clear();
                }
                break;
            case R.id.ivClose:
                finish();
                break;
            case R.id.ivRGBColorGet:
                // Closing the editor sends the steps only if at least one was staged. Either way
                // the view switches back to the list.
                if (nextNum > 0 && sequenceNewEntityList.size() > 0) {
                    setDataAdd();
                    rlRGBColorChoice.removeAllViews();
                }
                sflRGBColorSequence.setVisibility(View.VISIBLE);
                nsvRGBColor.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * 添加数据
     */
    private void setDataAdd() {
        Logger.d("getSequenceData=====" + currentPage + "==1==" + nextNum + "==" + firstNodeList.size() + "==" + sequenceNewEntityList.size());
        // The packet is 0x2D, the page, 0x1 and the step count, followed by one 11-byte record per
        // step. Three steps give 4 + 33 = 37 bytes.
        byte[] s = new byte[4 + sequenceNewEntityList.size() * 11];
        s[0] = (byte) 0x2D;
        s[1] = (byte) currentPage;
        s[2] = (byte) 0x1;
        s[3] = (byte) sequenceNewEntityList.size();
        for (int j = 0; j < sequenceNewEntityList.size(); j++) {
            s[4 + j * 11] = (byte) sequenceNewEntityList.get(j).getSequenceNo();
            s[5 + j * 11] = (byte) sequenceNewEntityList.get(j).getStepNo();
            s[6 + j * 11] = (byte) sequenceNewEntityList.get(j).getControl();
            s[7 + j * 11] = (byte) sequenceNewEntityList.get(j).getRed();
            s[8 + j * 11] = (byte) sequenceNewEntityList.get(j).getGreen();
            s[9 + j * 11] = (byte) sequenceNewEntityList.get(j).getBlue();
            s[10 + j * 11] = (byte) sequenceNewEntityList.get(j).getWhite();
            s[11 + j * 11] = (byte) sequenceNewEntityList.get(j).getStepTime8();
            s[12 + j * 11] = (byte) sequenceNewEntityList.get(j).getStepTime();
            s[13 + j * 11] = (byte) sequenceNewEntityList.get(j).getFadeTime8();
            s[14 + j * 11] = (byte) sequenceNewEntityList.get(j).getFadeTime();
        }
        //发送数据
        CurrentUdpState.isRun = true;
        // The device's 0x2D reply triggers a fresh refresh in onGetSequenceData.
        UdpClient.getInstance().sendDataTo2024((byte) mSubnetID, (byte) mDeviceID, s);
    }

    /**
     * 设置删除数据
     */
    private void setDataDelete(int position) {
        if (position >= firstNodeList.size()) {
            return;
        }
        // The buffer is sized for exactly this sequence's steps. The loop below fills one record
        // for each match, so the count l ends equal to t.
        int t = getSize(firstNodeList.get(position).getSequenceNo());
        byte[] s = new byte[4 + t * 11];
        s[0] = (byte) 0x2D;
        s[1] = (byte) currentPage;
        s[2] = (byte) 0x1;
        //本序列的步骤数
        s[3] = (byte) t;
        int l = 0;
        for (int j = 0; j < sequenceInfoEntityList.size(); j++) {
            if (firstNodeList.get(position).getSequenceNo() == sequenceInfoEntityList.get(j).getSequenceNo()) {
                int stepTime = sequenceInfoEntityList.get(j).getStepTime();
                int fadeTime = sequenceInfoEntityList.get(j).getFadeTime();
                s[4 + l * 11] = (byte) sequenceInfoEntityList.get(j).getSequenceNo();//1：序列号
                s[5 + l * 11] = (byte) sequenceInfoEntityList.get(j).getStepNo();//2：步骤序号
                // Every step of the chosen sequence is sent back with control byte 0xFF instead of
                // its stored control value, while the other fields keep their parsed values.
                s[6 + l * 11] = (byte) 0xFF;//3：控制字节
                s[7 + l * 11] = (byte) sequenceInfoEntityList.get(j).getRed();
                s[8 + l * 11] = (byte) sequenceInfoEntityList.get(j).getGreen();
                s[9 + l * 11] = (byte) sequenceInfoEntityList.get(j).getBlue();
                s[10 + l * 11] = (byte) sequenceInfoEntityList.get(j).getWhite();
                // The times are split back into the high-then-low byte order they were parsed
                // from.
                s[11 + l * 11] = (byte) (stepTime >> 8 & 0xff);
                s[12 + l * 11] = (byte) (stepTime & 0xff);
                s[13 + l * 11] = (byte) (fadeTime >> 8 & 0xff);
                s[14 + l * 11] = (byte) (fadeTime & 0xff);
                l++;
            }
        }
        //发送数据
        CurrentUdpState.isRun = true;
        UdpClient.getInstance().sendDataTo2024((byte) mSubnetID, (byte) mDeviceID, s);
    }
}
