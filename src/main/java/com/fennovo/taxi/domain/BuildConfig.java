package com.fennovo.taxi.domain;

public final class BuildConfig {}
