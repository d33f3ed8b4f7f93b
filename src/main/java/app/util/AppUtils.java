/*
 * Static helpers used across the app: string concatenation on a StringBuilder, dialog creation,
 * Module setup through a callback, reading a binder from a Parcel, single-value SharedPreferences
 * writes, int-based not-null checks, and lookups that turn 1-based int codes into names. None of
 * the methods keep state, and the builder-taking ones mutate the caller's StringBuilder. Each name
 * lookup returns the four-letter string "null", not a null reference, for an unknown code.
 */
package app.util;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Parcel;

import dialog.DialogClickListener;
import org.koin.core.module.Module;
import kotlin.jvm.internal.Intrinsics;
import android.os.IBinder;
import kotlin.jvm.functions.Function1;

public abstract class AppUtils {
  /**
   * The positive button is set on builder, but the dialog is created from builder2; str is the
   * expression text reported if create() returns null.
   */
  static public AlertDialog createDialogWithPositiveButton(AlertDialog.Builder builder, int i, DialogClickListener dialogClickListener, AlertDialog.Builder builder2, String str) {
    builder.setPositiveButton(i, dialogClickListener);
    AlertDialog create = builder2.create();
    Intrinsics.checkNotNullExpressionValue(create, str);
    return create;
  }

  /**
   * Example: ("done=", true, ";") gives "done=true;"; a null bool appends "null".
   */
  static public String concatBoolean(String str, Boolean bool, String str2) {
    StringBuilder stringBuilder = new StringBuilder(str);
    stringBuilder.append(bool);
    stringBuilder.append(str2);
    return stringBuilder.toString();
  }

  /**
   * Mutates the caller's builder, then returns its entire contents, not just the appended part.
   */
  static public String appendLongToString(StringBuilder stringBuilder, Long l, String str) {
    stringBuilder.append(l);
    stringBuilder.append(str);
    return stringBuilder.toString();
  }

  /**
   * Returns the builder itself, so callers can keep appending before calling toString().
   */
  static public StringBuilder builderWithLong(String str, Long l, String str2, String str3, String str4) {
    StringBuilder stringBuilder = new StringBuilder(str);
    stringBuilder.append(l);
    stringBuilder.append(str2);
    stringBuilder.append(str3);
    stringBuilder.append(str4);
    return stringBuilder;
  }

  /**
   * The callback configures the new Module in place before it is returned, so callers get it
   * already set up.
   */
  static public Module buildConfig(boolean z, Function1 aVar) {
    Module jVar = new Module(z);
    aVar.invoke(jVar);
    return jVar;
  }

  /**
   * The parcel is recycled after the read, so callers must not touch it afterwards.
   */
  static public IBinder readBinderInterface(Parcel parcel) {
    IBinder iInterface = parcel.readStrongBinder();
    parcel.recycle();
    return iInterface;
  }

  /**
   * Only 0 fails and any other value passes; the message is str followed by " must not be null".
   */
  static public void checkNotNullValue(int value, String str) {
    if (value == 0) {
      NullPointerException nullPointerException = new NullPointerException(str + " must not be null");
      throw nullPointerException;
    }
  }

  /**
   * apply() updates the in-memory values at once and writes to disk in the background, without
   * reporting failure.
   */
  static public void putIntPreference(SharedPreferences sharedPreferences, String str, int i) {
    SharedPreferences.Editor edit = sharedPreferences.edit();
    edit.putInt(str, i);
    edit.apply();
  }

  static public void putStringPreference(SharedPreferences sharedPreferences, String str, String str2) {
    SharedPreferences.Editor edit = sharedPreferences.edit();
    edit.putString(str, str2);
    edit.apply();
  }

  /**
   * Appends the four values in order to the caller's builder and returns nothing; a null num
   * appends "null".
   */
  static public void appendInteger(StringBuilder stringBuilder, Integer num, String str, String str2, String str3) {
    stringBuilder.append(num);
    stringBuilder.append(str);
    stringBuilder.append(str2);
    stringBuilder.append(str3);
  }

  /**
   * Order is l, str, l2, str2; e.g. (5, "-", 9, "s") appends "5-9s".
   */
  static public void appendTwoLongs(StringBuilder stringBuilder, Long l, String str, Long l2, String str2) {
    stringBuilder.append(l);
    stringBuilder.append(str);
    stringBuilder.append(l2);
    stringBuilder.append(str2);
  }

