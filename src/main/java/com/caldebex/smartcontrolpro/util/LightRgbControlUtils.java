/*
 * Shows a centered popup for picking the color of one light channel, then stores the choice with
 * Hawk and sends it to the device over UDP. When getLightType is 2, the popup shows red, green,
 * blue and white sliders, and the ID strings are underscore-joined lists with one entry per
 * hardware channel. For any other type, it shows hue, saturation and level pickers, and the IDs
 * are single integers. Every listener reads and writes the singleton's shared fields (cuColor,
 * red/green/blue, getHue/getStaturation/getLevel, white, the keys). Each call therefore resets
 * that state for the newest popup. The order is: load the stored color, fill the widgets, let the
 * pickers update cuColor and the preview, then a tap on the preview saves, sends and dismisses.
 */
package com.caldebex.smartcontrolpro.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;

/**
 * Singleton whose fields are the working state of the most recently opened popup; listeners from
 * an older popup still running would read and write the same fields.
 */
public class LightRgbControlUtils {

    /**
     * volatile is what makes the double-checked locking below work, so another thread never sees a
     * reference to a partly constructed instance.
     */
    private static volatile LightRgbControlUtils lightRgbControlUtils;
    private LightRgbControlUtils() {
    }

    /**
     * The first null check skips locking once the instance exists; the second, inside the lock,
     * stops two threads that both passed the first check from each creating an instance.
     */
    public static LightRgbControlUtils getInstance() {
        // 单例模式
        if (lightRgbControlUtils==null) {
            synchronized (LightRgbControlUtils.class) {
                if (lightRgbControlUtils == null) {
                    lightRgbControlUtils = new LightRgbControlUtils();
                }
            }
        }
        return lightRgbControlUtils;
    }

    /**
     * Packed ARGB color being edited; every picker writes it, the preview shows it, and a tap on
     * the preview persists and sends it.
     */
    private int cuColor;
    /**
     * Hue in degrees 0-360 as produced by Color.colorToHSV; getStaturation and getLevel below are
     * in 0-1.
     */
    private float getHue = 0;
    private float getStaturation = 0;
    /**
     * Brightness rescaled to the device's 0-100 range, recomputed from getLevel before use.
     */
    private int level = 0;
    private float getLevel = 0;
    /**
     * red, green and blue are 0-255 channel values; white is kept directly as the 0-100 slider
     * progress.
     */
    private int red = 0, green = 0, blue = 0, white = 0;
    /**
     * Hawk keys built from subnet, device and channel; colorKey's prefix depends on the light
     * type, colorKeyW is shared by both.
     */
    private String colorKeyW, colorKey;

