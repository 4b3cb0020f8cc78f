package m6;

public interface b_2 {
    Object getValue();
}
