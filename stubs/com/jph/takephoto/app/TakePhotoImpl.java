// Stand-in for the TakePhoto library (not served here): takes the picture through Android's own
// camera (ACTION_IMAGE_CAPTURE into a MediaStore entry) or gallery (ACTION_PICK, else
// ACTION_GET_CONTENT), then crops it to the requested aspect, scales it to the compress limit and
// writes it to the caller's output file in-process, and reports that file to takeSuccess.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class TakePhotoImpl implements TakePhoto {

    private static final int REQUEST_CAPTURE = 0x3101;
    private static final int REQUEST_GALLERY = 0x3102;
    /**
     * Longest side decoded when no compress limit is set.
     */
    private static final int MAX_DECODE_PIXEL = 2048;

    private final Fragment fragment;
    private final TakeResultListener listener;
    private Uri outPutUri;
    private Uri captureUri;
    private CropOptions cropOptions;
    private CompressConfig compressConfig;

    public TakePhotoImpl(Fragment fragment, TakeResultListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        captureUri = fragment.requireContext().getContentResolver()
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        if (captureUri == null) {
            listener.takeFail(null, "No storage for the camera picture");
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
        try {
            fragment.startActivityForResult(intent, REQUEST_CAPTURE);
        } catch (ActivityNotFoundException e) {
            deleteCapture();
            listener.takeFail(null, "No camera app");
        }
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        try {
            fragment.startActivityForResult(new Intent(Intent.ACTION_PICK)
                    .setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"), REQUEST_GALLERY);
        } catch (ActivityNotFoundException e) {
            try {
                fragment.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_GALLERY);
            } catch (ActivityNotFoundException e2) {
                listener.takeFail(null, "No gallery app");
            }
        }
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        // This stub ignores showCompressDialog, while the TakePhoto library shows a progress
        // dialog during compression when it is true.
        this.compressConfig = config;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            outPutUri = savedInstanceState.getParcelable("takephoto_out");
            captureUri = savedInstanceState.getParcelable("takephoto_capture");
            cropOptions = (CropOptions) savedInstanceState.getSerializable("takephoto_crop");
            compressConfig = (CompressConfig) savedInstanceState.getSerializable("takephoto_compress");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("takephoto_out", outPutUri);
        outState.putParcelable("takephoto_capture", captureUri);
        outState.putSerializable("takephoto_crop", cropOptions);
        outState.putSerializable("takephoto_compress", compressConfig);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAPTURE && requestCode != REQUEST_GALLERY) {
            return;
        }
        Uri source = requestCode == REQUEST_CAPTURE ? captureUri : (data == null ? null : data.getData());
        try {
            if (resultCode != Activity.RESULT_OK) {
                listener.takeCancel();
            } else if (source == null) {
                listener.takeFail(null, "No picture returned");
            } else {
                writePicture(source);
                listener.takeSuccess(TResult.of(new TImage(outPutUri.getPath())));
            }
        } catch (IOException e) {
            listener.takeFail(null, "Cannot save the picture: " + e.getMessage());
        } finally {
            if (requestCode == REQUEST_CAPTURE) {
                deleteCapture();
            }
        }
    }

    /**
     * Decodes the picture, cuts the centre to the crop aspect, scales the longer side down to the
     * compress limit and writes it to outPutUri (PNG for a .png name, else JPEG lowered in quality
     * until it fits the compress size).
     */
    private void writePicture(Uri source) throws IOException {
        ContentResolver resolver = fragment.requireContext().getContentResolver();
        int limit = compressConfig != null && compressConfig.getMaxPixel() > 0 ? compressConfig.getMaxPixel() : MAX_DECODE_PIXEL;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        try (InputStream in = resolver.openInputStream(source)) {
            BitmapFactory.decodeStream(in, null, opts);
        }
        opts.inSampleSize = 1;
        while (Math.max(opts.outWidth, opts.outHeight) / (opts.inSampleSize * 2) >= limit) {
            opts.inSampleSize *= 2;
        }
        opts.inJustDecodeBounds = false;
        Bitmap bitmap;
        try (InputStream in = resolver.openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in, null, opts);
        }
        if (bitmap == null) {
            throw new IOException("not a picture");
        }
        // This stub always cuts the centre of the picture to the crop aspect, in-process, while
        // the TakePhoto library opens a crop screen where the user chooses the area.
        if (cropOptions != null && cropOptions.getAspectX() > 0 && cropOptions.getAspectY() > 0) {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            int cw = w;
            int ch = (int) ((long) w * cropOptions.getAspectY() / cropOptions.getAspectX());
            if (ch > h) {
                ch = h;
                cw = (int) ((long) h * cropOptions.getAspectX() / cropOptions.getAspectY());
            }
            bitmap = Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, Math.max(1, cw), Math.max(1, ch));
        }
        float scale = (float) limit / Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (scale < 1) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        File out = new File(outPutUri.getPath());
        if (out.getParentFile() != null) {
            out.getParentFile().mkdirs();
        }
        Bitmap.CompressFormat format = out.getName().toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        int quality = 100;
        do {
            bos.reset();
            bitmap.compress(format, quality, bos);
            quality -= 10;
        } while (format == Bitmap.CompressFormat.JPEG && compressConfig != null
                && bos.size() > compressConfig.getMaxSize() && quality > 0);
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bos.writeTo(fos);
        }
    }

    private void deleteCapture() {
        if (captureUri != null) {
            fragment.requireContext().getContentResolver().delete(captureUri, null, null);
            captureUri = null;
        }
    }
}
