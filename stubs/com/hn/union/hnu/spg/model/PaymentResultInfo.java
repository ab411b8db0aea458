/*
 * Stand-in for the union SDK's payment result (com.hn.union.hnu.spg.model.PaymentResultInfo), which no
 * registry serves. Billing here answers unpaid, so no result is ever made; the app calls no member of it.
 */
package com.hn.union.hnu.spg.model;

public class PaymentResultInfo {
}
