package com.milemex.mall.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 每页数据的统一回传数据结构
 */
public abstract class PageResult extends BaseSerializable {

    /** 当前页 */
    public int pageindex;

    /** 每页条数 */
    public int pagesize;

    /** 数据总数 */
    public int sizetotal;

    /** 总页数 */
    public int pagetotal;

    /**
     * 获取数据
     */
    @JSONField(serialize = false)
    public abstract List getResultList();

    /**
     * 设置数据
     * 用于保存回传后直接将数据放入PageResult
     */
    public abstract void setResultList(List resultList);

}
