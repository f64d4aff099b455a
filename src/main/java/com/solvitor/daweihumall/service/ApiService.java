package com.solvitor.daweihumall.service;

import a6.p_2;

import com.solvitor.daweihumall.models.Address;
import com.solvitor.daweihumall.models.Assets;
import com.solvitor.daweihumall.models.BankCard;
import com.solvitor.daweihumall.models.BillFlow;
import com.solvitor.daweihumall.models.Category;
import com.solvitor.daweihumall.models.CategorySearch;
import com.solvitor.daweihumall.models.Census;
import com.solvitor.daweihumall.models.Customer;
import com.solvitor.daweihumall.models.ExamineRecord;
import com.solvitor.daweihumall.models.Face;
import com.solvitor.daweihumall.models.Footprint;
import com.solvitor.daweihumall.models.GenerateOrder;
import com.solvitor.daweihumall.models.Goods;
import com.solvitor.daweihumall.models.ImageCode;
import com.solvitor.daweihumall.models.Index;
import com.solvitor.daweihumall.models.InviteDetails;
import com.solvitor.daweihumall.models.LimitedSpike;
import com.solvitor.daweihumall.models.LimitedSpikeTab;
import com.solvitor.daweihumall.models.Logistics;
import com.solvitor.daweihumall.models.Maker;
import com.solvitor.daweihumall.models.MyInvite;
import com.solvitor.daweihumall.models.NearLimitedSpike;
import com.solvitor.daweihumall.models.Order;
import com.solvitor.daweihumall.models.OrderPreview;
import com.solvitor.daweihumall.models.Partner;
import com.solvitor.daweihumall.models.PartnerTrade;
import com.solvitor.daweihumall.models.Performance;
import com.solvitor.daweihumall.models.PickInfo;
import com.solvitor.daweihumall.models.Privilege;
import com.solvitor.daweihumall.models.Product;
import com.solvitor.daweihumall.models.ProductInfo;
import com.solvitor.daweihumall.models.Province;
import com.solvitor.daweihumall.models.RealName;
import com.solvitor.daweihumall.models.Recommend;
import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.models.SJDSCategory;
import com.solvitor.daweihumall.models.Seckill;
import com.solvitor.daweihumall.models.SeckillProduct;
import com.solvitor.daweihumall.models.Shop;
import com.solvitor.daweihumall.models.ShopProduct;
import com.solvitor.daweihumall.models.ShoppCart;
import com.solvitor.daweihumall.models.Sold;
import com.solvitor.daweihumall.models.Stock;
import com.solvitor.daweihumall.models.UserInfo;
import com.solvitor.daweihumall.models.Voucher;
import com.solvitor.daweihumall.models.WithdrawalFit;
import com.solvitor.daweihumall.models.WriteOffRecord;

import i8.e_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/*********
 *  描述：网络服务接口
 **********/
public interface ApiService {

    /**
     * 获取首页信息
     */
    @GET("index/homePage/{cpyType}")
    e_2<ResultTop<Index>> getIndex(@Path("cpyType") String cpyType);

    /**
     * 获取商品列表
     */
    @GET("index/list")
    e_2<ResultTop<ArrayList<Goods>>> getSearch(@QueryMap HashMap<String, String> maps);

    /**
     * 获取预览商品
     */
    @GET("index/previews")
    e_2<ResultTop<ArrayList<Goods>>> getPreviews(@QueryMap HashMap<String, String> maps);
    /**
     * The query map is sent unchanged as URL parameters, in the same way as getPreviews and
     * getMarbles. A null key or value in the map makes Retrofit throw.
     */
    @GET("index/stones")
    e_2<ResultTop<ArrayList<Goods>>> getStones(@QueryMap HashMap<String, String> maps);
    /**
     * Same request shape as getStones and returns the same Goods list type; only the endpoint
     * differs.
     */
    @GET("index/marbles")
    e_2<ResultTop<ArrayList<Goods>>> getMarbles(@QueryMap HashMap<String, String> maps);

    /**
     * 根据标签获取商品列表
     */
    @GET("product/category/getProductByTag")
    e_2<ResultTop<ArrayList<Goods>>> getProductList(@QueryMap HashMap<String, String> maps);

