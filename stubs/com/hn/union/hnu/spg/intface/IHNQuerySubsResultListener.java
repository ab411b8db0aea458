/* Stand-in for the union SDK's subscription query callback (com.hn.union.hnu.spg.intface.IHNQuerySubsResultListener), which no registry serves. */
package com.hn.union.hnu.spg.intface;

import com.hn.union.hnu.spg.model.EPSubscriptionInfo;

import java.util.List;

public interface IHNQuerySubsResultListener {
    void onSuccess(List<EPSubscriptionInfo> epSubscriptionInfos);

    void onFailure(String errMsg);
}
