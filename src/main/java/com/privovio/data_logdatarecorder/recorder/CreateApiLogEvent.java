/*
 * Immutable LogEvent that carries one API call's domain, path, optional user ID, request, response
 * and error. Equality and hashing are by value across all six fields, so two events built from
 * equal parts are interchangeable as map keys or set members.
 */
package com.privovio.data_logdatarecorder.recorder;

import apilog.ApiLogError;
import apilog.ApiLogRequest;
import apilog.ApiLogResponse;

import java.util.Objects;

/**
 * [LogEvent] that wrap api log data.
 *
 * domain: Domain name of the API.
 * path: Name of the REST API.
 * userId: ID number of current using user.
 * apiLogRequest: Request object of the API.
 * apiLogResponse: Response object of the API.
 * apiLogError: Error object that occurred while calling API.
 */
public final class CreateApiLogEvent extends LogEvent {
    /**
     * domain and path are dereferenced directly in hashCode, so both must be non-null. The other
     * four fields may be null, and null counts as hash 0.
     */
    public final String domain;
    public final String path;
    public final String userId;
    public final ApiLogRequest apiLogRequest;
    public final ApiLogResponse apiLogResponse;
    public final ApiLogError apiLogError;

    public CreateApiLogEvent(String domain, String path, String userId, ApiLogRequest apiLogRequest,
            ApiLogResponse apiLogResponse, ApiLogError apiLogError) {
        super();
        this.domain = domain;
        this.path = path;
        this.userId = userId;
        this.apiLogRequest = apiLogRequest;
        this.apiLogResponse = apiLogResponse;
        this.apiLogError = apiLogError;
    }

    @Override
    public final int hashCode() {
        // The fields are folded with multiplier 31, and int overflow wraps silently. Example:
        // domain hash 1, path hash 2, the rest null gives (1*31+2)*31=1023, then 31713, 983103,
        // 30476193, plus 0 for the error, so the result is 30476193.
        int hash = domain.hashCode() * 31;
        int pathHash = (hash + path.hashCode()) * 31;
        String userId = this.userId;
        int userIdHash = (pathHash + (userId == null ? 0 : userId.hashCode())) * 31;
        ApiLogRequest apiLogRequest = this.apiLogRequest;
        int requestHash = (userIdHash + (apiLogRequest == null ? 0 : apiLogRequest.hashCode())) * 31;
        ApiLogResponse apiLogResponse = this.apiLogResponse;
        int responseHash = (requestHash + (apiLogResponse == null ? 0 : apiLogResponse.hashCode())) * 31;
        ApiLogError apiLogError = this.apiLogError;
        return responseHash + (apiLogError != null ? apiLogError.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null. Because the class is final, a subclass cannot make equals
        // asymmetric.
        if (!(o instanceof CreateApiLogEvent)) {
            return false;
        }
        CreateApiLogEvent other = (CreateApiLogEvent) o;
        String otherDomain = other.domain;
        // Objects.equals treats two nulls as equal, so unlike hashCode this comparison cannot
        // throw on a null field.
        if (!Objects.equals(domain, otherDomain)) {
            return false;
        }
        if (!Objects.equals(path, other.path)) {
            return false;
        }
        if (!Objects.equals(userId, other.userId)) {
            return false;
        }
        if (!Objects.equals(apiLogRequest, other.apiLogRequest)) {
            return false;
        }
        if (!Objects.equals(apiLogResponse, other.apiLogResponse)) {
            return false;
        }
        if (!Objects.equals(apiLogError, other.apiLogError)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // The label reads "CreateApiLog(", not the class name. Null fields print as "null".
        return "CreateApiLog(domain=" + domain + ", path=" + path + ", userId=" + userId + ", apiLogRequest=" + apiLogRequest
                + ", apiLogResponse=" + apiLogResponse + ", apiLogError=" + apiLogError + ")";
    }
}
