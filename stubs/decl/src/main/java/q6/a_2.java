package q6;

public interface a_2 {
}
