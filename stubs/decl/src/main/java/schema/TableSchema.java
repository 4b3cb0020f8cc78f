package schema;

import java.util.Map;
import java.util.Set;

public final class TableSchema {
    public TableSchema(Map columns, Set foreignKeys, Set indices) {
    }
}
