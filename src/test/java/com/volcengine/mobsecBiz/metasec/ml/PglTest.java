/*
 * Checks that PglSettings wraps the very object the stub builder hands out, and that PglDelegate
 * passes each call on to the n0.pgla it holds.
 */
package com.volcengine.mobsecBiz.metasec.ml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ms.bz.bd.c.Pgl.n0;

import org.junit.Test;

public class PglTest {
    @Test
    public void settingsWrapTheBuildersResultAndDelegateForwardsEachCall() {
        PglSettings.Builder builder = new PglSettings.Builder("id", "env", "app", 1).setName("n").putHeader("k", "v").setTimeout(5);
        // The stub builder keeps one settings object, so sameness proves that build wraps it
        // rather than a copy.
        assertSame(builder.Ilil(), builder.build().getInner());

        List<String> calls = new ArrayList<>();
        Map<String, String> result = Map.of("k", "v");
        // The dynamic proxy records each call as its method name plus argument list. calls.add
        // always returns true, so every call answers with result, and Java discards that value for
        // the void methods. Each proxied method takes arguments, so args is never null here.
        PglDelegate delegate = new PglDelegate((n0.pgla) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{n0.pgla.class}, (proxy, method, args) -> calls.add(method.getName() + List.of(args)) ? result : null));
        // The same array instance is passed and used in the expected text, so its identity-based
        // toString matches.
        byte[] bytes = {};
        delegate.a("x");
        assertSame(result, delegate.ad("y", bytes));
        delegate.ad("z");
        // The order matters: it proves each delegate call reached the proxy once, in sequence,
        // with its own arguments.
        assertEquals(List.of("a[x]", "ad[y, " + bytes + "]", "ad[z]"), calls);
    }
}