    /**
     * For type 2 the three ID strings are split on "_" and used index by index, so they must hold
     * the same number of numeric entries; otherwise each must parse as one integer.
     */
    public void showLightRGB(String getSubnetID, String getDeviceID, String getChannel, int getLightType, Context context) {

        // Inflated with a null parent, so the root's own layout params are dropped and the popup
        // simply wraps its content.
        View popupView = LayoutInflater.from(context).inflate(R.layout.activity_light_color_control, null);
        ImageView ivClose = popupView.findViewById(R.id.ivClose);
        ImageView ivRGBColorChoice = popupView.findViewById(R.id.ivRGBColorChoice);
        Button btnRGBColorChoice = popupView.findViewById(R.id.btnRGBColorChoice);
        ImageView ivRGBColorGet = popupView.findViewById(R.id.ivRGBColorGet);
        LinearLayout llRGBColorStaturation = popupView.findViewById(R.id.llRGBColorStaturation);
        ImageView ivRGBColorStaturation = popupView.findViewById(R.id.ivRGBColorStaturation);
        LinearLayout llRGBColorLevel = popupView.findViewById(R.id.llRGBColorLevel);
        ImageView ivRGBColorLevel = popupView.findViewById(R.id.ivRGBColorLevel);
        LinearLayout llRGBColorR = popupView.findViewById(R.id.llRGBColorR);
        SeekBar seekBarRGBColorR = popupView.findViewById(R.id.seekBarRGBColorR);
        TextView tvRGBColorR = popupView.findViewById(R.id.tvRGBColorR);
        LinearLayout llRGBColorG = popupView.findViewById(R.id.llRGBColorG);
        SeekBar seekBarRGBColorG = popupView.findViewById(R.id.seekBarRGBColorG);
        TextView tvRGBColorG = popupView.findViewById(R.id.tvRGBColorG);
        LinearLayout llRGBColorB = popupView.findViewById(R.id.llRGBColorB);
        SeekBar seekBarRGBColorB = popupView.findViewById(R.id.seekBarRGBColorB);
        TextView tvRGBColorB = popupView.findViewById(R.id.tvRGBColorB);
        LinearLayout llRGBColorW = popupView.findViewById(R.id.llRGBColorW);
        SeekBar seekBarRGBColorW = popupView.findViewById(R.id.seekBarRGBColorW);
        TextView tvRGBColorW = popupView.findViewById(R.id.tvRGBColorW);


        PopupWindow popupWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        //设置点击外部可以消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        // 显示在中央
        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
        // Set after showAtLocation, so per the PopupWindow contract it applies from the next show
        // or update, not this one.
        popupWindow.setAnimationStyle(R.style.PopupWindowAnimation);

        //默认设置
        colorKeyW = "z_rgb_w_" + getSubnetID + "_" + getDeviceID + "_" + getChannel;
        if (Hawk.contains(colorKeyW)) {
            white = Hawk.get(colorKeyW);
        } else {
            white = 50;
            Hawk.put(colorKeyW, 50);
        }
        seekBarRGBColorW.setProgress(white);

        // Type 2 starts in the RGB+W panel; other types start in the saturation/level panel; the
        // toggle button can swap panels later, but the send path stays chosen by getLightType.
        if (getLightType == 2) {
            colorKey = "rgb_color_" + getSubnetID + "_" + getDeviceID + "_" + getChannel;
            llRGBColorStaturation.setVisibility(View.GONE);
            llRGBColorLevel.setVisibility(View.GONE);
            llRGBColorR.setVisibility(View.VISIBLE);
            llRGBColorG.setVisibility(View.VISIBLE);
            llRGBColorB.setVisibility(View.VISIBLE);
            llRGBColorW.setVisibility(View.VISIBLE);
        } else {
            colorKey = "z_rgb_" + getSubnetID + "_" + getDeviceID + "_" + getChannel;
            llRGBColorStaturation.setVisibility(View.VISIBLE);
            llRGBColorLevel.setVisibility(View.VISIBLE);
            llRGBColorR.setVisibility(View.GONE);
            llRGBColorG.setVisibility(View.GONE);
            llRGBColorB.setVisibility(View.GONE);
            llRGBColorW.setVisibility(View.GONE);
        }

        // A missing color defaults to 0, which Color.colorToHSV turns into hue 0, saturation 0,
        // level 0, so a first-time HSV light starts black.
        if (Hawk.contains(colorKey)) {//判断数据存储中是否有这个数据
            cuColor = Hawk.get(colorKey);
        } else {
            cuColor = 0;
            Hawk.put(colorKey, 0);//如果没有则存入并赋初值0
        }

        if (getLightType == 2) {
            // Masks take the three color bytes and drop alpha; e.g. 0xFF3366CC gives red 51, green
            // 102, blue 204, shown as progress 20, 40 and 80 on the 0-100 slider scale.
            red = (cuColor & 0xff0000) >> 16;
            green = (cuColor & 0xff00) >> 8;
            blue = (cuColor & 0xff);
            LightRgbUtils.getInstance().setRGBColorGet(ivRGBColorGet, cuColor);
            // The slider listeners are attached further down, so these initial setProgress calls
            // do not yet rewrite red, green and blue.
            seekBarRGBColorR.setProgress(red * 100 / 0xff);
            seekBarRGBColorG.setProgress(green * 100 / 0xff);
            seekBarRGBColorB.setProgress(blue * 100 / 0xff);
            tvRGBColorR.setText(red + "");
            tvRGBColorG.setText(green + "");
            tvRGBColorB.setText(blue + "");
            tvRGBColorW.setText(white + "");
        } else {
            float[] hsv = new float[3];
            Color.colorToHSV(cuColor, hsv);
            // Hue is truncated to whole degrees here (212.7 becomes 212.0), unlike the toggle and
            // wheel paths, which keep the fraction.
            getHue = (int) hsv[0];
            getStaturation = hsv[1];
            getLevel = hsv[2];
            LightRgbUtils.getInstance().setRGBColorGet(ivRGBColorGet, cuColor);
            // The saturation strip is drawn at full saturation with the current level, and the
            // level strip at full level with the current saturation, so each strip reflects the
            // other two components.
            LightRgbUtils.getInstance().setRGBColorStaturation(ivRGBColorStaturation, Color.HSVToColor(new float[]{getHue, 1.0f, getLevel}));
            LightRgbUtils.getInstance().setRGBColorLevel(ivRGBColorLevel, Color.HSVToColor(new float[]{getHue, getStaturation, 1.0f}));
        }


        //RGB/HSB切换
        btnRGBColorChoice.setOnClickListener(v -> {
            // The button text names the panel currently shown: "RGB" means switch to HSB, anything
            // else switches to RGB; HSV is recomputed from cuColor so the strips match what the
            // sliders last produced.
            if (btnRGBColorChoice.getText().toString().trim().equals("RGB")) {
                //HSB模式
                llRGBColorStaturation.setVisibility(View.VISIBLE);
                llRGBColorLevel.setVisibility(View.VISIBLE);
                llRGBColorR.setVisibility(View.GONE);
                llRGBColorG.setVisibility(View.GONE);
                llRGBColorB.setVisibility(View.GONE);
                llRGBColorW.setVisibility(View.GONE);

                btnRGBColorChoice.setText("HSB");
                float[] hsv = new float[3];
                Color.colorToHSV(cuColor, hsv);
                getHue = hsv[0];
                getStaturation = hsv[1];
                getLevel = hsv[2];
                LightRgbUtils.getInstance().setRGBColorStaturation(ivRGBColorStaturation, Color.HSVToColor(new float[]{getHue, 1.0f, getLevel}));
                LightRgbUtils.getInstance().setRGBColorLevel(ivRGBColorLevel, Color.HSVToColor(new float[]{getHue, getStaturation, 1.0f}));

            } else {
                //RGB模式(含白光)
                llRGBColorStaturation.setVisibility(View.GONE);
                llRGBColorLevel.setVisibility(View.GONE);
                llRGBColorR.setVisibility(View.VISIBLE);
                llRGBColorG.setVisibility(View.VISIBLE);
                llRGBColorB.setVisibility(View.VISIBLE);
                llRGBColorW.setVisibility(View.VISIBLE);

                // Here the slider listeners are attached, so any setProgress that changes a value
                // fires them and rounds the channel; e.g. green 100 gives progress 39, and the
                // listener sets green to 39*255/100 = 99.
                btnRGBColorChoice.setText("RGB");
                red = (cuColor & 0xff0000) >> 16;
                green = (cuColor & 0xff00) >> 8;
                blue = (cuColor & 0xff);
                LightRgbUtils.getInstance().setRGBColorGet(ivRGBColorGet, cuColor);
                seekBarRGBColorR.setProgress(red * 100 / 0xff);
                seekBarRGBColorG.setProgress(green * 100 / 0xff);
                seekBarRGBColorB.setProgress(blue * 100 / 0xff);
                tvRGBColorR.setText(red + "");
                tvRGBColorG.setText(green + "");
                tvRGBColorB.setText(blue + "");
                tvRGBColorW.setText(white + "");
            }
        });


        // Color wheel picker: DOWN is ignored, and only MOVE and UP pick a color; touches on or
        // beyond the view's edge are skipped. The drawable is read as a BitmapDrawable.
        ivRGBColorChoice.setOnTouchListener((v, event) -> {
            int xx = (int) event.getX();
            int yy = (int) event.getY();
            if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP) {
                //屏蔽边界线点击
                if (xx <= 0 || xx >= ivRGBColorChoice.getWidth() || yy <= 0 || yy >= ivRGBColorChoice.getHeight()) {
                } else {
                    Bitmap bitmap = ((BitmapDrawable) ivRGBColorChoice.getDrawable()).getBitmap();
                    if (xx < ivRGBColorChoice.getWidth() && yy < ivRGBColorChoice.getHeight()) {
                        //让图片的比例和ImageView相同
                        int n = (bitmap.getWidth() * 100) / ivRGBColorChoice.getWidth();
                        int m = (bitmap.getHeight() * 100) / ivRGBColorChoice.getHeight();
                        int bitmapX = (xx * n) / 100;
                        int bitmapY = (yy * m) / 100;

                        //判断点击点是否在有效色彩区域
                        int vel = 0;
                        // Each of the four quadrant branches computes the same squared distance
                        // from the point (width/2, width/2); width is used for both axes, so the
                        // wheel is treated as square, and the first matching branch wins on the
                        // shared borders.
                        if (bitmapX >= 0 && bitmapX <= (bitmap.getWidth() / 2) && bitmapY >= 0 && bitmapY <= (bitmap.getWidth() / 2)) {
                            vel = (int) (Math.pow(((bitmap.getWidth() / 2) - bitmapX), 2) + Math.pow(((bitmap.getWidth() / 2) - bitmapY), 2));
                        } else if (bitmapX >= (bitmap.getWidth() / 2) && bitmapX <= bitmap.getWidth() && bitmapY >= 0 && bitmapY <= (bitmap.getWidth() / 2)) {
                            vel = (int) (Math.pow((bitmapX - (bitmap.getWidth() / 2)), 2) + Math.pow(((bitmap.getWidth() / 2) - bitmapY), 2));
                        } else if (bitmapX >= 0 && bitmapX <= (bitmap.getWidth() / 2) && bitmapY >= (bitmap.getWidth() / 2) && bitmapY <= bitmap.getWidth()) {
                            vel = (int) (Math.pow(((bitmap.getWidth() / 2) - bitmapX), 2) + Math.pow((bitmapY - (bitmap.getWidth() / 2)), 2));
                        } else if (bitmapX >= (bitmap.getWidth() / 2) && bitmapX <= bitmap.getWidth() && bitmapY >= (bitmap.getWidth() / 2) && bitmapY <= bitmap.getWidth()) {
                            vel = (int) (Math.pow((bitmapX - (bitmap.getWidth() / 2)), 2) + Math.pow((bitmapY - (bitmap.getWidth() / 2)), 2));
                        }
                        // Only pixels closer to the center than half the width minus 80 count;
                        // e.g. width 600 gives rr 220, so (450,300) at distance 150 is accepted
                        // and (560,300) at distance 260 is not.
                        int rr = (bitmap.getWidth() / 2) - 80;
                        Logger.d("color========================xxx===" + bitmapX + "===yyy===" + bitmapY + "===getWidth===" + bitmap.getWidth() + "===getHeight===" + bitmap.getHeight());
                        int distance = (int) Math.sqrt(vel);
                        if (distance < rr) {
                            int color = bitmap.getPixel(bitmapX, bitmapY);//获取到当前点的颜色
                            //设置显示色彩
                            if (getLightType == 2) {
                                red = Color.red(color);
                                green = Color.green(color);
                                blue = Color.blue(color);
                                seekBarRGBColorR.setProgress(red * 100 / 0xff);
                                seekBarRGBColorG.setProgress(green * 100 / 0xff);
                                seekBarRGBColorB.setProgress(blue * 100 / 0xff);
                                red = Color.red(color);
                                green = Color.green(color);
                                blue = Color.blue(color);
                                cuColor = color;
                                LightRgbUtils.getInstance().setRGBColorGet(ivRGBColorGet, color);
                                tvRGBColorR.setText(red + "");
                                tvRGBColorG.setText(green + "");
                                tvRGBColorB.setText(blue + "");
                            } else {
                                // Only the hue comes from the wheel pixel; the current saturation
                                // and level are kept, so with level 0 the result stays black until
                                // the level strip is touched.
                                float[] hsv = new float[3];
                                Color.colorToHSV(color, hsv);
                                getHue = hsv[0];
                                cuColor = Color.HSVToColor(new float[]{getHue, getStaturation, getLevel});
                                LightRgbUtils.getInstance().setRGBColorGet(ivRGBColorGet, cuColor);
                                LightRgbUtils.getInstance().setRGBColorStaturation(ivRGBColorStaturation, Color.HSVToColor(new float[]{getHue, 1.0f, getLevel}));
                                LightRgbUtils.getInstance().setRGBColorLevel(ivRGBColorLevel, Color.HSVToColor(new float[]{getHue, getStaturation, 1.0f}));
                            }
                        }
                    }
                }
            }
            // Returning true consumes the gesture, which is what keeps the MOVE and UP events
            // arriving after the ignored DOWN.
            return true;
        });

