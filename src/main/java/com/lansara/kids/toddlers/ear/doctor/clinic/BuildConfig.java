package com.lansara.kids.toddlers.ear.doctor.clinic;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
