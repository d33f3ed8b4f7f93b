/*
 * Plain holder of eleven public, non-final fields; the class itself never sets or reads them, so
 * each stays null until assigned from outside.
 */
package app.di3;

import dialog.DialogFactory;

import modules.AccountRepository;
import modules.LiveDataObserver;
import modules.LuckyObserver;
import modules.ViewModelOwnerProvider;

import payment.PayCompanion;

import source.ValueSource;

public final class AppDependencies {
    public ValueSource cacheKeyProvider;
    public PayCompanion logProvider;
    public LiveDataObserver settingsStore;
    public PayCompanion dataProvider;
    public ViewModelOwnerProvider responseParser;
    public DialogFactory preferences;
    public PayCompanion storageProvider;
    public ValueSource eventProvider;
    public ValueSource runtimeProvider;
    public AccountRepository networkClient;
    public LuckyObserver requestFactory;
}
