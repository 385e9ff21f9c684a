// Stand-in for the security SDK's settings (not served): the builder's setters do nothing here,
// and Ilil() hands out its one settings object.
package ms.bz.bd.c.Pgl;

public class a {
    public static class pgla<T extends pgla<T>> {
        private final a settings = new a();

        public pgla(String deviceId, String env, String appId, int region) {
        }

        public void I1I(String name) {
        }

        public void I丨L(String key, String value) {
        }

        public void ILil(int timeout) {
        }

        public a Ilil() {
            return settings;
        }
    }
}