        //------------------------------R------------------------------
        seekBarRGBColorR.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0-100 is scaled back to 0-255 by integer math, e.g. 50 gives 127;
                // Color.rgb combines it with the other two current channels at full alpha.
                red = progress * 0xff / 100;
                cuColor = Color.rgb(red, green, blue);
                tvRGBColorR.setText(red + "");
                LightRgbUtils.getInstance().setRGBColorGet(ivRGBColorGet, Color.rgb(red, green, blue));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        //------------------------------G------------------------------
        seekBarRGBColorG.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                green = progress * 0xff / 100;
                cuColor = Color.rgb(red, green, blue);
                tvRGBColorG.setText(green + "");
                LightRgbUtils.getInstance().setRGBColorGet(ivRGBColorGet, Color.rgb(red, green, blue));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        //------------------------------B------------------------------
        seekBarRGBColorB.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                blue = progress * 0xff / 100;
                cuColor = Color.rgb(red, green, blue);
                tvRGBColorB.setText(blue + "");
                LightRgbUtils.getInstance().setRGBColorGet(ivRGBColorGet, Color.rgb(red, green, blue));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        //------------------------------W------------------------------
        seekBarRGBColorW.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // White stays on the raw 0-100 progress scale and is neither mixed into cuColor
                // nor previewed.
                tvRGBColorW.setText(progress + "");
                white = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Persisting and sending happen only on release, so dragging the slider sends
                // nothing.
                if (Hawk.contains(colorKeyW)) {//判断数据存储中是否有这个数据
                    Hawk.delete(colorKeyW);//先删除key
                }
                Hawk.put(colorKeyW, white);


