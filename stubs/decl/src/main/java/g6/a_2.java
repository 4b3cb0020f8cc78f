package g6;

public abstract class a_2 {
    protected a_2() {
    }
}
