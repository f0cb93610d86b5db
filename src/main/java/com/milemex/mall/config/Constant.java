/*
 * Central store of app-wide static values: mutable fields that act as shared session and UI state,
 * pairs of integer result codes for server calls, and endpoint strings. Every in-house endpoint is
 * built by joining a base host to a path, and the base hosts are chosen by Common_HTTP_HEAD and
 * Examine_HTTP_HEAD, which both point at the formal environment. These strings are compile-time
 * constants, so javac copies them into every calling class; switching environment means changing
 * those two assignments and recompiling all users. APK_INSTALL_PATH is the only field whose value
 * comes from a method call.
 */
package com.milemex.mall.config;

import com.milemex.mall.utils.DeviceUtils;

/**
 * All members are static, so every value is shared across the whole process. The fields that are
 * not final act as global state that any class can read or overwrite.
 */
public class Constant {

	/**
	 * DeviceUtils.getSDPath runs once, when the class is initialized, so this holds whatever that
	 * call returned on first use. Reading a compile-time constant here does not trigger
	 * initialization, because its value is inlined. Reading a non-final field such as this one or
	 * USER_ID does trigger it. The field is not final, so other code may reassign it later.
	 */
	public static String APK_INSTALL_PATH = DeviceUtils.getSDPath();

	/**
	 * A compile-time constant, so any code that tests it has false baked in, and flipping it
	 * requires rebuilding those callers.
	 */
	public static final boolean CREATE_CACHE_XML_FILE = false;

	/**
	 * REQUEST_URL and REQUEST_IP have no initializer and stay null until other code assigns them,
	 * so readers must handle null.
	 */
	public static String REQUEST_URL;
	public static String REQUEST_IP;

	/**
	 * Channel variants, written exactly as named; channelType below starts at default_type and can
	 * be reassigned at runtime.
	 */
	public static enum ChannelType {
		default_type, tcl_5510, tcl_648, ruinet
	}

	public final static String EPG_TYPE_VER = "ver";
	/**
	 * Starts equal to EPG_TYPE_VER but is a plain static String, so it can later hold any other
	 * value.
	 */
	public static String epgType = EPG_TYPE_VER;
	public static ChannelType channelType = ChannelType.default_type;
	// 获取用户登陆状态
	public static String USER_ID = ""; // 用户ID
	public static String USER_NAME = "admin"; // 用户登陆名

	/**
	 * Starts as true; being a non-final static, the flag persists across screens until some code
	 * resets it.
	 */
	public static boolean treeLoadData = true; // 是否重新加载资源树标志
	/**
	 * A fixed relative directory path that begins with a slash; it is not derived from
	 * APK_INSTALL_PATH.
	 */
	public final static String LOG_UPDATE_PATH = "/cache/lbgong/Log/";

	/**
	 * AD_NAME, IMAGE, LOCAL_IMAGE_URL, MarkName and BirthDayNum have no initializer, so each stays
	 * null until assigned elsewhere.
	 */
	public static String AD_NAME;
	public static String IMAGE;
	public static String LOCAL_IMAGE_URL;
	public static String MarkName;
	public static String BirthDayNum;
	public static final boolean IS_ADD_WATER_MARK_BG = true;
	/**
	 * Holds only a path and query start, with no host, and ends in "?", so a caller must put a
	 * host in front and can append parameters directly.
	 */
	public static final String UPGRADE_INTERFACE = "/nav/user!upgrade?";

	/**
	 * PHOTOWIDTH and PHOTOHEIGHT are both 200, giving a square size.
	 */
	public static final int PHOTOWIDTH = 200;
	public static final int PHOTOHEIGHT = 200;

	/**
	 * The three photo request codes are 9001, 9002 and 9003, distinct from each other and from
	 * REQUEST_CODE (88), so one result callback can tell which request returned.
	 */
	public static final int PHOTO_SHOP_REQUEST_TAKEPHOTO = 9001;
	public static final int PHOTO_SHOP_REQUEST_GALLERY = 9002;
	public static final int PHOTO_SHOP_REQUEST_CUT = 9003;

