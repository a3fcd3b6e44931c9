/*
 * Edits one stored Zigbee colour-light entry, picked from the list saved under a Hawk key by the
 * index passed in the intent, and shows and changes its hue, saturation, level, comment and
 * channel. Touches on a colour wheel, a saturation bar and a level bar are read as pixel colours
 * and converted to HSV. Each value is kept both in Android's ranges (hue 0-360, others 0-1) and in
 * the device's ranges (hue and saturation 0-254, level 0-100). Colour goes out through
 * TisZigbeeService on a level-bar release or a preview tap; comment and channel go out after a
 * channel edit and again on destroy. Each successful send writes the entry back into the list and
 * re-saves the list in Hawk, and picking a room adds a light row that packs the three device
 * values into one int.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_CurtainSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Light;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_LightSelectDao;
import com.caldebex.smartcontrolpro.model.entity.ZigbeeEntity;
import com.caldebex.smartcontrolpro.model.entity.ZigbeeRoomDataEntity;
import com.caldebex.smartcontrolpro.model.event.ZigbeeSelectRoomEvent;
import com.caldebex.smartcontrolpro.model.event.ZigbeeUpdateListEvent;
import com.caldebex.smartcontrolpro.server.TisZigbeeService;
import com.caldebex.smartcontrolpro.util.AppUtils;
import com.caldebex.smartcontrolpro.util.RegexManger;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.util.TimeSixUtils;
import com.caldebex.smartcontrolpro.util.ZigbeeDeviceDataUtils;
import com.caldebex.smartcontrolpro.view.adapter.ZigbeeRoomDataAdapter;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;
import com.caldebex.smartcontrolpro.view.view.TimeEditText;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DialogZigbeeColorLightActivity extends BaseActivity {

    @BindView(R.id.ivDialogZigbeeColorLightChoice)
    ImageView ivDialogZigbeeColorLightChoice;
    @BindView(R.id.ivDialogZigbeeColorLightGet)
    ImageView ivDialogZigbeeColorLightGet;
    @BindView(R.id.ivDialogZigbeeColorLightStaturation)
    ImageView ivDialogZigbeeColorLightStaturation;
    @BindView(R.id.ivDialogZigbeeColorLightLevel)
    ImageView ivDialogZigbeeColorLightLevel;
    @BindView(R.id.etDialogZigbeeColorLightComment)
    EditText etDialogZigbeeColorLightComment;
    @BindView(R.id.etDialogZigbeeColorLightChannel)
    TimeEditText etDialogZigbeeColorLightChannel;
    @BindView(R.id.rlvDialogZigbeeColorLight)
    RecyclerView rlvDialogZigbeeColorLight;
    @BindView(R.id.tvDialogZigbeeColorLightSave)
    TextView tvDialogZigbeeColorLightSave;
    @BindView(R.id.llDialogZigbeeColorLight)
    LinearLayout llDialogZigbeeColorLight;
    @BindView(R.id.vDialogZigbeeColorLight)
    View vDialogZigbeeColorLight;

    private ZigbeeEntity zigbeeEntity;
    /**
     * Two record bytes copied from the entry; saveData sends them unchanged as bytes 1 and 2 of
     * its payload.
     */
    private byte recordHigh = (byte) 0x00;
    private byte recordLow = (byte) 0x00;
    private int subnetID = 0;
    private int deviceID = 0;
    private String comment = "";
    private int channelNo = 0;
    /**
     * Channel number as it was when the screen opened; saveData writes it back into the field when
     * the typed channel clashes with another entry.
     */
    private int channelNoEt = 0;
    /**
     * Device-scale hue, 0-254, which is the value sent and stored; getHue holds the same hue on
     * Android's 0-360 scale for drawing.
     */
    private int hue = 0;    //色调
    private float getHue = 0;    //色调
    /**
     * Device-scale saturation, 0-254; getStaturation is its 0-1 counterpart.
     */
    private int staturation = 0;    //饱和度
    private float getStaturation = 0;    //饱和度
    /**
     * Device-scale level, 0-100; getLevel is its 0-1 counterpart.
     */
    private int level = 0;    //亮度
    private float getLevel = 0;    //亮度
    /**
     * Index of the edited entry in zigbeeEntityList, used to read it, to write it back after each
     * send and in the update event.
     */
    private int position = 0;
    private List<ZigbeeEntity> zigbeeEntityList = new ArrayList<>();

    /**
     * Views handed to AppUtils.hideSoftKeyboard.
     */
    private List<View> viewList = new ArrayList<>();
    private ZigbeeRoomDataAdapter zigbeeRoomDataAdapter;
    /**
     * Room bindings for this subnet, device and channel; when empty, the save button is shown
     * instead of the list.
     */
    private List<ZigbeeRoomDataEntity> zigbeeRoomDataEntityList = new ArrayList<>();
    private TisZigbeeService tisZigbeeService;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_zigbee_color_light;
    }

    @Override
    protected boolean isResources() {
        return false;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initViews() {
        viewList.add(llDialogZigbeeColorLight);
        tisZigbeeService = new TisZigbeeService();
        // Relies on the intent carrying "zPosition" and on Hawk already holding the list with an
        // entry at that index.
        Bundle extras = getIntent().getExtras();
        zigbeeEntityList = Hawk.get("zigbee_list_data");
        position = extras.getInt("zPosition");
        zigbeeEntity = zigbeeEntityList.get(position);
        recordHigh = zigbeeEntity.getzRecordHigh();
        recordLow = zigbeeEntity.getzRecordLow();
        subnetID = zigbeeEntity.getzSubnetID();
        deviceID = zigbeeEntity.getzDeviceID();
        comment = zigbeeEntity.getzComment();
        channelNo = zigbeeEntity.getzChannelNo();
        // Kept so a rejected channel can be restored in the field.
        channelNoEt = channelNo;
        hue = zigbeeEntity.getzHue();
        staturation = zigbeeEntity.getzStaturation();
        level = zigbeeEntity.getzLevel();
        etDialogZigbeeColorLightComment.setText(comment);
        etDialogZigbeeColorLightChannel.setText(String.valueOf(channelNo));

        // The integer arithmetic runs before the float assignment, so the result is a whole
        // degree: hue 127 gives 127*360/254 = 180.
        getHue = (hue * 360 / 254);
        Logger.d("color===666===色调硬件范围0-254===" + hue + "===android范围 0-360===" + getHue);
        // Saturation is first cut to a whole percent and then divided: 127 gives 12700/254 = 50,
        // then 0.5; 254 gives exactly 1.0.
        getStaturation = (staturation * 100 / 254) / 100.0F;
        Logger.d("color===666===饱和度硬件范围0-254===" + staturation + "===android范围 0-1===" + getStaturation);
        // Level 0-100 becomes 0-1 by a plain divide by 100, e.g. 75 gives 0.75.
        getLevel = (level * 100 / 100) / 100.0F;

        Logger.d("color===666===亮度硬件范围0-100===" + level + "===android范围 0-1===" + getLevel);


        // The preview gets the full colour. The saturation bar is drawn at full saturation and the
        // level bar at full value, so each bar shows the range its own touch can pick.
        setRGBColorGet(Color.HSVToColor(new float[]{getHue, getStaturation, getLevel}));
        setRGBColorStaturation(Color.HSVToColor(new float[]{getHue, 1, getLevel}));
        setRGBColorLevel(Color.HSVToColor(new float[]{getHue, getStaturation, 1}));

        etDialogZigbeeColorLightComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the field changes here; the text reaches the device with the next saveData.
                comment = s.toString();
            }
        });

        // A non-empty channel is parsed and then checked 10 ms later on the handler, which either
        // caps it at 128 or calls saveData(true).
        etDialogZigbeeColorLightChannel.setOnTextChangerListener(s -> {
            if (!StringUtils.isEmpty(s)) {
                channelNo = Integer.valueOf(s);
                Message message = handlerData.obtainMessage();
                message.what = 0xff;
                handlerData.sendMessageDelayed(message, 10);
            }
        });

        ivDialogZigbeeColorLightChoice.setOnTouchListener((v, event) -> {
            // getAction()
            // 是事件的动作，有ACTION_DOWN、ACTION_MOVE、ACTION_UP等等
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Only drags and releases inside the view's bounds are read; a plain ACTION_DOWN picks
            // nothing.
            if ((event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP) &&
                    x > 0 && x < ivDialogZigbeeColorLightChoice.getWidth() && y > 0 && y < ivDialogZigbeeColorLightChoice.getHeight()) {
                BitmapDrawable drawable = (BitmapDrawable) ivDialogZigbeeColorLightChoice.getDrawable();
                Bitmap mBitmap = drawable.getBitmap();
                if (x < mBitmap.getWidth() && y < mBitmap.getHeight()) {
                    // Scale factors in percent from view size to bitmap size. With a 600-pixel
                    // bitmap in a 300-pixel view, a is 200, so a touch at x 150 reads bitmap x
                    // 300.
                    int a = mBitmap.getWidth() * 100 / ivDialogZigbeeColorLightChoice.getWidth();
                    int b = mBitmap.getHeight() * 100 / ivDialogZigbeeColorLightChoice.getHeight();

                    int bitmapX = x * a / 100;
                    int bitmapY = y * b / 100;
                    int getWidth = mBitmap.getWidth();
                    // Half the bitmap width serves as the wheel's centre on both axes, so the
                    // bitmap is taken as square.
                    int rr = mBitmap.getWidth() / 2;
                    int distance = 0;
                    Logger.d("color========================xxx===" + bitmapX + "===yyy===" + bitmapY + "===getWidth===" + mBitmap.getWidth() + "===getHeight===" + mBitmap.getHeight());
                    // Each quadrant branch gives the squared distance from the centre; a point
                    // that matches no branch keeps distance 0.
                    if (bitmapX >= 0 && bitmapX <= rr && bitmapY >= 0 && bitmapY <= rr) {//左上
                        distance = (int) (Math.pow(rr - bitmapX, 2) + Math.pow(rr - bitmapY, 2));
                    } else if (bitmapX >= rr && bitmapX <= getWidth && bitmapY >= 0 && bitmapY <= rr) {//右上
                        distance = (int) (Math.pow(bitmapX - rr, 2) + Math.pow(rr - bitmapY, 2));
                    } else if (bitmapX >= 0 && bitmapX <= rr && bitmapY >= rr && bitmapY <= getWidth) {//左下
                        distance = (int) (Math.pow(rr - bitmapX, 2) + Math.pow(bitmapY - rr, 2));
                    } else if (bitmapX >= rr && bitmapX <= getWidth && bitmapY >= rr && bitmapY <= getWidth) {//右下
                        distance = (int) (Math.pow(bitmapX - rr, 2) + Math.pow(bitmapY - rr, 2));
                    }

                    int touchRadius = (int) Math.sqrt(distance);
                    // Touches within 80 bitmap pixels of the edge are ignored. With a 600-pixel
                    // bitmap, rr is 300 and finalR 220, so a point at (300, 100) lies 200 from the
                    // centre and is accepted.
                    int finalR = rr - 80;
                    if (touchRadius < finalR) {
                        int C = mBitmap.getPixel(bitmapX, bitmapY);
                        float[] hsB = new float[3];
                        // Only the hue of the touched pixel is kept; saturation and level stay as
                        // the bars last set them.
                        Color.colorToHSV(C, hsB);
                        getHue = hsB[0];
                        // Back to the device scale: 180 degrees gives 180*254/360 = 127 after
                        // truncation.
                        hue = (int) (getHue * 254 / 360);
                        Logger.d("color===666===色调硬件范围0-254===" + hue + "===android范围 0-360===" + getHue);
                        // No command is sent here; the new hue goes out on the next level-bar
                        // release or preview tap.
                        setRGBColorGet(Color.HSVToColor(new float[]{getHue, getStaturation, getLevel}));
                        setRGBColorStaturation(Color.HSVToColor(new float[]{getHue, 1, getLevel}));
                        setRGBColorLevel(Color.HSVToColor(new float[]{getHue, getStaturation, 1}));
                    }
                }
            }
            return true;
        });

        ivDialogZigbeeColorLightStaturation.setOnTouchListener((v, event) -> {
            int x = (int) event.getX();
            int y = (int) event.getY();
            if ((event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP) &&
                    x > 0 && x < ivDialogZigbeeColorLightStaturation.getWidth() && y > 0 && y < ivDialogZigbeeColorLightStaturation.getHeight()) {
                // The bar's gradient is redrawn into a bitmap, sized from the view passed as the
                // second argument, so the pixel under the finger can be read.
                Bitmap mBitmap = DrawableToBitmap(ivDialogZigbeeColorLightStaturation.getDrawable(), ivDialogZigbeeColorLightLevel);
                if (x < mBitmap.getWidth() && y < mBitmap.getHeight()) {
                    int pixel = mBitmap.getPixel(x, y);
                    int red = Color.red(pixel);
                    int green = Color.green(pixel);
                    int blue = Color.blue(pixel);
                    int alpha = Color.alpha(pixel);
                    int color = Color.argb(alpha, red, green, blue);
                    // These values and the log line below only feed logging; the saturation itself
                    // comes from colorToHSV.
                    int r = red / 255 * 100;
                    int g = green / 255 * 100;
                    int b = blue / 255 * 100;
                    int w = alpha / 255 * 100;

                    Log.i("color", "R=" + r + "===G===" + g + "===b===" + b + "===w===" + w + "===w===" + Integer.toHexString(color));

                    float[] hsB = new float[3];
                    Color.colorToHSV(pixel, hsB);
                    getStaturation = hsB[1];
                    // The 0-1 saturation is scaled to 0-254 and truncated, e.g. 0.5 gives 127.
                    staturation = (int) (getStaturation * 254);
                    Logger.d("color===666===饱和度硬件范围0-254===" + staturation + "===android范围 0-1===" + getStaturation);

                    // The saturation bar is not redrawn, since its gradient depends only on hue
                    // and level.
                    setRGBColorGet(Color.HSVToColor(new float[]{getHue, getStaturation, getLevel}));
                    setRGBColorLevel(Color.HSVToColor(new float[]{getHue, getStaturation, 1}));
                }
            }
            return true;
        });

        ivDialogZigbeeColorLightLevel.setOnTouchListener((v, event) -> {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Drags update the level locally and only ACTION_UP sends the colour, so one drag
            // yields one command rather than one per move.
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                if (x > 0 && x < ivDialogZigbeeColorLightLevel.getWidth() && y > 0 && y < ivDialogZigbeeColorLightLevel.getHeight()) {
                    Bitmap mBitmap = DrawableToBitmap(ivDialogZigbeeColorLightLevel.getDrawable(), ivDialogZigbeeColorLightLevel);
                    if (x < mBitmap.getWidth() && y < mBitmap.getHeight()) {
                        int C = mBitmap.getPixel(x, y);

                        float[] hsB = new float[3];
                        Color.colorToHSV(C, hsB);
                        getLevel = hsB[2];
                        // The 0-1 value goes to the 0-100 device scale, e.g. 0.42 gives 42.
                        level = (int) (getLevel * 100);
                        Logger.d("color===666===亮度硬件范围0-100===" + level + "===android范围 0-1===" + getLevel);
                        setRGBColorGet(Color.HSVToColor(new float[]{getHue, getStaturation, getLevel}));
                        // The level bar itself is drawn at full value, so it needs no redraw when
                        // the level changes.
                        setRGBColorStaturation(Color.HSVToColor(new float[]{getHue, 1, getLevel}));
                    }
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                // The release does not re-read a pixel; it sends whatever the last move stored.
                Logger.d("color===666===亮度硬件范围0-100===" + level + "===android范围 0-1===============================================2============" + getLevel);
                sendToChangeColor();
            }
            return true;
        });
        // Existing room bindings decide whether the list or the save button is shown; the delete
        // handler repeats the same switch.
        zigbeeRoomDataEntityList = ZigbeeDeviceDataUtils.getInstance().getLightAndCurtainData(subnetID, deviceID, channelNo);
        if (zigbeeRoomDataEntityList.size() > 0) {
            vDialogZigbeeColorLight.setVisibility(View.VISIBLE);
            rlvDialogZigbeeColorLight.setVisibility(View.VISIBLE);
            tvDialogZigbeeColorLightSave.setVisibility(View.GONE);
        } else {
            vDialogZigbeeColorLight.setVisibility(View.INVISIBLE);
            rlvDialogZigbeeColorLight.setVisibility(View.GONE);
            tvDialogZigbeeColorLightSave.setVisibility(View.VISIBLE);
        }
        initZigBeeAdapter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sends the comment and channel once more on close; false leaves the channel field
        // untouched if the number clashes.
        saveData(false);
        AppUtils.hideSoftKeyboard(this, viewList);
        // Posted whether or not any send succeeded, carrying the entity as it stands now.
        EventBus.getDefault().post(ZigbeeUpdateListEvent.getInstance(position, zigbeeEntity));
    }

    /**
     * 初始化RecyclerView
     */
    private void initZigBeeAdapter() {
        // The adapter and its delete handler are built only once; later calls only reattach the
        // adapter.
        if (zigbeeRoomDataAdapter == null) {
            zigbeeRoomDataAdapter = new ZigbeeRoomDataAdapter(zigbeeRoomDataEntityList);
            // One column, with vertical scrolling turned off on the layout manager.
            rlvDialogZigbeeColorLight.setLayoutManager(new GridLayoutManager(this, 1) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });

            zigbeeRoomDataAdapter.setOnDeleteClickListener(position -> {
                // Type 0 rows are removed from the light selection table and type 1 rows from the
                // curtain table; any other type is only dropped from the list.
                if (zigbeeRoomDataEntityList.get(position).getDeviceType() == 0) {
                    // The room-device id is turned into a string and parsed again as a Long key.
                    tbl_LightSelectDao.deleteOneData(Long.valueOf(String.valueOf(zigbeeRoomDataEntityList.get(position).getRoomDeviceID())));
                } else if (zigbeeRoomDataEntityList.get(position).getDeviceType() == 1) {
                    tbl_CurtainSelectDao.deleteOneData(Long.valueOf(String.valueOf(zigbeeRoomDataEntityList.get(position).getRoomDeviceID())));
                }
                zigbeeRoomDataEntityList.remove(position);
                zigbeeRoomDataAdapter.notifyDataSetChanged();
                // Once the last row is deleted, the save button reappears so a room can be chosen
                // anew.
                if (zigbeeRoomDataEntityList.size() > 0) {
                    vDialogZigbeeColorLight.setVisibility(View.VISIBLE);
                    rlvDialogZigbeeColorLight.setVisibility(View.VISIBLE);
                    tvDialogZigbeeColorLightSave.setVisibility(View.GONE);
                } else {
                    vDialogZigbeeColorLight.setVisibility(View.INVISIBLE);
                    rlvDialogZigbeeColorLight.setVisibility(View.GONE);
                    tvDialogZigbeeColorLightSave.setVisibility(View.VISIBLE);
                }
            });
        }
        rlvDialogZigbeeColorLight.setAdapter(zigbeeRoomDataAdapter);
    }

    /**
     * 设置颜色
     *
     * @param color 颜色值
     */
    private void setRGBColorGet(int color) {
        // A filled oval in the given colour becomes the background of the preview view.
        GradientDrawable c1 = new GradientDrawable();
        c1.setShape(GradientDrawable.OVAL);
        c1.setUseLevel(false);
        c1.setColor(color);
        ivDialogZigbeeColorLightGet.setBackground(c1);
    }

    /**
     * 设置饱和度颜色
     *
     * @param color 颜色值
     */
    private void setRGBColorStaturation(int color) {
        // The left end is the pure hue at the current level and the right end is white, so touches
        // further left give higher saturation.
        int[] colors = {color, 0xffffffff};
        GradientDrawable c1 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        c1.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        ivDialogZigbeeColorLightStaturation.setImageDrawable(c1);
    }

    /**
     * 设置亮度颜色
     *
     * @param color 颜色值
     */
    private void setRGBColorLevel(int color) {
        // Runs from black on the left to the colour at full value on the right, so brightness
        // rises from left to right.
        int[] colors = {0xFF000000, color};
        GradientDrawable c1 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        c1.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        ivDialogZigbeeColorLightLevel.setImageDrawable(c1);
    }

    /**
     * drawable   view
     * imageView必须要有宽高属性值，还得与计算值一致
     */
    private Bitmap DrawableToBitmap(Drawable drawable, ImageView imageView) {
        // The bitmap takes the view's current size, which is zero before layout, and the drawable
        // is given the same bounds.
        int w = imageView.getWidth();
        int h = imageView.getHeight();

        drawable.setBounds(0, 0, w, h);

        // A drawable that isn't opaque needs an alpha channel, so it gets ARGB_8888; an opaque one
        // fits in RGB_565.
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(w, h, config);
        Canvas canvas = new Canvas(bitmap);
        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * Runs on the thread that created the activity, and message 0xff is the only one handled.
     */
    private Handler handlerData = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0xff) {
                // A value over 128 is replaced by "128" in the field instead of being saved;
                // saveData also refuses 0 at send time.
                if (channelNo > 128) {
                    etDialogZigbeeColorLightChannel.setText("128");
                    ToastUtils.show("Please enter a number in the range of 1 to 128");
                } else {
                    saveData(true);
                }
            }
        }
    };

    private void saveData(boolean isText) {
        String channel = etDialogZigbeeColorLightChannel.getText().toString().trim();
        // An empty field means nothing is sent, on destroy as well.
        if (StringUtils.isEmpty(channel)) {
            return;
        }
        // The clash test reads the channelNo field set by the text listener rather than the parsed
        // text.
        if (checkChannelNo()) {
            Logger.d("logger==============checkChannelNo=========" + isText);
            if (isText) {
                // On a clash from a channel edit, the field falls back to the channel the screen
                // opened with.
                etDialogZigbeeColorLightChannel.setText(String.valueOf(channelNoEt));
            }
            return;
        }
        // A 14-byte payload: a fixed first byte, the two record bytes, up to 10 comment bytes at
        // 3-12 and the channel at 13. Unused comment bytes stay 0.
        byte[] b = new byte[14];
        int channels = Integer.parseInt(channel);
        if (channels >= 1 && channels <= 128) {
            b[0] = 0x7c;
            b[1] = recordHigh;
            b[2] = recordLow;
            RegexManger regexManger = new RegexManger();
            String acsii = regexManger.getAcsii(comment);
            // The bound i + 3 < 13 stops at 10 bytes, so a 13-byte comment such as "Kitchen Light"
            // keeps only its first 10.
            for (int i = 0; i < acsii.getBytes().length && i + 3 < 13; i++) {
                b[i + 3] = acsii.getBytes()[i];
            }
            // Channels 1-128 fit an unsigned byte; 128 is stored as the bit pattern 0x80.
            b[13] = (byte) channels;

            tisZigbeeService.sendZigbeeTo2024((byte) subnetID, (byte) deviceID, b, new TisZigbeeService.UDPListener() {
                @Override
                public void sendSuccess(byte[] bytes) {
                    // The entry changes only after the send succeeds. The stored list is replaced
                    // by deleting and re-putting the key, and listeners get the updated entity.
                    zigbeeEntity.setzComment(comment);
                    zigbeeEntity.setzChannelNo(channels);
                    zigbeeEntityList.set(position, zigbeeEntity);
                    if (Hawk.contains("zigbee_list_data")) {
                        Hawk.delete("zigbee_list_data");
                    }
                    Hawk.put("zigbee_list_data", zigbeeEntityList);
                    EventBus.getDefault().post(ZigbeeUpdateListEvent.getInstance(position, zigbeeEntity));
                }

                @Override
                public void sendFailure() {
                    showLostToast(subnetID, deviceID);
                }
            });
        } else {
            ToastUtils.show("Please enter a number in the range of 1 to 128");
        }
    }

    /**
     * True when any other entry of type 17, 18, 19 or 65 already uses this channel. The edited
     * entry itself is skipped, so keeping its own channel is no clash.
     */
    private boolean checkChannelNo() {
        for (int i = 0; i < zigbeeEntityList.size(); i++) {

            if (i != position) {
                if ((zigbeeEntityList.get(i).getzChannelNo() == channelNo && zigbeeEntityList.get(i).getzType() == 17) ||
                        (zigbeeEntityList.get(i).getzChannelNo() == channelNo && zigbeeEntityList.get(i).getzType() == 18) ||
                        (zigbeeEntityList.get(i).getzChannelNo() == channelNo && zigbeeEntityList.get(i).getzType() == 19) ||
                        (zigbeeEntityList.get(i).getzChannelNo() == channelNo && zigbeeEntityList.get(i).getzType() == 65)) {
                    return true;
                }
            }
        }
        return false;
    }

    @OnClick({R.id.ivDialogZigbeeColorLightGet, R.id.tvDialogZigbeeColorLightSave})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivDialogZigbeeColorLightGet:
                // Tapping the preview resends the current colour, subject to the same fast-click
                // check.
                sendToChangeColor();
                break;
            case R.id.tvDialogZigbeeColorLightSave:
                AppUtils.hideSoftKeyboard(this, viewList);
                // An empty channel blocks room selection, since the new light row stores the
                // channel.
                if (StringUtils.isEmpty(etDialogZigbeeColorLightChannel.getText().toString().trim())) {
                    showToast(getResources().getString(R.string.change_devices_address_null_dialog));
                } else {
                    // The chosen room comes back as a ZigbeeSelectRoomEvent, handled below.
                    startActivity(DialogZigbeeSelectRoomActivity.class);
                }
                break;
        }
    }

    /**
     * Runs on the main thread once a room is picked; it adds a light row for this device and
     * channel, then closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onZigbeeSelectRoomEvent(ZigbeeSelectRoomEvent zigbeeSelectRoomEvent) {
        tbl_Light light = new tbl_Light();
        light.setSubnetID(String.valueOf(subnetID));
        light.setDeviceID(String.valueOf(deviceID));
        light.setChannel(String.valueOf(channelNo));
        light.setLightRemark(comment);
        light.setLightType(6);
        light.setIconNameOfLightOn("light_01_on");
        light.setIconNameOfLightOff("light_01_off");
        light.setRoomID(zigbeeSelectRoomEvent.selectRoomID);
        //亮度=色调=饱和度 组成的数字
        /*       0       00       00
         * 亮度范围  0-100| 色调范围 0-254 | 饱和度范围 0-254
         */
        Logger.d("color===色调范围0-254===" + hue + "===饱和度范围0-254===" + staturation + "===亮度范围0-100===" + level);
        // Packs level into bits 16-23, hue into 8-15 and saturation into 0-7. Level 75, hue 127
        // and saturation 254 give 4915200 + 32512 + 254 = 4947966, and the masks in the next log
        // line take them apart again.
        int i = (level << 16) | (hue << 8) | staturation;
        Logger.d("color===亮度=色调=饱和度组成的数字===" + i);
        Logger.d("color===分离后的=========================亮度范围0-100===" + ((i & 0x00FF0000) >> 16) + "===色调范围0-254===" + ((i & 0x0000FF00) >> 8) + "===饱和度范围0-254===" + (i & 0x000000FF));
        light.setBrightness(i);

        tbl_LightSelectDao.insertOneData(light);
        ToastUtils.show(R.string.save_succeed);
        finish();
    }

    private void sendToChangeColor() {
        // 防止快速点击
        if (!TimeSixUtils.getInstance().isFastClick()) {
            // Dropped when isFastClick returns false; only a true result lets the send below go
            // ahead.
            return;
        }
        Logger.d("color===色调范围0-254===" + hue + "===饱和度范围0-254===" + staturation + "===亮度范围0-100===" + level);
        // A five-byte payload of channel, level, hue, a zero byte and saturation. Hue and
        // saturation up to 254 keep their bit pattern when cast to byte.
        tisZigbeeService.sendZigbeeTo2034((byte) subnetID, (byte) deviceID, new byte[]{(byte) channelNo, (byte) level, (byte) hue, (byte) 0x00, (byte) staturation}, new TisZigbeeService.UDPListener() {
            @Override
            public void sendSuccess(byte[] bytes) {
                // Only after success are the new values written into the entry and Hawk. No update
                // event is posted here; the one in onDestroy carries them.
                zigbeeEntity.setzHue(hue);
                zigbeeEntity.setzStaturation(staturation);
                zigbeeEntity.setzLevel(level);
                zigbeeEntityList.set(position, zigbeeEntity);
                if (Hawk.contains("zigbee_list_data")) {
                    Hawk.delete("zigbee_list_data");
                }
                Hawk.put("zigbee_list_data", zigbeeEntityList);
            }

            @Override
            public void sendFailure() {
                showLostToast(subnetID, deviceID);
            }
        });
    }


}
