package calnenor;

/**
 * The outcome of checking the data for lighting a lamp: which field is invalid.
 */
public abstract class CalneNorVerifyResult {
}
