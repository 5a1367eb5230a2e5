// Stand-in for the Adjust SDK's event-success response data (not served).
package com.adjust.sdk;

public class AdjustEventSuccess {
}