	public static final int REQUEST_CODE = 88;
	/**
	 * Its value 5009 equals MingHZList_SUCESS_MSG; javac rejects a switch that uses both as case
	 * labels, because duplicate case values do not compile.
	 */
	public static final int Splash_Time_Count = 5009;

	public static String Choose_Img_TAG;
	/**
	 * Starts at -1 before any image has been chosen, while Choose_Img_TAG starts as null.
	 */
	public static int Choose_Img = -1;

	/**
	 * Written out in full rather than built from Common_HTTP_HEAD, so it keeps pointing at the
	 * formal host even if the environment constants are changed.
	 */
	public static final String APK_DOWN_URL = "http://mall-server.example:7001/insight/static/app/mall_relase.apk";
	public static final String APK_RSA = "YOUR_APK_RSA_KEY";
	// ==========================================================================================================
	// 常量定义信息
	// 用于判断API反回结果
	public static final int LOGIN_SUCESS_MSG = 1001;
	/**
	 * Every result code pair below follows one rule: the success code is odd and its failure code
	 * is that value plus one. For example, LOGIN is 1001 and 1002, and DeleteAll is 1035 and 1036,
	 * so a handler can get the failure code of any call as success plus one.
	 */
	public static final int LOGIN_FAIL_MSG = 1002;

	/**
	 * The 1xxx block covers the shop calls and runs from 1001 to 1038 with no gaps. Each pair
	 * shares its name prefix with an endpoint constant below, such as INDEXDATA with
	 * IndexData_URL.
	 */
	public static final int INDEXDATA_SUCESS_MSG = 1003;
	public static final int INDEXDATA_FAIL_MSG = 1004;

	public static final int ORDERLIST_SUCESS_MSG = 1005;
	public static final int ORDERLIST_FAIL_MSG = 1006;

	public static final int SHOPPING_INIT_SUCESS_MSG = 1007;
	public static final int SHOPPING_INIT_FAIL_MSG = 1008;

	public static final int EVALUATION_SUCESS_MSG = 1009;
	public static final int EVALUATION_FAIL_MSG = 1010;

	public static final int ADDCAR_SUCESS_MSG = 1011;
	public static final int ADDCAR_FAIL_MSG = 1012;

	public static final int SETTLEMENT_SUCESS_MSG = 1013;
	public static final int SETTLEMENT_FAIL_MSG = 1014;

	public static final int DELETEADDR_SUCESS_MSG = 1015;
	public static final int DELETEADDR_FAIL_MSG = 1016;

	public static final int VIEWADDR_SUCESS_MSG = 1017;
	public static final int VIEWADDR_FAIL_MSG = 1018;

	public static final int ADDADDR_SUCESS_MSG = 1019;
	public static final int ADDADDR_FAIL_MSG = 1020;

	public static final int FOREDITADDR_SUCESS_MSG = 1021;
	public static final int FOREDITADDR_FAIL_MSG = 1022;

	public static final int EDITADDR_SUCESS_MSG = 1023;
	public static final int EDITADDR_FAIL_MSG = 1024;

	public static final int BUYNEW_SUCESS_MSG = 1025;
	public static final int BUYNEW_FAIL_MSG = 1026;

	public static final int UPDATENUM_SUCESS_MSG = 1027;
	public static final int UPDATENUM_FAIL_MSG = 1028;

	public static final int MyFlIndex_SUCESS_MSG = 1029;
	public static final int MyFlIndex_FAIL_MSG = 1030;

	public static final int MyOrderDetail_SUCESS_MSG = 1031;
	public static final int MyOrderDetail_FAIL_MSG = 1032;

	public static final int CancelOrder_SUCESS_MSG = 1033;
	public static final int CancelOrder_FAIL_MSG = 1034;

	public static final int DeleteAll_SUCESS_MSG = 1035;
	public static final int DeleteAll_FAIL_MSG = 1036;

	public static final int PayToSettlement_SUCESS_MSG = 1037;
	public static final int PayToSettlement_FAIL_MSG = 1038;

