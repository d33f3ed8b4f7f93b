/*
 * An interface with no members, so it places no contract on implementers.
 */
package com.privovio.backend2.profile.service;

public interface ProfileService {
}
