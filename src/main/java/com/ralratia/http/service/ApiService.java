/*
 * Declares the Retrofit endpoints. Each method's verb and path come from its annotation, headers
 * come from a @HeaderMap, and parameters go in the request body for POST or the query string for
 * GET. RetrofitUtils.enqueue finds a method only by its name and invokes it with exactly the
 * header map and the parameter map. A method is reachable that way only if its name is unique and
 * it takes just those two maps. quoteNow, with its String[] body, and signVersion, with its extra
 * path argument, end in an error Flowable there, because reflection rejects the arguments.
 * uploadImage returns a Call and is driven by RetrofitUploadFile instead.
 */
package com.ralratia.http.service;

import com.ralratia.http.bean.ActivityBean;
import com.ralratia.http.bean.BalanceBean;
import com.ralratia.http.bean.BankBean;
import com.ralratia.http.bean.BankSaveBean;
import com.ralratia.http.bean.BannerBean;
import com.ralratia.http.bean.FreeChoiceBean;
import com.ralratia.http.bean.HotSearchBean;
import com.ralratia.http.bean.InquiryBean;
import com.ralratia.http.bean.MainBean;
import com.ralratia.http.bean.PaymentBean;
import com.ralratia.http.bean.PaymentSearchBean;
import com.ralratia.http.bean.PaypasswordExistBean;
import com.ralratia.http.bean.PaypasswordResetBean;
import com.ralratia.http.bean.PaypasswordSetBean;
import com.ralratia.http.bean.PeriodViewsBean;
import com.ralratia.http.bean.PlateListBean;
import com.ralratia.http.bean.ProductTacticsViewsBean;
import com.ralratia.http.bean.QuoteDetailBean;
import com.ralratia.http.bean.QuoteHistoryBean;
import com.ralratia.http.bean.QuoteVOBean;
import com.ralratia.http.bean.SearchBean;
import com.ralratia.http.bean.SignPasswordBean;
import com.ralratia.http.bean.SignVersionBean;
import com.ralratia.http.bean.StockBean;
import com.ralratia.http.bean.StrategyDynamicBean;
import com.ralratia.http.bean.StrategySizeBean;
import com.ralratia.http.bean.SymbolMyAddBean;
import com.ralratia.http.bean.SymbolMyDelBean;
import com.ralratia.http.bean.TacticsBean;
import com.ralratia.http.bean.TacticsKeepBean;
import com.ralratia.http.bean.TacticsWithdrawalBean;
import com.ralratia.http.bean.UpdateUserinfoBean;
import com.ralratia.http.bean.UserInfoBean;
import com.ralratia.http.bean.UserquotaBean;
import com.ralratia.http.bean.WeekBestBean;
import com.ralratia.http.bean.WithdrawBean;
import com.ralratia.http.response.BindThirdResponse;
import com.ralratia.http.response.CheckCodeResponse;
import com.ralratia.http.response.LoginResponse;
import com.ralratia.http.response.LoginThirdResponse;
import com.ralratia.http.response.RegisterResponse;
import com.ralratia.http.response.ResponseJson;
import com.ralratia.http.response.SendCodeResponse;
import com.ralratia.http.response.SetPwdResponse;
import com.ralratia.http.response.UpdateUserInfoResponse;
import com.ralratia.http.response.UploadAvatorResponse;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * @desc 网络请求的URl 及参数, 与方法名对应
 */
public interface ApiService {

    //签名
    @GET("/sign/open")
    Flowable<ResponseJson<String>> signOpen(@HeaderMap Map<String, Object> headerParam,
                                            @QueryMap Map<String, Object> QueryParam);

    //登录
    @POST("/sign/login")
    Flowable<LoginResponse> login(@HeaderMap Map<String, Object> headerParam,
                                  @Body Map<String, Object> bodyParam);

    //注册
    @POST("/sign/register")
    Flowable<RegisterResponse> register(@HeaderMap Map<String, Object> headerParam,
                                        @Body Map<String, Object> phone);

    //发送验证码
    @POST("/gotone/sms")
    Flowable<SendCodeResponse> sendCode(@HeaderMap Map<String, Object> headerParam,
                                        @Body Map<String, Object> bodyParam);

    //检测验证码
    @POST("/gotone/sms/verify")
    Flowable<CheckCodeResponse> gotoneSmsVerify(@HeaderMap Map<String, Object> headerParam,
                                                @Body Map<String, Object> phone);

    //忘记密码，设置新密码
    @POST("/sign/forgot")
    Flowable<SetPwdResponse> signForgot(@HeaderMap Map<String, Object> headerParam,
                                        @Body Map<String, Object> bodyParam);

    /**
     * 设置用户信息
     */
    @POST("/user/updateUser")
    Flowable<UpdateUserInfoResponse> userUpdateUser(@HeaderMap Map<String, Object> headerParam, @Body Map<String, Object> bodyParam);


    /**
     * 第三方登录
     */
    @POST("/user/login/third")
    Flowable<LoginThirdResponse> loginThird(@HeaderMap Map<String, Object> headerParam, @Body Map<String, Object> bodyParam);

