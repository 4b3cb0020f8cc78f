package v;

public abstract class q_2 {
    public static native float p(float value, float min, float max);
}
