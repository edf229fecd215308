// Small replacement for com.ansen.http, written from the app's calls.
package com.ansen.http.entity;

import java.util.LinkedHashMap;
import java.util.Map;

/** Settings of HTTPCaller. */
public class HttpConfig {
    private boolean agent = true;
    private boolean debug;
    private String tagName = "HTTPCaller";
    private final Map<String, String> commonFields = new LinkedHashMap<>();

    /** Whether requests may go through the system's proxy (when false they go direct). */
    public void setAgent(boolean agent) {
        this.agent = agent;
    }

    public boolean isAgent() {
        return agent;
    }

    /** Whether each request and reply is logged under the tag name. */
    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getTagName() {
        return tagName;
    }

    /** A parameter sent with every request. */
    public void addCommonField(String key, String value) {
        commonFields.put(key, value);
    }

    public Map<String, String> getCommonFields() {
        return commonFields;
    }
}
