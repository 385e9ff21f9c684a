// Stand-in for the security SDK's callback type (not served).
package ms.bz.bd.c.Pgl;

import java.util.Map;

public class n0 {
    public interface pgla {
        void a(String s);

        Map<String, String> ad(String s, byte[] bytes);

        void ad(String s);
    }
}
