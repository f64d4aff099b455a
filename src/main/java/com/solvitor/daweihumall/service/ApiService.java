/*
 * Declares the HTTP endpoints of the shopping app's backend as a Retrofit interface, so no
 * request-building code is written by hand: Retrofit generates the implementation and resolves
 * each relative path against the base URL of the Retrofit instance it was built from. Nearly every
 * method returns an RxJava 2 Observable of a ResultTop parameterized by the payload type. That
 * return type needs an RxJava 2 call adapter on the Retrofit instance, and the request goes out
 * only when the Observable is subscribed. Arguments reach the server in four ways: query maps,
 * form fields, Gson JsonObject bodies under explicit JSON headers, and one multipart upload. The
 * interface holds no state of its own.
 */
package com.solvitor.daweihumall.service;

import com.google.gson.JsonObject;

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

import io.reactivex.Observable;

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
    Observable<ResultTop<Index>> getIndex(@Path("cpyType") String cpyType);

    /**
     * 获取商品列表
     */
    @GET("index/list")
    Observable<ResultTop<ArrayList<Goods>>> getSearch(@QueryMap HashMap<String, String> maps);

    /**
     * 获取预览商品
     */
    @GET("index/previews")
    Observable<ResultTop<ArrayList<Goods>>> getPreviews(@QueryMap HashMap<String, String> maps);
    /**
     * Sends a GET to index/stones with one query parameter per map entry and returns a list of
     * Goods, the same shape as getPreviews and getMarbles. A map holding the single entry k to 1
     * produces index/stones?k=1, and an empty map sends the bare path. Retrofit URL-encodes keys
     * and values because the QueryMap is not marked encoded. It rejects a null key or value with
     * an IllegalArgumentException when the request is built, so callers must drop empty entries
     * instead of putting null.
     */
    @GET("index/stones")
    Observable<ResultTop<ArrayList<Goods>>> getStones(@QueryMap HashMap<String, String> maps);
    /**
     * Works exactly like getStones except that the path is index/marbles. The HashMap gives no
     * order guarantee, so the order of the query parameters in the URL can differ between two
     * calls with the same entries. Servers that read parameters by name are unaffected. Results
     * come back as a ResultTop wrapping an ArrayList of Goods, which the caller's subscriber has
     * to unwrap.
     */
    @GET("index/marbles")
    Observable<ResultTop<ArrayList<Goods>>> getMarbles(@QueryMap HashMap<String, String> maps);

    /**
     * 根据标签获取商品列表
     */
    @GET("product/category/getProductByTag")
    Observable<ResultTop<ArrayList<Goods>>> getProductList(@QueryMap HashMap<String, String> maps);

    /**
     * 获取统计数量
     */
    @GET("user/statistics/getCount")
    Observable<ResultTop<Census>> getCensusCount(@Query("cpyType") String cpyType);

    /**
     * 获取购物车列表
     */
    @GET("cart/item/list")
    Observable<ResultTop<ArrayList<ShoppCart>>> getShoppCart();


    /**
     * 添加购物车
     */
    @POST("cart/item/add/{skuId}")
    @FormUrlEncoded
    Observable<ResultTop<Boolean>> postAddCart(@Path("skuId") String skuId, @Field("quantity") String quantity);
    /**
     * 收藏商品
     */
    @POST("product/collectProduct")
    @FormUrlEncoded
    Observable<ResultTop<String>> postCollect(@Field("pdtCollectId") String pdtCollectId, @Field("productId") String productId);


    /**
     * 获取邀请数据列表
     */
    @GET("user/getUserInviteDataList")
    Observable<ResultTop<MyInvite>> getInvite(@QueryMap HashMap<String, String> params);

    /****
     * 获取收藏列表
     */
    @GET("product/getAllCollect/{pdtCollectId}")
    Observable<ResultTop<ArrayList<Footprint>>> getCollect(@Path("pdtCollectId") String pdtCollectId);

    /**
     * 删除收藏
     */
    @POST("product/batchCollectDel")
    @FormUrlEncoded
    Observable<ResultTop<Boolean>> postDelCollect(@Field("ids") String id);


    /**
     * 获取足迹
     */
    @GET("product/log/getAll/{productLogId}")
    Observable<ResultTop<ArrayList<Footprint>>> getFootprint(@Path("productLogId") String productLogId);

    /**
     * 获取SJDS分类
     */
    @GET("index/finished")
    Observable<ResultTop<ArrayList<SJDSCategory>>> getSJDSCategory();

    /**
     * 获取所有分类
     */
    @GET("product/category/getTwoNavCategory")
    Observable<ResultTop<ArrayList<Category>>> getCategory();

    /**
     * 获取分类树
     */
    @GET("product/category/tree")
    Observable<ResultTop<ArrayList<Category>>> getTree();

    /**
     * 获取所有的省市区
     */
    @GET("district/trees")
    Observable<ResultTop<ArrayList<Province>>> getTrees();

    /**
     * 商品预览结算
     */
    @POST("product/getBuy/{skuStockId}")
    @FormUrlEncoded
    Observable<ResultTop<OrderPreview>> postBuy(@Path("skuStockId") String skuStockId,
                                         @Field("quantity") String quantity,
                                         @Field("flag") boolean flag);
    /**
     * 商品结算预览 赠送
     */
    @POST("product/getGift/{productId}")
    Observable<ResultTop<OrderPreview>> postGift(@Path("productId") String productId);

    /**
     * 更新赠送订单
     */
    @POST("oms-order/updateGiftOrder")
    @Headers({"Accept: application/json", "Content-type:application/json"})
    Observable<ResultTop<String>> postUpdateGift(@Body JsonObject params);


    /**
     * 生成赠送订单
     */
    @POST("oms-order/generateGiftOrder")
    @FormUrlEncoded
    Observable<ResultTop<GenerateOrder>> postPrivilegeOrder(@Field("userImageString") String userImageString);

    /**
     * 生成订单
     */
    @Headers({"Accept: application/json", "Content-type:application/json"})
    @POST("product/generateOrder")
    Observable<ResultTop<GenerateOrder>> postCreateOrder(@Body JsonObject params);

    /**
     * 创建快速下单
     */
    @Headers({"Accept: application/json", "Content-type:application/json"})
    @POST("flash/promotion/product/quickGenerateOrder")
    Observable<ResultTop<GenerateOrder>> postCreateQuickOrder(@Body JsonObject params);

    /**
     * 快速购买结算预览
     */
    @Headers({"Accept: application/json", "Content-type:application/json"})
    @POST("flash/promotion/product/getQuickBuy")
    Observable<ResultTop<OrderPreview>> postQuickBuy(@Body JsonObject params);

    /**
     * 秒杀商品用户收益
     */
    @POST("flash/promotion/product/userIncome/{flashPromotionPdtId}")
    Observable<ResultTop<String>> postBuyBack(@Path("flashPromotionPdtId") String flashPromotionPdtId);

    /**
     * 散户下单
     */
    @Headers({"Accept: application/json", "Content-type:application/json"})
    @POST("product/genRegularOrder")
    Observable<ResultTop<GenerateOrder>> postCreateOrderNew(@Body JsonObject params);

    /**
     * 购物车创建订单
     */
    @Headers({"Accept: application/json", "Content-type:application/json"})
    @POST("cart/item/createOrder")
    Observable<ResultTop<GenerateOrder>> postCreateCartOrder(@Body JsonObject params);

    /**
     * 获取订单 信息
     */
    @GET("oms-order/get/{orderId}/info")
    Observable<ResultTop<Order>> getOrderInfo(@Path("orderId")String orderId);

    /**
     * 确认订单
     */
    @Headers({"Accept: application/json", "Content-type:application/json"})
    @PUT("oms-order/{orderId}/confirm")
    Observable<ResultTop<String>> putOrderConfirm(@Path("orderId")String orderId);

    /**
     * 获取库存
     */
    @Headers({"Accept: application/json", "Content-type:application/json"})
    @POST("ums-partner/merchandise")
    Observable<ResultTop<ArrayList<Stock>>> postStock(@Body JsonObject params);

    /**
     * 获取电子券
     */
    @Headers({"Accept: application/json", "Content-type:application/json"})
    @POST("ums-partner/electronic")
    Observable<ResultTop<ArrayList<Voucher>>> postVoucher(@Body JsonObject params);

    /**
     * 获取核销扫码记录
     */
    @Headers({"Accept: application/json", "Content-type:application/json"})
    @POST("ums-partner/verification-list")
    Observable<ResultTop<ArrayList<WriteOffRecord>>> postWriteOffRecord(@Body JsonObject params);

    // 支付宝购买商品
    @Headers({"Accept: application/json", "Content-type:application/json"})
    @POST("unionPay/aliPayBuyProduct")
    Observable<ResultTop<String>> postAliPay(@Body JsonObject params);

    /**
     *  更新订单状态 接口
     */
    @Headers({"Accept: application/json", "Content-type:application/json"})
    @POST("oms-order/updateOrderState")
    Observable<ResultTop<String>> postUpdateOrder(@Body Order params);
   /**
     *  获取订单列表 接口
     */
    @GET("oms-order/getOmsOrderList")
    Observable<ResultTop<ArrayList<Order>>> getOrderList(@QueryMap Map<String,String> params);

    /**
     * 获取秒杀订单列表 接口
     */
    @Headers({"Accept: application/json", "Content-type:application/json"})
    @POST("oms-order/getAllQuickOrder")
    Observable<ResultTop<ArrayList<Order>>> postSeckillOrderList(@Body JsonObject params);

    /**
     * Carries no path, query, field or body argument, so the call takes no input from the caller
     * and yields a single Partner inside the ResultTop. Because the method is a POST without a
     * body, Retrofit sends an empty request body. The result depends only on what the HTTP client
     * attaches to every request and on the server's own state.
     */
    @POST("ums-partner-review/judge")
    Observable<ResultTop<Partner>> postJudge();

    /**
     * 删除订单 接口
     */
    @DELETE("oms-order/{orderId}/del")
    Observable<ResultTop<Boolean>> deleteOrder(@Path("orderId")String params);
   /**
     *  取消订单 接口
     */
    @PUT("oms-order/{orderId}/cancel")
    Observable<ResultTop<String>> putOrderCancel(@Path("orderId")String orderId);

    /**
     * 获取收获地址
     */
    @GET("address/getAllAddress")
    Observable<ResultTop<ArrayList<Address>>> getAddressList();
   /**
     * 创建收获地址
     */
    @Headers({"Accept: application/json", "Content-type:application/json"})
    @POST("address/createAddress")
    Observable<ResultTop<Boolean>> postCreateAddress(@Body JsonObject params);
   /**
     *  设置默认和取消默认
     */
    @POST("address/createAsIsDefault/{addressId}")
    Observable<ResultTop<Boolean>> postIsDefault(@Path("addressId")String params);
   /**
     *  删除地址 接口
     */
    @DELETE("address/delAddress/{addressId}")
    Observable<ResultTop<Boolean>> deleteAddress(@Path("addressId")String params);

    /**
     *  获取收益汇总
     */
    @POST("ums-income/getUserIncomeSum")
    Observable<ResultTop<Assets>> postIncome();
 /**
     *  获取我的金额记录
     */
    @FormUrlEncoded
    @POST("ums-income/getUmsIncomeByDimension")
    Observable<ResultTop<ArrayList<Assets>>> postAssetsStream(@FieldMap HashMap<String, String> params);

 /**
     *  银行卡 接口
     */
    @GET("bank/getAllBank")
    Observable<ResultTop<ArrayList<BankCard>>> getBankList();

 /**
  * 获取广告
  */
    @GET("index/advertise")
    Observable<ResultTop<ArrayList<Index.Banner>>> getBanner(
            @Query("advType")String advType);

    /**
     * 用户赚钱情况
     */
    @GET("ums-user-invite/getUserOrderList")
    Observable<ResultTop<ArrayList<InviteDetails>>> getInviteDetails(@QueryMap HashMap<String, String> params);

    /**
     *  获取邀请二维码
     */
    @FormUrlEncoded
    @POST("ums-user-invite/getUserInviteQrCode")
    Observable<ResultTop<String>> postQrCode(@Field("type")String type);

    /**
     * 分类搜索
     */
    @Headers({"Accept: application/json", "Content-type:application/json"})
    @POST("product/category/search")
    Observable<ResultTop<CategorySearch>> postCategorySearch(@Body JsonObject params);

    /**
     * 获取赠品列表
     */
    @GET("product/getGift")
    Observable<ResultTop<ArrayList<Product>>> getGift();

    /**
     * 获取精选推荐商品
     */
    @FormUrlEncoded
    @POST("product/getProductOfHandpickRecommend")
    Observable<ResultTop<ArrayList<Recommend>>> postRecommend(@Field("productId")String productId,
                                                       @Field("pageSize")String pageSize);

    /**
     *  商品评价保存
     */
    @Headers({"Accept: application/json", "Content-type:application/json"})
    @POST("product/comment/saveComment")
    Observable<ResultTop<String>> postSaveComment(@Query("orderId")String orderId,
                                           @Body ArrayList<JsonObject> params);

    /**
     * 获取提货信息
     */
    @GET("oms-order/carry")
    Observable<ResultTop<ArrayList<PickInfo>>> getPickInfo(@QueryMap HashMap<String, String> params);

    /**
     *  获取最新秒杀标签
     */
    @GET("flash/promotion/product/getAllNewestSecond")
    Observable<ResultTop<ArrayList<LimitedSpikeTab>>> getAllSecondTab(@QueryMap HashMap<String, String> params);

    /**
     *  获取我的店铺
     */
    @GET("flash/promotion/product/getMyStore")
    Observable<ResultTop<Shop>> getShop(@Query("cpyType")String cpyType,
                                 @Query("pageSize")String pageSize);
    /**
     *  获取店铺商品列表
     */
    @GET("flash/promotion/product/getAllProduct/{cpyType}")
    Observable<ResultTop<ArrayList<ShopProduct>>> getShopProductList(@Path("cpyType") String cpyType,
                                                              @QueryMap HashMap<String, String> params);

    /****
     *  获取秒杀历史列表
     */
    @GET("flash/promotion/product/getAllHistory")
    Observable<ResultTop<ArrayList<Seckill>>> getShopSeckill(@QueryMap HashMap<String, String> params);
    /**
     *  获取秒杀商品详情
     */

    @FormUrlEncoded
    @POST("flash/promotion/product/getFlashProductMesg")
    Observable<ResultTop<ArrayList<SeckillProduct>>> postProductDetails(@Field("flashPromotionPdtId")String flashPromotionPdtId);

    /**
     * 确认收货
     */

    @FormUrlEncoded
    @POST("flash/promotion/product/confirmReceipt")
    Observable<ResultTop<String>> postSeckillConfirm(@Field("orderSn")String orderSn);

    /**
     * 获取附近提货店
     */

    @GET("flash/promotion/product/getNearbyStore")
    Observable<ResultTop<NearLimitedSpike>> getNearbyStore(@QueryMap HashMap<String, String> params);

