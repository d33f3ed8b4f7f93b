/*
 * Marker interface with no methods, so implementing it requires nothing.
 */
package com.privovio.purchase.usecase;

public interface PurchaseListener {
}
