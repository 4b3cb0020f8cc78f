package schema;

import java.util.List;

public final class TableIndex {
    public TableIndex(String name, boolean unique, List columns, List orders) {
    }
}