	/**
	 * The 2xxx block, 2001 to 2022, pairs with the appSelf personal-record endpoints: the query,
	 * edit and delete calls for base, education, family and work records.
	 */
	public static final int PersonInfo_SUCESS_MSG = 2001;
	public static final int PersonInfo_FAIL_MSG = 2002;

	public static final int EducationInfo_SUCESS_MSG = 2003;
	public static final int EducationInfo_FAIL_MSG = 2004;

	public static final int FamilyInfo_SUCESS_MSG = 2005;
	public static final int FamilyInfo_FAIL_MSG = 2006;

	public static final int WorkInfo_SUCESS_MSG = 2007;
	public static final int WorkInfo_FAIL_MSG = 2008;

	public static final int EditWork_SUCESS_MSG = 2009;
	public static final int EditWork_FAIL_MSG = 2010;

	public static final int EditFamily_SUCESS_MSG = 2011;
	public static final int EditFamily_FAIL_MSG = 2012;

	public static final int EditEducation_SUCESS_MSG = 2013;
	public static final int EditEducation_FAIL_MSG = 2014;

	public static final int EditBaseInfo_SUCESS_MSG = 2015;
	public static final int EditBaseInfo_FAIL_MSG = 2016;

	public static final int DeleteEducation_SUCESS_MSG = 2017;
	public static final int DeleteEducation_FAIL_MSG = 2018;

	public static final int DeleteFamily_SUCESS_MSG = 2019;
	public static final int DeleteFamily_FAIL_MSG = 2020;

	public static final int DeleteWork_SUCESS_MSG = 2021;
	public static final int DeleteWork_FAIL_MSG = 2022;

	/**
	 * The 3xxx block, 3001 to 3006, pairs with the appWelfare query endpoints YearWelfare_URL,
	 * GuDingORVeryWelfare_URL and GuDingORVeryWelfareDetail_URL.
	 */
	public static final int YearWelfare_SUCESS_MSG = 3001;
	public static final int YearWelfare_FAIL_MSG = 3002;

	public static final int GuDingORVeryWelfare_SUCESS_MSG = 3003;
	public static final int GuDingORVeryWelfare_FAIL_MSG = 3004;

	public static final int GuDingORVeryWelfareDetail_SUCESS_MSG = 3005;
	public static final int GuDingORVeryWelfareDetail_FAIL_MSG = 3006;

	/**
	 * The 4xxx block, 4001 to 4008, pairs with AddRela_URL, EditRela_URL, DeleteRela_URL and
	 * ViewRela_URL in the same order.
	 */
	public static final int AddRela_SUCESS_MSG = 4001;
	public static final int AddRela_FAIL_MSG = 4002;

	public static final int EditRela_SUCESS_MSG = 4003;
	public static final int EditRela_FAIL_MSG = 4004;

	public static final int DeleteRela_SUCESS_MSG = 4005;
	public static final int DeleteRela_FAIL_MSG = 4006;

	public static final int ViewRela_SUCESS_MSG = 4007;
	public static final int ViewRela_FAIL_MSG = 4008;

	/**
	 * The 5xxx block runs 5001 to 5010; MingHZList_SUCESS_MSG (5009) collides in value with
	 * Splash_Time_Count.
	 */
	public static final int SendTokenTo_SUCESS_MSG = 5001;
	public static final int SendTokenTo_FAIL_MSG = 5002;

	public static final int QueryWelPlanAllotDetail_SUCESS_MSG = 5003;
	public static final int QueryWelPlanAllotDetail_FAIL_MSG = 5004;

	public static final int DonateAmount_SUCESS_MSG = 5005; // 捐赠
	public static final int DonateAmount_FAIL_MSG = 5006;

	public static final int ArticleList_SUCESS_MSG = 5007; // 文章列表
	public static final int ArticleList_FAIL_MSG = 5008;

	public static final int MingHZList_SUCESS_MSG = 5009;
	public static final int MingHZList_FAIL_MSG = 5010;

	/**
	 * The 6xxx block, 6001 to 6012, covers the login-side calls: password recovery, code login,
	 * registration, sending a code and the version query.
	 */
	public static final int FindPwd_SUCESS_MSG = 6001;
	public static final int FindPwd_FAIL_MSG = 6002;

