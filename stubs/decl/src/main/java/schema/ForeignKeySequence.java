package schema;

public final class ForeignKeySequence implements Comparable {
    public int id;
    public String from;
    public String to;

    public ForeignKeySequence(int id, int sequence, String from, String to) {
    }

    public native int compareTo(Object other);
}
