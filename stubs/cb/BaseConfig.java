// Stand-in for the ad wrapper's base configuration object (carried as an opaque argument).
package cb;

public class BaseConfig {
}
