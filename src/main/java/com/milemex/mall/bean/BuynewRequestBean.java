/*
 * Carries an order: an address info id, a list of settle entries, an order number and description,
 * and the signed fields.
 */
package com.milemex.mall.bean;

import java.util.List;

public class BuynewRequestBean extends BaseRequestBean {

    public String addInfoId;
    public List<SettleListEntity> settlList;
    public String odi;
    public String orderDesc;
    public String empId;
    public String orderNo;


    /**
     * The settle list is kept by reference, so changes made to it before sending show up in the
     * JSON.
     */
    public BuynewRequestBean(String addInfoId, List<SettleListEntity> settlList, String odi, String orderDesc, String empId, String orderNo) {
        this.addInfoId = addInfoId;
        this.settlList = settlList;
        this.odi = odi;
        this.orderDesc = orderDesc;
        this.empId = empId;
        this.orderNo = orderNo;
    }

}
