/*
 * Provides one shared request object that turns calls from the app's screens into network
 * requests. Each service method builds a request bean from its arguments, logs it, and passes it
 * with the caller's tag and callback to post or get. Those methods wrap the callback in an
 * HttpCaller, call its startPost, and hand the bean and the caller's callback bridge to the
 * request overloads inherited from OkHttpManager. In every service method the sessionId argument
 * fills the url slot of post or get, and the HttpCaller is returned so the caller keeps a handle
 * on the request. File upload takes a separate path, where a background thread calls OkHttp3Util
 * and reports back through an Android Handler.
 */
package com.milemex.mall.network;

import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.milemex.mall.bean.AddAddrRequestBean;
import com.milemex.mall.bean.AddRelaRequestBean;
import com.milemex.mall.bean.AddcarRequestBean;
import com.milemex.mall.bean.AppRegistRequestBean;
import com.milemex.mall.bean.AppRevCodeLogonRequestBean;
import com.milemex.mall.bean.ArticleListRequestBean;
import com.milemex.mall.bean.BaseRequestBean;
import com.milemex.mall.bean.BaseSerializable;
import com.milemex.mall.bean.BlankRequestBean;
import com.milemex.mall.bean.BuynewRequestBean;
import com.milemex.mall.bean.CancelOrderRequestBean;
import com.milemex.mall.bean.DeleteAddrRequestBean;
import com.milemex.mall.bean.DeleteAllRequestBean;
import com.milemex.mall.bean.DeleteCommonRequestBean;
import com.milemex.mall.bean.DeleteOpenCompanyRequestBean;
import com.milemex.mall.bean.DeleteRelaRequestBean;
import com.milemex.mall.bean.DonateAmountRequestBean;
import com.milemex.mall.bean.EditAddrRequestBean;
import com.milemex.mall.bean.EditBaseInfoEntity;
import com.milemex.mall.bean.EditBaseInfoRequestBean;
import com.milemex.mall.bean.EditEducationEntity;
import com.milemex.mall.bean.EditEducationRequestBean;
import com.milemex.mall.bean.EditFamilyEntity;
import com.milemex.mall.bean.EditFamilyRequestBean;
import com.milemex.mall.bean.EditPhoneEntity;
import com.milemex.mall.bean.EditPhoneNumEntity;
import com.milemex.mall.bean.EditPhoneNumRequestBean;
import com.milemex.mall.bean.EditPhoneRequestBean;
import com.milemex.mall.bean.EditRelaRequestBean;
import com.milemex.mall.bean.EditWorkEntity;
import com.milemex.mall.bean.EditWorkRequestBean;
import com.milemex.mall.bean.EducationInfoRequestBean;
import com.milemex.mall.bean.EvaluationRequestBean;
import com.milemex.mall.bean.FamilyInfoRequestBean;
import com.milemex.mall.bean.FindPwdRequestBean;
import com.milemex.mall.bean.ForEditRequestBean;
import com.milemex.mall.bean.GuDingOrVeryWelfareRequestBean;
import com.milemex.mall.bean.IndexDataRequestBean;
import com.milemex.mall.bean.IndexDataSearchRequestBean;
import com.milemex.mall.bean.InsertOrUpdateExternalPartTimeJobRequestBean;
import com.milemex.mall.bean.InsertOrUpdateOpenCompanyRequestBean;
import com.milemex.mall.bean.InsertOrUpdateReceivingOrgProcessingRequestBean;
import com.milemex.mall.bean.InsertQuestionHelpRequestBean;
import com.milemex.mall.bean.LoginRequestBean;
import com.milemex.mall.bean.MyFlIndexRequestBean;
import com.milemex.mall.bean.MyOrderDetailRequestBean;
import com.milemex.mall.bean.OrderListRequestBean;
import com.milemex.mall.bean.PayToSettlementRequestBean;
import com.milemex.mall.bean.PersonInfoRequestBean;
import com.milemex.mall.bean.ProductIndexRequestBean;
import com.milemex.mall.bean.QueryAddressBookRequestBean;
import com.milemex.mall.bean.QueryAppVersionNumberRequestBean;
import com.milemex.mall.bean.QueryOpenCompanyRequestBean;
import com.milemex.mall.bean.QueryOrgsRequestBean;
import com.milemex.mall.bean.QueryPersonByDeptIdRequestBean;
import com.milemex.mall.bean.QueryQuestionHelpRequestBean;
import com.milemex.mall.bean.QuerySysNoticesRequestBean;
import com.milemex.mall.bean.QueryWSendRecordRequestBean;
import com.milemex.mall.bean.QueryWagePayDetailRequestBean;
import com.milemex.mall.bean.QueryWelfareAmountTotalRequestBean;
import com.milemex.mall.bean.QuestionInterfaceRequestBean;
import com.milemex.mall.bean.SendRevCodeRequestBean;
import com.milemex.mall.bean.SendTokenToRequestBean;
import com.milemex.mall.bean.SettleListEntity;
import com.milemex.mall.bean.SettlementRequestBean;
import com.milemex.mall.bean.ShoppingInitRequestBean;
import com.milemex.mall.bean.UpdateNumRequestBean;
import com.milemex.mall.bean.ViewAddrRequestBean;
import com.milemex.mall.bean.ViewRelaRequestBean;
import com.milemex.mall.bean.WelPlanAllotDetailRequestBean;
import com.milemex.mall.bean.WorkInfoRequestBean;
import com.milemex.mall.bean.YearWelfareRequestBean;
import com.milemex.mall.config.Constant;
import com.milemex.mall.utils.LOG;
import com.milemex.mall.utils.OkHttp3Util;

