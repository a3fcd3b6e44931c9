/*
 * Settings screen for one room that chooses whether the room shows a camera or a picture, edits
 * the room's camera list, and picks the room picture from built-in drawables, the gallery or the
 * camera. initViews reads the room id and add/edit flag from the arguments, builds room-scoped
 * Hawk keys, loads the room's cameras into dataDao and sets up the list adapter. Later changes
 * arrive through EventBus handlers on the main thread and are written back to Hawk. A picked photo
 * is cropped into beforePath, compressed into imgPathPng by takeSuccess, and then recorded as the
 * room icon name under RoomCameraIconKey.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.app.App;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_HkCamera;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_HkCameraSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_RoomSelectDao;
import com.caldebex.smartcontrolpro.model.event.SettingIsAddCamera;
import com.caldebex.smartcontrolpro.model.event.SettingIsEditCamera;
import com.caldebex.smartcontrolpro.model.event.SettingSelectRoomPicture;
import com.caldebex.smartcontrolpro.model.singinstance.TblCameraSingInstance;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.view.activity.setting.DialogRoomSettingAddCameraActivity;
import com.caldebex.smartcontrolpro.view.activity.setting.SelectRoomPictureActivity;
import com.caldebex.smartcontrolpro.view.adapter.SettingRoomSettingAddCameraAdapter;
import com.caldebex.smartcontrolpro.view.base.BasePhotoFragment;
import com.caldebex.smartcontrolpro.view.view.SwipeItemLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.FileUtils;
import utils.bean.ImageConfig;
import utils.task.AsyncImageTask;
import utils.task.CompressImageTask;

public class RoomSettingAddCameraDevicesFragment extends BasePhotoFragment {

    @BindView(R.id.rlvRoomSettingAddCamera)
    RecyclerView rlvRoomSettingAddCamera;
    /**
     * Created once in initSetData; onClick reads its data size to allow at most one camera.
     */
    private SettingRoomSettingAddCameraAdapter cameraAdapter;
    /**
     * Holds either a drawable name such as "room_3" or "photo_Room_<id>"; setData tells these
     * apart by the text before the first underscore.
     */
    private String iconName;
    private PopupWindow popupWindow;
    /**
     * Window attributes of the host activity, dimmed to alpha 0.5 while the popup is open and set
     * back to 1 when it is dismissed.
     */
    private WindowManager.LayoutParams params;
    @BindView(R.id.rbRoomCameraCamera)
    RadioButton rbRoomCameraCamera;
    @BindView(R.id.rbRoomCameraPicture)
    RadioButton rbRoomCameraPicture;
    @BindView(R.id.llCameraGroup)
    LinearLayout llCameraGroup;
    @BindView(R.id.llPictureGroup)
    LinearLayout llPictureGroup;
    /**
     * Room id from the "position" argument; it is turned into an Integer through toString for the
     * camera queries, so a value outside int range would throw NumberFormatException.
     */
    private Long roomIdPosition;

    /**
     * Index of the last long-pressed list item; the edit handler overwrites dataDao at this index,
     * so it must still be in range when the edit event arrives.
     */
    private int editPosition = 0;
    /**
     * Working list of this room's cameras; each add, edit or delete changes it and then rewrites
     * the whole list under the Hawk key "tbl_camera_room_setting".
     */
    private List<tbl_HkCamera> dataDao = new ArrayList<>();
    /**
     * Rebuilt from copies of dataDao after each edit; this copy, not dataDao, is saved and shown
     * after an edit.
     */
    private List<tbl_HkCamera> dataDaoEdit = new ArrayList<>();

    @BindView(R.id.ivRoomSettingIcon)
    ImageView ivRoomSettingIcon;
    //房间摄像头图片路径
    private String imgPathPng = "";
    //房间摄像头图片裁剪后路径
    private String beforePath = "";
    //key标识
    private String RoomCameraKey = "";
    /**
     * Also includes the current database name, so the same room id in two databases gets two
     * separate icon entries.
     */
    private String RoomCameraIconKey = "";


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_setting_add_camera_devices;
    }

    @Override
    protected boolean isAnimation() {
        return false;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initViews() {
        roomIdPosition = getArguments().getLong("position");
        boolean isAdd = getArguments().getBoolean("add");
        // This key stores the display mode: 1 shows the camera group and 0 shows the picture
        // group.
        RoomCameraKey = "tbl_room_camera_room_" + roomIdPosition;
        String dbName = Hawk.get("current_db_name");
        RoomCameraIconKey = "RoomIconName_" + roomIdPosition + "_" + dbName;
        // The same room query runs again at the end of this method to build the adapter's list.
        if (tbl_HkCameraSelectDao.queryAllByTheRoomId(Integer.valueOf(roomIdPosition.toString())).size() > 0) {
            dataDao.addAll(tbl_HkCameraSelectDao.queryAllByTheRoomId(Integer.valueOf(roomIdPosition.toString())));
            Logger.d("Camera====当前数据库roomID==" + roomIdPosition + "的数据====" + dataDao.size());
        }
        // The picture paths are set in both modes: a new room's picture can be chosen too.
        imgPathPng = App.getInstance().getExternalFilesDir(null).getPath() + "/TIS-Smarthome/" + dbName + "/photo_Room_" + roomIdPosition + ".png";
        //裁剪图片目录
        String beforePaths = App.getInstance().getExternalFilesDir(null).getPath() + "/before_picture";
        beforePath = beforePaths + "/photo_Room_" + roomIdPosition + ".png";
        // TakePhoto writes the cropped image into this directory, so it is created before any
        // picture can be picked.
        if (!new File(beforePaths).exists()) {
            new File(beforePaths).mkdir();
        }
        // A new room always starts in picture mode, and the stored mode is reset to 0.
        if (isAdd) {
            if (Hawk.contains(RoomCameraKey))
                Hawk.delete(RoomCameraKey);
            Hawk.put(RoomCameraKey, 0);
            //设置图片显示优先
            llCameraGroup.setVisibility(View.GONE);
            llPictureGroup.setVisibility(View.VISIBLE);
            rbRoomCameraPicture.setChecked(true);
        } else {
            //根据roomID找到该房间内对应的摄像头设置
            if (tbl_RoomSelectDao.queryByTheRoomID(roomIdPosition).getDisplayType() == 1) {
                llCameraGroup.setVisibility(View.VISIBLE);
                llPictureGroup.setVisibility(View.GONE);
                rbRoomCameraCamera.setChecked(true);
            } else {
                llCameraGroup.setVisibility(View.GONE);
                llPictureGroup.setVisibility(View.VISIBLE);
                rbRoomCameraPicture.setChecked(true);
            }

            // Only edit mode loads an existing icon, because a new room has no stored icon name
            // yet.
            setData();
        }
        // The checked states above are set before this listener is attached, so they write nothing
        // to Hawk. Only the camera button has a listener: when it is unchecked, picture mode is
        // shown and 0 is stored.
        rbRoomCameraCamera.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (Hawk.contains(RoomCameraKey))
                Hawk.delete(RoomCameraKey);
            if (isChecked) {
                Logger.d("Camera======1==");
                llCameraGroup.setVisibility(View.VISIBLE);
                llPictureGroup.setVisibility(View.GONE);
                Hawk.put(RoomCameraKey, 1);
            } else {
                Logger.d("Camera======0==");
                llCameraGroup.setVisibility(View.GONE);
                llPictureGroup.setVisibility(View.VISIBLE);
                Hawk.put(RoomCameraKey, 0);

            }
        });
        // On the first call this builds the adapter from the freshly queried list.
        initSetData(tbl_HkCameraSelectDao.queryAllByTheRoomId(Integer.valueOf(roomIdPosition.toString())));

    }

    private void setData() {
        String dbName = Hawk.get("current_db_name");
        //删除房间摄像头图片路径
        String imgPath = App.getInstance().getExternalFilesDir(null).getPath() + "/TIS-Smarthome/" + dbName + "/photo_room_" + roomIdPosition + ".jpg";
        if (new File(imgPathPng).exists()) {
            if (new File(imgPath).exists())
                new File(imgPath).delete();
        }
        iconName = tbl_RoomSelectDao.queryByTheRoomID(roomIdPosition).getIconName();
        // A room with no stored icon falls back to the first built-in picture.
        if (StringUtils.isEmpty(iconName))
            iconName = "room_1";
        if (Hawk.contains(RoomCameraIconKey))
            Hawk.delete(RoomCameraIconKey);
        Hawk.put(RoomCameraIconKey, iconName);
        // For "photo_Room_5" the prefix is "photo", so a file is shown, with the PNG tried first
        // and then the JPG. For "room_1" the prefix is "room", so a drawable is used. A name
        // without an underscore would make substring throw.
        if (iconName.substring(0, iconName.indexOf("_")).equals("photo")) {
            if (new File(imgPathPng).exists())
                ivRoomSettingIcon.setImageURI(Uri.fromFile(new File(imgPathPng)));
            else
                ivRoomSettingIcon.setImageURI(Uri.fromFile(new File(imgPath)));
        } else {
            // Finds the drawable by name at runtime; getIdentifier returns 0 when no drawable has
            // that name.
            int resId = getActivity().getResources().getIdentifier(iconName, "drawable", getActivity().getApplicationContext().getPackageName());
            ivRoomSettingIcon.setImageResource(resId);
        }


    }

    /**
     * 添加网络摄像机成功接收信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(SettingIsAddCamera event) {
        // Events without a camera are ignored. Otherwise the camera is appended, the saved list is
        // replaced, and the adapter is reloaded from dataDao.
        if (null != event.tbl_hkCamera) {
            //删除之前摄像机设置存储
            dataDao.add(event.tbl_hkCamera);
            if (Hawk.contains("tbl_camera_room_setting"))
                Hawk.delete("tbl_camera_room_setting");
            Hawk.put("tbl_camera_room_setting", dataDao);
            Logger.d("Camera====当前数据库roomID==" + roomIdPosition + "的数据====" + dataDao.size());
            cameraAdapter.clearData();
            cameraAdapter.addData(dataDao);

        }

    }

    /**
     * @param event 编辑摄像机成功接收信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(SettingIsEditCamera event) {
        if (null != event.tbl_hkCamera) {
            //修改集合单个属性
            dataDao.set(editPosition, event.tbl_hkCamera);
            //处理复制
            if (dataDaoEdit.size() > 0)
                dataDaoEdit.clear();
            // Copies nine fields of each camera into new objects (room id, comment, both
            // addresses, user, port, password, RTSP address and ID); any other field is not
            // carried over.
            for (int i = 0; i < dataDao.size(); i++) {
                tbl_HkCamera camera = new tbl_HkCamera();
                camera.setRoomID(dataDao.get(i).getRoomID());
                camera.setComment(dataDao.get(i).getComment());
                camera.setIp_domain(dataDao.get(i).getIp_domain());
                camera.setRemote_ip_domain(dataDao.get(i).getRemote_ip_domain());
                camera.setUser(dataDao.get(i).getUser());
                camera.setPort(dataDao.get(i).getPort());
                camera.setPassword(dataDao.get(i).getPassword());
                camera.setRtspAddress(dataDao.get(i).getRtspAddress());
                camera.setID(dataDao.get(i).getID());
                dataDaoEdit.add(camera);
            }

            //存储数据
            if (Hawk.contains("tbl_camera_room_setting"))
                Hawk.delete("tbl_camera_room_setting");
            Hawk.put("tbl_camera_room_setting", dataDaoEdit);
            Logger.d("Camera====当前数据库roomID==" + roomIdPosition + "的数据====" + dataDaoEdit.size());
            //刷新列表数据
            cameraAdapter.clearData();
            cameraAdapter.addData(dataDaoEdit);

        }

    }

    private void initSetData(List<tbl_HkCamera> cameras) {
        // The adapter is built only once; later calls reattach the existing adapter and ignore the
        // list passed in.
        if (cameraAdapter == null) {
            cameraAdapter = new SettingRoomSettingAddCameraAdapter(cameras);
            rlvRoomSettingAddCamera.setLayoutManager(new LinearLayoutManager(getContext()));
            rlvRoomSettingAddCamera.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
            rlvRoomSettingAddCamera.setAdapter(cameraAdapter);
            rlvRoomSettingAddCamera.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

            // Removes the same index from the adapter's list and from dataDao, which assumes both
            // lists have the same order and length, then saves dataDao.
            cameraAdapter.setOnDeleteClickListener((view, position) -> {
                cameras.remove(position);
                dataDao.remove(position);
                if (Hawk.contains("tbl_camera_room_setting"))
                    Hawk.delete("tbl_camera_room_setting");
                Hawk.put("tbl_camera_room_setting", dataDao);
                Logger.d("Camera====当前数据库roomID==" + roomIdPosition + "的数据====" + dataDao.size());
                cameraAdapter.notifyDataSetChanged();

            });
            //我们在适配器写的接口在这里实现，将此时被点击的item的内容传出来
            cameraAdapter.setmOnLongClickLister((item, positions) -> {
                editPosition = positions;
                Logger.d("Camera====当前数据库roomID==" + roomIdPosition + "的数据==getComment==" + dataDao.get(editPosition).getComment());
                Logger.d("Camera====当前数据库roomID==" + roomIdPosition + "的数据==getIp_domain==" + dataDao.get(editPosition).getIp_domain());
                Logger.d("Camera====当前数据库roomID==" + roomIdPosition + "的数据==getPort==" + dataDao.get(editPosition).getPort());
                TblCameraSingInstance.getInstance(getActivity()).put("editCameraPosition", dataDao.get(editPosition));
                Bundle bundle = new Bundle();
                bundle.putBoolean("editCameraPosition", true);
                bundle.putLong("roomIdPosition", roomIdPosition);
                startActivity(DialogRoomSettingAddCameraActivity.class, bundle);
            });
        } else {
            rlvRoomSettingAddCamera.setAdapter(cameraAdapter);
        }
    }

    @OnClick({R.id.btnRoomSettingAddCamera, R.id.ivRoomSettingIcon, R.id.btnRoomSettingSave})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnRoomSettingAddCamera:
                //只能设置1个,多于1个禁止添加
                if (cameraAdapter.getData().size() < 1) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("editCameraPosition", false);
                    bundle.putLong("roomIdPosition", roomIdPosition);
                    startActivity(DialogRoomSettingAddCameraActivity.class, bundle);
                } else {
                    showToast(getResources().getString(R.string.add_a_new_light_beyond));
                }
                break;
            case R.id.ivRoomSettingIcon:
                pwUploadRoomImage();
                break;
            case R.id.btnRoomSettingSave:
                // The save button is bound but does nothing in this fragment.
                break;
        }
    }

    /**
     * 界面确认选取图片方式
     */
    private void pwUploadRoomImage() {
        View pwView = LayoutInflater.from(getContext()).inflate(R.layout.pw_room_setting_upload_room_image, null);
        TextView tvFromDefaultPictures = pwView.findViewById(R.id.tvRoomImageFromTheDefaultPictures);
        TextView tvFromLocalAlbums = pwView.findViewById(R.id.tvRoomImageFromTheLocalAlbums);
        TextView tvFromCamera = pwView.findViewById(R.id.tvRoomImageFromTheCamera);
        TextView tvCancel = pwView.findViewById(R.id.tvRoomImageCancel);

        // Full width at the bottom of the screen; the empty BitmapDrawable background lets outside
        // taps close the popup.
        popupWindow = new PopupWindow(pwView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);   //点击空白处PopupWindow消失
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.popWindow_anim_style_bottom_up_to_top);
        popupWindow.showAtLocation(pwView, Gravity.BOTTOM, 0, 0);

        //背景变暗，实现点击效果
        params = getActivity().getWindow().getAttributes();
        params.alpha = 0.5f;
        getActivity().getWindow().setAttributes(params);
        //点击Popwindow消失时，屏幕亮度变回原来
        popupWindow.setOnDismissListener(() -> {
            params.alpha = 1f;
            getActivity().getWindow().setAttributes(params);
        });

        //从默认图片中获取头像
        tvFromDefaultPictures.setOnClickListener(v -> {
            // The choice comes back through onSettingSelectRoomPictureMessage.
            startActivity(SelectRoomPictureActivity.class);
            popupWindow.dismiss();
        });

        //从本地相册获取头像
        tvFromLocalAlbums.setOnClickListener(v -> {
            // Both photo options share uploadHeadImage; only the source string differs.
            uploadHeadImage("albums", getTakePhoto());
            //关闭pw
            popupWindow.dismiss();
        });
        //通过相机获取头像
        tvFromCamera.setOnClickListener(v -> {
            uploadHeadImage("camera", getTakePhoto());
            popupWindow.dismiss();
        });

        //关闭pw
        tvCancel.setOnClickListener(v -> popupWindow.dismiss());

    }

    /**
     * 默认图片选择回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingSelectRoomPictureMessage(SettingSelectRoomPicture event) {
        if (event.isEqual) {
            // The selected index counts from 0, so adding 1 matches the drawable names; for
            // example index 2 gives "room_3".
            iconName = "room_" + (SelectRoomPictureActivity.room_picture + 1);
            if (Hawk.contains(RoomCameraIconKey))
                Hawk.delete(RoomCameraIconKey);
            Hawk.put(RoomCameraIconKey, iconName);
            int resId = getActivity().getResources().getIdentifier(iconName, "drawable", getActivity().getApplicationContext().getPackageName());
            ivRoomSettingIcon.setImageResource(resId);
        }

    }


    /**
     * 上传头像
     *
     * @param fileSelect 从什么地方找图片
     */
    private void uploadHeadImage(String fileSelect, TakePhoto takePhoto) {
        // Both camera and gallery picks write the cropped result to beforePath. A source string
        // other than "camera" or "albums" does nothing.
        File file = new File(beforePath);
        Uri imageUri = Uri.fromFile(file);

        /**
         * 设置图片压缩
         * 压缩大小 压缩比例
         */
        configCompress(takePhoto);

        if (fileSelect.equals("camera")) {
            takePhoto.onPickFromCaptureWithCrop(imageUri, getCropOptions());
        } else if (fileSelect.equals("albums")) {
            takePhoto.onPickFromGalleryWithCrop(imageUri, getCropOptions());
        }

    }

    /**
     * 设置图片压缩
     */
    private void configCompress(TakePhoto takePhoto) {
        // 1024 * 100 = 102400, the size limit passed to TakePhoto's compression, with the largest
        // side limited to 100 pixels.
        int maxSize = 1024 * 100;
        int width = 100;
        CompressConfig config = new CompressConfig.Builder().setMaxSize(maxSize).setMaxPixel(width).create();
        takePhoto.onEnableCompress(config, true);
    }

    /**
     * 制作缩略图
     */
    private CropOptions getCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();
        // Equal aspect values give a square crop.
        builder.setAspectX(100).setAspectY(100);
        builder.setWithOwnCrop(false);
        return builder.create();
    }

    @Override
    public void takeCancel() {
        // Cancellation is handled by the base class alone.
        super.takeCancel();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    /**
     * 得到裁剪之后的图片
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Only the first returned image is used.
        File file = new File(result.getImages().get(0).getOriginalPath());
        Logger.d("logger===缓存图片路径===" + result.getImages().get(0).getOriginalPath());
        // The old PNG is removed before compressing into the same path.
        if (new File(imgPathPng).exists())
            new File(imgPathPng).delete();
        //压缩图片
        CompressImageTask.get().compressImage(ImageConfig.getDefaultConfig(file.getAbsolutePath(), imgPathPng), new AsyncImageTask.OnImageResult() {
            @Override
            public void startCompress() {
                Logger.d("logger===开始压缩图片");
            }

            @Override
            public void resultFileSucceed(File finalFile) {
                Logger.d("logger===压缩图片路径===" + finalFile.getAbsolutePath());
                Logger.d("logger===压缩后的图片大小为：" + FileUtils.imageSize(finalFile.length()));
                // The temporary cropped file is not needed once the compressed copy exists.
                if (new File(beforePath).exists())
                    new File(beforePath).delete();
                // Disk caching is turned off because every photo for this room reuses the same
                // file path.
                Glide.with(getActivity()).asBitmap().load(finalFile).diskCacheStrategy(DiskCacheStrategy.NONE).into(ivRoomSettingIcon);
                ivRoomSettingIcon.setImageURI(Uri.fromFile(finalFile));
                // This name starts with "photo", so setData will later load the picture from
                // imgPathPng instead of looking up a drawable.
                iconName = "photo_Room_" + String.valueOf(roomIdPosition);
                if (Hawk.contains(RoomCameraIconKey))
                    Hawk.delete(RoomCameraIconKey);
                Hawk.put(RoomCameraIconKey, iconName);
            }

            @Override
            public void resultError() {
                // Only logged: the earlier PNG is already deleted and the stored icon name stays
                // as it was.
                Logger.d("logger===压缩图片错误");

            }
        });

    }
}
