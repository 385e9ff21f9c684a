// Stand-in for the security SDK's settings (the SDK is not served): Ilil() hands out one settings
// object that keeps what the builder was given.
package ms.bz.bd.c.Pgl;

import java.util.ArrayList;
import java.util.List;

public class a {
    final List<Object> given = new ArrayList<>();

    public static class pgla<T extends pgla<T>> {
        private final a settings = new a();

        public pgla(String deviceId, String env, String appId, int region) {
            settings.given.add(deviceId + env + appId + region);
        }

        public void I1I(String name) {
            settings.given.add(name);
        }

        public void I丨L(String key, String value) {
            settings.given.add(key + value);
        }

        public void ILil(int timeout) {
            settings.given.add(timeout);
        }

        public a Ilil() {
            return settings;
        }
    }
}
