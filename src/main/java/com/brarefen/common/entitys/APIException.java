package com.brarefen.common.entitys;

/** A failed request, as handed to SimpleMyCallBack.onError. */
public class APIException extends Exception {

    public APIException(String message, Throwable cause) {
        super(message, cause);
    }
}
