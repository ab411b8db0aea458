/*
 * Holds the ad placement ID strings that the demo passes to the ad managers; GameSplashActivity
 * reads SPLASH_ID when it shows the splash ad.
 */
package demo;

public class AdConstant {

    /**
     * Each field is a compile-time constant String, so javac inlines its value into every class
     * that reads it, and those classes must be rebuilt after a change.
     */
    public static final String REWARDVIDEO_ID = "YOUR_REWARDVIDEO_ID";
    public static final String INTERSTITIAL_ID = "YOUR_INTERSTITIAL_ID";
    public static final String INTERSTITIAL_ID2 = "YOUR_INTERSTITIAL_ID2";
    public static final String INTERSTITIAL_ID3 = "YOUR_INTERSTITIAL_ID3";
    public static final String SPLASH_ID = "YOUR_SPLASH_ID";
    public static final String BANNER_ID = "YOUR_BANNER_ID";
    public static final String FEED_ID = "YOUR_FEED_ID";
    public static final String FEED_ID2 = "YOUR_FEED_ID2";
    public static final String FULLVIDEO_ID = "YOUR_FULLVIDEO_ID";
    public static final String INFEED_ID = "";
}
