package com.lm.location;

public final class R {
    private R() {}
}
