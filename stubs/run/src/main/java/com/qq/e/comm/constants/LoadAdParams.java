// Stand-in for the ad SDK (com.qq.e, not available here).
package com.qq.e.comm.constants;

public class LoadAdParams {
}