    /**
     * 将第三方账号信息和手机号绑定
     */
    @POST("/sign/binding")
    Flowable<BindThirdResponse> signBinding(@HeaderMap Map<String, Object> headerParam, @Body Map<String, Object> bodyParam);

    //热门搜索
    @POST("/product/symbol/hot")
    Flowable<ResponseJson<List<HotSearchBean>>> symbolHot(@HeaderMap Map<String, Object> headerParam, @Body Map<String, Object> bodyParam);

    //我的自选
    @POST("/product/symbol/my")
    Flowable<ResponseJson<List<StockBean>>> symbolMy(@HeaderMap Map<String, Object> headerParam, @Body Map<String, Object> bodyParam);

    //自选添加
    @POST("/product/symbol/my/add")
    Flowable<ResponseJson<List<SymbolMyAddBean>>> symbolMyAdd(@HeaderMap Map<String, Object> headerParam, @Body Map<String, Object> bodyParam);

    //自选删除
    @POST("/product/symbol/my/del")
    Flowable<ResponseJson<List<SymbolMyDelBean>>> symbolMyDel(@HeaderMap Map<String, Object> headerParam, @Body Map<String, Object> bodyParam);

    //搜索
    @POST("/product/symbol/search")
    Flowable<ResponseJson<List<SearchBean>>> symbolSearch(@HeaderMap Map<String, Object> headerParam, @Body Map<String, Object> bodyParam);

    //推荐
    @POST("/product/symbol/recommend")
    Flowable<ResponseJson<List<FreeChoiceBean>>> symbolRecommend(@HeaderMap Map<String, Object> headerParam, @Body Map<String, Object> bodyParam);

    //获取指定板块
    @POST("/product/symbol/plate")
    Flowable<ResponseJson<List<StockBean>>> symbolPlate(@HeaderMap Map<String, Object> headerParam, @Body Map<String, Object> bodyParam);

    //获取主页
    @POST("/product/symbol/home")
    Flowable<ResponseJson<List<StockBean>>> quoteHome(@HeaderMap Map<String, Object> headerParam, @Body Map<String, Object> bodyParam);

    //报价(实时)
    @POST("/quote/now")
    Flowable<ResponseJson<List<QuoteVOBean>>> quoteNow(@HeaderMap Map<String, Object> headerParam, @Body String[] bodyParam);

    //报价(历史 日线)
    @POST("/quote/history")
    Flowable<ResponseJson<List<QuoteHistoryBean>>> quoteHistory(@HeaderMap Map<String, Object> headerParam, @Body Map<String, Object> bodyParam);

    //报价(分时)
    @POST("/quote/time")
    Flowable<ResponseJson<List<QuoteHistoryBean>>> quoteTime(@HeaderMap Map<String, Object> headerParam, @Body Map<String, Object> bodyParam);

    //报价(详情)
    @POST("/quote/detail")
    Flowable<ResponseJson<List<QuoteDetailBean>>> quoteDetail(@HeaderMap Map<String, Object> headerParam, @Body Map<String, Object> bodyParam);

    //获取账户可用余额（基金余额）
    @POST("/member/fund/balance")
    Flowable<ResponseJson<BalanceBean>> fundBalance(@HeaderMap Map<String, Object> headerParam, @Body Map<String, Object> bodyParam);

    //获取所有产品
    @GET("/product/classifier/list")
    Flowable<ResponseJson<List<MainBean>>> productQuery(@HeaderMap Map<String, Object> headerParam, @QueryMap Map<String, Object> QueryParam);

    //获取每周最佳
    @POST("/trade/greate/views")
    Flowable<ResponseJson<List<WeekBestBean>>> greateViews(@HeaderMap Map<String, Object> headerParam, @Body Map<String, Object> bodyParam);

    //获取板块详情
    @GET("/product/plate/list")
    Flowable<ResponseJson<List<PlateListBean>>> plateList(@HeaderMap Map<String, Object> headerParam, @QueryMap Map<String, Object> QueryParam);

    //策略净值参数
    @POST("/product/scale/views")
    Flowable<ResponseJson<List<StrategySizeBean>>> productScaleViews(@HeaderMap Map<String, Object> headerParam, @Body Map<String, Object> bodyParam);

    //策略预期收益率
    @POST("/product/tactics/views")
    Flowable<ResponseJson<ProductTacticsViewsBean>> productTacticsViews(@HeaderMap Map<String, Object> headerParam, @Body Map<String, Object> bodyParam);

    //策略步骤
    @POST("/product/trends/views")
    Flowable<ResponseJson<List<StrategyDynamicBean>>> productTrendsViews(@HeaderMap Map<String, Object> headerParam, @Body Map<String, Object> bodyParam);

    //无条件认购和存续参数
    @POST("/product/tactics")
    Flowable<ResponseJson<TacticsBean>> tactics(@HeaderMap Map<String, Object> headerParam, @Body Map<String, Object> bodyParam);

    //无条件存续
    @POST("/product/tactics/keep")
    Flowable<ResponseJson<TacticsKeepBean>> tacticsKeep(@HeaderMap Map<String, Object> headerParam, @Body Map<String, Object> bodyParam);

