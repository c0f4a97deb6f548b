package com.pelbevik.health.aitrainer;

public final class R {
    private R() {
    }
}
