package kotlinx.coroutines;

public interface w_2 {
}
