/* Stand-in for the union SDK's payment callback (com.hn.union.hnu.spg.intface.IHNEPayResultListener), which no registry serves. */
package com.hn.union.hnu.spg.intface;

import com.hn.union.hnu.spg.model.PaymentResultInfo;

public interface IHNEPayResultListener {
    void onSuccess(PaymentResultInfo paymentResultInfo);

    void onFailure(String errMsg);

    void onCancel();
}