    /**
     * 获取统计数量
     */
    @GET("user/statistics/getCount")
    e_2<ResultTop<Census>> getCensusCount(@Query("cpyType") String cpyType);

    /**
     * 获取购物车列表
     */
    @GET("cart/item/list")
    e_2<ResultTop<ArrayList<ShoppCart>>> getShoppCart();


    /**
     * 添加购物车
     */
    @POST("cart/item/add/{skuId}")
    @FormUrlEncoded
    e_2<ResultTop<Boolean>> postAddCart(@Path("skuId") String skuId, @Field("quantity") String quantity);
    /**
     * 收藏商品
     */
    @POST("product/collectProduct")
    @FormUrlEncoded
    e_2<ResultTop<String>> postCollect(@Field("pdtCollectId") String pdtCollectId, @Field("productId") String productId);


    /**
     * 获取邀请数据列表
     */
    @GET("user/getUserInviteDataList")
    e_2<ResultTop<MyInvite>> getInvite(@QueryMap HashMap<String, String> params);

    /****
     * 获取收藏列表
     */
    @GET("product/getAllCollect/{pdtCollectId}")
    e_2<ResultTop<ArrayList<Footprint>>> getCollect(@Path("pdtCollectId") String pdtCollectId);

    /**
     * 删除收藏
     */
    @POST("product/batchCollectDel")
    @FormUrlEncoded
    e_2<ResultTop<Boolean>> postDelCollect(@Field("ids") String id);


    /**
     * 获取足迹
     */
    @GET("product/log/getAll/{productLogId}")
    e_2<ResultTop<ArrayList<Footprint>>> getFootprint(@Path("productLogId") String productLogId);

    /**
     * 获取SJDS分类
     */
    @GET("index/finished")
    e_2<ResultTop<ArrayList<SJDSCategory>>> getSJDSCategory();

    /**
     * 获取所有分类
     */
    @GET("product/category/getTwoNavCategory")
    e_2<ResultTop<ArrayList<Category>>> getCategory();

    /**
     * 获取分类树
     */
    @GET("product/category/tree")
    e_2<ResultTop<ArrayList<Category>>> getTree();

    /**
     * 获取所有的省市区
     */
    @GET("district/trees")
    e_2<ResultTop<ArrayList<Province>>> getTrees();

    /**
     * 商品预览结算
     */
    @POST("product/getBuy/{skuStockId}")
    @FormUrlEncoded
    e_2<ResultTop<OrderPreview>> postBuy(@Path("skuStockId") String skuStockId,
                                         @Field("quantity") String quantity,
                                         @Field("flag") boolean flag);
    /**
     * 商品结算预览 赠送
     */
    @POST("product/getGift/{productId}")
    e_2<ResultTop<OrderPreview>> postGift(@Path("productId") String productId);

    /**
     * 更新赠送订单
     */
    @POST("oms-order/updateGiftOrder")
    @Headers({"Accept: application/json", "Content-type:application/json"})
    e_2<ResultTop<String>> postUpdateGift(@Body p_2 params);


    /**
     * 生成赠送订单
     */
    @POST("oms-order/generateGiftOrder")
    @FormUrlEncoded
    e_2<ResultTop<GenerateOrder>> postPrivilegeOrder(@Field("userImageString") String userImageString);

    /**
     * 生成订单
     */
    @Headers({"Accept: application/json", "Content-type:application/json"})
    @POST("product/generateOrder")
    e_2<ResultTop<GenerateOrder>> postCreateOrder(@Body p_2 params);

    /**
     * 创建快速下单
     */
    @Headers({"Accept: application/json", "Content-type:application/json"})
    @POST("flash/promotion/product/quickGenerateOrder")
    e_2<ResultTop<GenerateOrder>> postCreateQuickOrder(@Body p_2 params);

    /**
     * 快速购买结算预览
     */
    @Headers({"Accept: application/json", "Content-type:application/json"})
    @POST("flash/promotion/product/getQuickBuy")
    e_2<ResultTop<OrderPreview>> postQuickBuy(@Body p_2 params);

