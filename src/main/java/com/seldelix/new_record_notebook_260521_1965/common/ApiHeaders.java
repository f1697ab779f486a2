/*
 * Builds the header map once, when the class loads. Wrapping it as unmodifiable makes any put on
 * HEADERS throw UnsupportedOperationException.
 */
package com.seldelix.new_record_notebook_260521_1965.common;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Headers of the requests to the key server. */
public class ApiHeaders {
    public static final Map<String, String> HEADERS;

    static {
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        // The value is App.CHANNEL, read when this class is first used.
        headers.put("channel", App.CHANNEL);
        HEADERS = Collections.unmodifiableMap(headers);
    }
}
