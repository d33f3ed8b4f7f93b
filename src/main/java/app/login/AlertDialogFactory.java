/*
 * Turns a given AlertDialog.Builder into a dialog, attaching listeners for its positive and
 * negative actions.
 */
package app.login;

import android.app.AlertDialog;

import dialog.DialogClickListener;

public interface AlertDialogFactory {
   AlertDialog createDialog(AlertDialog.Builder builder, DialogClickListener positiveAction, DialogClickListener negativeAction);
}
