/*
 * Wraps an n0.pgla and passes each overridden call straight to it, with arguments and return
 * values unchanged.
 */
package com.volcengine.mobsecBiz.metasec.ml;

import java.util.Map;

import ms.bz.bd.c.Pgl.n0;

public final class PglDelegate implements n0.pgla {

    private final n0.pgla delegate;

    /**
     * Package-private, so only this package can create the wrapper.
     */
    PglDelegate(n0.pgla delegate) {
        this.delegate = delegate;
    }

    @Override
    public void a(String s) {
        delegate.a(s);
    }

    @Override
    public Map<String, String> ad(String s, byte[] bytes) {
        return delegate.ad(s, bytes);
    }

    @Override
    public void ad(String s) {
        delegate.ad(s);
    }
}
