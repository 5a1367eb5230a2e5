// Stand-in for the ad wrapper's base configuration object (carried as an opaque argument).
package adconfig;

public class BaseConfig {
}
