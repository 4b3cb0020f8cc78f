package schema;

import java.util.List;

public final class TableForeignKey {
    public TableForeignKey(String referenceTable, String onDelete, String onUpdate, List columnNames, List referenceColumnNames) {
    }
}
