/* Stand-in for the union SDK's missing-order callback (com.hn.union.hnu.spg.intface.IMissingRewardResultListener), which no registry serves. */
package com.hn.union.hnu.spg.intface;

import com.hn.union.hnu.spg.model.PaymentResultInfo;

public interface IMissingRewardResultListener {
    void onSuccess(PaymentResultInfo paymentResultInfo);

    void onFailure(String errMsg);
}
