/*
 * Loads an image URL into an ImageView with Glide, either cropped to a circle or with rounded
 * corners.
 */
package com.ralratia.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载: circle-cropped avatars and round-cornered banners.
 */
public class GlideUtils {
    public static void loadCricleImageView(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public static void loadRoundImageView(Context context, String url, ImageView imageView) {
        // The 6 dp radius becomes pixels through getScaleByDensity; at density 3 that is 18 px.
        Glide.with(context).load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(Utils.getScaleByDensity(context, 6))))
                .into(imageView);
    }
}
