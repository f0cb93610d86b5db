package com.milemex.mall;

/**
 * Bindings for various generated classes during compilation.
 */
@SuppressWarnings("unused")
public class DataBindingInfo {
}