import java.util.List;

/**
 * 对外提供的访问网络请求的管理类
 */

public class RequestManager extends OkHttpManager {

    /**
     * Holds the single instance and stays null until the first getInstance call. Being volatile
     * makes the fully built object visible to other threads once the reference is published, which
     * the double-checked locking in getInstance relies on.
     */
    private static volatile RequestManager mInstance;

    /**
     * 获取唯一的实例
     */
    public static RequestManager getInstance() {
        // This first check takes no lock, so calls made after the instance exists skip
        // synchronization entirely.
        if (mInstance == null) {
            // Locking on the class object serializes first-time creation across threads.
            synchronized (RequestManager.class) {
                // A thread that waited on the lock while another thread created the instance finds
                // it non-null at this second check, so a second instance is never built.
                if (mInstance == null) {
                    mInstance = new RequestManager();
                }
            }
        }
        return mInstance;
    }


    /**
     * Being private, the constructor makes getInstance the only way to obtain the object. It does
     * no work itself, and neither it nor getInstance calls init, so calling init is left to the
     * code that uses this class.
     */
    private RequestManager() {
    }

    /**
     * 初始化
     */
    @Override
    public void init() {
        // Adds nothing to the base setup and only delegates to OkHttpManager.init.
        super.init();
    }

    /**
     * Forwards the object unchanged to OkHttpManager.cancelTag. The tag given here should be the
     * same object passed to post, postJson or get, since those hand that tag on to the inherited
     * request calls.
     */
    @Override
    public void cancelTag(Object o) {
        super.cancelTag(o);
    }


    /**
     * 发起请求，并通过 HttpCaller 代理请求开始、结束、成功、失败的回调
     *
     * @param url      请求接口地址
     * @param callback 结果回调
     */
    public HttpCaller post(@Nullable Object tag, @NonNull String url, @NonNull BaseSerializable requestInfo, @Nullable HttpCallback callback) {
        // The original callback goes only to the HttpCaller, and the inherited post receives the
        // caller's callback bridge. The screen's callback is therefore reached only through the
        // HttpCaller.
        HttpCaller caller = new HttpCaller(tag, url, requestInfo, callback);
        caller.setUrl(url);
        // startPost runs before the request is dispatched below, so whatever it does on the caller
        // happens before anything comes back through the bridge.
        caller.startPost();
        LOG.i("网络请求的接口地址为：" + url);
        // PostType.DEFALUT selects the inherited variant that every POST service method here goes
        // through. postJson differs from this method only by passing PostType.JSON.
        post(PostType.DEFALUT, tag, url, requestInfo, caller.getCallbackBridge());
        // Returns the HttpCaller itself, not a result. The outcome is reported through the
        // callback chain.
        return caller;
    }



    /**
     * Follows the same steps as post but makes the inherited call with PostType.JSON. No service
     * method in this class calls it, so callers that need it invoke it directly.
     */
    public HttpCaller postJson(@Nullable Object tag, @NonNull String url, @NonNull BaseSerializable requestInfo, @Nullable HttpCallback callback) {
        HttpCaller caller = new HttpCaller(tag, url, requestInfo, callback);
        caller.setUrl(url);
        caller.startPost();
        LOG.i("网络请求的接口地址为：" + url);
        post(PostType.JSON, tag, url, requestInfo, caller.getCallbackBridge());
        return caller;
    }


    /**
     * Mirrors post but dispatches through the inherited get overload with PostType.DEFALUT.
     * bpmNumService and p2wNumService are the service methods that use it.
     */
    public HttpCaller get(@Nullable Object tag, @NonNull String url, @NonNull BaseSerializable requestInfo, @Nullable HttpCallback callback) {
        HttpCaller caller = new HttpCaller(tag, url, requestInfo, callback);
        caller.setUrl(url);
        // startPost is called here too, so a GET request goes through the same start step on its
        // caller as a POST.
        caller.startPost();
        LOG.i("get 网络请求的接口地址为："+url);
        get(PostType.DEFALUT, tag, url, requestInfo, caller.getCallbackBridge());
        return caller;
    }

    ////////////////////////////////////////////////////////////////////////////////  请求处理  ////////////////////////////////////////////////////////////////////////////////


    public HttpCaller loginService(Object tag, String sessionId, String users, String password,
                                   HttpCallback callback) {
        // The bean takes the credentials exactly as given, and nothing here checks them for empty
        // or null values, so any checking must happen before this call.
        LoginRequestBean requestInfo = new LoginRequestBean(users, password);
        // The logged text is whatever the bean's toString returns. The same build, log, then post
        // pattern repeats in the service methods below.
        LOG.i("loginService request = " + requestInfo);
        // sessionId is passed as the url argument of post, so this value is what post logs as the
        // interface address and passes on as the url.
        return post(tag, sessionId, requestInfo, callback);
    }

