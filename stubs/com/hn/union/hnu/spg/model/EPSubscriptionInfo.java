/*
 * Stand-in for the union SDK's subscription record (com.hn.union.hnu.spg.model.EPSubscriptionInfo), which
 * no registry serves. Billing here has no subscriptions, so no record is ever made.
 */
package com.hn.union.hnu.spg.model;

public class EPSubscriptionInfo {
    private String payCode;
    private boolean subsValid;
    private long purchaseTime;
    private long expirationDate;

    public String getPayCode() {
        return payCode;
    }

    public boolean isSubsValid() {
        return subsValid;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public long getExpirationDate() {
        return expirationDate;
    }
}
