// Stand-in for the data-binding runtime (not served here): a mapper and the mappers it depends on.
package androidx.databinding;

import java.util.ArrayList;
import java.util.List;

public abstract class DataBinderMapper {
    public List collectDependencies() {
        return new ArrayList();
    }
}