    /**
     * 秒杀商品用户收益
     */
    @POST("flash/promotion/product/userIncome/{flashPromotionPdtId}")
    e_2<ResultTop<String>> postBuyBack(@Path("flashPromotionPdtId") String flashPromotionPdtId);

    /**
     * 散户下单
     */
    @Headers({"Accept: application/json", "Content-type:application/json"})
    @POST("product/genRegularOrder")
    e_2<ResultTop<GenerateOrder>> postCreateOrderNew(@Body p_2 params);

    /**
     * 购物车创建订单
     */
    @Headers({"Accept: application/json", "Content-type:application/json"})
    @POST("cart/item/createOrder")
    e_2<ResultTop<GenerateOrder>> postCreateCartOrder(@Body p_2 params);

    /**
     * 获取订单 信息
     */
    @GET("oms-order/get/{orderId}/info")
    e_2<ResultTop<Order>> getOrderInfo(@Path("orderId")String orderId);

    /**
     * 确认订单
     */
    @Headers({"Accept: application/json", "Content-type:application/json"})
    @PUT("oms-order/{orderId}/confirm")
    e_2<ResultTop<String>> putOrderConfirm(@Path("orderId")String orderId);

    /**
     * 获取库存
     */
    @Headers({"Accept: application/json", "Content-type:application/json"})
    @POST("ums-partner/merchandise")
    e_2<ResultTop<ArrayList<Stock>>> postStock(@Body p_2 params);

    /**
     * 获取电子券
     */
    @Headers({"Accept: application/json", "Content-type:application/json"})
    @POST("ums-partner/electronic")
    e_2<ResultTop<ArrayList<Voucher>>> postVoucher(@Body p_2 params);

    /**
     * 获取核销扫码记录
     */
    @Headers({"Accept: application/json", "Content-type:application/json"})
    @POST("ums-partner/verification-list")
    e_2<ResultTop<ArrayList<WriteOffRecord>>> postWriteOffRecord(@Body p_2 params);

    // 支付宝购买商品
    @Headers({"Accept: application/json", "Content-type:application/json"})
    @POST("unionPay/aliPayBuyProduct")
    e_2<ResultTop<String>> postAliPay(@Body p_2 params);

    /**
     *  更新订单状态 接口
     */
    @Headers({"Accept: application/json", "Content-type:application/json"})
    @POST("oms-order/updateOrderState")
    e_2<ResultTop<String>> postUpdateOrder(@Body Order params);
   /**
     *  获取订单列表 接口
     */
    @GET("oms-order/getOmsOrderList")
    e_2<ResultTop<ArrayList<Order>>> getOrderList(@QueryMap Map<String,String> params);

    /**
     * 获取秒杀订单列表 接口
     */
    @Headers({"Accept: application/json", "Content-type:application/json"})
    @POST("oms-order/getAllQuickOrder")
    e_2<ResultTop<ArrayList<Order>>> postSeckillOrderList(@Body p_2 params);

    /**
     * Takes no arguments, so the server must identify the user from the session or headers set on
     * the client.
     */
    @POST("ums-partner-review/judge")
    e_2<ResultTop<Partner>> postJudge();

    /**
     * 删除订单 接口
     */
    @DELETE("oms-order/{orderId}/del")
    e_2<ResultTop<Boolean>> deleteOrder(@Path("orderId")String params);
   /**
     *  取消订单 接口
     */
    @PUT("oms-order/{orderId}/cancel")
    e_2<ResultTop<String>> putOrderCancel(@Path("orderId")String orderId);

    /**
     * 获取收获地址
     */
    @GET("address/getAllAddress")
    e_2<ResultTop<ArrayList<Address>>> getAddressList();
   /**
     * 创建收获地址
     */
    @Headers({"Accept: application/json", "Content-type:application/json"})
    @POST("address/createAddress")
    e_2<ResultTop<Boolean>> postCreateAddress(@Body p_2 params);
   /**
     *  设置默认和取消默认
     */
    @POST("address/createAsIsDefault/{addressId}")
    e_2<ResultTop<Boolean>> postIsDefault(@Path("addressId")String params);
   /**
     *  删除地址 接口
     */
    @DELETE("address/delAddress/{addressId}")
    e_2<ResultTop<Boolean>> deleteAddress(@Path("addressId")String params);

