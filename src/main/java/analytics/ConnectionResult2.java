/*
 * Three plain constants with no fields or methods, compared by identity.
 */
package analytics;

public enum ConnectionResult2 {
   OPERATION_SUCCESS,
   SERVICE_NOT_AVAILABLE,
   SERVICE_ERROR;
}
