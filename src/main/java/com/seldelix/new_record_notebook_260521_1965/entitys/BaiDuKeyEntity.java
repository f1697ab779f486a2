/*
 * Holds type, key and secret strings; with no setters, only code that writes private fields
 * directly can fill them.
 */
package com.seldelix.new_record_notebook_260521_1965.entitys;

public class BaiDuKeyEntity {

    private String type;
    private String key;
    private String secret;

    public String getType() {
        return type;
    }

    public String getKey() {
        return key;
    }

    public String getSecret() {
        return secret;
    }
}