	public static final int AppRevCodeLogon_SUCESS_MSG = 6003;
	public static final int AppRevCodeLogon_FAIL_MSG = 6004;

	public static final int AppRegist_SUCESS_MSG = 6005;
	public static final int AppRegist_FAIL_MSG = 6006;

	public static final int SendRevCode_SUCESS_MSG = 6007;
	public static final int SendRevCode_FAIL_MSG = 6008;

	public static final int QueryAppVersionNumber_SUCESS_MSG = 6009;
	public static final int QueryAppVersionNumber_FAIL_MSG = 6010;

	public static final int SendTokenToForMingHZ_SUCESS_MSG = 6011;
	public static final int SendTokenToForMingHZ_FAIL_MSG = 6012;

	/**
	 * The 7xxx block runs from 7001 to 7046 with no gaps, and each pair is named after the
	 * endpoint constant of the same name further down.
	 */
	public static final int QueryAddressBook_SUCESS_MSG = 7001;// 查询通讯录
	public static final int QueryAddressBook_FAIL_MSG = 7002;

	public static final int QueryOpenCompany_SUCESS_MSG = 7003;// 查询薪资主体
	public static final int QueryOpenCompany_FAIL_MSG = 7004;

	public static final int QueryExternalPartTimeJob_SUCESS_MSG = 7005;// 查询离职人员兼职情况
	public static final int QueryExternalPartTimeJob_FAIL_MSG = 7006;

	public static final int QueryReceivingOrgProcessing_SUCESS_MSG = 7007;// 查询是否有协助部门处理信息
	public static final int QueryReceivingOrgProcessing_FAIL_MSG = 7008;

	public static final int DeleteOpenCompany_SUCESS_MSG = 7009;// 删除当前用户开户单位
	public static final int DeleteOpenCompany_FAIL_MSG = 7010;

	public static final int InsertOrUpdateOpenCompany_SUCESS_MSG = 7011;// 新增或修改当前用户开户单位
	public static final int InsertOrUpdateOpenCompany_FAIL_MSG = 7012;

	public static final int InsertOrUpdateExternalPartTimeJob_SUCESS_MSG = 7013;// 新增或更新当前用户兼职情况
	public static final int InsertOrUpdateExternalPartTimeJob_FAIL_MSG = 7014;

	public static final int InsertOrUpdateReceivingOrgProcessing_SUCESS_MSG = 7015;// 新增或更新当前用户接收机构协助人信息
	public static final int InsertOrUpdateReceivingOrgProcessing_FAIL_MSG = 7016;

	public static final int DeleteExternalPartTimeJob_SUCESS_MSG = 7017;// 删除兼职信息记录
	public static final int DeleteExternalPartTimeJob_FAIL_MSG = 7018;

	public static final int DeleteReceivingOrgProcessing_SUCESS_MSG = 7019;// 删除接收机构协助人信息
	public static final int DeleteReceivingOrgProcessing_FAIL_MSG = 7020;

	public static final int QuerySysNotices_SUCESS_MSG = 7021;// 查询系统通知
	public static final int QuerySysNotices_FAIL_MSG = 7022;

	public static final int QuestonInterFace_SUCESS_MSG = 7023;// 问卷调查通知
	public static final int QuestonInterFace_FAIL_MSG = 7024;

	public static final int QueryWagePayDetail_SUCESS_MSG = 7025;// 查询周期性薪资明细
	public static final int QueryWagePayDetail_FAIL_MSG = 7026;

	public static final int InsertQuestionHelp_SUCESS_MSG = 7027;// 新增答题
	public static final int InsertQuestionHelp_FAIL_MSG = 7028;

	public static final int QueryQuestionHelp_SUCESS_MSG = 7029;// 查询答题记录
	public static final int QueryQuestionHelp_FAIL_MSG = 7030;

	public static final int QueryWelfareAmountTotal_SUCESS_MSG = 7031;// 查询福利额度总量数据
	public static final int QueryWelfareAmountTotal_FAIL_MSG = 7032;

