package com.milemex.mall.server;

// The family home's pages: the guide and the store pages the app's WebViews load.
public class FamilyApi {

    static void routes() {
    }
}
