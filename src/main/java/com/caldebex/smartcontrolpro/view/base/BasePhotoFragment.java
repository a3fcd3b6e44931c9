/*
 * A single TakePhoto helper, made on first use, gets the fragment's create, save-state and
 * activity-result callbacks before the fragment handles them itself, so the helper sees the saved
 * state and any returned picture. A subclass starts a pick through getTakePhoto and overrides
 * takeSuccess to use the result.
 */
package com.caldebex.smartcontrolpro.view.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.TResult;

/**
 * BaseFragment that can take a picture from the camera or the gallery. The result comes back to
 * takeSuccess, takeFail or takeCancel.
 */
public abstract class BasePhotoFragment extends BaseFragment implements TakePhoto.TakeResultListener {

    private TakePhoto takePhoto;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate, so the helper gets the saved bundle first.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The fragment is both the host and the result listener.
            takePhoto = new TakePhotoImpl(this, this);
        }
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // A failure shows the helper's message as a toast.
        showToast(msg);
    }

    @Override
    public void takeCancel() {
    }
}
