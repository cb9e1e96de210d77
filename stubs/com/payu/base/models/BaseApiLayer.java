// Stand-in for the PayU SDK's API layer.
package com.payu.base.models;

public abstract class BaseApiLayer {
    public BaseConfig getConfig() {
        return null;
    }
}
