/*
 * Empty final subclass that adds nothing to BaseConfig's behaviour.
 */
package app.ads.manager;

import adconfig.BaseConfig;

public final class AdConfig extends BaseConfig {
}
