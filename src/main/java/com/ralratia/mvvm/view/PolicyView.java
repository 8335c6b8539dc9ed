/*
 * Holds a user info object for data binding and supplies a static imageUrl binding adapter that
 * hands image loading to GlideUtils.
 */
package com.ralratia.mvvm.view;

import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.ralratia.base.BaseView;
import com.ralratia.bean.UserInfo;
import com.ralratia.utils.GlideUtils;

public class PolicyView extends BaseView {
    /**
     * 用户信息
     */
    public UserInfo userInfo;


    @Bindable
    public UserInfo getUserInfo() {
        return userInfo;
    }

    @Bindable
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        notifyPropertyChanged(108);
    }

    /**
     * Runs for any bound ImageView with an imageUrl attribute, using the view's own context.
     */
    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView imageView, String imageUrl) {
        GlideUtils.loadCricleImageView(imageView.getContext(),imageUrl,imageView);
    }
}
