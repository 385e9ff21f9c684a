/*
 * A chained builder hands every value to the inherited a.pgla builder, then wraps the built a in a
 * PglSettings.
 */
package com.volcengine.mobsecBiz.metasec.ml;

import ms.bz.bd.c.Pgl.a;

public final class PglSettings extends a {
    private final a inner;

    /**
     * Private, so instances come only from Builder.build(), which wraps the value returned by
     * Ilil().
     */
    private PglSettings(a inner) {
        this.inner = inner;
    }

    a getInner() {
        return inner;
    }

    public static class Builder extends a.pgla<Builder> {
        public Builder(String deviceId, String env, String appId, int region) {
            super(deviceId, env, appId, region);
        }

        /**
         * Each setter returns this, so calls can be chained before build().
         */
        public Builder setName(String name) {
            I1I(name);
            return this;
        }

        public Builder putHeader(String key, String value) {
            I丨L(key, value);
            return this;
        }

        public Builder setTimeout(int timeoutS) {
            ILil(timeoutS);
            return this;
        }

        public PglSettings build() {
            return new PglSettings(Ilil());
        }
    }
}