	/**
	 * The BpmNum and P2wNum codes, 7033 to 7036, pair with the pending-count query built from
	 * NewsNum_HTTP_HEAD plus the BpmNum or P2wNum fragment.
	 */
	public static final int BpmNum_SUCESS_MSG = 7033;
	public static final int BpmNum_FAIL_MSG = 7034;

	public static final int P2wNum_SUCESS_MSG = 7035;
	public static final int P2wNum_FAIL_MSG = 7036;

	public static final int QueryOrgs_SUCESS_MSG = 7037;
	public static final int QueryOrgs_FAIL_MSG = 7038;

	public static final int QueryPersonsByDeptId_SUCESS_MSG = 7039;
	public static final int QueryPersonsByDeptId_FAIL_MSG = 7040;

	public static final int EtAPPEditManagerSwitch_SUCESS_MSG = 7041;
	public static final int EtAPPEditManagerSwitch_FAIL_MSG = 7042;

	public static final int QueryManagerFlag_SUCESS_MSG = 7043;
	public static final int QueryManagerFlag_FAIL_MSG = 7044;

	public static final int QuerySendRecord_SUCESS_MSG = 7045;
	public static final int QuerySendRecord_FAIL_MSG = 7046;

	// '======================================================
	// '=== INSIGHT_APP
	// ===================================================================================
	// '本地环境地址
	public static final String Local_HTTP_HEAD = "http://192.168.43.63:7001/";

	/**
	 * Each environment defines two bases on the same host: an HTTP head on one port and an Examine
	 * head on a second port. The Local pair is not referenced by the current selection.
	 */
	public static final String Local_Examine_HEAD = "http://192.168.43.63:8888/";

	// '测试环境地址
	public static final String Test_HTTP_HEAD = "http://203.0.113.10:7001/";

	/**
	 * The Test pair is likewise unused while Common_HTTP_HEAD and Examine_HTTP_HEAD point at the
	 * Formal pair.
	 */
	public static final String Test_Examine_HEAD = "http://203.0.113.10:8888/";

	// '正式环境地址
	public static final String Formal_HTTP_HEAD = "http://mall-server.example:7001/";

	/**
	 * Both Formal bases end in a slash, so the paths joined to them below must not start with one.
	 */
	public static final String Formal_Examine_HEAD = "http://mall-server.example:8888/";

	// '当前环境
	public static final String Common_HTTP_HEAD = Formal_HTTP_HEAD;

	/**
	 * A fixed base that Common_HTTP_HEAD does not control, so it keeps the same value whichever
	 * environment is selected.
	 */
	public static final String Back_HTTP_HEAD = "http://mall-server.example/file/";

	/**
	 * This must be switched together with Common_HTTP_HEAD; changing only one would send the two
	 * groups of calls to different environments.
	 */
	public static final String Examine_HTTP_HEAD = Formal_Examine_HEAD;

	// '获取参数地址
	public static final String LOGIN_URL = Common_HTTP_HEAD + "insight/api/login/logon?";
	/**
	 * Unlike LOGIN_URL, this endpoint has no trailing "?", so parameters appended here need their
	 * own "?" or must be sent in the request body. The trailing "?" on the other endpoints signals
	 * that a query string can be appended directly.
	 */
	public static final String QueryManagerFlag = Common_HTTP_HEAD + "insight/api/appSelf/queryManagerFlag";

	// '获取参数地址
	public static final String FindPwd_URL = Common_HTTP_HEAD + "insight/api/login/findPwd";

	// '获取参数地址
	public static final String SendRevCode_URL = Common_HTTP_HEAD + "insight/api/login/sendRevCode";

	// '获取参数地址
	public static final String AppRevCodeLogon_URL = Common_HTTP_HEAD + "insight/api/login/appRevCodeLogon";

	// '获取参数地址
	public static final String AppRegist_URL = Common_HTTP_HEAD + "insight/api/login/appRegist";

	// '获取参数地址
	public static final String IndexData_URL = Common_HTTP_HEAD + "insight/api/clientshop/indexData?";

