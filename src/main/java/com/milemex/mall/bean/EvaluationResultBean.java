/*
 * Holds the reply for evaluated goods: an image path, two counts, a list, and one product record
 * in info2. Info2 carries the product's prices, names, supplier and state as Strings, plus three
 * image lists built from PropertyList, TitleList and DetailList. Those three types declare
 * identical fields but are separate classes, so a field added to one is not present in the others.
 */
package com.milemex.mall.bean;

import android.databinding.BaseObservable;

import java.io.Serializable;
import java.util.ArrayList;

public class EvaluationResultBean extends BaseSerializable {//获取评价，删除一条评价商品信息
	public String requestFlowId;
	public String code;
	public String msg;
	public ResultData data;

	public static class ResultData extends BaseObservable implements Serializable{//返回的data
		public String imgPath;
		public String shopNum;
		public String count2;
		public ArrayList<BigList> bigList;
		public Info2 info2;
	}
		/**
		 * Declares no fields, so a bigList element exposes no data through this class.
		 */
		public static class BigList extends BaseObservable {//返回的详细data  bigList
	}
		public static class Info2 extends BaseObservable implements Serializable{//返回的详细info2  不为list时
			public String proMemo;//产品描述
			/**
			 * Prices such as minPrice, proPrice, price_a and price_b are Strings; parse them
			 * before doing arithmetic.
			 */
			public String minPrice;
			public String proNameUs;
			public String isLoseEfficacy;
			public String proPriceIn;
			public String proPriceEx;
			public String proSupName;//供应商名称
			public String proDiscount;//折扣
			public String price_b;
			public String cusId;//顾客编号
			public String proSendTime;
			public String base64EncodeId;//加密商品编号
			public String newbase64EncodeId;
			public String proTable;
			public String proTales;//预计佣金
			public String proUnitName;//商品单位名称
			public String typeId;
			public String buyId;
			public String proUnit;//单位
			public String proExTime;
			public String proNo;//商品编号
			public String favNum;//喜欢人数数量
			public String maxProSendTime;
			public String maxProTales;//可受益金额
			public String proNum;
			public String buyName;
			public String titlePhotoPath;
			public String proState;
			public String proPriceType;
			public String proIsValid;
			public String proSupId;
			public String proPrice;//商品正常售价
			public String price_a;//会员价
			public String proPost;
			public String proSubNo;
			public String proName;
			public String proProperty;
			public String proSendType;
			public ArrayList<PropertyList> propertyList;
			/**
			 * A plain String, unlike the three typed lists around it.
			 */
			public String attValueList;
			public String proAttName;
			public String proAttValue;
			public String type;
			public String imgName;//图片名（多张图片时候给图片名  用tab隔开）
			public String proEndtime;
			public ArrayList<DetailList> detailList;
			public String imgTitele;//根据imgName得到      imgTitele的值， 用来跟detail对应
			public ArrayList<TitleList> titleList;
			public String detail;
			public String key;
			public String tab;
			public String id;
			public String proType;
			public String proService;
		}
		/**
		 * Each file entry holds old and new path and name fields, a server address and a photo
		 * URL, all as Strings.
		 */
		public static class PropertyList extends BaseObservable implements Serializable{
			public String serverIp;
			public String newFileRealPath;
			public String id;
			public String filePath;
			public String key;
			public String newFileName;
			public String fileId;
			public String type;
			public String newFilepath;
			public String photoUrl;
			public String fileName;
		}
		/**
		 * Same fields as PropertyList; used for the entries of titleList.
		 */
		public static class TitleList extends BaseObservable implements Serializable{
			public String serverIp;
			public String newFileRealPath;
			public String id;
			public String filePath;
			public String key;
			public String newFileName;
			public String fileId;
			public String type;
			public String newFilepath;
			public String photoUrl;
			public String fileName;
		}
		/**
		 * Same fields again; used for the entries of detailList.
		 */
		public static class DetailList extends BaseObservable implements Serializable {
			public String serverIp;
			public String newFileRealPath;
			public String id;
			public String filePath;
			public String key;
			public String newFileName;
			public String fileId;
			public String type;
			public String newFilepath;
			public String photoUrl;
			public String fileName;
		}
}
