/*
 * Submits a nickname change through MineModel.updateUserInfo and reports the outcome to the
 * inherited requestSuccess or requestFail. Both use the tag "updateUserinfo", so success and
 * failure share one tag. No toast is shown on error; the receiver of requestFail must present it.
 */
package com.ralratia.mvvm.viewmodel;

import android.content.Context;

import com.ralratia.base.BaseViewModel;
import com.ralratia.http.bean.UpdateUserinfoBean;
import com.ralratia.mvvm.model.MineModel;
import com.ralratia.mvvm.view.ModifyNickNameView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ModifyNickNameViewModel extends BaseViewModel<ModifyNickNameView> {
    public ModifyNickNameViewModel(Context context) {
        super(context);
    }

    public void updateUserInfo(String nickName){
        MineModel model = new MineModel(mContext);
        // Only the second argument carries caller input; the first is always the empty string
        // literal.
        Disposable subscribe = model.updateUserInfo("",nickName).subscribe(new Consumer<UpdateUserinfoBean>() {
            @Override
            public void accept(UpdateUserinfoBean updateUserinfoBean) throws Exception {
                requestSuccess(updateUserinfoBean,"updateUserinfo");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                requestFail(throwable,"updateUserinfo");
            }
        });
        addSubscribe(subscribe);
    }

}
