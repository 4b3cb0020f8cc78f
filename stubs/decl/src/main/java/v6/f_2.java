package v6;

public interface f_2 {
}
