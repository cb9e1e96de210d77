// Stand-in for the PayU SDK's config model.
package com.payu.base.models;

public class BaseConfig {
    public String getPrimaryColor() {
        return null;
    }
}
