package com.ralratia.utils;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 数据绑定适配器, called by the binding classes. The ints are resource ids as the views hold
 * them (R.color, R.mipmap, R.drawable); 0 means no value yet (no view set) and is skipped.
 */
public class DataBindingAdapter {

    public static void setTextColor(TextView textView, int colorRes) {
        if (colorRes != 0) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorRes));
        }
    }

    public static void setSrc(ImageView imageView, int resId) {
        if (resId != 0) {
            imageView.setImageResource(resId);
        }
    }

    public static void setBackground(View view, int resId) {
        if (resId != 0) {
            view.setBackgroundResource(resId);
        }
    }

    /**
     * View.VISIBLE, INVISIBLE or GONE.
     */
    public static void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    /**
     * 加载圆形头像
     */
    public static void setCricleImageUrl(ImageView imageView, String url) {
        GlideUtils.loadCricleImageView(imageView.getContext(), url, imageView);
    }
}
