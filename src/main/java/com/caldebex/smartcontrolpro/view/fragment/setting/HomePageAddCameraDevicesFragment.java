/*
 * Settings screen for the home room (room ID 0). It lets the user pick one of three display modes
 * for that room: a list of up to four cameras, a room picture, or a door intercom device. The mode
 * comes from the room record's display type and is written back whenever the radio selection
 * changes. Camera edits are kept in memory in dataDao, mirrored to the Hawk key "tbl_camera_home"
 * and pushed into the adapter. Add and edit results arrive as EventBus events. Picture changes
 * come from a bundled drawable, the gallery or the camera; picked photos are compressed into a
 * per-database PNG, and the chosen icon name is stored under "HomeIconName".
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrovio.android.intercom.Intercom;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hjq.toast.ToastUtils;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.app.App;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_HkCamera;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_HkCameraSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Room;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_RoomSelectDao;
import com.caldebex.smartcontrolpro.model.entity.TuyaDeviceInfo;
import com.caldebex.smartcontrolpro.model.event.SettingIsAddCamera;
import com.caldebex.smartcontrolpro.model.event.SettingIsEditCamera;
import com.caldebex.smartcontrolpro.model.event.SettingSelectRoomPicture;
import com.caldebex.smartcontrolpro.model.singinstance.TblCameraSingInstance;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.view.activity.main.IntercomActivity;
import com.caldebex.smartcontrolpro.view.activity.setting.DialogAddCameraActivity;
import com.caldebex.smartcontrolpro.view.activity.setting.SelectRoomPictureActivity;
import com.caldebex.smartcontrolpro.view.adapter.SettingHomePageDevicesAddCameraAdapter;
import com.caldebex.smartcontrolpro.view.adapter.TuyaLockBindAdapter;
import com.caldebex.smartcontrolpro.view.base.BasePhotoFragment;
import com.caldebex.smartcontrolpro.view.view.SwipeItemLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.FileUtils;
import utils.bean.ImageConfig;
import utils.task.AsyncImageTask;
import utils.task.CompressImageTask;

/**
 * The photo picking, compression and crop callbacks (takeSuccess and the others) come from
 * BasePhotoFragment; this class only sets up each pick and handles the result.
 */
public class HomePageAddCameraDevicesFragment extends BasePhotoFragment {

    @BindView(R.id.rbHomeCameraCamera)
    RadioButton rbHomeCameraCamera;

    @BindView(R.id.rbHomeCameraPicture)
    RadioButton rbHomeCameraPicture;

    @BindView(R.id.rbHomeCameraDoor)
    RadioButton rbHomeCameraDoor;

    @BindView(R.id.rgHomeSettingAddCamera)
    RadioGroup rgHomeSettingAddCamera;

    @BindView(R.id.llCameraGroup)
    LinearLayout llCameraGroup;

    @BindView(R.id.rlDoorGroup)
    RelativeLayout rlDoorGroup;

    @BindView(R.id.llPictureGroup)
    LinearLayout llPictureGroup;

    @BindView(R.id.rlvAddCamera)
    RecyclerView rlvAddCamera;

    @BindView(R.id.ivHomeSettingIcon)
    ImageView ivHomeSettingIcon;

    @BindView(R.id.etDoorDeviceIP)
    EditText etDoorDeviceIP;

    /**
     * Created once by the first initSetData call and reused on every later switch back to camera
     * mode.
     */
    private SettingHomePageDevicesAddCameraAdapter cameraAdapter;

