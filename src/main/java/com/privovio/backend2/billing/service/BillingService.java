package com.privovio.backend2.billing.service;

/**
 * Has no members and is used only as a type.
 */
public interface BillingService {
}
