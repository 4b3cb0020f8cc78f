package functions;

public interface Action {
}
