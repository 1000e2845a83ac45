// Stand-in for OkHttp's Headers.Builder: names and values, alternating.
package headers;

import java.util.ArrayList;
import java.util.List;

public class HeaderListBuilder {
    public final List entries = new ArrayList();
}
