/*
 * Lets the user pick a light colour from a hue wheel plus saturation and brightness bars, then
 * saves it and sends it to the lights over UDP. initViews reads the address strings from the
 * intent extras and loads the room's last colour and white level from Hawk. It then derives the
 * starting hue, saturation and brightness and draws the preview and the two gradient bars. The
 * three touch listeners share the fields getHue, getStaturation, getLevel and r, g, b: each
 * listener changes one HSV part and redraws the views that depend on it. Tapping the preview saves
 * the colour and, on a background thread, sends one 4-byte command per channel, while the activity
 * finishes at once.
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
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;

/**
 * 类描述：RGB控制
 */

public class LightColorControlActivity extends BaseActivity {

    /**
     * Underscore-separated lists from the intent extras; element i of each list gives one
     * channel's subnet, device and channel number, so the device and channel lists need at least
     * as many elements as the subnet list.
     */
    private String getSubnetID = "";
    private String getDeviceID = "";
    private String getChannel = "";

    /**
     * Colour saved for this room as an ARGB int; it defaults to opaque red when nothing is stored
     * yet.
     */
    private int cuColor;
    /**
     * The 0-255 red, green and blue parts of the colour that will be sent; every touch handler
     * recomputes them from the current HSV values.
     */
    private int r = 0;
    private int g = 0;
    private int b = 0;
    /**
     * Stored white level on a 0-100 scale, read once in initViews and sent as the fourth channel.
     */
    private int w = 0;
    private float getHue = 0; // 获取色调值(0-360)
    private float getStaturation = 0; // 获取饱和度
    /**
     * Brightness on a 0-100 scale, saved under colorKeyW when the colour is confirmed.
     */
    private int level = 0;
    private float getLevel = 0; // 获取亮度
    private String colorKey;
    private String colorKeyW;

    @BindView(R.id.ivRGBColorChoice)
    ImageView ivRGBColorChoice;
    @BindView(R.id.ivRGBColorGet)
    ImageView ivRGBColorGet;
    @BindView(R.id.ivRGBColorStaturation)
    ImageView ivRGBColorStaturation;
    @BindView(R.id.ivRGBColorLevel)
    ImageView ivRGBColorLevel;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_light_color_control;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected boolean isResources() {
        return false;
    }

