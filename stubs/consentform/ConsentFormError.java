// Stand-in for UMP's FormError: a consent form could not be had (its listeners read nothing from it).
package consentform;

public final class ConsentFormError {
}
