/*
 * Shows one device's IP, remark, subnet ID, device ID and MAC, which the caller passes as intent
 * extras, and lets the user save a picture of that panel. initViews fills the fields once from the
 * extras. A tap on the download area captures the window through getBitmap, crops it to
 * llModifyAirInformationViewDialog and hands the crop to onSaveBitmap. onSaveBitmap writes a JPEG
 * and registers it with the media store. A tap on the panel itself closes the activity.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.entity.MacInfo;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class SaveBitmapActivity extends BaseActivity {
    @BindView(R.id.tvModifyAirInformationIPDialog)
    TextView tvModifyAirInformationIPDialog;
    @BindView(R.id.etModifyAirInformationCommentDialog)
    EditText etModifyAirInformationCommentDialog;
    @BindView(R.id.etModifyAirInformationNetIDDialog)
    EditText etModifyAirInformationNetIDDialog;
    @BindView(R.id.etModifyAirInformationDevIDDialog)
    EditText etModifyAirInformationDevIDDialog;
    @BindView(R.id.tvModifyAirInformationMacDialog)
    TextView tvModifyAirInformationMacDialog;
    @BindView(R.id.llModifyAirInformationViewDialog)
    LinearLayout llModifyAirInformationViewDialog;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_save_bitmap;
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
        // getExtras is null when the launching intent carried no extras. The caller must put every
        // key read below, and getInt yields 0 for a key that is absent. airDeviceMacInfo must hold
        // a MacInfo, because macToString is called on it.
        Bundle bundle = getIntent().getExtras();
        String airDeviceIP = bundle.getString("airDeviceIP");
        String airDeviceRemark = bundle.getString("airDeviceRemark");
        int airDeviceSubnetID = bundle.getInt("airDeviceSubnetID");
        int airDeviceDeviceID = bundle.getInt("airDeviceDeviceID");
        MacInfo airDeviceMacInfo = (MacInfo) bundle.getSerializable("airDeviceMacInfo");
        tvModifyAirInformationIPDialog.setText(String.valueOf("IP:" + airDeviceIP));
        etModifyAirInformationCommentDialog.setText(airDeviceRemark);
        // The integer IDs are shown as plain decimal text, so subnet 1 becomes "1".
        etModifyAirInformationNetIDDialog.setText(String.valueOf(airDeviceSubnetID));
        etModifyAirInformationDevIDDialog.setText(String.valueOf(airDeviceDeviceID));
        tvModifyAirInformationMacDialog.setText(airDeviceMacInfo.macToString());
    }


    /**
     * Captures the whole window through the decor view's drawing cache, then crops the given
     * view's region out of it. Returns null when the cache could not be built.
     */
    private Bitmap getBitmap(View view) throws Exception {
        // The decor view covers the whole window, so its drawing cache is a picture of everything
        // the activity shows, in window coordinates.
        View decorView = getWindow().getDecorView();
        decorView.setDrawingCacheEnabled(true);
        decorView.buildDrawingCache();
        Bitmap bitmap = decorView.getDrawingCache();
        if (bitmap != null) {
            int outWidth = view.getWidth();
            int outHeight = view.getHeight();
            int[] viewLocationArray = new int[2];
            // getLocationInWindow gives the view's top-left corner in the same window coordinates
            // as the cache bitmap, so it serves directly as the crop origin. If the view's
            // rectangle runs past the bitmap's edge, createBitmap throws and onClick reports "Save
            // failed".
            view.getLocationInWindow(viewLocationArray);
            Logger.d("save=======bitmap.getWidth()==880=="+bitmap.getWidth()+"===bitmap.getHeight()==675=="+bitmap.getHeight()+"===outWidth==880=="+outWidth+"===outHeight==545=="+outHeight+"===viewLocationArray[0]==100=="+viewLocationArray[0]+"===viewLocationArray[1]==843=="+viewLocationArray[1]);
            bitmap = Bitmap.createBitmap(
                    bitmap, viewLocationArray[0], viewLocationArray[1],
                    outWidth, outHeight);
        }
        // Caching is switched off again whether or not a bitmap was obtained.
        decorView.setDrawingCacheEnabled(false);
        return bitmap;
    }
    /**
     * Writes the bitmap as a quality-100 JPEG, named by the current millisecond time, into a "TIS"
     * folder under external storage. It then adds the file to the media store and asks the scanner
     * to index it. Write errors are logged and the method returns without adding the file or
     * showing the toast.
     */
    private void onSaveBitmap(Bitmap bitmap,Context context) {

        // The TIS folder sits in the shared external storage root; it is created on the first save
        // and reused afterwards.
        File rootfile = Environment.getExternalStorageDirectory();
        //new folder
        File dir =new File(rootfile,"TIS");
        if (!dir.exists()) {
            // The result of mkdir is ignored. If the folder still doesn't exist, the
            // FileOutputStream below throws FileNotFoundException and the method returns early.
            dir.mkdir();
        }
        // A save at time t milliseconds is named "t.jpg". Two saves in the same millisecond would
        // share a name, and the second would overwrite the first.
        String fileName=System.currentTimeMillis() + ".jpg";
        File file = new File(dir,fileName);
        FileOutputStream fos = null;
        boolean saved = false;
        try {
            fos = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting. If bitmap is null this line throws
            // NullPointerException, which neither catch handles, so the finally block deletes the
            // file and the exception reaches onClick.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            saved = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        }catch(IOException e){
            e.printStackTrace();
            return;
        } finally {
            // saved becomes true only after close succeeds, so cleanup runs exactly when the write
            // failed: it closes the stream if it was opened and removes the partial file. This
            // runs before either catch's return completes.
            if (!saved) {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                file.delete();
            }
        }
        try {
            // insertImage copies the JPEG into the media store with the file name as its title. A
            // FileNotFoundException here is only logged, and the scan broadcast and success toast
            // still follow.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Asks the media scanner to index the new file by its file URI, so gallery apps can find
        // it.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
        showToast("Save successfully");

    }

    @OnClick({R.id.llModifyAirInformationViewDialog,R.id.llModifyAirInformationDialog,R.id.llModifyAirInformationDownloadDialog})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llModifyAirInformationDownloadDialog:
                try {
                    // If getBitmap returns null, compress throws. That exception and any other are
                    // caught below, logged and reported to the user.
                    Bitmap bitmap = getBitmap(llModifyAirInformationViewDialog);
                    onSaveBitmap(bitmap,SaveBitmapActivity.this);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    showToast("Save failed");
                }
                break;
            // Tapping the captured panel itself closes the screen. llModifyAirInformationDialog is
            // bound to this method too, but it matches no case, so its taps do nothing here.
            case R.id.llModifyAirInformationViewDialog:
                finish();
                break;
        }
    }

}
