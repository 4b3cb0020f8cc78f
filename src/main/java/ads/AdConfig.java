/*
 * Supplies the load parameters for ad requests, building a new default LoadAdParams on each call.
 */
package ads;

import com.qq.e.comm.constants.LoadAdParams;

/** Ad request settings. */
public final class AdConfig {

    /** Load parameters for an ad request in the given scene (such as "banner"). */
    public static LoadAdParams buildLoadAdParams(String scene) {
        return new LoadAdParams();
    }
}
