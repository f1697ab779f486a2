/*
 * Read-only holder for an int status code and an untyped data payload.
 */
package com.seldelix.new_record_notebook_260521_1965.entitys;

public class VtbBaseRespone {

    private int code;
    private Object data;

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
