// Stand-in for the Jieli app's ProductCacheManager (its cache of product pictures from Jieli's server, which this app does not use).
package com.jieli.btsmart.tool.product;

import android.content.Context;

public class ProductCacheManager {
    private static ProductCacheManager instance;

    public static synchronized ProductCacheManager getInstance() {
        if (instance == null) {
            instance = new ProductCacheManager();
        }
        return instance;
    }

    public void init(Context context) {
    }
}
