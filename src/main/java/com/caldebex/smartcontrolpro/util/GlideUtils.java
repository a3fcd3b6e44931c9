/*
 * Loads drawable resources and URLs into ImageViews through Glide, as plain bitmaps, GIFs,
 * rounded-corner bitmaps or circle crops. One lazily created instance is shared through
 * getInstance, and the loaders keep no state of their own. Each loader ignores a null ImageView,
 * then builds one Glide request bound to the given Context and hands the result to the view. The
 * loaders differ only in decoding mode, caching policy and the BitmapTransformation applied before
 * display.
 */
package com.caldebex.smartcontrolpro.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.RequestOptions;

import java.security.MessageDigest;

/**
 * Glide图片加载
 */
public class GlideUtils {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private volatile static GlideUtils glideUtils = null;

    private GlideUtils() {

    }

    /**
     * The first null check avoids locking once the instance exists; the second, made under the
     * class lock, stops two racing threads from each creating an instance.
     */
    public static GlideUtils getInstance() {
        if (glideUtils == null) {
            synchronized (GlideUtils.class) {
                if (glideUtils == null) {
                    glideUtils = new GlideUtils();
                }
            }
        }
        return glideUtils;
    }

    /**
     * 加载原图
     */
    public void loadResourceImg(Context context, int sourceId, ImageView imageView) {
        // A null view makes the call do nothing instead of starting a request that has no target.
        if (imageView == null) return;
        Glide.with(context)
                .asBitmap()
                .load(sourceId)
                .into(imageView);
    }

    /**
     * 加载GIF动图
     */
    public void loadResourceGifImg(Context context, int sourceId, ImageView imageView) {
        if (imageView == null) return;
        // asGif decodes the resource as an animated GIF, so the view plays it instead of showing a
        // single bitmap frame.
        Glide.with(context)
                .asGif()
                .load(sourceId)
                .into(imageView);
    }

    /**
     * 加载圆角图片
     */
    public void loadResourceFilletImg(Context context,int sourceId,ImageView imageView){
        if(imageView==null) return;
        Glide.with(context)
                .asBitmap()
                .load(sourceId)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transform(new BitmapTransformation() {
                    // Glide passes the target width and height as i and i1; the corner radius is
                    // one eighth of the height, so a 160-pixel-tall target gets 20-pixel corners.
                    // Disk caching is off for this request, and the override below adds nothing to
                    // the cache key.
                    @Override
                    protected Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int i, int i1) {
                        return TransformationUtils.roundedCorners(bitmapPool,bitmap,i1/8);
                    }

                    @Override
                    public void updateDiskCacheKey(MessageDigest messageDigest) {

                    }
                })
                .into(imageView);
    }
    /**
     * 加载圆形图片
     */
    public void loadResourceCircleImg(Context context,int sourceId,ImageView imageView){
        if(imageView==null) return;
        Glide.with(context)
                .asBitmap()
                .load(sourceId)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transform(new BitmapTransformation() {
                    // The bitmap is cropped to a circle that fits the i by i1 target size Glide
                    // supplies.
                    @Override
                    protected Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int i, int i1) {
                        return TransformationUtils.circleCrop(bitmapPool,bitmap,i,i1);
                    }

                    @Override
                    public void updateDiskCacheKey(MessageDigest messageDigest) {

                    }
                })
                .into(imageView);
    }

    /**
     * 加载网络图片
     */
    public void loadNetworkImg(Context context, String url, ImageView imageView) {
        if (imageView == null) return;
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .into(imageView);
    }

    /**
     * With canCache false, both the memory cache and the disk cache are bypassed, so every call
     * fetches url again; true uses the AUTOMATIC disk strategy, like the three-argument overload.
     */
    public void loadNetworkImg(Context context, String url, ImageView imageView, boolean canCache) {
        if (imageView == null) return;
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(new RequestOptions()
                        .skipMemoryCache(!canCache)
                        .diskCacheStrategy(canCache ? DiskCacheStrategy.AUTOMATIC : DiskCacheStrategy.NONE))
                .into(imageView);
    }

    /**
     * 加载网络动图
     */
    public void loadNetworkGifImg(Context context, String url, ImageView imageView) {
        if (imageView == null) return;
        Glide.with(context)
                .asGif()
                .load(url)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .into(imageView);
    }

    /**
     * Applies the same caching switch as the bitmap overload, but to a GIF request.
     */
    public void loadNetworkGifImg(Context context, String url, ImageView imageView, boolean canCache) {
        if (imageView == null) return;
        Glide.with(context)
                .asGif()
                .load(url)
                .apply(new RequestOptions()
                        .skipMemoryCache(!canCache)
                        .diskCacheStrategy(canCache ? DiskCacheStrategy.AUTOMATIC : DiskCacheStrategy.NONE))
                .into(imageView);
    }

    /**
     * 加载圆角图片
     */
    public void loadNetworkFilletImg(Context context,String url,ImageView imageView) {
        if (imageView == null) return;
        Glide.with(context)
                .asBitmap()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transform(new BitmapTransformation() {
                    // Uses the same one-eighth-of-height radius as the resource version: an image
                    // loaded for a 240-pixel-tall target gets 30-pixel corners.
                    @Override
                    protected Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int i, int i1) {
                        return TransformationUtils.roundedCorners(bitmapPool,bitmap,i1/8);
                    }

                    @Override
                    public void updateDiskCacheKey(MessageDigest messageDigest) {

                    }
                })
                .into(imageView);
    }
    /**
     * 加载圆形图片
     */
    public void loadNetworkCircleImg(Context context,String url,ImageView imageView) {
        if (imageView == null) return;
        // Unlike the other transformed loads, this one keeps the AUTOMATIC disk strategy. With
        // animation disabled, the new circle replaces the current drawable without a cross-fade.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .dontAnimate()
                .placeholder(imageView.getDrawable()) // 起始图片
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transform(new BitmapTransformation() {
                    @Override
                    protected Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int i, int i1) {
                        return TransformationUtils.circleCrop(bitmapPool,bitmap,i,i1);
                    }

                    @Override
                    public void updateDiskCacheKey(MessageDigest messageDigest) {

                    }
                })
                .into(imageView);
    }
}
