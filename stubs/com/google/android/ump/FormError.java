// Stand-in for UMP's FormError: a consent form could not be had (its listeners read nothing from it).
package com.google.android.ump;

public final class FormError {
}
