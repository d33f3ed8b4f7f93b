package com.privovio.backend2.authorization.service;

/**
 * Declares no members and serves only as a type.
 */
public interface AuthorizationService {
}