	// '获取参数地址
	public static final String ProductIndex_URL = Common_HTTP_HEAD + "insight/api/clientshop/productIndex?";

	// '获取参数地址
	public static final String Addcar_URL = Common_HTTP_HEAD + "insight/api/clientshop/addCar?";

	// '获取参数地址
	public static final String Settlement_URL = Common_HTTP_HEAD + "insight/api/clientshop/settlement?";

	// '获取参数地址
	public static final String DeleteAddr_URL = Common_HTTP_HEAD + "insight/api/clientshop/deleteAddr?";

	// '获取参数地址
	public static final String ViewAddr_URL = Common_HTTP_HEAD + "insight/api/clientshop/viewAddr?";

	// '获取参数地址
	public static final String AddAddr_URL = Common_HTTP_HEAD + "insight/api/clientshop/addAddr?";

	// '获取参数地址
	public static final String ForEditAddr_URL = Common_HTTP_HEAD + "insight/api/clientshop/forEditAddr?";

	// '获取参数地址
	public static final String EditAddr_URL = Common_HTTP_HEAD + "insight/api/clientshop/editAddr?";

	// '获取参数地址
	public static final String OrderList_URL = Common_HTTP_HEAD + "insight/api/clientshop/orderList?";

	// '获取参数地址
	public static final String Buynew_URL = Common_HTTP_HEAD + "insight/api/clientshop/buynew?";

	// '获取参数地址
	public static final String Evaluation_URL = Common_HTTP_HEAD + "insight/api/clientshop/evaluation?";

	// '获取参数地址
	public static final String MyFlIndex_URL = Common_HTTP_HEAD + "insight/api/clientshop/MyFlIndex?";

	// '获取参数地址
	public static final String UpdateNum_URL = Common_HTTP_HEAD + "insight/api/clientshop/updateNum?";

	// '获取参数地址
	public static final String ShoppingInit_URL = Common_HTTP_HEAD + "insight/api/clientshop/shoppingInit?";

	// '获取参数地址
	public static final String MyOrderDetail = Common_HTTP_HEAD + "insight/api/clientshop/myOrderDetail";

	// '获取参数地址
	public static final String ItemStore_URL = "https://store-partner.example/union/mall/oauth?token=YOUR_TOKEN&time=1547041466132&sign=YOUR_SIGN&rurl=";

	// '获取参数地址
	public static final String CancelOrder = Common_HTTP_HEAD + "insight/api/clientshop/cancelOrder";

	/**
	 * Built the same way as CancelOrder, with no trailing "?"; its results are reported with
	 * DeleteAll_SUCESS_MSG (1035) and DeleteAll_FAIL_MSG (1036).
	 */
	public static final String DeleteAll = Common_HTTP_HEAD + "insight/api/clientshop/deleteAll";

	/**
	 * Also has no trailing "?"; its results map to PayToSettlement_SUCESS_MSG (1037) and
	 * PayToSettlement_FAIL_MSG (1038).
	 */
	public static final String PayToSettlement = Common_HTTP_HEAD + "insight/api/clientshop/payToSettlement";

	// '获取参数地址
	public static final String PersonInfo_URL = Common_HTTP_HEAD + "insight/api/appSelf/queryPersonInfo";

	// '获取参数地址
	public static final String EducationInfo_URL = Common_HTTP_HEAD + "insight/api/appSelf/queryEduInfo";

	// '获取参数地址
	public static final String FamilyInfo_URL = Common_HTTP_HEAD + "insight/api/appSelf/queryFamilyInfo";

	// '获取参数地址
	public static final String WorkInfo_URL = Common_HTTP_HEAD + "insight/api/appSelf/queryWorkInfo";

	// '获取参数地址
	public static final String EditWork_URL = Common_HTTP_HEAD + "insight/api/appSelf/A019/add/saveMulEcord";

	// '获取参数地址
	public static final String EditFamily_URL = Common_HTTP_HEAD + "insight/api/appSelf/A079/add/saveMulEcord";

