package com.milemex.mall.server;

// The endpoints of the address book (E50, E51, U1).
public class AddressBookApi {

    static void routes() {
    }
}