    @Override
    protected void initViews() {
        final Bundle bundle = getIntent().getExtras();
        int cuRoomID = Hawk.get("current_room_id");
        getSubnetID = bundle.getString("getSubnetID");
        getDeviceID = bundle.getString("getDeviceID");
        getChannel = bundle.getString("getChannel");
        // Keys join the current room id with a fixed suffix, so each room keeps one colour and one
        // white level; room 3 gives "room_light_color_3_999" and "room_light_color_3_999W".
        colorKey = "room_light_color_" + cuRoomID + "_999";
        colorKeyW = "room_light_color_" + cuRoomID + "_999W";
        if (Hawk.contains(colorKey)) {
            cuColor = Hawk.get(colorKey);
        } else {
            // The default is written back at once, so later reads of the key find a value.
            cuColor = 0xffff0000;
            Hawk.put(colorKey, cuColor);
        }
        if (Hawk.contains(colorKeyW)) {
            w = Hawk.get(colorKeyW);
        } else {
            w = 0;
            Hawk.put(colorKeyW, 0);
        }
        // 最初获取的颜色
        r = (cuColor & 0xff0000) >> 16;
        // Alpha is masked off; the default 0xffff0000 gives r=255, g=0, b=0.
        g = (cuColor & 0x00ff00) >> 8;
        b = (cuColor & 0x0000ff);
        int rgb = Color.rgb(r, g, b);
        float[] hsv = new float[3]; // 色相、饱和度、亮度
        Color.colorToHSV(rgb, hsv);
        // Hue is truncated to whole degrees, so 12.7 becomes 12.0.
        getHue = (int) hsv[0];
        getStaturation = hsv[1];
        // Brightness comes from the stored white level and not from the HSV value of the saved
        // colour: w*100/100 equals w, so w=60 gives 0.6, and the default w=0 gives 0, which draws
        // a black preview until the brightness bar is touched.
        getLevel = (w * 100 / 100) / 100.f;
        level = w;

        Logger.d("color===666===亮度硬件范围0-100===" + w + "===android范围 0-1===" + getLevel);

        // 颜色预览选择
        setRGBColorGet(Color.HSVToColor(new float[]{getHue, getStaturation, getLevel}));
        // 设置饱和度
        setRGBColorStaturation(Color.HSVToColor(new float[]{getHue, 1.0f, getLevel}));
        // 设置亮度
        setRGBColorLevel(Color.HSVToColor(new float[]{getHue, getStaturation, 1.0f}));

        // 创建触摸监听器-色盘
        ivRGBColorChoice.setOnTouchListener((v, event) -> {
            // 获取触屏坐标
            int xx = (int) event.getX();
            int yy = (int) event.getY();

            // 触屏时ACTION_MOVE状态；手势抬起时是ACTION_UP状态
            // 拖动位置在控件范围内，且是拖动状态或手势抬起时
            if ((event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP)
                    && (xx > 0 && xx < ivRGBColorChoice.getWidth()) && (yy > 0 && yy < ivRGBColorChoice.getHeight())) {
                // The cast needs the wheel's drawable to be a BitmapDrawable, so pixels can be
                // read from its source image.
                Bitmap bitmap = ((BitmapDrawable) ivRGBColorChoice.getDrawable())
                        .getBitmap();
                if ((xx < ivRGBColorChoice.getWidth()) && (yy < ivRGBColorChoice.getHeight())) {
                    // 将控件坐标按比例换算为图片坐标
                    int bitmapX = bitmap.getWidth() * 100 / ivRGBColorChoice.getWidth();
                    int bitmapY = bitmap.getHeight() * 100 / ivRGBColorChoice.getHeight();

                    bitmapX = xx * bitmapX / 100;
                    bitmapY = yy * bitmapY / 100;

                    // 色盘半径
                    int otherR = bitmap.getWidth() / 2;

                    Logger.d("color========================xxx===" + bitmapX + "===yyy==="
                            + bitmapY + "===getWidth===" + bitmap.getWidth() + "===getHeight===" + bitmap.getHeight());
                    // Each of the four branches computes the same squared distance from the centre
                    // for its quadrant; a point matching none of them keeps ss=0 and is treated as
                    // the centre.
                    int ss = 0;
                    // 第一象限
                    if ((bitmapX >= 0 && bitmapX <= otherR) && (bitmapY >= 0 && bitmapY <= otherR)) {
                        ss = (int) (Math.pow((otherR - bitmapX), 2) + Math.pow((otherR - bitmapY), 2));
                    } else
                        // 第三象限
                        if ((bitmapX >= otherR && bitmapX <= bitmap.getWidth())
                                && (bitmapY >= 0 && bitmapY <= otherR)) {
                            ss = (int) (Math.pow((bitmapX - otherR), 2) + Math.pow((otherR - bitmapY), 2));
                        } else
                            // 第二象限
                            if ((bitmapX >= 0 && bitmapX <= otherR)
                                    && (bitmapY >= otherR && bitmapY <= bitmap.getWidth())) {
                                ss = (int) (Math.pow((otherR - bitmapX), 2) + Math.pow((bitmapY - otherR), 2));
                            } else
                                // 第四象限
                                if ((bitmapX >= otherR && bitmapX <= bitmap.getWidth())
                                        && (bitmapY >= otherR && bitmapY <= bitmap.getWidth())) {
                                    ss = (int) (Math.pow((bitmapX - otherR), 2) + Math.pow((bitmapY - otherR), 2));
                                }
                    // ss是触摸点到中心距离的平方,s为距离,应该小于有效半径,不然超出了范围
                    int s = (int) Math.sqrt(ss);

                    // Shrinks the accepted radius by 80 bitmap pixels, so touches within 80 px of
                    // the wheel's edge are ignored; a 600-px wheel accepts s < 220.
                    otherR = otherR - 80;

                    if (s < otherR) {
                        // Only the hue is taken from the touched pixel; saturation and brightness
                        // keep the values set by their bars.
                        int pixColor = bitmap.getPixel(bitmapX, bitmapY);

                        // 获取触摸点颜色的色调值
                        float[] hsv3 = new float[3];
                        Color.colorToHSV(pixColor, hsv3);
                        getHue = hsv3[0];
                        int color = Color.HSVToColor(new float[]{getHue, getStaturation, getLevel});
                        r = Color.red(color);
                        g = Color.green(color);
                        b = Color.blue(color);

                        // 绘制预览的画面
                        setRGBColorGet(color);
                        // Both bars are redrawn with the new hue: the saturation bar at full
                        // saturation, the brightness bar at full value.
                        setRGBColorStaturation(Color.HSVToColor(new float[]{getHue, 1.0f, getLevel}));
                        setRGBColorLevel(Color.HSVToColor(new float[]{getHue, getStaturation, 1.0f}));
                    }


                }
            }
            return true;
        });
        // 创建触摸监听器-饱和度
        ivRGBColorStaturation.setOnTouchListener((v, event) -> {
            // 获取触屏坐标
            int xx = (int) event.getX();
            int yy = (int) event.getY();

            // 触屏时ACTION_MOVE状态；手势抬起时是ACTION_UP状态
            // 拖动位置在控件范围内，且是拖动状态或手势抬起时
            if ((event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP)
                    && (xx > 0 && xx < ivRGBColorStaturation.getWidth()) && (yy > 0 && yy < ivRGBColorStaturation.getHeight())) {
                // The bar's drawable is a GradientDrawable, so it is drawn into a bitmap at the
                // view's size, which makes touch coordinates equal bitmap coordinates.
                Bitmap bitmap = DrawableToBitmap(ivRGBColorStaturation.getDrawable(), ivRGBColorStaturation);
                if ((xx < bitmap.getWidth()) && (yy < bitmap.getHeight())) {
                    // The bar runs from HSV(hue, 1, level) on the left to white on the right, so
                    // the saturation read here falls from 1 towards 0 left to right. When getLevel
                    // is 0 the left end is black and every pixel is grey, so any touch gives
                    // saturation 0.
                    int pixColor = bitmap.getPixel(xx, yy);

                    // 获取触摸点颜色的饱和度
                    float[] hsv4 = new float[3];
                    Color.colorToHSV(pixColor, hsv4);
                    getStaturation = hsv4[1];

                    int color1 = Color.HSVToColor(new float[]{getHue, getStaturation, getLevel});
                    r = Color.red(color1);
                    g = Color.green(color1);
                    b = Color.blue(color1);

                    // 绘制预览的画面
                    setRGBColorGet(Color.HSVToColor(new float[]{getHue, getStaturation, getLevel}));
                    // Only the brightness bar is redrawn; the saturation bar's own colours depend
                    // only on hue and brightness.
                    setRGBColorLevel(Color.HSVToColor(new float[]{getHue, getStaturation, 1.0f}));


                }
            }
            return true;
        });
        // 创建触摸监听器-亮度
        ivRGBColorLevel.setOnTouchListener((v, event) -> {
            // 获取触屏坐标
            int xx = (int) event.getX();
            int yy = (int) event.getY();

            // 触屏时ACTION_MOVE状态；手势抬起时是ACTION_UP状态
            // 拖动位置在控件范围内，且是拖动状态或手势抬起时
            if ((event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP)
                    && (xx > 0 && xx < ivRGBColorLevel.getWidth()) && (yy > 0 && yy < ivRGBColorLevel.getHeight())) {
                Bitmap bitmap = DrawableToBitmap(ivRGBColorLevel.getDrawable(), ivRGBColorLevel);
                if ((xx < bitmap.getWidth()) && (yy < bitmap.getHeight())) {
                    // The bar runs from black to HSV(hue, saturation, 1), so the pixel's HSV value
                    // grows from 0 at the left to 1 at the right.
                    int pixColor = bitmap.getPixel(xx, yy);

                    // 获取触摸点颜色的亮度
                    float[] hsv5 = new float[3];
                    Color.colorToHSV(pixColor, hsv5);
                    getLevel = hsv5[2];
                    // Converts to the 0-100 scale with truncation, so 0.996 becomes 99.
                    level = (int) (getLevel * 100);

                    Logger.d("color===666===RGB亮度范围0-100===" + level + "===android范围 0-1===" + getLevel);

                    int color2 = Color.HSVToColor(new float[]{getHue, getStaturation, getLevel});
                    r = Color.red(color2);
                    g = Color.green(color2);
                    b = Color.blue(color2);

                    // 绘制预览的画面
                    setRGBColorGet(color2);
                    // The saturation bar is redrawn because its left colour uses getLevel.
                    setRGBColorStaturation(Color.HSVToColor(new float[]{getHue, 1.0f, getLevel}));

                }
            }
            return true;
        });
    }