    /**
     * Index in dataDao of the camera last long-pressed; the next SettingIsEditCamera event
     * overwrites the entry at this index.
     */
    private int editPosition=0;
    /**
     * Working list of home-room cameras. It is loaded once in initViews and then changed only by
     * the add, edit and delete handlers.
     */
    private List< tbl_HkCamera > dataDao=new ArrayList<>();
    /**
     * Field-by-field copies of dataDao, rebuilt on each edit; these copies are what get stored and
     * shown after an edit.
     */
    private List< tbl_HkCamera > dataDaoEdit=new ArrayList<>();
    /**
     * Target path of the compressed home photo. It is set by setData, so a photo must not be
     * picked before setData has run.
     */
    private String imgPathPng="";
    /**
     * Capture or crop target handed to the photo library; also set by setData and deleted once
     * compression succeeds.
     */
    private String beforePath="";
    /**
     * Either "room_N" for a bundled drawable or "photo_room_0" for the user's own photo; the text
     * before the first underscore decides how setData renders it.
     */
    private String iconName;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_camera_devices;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initViews() {

        // Clears the stored camera list on entry, so the key only holds this session's edits made
        // through the handlers below.
        if (Hawk.contains("tbl_camera_home")){

            Hawk.delete("tbl_camera_home");
        }

        dataDao.addAll(tbl_HkCameraSelectDao.queryAllByTheRoomId(0));
        Logger.d("Camera====当前数据库roomID==0的数据====" + dataDao.size());
        tbl_Room homeRoom= tbl_RoomSelectDao.queryByTheRoomID(0L);
        // Display type 0 selects picture mode, 3 selects door mode, and any other value falls
        // through to camera mode.
        if (homeRoom.getDisplayType() == 0) {
            llCameraGroup.setVisibility(View.GONE);
            llPictureGroup.setVisibility(View.VISIBLE);
            rlDoorGroup.setVisibility(View.GONE);
            rbHomeCameraPicture.setChecked(true);
            setData();
        }else if (homeRoom.getDisplayType() == 3){
            llCameraGroup.setVisibility(View.GONE);
            llPictureGroup.setVisibility(View.GONE);
            rlDoorGroup.setVisibility(View.VISIBLE);
            rbHomeCameraDoor.setChecked(true);
            initDoorData();
        } else {
            llCameraGroup.setVisibility(View.VISIBLE);
            llPictureGroup.setVisibility(View.GONE);
            rlDoorGroup.setVisibility(View.GONE);
            rbHomeCameraCamera.setChecked(true);
            initSetData(tbl_HkCameraSelectDao.queryAllByTheRoomId(0));
        }

        // Each selection change reloads the room record and persists the mode: camera saves 1,
        // door saves 3, and picture leaves type at its initial 0. These match the values initViews
        // reads back.
        rgHomeSettingAddCamera.setOnCheckedChangeListener((radioGroup, i) -> {
            tbl_Room  mHomeRoom= tbl_RoomSelectDao.queryByTheRoomID(0L);
            int type=0;
            switch (i) {
                case R.id.rbHomeCameraCamera:
                    llCameraGroup.setVisibility(View.VISIBLE);
                    llPictureGroup.setVisibility(View.GONE);
                    rlDoorGroup.setVisibility(View.GONE);
                    // Passes a fresh query result, but once the adapter exists initSetData only
                    // reattaches it, so this list is then not shown.
                    initSetData(tbl_HkCameraSelectDao.queryAllByTheRoomId(0));
                    type = 1;
                    break;
                case R.id.rbHomeCameraDoor:
                    llCameraGroup.setVisibility(View.GONE);
                    llPictureGroup.setVisibility(View.GONE);
                    rlDoorGroup.setVisibility(View.VISIBLE);
                    type = 3;
                    initDoorData();
                    break;
                case R.id.rbHomeCameraPicture:
                    llCameraGroup.setVisibility(View.GONE);
                    llPictureGroup.setVisibility(View.VISIBLE);
                    rlDoorGroup.setVisibility(View.GONE);
                    setData();
                    break;
                default:
                    break;
            }
            mHomeRoom.setDisplayType(type);
            tbl_RoomSelectDao.updateOneData(mHomeRoom);
        });
    }