	// '获取参数地址
	public static final String EditEducation_URL = Common_HTTP_HEAD + "insight/api/appSelf/A246/add/saveMulEcord";

	// '获取参数地址
	public static final String EditBaseInfo_URL = Common_HTTP_HEAD + "insight/api/appSelf/A001/saveEcord";

	// '获取参数地址
	public static final String EditFhoneNum_URL = Common_HTTP_HEAD + "insight/api/appSelf/A282/saveEcord";

	// '获取参数地址
	public static final String EditPhone_URL = Common_HTTP_HEAD + "insight/api/appSelf/A282/saveEcord";

	// '获取参数地址
	public static final String AddEducation_URL = Common_HTTP_HEAD + "insight/api/appSelf/A246/";

	// '获取参数地址
	public static final String AddFamily_URL = Common_HTTP_HEAD + "insight/api/appSelf/A079/";

	// '获取参数地址
	public static final String AddWork_URL = Common_HTTP_HEAD + "insight/api/appSelf/A019/";

	// '获取参数地址
	public static final String YearWelfare_URL = Common_HTTP_HEAD + "insight/api/appWelfare/queryVacaTionAmount";

	// '获取参数地址
	public static final String GuDingORVeryWelfare_URL = Common_HTTP_HEAD + "insight/api/appWelfare/queryWelfareAmountByItemType";

	// '获取参数地址
	public static final String GuDingORVeryWelfareDetail_URL = Common_HTTP_HEAD + "insight/api/appWelfare/getWelfareContent?itemId=";

	// '获取参数地址
	public static final String AddRela_URL = Common_HTTP_HEAD + "insight/api/clientshop/addRela";

	// '获取参数地址
	public static final String EditRela_URL = Common_HTTP_HEAD + "insight/api/clientshop/editRela";

	// '获取参数地址
	public static final String DeleteRela_URL = Common_HTTP_HEAD + "insight/api/clientshop/deleteRela";

	// '获取参数地址
	public static final String ViewRela_URL = Common_HTTP_HEAD + "insight/api/clientshop/viewRela";

	// '获取参数地址
	public static final String QueryWelPlanAllotDetail_URL = Common_HTTP_HEAD + "insight/api/clientshop/queryWelPlanAllotDetail";

	// '获取参数地址
	public static final String DonateAmount_URL = Common_HTTP_HEAD + "insight/api/clientshop/donateAmount";

	// '获取参数地址
	public static final String ArticleList_URL = Common_HTTP_HEAD + "insight/api/external/queryHotRecommended";

	// '获取参数地址
	public static final String SendTokenTo_URL = Common_HTTP_HEAD + "insight/api/external/sendTokenTo";

	// '获取参数地址
	public static final String QueryAppVersionNumber_URL = Common_HTTP_HEAD + "insight/api/appSelf/queryAppVersionNumber";

	// '获取参数地址
	public static final String QueryWelfareSendRecord = Common_HTTP_HEAD + "insight/api/clientshop/showRealAmount";

	// '获取参数地址
	public static final String QueryOrgAmount_URL = Common_HTTP_HEAD + "insight/api/appWelfare/queryOrgAmount";

	// '获取参数地址
	public static final String QueryLegalWelfareAmount = Common_HTTP_HEAD + "insight/api/appWelfare/queryLegalWelfareAmount";

	// '获取参数地址
	public static final String QueryWelfareAmountTotal = Common_HTTP_HEAD + "insight/api/appWelfare/queryWelfareAmountTotal";

	// 文件上传地址
	public static final String AjaxUploadForApp = Common_HTTP_HEAD + "insight/api/file/att/ajaxUploadForApp";

	// 图片下载地址，后接文件ID
	public static final String IMAGE_URL = Common_HTTP_HEAD + "insight/api/file/att/downloadFile?fileId=";

	// 福利页面静态HTML目录
	public static final String WELFARE_HTML_PATH = Common_HTTP_HEAD + "insight/static/html/";

