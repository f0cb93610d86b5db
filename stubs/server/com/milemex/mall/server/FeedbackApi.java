package com.milemex.mall.server;

// The endpoints of feedback (U2, U3).
public class FeedbackApi {

    static void routes() {
    }
}
