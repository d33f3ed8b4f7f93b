/*
 * Five fixed instances of a verify-result type. None has fields of its own, and three are named
 * for an invalid name, birthday or zodiac.
 */
package app.calnenor;

import calnenor.CalneNorVerifyResult;

public final class CalneNorState extends CalneNorVerifyResult {

    public static final CalneNorState InvalidName = new CalneNorState();
    public static final CalneNorState InvalidBirthday = new CalneNorState();
    public static final CalneNorState InvalidZodiac = new CalneNorState();
    public static final CalneNorState INSTANCE_D = new CalneNorState();
    public static final CalneNorState INSTANCE_E = new CalneNorState();
}
