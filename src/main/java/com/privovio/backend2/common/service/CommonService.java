package com.privovio.backend2.common.service;

/**
 * Declares nothing; it exists only as a type.
 */
public interface CommonService {
}
