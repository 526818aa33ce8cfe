package com.prilafen.plane;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
