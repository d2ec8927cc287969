package com.game.guesspicture.util;

/**
 * Part of the in-app billing stand-in (see IabHelper): one purchase of a SKU.
 */
public class Purchase {
    private final String sku;

    public Purchase(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
