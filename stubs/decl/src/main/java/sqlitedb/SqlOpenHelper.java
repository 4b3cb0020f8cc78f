package sqlitedb;

public interface SqlOpenHelper {
}