                // Only type 2 with four-entry ID lists sends white: the fourth entry addresses the
                // white channel, and the packet is channel, level, 0, 0. Three-entry lists store
                // white but send nothing.
                String[] SubnetIDArray = getSubnetID.split("_");
                String[] DeviceIDArray = getDeviceID.split("_");
                String[] ChannelArray = getChannel.split("_");

                if (getLightType == 2) {
                    if (SubnetIDArray.length == 4) {
                        // These parses and index reads run on the UI thread, so a non-numeric
                        // entry, or Device and Channel lists shorter than four, throws here.
                        int tMac = Integer.parseInt(SubnetIDArray[3]);
                        int tDev = Integer.parseInt(DeviceIDArray[3]);
                        int tChan = Integer.parseInt(ChannelArray[3]);

                        byte[] controlData = {(byte) (tChan), (byte) (white), (byte) (0), (byte) (0)};
                        //-------------------------------
                        new Thread(() -> {
                            try {
                                UdpClient.getInstance().controlRoomLightForRGB(tMac, tDev, controlData);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }).start();
                    }
                }
            }
        });


        //------------------------------S------------------------------
        ivRGBColorStaturation.setOnTouchListener((v, event) -> {
            int xx = (int) event.getX();
            int yy = (int) event.getY();
            if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP) {
                //屏蔽边界线点击
                if (xx <= 0 || xx >= ivRGBColorStaturation.getWidth() || yy <= 0 || yy >= ivRGBColorStaturation.getHeight()) {
                } else {
                    // Saturation strip: the touch coordinates are used directly as bitmap pixels
                    // after a bounds check; only the saturation of the touched pixel is kept, and
                    // hue and level are unchanged.
                    Bitmap bitmap = LightRgbUtils.getInstance().DrawableToBitmap(ivRGBColorStaturation.getDrawable(), ivRGBColorStaturation);
                    if (xx < bitmap.getWidth() && yy < bitmap.getHeight()) {
                        int color = bitmap.getPixel(xx, yy);           //获取到当前点的颜色
                        float[] hsv = new float[3];
                        Color.colorToHSV(color, hsv);
                        getStaturation = hsv[1];
                        cuColor = Color.HSVToColor(new float[]{getHue, getStaturation, getLevel});
                        LightRgbUtils.getInstance().setRGBColorGet(ivRGBColorGet, cuColor);
                        LightRgbUtils.getInstance().setRGBColorLevel(ivRGBColorLevel, Color.HSVToColor(new float[]{getHue, getStaturation, 1.0f}));
                    }
                }
            }
            return true;
        });
        //------------------------------L------------------------------
        ivRGBColorLevel.setOnTouchListener((v, event) -> {
            int xx = (int) event.getX();
            int yy = (int) event.getY();
            if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP) {
                //屏蔽边界线点击
                if (xx <= 0 || xx >= ivRGBColorLevel.getWidth() || yy <= 0 || yy >= ivRGBColorLevel.getHeight()) {
                } else {
                    // Level strip works like the saturation strip but keeps only the pixel's value
                    // component, e.g. 0.73 becomes level 73.
                    Bitmap bitmap = LightRgbUtils.getInstance().DrawableToBitmap(ivRGBColorLevel.getDrawable(), ivRGBColorLevel);
                    if (xx < bitmap.getWidth() && yy < bitmap.getHeight()) {
                        int color = bitmap.getPixel(xx, yy);           //获取到当前点的颜色
                        float[] hsv = new float[3];
                        Color.colorToHSV(color, hsv);
                        getLevel = hsv[2];

                        //4=====================亮度=====================
                        //硬件的亮度范围是0-100  ===  android手机的亮度范围0-1
                        level = (int) (getLevel * (100));
                        Logger.d("color===666===RGB亮度范围0-100==="+level+"===android范围 0-1==="+getLevel);

                        cuColor = Color.HSVToColor(new float[]{getHue, getStaturation, getLevel});
                        //-------------------------------------------
                        LightRgbUtils.getInstance().setRGBColorGet(ivRGBColorGet, cuColor);
                        // Only the saturation strip is redrawn, since its shading depends on level
                        // while the level strip's does not.
                        LightRgbUtils.getInstance().setRGBColorStaturation(ivRGBColorStaturation, Color.HSVToColor(new float[]{getHue, 1.0f, getLevel}));
                    }
                }
            }
            return true;
        });


        //-------------------------Color Choice-------------
        ivRGBColorGet.setOnClickListener(v -> {
            // Type 2 runs on a worker thread: it saves cuColor, then sends red, green and blue as
            // separate packets to the first three ID entries, in that order. For example,
            // 0xFF3366CC sends levels 20, 40 and 80. ID lists of any length other than 3 or 4 save
            // the color but send nothing.
            if (getLightType == 2) {
                new Thread(() -> {
                    try {
                        Logger.d("color==selectedColor===#" + Integer.toHexString(cuColor).toUpperCase());

                        //存储相应灯光色彩值以便主面板图标背景颜色显示
                        if (Hawk.contains(colorKey)) {//判断数据存储中是否有这个数据
                            Hawk.delete(colorKey);//先删除key
                        }
                        Hawk.put(colorKey, cuColor);//再保存key


                        // Local copies shadow the fields, so the slider state is untouched by this
                        // send.
                        int red = (cuColor & 0xff0000) >> 16;
                        int green = (cuColor & 0xff00) >> 8;
                        int blue = (cuColor & 0xff);

                        String[] SubnetIDArray = getSubnetID.split("_");
                        String[] DeviceIDArray = getDeviceID.split("_");
                        String[] ChannelArray = getChannel.split("_");
                        Logger.d("color===SubnetIDArray===" + SubnetIDArray.length);
                        if (SubnetIDArray.length == 3) {
                            for (int i = 0; i < SubnetIDArray.length; i++) {
                                int tMac = Integer.parseInt(SubnetIDArray[i]);
                                int tDev = Integer.parseInt(DeviceIDArray[i]);
                                int tChan = Integer.parseInt(ChannelArray[i]);
                                int lightLevel = 0;
                                if (i == 0) {
                                    lightLevel = red * 100 / 0xff;
                                } else if (i == 1) {
                                    lightLevel = green * 100 / 0xff;
                                } else {
                                    lightLevel = blue * 100 / 0xff;
                                }
                                Logger.d("color===灯光值=" + lightLevel);
                                //------------
                                Thread.sleep(200);
                                //------------
                                byte[] controlData = {(byte) (tChan), (byte) (lightLevel), (byte) (0), (byte) (0)};
                                //-------------------------------
                                new Thread(() -> {
                                    try {
                                        UdpClient.getInstance().controlRoomLightForRGB(tMac, tDev, controlData);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }).start();
                            }
                        } else if (SubnetIDArray.length == 4) {
                            // With four entries the loop stops before the last one, which is the
                            // white channel sent by the W slider.
                            for (int i = 0; i < SubnetIDArray.length - 1; i++) {
                                int tMac = Integer.parseInt(SubnetIDArray[i]);
                                int tDev = Integer.parseInt(DeviceIDArray[i]);
                                int tChan = Integer.parseInt(ChannelArray[i]);
                                int lightLevel = 0;
                                if (i == 0) {
                                    lightLevel = red * 100 / 0xff;
                                } else if (i == 1) {
                                    lightLevel = green * 100 / 0xff;
                                } else {
                                    lightLevel = blue * 100 / 0xff;
                                }
                                Logger.d("color===灯光值=" + lightLevel);
                                //------------
                                Thread.sleep(200);
                                //------------
                                byte[] controlData = {(byte) (tChan), (byte) (lightLevel), (byte) (0), (byte) (0)};
                                //-------------------------------
                                new Thread(() -> {
                                    try {
                                        UdpClient.getInstance().controlRoomLightForRGB(tMac, tDev, controlData);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }).start();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }).start();
            } else {
                //存储相应灯光色彩值以便主面板图标背景颜色显示
                int tMac = Integer.valueOf(getSubnetID);
                int tDev = Integer.valueOf(getDeviceID);
                int tChan = Integer.valueOf(getChannel);

                //=====================色调=====================
                //硬件的色调范围是0-254  ===  android手机的色调范围0-360
                int hue = (int) (getHue * 254 / 360);
                Logger.d("color===666===色调硬件范围0-254==="+hue+"===android范围 0-360==="+getHue);


                int saturation = (int) (getStaturation * 254);
                Logger.d("color===666===饱和度硬件范围0-254==="+saturation+"===android范围 0-1==="+getStaturation);



                //4=====================亮度=====================
                //硬件的亮度范围是0-100  ===  android手机的亮度范围0-1
                level = (int) (getLevel * (100));
                Logger.d("color===666===亮度硬件范围0-100==="+level+"===android范围 0-1==="+getLevel);

                int colorVlue = Color.HSVToColor(new float[]{getHue, getStaturation, getLevel});
                // The key is rebuilt from the parsed integers, so an ID written "07" is stored
                // under "z_rgb_7_…" rather than the raw-string colorKey.
                String colorKey = "z_rgb_" + tMac + "_" + tDev + "_" + tChan;
                if (Hawk.contains(colorKey)) {
                    Hawk.delete(colorKey);
                }
                Hawk.put(colorKey, colorVlue);

                // The payload order is channel, level, hue, 0, saturation. Values above 127 wrap
                // to negative bytes but keep their bit pattern; e.g. hue 200 becomes -56, which is
                // 0xC8. This send is called straight from the click handler, not on a worker
                // thread.
                byte[] controlData = {(byte) (tChan), (byte) (level), (byte) (hue), (byte) 0, (byte) (saturation)};
                UdpClient.getInstance().sendZigbeeTo2034((byte) tMac, (byte) tDev, controlData);
            }
            // Dismissing right after starting the type-2 thread means those delayed packets are
            // still sent after the popup has closed.
            popupWindow.dismiss();
        });
        // Closing neither saves nor sends the color; only the singleton's fields keep the edits,
        // until the next showLightRGB call resets them.
        ivClose.setOnClickListener(v -> popupWindow.dismiss());
    }
}
