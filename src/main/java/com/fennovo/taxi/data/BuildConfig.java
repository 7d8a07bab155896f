package com.fennovo.taxi.data;

public final class BuildConfig {
}