    //无条件赎回（预赎回）
    @POST("/product/tactics/withdrawal")
    Flowable<ResponseJson<TacticsWithdrawalBean>> tacticsWithdrawal(@HeaderMap Map<String, Object> headerParam, @Body Map<String, Object> bodyParam);

    //获取用户额度
    @POST("/member/userquota")
    Flowable<ResponseJson<UserquotaBean>> userquota(@HeaderMap Map<String, Object> headerParam, @Body Map<String, Object> bodyParam);

    //认购资金接入系统
    @POST("/member/payment/deposit")
    Flowable<ResponseJson<PaymentBean>> paymentDespoit(@HeaderMap Map<String, Object> headerParam, @Body Map<String, Object> bodyParam);

    //认购查询
    @POST("/product/payment/search")
    Flowable<ResponseJson<PaymentSearchBean>> paymentSearch(@HeaderMap Map<String, Object> headerParam, @Body Map<String, Object> bodyParam);

    //获取交易记录
    @POST("/gotone/inquiry")
    Flowable<ResponseJson<InquiryBean>> gotoneInquiry(@HeaderMap Map<String, Object> headerParam, @Body Map<String, Object> bodyParam);

    //赎回
    @POST("/member/payment/withdraw")
    Flowable<ResponseJson<WithdrawBean>> withdraw(@HeaderMap Map<String, Object> headerParam, @Body Map<String, Object> bodyParam);

    //绑定银行卡
    @POST("/member/bank/save")
    Flowable<ResponseJson<BankSaveBean>> bankSave(@HeaderMap Map<String, Object> headerParam, @Body Map<String, Object> bodyParam);

    //获取银行卡信息
    @POST("/member/bank/list")
    Flowable<ResponseJson<List<BankBean>>> bankList(@HeaderMap Map<String, Object> headerParam, @Body Map<String, Object> bodyParam);


    //动态列表
    @POST("/gotone/period/views")
    Flowable<ResponseJson<List<PeriodViewsBean>>> periodViews(@HeaderMap Map<String, Object> headerParam, @Body Map<String, Object> bodyParam);

    //获取首页轮播图
    @POST("/gotone/banner/views")
    Flowable<ResponseJson<List<BannerBean>>> gotoneBannerViews(@HeaderMap Map<String, Object> headerParam, @Body Map<String, Object> bodyParam);


    //获取用户是否设置过交易密码
    @POST("/member/paypassword/exist")
    Flowable<ResponseJson<PaypasswordExistBean>> paypasswordExist(@HeaderMap Map<String, Object> headerParam, @Body Map<String, Object> bodyParam);

    //设置交易密码
    @POST("/member/paypassword/set")
    Flowable<ResponseJson<PaypasswordSetBean>> paypasswordSet(@HeaderMap Map<String, Object> headerParam, @Body Map<String, Object> bodyParam);

    //重置交易密码
    @POST("/member/paypassword/reset")
    Flowable<ResponseJson<PaypasswordResetBean>> paypasswordReset(@HeaderMap Map<String, Object> headerParam, @Body Map<String, Object> bodyParam);

    //获取用户的昵称、头像等信息
    @GET("/member/userinfo")
    Flowable<ResponseJson<UserInfoBean>> userInfo(@HeaderMap Map<String, Object> headerParam, @QueryMap Map<String, Object> QueryParam);

    //更新用户的昵称、头像等信息
    @POST("/member/userinfo")
    Flowable<ResponseJson<UpdateUserinfoBean>> updateUserinfo(@HeaderMap Map<String, Object> headerParam, @Body Map<String, Object> bodyParam);


    //查询版本信息，channel 为渠道
    @GET("/sign/version/{channel}")
    Flowable<ResponseJson<SignVersionBean>> signVersion(@HeaderMap Map<String, Object> headerParam, @Path("channel") String channel, @QueryMap Map<String, Object> query);


    /**
     * Posts the body map to /sign/password and yields a ResponseJson<SignPasswordBean>. Through
     * RetrofitUtils.enqueue it is reached by the method name "signPassword", which hands it the
     * header map and the parameter map in that order. Like every path here it starts with "/", and
     * Retrofit resolves such a path against the host of the base URL, so any path part of the
     * chosen base URL, such as Constants.URL for apiType LONG, is dropped. A null value in the
     * header map makes Retrofit reject the request with an IllegalArgumentException.
     */
    @POST("/sign/password")
    Flowable<ResponseJson<SignPasswordBean>> signPassword(@HeaderMap Map<String, Object> headerParam, @Body Map<String, Object> bodyParam);

    //上传文件，type 为上传类型
    @Multipart
    @POST("/gotone/upload/{type}")
    Call<UploadAvatorResponse> uploadImage(@HeaderMap Map<String, Object> headerParam, @Path("type") String type, @Part MultipartBody.Part file);

    //获取活动信息
    @POST("/member/activity")
    Flowable<ResponseJson<ActivityBean>> activity(@HeaderMap Map<String, Object> headerParam, @Body Map<String, Object> bodyParam);

}
