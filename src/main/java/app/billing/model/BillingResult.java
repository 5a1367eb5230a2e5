package app.billing.model;

import com.google.android.gms.internal.play_billing.zzb;

/**
 * Fields are public and mutable; toString feeds the code through zzb.zzl for logging.
 */
public final class BillingResult {
    public int responseCode;
    public String debugMessage;

    @Override
    public final String toString() {
        return "Response Code: " + zzb.zzl(this.responseCode) + ", Debug Message: " + this.debugMessage;
    }
}