    /**
     *  获取收益汇总
     */
    @POST("ums-income/getUserIncomeSum")
    e_2<ResultTop<Assets>> postIncome();
 /**
     *  获取我的金额记录
     */
    @FormUrlEncoded
    @POST("ums-income/getUmsIncomeByDimension")
    e_2<ResultTop<ArrayList<Assets>>> postAssetsStream(@FieldMap HashMap<String, String> params);

 /**
     *  银行卡 接口
     */
    @GET("bank/getAllBank")
    e_2<ResultTop<ArrayList<BankCard>>> getBankList();

 /**
  * 获取广告
  */
    @GET("index/advertise")
    e_2<ResultTop<ArrayList<Index.Banner>>> getBanner(
            @Query("advType")String advType);

    /**
     * 用户赚钱情况
     */
    @GET("ums-user-invite/getUserOrderList")
    e_2<ResultTop<ArrayList<InviteDetails>>> getInviteDetails(@QueryMap HashMap<String, String> params);

    /**
     *  获取邀请二维码
     */
    @FormUrlEncoded
    @POST("ums-user-invite/getUserInviteQrCode")
    e_2<ResultTop<String>> postQrCode(@Field("type")String type);

    /**
     * 分类搜索
     */
    @Headers({"Accept: application/json", "Content-type:application/json"})
    @POST("product/category/search")
    e_2<ResultTop<CategorySearch>> postCategorySearch(@Body p_2 params);

    /**
     * 获取赠品列表
     */
    @GET("product/getGift")
    e_2<ResultTop<ArrayList<Product>>> getGift();

    /**
     * 获取精选推荐商品
     */
    @FormUrlEncoded
    @POST("product/getProductOfHandpickRecommend")
    e_2<ResultTop<ArrayList<Recommend>>> postRecommend(@Field("productId")String productId,
                                                       @Field("pageSize")String pageSize);

    /**
     *  商品评价保存
     */
    @Headers({"Accept: application/json", "Content-type:application/json"})
    @POST("product/comment/saveComment")
    e_2<ResultTop<String>> postSaveComment(@Query("orderId")String orderId,
                                           @Body ArrayList<p_2> params);

    /**
     * 获取提货信息
     */
    @GET("oms-order/carry")
    e_2<ResultTop<ArrayList<PickInfo>>> getPickInfo(@QueryMap HashMap<String, String> params);

    /**
     *  获取最新秒杀标签
     */
    @GET("flash/promotion/product/getAllNewestSecond")
    e_2<ResultTop<ArrayList<LimitedSpikeTab>>> getAllSecondTab(@QueryMap HashMap<String, String> params);

    /**
     *  获取我的店铺
     */
    @GET("flash/promotion/product/getMyStore")
    e_2<ResultTop<Shop>> getShop(@Query("cpyType")String cpyType,
                                 @Query("pageSize")String pageSize);
    /**
     *  获取店铺商品列表
     */
    @GET("flash/promotion/product/getAllProduct/{cpyType}")
    e_2<ResultTop<ArrayList<ShopProduct>>> getShopProductList(@Path("cpyType") String cpyType,
                                                              @QueryMap HashMap<String, String> params);

    /****
     *  获取秒杀历史列表
     */
    @GET("flash/promotion/product/getAllHistory")
    e_2<ResultTop<ArrayList<Seckill>>> getShopSeckill(@QueryMap HashMap<String, String> params);
    /**
     *  获取秒杀商品详情
     */

    @FormUrlEncoded
    @POST("flash/promotion/product/getFlashProductMesg")
    e_2<ResultTop<ArrayList<SeckillProduct>>> postProductDetails(@Field("flashPromotionPdtId")String flashPromotionPdtId);

    /**
     * 确认收货
     */

    @FormUrlEncoded
    @POST("flash/promotion/product/confirmReceipt")
    e_2<ResultTop<String>> postSeckillConfirm(@Field("orderSn")String orderSn);

    /**
     * 获取附近提货店
     */

