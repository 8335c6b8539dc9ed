/*
 * Builds the account-screen requests: profile read and edits, balance, deposits and their history,
 * bank cards, quota, withdrawals and payment passwords. Each method fills a RequestParams with the
 * server method name and its fields, then returns the Flowable from a new RetrofitUtils typed with
 * the expected bean. The profile calls getUserInfo, updateUserName and updateAvatar pass no third
 * argument, updateUserInfo passes 1088, and all the others pass 1089.
 */
package com.ralratia.mvvm.model;

import android.content.Context;

import com.ralratia.base.BaseModel;
import com.ralratia.http.bean.BalanceBean;
import com.ralratia.http.bean.BankBean;
import com.ralratia.http.bean.BankSaveBean;
import com.ralratia.http.bean.PaymentBean;
import com.ralratia.http.bean.PaymentSearchBean;
import com.ralratia.http.bean.PaypasswordExistBean;
import com.ralratia.http.bean.PaypasswordResetBean;
import com.ralratia.http.bean.PaypasswordSetBean;
import com.ralratia.http.bean.UpdateUserinfoBean;
import com.ralratia.http.bean.UserInfoBean;
import com.ralratia.http.bean.UserquotaBean;
import com.ralratia.http.bean.WithdrawBean;
import com.ralratia.http.request.RequestParams;
import com.ralratia.http.response.UpdateUserInfoResponse;
import com.ralratia.http.retrofit.RetrofitUtils;
import com.ralratia.utils.MD5Util;

import io.reactivex.Flowable;

import java.util.List;

/**
 *
 * 我的
 */

public class MineModel extends BaseModel {

    public MineModel(Context context){
    super(context);
    }

    /**
     * 请求个人信息 接口
     */
    public Flowable<UserInfoBean> getUserInfo(){
        RequestParams mRequestParams = new RequestParams(mContext,"userInfo");
        RetrofitUtils<UserInfoBean> retrofitUtils = new RetrofitUtils<>();
        return retrofitUtils.enqueue(mRequestParams);
    }

    /**
     * 修改昵称
     * @param userName 用户昵称
     */
    public Flowable<UpdateUserInfoResponse> updateUserName(String userName) {
        RequestParams mRequestParams = new RequestParams(mContext, "userUpdateUser");
        // updateUserName and updateAvatar both call userUpdateUser and send one field each, so a
        // name change leaves avatar out of the request, and an avatar change leaves username out.
        mRequestParams.put("username", userName);
        RetrofitUtils<UpdateUserInfoResponse> retrofitUtils = new RetrofitUtils<>();
        return retrofitUtils.enqueue(mRequestParams);
    }

    /**
     * 修改头像
     * @param userName 用户头像
     */
    public Flowable<UpdateUserInfoResponse> updateAvatar(String userName) {

        RequestParams mRequestParams = new RequestParams(mContext, "userUpdateUser");
        // The userName argument is put under the avatar key.
        mRequestParams.put("avatar", userName);
        RetrofitUtils<UpdateUserInfoResponse> retrofitUtils = new RetrofitUtils<>();
        return retrofitUtils.enqueue(mRequestParams);
    }

    /**
     *
     * 查看余额
     */
    public Flowable<BalanceBean> lookBalance(){
        // lookBalance, userquota, bankList and paypasswordExist put no fields; only the method
        // name and 1089 go into the request.
        RequestParams mRequestParams = new RequestParams(mContext,"fundBalance",1089);
        RetrofitUtils<BalanceBean> retrofitUtils = new RetrofitUtils<>();
        return retrofitUtils.enqueue(mRequestParams);
    }

    /**
     *
     * 存入资金
     */
    public Flowable<PaymentBean> paymentMoney(String money){
        RequestParams mRequestParams = new RequestParams(mContext,"paymentDespoit",1089);
        // money is passed as the caller's string, with no parsing or range check here.
        mRequestParams.put("money",money);
        RetrofitUtils<PaymentBean> retrofitUtils = new RetrofitUtils<>();
        return retrofitUtils.enqueue(mRequestParams);
    }

    /**
     *
     * 银行卡存储
     */
    public Flowable<BankSaveBean> bankSave(String businessSign, String name,
                                           String cardNo, String idNo, String mobile){
        RequestParams mRequestParams = new RequestParams(mContext,"bankSave",1089);
        // businessSign is sent under the userNo key; the other four card-holder fields keep their
        // own names.
        mRequestParams.put("userNo",businessSign);
        mRequestParams.put("name",name);
        mRequestParams.put("cardNo",cardNo);
        mRequestParams.put("idNo",idNo);
        mRequestParams.put("mobile",mobile);
        RetrofitUtils<BankSaveBean> retrofitUtils = new RetrofitUtils<>();
        return retrofitUtils.enqueue(mRequestParams);
    }

