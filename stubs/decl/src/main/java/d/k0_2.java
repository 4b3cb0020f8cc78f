package d;

public final class k0_2 {
    public Object b;

    public k0_2(int id) {}

    public native void K(float x, float y);
    public native void H(float dx);
    public native void S(float dy);
    public native void G(float x);
    public native void R(float y);
    public native void A();
}
