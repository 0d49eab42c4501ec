package com.att.securefamilyplus.data.service;

/**
 * The carrier-billed subscription service, as the carrier billing strategy holds it.
 */
public interface SubscriptionService {
}
