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
    public native void I(float x, float y);
    public native void J(float dx, float dy);
    public native void B(float x1, float y1, float x2, float y2, float x3, float y3);
    public native void C(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3);
    public native void O(float x1, float y1, float x2, float y2);
    public native void P(float dx1, float dy1, float dx2, float dy2);
}
