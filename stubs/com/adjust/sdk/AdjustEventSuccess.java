// Stand-in for Adjust AdjustEventSuccess: the response data of a tracked event.
package com.adjust.sdk;

public class AdjustEventSuccess {
    public String eventToken;
    public String message;

    @Override
    public String toString() { return "Event Success msg:" + message + " eventToken:" + eventToken; }
}
