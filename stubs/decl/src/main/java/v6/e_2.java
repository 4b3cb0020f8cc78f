package v6;

public interface e_2 {
}