/**
 * 注册
 */
    @FormUrlEncoded
    @POST("user/register")
    Observable<ResultTop<String>> postRegister(@FieldMap HashMap<String, String> params);

    /**
     * 获取验证码
     */
    @GET("user/getAuthCode")
    Observable<ResultTop<String>> getAuthCode(@QueryMap HashMap<String, String> params);

    /**
     * Posts a form-encoded body to the v2 auth-code path, while getAuthCode sends a map of the
     * same type as query parameters on a GET. Each map entry becomes one name=value pair in the
     * body. FieldMap is only accepted together with FormUrlEncoded, which Retrofit checks when it
     * parses the method. A null key or value makes the call fail with IllegalArgumentException
     * before anything is sent.
     */
    @FormUrlEncoded
    @POST("user/v2/getAuthCode")
    Observable<ResultTop<String>> postSend(@FieldMap HashMap<String, String> params);

    /**
     * Sends the caller's map as form fields to check an image code and returns the server's
     * verdict as a String inside ResultTop. The code does not check which keys are present; any
     * entry in the map is forwarded as is. The values are URL-encoded by Retrofit, so characters
     * such as spaces or ampersands in a typed answer cannot split or break the body.
     */
    @FormUrlEncoded
    @POST("hm/verifyImageCode")
    Observable<ResultTop<String>> postVerifyImageCode(@FieldMap HashMap<String, String> params);

    /**
     * Requests a generated image code at the requested dimensions, both given as strings rather
     * than numbers. A width of "120" and a height of "40" become the form body
     * width=120&height=40. Retrofit omits an individual Field whose value is null, so passing null
     * for one dimension sends only the other. The parsed ImageCode arrives in the ResultTop
     * payload.
     */
    @FormUrlEncoded
    @POST("hm/genImageCode")
    Observable<ResultTop<ImageCode>> postImageCode(@Field("width")String width,
                                            @Field("height")String height);

    /**
     * 更新昵称
     */
    @FormUrlEncoded
    @POST("user/changeNickname")
    Observable<ResultTop<String>> postNickName(@Field("nickname") String nickname);

    /**
     * 修改头像
     */
    @FormUrlEncoded
    @POST("user/changeHeadPortrait")
    Observable<ResultTop<String>> postPortrait(@Field("headPortrait") String headPortrait);

    /**
     * 退出登录
     */
    @POST("user/logout")
    Observable<ResultTop<String>> postLogout();

    /**
     * 设置支付密码
     */
    @Headers({"Accept: application/json", "Content-type:application/json"})
    @POST("user/paymentCode")
    Observable<ResultTop<String>> postSettingPay(@Body JsonObject params);

    /**
     * 安全验证
     */
    @FormUrlEncoded
    @POST("user/securityVerify")
    Observable<ResultTop<String>> postPhoneVerify(@Field("phone") String phone,
                                           @Field("authCode") String authCode);

    /**
     * 发起人脸识别
     */
    @Headers({"Accept: application/json", "Content-type:application/json"})
    @POST("user/callVerifyFace")
    Observable<ResultTop<Face>> postVerifyFace(@Body JsonObject params);

    /**
     * 人脸识别
     */
    @FormUrlEncoded
    @POST("user/verifyFace")
    Observable<ResultTop<String>> postVerifyFace(@Field("userImageString") String userImageString);

    /**
     * 获取上传路径
     */
    @GET("file/getCOSPath")
    Observable<ResultTop<String>> getImageUrl();

    /**
     * 上传图片
     */
    @Multipart
    @POST("file/cos/upload")
    Observable<ResultTop<String>> postUpload(@Part MultipartBody.Part file, @Query("imgType") String imgType);

    /**
     * 绑定支付宝账号
     */
    @Headers({"Accept: application/json", "Content-type:application/json"})
    @POST("user/bindAlipay")
    Observable<ResultTop<String>> postBindAlipay(@Body JsonObject params);

    /**
     * 支付宝提现
     */
    @Headers({"Accept: application/json", "Content-type:application/json"})
    @POST("user/depositAlipay")
    Observable<ResultTop<String>> postWithdrawalAlipay(@Body JsonObject params);

    /**
     * 获取用户信息
     */
    @GET("user/info")
    Observable<ResultTop<UserInfo>> getUserInfo();

    /*******
     * 添加店铺商品
     */
    @Headers({"Accept: application/json", "Content-type:application/json"})
    @POST("product/store/add")
    Observable<ResultTop<Boolean>> postAddStore(@Body JsonObject params);
    /**
     * 删除购物车商品
     */
    @POST("cart/item/batchDel")
    @FormUrlEncoded
    Observable<ResultTop<Boolean>> postDelCart(@Field("ids") String params);


    /**
     * 删除浏览记录
     */
    @POST("product/log/batchDel")
    @FormUrlEncoded
    Observable<ResultTop<Boolean>> postDelFootprint(@Field("ids") String params);


    /**
     * Sets the cart quantity entirely through path segments, with no request body. A skuId of "7"
     * and a num of "3" issue PUT cart/item/7/3. Path values are URL-encoded, so a slash inside
     * either argument becomes %2F and stays in one segment instead of adding another. A null skuId
     * or num makes Retrofit throw IllegalArgumentException when the request is built. The Boolean
     * payload reports the server's answer.
     */
    @PUT("cart/item/{skuId}/{num}")
    @Headers({"Accept: application/json", "Content-type:application/json"})
    Observable<ResultTop<Boolean>> putCartNum(@Path("skuId") String skuId, @Path("num") String num);


    /**
     * Mixes a path segment and a query parameter: orderId "5" with exName "x" becomes PUT
     * oms-order/5/myCarry?exName=x. A null exName drops the query parameter entirely, because
     * Retrofit skips null Query values. A null orderId fails instead, since a path value cannot be
     * null. No body is declared, so Retrofit sends an empty one along with the fixed JSON headers.
     */
    @PUT("oms-order/{orderId}/myCarry")
    @Headers({"Accept: application/json", "Content-type:application/json"})
    Observable<ResultTop<String>> putOrderPick(@Path("orderId")String params,
                                        @Query("exName")String exName);

    /**
     * 真实姓名认证
     */
    @Headers({"Accept: application/json", "Content-type:application/json"})
    @PUT("ums-real-name/addUmsRealName")
    Observable<ResultTop<String>> putRealName(@Body JsonObject params);

    /**
     * 修改真实姓名认证
     */
    @Headers({"Accept: application/json", "Content-type:application/json"})
    @PUT("ums-real-name/updateUmsRealName")
    Observable<ResultTop<String>> putUpdateRealName(@Body JsonObject params);

    /**
     * 删除账户
     */
    @DELETE("user/cancelAccount")
    Observable<ResultTop<String>> deleteAccount();

    /**
     * Submits an application as a JSON body. Retrofit turns the JsonObject into bytes through the
     * converter registered on the Retrofit instance, so the fields sent are exactly those the
     * caller put into the object. The two fixed headers declare JSON for both the request and the
     * expected response. The result is a String in ResultTop.
     */
    @Headers({"Accept: application/json", "Content-type:application/json"})
    @POST("ums-partner-review/apply")
    Observable<ResultTop<String>> postApply(@Body JsonObject params);

    /**
     * Takes no arguments and returns a Privilege. As a body-less POST it sends an empty request
     * body, so the caller cannot filter or page the result. Whatever the server returns depends
     * only on the request context that the HTTP client supplies with every call.
     */
    @POST("user/getSeniorUserCount")
    Observable<ResultTop<Privilege>> postPrivilege();

    /**
     * Reads the real-name record as a RealName. putRealName and putUpdateRealName write that
     * record with JSON bodies, and this GET takes no parameters. Unlike those two it sets no JSON
     * headers, because it sends no body.
     */
    @GET("ums-real-name/getUmsRealName")
    Observable<ResultTop<RealName>> getRealName();

    /**
     * 获取用户已购买的秒杀商品
     */
    @POST("flash/promotion/product/getHasSold/{orderId}/info")
    Observable<ResultTop<Sold>> postProductSoldDetails(@Path("orderId") String orderId);
    /**
     * The leading slash makes Retrofit resolve this path against the host root instead of the base
     * URL's path. If the base URL ends in a segment such as api/, that segment is dropped here but
     * kept for yjLogin. So this request and yjLogin can reach different locations even on the same
     * host. Both send the caller's JsonObject as JSON and return a String payload.
     */
    @Headers({"Accept: application/json", "Content-type:application/json"})
    @POST("/user/hulatu/oauth")
    Observable<ResultTop<String>> yjLogins(@Body JsonObject params);
    /**
     * Uses a relative path, so user/oauth is appended to the full base URL, including any path
     * segments it carries. Apart from that path, it has the same signature and headers as
     * yjLogins. The result is a String in ResultTop.
     */
    @Headers({"Accept: application/json", "Content-type:application/json"})
    @POST("user/oauth")
    Observable<ResultTop<String>> yjLogin(@Body JsonObject params);
    /**
     * Returns a plain Call of the raw ResponseBody rather than an Observable, so no converter
     * parses the response. The caller must call execute or enqueue, and must close the body after
     * reading it so the connection is released. The whole relative path goes through one Path
     * value. That value is URL-encoded because encoded is false, so a value such as a/b is sent as
     * the single segment a%2Fb, and the result is resolved against the base URL.
     */
    @GET("{path}")
    Call<ResponseBody> getDownLocal(@Path("path") String path);

    /**
     * 获取会员商品列表
     */
    @GET("partner/product/{more}")
    Observable<ResultTop<ArrayList<Maker>>> getMaker(@Path("more") String more,
                                              @Query("partnerPdtId") String partnerPdtId);

    /**
     * 获取会员商品支付金额
     */
    @GET("partner/product/buy")
    Observable<ResultTop<Maker>> getMakerOrderPreview(@Query("partnerPdtId") String partnerPdtId);

    /**
     * 获取会员商品信息
     */
    @GET("partner/product/info")
    Observable<ResultTop<ProductInfo>> getProductInfo(@Query("partnerPdtId") String partnerPdtId);

    /**
     * 会员支付
     */
    @Headers({"Accept: application/json", "Content-type:application/json"})
    @POST("partner/product/generateOrder")
    Observable<ResultTop<GenerateOrder>> postMakerCreateOrder(@Body JsonObject params);

    /**
     * 获取批发商进货单列表
     */
    @Headers({"Accept: application/json", "Content-type:application/json"})
    @POST("oms-order/getAllMakerOrder")
    Observable<ResultTop<ArrayList<Order>>> postMakerOrderList(@Body JsonObject params);

    /**
     * 获取核销界面资料
     */
    @Headers({"Accept: application/json", "Content-type:application/json"})
    @POST("ums-partner/query-detail")
    Observable<ResultTop<ArrayList<PartnerTrade>>> postQueryDetail(@Body JsonObject params);

    /**
     * 核销确认
     */
    @Headers({"Accept: application/json", "Content-type:application/json"})
    @POST("ums-partner/verification")
    Observable<ResultTop<String>> postWriteOffScan(@Body JsonObject params);

    /**
     * 获取今日战绩
     */
    @GET("ums-partner/today-results")
    Observable<ResultTop<Performance>> getPerformance();

    /**
     * 充值
     */
    @Headers({"Accept: application/json", "Content-type:application/json"})
    @POST("unionPay/balancePaySign")
    Observable<ResultTop<String>> postBalanceSign(@Body JsonObject params);

    /**
     * 充值支付
     */
    @FormUrlEncoded
    @POST("unionPay/balancePay")
    Observable<ResultTop<String>> postBalancePay(@FieldMap HashMap<String, String> params);

    /**
     * 获取会员商品展示列表
     */
    @GET("ums/member/product/getShowList")
    Observable<ResultTop<ArrayList<Maker>>> getSJDSMaker();
    /**
     * 我的会员
     */
    @GET("ums/member/product/getMyMember")
    Observable<ResultTop<Maker>> getMyMember();

    /**
     * 批发商会员转让
     */
    @FormUrlEncoded
    @POST("ums-user-invite/updateUserRole")
    Observable<ResultTop<String>> postUpgrade(@Field("parentId") String parentId);

    /**
     * 订单详情
     */
    @GET("ums-partner/order-detail/{orderId}")
    Observable<ResultTop<Order>> getNotShelfProduct( @Path("orderId") String orderSn);
    /**
     * 限时秒杀分页列表
     */
    @GET("flash/promotion/product/getAllNewestSecondPage")
    Observable<ResultTop<ArrayList<LimitedSpike>>> getSecondPage(@QueryMap HashMap<String, String> params);

    /**
     * 上架秒杀商品
     */
    @FormUrlEncoded
    @POST("flash/promotion/product/addUserFlashProduct")
    Observable<ResultTop<String>> postShelfProduct(@FieldMap HashMap<String, String> params);

    /**
     * 提现信息全局设置
     */
    @GET("sys/settingManage/simpleList")
    Observable<ResultTop<WithdrawalFit>> getWithdrawalFit();

    /**
     * 获取提现审核列表
     */
    @GET("review/list")
    Observable<ResultTop<ArrayList<ExamineRecord>>> getWithdrawalList(@QueryMap HashMap<String, String> params);

    /**
     * 取消提现申请
     */
    @GET("review/cancel")
    Observable<ResultTop<String>> getCancel(@Query("reviewId") String reviewId);

    /**
     * Despite its parameter name, the argument is a whole map, and each entry becomes one query
     * parameter on logistics/getLogistics. An empty map sends the bare path. A null key or value
     * throws IllegalArgumentException before the request is sent. The decoded Logistics object
     * comes back as the ResultTop payload.
     */
    @GET("logistics/getLogistics")
    Observable<ResultTop<Logistics>> getLogistics(@QueryMap HashMap<String, String> logisticsCode);
    /**
     * 获取收支详情
     */
    @GET("ums-income/getUmsIncome")
    Observable<ResultTop<BillFlow>> getBillFlow(@Query("incomeId") String incomeId);

    /**
     * 获取客服列表
     */
    @GET("im/getStaff")
    Observable<ResultTop<ArrayList<Customer>>> getCustomers();

    /**
     * 获取即时通讯令牌
     */
    @GET("im/getToken")
    Observable<ResultTop<String>> getIMToken();

}