    @GET("flash/promotion/product/getNearbyStore")
    e_2<ResultTop<NearLimitedSpike>> getNearbyStore(@QueryMap HashMap<String, String> params);

/**
 * 注册
 */
    @FormUrlEncoded
    @POST("user/register")
    e_2<ResultTop<String>> postRegister(@FieldMap HashMap<String, String> params);

    /**
     * 获取验证码
     */
    @GET("user/getAuthCode")
    e_2<ResultTop<String>> getAuthCode(@QueryMap HashMap<String, String> params);

    /**
     * Posts its inputs as form fields, while getAuthCode above sends them as query parameters. The
     * two cannot share call sites without changing how the map is sent.
     */
    @FormUrlEncoded
    @POST("user/v2/getAuthCode")
    e_2<ResultTop<String>> postSend(@FieldMap HashMap<String, String> params);

    /**
     * The map entries are sent as form fields. The code the user entered is checked on the server
     * against the one issued by postImageCode, so that call must come first.
     */
    @FormUrlEncoded
    @POST("hm/verifyImageCode")
    e_2<ResultTop<String>> postVerifyImageCode(@FieldMap HashMap<String, String> params);

    /**
     * Width and height go as form strings, so callers format the numbers themselves, for example
     * "120" and "40".
     */
    @FormUrlEncoded
    @POST("hm/genImageCode")
    e_2<ResultTop<ImageCode>> postImageCode(@Field("width")String width,
                                            @Field("height")String height);

    /**
     * 更新昵称
     */
    @FormUrlEncoded
    @POST("user/changeNickname")
    e_2<ResultTop<String>> postNickName(@Field("nickname") String nickname);

    /**
     * 修改头像
     */
    @FormUrlEncoded
    @POST("user/changeHeadPortrait")
    e_2<ResultTop<String>> postPortrait(@Field("headPortrait") String headPortrait);

    /**
     * 退出登录
     */
    @POST("user/logout")
    e_2<ResultTop<String>> postLogout();

    /**
     * 设置支付密码
     */
    @Headers({"Accept: application/json", "Content-type:application/json"})
    @POST("user/paymentCode")
    e_2<ResultTop<String>> postSettingPay(@Body p_2 params);

    /**
     * 安全验证
     */
    @FormUrlEncoded
    @POST("user/securityVerify")
    e_2<ResultTop<String>> postPhoneVerify(@Field("phone") String phone,
                                           @Field("authCode") String authCode);

    /**
     * 发起人脸识别
     */
    @Headers({"Accept: application/json", "Content-type:application/json"})
    @POST("user/callVerifyFace")
    e_2<ResultTop<Face>> postVerifyFace(@Body p_2 params);

    /**
     * 人脸识别
     */
    @FormUrlEncoded
    @POST("user/verifyFace")
    e_2<ResultTop<String>> postVerifyFace(@Field("userImageString") String userImageString);

    /**
     * 获取上传路径
     */
    @GET("file/getCOSPath")
    e_2<ResultTop<String>> getImageUrl();

    /**
     * 上传图片
     */
    @Multipart
    @POST("file/cos/upload")
    e_2<ResultTop<String>> postUpload(@Part MultipartBody.Part file, @Query("imgType") String imgType);

    /**
     * 绑定支付宝账号
     */
    @Headers({"Accept: application/json", "Content-type:application/json"})
    @POST("user/bindAlipay")
    e_2<ResultTop<String>> postBindAlipay(@Body p_2 params);

    /**
     * 支付宝提现
     */
    @Headers({"Accept: application/json", "Content-type:application/json"})
    @POST("user/depositAlipay")
    e_2<ResultTop<String>> postWithdrawalAlipay(@Body p_2 params);

    /**
     * 获取用户信息
     */
    @GET("user/info")
    e_2<ResultTop<UserInfo>> getUserInfo();

    /*******
     * 添加店铺商品
     */
    @Headers({"Accept: application/json", "Content-type:application/json"})
    @POST("product/store/add")
    e_2<ResultTop<Boolean>> postAddStore(@Body p_2 params);
    /**
     * 删除购物车商品
     */
    @POST("cart/item/batchDel")
    @FormUrlEncoded
    e_2<ResultTop<Boolean>> postDelCart(@Field("ids") String params);


