package com.milemex.mall.server;

// The endpoints of relatives (E45–E49, donate).
public class RelativeApi {

    static void routes() {
    }
}
