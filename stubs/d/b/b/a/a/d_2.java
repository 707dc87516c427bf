/*
 * Stand-in for the ad SDK's ad request and its builder (not the SDK itself): the ad service is
 * not rebuilt here.
 */
package d.b.b.a.a;

public final class d_2 {

    public final a builder;

    public d_2(final a builder, final Object unused) {
        this.builder = builder;
    }

    public static final class a {
    }
}
