/*
 * Stand-in for the union SDK's signed-in account (com.hn.union.hnu.spg.model.UserInfo), which no registry
 * serves. Sign-in here finds no account, so none is ever made.
 */
package com.hn.union.hnu.spg.model;

public class UserInfo {
    private String userId;
    private String userName;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
