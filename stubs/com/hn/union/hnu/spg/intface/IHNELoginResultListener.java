/* Stand-in for the union SDK's sign-in callback (com.hn.union.hnu.spg.intface.IHNELoginResultListener), which no registry serves. */
package com.hn.union.hnu.spg.intface;

import com.hn.union.hnu.spg.model.UserInfo;

public interface IHNELoginResultListener {
    void onSuccess(UserInfo userInfo);

    void onFailure(String errMsg);
}
