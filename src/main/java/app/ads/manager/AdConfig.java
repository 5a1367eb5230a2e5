package app.ads.manager;

import cb.BaseConfig;

/**
 * Adds no members to BaseConfig.
 */
public final class AdConfig extends BaseConfig {
}
