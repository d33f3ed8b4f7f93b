package com.privovio.godofwealth.view.billing.pay

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import com.android.billingclient.api.c_2
import com.android.billingclient.api.i0_2
import com.android.billingclient.api.j0_2
import com.android.billingclient.api.l0_2
import com.android.billingclient.api.n0_2
import com.privovio.purchase.usecase.BillingPurchaseRepository
import com.privovio.purchase.usecase.PurchaseBillingListener
import com.google.android.gms.internal.play_billing.zzb
import purchasestate.ConnectionStatusValues

class StartBillingConnectionJob(private val fragment: DonateFullscreenDialogFragment) {
    /**
     * Builds a billing client, stores it on the use case and binds the Play Billing service. Every
     * non-bound outcome is reported through the same listener.
     */
    suspend operator fun invoke() {
        val vm = fragment.viewModel

        val activity = fragment.requireActivity()
        val useCase = vm.purchaseUseCase as BillingPurchaseRepository
        // Only connect when no connection has been set up yet
        val state = useCase.purchaseStateReadOnly.value
        if (state != ConnectionStatusValues.DISCONNECTED) return

        // The state is set before building the client, so a repeat call returns at the check
        // above.
        useCase.purchaseStateFlow.f(ConnectionStatusValues.CONNECTING)

        val builder = c_2(activity)
        val pendingPurchasesBuilder = n0_2()
        // This default stays when the resolved service has no serviceInfo. The other failures
        // overwrite it with 39, 40 or 41.
        var responseCode = 1
        pendingPurchasesBuilder.b = true
        builder.a = fi.b()

        builder.b = useCase.purchaseCallback

        // Throws if the use case has no purchase callback.
        if (builder.b == null) {
            throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
        } else if (builder.a == null) {
            throw IllegalArgumentException("Pending purchases for one-time products must be supported.")
        }
        val client = if (builder.b != null) {
            com.android.billingclient.api.e(activity, builder.b)
        } else {
            com.android.billingclient.api.e(activity)
        }
        // Stored before connecting, so the use case holds the client even when setup fails below.
        useCase.billingClient = client

        val listener = PurchaseBillingListener(useCase)
        if (client.a()) {
            zzb.zzj("BillingClient", "Service connection is valid. No need to re-initialize.")
            (client.f as w6.j_2).x(j0_2.c(6))
            listener.a(l0_2.g)
        } else if (client.a == 1) {
            zzb.zzk("BillingClient", "Client is already in the process of connecting to billing service.")
            val result = l0_2.c
            (client.f as w6.j_2).w(j0_2.b(37, 6, result))
            listener.a(result)
        } else if (client.a == 3) {
            zzb.zzk(
                "BillingClient",
                "Client was already closed and can't be reused. Please create another instance."
            )
            val result = l0_2.h
            (client.f as w6.j_2).w(j0_2.b(38, 6, result))
            listener.a(result)
        } else {
            // The state is set before binding, so a repeat start takes the already-connecting
            // branch.
            client.a = 1
            zzb.zzj("BillingClient", "Starting in-app billing setup.")
            client.h = i0_2(client, listener)
            val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
            intent.setPackage("com.android.vending")
            // Only the first resolved service is tried, and it must belong to the Play Store
            // package.
            val services: List<ResolveInfo>? = client.e.packageManager.queryIntentServices(intent, 0)
            if (services != null && services.isNotEmpty()) {
                val serviceInfo: ServiceInfo? = services[0].serviceInfo
                if (serviceInfo != null) {
                    val packageName = serviceInfo.packageName
                    val name = serviceInfo.name
                    if ("com.android.vending" == packageName && name != null) {
                        val componentName = ComponentName(packageName, name)
                        val serviceIntent = Intent(intent)
                        serviceIntent.component = componentName
                        serviceIntent.putExtra("playBillingLibraryVersion", client.b)
                        // Flag 1 is Context.BIND_AUTO_CREATE. On success the listener is not
                        // called here.
                        if (client.e.bindService(serviceIntent, client.h, 1)) {
                            zzb.zzj("BillingClient", "Service was bonded successfully.")
                            return
                        }
                        zzb.zzk("BillingClient", "Connection to Billing service is blocked.")
                        responseCode = 39
                    } else {
                        zzb.zzk("BillingClient", "The device doesn't have valid Play Store.")
                        responseCode = 40
                    }
                }
            } else {
                responseCode = 41
            }
            // Every failed bind path ends here. It undoes the connecting state set above and
            // reports the unavailable result with its specific code.
            client.a = 0
            zzb.zzj("BillingClient", "Billing service unavailable on device.")
            val result = l0_2.b
            (client.f as w6.j_2).w(j0_2.b(responseCode, 6, result))
            listener.a(result)
        }
    }
}
