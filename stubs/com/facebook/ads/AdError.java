// Stand-in for the ad service (no network): an ad error. The stand-in never fails, so nothing makes one.
package com.facebook.ads;

public class AdError {
}
