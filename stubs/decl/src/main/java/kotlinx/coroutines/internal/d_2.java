package kotlinx.coroutines.internal;

public abstract class d_2 {
}
