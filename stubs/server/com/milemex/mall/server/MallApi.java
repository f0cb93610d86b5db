package com.milemex.mall.server;

// The endpoints of the mall (E52–E65, receiving addresses).
public class MallApi {

    static void routes() {
    }
}