    /**
     * 设置颜色预览
     * @param color
     */
    private void setRGBColorGet(int color) {
        // A filled oval set as the view's background, so the ImageView's own image stays in place.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.OVAL);
        gradientDrawable.setUseLevel(false);
        gradientDrawable.setColor(color);
        ivRGBColorGet.setBackground(gradientDrawable);
    }

    /**
     * 设置饱和度
     * @param color
     */
    private void setRGBColorStaturation(int color) {
        // The left end is the fully saturated colour and the right end is white; the saturation
        // touch listener reads its pixels back.
        int[] themeColors = new int[2];
        themeColors[0] = color;
        themeColors[1] = Color.parseColor("#ffffff");
        GradientDrawable skinseekbarTheme = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, themeColors);
        skinseekbarTheme.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        ivRGBColorStaturation.setImageDrawable(skinseekbarTheme);
    }

    /**
     * 设置亮度
     * @param color
     */
    private void setRGBColorLevel(int color) {
        // The left end is black and the right end is the colour at full value; the brightness
        // touch listener reads its pixels back.
        int[] themeColors = new int[2];
        themeColors[0] = Color.parseColor("#000000");
        themeColors[1] = color;
        GradientDrawable skinseekbarTheme = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, themeColors);
        skinseekbarTheme.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        ivRGBColorLevel.setImageDrawable(skinseekbarTheme);
    }

    /**
     * Draws the drawable into a new bitmap the size of the view, using ARGB_8888 unless the
     * drawable is opaque. The listeners call this only while the touch lies inside the view, so
     * width and height are above zero.
     */
    private Bitmap DrawableToBitmap(Drawable drawable, ImageView imageView) {
        int width = imageView.getWidth();
        int height = imageView.getHeight();
        drawable.setBounds(0,0,width,height);
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.draw(canvas);
        return bitmap;
    }

    @OnClick({R.id.ivClose, R.id.ivRGBColorGet})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                finish();
                break;
            case R.id.ivRGBColorGet:
                // 在线程中保存颜色并通过UDP发送灯光控制指令
                new Thread(() -> {
                    try {
                        Logger.d("color==selectedColor===" + Integer.toHexString(Color.rgb(r, g, b)).toUpperCase());
                        // Waits 300 ms before reading r, g and b; the activity has usually already
                        // finished by then.
                        Thread.sleep(300);
                        // Saved as an opaque RGB colour; the alpha of any earlier value is not
                        // kept.
                        cuColor = Color.rgb(r, g, b);
                        if (Hawk.contains(colorKey)) {
                            Hawk.delete(colorKey);
                        }
                        Hawk.put(colorKey, cuColor);
                        if (Hawk.contains(colorKeyW)) {
                            Hawk.delete(colorKeyW);
                        }
                        // level keeps the stored white level unless the brightness bar was touched on this screen.
                        Hawk.put(colorKeyW, level);
                        // The three lists are split in the same way, and element i of each
                        // addresses one channel.
                        String[] getSubnetIDAra = getSubnetID.split("_");
                        String[] getDeviceIDAra = getDeviceID.split("_");
                        String[] getChannelAra = getChannel.split("_");

                        // Three entries are sent as R, G and B and four as R, G, B and W; any
                        // other count sends nothing.
                        if (getSubnetIDAra.length == 3) {
                            for (int i = 0; i < getSubnetIDAra.length; i++) {
                                int subnetID = Integer.parseInt(getSubnetIDAra[i]);
                                int deviceID = Integer.parseInt(getDeviceIDAra[i]);
                                int Channel = Integer.parseInt(getChannelAra[i]);

                                int light = 0;
                                if (i == 0) {
                                    // Scales the 0-255 channel value to 0-100 with truncation, so
                                    // 128 gives 50 and 255 gives 100.
                                    light = r * 100 / 255;
                                } else if (i == 1) {
                                    light = g * 100 / 255;
                                } else if (i == 2) {
                                    light = b * 100 / 255;
                                }
                                Logger.d("color===灯光值=" + light);

                                // One command per channel: the channel number, the level and two
                                // zero bytes.
                                byte[] lightByteSend = new byte[]{(byte) Channel, (byte) light, (byte) 0x00, (byte) 0x00};

                                UdpClient.getInstance().controlRoomLightForRGB(subnetID, deviceID, lightByteSend);
                            }
                        } else if (getSubnetIDAra.length == 4) {
                            for (int i = 0; i < getSubnetIDAra.length; i++) {
                                int subnetID = Integer.parseInt(getSubnetIDAra[i]);
                                int deviceID = Integer.parseInt(getDeviceIDAra[i]);
                                int Channel = Integer.parseInt(getChannelAra[i]);

                                int light = 0;
                                if (i == 0) {
                                    light = r * 100 / 255;
                                } else if (i == 1) {
                                    light = g * 100 / 255;
                                } else if (i == 2) {
                                    light = b * 100 / 255;
                                } else {
                                    // The fourth channel gets w, the white level loaded in
                                    // initViews; the brightness bar changes level but not w.
                                    light = w;
                                }
                                Logger.d("color===灯光值=" + light);

                                byte[] lightByteSend = new byte[]{(byte) Channel, (byte) light, (byte) 0x00, (byte) 0x00};
                                UdpClient.getInstance().controlRoomLightForRGB(subnetID, deviceID, lightByteSend);
                            }
                        }

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }).start();

                // Runs straight after the thread starts and does not wait for the send to finish.
                finish();
                break;
        }
    }
}
