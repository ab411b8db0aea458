/* Stand-in for the union SDK's backend-settings callback (com.hn.union.ad.sdk.platform.IHNCustomListener), which no registry serves. */
package com.hn.union.ad.sdk.platform;

public interface IHNCustomListener {
    void onSuccess(String str);

    void onFail(String s);
}
