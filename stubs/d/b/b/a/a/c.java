/*
 * Stand-in for the ad SDK's ad listener (not the SDK itself): the ad service is not rebuilt here.
 * a() is called when an ad has loaded, a(int) when none was served.
 */
package d.b.b.a.a;

public abstract class c {

    public void a() {
    }

    public void a(final int errorCode) {
    }
}