    /**
     * Each call attaches another watcher to the IP field. Because the watcher is added before the
     * saved value is restored, setText fires afterTextChanged, which stores the same address
     * again.
     */
    private void initDoorData() {
        etDoorDeviceIP.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String contentStr= s.toString();
                // Only text that passes the IP check is persisted, so partial input such as
                // "192.168." leaves the previously saved address under "Door_device" untouched.
                if (StringUtils.isIpString(contentStr)) {
                    if (Hawk.contains("Door_device")) {
                        Hawk.delete("Door_device");
                    }
                    Hawk.put("Door_device", contentStr);
                }
            }
        });
        if (Hawk.contains("Door_device")) {
            String device= Hawk.get("Door_device");
            etDoorDeviceIP.setText(device);
        }
    }

    /**
     * Builds the photo paths under the app's external files directory, keyed by the current
     * database name read from Hawk. It then shows the home icon, either the saved photo or a
     * drawable looked up by name.
     */
    private void setData(){
        String dbName= Hawk.get("current_db_name");
        String imgPathJpg=App.getInstance().getExternalFilesDir(null).getPath()+"/TIS-Smarthome/"+dbName+"/photo_room_0.jpg";
        imgPathPng =App.getInstance().getExternalFilesDir(null).getPath()+"/TIS-Smarthome/"+dbName+"/photo_Room_0.png";

        String beforeImagePath=App.getInstance().getExternalFilesDir(null).getPath()+"/before_picture";
        beforePath = beforeImagePath + "/photo_Room_0.png";

        // Creates the folder that will hold beforePath; mkdir makes only this last level, which
        // sits directly under the external files directory.
        if (!new File(beforeImagePath).exists()) {
            new File(beforeImagePath).mkdir();
        }
        // If both a PNG and a JPG exist, the JPG is deleted, so the PNG written by takeSuccess
        // takes precedence.
        if (new File(imgPathPng).exists() && new File(imgPathJpg).exists()) {
            new File(imgPathJpg).delete();
        }

        tbl_Room mHomeRoom= tbl_RoomSelectDao.queryByTheRoomID(0L);
        iconName=mHomeRoom.getIconName();
        // A room with no icon name falls back to the first bundled picture, "room_1".
        if (StringUtils.isEmpty(iconName)){
            iconName="room_1";
        }

        if (Hawk.contains("HomeIconName")){
            Hawk.delete("HomeIconName");
        }

        Hawk.put("HomeIconName",iconName);

        // Example: "photo_room_0" gives "photo" and loads the file; "room_3" gives "room" and
        // looks up the drawable named room_3.
        String result= iconName.substring(0,iconName.indexOf("_"));

        if (result.equals("photo")){

            // Prefers the PNG and falls back to the JPG path whether or not that file exists.
            if (new File(imgPathPng).exists()){
                ivHomeSettingIcon.setImageURI(Uri.fromFile(new File(imgPathPng)));
            }else {
                ivHomeSettingIcon.setImageURI(Uri.fromFile(new File(imgPathJpg)));
            }

        }else {

            // Resolves the drawable by its name in this package; if no drawable has that name,
            // getIdentifier returns 0.
            int resId=getActivity().getResources().getIdentifier(iconName, "drawable", getActivity().getApplicationContext().getPackageName());
            ivHomeSettingIcon.setImageResource(resId);
        }
    }

    /**
     * Adds the camera created in the add dialog to dataDao, saves the whole list and refills the
     * adapter from it. A null camera in the event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(SettingIsAddCamera myHkCamera){
        if (myHkCamera.tbl_hkCamera!=null){
            dataDao.add(myHkCamera.tbl_hkCamera);
            if (Hawk.contains("tbl_camera_home")){
                Hawk.delete("tbl_camera_home");
            }
            Hawk.put("tbl_camera_home",dataDao);
            Logger.d("Camera====当前数据库roomID==0的数据===="+ dataDao.size());
            cameraAdapter.clearData();
            cameraAdapter.addData(dataDao);
        }
    }

    /**
     * Replaces the camera at editPosition with the edited one. It then rebuilds dataDaoEdit as
     * field copies of every entry (room ID, comment, local and remote address, user, port,
     * password, RTSP address, ID), and stores and displays those copies.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(SettingIsEditCamera editCamera){
        if (editCamera.tbl_hkCamera!=null){
            dataDao.set(editPosition,editCamera.tbl_hkCamera);
            if (dataDaoEdit.size() > 0) {
                dataDaoEdit.clear();
            }
            for (int i = 0; i < dataDao.size(); i++) {
               tbl_HkCamera deepCopy = new tbl_HkCamera();
               deepCopy.setRoomID(dataDao.get(i).getRoomID());
               deepCopy.setComment(dataDao.get(i).getComment());
               deepCopy.setIp_domain(dataDao.get(i).getIp_domain());
               deepCopy.setRemote_ip_domain(dataDao.get(i).getRemote_ip_domain());
               deepCopy.setUser(dataDao.get(i).getUser());
               deepCopy.setPort(dataDao.get(i).getPort());
               deepCopy.setPassword(dataDao.get(i).getPassword());
               deepCopy.setRtspAddress(dataDao.get(i).getRtspAddress());
               deepCopy.setID(dataDao.get(i).getID());
                dataDaoEdit.add(deepCopy);
            }
            if (Hawk.contains("tbl_camera_home")){
                Hawk.delete("tbl_camera_home");
            }
            Hawk.put("tbl_camera_home",dataDaoEdit);
            Logger.d("Camera====当前数据库roomID==0的数据===="+ dataDaoEdit.size());
            cameraAdapter.clearData();
            cameraAdapter.addData(dataDaoEdit);
        }
    }

    /**
     * On the first call, wires up the list, the swipe-to-reveal touch handling, the dividers and
     * the delete and long-press callbacks. Later calls only set the existing adapter on the
     * RecyclerView again.
     */
    private void initSetData(List< tbl_HkCamera > list){
        if (cameraAdapter==null){
            cameraAdapter=new SettingHomePageDevicesAddCameraAdapter(list);
            rlvAddCamera.setLayoutManager(new LinearLayoutManager(getContext()));
            rlvAddCamera.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
            rlvAddCamera.setAdapter(cameraAdapter);
            rlvAddCamera.addItemDecoration(new DividerItemDecoration(getContext(),DividerItemDecoration.VERTICAL));
            // Removes the same position from the list the adapter was built on and from dataDao,
            // stores dataDao and redraws. This depends on both lists staying in the same order.
            cameraAdapter.setOnDeleteClickListener((view, position) -> {
                list.remove(position);
                dataDao.remove(position);
                if (Hawk.contains("tbl_camera_home")){
                    Hawk.delete("tbl_camera_home");
                }
                Hawk.put("tbl_camera_home",dataDao);
                Logger.d("Camera====当前数据库roomID==0的数据===="+dataDao.size());
                cameraAdapter.notifyDataSetChanged();
            });
            // Hands the pressed camera to the edit dialog through TblCameraSingInstance under
            // "editCameraPosition", and sets the bundle flag true so the dialog opens in edit
            // mode.
            cameraAdapter.setmOnLongClickLister((view, position) -> {
                editPosition=position;
                Logger.d("Camera====当前数据库roomID==0的数据=="+"getComment=="+ dataDao.get(position).getComment());
                Logger.d("Camera====当前数据库roomID==0的数据=="+"getIp_domain=="+ dataDao.get(position).getIp_domain());
                Logger.d("Camera====当前数据库roomID==0的数据=="+"getPort=="+ dataDao.get(position).getPort());
                TblCameraSingInstance.getInstance(getActivity()).put("editCameraPosition",dataDao.get(position));
                Bundle bundle=new Bundle();
                bundle.putBoolean("editCameraPosition",true);
                startActivity(DialogAddCameraActivity.class,bundle);
            });
        }else {
            rlvAddCamera.setAdapter(cameraAdapter);
        }
    }

    /**
     * rlvAddCamera is bound here but has no case, so clicks on it fall to default and do nothing.
     */
    @OnClick({ R.id.ivHomeSettingIcon, R.id.btnAddCamera, R.id.btnDoorDeviceCall, R.id.ivDoorSmartLock, R.id.rlvAddCamera })
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ivHomeSettingIcon:
                pwUploadRoomImage();
                break;
            case R.id.btnAddCamera:
                // The limit is four cameras: with 0 to 3 in the adapter the add dialog opens in
                // add mode, and at 4 a toast is shown instead.
                if (cameraAdapter.getData().size()<4){
                    Bundle bundle=new Bundle();
                    bundle.putBoolean("editCameraPosition",false);
                    startActivity(DialogAddCameraActivity.class,bundle);
                }else {
                    showToast(getResources().getString(R.string.add_a_new_light_beyond));
                }
                break;
            case R.id.btnDoorDeviceCall: {
                String userDeviceIp = etDoorDeviceIP.getText().toString().trim();
                // Empty input and input that fails the IP check each stop here with a toast,
                // before anything is saved.
                if (StringUtils.isEmpty(userDeviceIp)) {
                    showToast("Please enter the complete content");
                    return;
                }
                if (!StringUtils.isIpString(userDeviceIp)) {
                    ToastUtils.show("Please enter the correct IP address");
                    return;
                }
                if (Hawk.contains("Door_device")) {
                    Hawk.delete("Door_device");
                }
                Hawk.put("Door_device", userDeviceIp);
                // The address is saved whether or not a call starts; if the intercom service is
                // not active, the click ends silently after saving.
                boolean result = Intercom.INSTANCE.isServiceActive();
                if (result) {
                    String contactStr = "<sip:" + userDeviceIp + "@" + userDeviceIp + ">";
                    Intent intent = new Intent(getContext(), IntercomActivity.class);
                    intent.putExtra("phoneType", 1);
                    intent.putExtra("activeCallId", 0);
                    intent.putExtra("deviceIP", contactStr);
                    startActivity(intent);
                }
                break;
            }
            case R.id.ivDoorSmartLock: {
                List< TuyaDeviceInfo > data = new ArrayList<>();
                // The list stays empty when the key is absent, so the toast path covers both a
                // missing key and an empty stored list.
                if (Hawk.contains("SMART_LOCK_DATA")) {
                    data = Hawk.get("SMART_LOCK_DATA");
                }
                if (data.size() > 0) {
                    showLockDialog(data);
                } else {
                    ToastUtils.show("Please go to the smart lock and add a new lock");
                }
                break;
            }
                default:break;
        }
    }

    /**
     * Shows the saved locks in a single-column grid inside a dialog with no padding; tapping
     * outside cancels it, and cancelling dismisses it.
     */
    public void showLockDialog(List< TuyaDeviceInfo > data) {
        AlertDialog.Builder dialog2 = new AlertDialog.Builder(getContext(), R.style.AuthenticateUserDialogStyle);
        View view2 = View.inflate(getContext(), R.layout.dialog_tuya_lock_bind, null);
        RecyclerView rlvCameraLock = view2.findViewById(R.id.rlvCameraTuyaLockBind);
        TuyaLockBindAdapter lockBindAdapter = new TuyaLockBindAdapter(data);
        rlvCameraLock.setAdapter(lockBindAdapter);
        rlvCameraLock.setLayoutManager(new GridLayoutManager(getContext(), 1));
        AlertDialog dialog_1 = dialog2.create();
        dialog_1.setCanceledOnTouchOutside(true);
        dialog_1.setOnCancelListener(DialogInterface::dismiss);
        dialog_1.setView(view2, 0, 0, 0, 0);
        dialog_1.show();
    }

    /**
     * The popup and the window attributes are kept in fields so the dismiss listener and the click
     * handlers can reach them after this method returns.
     */
    private PopupWindow popupWindow;
    private WindowManager.LayoutParams params;
    private void pwUploadRoomImage() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pw_room_setting_upload_room_image, null);
        TextView tvRoomImageFromTheDefaultPictures = view.findViewById(R.id.tvRoomImageFromTheDefaultPictures);
        TextView tvRoomImageFromTheLocalAlbums = view.findViewById(R.id.tvRoomImageFromTheLocalAlbums);
        TextView tvRoomImageFromTheCamera = view.findViewById(R.id.tvRoomImageFromTheCamera);
        TextView tvRoomImageCancel = view.findViewById(R.id.tvRoomImageCancel);
        // Full-width popup shown at the bottom; the background drawable together with
        // outside-touchable and focusable lets a tap outside dismiss it.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.popWindow_anim_style_bottom_up_to_top);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // dim the activity while the popup is shown
        params = getActivity().getWindow().getAttributes();
        params.alpha = 0.5f;
        getActivity().getWindow().setAttributes(params);
        // Restores full opacity on every dismissal, including dismissals by the option handlers
        // below.
        popupWindow.setOnDismissListener(() -> {
            params.alpha = 1f;
            getActivity().getWindow().setAttributes(params);
        });
        // Each option starts its action first and then closes the popup, which also runs the
        // opacity restore.
        tvRoomImageFromTheDefaultPictures.setOnClickListener(v -> {
            startActivity(SelectRoomPictureActivity.class);
            popupWindow.dismiss();
        });
        tvRoomImageFromTheLocalAlbums.setOnClickListener(v -> {
            uploadHeadImage("albums", getTakePhoto());
            popupWindow.dismiss();
        });
        tvRoomImageFromTheCamera.setOnClickListener(v -> {
            uploadHeadImage("camera", getTakePhoto());
            popupWindow.dismiss();
        });
        tvRoomImageCancel.setOnClickListener(v -> popupWindow.dismiss());
    }

    /**
     * Applies a bundled picture chosen in SelectRoomPictureActivity. Its static index is
     * zero-based, so index 0 becomes "room_1" and index 4 becomes "room_5".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingSelectRoomPictureMessage(SettingSelectRoomPicture mSelectRoomPicture){
        if (mSelectRoomPicture.isEqual) {
            iconName = "room_" + (SelectRoomPictureActivity.room_picture + 1);
            if (Hawk.contains("HomeIconName")) {
                Hawk.delete("HomeIconName");
            }
            Hawk.put("HomeIconName", iconName);
            int resId = getActivity().getResources().getIdentifier(iconName, "drawable", getActivity().getApplicationContext().getPackageName());
            ivHomeSettingIcon.setImageResource(resId);
        }
    }

    /**
     * Writes the capture or crop output to beforePath and turns on compression first. Any type
     * other than "camera" or "albums" does nothing.
     */
    private void uploadHeadImage(String type, TakePhoto takePhoto) {
        Uri imageUri = Uri.fromFile(new File(beforePath));
        configCompress(takePhoto);
        if (type.equals("camera")) {
            takePhoto.onPickFromCaptureWithCrop(imageUri, getCropOptions());
        } else if (type.equals("albums")) {
            takePhoto.onPickFromGalleryWithCrop(imageUri, getCropOptions());
        }
    }

    /**
     * Enables compression of the picked image.
     *
     * @param takePhoto takePhoto
     */
    private void configCompress(TakePhoto takePhoto) {
        // Limits are 100 * 1024 = 102400 bytes, and the larger of width and height, here 100, as
        // the maximum pixel size.
        int maxSize = 100 * 1024;
        int width = 100;
        int height = 100;
        CompressConfig config = new CompressConfig.Builder().setMaxSize(maxSize)
                .setMaxPixel(width >= height ? width : height)
                .create();
        takePhoto.onEnableCompress(config, true);
    }

    private CropOptions getCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();
        // A 100:100 ratio gives a square crop.
        builder.setAspectX(100).setAspectY(100);

        builder.setWithOwnCrop(false);
        return builder.create();
    }

    /**
     * Both overrides only delegate to the base class, so a cancelled or failed pick leaves the
     * current icon and files as they were.
     */
    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Uses the first image's original path as the source for compression.
        File cacheFile = new File(result.getImages().get(0).getOriginalPath());
        Logger.d("logger===缓存图片路径===" + result.getImages().get(0).getOriginalPath());
        // Deletes the old PNG before the compressed image is written to the same path.
        if (new File(imgPathPng).exists()) {
            new File(imgPathPng).delete();
        }
        CompressImageTask.get().compressImage(ImageConfig.getDefaultConfig(cacheFile.getAbsolutePath(), imgPathPng), new AsyncImageTask.OnImageResult() {
            @Override
            public void startCompress() {
                Logger.d("logger===开始压缩图片");
            }

            @Override
            public void resultFileSucceed(File file) {
                Logger.d("logger===压缩图片路径===" + file.getAbsolutePath());
                Logger.d("logger===压缩后的图片大小为：" + FileUtils.imageSize(file.length()));
                // Deletes the capture/crop intermediate only after compression has succeeded, so a
                // failed compression leaves it on disk.
                if (new File(beforePath).exists()) {
                    new File(beforePath).delete();
                }
                Glide.with(getActivity()).asBitmap().load(file).diskCacheStrategy(DiskCacheStrategy.NONE).into(ivHomeSettingIcon);
                ivHomeSettingIcon.setImageURI(Uri.fromFile(file));
                // The "photo" prefix makes setData load imgPathPng the next time the screen opens.
                iconName = "photo_room_0";
                if (Hawk.contains("HomeIconName")) {
                    Hawk.delete("HomeIconName");
                }
                Hawk.put("HomeIconName", iconName);
            }

            @Override
            public void resultError() {
                // On error the old PNG is already deleted, so setData falls back to the JPG path.
                Logger.d("logger===压缩图片错误");
            }
        });
    }

    @Override
    protected boolean isAnimation() {
        return false;
    }
}
