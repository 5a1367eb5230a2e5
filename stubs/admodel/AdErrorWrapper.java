// Stand-in for the ad wrapper's ad error: the message of a failed load or show.
package admodel;

public class AdErrorWrapper {
    private final String message;

    public AdErrorWrapper(String message) {
        this.message = message;
    }

    public String getMessage() { return message; }
}