    /**
     * 查询额度
     */
    public Flowable<UserquotaBean> userquota(){
        RequestParams mRequestParams = new RequestParams(mContext,"userquota",1089);
        RetrofitUtils<UserquotaBean> retrofitUtils = new RetrofitUtils<>();
        return retrofitUtils.enqueue(mRequestParams);
    }

    /**
    *
    * 设置第一次支付密码
    */
    public Flowable<PaypasswordSetBean> paypasswordSet(String payPassword){
        RequestParams mRequestParams = new RequestParams(mContext,"paypasswordSet",1089);
        // The payment password is run through MD5Util.encryptMD5 before sending, as in
        // paypasswordReset and withdraw, so callers pass it as typed.
        mRequestParams.put("payPassword",MD5Util.encryptMD5(payPassword));
        RetrofitUtils<PaypasswordSetBean> retrofitUtils = new RetrofitUtils<>();
        return retrofitUtils.enqueue(mRequestParams);
    }

    /**
    *
    * 重置支付密码
    */
    public Flowable<PaypasswordResetBean> paypasswordReset(String oldPayPassword,String payPassword){
        RequestParams mRequestParams = new RequestParams(mContext,"paypasswordReset",1089);
        // Both the old and the new payment password pass through MD5Util.encryptMD5.
        mRequestParams.put("oldPayPassword",MD5Util.encryptMD5(oldPayPassword));
        mRequestParams.put("payPassword",MD5Util.encryptMD5(payPassword));
        RetrofitUtils<PaypasswordResetBean> retrofitUtils = new RetrofitUtils<>();
        return retrofitUtils.enqueue(mRequestParams);
    }

    /**
     *
     * 银行卡列表
     */
     public Flowable<List<BankBean>> bankList(){
         RequestParams mRequestParams = new RequestParams(mContext,"bankList",1089);
         RetrofitUtils<List<BankBean>> retrofitUtils = new RetrofitUtils<>();
         return retrofitUtils.enqueue(mRequestParams);
     }

    /**
     *
     *存入资金列表
     */
    public Flowable<PaymentSearchBean> paymentSearch(int pageindex){
        RequestParams mRequestParams = new RequestParams(mContext,"paymentSearch",1089);
        // pageindex goes out as currentPage; pageSize is fixed at 20, and the startDate and
        // endDate fields are always sent empty, so the caller cannot narrow the range.
        mRequestParams.put("currentPage",pageindex);
        mRequestParams.put("pageSize",20);
        mRequestParams.put("startDate","");
        mRequestParams.put("endDate","");
        RetrofitUtils<PaymentSearchBean> retrofitUtils = new RetrofitUtils<>();
        return retrofitUtils.enqueue(mRequestParams);
    }

    /**
    *
    *提现
    */
    public Flowable<WithdrawBean> withdraw(String money,String cardNo,String payPassword){
        RequestParams mRequestParams = new RequestParams(mContext,"withdraw",1089);
        // money and cardNo go out as given; only payPassword is encoded.
        mRequestParams.put("money",money);
        mRequestParams.put("cardNo",cardNo);
        mRequestParams.put("payPassword",MD5Util.encryptMD5(payPassword));
        RetrofitUtils<WithdrawBean> retrofitUtils = new RetrofitUtils<>();
        return retrofitUtils.enqueue(mRequestParams);
    }

    /**
     *
     *查询是否设置过密码
     */
    public Flowable<PaypasswordExistBean> paypasswordExist(){
        RequestParams mRequestParams = new RequestParams(mContext,"paypasswordExist",1089);
        RetrofitUtils<PaypasswordExistBean> retrofitUtils = new RetrofitUtils<>();
        return retrofitUtils.enqueue(mRequestParams);
    }

    /**
     *
     *修改用户头像和昵称
     */
    public Flowable<UpdateUserinfoBean> updateUserInfo(String avatar,String nickname){
        // Sends avatar and nickname together through updateUserinfo with 1088, unlike the
        // single-field userUpdateUser calls above.
        RequestParams mRequestParams = new RequestParams(mContext,"updateUserinfo",1088);
        mRequestParams.put("avatar",avatar);
        mRequestParams.put("nickname",nickname);
        RetrofitUtils<UpdateUserinfoBean> retrofitUtils = new RetrofitUtils<>();
        return retrofitUtils.enqueue(mRequestParams);
    }
}
