package com.milemex.mall.server;

// The endpoints of welfare (E39–E44, welfare detail).
public class WelfareApi {

    static void routes() {
    }
}