    /**
     * 删除浏览记录
     */
    @POST("product/log/batchDel")
    @FormUrlEncoded
    e_2<ResultTop<Boolean>> postDelFootprint(@Field("ids") String params);


    @PUT("cart/item/{skuId}/{num}")
    @Headers({"Accept: application/json", "Content-type:application/json"})
    e_2<ResultTop<Boolean>> putCartNum(@Path("skuId") String skuId, @Path("num") String num);


    /**
     * No request body is sent despite the JSON headers; the order id goes in the path and exName
     * in the query string. A null exName is left out of the URL, while a null order id makes
     * Retrofit throw.
     */
    @PUT("oms-order/{orderId}/myCarry")
    @Headers({"Accept: application/json", "Content-type:application/json"})
    e_2<ResultTop<String>> putOrderPick(@Path("orderId")String params,
                                        @Query("exName")String exName);

    /**
     * 真实姓名认证
     */
    @Headers({"Accept: application/json", "Content-type:application/json"})
    @PUT("ums-real-name/addUmsRealName")
    e_2<ResultTop<String>> putRealName(@Body p_2 params);

    /**
     * 修改真实姓名认证
     */
    @Headers({"Accept: application/json", "Content-type:application/json"})
    @PUT("ums-real-name/updateUmsRealName")
    e_2<ResultTop<String>> putUpdateRealName(@Body p_2 params);

    /**
     * 删除账户
     */
    @DELETE("user/cancelAccount")
    e_2<ResultTop<String>> deleteAccount();

    /**
     * The partner application is sent as a JSON body. postJudge reports the review state
     * afterwards.
     */
    @Headers({"Accept: application/json", "Content-type:application/json"})
    @POST("ums-partner-review/apply")
    e_2<ResultTop<String>> postApply(@Body p_2 params);

    /**
     * Also argument-free and sent as POST with an empty body; the result depends only on the
     * current user.
     */
    @POST("user/getSeniorUserCount")
    e_2<ResultTop<Privilege>> postPrivilege();

    /**
     * Returns the saved real-name record for the current user. putRealName adds a record and
     * putUpdateRealName changes one, so read this first to pick the right call.
     */
    @GET("ums-real-name/getUmsRealName")
    e_2<ResultTop<RealName>> getRealName();

    /**
     * 获取用户已购买的秒杀商品
     */
    @POST("flash/promotion/product/getHasSold/{orderId}/info")
    e_2<ResultTop<Sold>> postProductSoldDetails(@Path("orderId") String orderId);
    /**
     * The leading "/" makes Retrofit resolve this path from the host root, so any path segment in
     * the base URL is dropped. yjLogin below has no leading slash and keeps that segment. Keep
     * this difference in mind if the base URL gains or loses a path.
     */
    @Headers({"Accept: application/json", "Content-type:application/json"})
    @POST("/user/hulatu/oauth")
    e_2<ResultTop<String>> yjLogins(@Body p_2 params);
    /**
     * Same JSON body shape as yjLogins, but this path is relative and is appended to the base URL.
     */
    @Headers({"Accept: application/json", "Content-type:application/json"})
    @POST("user/oauth")
    e_2<ResultTop<String>> yjLogin(@Body p_2 params);
    @GET("{path}")
    Call<ResponseBody> getDownLocal(@Path("path") String path);

    /**
     * 获取会员商品列表
     */
    @GET("partner/product/{more}")
    e_2<ResultTop<ArrayList<Maker>>> getMaker(@Path("more") String more,
                                              @Query("partnerPdtId") String partnerPdtId);

    /**
     * 获取会员商品支付金额
     */
    @GET("partner/product/buy")
    e_2<ResultTop<Maker>> getMakerOrderPreview(@Query("partnerPdtId") String partnerPdtId);

    /**
     * 获取会员商品信息
     */
    @GET("partner/product/info")
    e_2<ResultTop<ProductInfo>> getProductInfo(@Query("partnerPdtId") String partnerPdtId);

