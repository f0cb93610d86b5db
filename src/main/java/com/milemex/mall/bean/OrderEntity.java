/*
 * Flat bean for one row of an order list, with type selecting the kind of row and the matching
 * fields filled for that kind. Order ids and states are public fields that also have setters.
 * number, price, proImg and title are private and reached only through getters and setters.
 */
package com.milemex.mall.bean;

public class OrderEntity {//订单列表行：1 订单号，2 子订单号，3 商品
    /**
     * Nothing checks that the value is one of the three kinds named above.
     */
    private int type;
    public String orderNo;
    public String orderNewId;
    public String parOrderState;
    public String subOrderNo;
    public String subOrderState;
    public String state;
    private String number;
    private String price;
    private String proImg;
    private String title;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderNewId(String orderNewId) {
        this.orderNewId = orderNewId;
    }

    public void setParOrderState(String parOrderState) {
        this.parOrderState = parOrderState;
    }

    public String getSubOrderNo() {
        return subOrderNo;
    }

    public void setSubOrderNo(String subOrderNo) {
        this.subOrderNo = subOrderNo;
    }

    public void setSubOrderState(String subOrderState) {
        this.subOrderState = subOrderState;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProImg() {
        return proImg;
    }

    public void setProImg(String proImg) {
        this.proImg = proImg;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
