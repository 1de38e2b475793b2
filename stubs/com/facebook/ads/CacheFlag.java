// Stand-in for the ad service (no network): what an ad request asks to have cached.
package com.facebook.ads;

public enum CacheFlag {
    VIDEO
}
