package v6;

public interface c_2 {
}
