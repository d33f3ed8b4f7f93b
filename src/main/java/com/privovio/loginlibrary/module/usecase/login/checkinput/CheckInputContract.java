/*
 * Declares no members; CheckInputUseCase is the implementation shown here.
 */
package com.privovio.loginlibrary.module.usecase.login.checkinput;

public interface CheckInputContract {
}
