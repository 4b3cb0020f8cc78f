package kotlin.coroutines;

public interface c_2 {
}
