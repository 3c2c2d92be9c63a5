// Stand-in for the TopOn (AnyThink) ad SDK's AdError (not served by any registry here).
package com.anythink.core.api;

/**
 * Why an ad could not be loaded or played: a code plus a human-readable description.
 */
public class AdError {
    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getFullErrorInfo() {
        return "code[ " + code + " ], desc[ " + desc + " ]";
    }

    @Override
    public String toString() {
        return getFullErrorInfo();
    }
}