	// 个人信息新增功能——查询通讯录
	public static final String QueryAddressBook = Common_HTTP_HEAD + "insight/api/appSelf/queryAddressBook";
	// 个人信息新增功能——查询薪资主体
	public static final String QueryOpenCompany = Common_HTTP_HEAD + "insight/api/appSelf/queryOpenCompany";
	// 个人信息新增功能——查询离职人员兼职情况
	public static final String QueryExternalPartTimeJob = Common_HTTP_HEAD + "insight/api/appSelf/queryExternalPartTimeJob";
	// 个人信息新增功能——查询是否有协助部门处理信息
	public static final String QueryReceivingOrgProcessing = Common_HTTP_HEAD + "insight/api/appSelf/queryReceivingOrgProcessing";
	// 个人信息新增功能——删除当前用户开户单位
	public static final String DeleteOpenCompany = Common_HTTP_HEAD + "insight/api/appSelf/deleteOpenCompany";
	// 个人信息新增功能——新增或修改当前用户开户单位
	public static final String InsertOrUpdateOpenCompany = Common_HTTP_HEAD + "insight/api/appSelf/insertOrUpdateOpenCompany";
	// 个人信息新增功能——新增或更新当前用户兼职情况
	public static final String InsertOrUpdateExternalPartTimeJob = Common_HTTP_HEAD + "insight/api/appSelf/insertOrUpdateExternalPartTimeJob";
	// 个人信息新增功能——新增或更新当前用户接收机构协助人信息
	public static final String InsertOrUpdateReceivingOrgProcessing = Common_HTTP_HEAD + "insight/api/appSelf/insertOrUpdateReceivingOrgProcessing";
	// 个人信息新增功能——删除兼职信息记录
	public static final String DeleteExternalPartTimeJob = Common_HTTP_HEAD + "insight/api/appSelf/deleteExternalPartTimeJob";
	// 个人信息新增功能——删除接收机构协助人信息
	public static final String DeleteReceivingOrgProcessing = Common_HTTP_HEAD + "insight/api/appSelf/deleteReceivingOrgProcessing";
	// 查询系统通知
	public static final String QuerySysNotices = Common_HTTP_HEAD + "insight/api/appSelf/querySysNotices";
	// 问卷调查通知
	public static final String QuestionInterFace = Common_HTTP_HEAD + "insight/api/tSurveyDirectory/queryPublishList?";
	// 查询周期性薪资明细
	public static final String QueryWagePayDetail = Common_HTTP_HEAD + "insight/api/appSelf/queryWagePayDetail";
	// 新增答题
	public static final String InsertQuestionHelp = Common_HTTP_HEAD + "insight/api/appSelf/insertQuestionHelp";
	// 查询答题记录
	public static final String QueryQuestionHelp = Common_HTTP_HEAD + "insight/api/appSelf/queryQuestionHelp";
	// 待办数量查询地址，后接账号
	public static final String NewsNum_HTTP_HEAD = "https://bpm-portal.example/ZLWebApp/WebPages/GetWorkListCount.aspx?ad=";

	/**
	 * A query fragment, not a full address. It starts with "&", so it must follow
	 * NewsNum_HTTP_HEAD plus the account. It ends with "=", so whatever is appended after it
	 * becomes the parameter's value.
	 */
	public static final String BpmNum = "&prc=";

	/**
	 * Uses the same parameter as BpmNum, but the value is already filled in, so the whole fragment
	 * is appended as it is after NewsNum_HTTP_HEAD plus the account. Its results use
	 * P2wNum_SUCESS_MSG (7035) and P2wNum_FAIL_MSG (7036).
	 */
	public static final String P2wNum = "&prc=Cofco.Foods.BPM.P2W.K2Project$$P2W.SignAgreement";
	// 查询组织机构
	public static final String QueryOrgs = Common_HTTP_HEAD + "insight/api/appSelf/queryOrgs";
	// 按部门查询员工信息
	public static final String QueryPersonsByDeptId = Common_HTTP_HEAD + "insight/api/appSelf/queryPersonsByDeptId";
	// 获取APP编辑管理开关
	public static final String GetAPPEditManagerSwitch = Common_HTTP_HEAD + "insight/api/appSelf/getAPPEditManagerSwitch";

}