    /**
     * 会员支付
     */
    @Headers({"Accept: application/json", "Content-type:application/json"})
    @POST("partner/product/generateOrder")
    e_2<ResultTop<GenerateOrder>> postMakerCreateOrder(@Body p_2 params);

    /**
     * 获取批发商进货单列表
     */
    @Headers({"Accept: application/json", "Content-type:application/json"})
    @POST("oms-order/getAllMakerOrder")
    e_2<ResultTop<ArrayList<Order>>> postMakerOrderList(@Body p_2 params);

    /**
     * 获取核销界面资料
     */
    @Headers({"Accept: application/json", "Content-type:application/json"})
    @POST("ums-partner/query-detail")
    e_2<ResultTop<ArrayList<PartnerTrade>>> postQueryDetail(@Body p_2 params);

    /**
     * 核销确认
     */
    @Headers({"Accept: application/json", "Content-type:application/json"})
    @POST("ums-partner/verification")
    e_2<ResultTop<String>> postWriteOffScan(@Body p_2 params);

    /**
     * 获取今日战绩
     */
    @GET("ums-partner/today-results")
    e_2<ResultTop<Performance>> getPerformance();

    /**
     * 充值
     */
    @Headers({"Accept: application/json", "Content-type:application/json"})
    @POST("unionPay/balancePaySign")
    e_2<ResultTop<String>> postBalanceSign(@Body p_2 params);

    /**
     * 充值支付
     */
    @FormUrlEncoded
    @POST("unionPay/balancePay")
    e_2<ResultTop<String>> postBalancePay(@FieldMap HashMap<String, String> params);

    /**
     * 获取会员商品展示列表
     */
    @GET("ums/member/product/getShowList")
    e_2<ResultTop<ArrayList<Maker>>> getSJDSMaker();
    /**
     * 我的会员
     */
    @GET("ums/member/product/getMyMember")
    e_2<ResultTop<Maker>> getMyMember();

    /**
     * 批发商会员转让
     */
    @FormUrlEncoded
    @POST("ums-user-invite/updateUserRole")
    e_2<ResultTop<String>> postUpgrade(@Field("parentId") String parentId);

    /**
     * 订单详情
     */
    @GET("ums-partner/order-detail/{orderId}")
    e_2<ResultTop<Order>> getNotShelfProduct( @Path("orderId") String orderSn);
    /**
     * 限时秒杀分页列表
     */
    @GET("flash/promotion/product/getAllNewestSecondPage")
    e_2<ResultTop<ArrayList<LimitedSpike>>> getSecondPage(@QueryMap HashMap<String, String> params);

    /**
     * 上架秒杀商品
     */
    @FormUrlEncoded
    @POST("flash/promotion/product/addUserFlashProduct")
    e_2<ResultTop<String>> postShelfProduct(@FieldMap HashMap<String, String> params);

    /**
     * 提现信息全局设置
     */
    @GET("sys/settingManage/simpleList")
    e_2<ResultTop<WithdrawalFit>> getWithdrawalFit();

    /**
     * 获取提现审核列表
     */
    @GET("review/list")
    e_2<ResultTop<ArrayList<ExamineRecord>>> getWithdrawalList(@QueryMap HashMap<String, String> params);

    /**
     * 取消提现申请
     */
    @GET("review/cancel")
    e_2<ResultTop<String>> getCancel(@Query("reviewId") String reviewId);

    /**
     * Every entry in the map becomes its own query parameter, so the map may carry more than the
     * code its name suggests. A null key or value makes Retrofit throw before the request is sent.
     */
    @GET("logistics/getLogistics")
    e_2<ResultTop<Logistics>> getLogistics(@QueryMap HashMap<String, String> logisticsCode);
    /**
     * 获取收支详情
     */
    @GET("ums-income/getUmsIncome")
    e_2<ResultTop<BillFlow>> getBillFlow(@Query("incomeId") String incomeId);

    /**
     * 获取客服列表
     */
    @GET("im/getStaff")
    e_2<ResultTop<ArrayList<Customer>>> getCustomers();

    /**
     * 获取即时通讯令牌
     */
    @GET("im/getToken")
    e_2<ResultTop<String>> getIMToken();

}
