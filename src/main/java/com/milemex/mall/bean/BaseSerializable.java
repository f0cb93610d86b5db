/*
 * Base for the beans, giving fastjson-based parsing, JSON output from toString and copying by a
 * round trip through JSON.
 */
package com.milemex.mall.bean;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

/**
 * Description: 序列化基类
 */
public class BaseSerializable implements Serializable {
    /**
     * Returns a new instance of the runtime class parsed from the string and leaves this object
     * unchanged.
     */
    public <T extends BaseSerializable> T initWithJson(String jsonString) {
        return (T) JSON.parseObject(jsonString, this.getClass());
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    /**
     * Anything not written by toString is not carried into the copy.
     */
    public BaseSerializable copy() {
        return JSON.parseObject(this.toString(), this.getClass());
    }
}
