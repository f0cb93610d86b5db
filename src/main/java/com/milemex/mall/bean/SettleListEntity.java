/*
 * Serializable settlement-line record built by its one constructor from ten strings covering core
 * and optional money, usable amounts, flags, price, count and product id.
 */
package com.milemex.mall.bean;

import java.io.Serializable;

/**
 * 结算列表序列化对象
 */
public class SettleListEntity implements Serializable {
    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable after compatible
     * changes. Changing it makes those instances fail to deserialize.
     */
    private static final long serialVersionUID = 7000793770387902994L;
    public String coreMoney;
    public String typeId;
    public String flagOptional;
    public String flagCode;
    public String optionalMoney;
    public String proPriceEx;
    public String proNum;
    public String coreUsable;
    public String optionalUsable;
    public String proId;

    /**
     * All ten parameters are Strings, so swapping two arguments still compiles. Callers must keep
     * the declared order.
     */
    public SettleListEntity(String coreMoney, String typeId, String flagOptional, String flagCode, String optionalMoney,
                            String proPriceEx, String proNum, String coreUsable, String optionalUsable, String proId) {
        this.coreMoney = coreMoney;
        this.typeId = typeId;
        this.flagOptional = flagOptional;
        this.flagCode = flagCode;
        this.optionalMoney = optionalMoney;
        this.proPriceEx = proPriceEx;
        this.proNum = proNum;
        this.coreUsable = coreUsable;
        this.optionalUsable = optionalUsable;
        this.proId = proId;
    }
}
