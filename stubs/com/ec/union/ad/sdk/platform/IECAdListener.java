/*
 * Stand-in for the EC ad library's ad callbacks (com.ec.union.ad.sdk.platform.IECAdListener), which no
 * registry serves: the six methods that the app overrides.
 */
package com.ec.union.ad.sdk.platform;

public interface IECAdListener {
    void a();

    void a(ECAdError ecAdError);

    void b();

    void c();

    void d();

    void e();
}
