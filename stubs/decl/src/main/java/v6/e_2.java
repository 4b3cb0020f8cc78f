package v6;

public interface e_2 {
    Object invoke(Object p1, Object p2);
}
