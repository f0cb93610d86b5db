/*
 * Holds a month's pay detail. data groups salary, social and accumulation lists with the realSend,
 * wageTotal and shouldSend totals, all held as strings. Each Salary entry splits its items into
 * four WageItem lists, and each list has a count field with the matching prefix. WithWageItemList
 * and HoldWageItemList hold an int value, while WageItem, the type the Salary lists use, holds
 * value as a string.
 */
package com.milemex.mall.bean;

import android.databinding.BaseObservable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 查询个人当月的薪酬发放详情结果
 */
public class QueryWagePayDetailResultBean extends BaseSerializable {


    public Data data;
    public String code;
    public String msg;
    public String requestFlowId;

    public static class Data extends BaseObservable implements Serializable {
        public ArrayList<Salary> salary;

        public ArrayList<Social> social;
        public ArrayList<Accumulation> accumulation;
        public String realSend;
        public String wageTotal;
        public String shouldSend;

    }

    public static class Salary extends BaseObservable implements Serializable {


        public String accountId;
        public String accountName;
        public String wageTime;
        public String wageTotal;
        public String withWageCount;
        public String holdWageCount;
        public String taxWageCount;
        public String personWageCount;
        /**
         * Each list pairs with the count of the same prefix, e.g. taxWageItemList with
         * taxWageCount. The count is stored apart from the list, so nothing ties it to the list
         * size or sum.
         */
        public ArrayList<WageItem> withWageItemList;
        public ArrayList<WageItem> holdWageItemList;
        public ArrayList<WageItem> taxWageItemList;
        public ArrayList<WageItem> personWageItemList;
    }

    public static class Social extends BaseObservable implements Serializable {
        /**
         * Each cost is split into an Emp and a Unit part. A combined figure needs both parsed and
         * added, e.g. medicalEmpCost 200.00 plus medicalUnitCost 300.00 gives 500.00.
         */
        public String personid;
        public String a001001;
        public String medicalEmpCost;
        public String medicalUnitCost;
        public String injuryEmpCost;
        public String injuryUnitCost;
        public String endowmentEmpCost;
        public String endowmentUnitCost;
        public String birthEmpCost;
        public String birthUnitCost;
        public String outworkEmpCost;
        public String outworkUnitCost;



    }

    public static class Accumulation extends BaseObservable implements Serializable {

        /**
         * Carries the same personid and a001001 fields as Social, next to the fundEmpCost and
         * fundUnitCost pair.
         */
        public String personid;
        public String a001001;
        public String fundEmpCost;
        public String fundUnitCost;

    }

    /**
     * Its value is an int, so an amount with decimals, like the 1.00 shown for WageItem, cannot be
     * held here.
     */
    public static class WithWageItemList extends BaseObservable implements Serializable {
        /**
         * itemName : 专业岗位补助
         * type : 3
         * value : 100
         */

        public String itemName;
        public String type;
        public int value;
    }

    /**
     * Same shape as WithWageItemList, with an int value.
     */
    public static class HoldWageItemList extends BaseObservable implements Serializable {
        /**
         * itemName : 车补(加)
         * type : 3
         * value : 250
         */

        public String itemName;
        public String type;
        public int value;
    }

    /**
     * Element type of all four Salary lists. value stays a string, so amounts such as 1.00 keep
     * their two decimals.
     */
    public static class WageItem extends BaseObservable implements Serializable {
        /**
         * itemName : 电话费
         * type : 1
         * value : 1.00
         */

        public String itemName;
        public String type;
        public String value;
    }
}