    /**
     * Sends only the employee id; as in every service method, the sessionId argument supplies the
     * url.
     */
    public HttpCaller myFlIndexService(Object tag, String sessionId, String empId, HttpCallback callback) {
        MyFlIndexRequestBean requestInfo = new MyFlIndexRequestBean(empId);
        LOG.i("myFlIndexService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);
    }

    public HttpCaller viewAddrService(Object tag, String sessionId, String empId, HttpCallback callback) {
        ViewAddrRequestBean requestInfo = new ViewAddrRequestBean(empId);
        LOG.i("viewAddrService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);
    }

    /**
     * Every value is a String placed positionally into the AddAddrRequestBean constructor, so
     * swapping two arguments would still compile but fill the wrong fields. editAddrService keeps
     * the same order.
     */
    public HttpCaller addAddrService(Object tag, String sessionId, String receiver, String receiveAddress,
                                     String receiveArea, String receiveProvince, String zipcode,
                                     String receiveCity, String isdefault, String receiverMobile, String email,
                                     String empId, HttpCallback callback) {
        AddAddrRequestBean requestInfo = new AddAddrRequestBean(receiver, receiveAddress,
                receiveArea, receiveProvince, zipcode,
                receiveCity, isdefault, receiverMobile, email,
                empId);
        LOG.i("addAddrService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);

    }

    public HttpCaller forEditAddrService(Object tag, String sessionId, String receiverId, HttpCallback callback) {
        // The first bean argument comes from Constant.USER_ID rather than from a parameter, so
        // receiverId is the only value that varies per call.
        ForEditRequestBean requestInfo = new ForEditRequestBean(Constant.USER_ID, receiverId);
        LOG.i("forEditAddrService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);

    }

    /**
     * Takes the same field list as addAddrService, with mallOrderReceiverId appended last to
     * identify the address being changed.
     */
    public HttpCaller editAddrService(Object tag, String sessionId, String receiver, String receiveAddress,
                                      String receiveArea, String receiveProvince, String zipcode,
                                      String receiveCity, String isdefault, String receiverMobile, String email,
                                      String empId, String mallOrderReceiverId,HttpCallback callback) {
        EditAddrRequestBean requestInfo = new EditAddrRequestBean(receiver, receiveAddress,
                receiveArea, receiveProvince, zipcode,
                receiveCity, isdefault, receiverMobile, email,
                empId,mallOrderReceiverId);
        LOG.i("editAddrService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);

    }

    public HttpCaller deleteAddrService(Object tag, String sessionId, String empId, String receiverId,
                                      HttpCallback callback) {
        // Sends the owner's id together with the address id; deleteRelaService below uses the same
        // two-id shape.
        DeleteAddrRequestBean requestInfo = new DeleteAddrRequestBean(empId, receiverId);
        LOG.i("deleteAddrService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);

    }

    public HttpCaller orderListService(Object tag, String sessionId, String empId, String fulStr,
                                        HttpCallback callback) {
        // The bean receives fulStr before empId, the reverse of this method's parameter order.
        // Keep that order in line with the OrderListRequestBean constructor when changing either
        // one.
        OrderListRequestBean requestInfo = new OrderListRequestBean(fulStr,empId);
        LOG.i("orderListService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);

    }

    public HttpCaller addcarService(Object tag, String sessionId, String id, String number,
                                    String userId, HttpCallback callback) {
        // id and number arrive as Strings and are passed on unparsed, so a non-numeric quantity is
        // not caught here.
        AddcarRequestBean requestInfo = new AddcarRequestBean(id, number,
                userId);
        LOG.i("addcarService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);

    }

    public HttpCaller productIndexService(Object tag, String sessionId, String userId,
                                          HttpCallback callback) {
        // The bean's second argument is always the empty string, so userId is the only value that
        // varies per call.
        ProductIndexRequestBean requestInfo = new ProductIndexRequestBean(userId, "");
        LOG.i("productIndexService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);

    }

    /**
     * Sends empId with fulStr; indexDataSearchService is the variant that adds search, flag and
     * type.
     */
    public HttpCaller indexDataService(Object tag, String sessionId, String empId, String fulStr,
                                       HttpCallback callback) {
        IndexDataRequestBean requestInfo = new IndexDataRequestBean(empId, fulStr);
        LOG.i("indexDataService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);
    }

    public HttpCaller indexDataSearchService(Object tag, String sessionId, String empId, String search,
                                              String flag,String type,
                                       HttpCallback callback) {
        IndexDataSearchRequestBean requestInfo = new IndexDataSearchRequestBean(empId, search, flag,type);
        // This log line uses the indexDataService label, so search requests and index requests
        // appear under one label in the log.
        LOG.i("indexDataService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);
    }

    public HttpCaller evaluationService(Object tag,String sessionId,String userId,String productCode,
                                        HttpCallback callback){
        // Carries the user id and product code and, like the other service methods, returns the
        // HttpCaller so the screen can keep a handle on the request.
        EvaluationRequestBean requestInfo = new EvaluationRequestBean(userId, productCode);
        LOG.i("evaluationService request = " + requestInfo);
        return post(tag,sessionId,requestInfo,callback);
    }

    public HttpCaller shoppingInitService(Object tag, String sessionId, String userId, HttpCallback callback) {
        ShoppingInitRequestBean requestInfo = new ShoppingInitRequestBean(userId);
        LOG.i("shoppingInitService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);

    }

    public HttpCaller updateNumService(Object tag, String sessionId, String id, String proNum, String totals,String userId,
                                       HttpCallback callback) {
        // proNum and totals are separate Strings, so the caller must work out any total
        // beforehand; nothing here derives it from proNum.
        UpdateNumRequestBean requestInfo = new UpdateNumRequestBean(id, proNum,
                totals,userId);
        LOG.i("updateNumService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);

    }

    public HttpCaller settlementService(Object tag, String sessionId, String proIds, String empId, HttpCallback callback) {
        // proIds is a single String, so if several products are sent, the caller must already have
        // combined them into it.
        SettlementRequestBean requestInfo = new SettlementRequestBean(proIds,empId);
        LOG.i("settlementService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);

    }

    public HttpCaller buynewService(Object tag, String sessionId, String addInfoId, List<SettleListEntity> creatPayOrderDTOList,
                                     String odi, String orderDesc, String empId, String orderNo,HttpCallback callback) {
        // This is the only service method that carries a List. creatPayOrderDTOList goes into the
        // bean as given, alongside the address id, order description and order number.
        BuynewRequestBean requestInfo = new BuynewRequestBean(addInfoId,creatPayOrderDTOList,odi,orderDesc,
                empId,orderNo);
        LOG.i("buynewService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);
    }

    public HttpCaller editBaseInfoService(Object tag, String sessionId, String app_userId, String appUserId,
                                          EditBaseInfoEntity baseInfoEntity,
                                          Object fileArray,
                                          HttpCallback callback) {
        // app_userId and appUserId are separate parameters, and both go into the bean. fileArray
        // is typed Object, so whatever shape the caller passes is handed on without a check.
        EditBaseInfoRequestBean requestInfo = new EditBaseInfoRequestBean(app_userId,appUserId, baseInfoEntity,fileArray);
        LOG.i("editBaseInfoService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);

    }

    public HttpCaller editPhoneNumService(Object tag, String sessionId, String app_userId, String userInfoId,
                                          EditPhoneNumEntity editPhoneNumEntity,
                                          Object fileArray, HttpCallback callback) {
        // Has the same shape as editBaseInfoService: two ids, an entity and an Object fileArray.
        // editPhoneService below takes the same arguments but builds a different bean type.
        EditPhoneNumRequestBean requestInfo = new EditPhoneNumRequestBean(app_userId,userInfoId, editPhoneNumEntity,fileArray);
        LOG.i("editPhoneNumService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);
    }

    public HttpCaller editEducationService(Object tag, String sessionId, String userInfoId, String appUserId,
                                          EditEducationEntity editEducationEntity,
                                          HttpCallback callback) {
        // editEducationService and addEducationService build identical beans from identical
        // arguments, so only the sessionId each one is given tells the two requests apart.
        EditEducationRequestBean requestInfo = new EditEducationRequestBean(userInfoId, appUserId,editEducationEntity);
        LOG.i("editEducationService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);
    }

    public HttpCaller editWorkService(Object tag, String sessionId, String userInfoId, String appUserId,
                                           EditWorkEntity editWorkEntity,
                                           HttpCallback callback) {
        // Built exactly like the bean in addWorkService; the sessionId passed in is the only
        // difference between the two requests.
        EditWorkRequestBean requestInfo = new EditWorkRequestBean(userInfoId, appUserId,editWorkEntity);
        LOG.i("editWorkService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);
    }

    public HttpCaller editPhoneService(Object tag, String sessionId, String app_userId, String userInfoId,
                                          EditPhoneEntity editPhoneEntity,
                                          Object fileArray, HttpCallback callback) {
        EditPhoneRequestBean requestInfo = new EditPhoneRequestBean(app_userId,userInfoId, editPhoneEntity,fileArray);
        LOG.i("editPhoneService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);
    }

    public HttpCaller editFamilyService(Object tag, String sessionId, String userInfoId, String appUserId,
                                       EditFamilyEntity editFamilyEntity,
                                       HttpCallback callback) {
        // Built exactly like the bean in addFamilyService; the sessionId passed in is the only
        // difference between the two requests.
        EditFamilyRequestBean requestInfo = new EditFamilyRequestBean(userInfoId, appUserId,editFamilyEntity);
        LOG.i("editFamilyService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);
    }

    public HttpCaller educationInfoService(Object tag, String sessionId,String app_userId, HttpCallback callback) {
        // Each of the four info queries in this run wraps only app_userId, in its own bean type.
        EducationInfoRequestBean requestInfo = new EducationInfoRequestBean(app_userId);
        LOG.i("educationInfoService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);
    }

    public HttpCaller familyInfoService(Object tag, String sessionId,String app_userId, HttpCallback callback) {
        FamilyInfoRequestBean requestInfo = new FamilyInfoRequestBean(app_userId);
        LOG.i("familyInfoService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);
    }

    public HttpCaller workInfoService(Object tag, String sessionId,String app_userId, HttpCallback callback) {
        WorkInfoRequestBean requestInfo = new WorkInfoRequestBean(app_userId);
        LOG.i("workInfoService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);
    }

    public HttpCaller personInfoService(Object tag, String sessionId,String app_userId, HttpCallback callback) {
        PersonInfoRequestBean requestInfo = new PersonInfoRequestBean(app_userId);
        LOG.i("personInfoService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);
    }

    public HttpCaller deleteEducationService(Object tag, String sessionId,String app_userId, String appUserId, HttpCallback callback) {
        // deleteEducationService, deleteFamilyService and deleteWorkService all send a
        // DeleteCommonRequestBean with the same two ids, so the sessionId passed in is the only
        // thing that separates them.
        DeleteCommonRequestBean requestInfo = new DeleteCommonRequestBean(app_userId, appUserId);
        LOG.i("deleteEducationService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);
    }

    public HttpCaller deleteFamilyService(Object tag, String sessionId,String app_userId, String appUserId, HttpCallback callback) {
        DeleteCommonRequestBean requestInfo = new DeleteCommonRequestBean(app_userId, appUserId);
        LOG.i("deleteFamilyService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);
    }

    public HttpCaller deleteWorkService(Object tag, String sessionId,String app_userId, String appUserId, HttpCallback callback) {
        DeleteCommonRequestBean requestInfo = new DeleteCommonRequestBean(app_userId, appUserId);
        LOG.i("deleteWorkService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);
    }

    public HttpCaller yearWelfareService(Object tag, String sessionId, String app_userId, String year, HttpCallback callback) {
        // year is a String and is passed through without parsing or a range check.
        YearWelfareRequestBean requestInfo = new YearWelfareRequestBean(app_userId,year);
        LOG.i("yearWelfareService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);
    }

    public HttpCaller guDingORVeryWelfareService(Object tag, String sessionId, String app_userId,String itemType,String year, HttpCallback callback) {
        GuDingOrVeryWelfareRequestBean requestInfo = new GuDingOrVeryWelfareRequestBean(app_userId,itemType,year);
        LOG.i("guDingORVeryWelfareService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);
    }

    /**
     * Reuses PersonInfoRequestBean from personInfoService and, unlike its neighbours, writes no
     * log line before posting.
     */
    public HttpCaller guDingORVeryWelfareDetailService(Object tag, String sessionId, String app_userId, HttpCallback callback) {
        PersonInfoRequestBean requestInfo = new PersonInfoRequestBean(app_userId);
        return post(tag, sessionId, requestInfo, callback);
    }

    public HttpCaller addRelaService(Object tag, String sessionId, String familyName, String relationship, String familyGender,
                                     String address, String phone, String email,
                                     String empQuestion, String empAnswer, String empId, String image,
                                       HttpCallback callback) {
        // Ten String values go in positionally with image last. editRelaService uses the same
        // order after a leading record id.
        AddRelaRequestBean requestInfo = new AddRelaRequestBean(familyName, relationship,familyGender, address, phone,email,
                empQuestion, empAnswer, empId, image);
        LOG.i("addRelaService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);
    }

    public HttpCaller editRelaService(Object tag, String sessionId, String id, String familyName, String relationship,
                                       String familyGender, String address, String phone,
                                       String email, String empQuestion, String empAnswer, String empId,
                                       String image,HttpCallback callback) {
        EditRelaRequestBean requestInfo = new EditRelaRequestBean(id, familyName,relationship, familyGender, address,phone,
                email, empQuestion, empAnswer, empId,image);
        LOG.i("editRelaService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);
    }

    public HttpCaller deleteRelaService(Object tag, String sessionId,String empId, String id, HttpCallback callback) {
        // empId comes before the record id, matching the bean constructor.
        DeleteRelaRequestBean requestInfo = new DeleteRelaRequestBean(empId, id);
        LOG.i("deleteRelaService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);
    }

    public HttpCaller viewRelaService(Object tag, String sessionId, String userId,HttpCallback callback) {
        ViewRelaRequestBean requestInfo = new ViewRelaRequestBean(userId);
        LOG.i("viewRelaService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);
    }

    public HttpCaller sendTokenToService(Object tag, String sessionId,String app_userId,
                                         String channel, HttpCallback callback) {
        // Sends channel along with the user id; articleListService also takes a channel.
        SendTokenToRequestBean requestInfo = new SendTokenToRequestBean(app_userId,channel);
        LOG.i("sendTokenToService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);
    }

    public HttpCaller queryWelPlanAllotDetailService(Object tag, String sessionId, String empId, String type,
                                                     String year, HttpCallback callback) {
        WelPlanAllotDetailRequestBean requestInfo = new WelPlanAllotDetailRequestBean(empId,type, year);
        LOG.i("queryWelPlanAllotDetailService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);
    }

    public HttpCaller donateAmountService(Object tag, String sessionId, String empId,
                                          String givenType,String donateEmpId, String flag,
                                          String money, String fy, HttpCallback callback) {
        // money and fy are Strings passed as given, so any amount formatting or checking belongs
        // to the caller.
        DonateAmountRequestBean requestInfo = new DonateAmountRequestBean(empId,
                givenType,donateEmpId,flag,money,fy);
        LOG.i("donateAmountService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);
    }

    public HttpCaller articleListService(Object tag, String sessionId, String app_userId,
                                         String channel,int limit, HttpCallback callback) {
        // limit is the only int argument among the service methods, and it goes into the bean
        // without a bounds check, so zero or a negative value reaches the request as is.
        ArticleListRequestBean requestInfo = new ArticleListRequestBean(app_userId,channel, limit);
        LOG.i("articleListService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);
    }

    public HttpCaller findPwdService(Object tag, String sessionId,String phoneNum, String code,
                                         String passWord, HttpCallback callback) {
        // phoneNum, code and passWord go in that order; appRegistService builds its bean from the
        // same three values.
        FindPwdRequestBean requestInfo = new FindPwdRequestBean(phoneNum, code, passWord);
        LOG.i("findPwdService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);
    }

    public HttpCaller appRevCodeLogonService(Object tag, String sessionId,String phoneNum, String code,
                                     HttpCallback callback) {
        // Signs in with a phone number and code instead of a password, through the same post path
        // as loginService.
        AppRevCodeLogonRequestBean requestInfo = new AppRevCodeLogonRequestBean(phoneNum, code);
        LOG.i("appRevCodeLogonService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);
    }

    public HttpCaller appRegistService(Object tag, String sessionId,String phoneNum, String code,
                                       String passWord, HttpCallback callback) {
        AppRegistRequestBean requestInfo = new AppRegistRequestBean(phoneNum, code, passWord);
        LOG.i("appRegistService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);
    }

    public HttpCaller sendRevCodeService(Object tag, String sessionId,String phoneNum, String flag,
                                       HttpCallback callback) {
        SendRevCodeRequestBean requestInfo = new SendRevCodeRequestBean(phoneNum, flag);
        LOG.i("sendRevCodeService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);
    }

    public HttpCaller queryAppVersionNumberService(Object tag, String sessionId,
                                         HttpCallback callback) {
        // The bean is built with no arguments, so the request carries only what the bean sets
        // itself.
        QueryAppVersionNumberRequestBean requestInfo = new QueryAppVersionNumberRequestBean();
        LOG.i("queryAppVersionNumberService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);
    }

    public HttpCaller queryOpenCompanyService(Object tag, String sessionId, String app_userId,
                                         HttpCallback callback) {
        // getAPPEditManagerSwitchService reuses this same bean type with the same single argument.
        QueryOpenCompanyRequestBean requestInfo = new QueryOpenCompanyRequestBean(app_userId);
        LOG.i("queryOpenCompanyService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);
    }

    public HttpCaller deleteOpenCompanyService(Object tag, String sessionId, String app_userId, String subid,
                                             HttpCallback callback) {
        DeleteOpenCompanyRequestBean requestInfo = new DeleteOpenCompanyRequestBean(app_userId,subid);
        LOG.i("deleteOpenCompanyService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);
    }

    public HttpCaller insertOrUpdateOpenCompanyService(Object tag, String sessionId, String app_userId, String subid,
                                               String id, String a510000, String a510200,
                                               String a510201, String a510202, String a510203,
                                               String a510204, String a510205, String a510206,
                                               HttpCallback callback) {
        // The values a510000 through a510206 follow app_userId, subid and id positionally. All are
        // Strings, so their order must match the bean constructor exactly.
        InsertOrUpdateOpenCompanyRequestBean requestInfo = new InsertOrUpdateOpenCompanyRequestBean(app_userId,subid,
                id,a510000,a510200,a510201,a510202,a510203,
                a510204,a510205,a510206);
        LOG.i("insertOrUpdateOpenCompanyService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);
    }

    public HttpCaller insertOrUpdateExternalPartTimeJobService(Object tag, String sessionId, String app_userId, String subid,
                                                       String id, String a511000,
                                                       String a511200,String a511201,
                                                       String a511202, String a511203,
                                                       String a511204, String a511205, String a511206,
                                                       HttpCallback callback) {
        // The same positional rule applies here, with a511000 through a511206 following
        // app_userId, subid and id.
        InsertOrUpdateExternalPartTimeJobRequestBean requestInfo = new InsertOrUpdateExternalPartTimeJobRequestBean(app_userId,subid,
                id,a511000,a511200,a511201,a511202,
                a511203,a511204,a511205,a511206);
        LOG.i("insertOrUpdateExternalPartTimeJobService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);
    }

    public HttpCaller insertOrUpdateReceivingOrgProcessingService(Object tag, String sessionId,
                                                                  String app_userId, String subid,
                                                              String id, String a512000,
                                                              String a512200, String a512201,
                                                              String a512202,
                                                              HttpCallback callback) {
        // This bean takes four positional values, a512000 through a512202, after the three ids.
        InsertOrUpdateReceivingOrgProcessingRequestBean requestInfo = new InsertOrUpdateReceivingOrgProcessingRequestBean(app_userId,subid,
                id,a512000,a512200,a512201,a512202);
        // This log line carries the insertOrUpdateExternalPartTimeJobService label, so both
        // requests appear under that label.
        LOG.i("insertOrUpdateExternalPartTimeJobService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);
    }

    public HttpCaller queryAddressBookService(Object tag, String sessionId, String app_userId
            , String pageIndex,
                                           String pageSize, String name, HttpCallback callback) {
        // pageIndex and pageSize are Strings, so arithmetic such as moving to the next page
        // happens in the caller; name is passed as given.
        QueryAddressBookRequestBean requestInfo = new QueryAddressBookRequestBean(app_userId,
                pageIndex,pageSize,name);
        LOG.i("queryAddressBookService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);
    }

    public HttpCaller querySysNoticesService(Object tag, String sessionId, String app_userId,
                                             String pageIndex,
                                      String pageSize,HttpCallback callback) {
        // Uses the same paging pair as queryAddressBookService. The log label here is the bean
        // class name rather than the method name.
        QuerySysNoticesRequestBean requestInfo = new QuerySysNoticesRequestBean(app_userId, pageIndex,
                pageSize);
        LOG.i("QuerySysNoticesRequestBean request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);
    }

    public HttpCaller querySendRecordService(Object tag, String sessionId,String msgType, String id,
                                             HttpCallback callback) {
        QueryWSendRecordRequestBean requestInfo = new QueryWSendRecordRequestBean(id);
        LOG.i("querySendRecordService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);
    }

    public HttpCaller questionInterFaceService(Object tag, String sessionId,String userIdHr,
                                               HttpCallback callback) {
        QuestionInterfaceRequestBean requestInfo = new QuestionInterfaceRequestBean(userIdHr);
        LOG.i("QuestionInterfaceRequestBean request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);
    }

    public HttpCaller queryWagePayDetailService(Object tag, String sessionId, String app_userId,
                                             String time, HttpCallback callback) {
        // time is passed as a String with no format check.
        QueryWagePayDetailRequestBean requestInfo = new QueryWagePayDetailRequestBean(app_userId,time);
        LOG.i("queryWagePayDetailService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);
    }

    public HttpCaller insertQuestionHelpService(Object tag, String sessionId, String app_userId,
                                                String questionId, String questionTitle, String questionContent,
                                                HttpCallback callback) {
        // questionId, questionTitle and questionContent follow app_userId in parameter order.
        InsertQuestionHelpRequestBean requestInfo = new InsertQuestionHelpRequestBean(app_userId,questionId,
                questionTitle,questionContent);
        LOG.i("insertQuestionHelpService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);
    }

    public HttpCaller queryQuestionHelService(Object tag, String sessionId, String app_userId,  String pageIndex,
                                           String pageSize,  HttpCallback callback) {
        QueryQuestionHelpRequestBean requestInfo = new QueryQuestionHelpRequestBean(app_userId,pageIndex,pageSize);
        LOG.i("queryQuestionHelService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);
    }

    public HttpCaller myOrderDetailService(Object tag, String sessionId, String empId, String orderOrSubNo, String flg,
                                             HttpCallback callback) {
        // orderOrSubNo and flg follow empId in parameter order and are passed as given.
        MyOrderDetailRequestBean requestInfo = new MyOrderDetailRequestBean(empId,orderOrSubNo,flg);
        LOG.i("myOrderDetailService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);
    }

    public HttpCaller cancelOrderService(Object tag, String sessionId, String empId, String subOrderNo, String orderState,
                                           HttpCallback callback) {
        // orderState is sent with the sub-order number; nothing here checks it against any other
        // value.
        CancelOrderRequestBean requestInfo = new CancelOrderRequestBean(empId,subOrderNo,orderState);
        LOG.i("cancelOrderService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);
    }

    public HttpCaller queryWelfareAmountTotalService(Object tag, String sessionId, String app_userId, String year,
                                         HttpCallback callback) {
        QueryWelfareAmountTotalRequestBean requestInfo = new QueryWelfareAmountTotalRequestBean(app_userId,year);
        LOG.i("queryWelfareAmountTotalService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);
    }

    public HttpCaller queryLegalWelfareAmountService(Object tag, String sessionId, String app_userId, String year,
                                         HttpCallback callback) {
        // queryWelfareAmountTotalService and queryLegalWelfareAmountService build the same bean
        // and write the same log label, so the sessionId each one is given is the only difference
        // between them.
        QueryWelfareAmountTotalRequestBean requestInfo = new QueryWelfareAmountTotalRequestBean(app_userId,year);
        LOG.i("queryWelfareAmountTotalService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);
    }

    public HttpCaller addFamilyService(Object tag, String sessionId, String userInfoId, String appUserId,
                                        EditFamilyEntity editFamilyEntity,
                                        HttpCallback callback) {
        // Uses the edit bean and the editFamilyService log label; the sessionId passed in is what
        // separates this request from editFamilyService.
        EditFamilyRequestBean requestInfo = new EditFamilyRequestBean(userInfoId, appUserId,editFamilyEntity);
        LOG.i("editFamilyService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);
    }

    public HttpCaller addEducationService(Object tag, String sessionId, String userInfoId, String appUserId,
                                           EditEducationEntity editEducationEntity,
                                           HttpCallback callback) {
        // Uses the edit bean and the editEducationService log label, so log lines from adding and
        // editing look the same.
        EditEducationRequestBean requestInfo = new EditEducationRequestBean(userInfoId, appUserId,editEducationEntity);
        LOG.i("editEducationService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);
    }

    public HttpCaller addWorkService(Object tag, String sessionId, String userInfoId, String appUserId,
                                      EditWorkEntity editWorkEntity,
                                      HttpCallback callback) {
        // Uses the edit bean and the editWorkService log label, so log lines from adding and
        // editing look the same.
        EditWorkRequestBean requestInfo = new EditWorkRequestBean(userInfoId, appUserId,editWorkEntity);
        LOG.i("editWorkService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);
    }

    public HttpCaller deleteAllService(Object tag, String sessionId, String userId, String ids,
                                         HttpCallback callback) {
        // ids is a single String, so several ids must already be joined into it by the caller.
        DeleteAllRequestBean requestInfo = new DeleteAllRequestBean(userId,ids);
        LOG.i("deleteAllService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);
    }

    public HttpCaller payToSettlementService(Object tag, String sessionId, String userId, String mallOrderId,
                                              HttpCallback callback) {
        // Pairs the user id with a single mallOrderId.
        PayToSettlementRequestBean requestInfo = new PayToSettlementRequestBean(userId, mallOrderId);
        LOG.i("payToSettlementService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);
    }

    public HttpCaller bpmNumService(Object tag, String sessionId,
                                              HttpCallback callback) {
        // BlankRequestBean is built with no arguments, and the call goes through get rather than
        // post.
        BlankRequestBean requestInfo = new BlankRequestBean();
        LOG.i("bpmNumService request = " + requestInfo);
        return get(tag, sessionId, requestInfo, callback);
    }

    public HttpCaller p2wNumService(Object tag, String sessionId,
                                              HttpCallback callback) {
        // Identical to bpmNumService except for the log label; the sessionId passed in is the only
        // request value that differs.
        BlankRequestBean requestInfo = new BlankRequestBean();
        LOG.i("p2wNumService request = " + requestInfo);
        return get(tag, sessionId, requestInfo, callback);
    }

    public HttpCaller queryOrgsService(Object tag, String sessionId,String name,
                                        HttpCallback callback) {
        QueryOrgsRequestBean requestInfo = new QueryOrgsRequestBean(name);
        LOG.i("queryOrgsService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);
    }

    public HttpCaller queryPersonsByDeptIdService(Object tag, String sessionId, String orgId,
                                       HttpCallback callback) {
        QueryPersonByDeptIdRequestBean requestInfo = new QueryPersonByDeptIdRequestBean(orgId);
        LOG.i("queryPersonsByDeptIdService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);
    }

    public HttpCaller getAPPEditManagerSwitchService(Object tag, String sessionId, String app_userId,
                                                            HttpCallback callback) {
        // Borrows QueryOpenCompanyRequestBean because it wraps just app_userId, so a change to
        // that bean changes this request too.
        QueryOpenCompanyRequestBean requestInfo = new QueryOpenCompanyRequestBean(app_userId);
        LOG.i("getAPPEditManagerSwitchService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);
    }

    public HttpCaller queryManagerFlagService (Object tag, String sessionId, HttpCallback callback) {
        // Sends a plain BaseRequestBean with nothing set here.
        BaseRequestBean requestInfo = new BaseRequestBean();
        LOG.i("queryManagerFlagService request = " + requestInfo);
        return post(tag, sessionId, requestInfo, callback);
    }



    /**
     * 在子线程中上传文件，结果通过 Handler 回传：成功 what = 77777（obj 为返回内容），失败 what = 88888
     */
    public void upload(final String url, final String filePath, final Handler callback) throws Exception {

        // A new Thread is started on every call and no reference to it is kept, so the method
        // returns at once and the upload cannot be stopped through this class.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The String returned by uploadFile becomes the success message's obj.
                    String mString = OkHttp3Util.uploadFile(url,filePath);
                    // obtainMessage takes a Message from the pool with its target already set to
                    // this Handler, so sendMessage delivers it on the thread of that Handler's
                    // Looper rather than on this worker thread.
                    Message message = callback.obtainMessage();
                    message.what = 77777;
                    message.obj = mString;
                    callback.sendMessage(message);
                } catch (Exception e) {
                    Message message = callback.obtainMessage();
                    // On failure obj is left unset, so the handler receives only the what code and
                    // no error detail.
                    message.what = 88888;
                    callback.sendMessage(message);
                    e.printStackTrace();
                }
            }
        }).start();

    }

}
