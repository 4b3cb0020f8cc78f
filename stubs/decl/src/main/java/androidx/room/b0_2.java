package androidx.room;

public class b0_2 {
    public b0_2(String expectedFoundMsg, boolean isValid) {
    }
}