  static public void appendLong(StringBuilder stringBuilder, Long l, String str, String str2, String str3) {
    stringBuilder.append(l);
    stringBuilder.append(str);
    stringBuilder.append(str2);
    stringBuilder.append(str3);
  }

  /**
   * Same zero test as checkNotNullValue, but the message names the parameter.
   */
  static public void checkNotNull(int value, String str) {
    if (value == 0) {
      NullPointerException nullPointerException = new NullPointerException("Parameter specified as non-null is null: parameter " + str);
      throw nullPointerException;
    }
  }

  /**
   * Codes 1 to 4 map to names; 0, negatives and anything above 4 give the string "null".
   */
  static public String activityTypeName(int i) {
    if (i == 1) {
      return "POST";
    } else if (i == 2) {
      return "COMMENT";
    } else if (i == 3) {
      return "LIKE";
    } else if (i == 4) {
      return "OTHER";
    } else {
      return "null";
    }
  }

  static public String alignmentToString(int n) {
    if (n == 1) return "TOP";
    if (n == 2) return "CENTER";
    if (n == 3) return "BOTTOM";
    return "null";
  }

  /**
   * Codes 1 to 10 in order, the same mapping as jsonTokenNameAlt.
   */
  static public String jsonTokenName(int i) {
    switch (i) {
      case 1:
        return "BEGIN_ARRAY";
      case 2:
        return "END_ARRAY";
      case 3:
        return "BEGIN_OBJECT";
      case 4:
        return "END_OBJECT";
      case 5:
        return "NAME";
      case 6:
        return "STRING";
      case 7:
        return "NUMBER";
      case 8:
        return "BOOLEAN";
      case 9:
        return "NULL";
      case 10:
        return "END_DOCUMENT";
      default:
        return "null";
    }
  }

  /**
   * Codes 1 to 10 map to state names; any other code gives "null".
   */
  static public String inflaterStateName(int n) {
    if (n == 1) return "HEADER";
    if (n == 2) return "HEADER_EXTRA_LEN";
    if (n == 3) return "HEADER_EXTRA";
    if (n == 4) return "HEADER_NAME";
    if (n == 5) return "HEADER_COMMENT";
    if (n == 6) return "HEADER_CRC";
    if (n == 7) return "INITIALIZE_INFLATER";
    if (n == 8) return "INFLATING";
    if (n == 9) return "INFLATER_NEEDS_INPUT";
    if (n == 10) return "TRAILER";
    return "null";
  }

  static public String messageStageName(int n) {
    if (n == 1) return "HEADER";
    if (n == 2) return "BODY";
    return "null";
  }

  static public String transportModeName(int n) {
    if (n == 1) return "TLS";
    if (n == 2) return "PLAINTEXT";
    return "null";
  }

  static public String directionName(int n) {
    if (n == 1) return "INBOUND";
    if (n == 2) return "OUTBOUND";
    return "null";
  }

  static public String jsonTokenNameAlt(int n) {
    if (n == 1) return "BEGIN_ARRAY";
    if (n == 2) return "END_ARRAY";
    if (n == 3) return "BEGIN_OBJECT";
    if (n == 4) return "END_OBJECT";
    if (n == 5) return "NAME";
    if (n == 6) return "STRING";
    if (n == 7) return "NUMBER";
    if (n == 8) return "BOOLEAN";
    if (n == 9) return "NULL";
    if (n == 10) return "END_DOCUMENT";
    return "null";
  }

  /**
   * Inserts LONG at 8 and adds ANY at 12, so codes from 8 on differ from jsonTokenName: 8 gives
   * "LONG" here but "BOOLEAN" there, and 11 gives "END_DOCUMENT" here but "null" there.
   */
  static public String jsonTokenNameExtended(int n) {
    if (n == 1) return "BEGIN_ARRAY";
    if (n == 2) return "END_ARRAY";
    if (n == 3) return "BEGIN_OBJECT";
    if (n == 4) return "END_OBJECT";
    if (n == 5) return "NAME";
    if (n == 6) return "STRING";
    if (n == 7) return "NUMBER";
    if (n == 8) return "LONG";
    if (n == 9) return "BOOLEAN";
    if (n == 10) return "NULL";
    if (n == 11) return "END_DOCUMENT";
    if (n == 12) return "ANY";
    return "null";
  }
}
