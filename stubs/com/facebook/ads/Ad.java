// Stand-in for the ad service (no network): an ad that the listeners are told about.
package com.facebook.ads;

public interface Ad {
}
